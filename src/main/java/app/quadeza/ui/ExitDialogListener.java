/*
 * Handles the exit dialog's button. It unloads assets and calls MyKernel.systemExit at once when
 * finishApp is set. It then shows the exit message and has KernelAction.EXIT run 6000 ms later.
 */
package app.quadeza.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import brabelio.quadeza.MyKernel;
import brabelio.quadeza.MySettings;
import brabelio.quadeza.R;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final boolean finishApp;
    public final MyKernel kernel;

    public ExitDialogListener(boolean finishApp, MyKernel kernel) {
        this.finishApp = finishApp;
        this.kernel = kernel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MySettings.unloadAssets();

        if (finishApp) {
            MyKernel.systemExit();
        }
        kernel.showMessage(MySettings.appResources.getString(R.string.menu_exit), 0);
        // A Handler on the main looper runs the delayed exit on the UI thread, whatever thread
        // delivered the click.
        new Handler(Looper.getMainLooper()).postDelayed(KernelAction.EXIT, 6000L);
    }
}
