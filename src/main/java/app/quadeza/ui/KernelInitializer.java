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
        Objects.requireNonNull(kernel);

        // Save files are migrated before the kernel is given its directories and language.
        MySettings.migrateSaveFiles();
        kernel.setAppPath(MySettings.baseDir, MySettings.legacyDir, MySettings.languageIndex);

        kernel.layoutButtons(false);
        kernel.infoView.setOnClickListener(new ActionClickListener(kernel, 0));
        MyKernel.setBitmap(MySurface.screenBitmap);
        // False marks the arrow buttons as in text layout, so a later ArrowShapeUpdater with true
        // switches them to drawables.
        kernel.arrowDrawablesShown = false;

        // Order matters: the flag is created and the bitmap handed over before the first info
        // refresh.
        MySettings.createFlag("bStopHandler");
        kernel.hideInfoText();
    }
}
