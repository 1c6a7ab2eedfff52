/*
 * Turns touches on a pad view into game touch actions with coordinates on the 320x200 game screen.
 * A press resumes rendering and reports action 9, a release reports action 0, and other events
 * such as moves are consumed but ignored.
 */
package app.quadeza.ui;

import android.view.MotionEvent;
import android.view.View;

import brabelio.quadeza.MyKernel;

public final class TouchPadListener implements View.OnTouchListener {
    public final int width;
    public final int height;

    public TouchPadListener(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Map the touch point onto the 320x200 game screen
        int px = Math.round(event.getX() * 319.0f / (width - 1));
        // Dividing by width-1 maps the view's last pixel to column 319; for example, width 641 and
        // x 320 give round(320*319/640) = round(159.5) = 160.
        int py = Math.round(event.getY() * 199.0f / (height - 1));

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            MyKernel.setRenderPaused(false);
            MyKernel.setTouchAction(9, px, py);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            MyKernel.setTouchAction(0, px, py);
        }
        return true;
    }
}
