package app.quadeza.ui;

import android.view.MotionEvent;
import android.view.View;

import brabelio.quadeza.MyKernel;

import java.util.Objects;

public final class KeyTouchListener implements View.OnTouchListener {
    public final MyKernel kernel;
    public final int action;

    public KeyTouchListener(MyKernel kernel, int action) {
        this.kernel = kernel;
        this.action = action;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Objects.requireNonNull(kernel);

        // Down unpauses rendering and reports the key's action. Up clears the key
        // and reports 0, the same release code the touch pad uses.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            MyKernel.setRenderPaused(false);
            kernel.highlightButton(action, true);
            MyKernel.setTouchAction(action, 0, 0);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            kernel.highlightButton(action, false);
            MyKernel.setTouchAction(0, 0, 0);
        }
        // Consuming the event keeps the UP for this key coming to this view.
        return true;
    }
}
