/*
 * Switches the kernel's four arrow buttons between drawable icons and text symbols, after hiding
 * the info text. The kernel's arrowDrawablesShown flag holds the current layout, so a request for
 * the layout already shown changes nothing.
 */
package app.quadeza.ui;

import android.graphics.drawable.Drawable;

import brabelio.quadeza.MyKernel;
import brabelio.quadeza.MySettings;
import brabelio.quadeza.R;

import java.util.Objects;

public final class ArrowShapeUpdater implements Runnable {
    public final MyKernel kernel;
    public final boolean showDrawables;

    /**
     * When showDrawables is true, the four arrow buttons show drawables; when false, they show
     * text symbols.
     */
    public ArrowShapeUpdater(MyKernel kernel, boolean showDrawables) {
        this.kernel = kernel;
        this.showDrawables = showDrawables;
    }

    @Override
    public final void run() {

        kernel.hideInfoText();
        // arrowDrawablesShown records the layout now applied, so buttons change only when the
        // requested layout differs.
        if (showDrawables != kernel.arrowDrawablesShown) {
            kernel.arrowDrawablesShown = showDrawables;
            if (showDrawables) {
                // The small_screen resource flag picks drawables 0-3 of arrowDrawables, and larger
                // screens use 4-7.
                int offset = MySettings.appResources.getBoolean(R.bool.small_screen) ? 0 : 4;
                for (int i = 0; i < 4; i++) {
                    // Drawable mode still sets text, from arrowSymbols 4-7, while text mode uses
                    // entries 0-3.
                    kernel.buttonViews[i].setText(MyKernel.arrowSymbols[i + 4]);
                    Drawable drawable = MySettings.appResources.getDrawable(MyKernel.arrowDrawables[offset + i], null);
                    Objects.requireNonNull(drawable);
                    int w = drawable.getIntrinsicWidth();
                    // setCompoundDrawables draws with the drawable's existing bounds, so they are
                    // set here from the intrinsic size.
                    drawable.setBounds(0, 0, w, drawable.getIntrinsicHeight());
                    // Half the spare width as left padding centres the icon; for example, a 120 px
                    // button with a 48 px icon gets (120-48)/2 = 36.
                    kernel.buttonViews[i].setPadding((kernel.buttonViews[i].getWidth() - w) / 2, 0, 0, 0);
                    kernel.buttonViews[i].setCompoundDrawables(drawable, null, null, null);
                }
            } else {
                for (int i = 0; i < 4; i++) {
                    kernel.buttonViews[i].setText(MyKernel.arrowSymbols[i]);
                    // Text mode drops the left padding and shifts the symbol down by
                    // arrowTextOffset instead.
                    kernel.buttonViews[i].setPadding(0, MyKernel.arrowTextOffset, 0, 0);
                    kernel.buttonViews[i].setCompoundDrawables(null, null, null, null);
                }
            }
        }
    }
}
