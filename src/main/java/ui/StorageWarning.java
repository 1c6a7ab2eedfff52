package ui;

import brabelio.quadeza.MyKernel.WaitIndicator.PleaseWaitTask;

/**
 * Shows the low-storage warning of the polling loop in the info view.
 */
public final class StorageWarning implements Runnable {
    public final PleaseWaitTask task;
    public final String text;

    public StorageWarning(PleaseWaitTask task, String text) {
        this.task = task;
        this.text = text;
    }

    @Override
    public final void run() {
        task.outer.kernel.infoView.setText(text);
    }
}
