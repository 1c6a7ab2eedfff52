package app.quadeza.ui;

import brabelio.quadeza.MyKernel;
import brabelio.quadeza.MySettings;
import brabelio.quadeza.MySurface;

import java.util.Objects;

public final class KernelInitializer implements Runnable {
    public final MyKernel kernel;

    public KernelInitializer(MyKernel kernel) {
        this.kernel = kernel;
    }

    @Override
    public final void run() {
        MyKernel k = kernel;
        boolean temp = MyKernel.permissionCheckEnabled;
        Objects.requireNonNull(k);

        // Save files are migrated before the kernel is given its directories and language.
        MySettings.migrateSaveFiles();
        k.setAppPath(MySettings.baseDir, MySettings.legacyDir, MySettings.languageIndex);

        int[] loc = new int[2];
        k.surfaceView.getLocationOnScreen(loc);
        int x = loc[0];
        int y = loc[1];
        k.surfaceView.getWidth();
        k.surfaceView.getHeight();

        k.layoutButtons(false);
        k.infoView.setOnClickListener(new ActionClickListener(k, 0));
        MyKernel.setBitmap(MySurface.screenBitmap);
        // False marks the arrow buttons as in text layout, so a later MenuLayoutUpdater with true
        // switches them to drawables.
        k.renderRequested = false;

        // Order matters: the flag is created and the bitmap handed over before the first info
        // refresh.
        MySettings.createFlag("bStopHandler");
        k.hideInfoText();
    }
}
