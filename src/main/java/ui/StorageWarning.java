package ui;

import brabelio.quadeza.MyKernel.PollingStarter.PollingLoop;

/**
 * Shows the low-storage warning of the polling loop in the info view.
 */
public final class StorageWarning implements Runnable {
    public final PollingLoop task;
    public final String text;

    public StorageWarning(PollingLoop task, String text) {
        this.task = task;
        this.text = text;
    }

    @Override
    public final void run() {
        task.outer.kernel.infoView.setText(text);
    }
}
