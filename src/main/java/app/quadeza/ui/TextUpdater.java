package app.quadeza.ui;

import android.os.SystemClock;

import brabelio.quadeza.MyKernel;
import brabelio.quadeza.MyKernel.PollingStarter.PollingLoop;
import brabelio.quadeza.MySettings;
import brabelio.quadeza.R;

public final class TextUpdater implements Runnable {
    public final Object target;
    public final String text;
    public final int kind;

    public TextUpdater(MyKernel kernel, String text) {
        this.kind = 0;
        this.target = kernel;
        this.text = text;
    }

    /**
     * Kind 1 flashes the text in the info view for the polling loop. Kind 0 sets the music name
     * view.
     */
    public TextUpdater(PollingLoop task, String text) {
        this.kind = 1;
        this.target = task;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MyKernel kernel = (MyKernel) target;
                kernel.musicNameView.setText(text);
                break;
            case 1:
                PollingLoop task = (PollingLoop) target;
                // Alternate between the text and the wait message about every two seconds
                task.outer.kernel.infoView.setText(((SystemClock.elapsedRealtime() & 2048) != 0) ? text : MySettings.appResources.getString(R.string.please_wait));
                break;
        }
    }
}
