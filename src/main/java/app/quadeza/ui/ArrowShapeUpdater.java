package app.quadeza.ui;

import android.graphics.drawable.Drawable;

import brabelio.quadeza.MyKernel;
import brabelio.quadeza.MySettings;
import brabelio.quadeza.R;

import java.util.Objects;

public final class MenuLayoutUpdater implements Runnable {
    public final MyKernel kernel;
    public final boolean smallScreen;

    /**
     * When smallScreen is true, the four arrow buttons show drawables; when false, they show text
     * symbols.
     */
    public MenuLayoutUpdater(MyKernel kernel, boolean smallScreen) {
        this.kernel = kernel;
        this.smallScreen = smallScreen;
    }

    @Override
    public final void run() {
        MyKernel k = kernel;
        boolean sm = smallScreen;
        boolean temp = MyKernel.permissionCheckEnabled;

        k.hideInfoText();
        // renderRequested records the layout now applied, so buttons change only when the
        // requested layout differs.
        if (sm != k.renderRequested) {
            k.renderRequested = sm;
            if (sm) {
                // arrowSymbols and arrowDrawables both need at least 8 entries: symbols 4..7 go
                // with drawables, and drawables 0..3 serve small screens.
                int offset = MySettings.appResources.getBoolean(R.bool.small_screen) ? 0 : 4;
                for (int i = 0; i < 4; i++) {
                    k.buttonViews[i].setText(MyKernel.arrowSymbols[i + 4]);
                    Drawable drawable = MySettings.appResources.getDrawable(MyKernel.arrowDrawables[offset + i], null);
                    Objects.requireNonNull(drawable);
                    int w = drawable.getIntrinsicWidth();
                    drawable.setBounds(0, 0, w, drawable.getIntrinsicHeight());
                    // Centers the drawable. A 120 px button with a 48 px drawable gets 36 px left
                    // padding. This must run after layout, since width 0 gives negative padding.
                    k.buttonViews[i].setPadding((k.buttonViews[i].getWidth() - w) / 2, 0, 0, 0);
                    k.buttonViews[i].setCompoundDrawables(drawable, null, null, null);
                }
            } else {
                for (int i = 0; i < 4; i++) {
                    k.buttonViews[i].setText(MyKernel.arrowSymbols[i]);
                    k.buttonViews[i].setPadding(0, MyKernel.arrowTextOffset, 0, 0);
                    k.buttonViews[i].setCompoundDrawables(null, null, null, null);
                }
            }
        }
    }
}
