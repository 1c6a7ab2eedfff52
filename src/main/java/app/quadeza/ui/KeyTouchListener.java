package app.quadeza.ui;

import android.view.MotionEvent;
import android.view.View;

import brabelio.quadeza.MyKernel;

import java.util.Objects;

public final class KeyTouchListener implements View.OnTouchListener {
    public final MyKernel kernel;
    public final int index;

    public KeyTouchListener(MyKernel kernel, int index) {
        this.kernel = kernel;
        this.index = index;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        MyKernel k = kernel;
        int idx = index;
        boolean temp = MyKernel.permissionCheckEnabled;
        Objects.requireNonNull(k);

        // Down unpauses rendering and reports the key index as the touch action. Up clears the key
        // and reports 0, the same release code the touch pad uses.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            MyKernel.setRenderPaused(false);
            k.highlightButton(idx, true);
            MyKernel.setTouchAction(idx, 0, 0);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            k.highlightButton(idx, false);
            MyKernel.setTouchAction(0, 0, 0);
        }
        // Consuming the event keeps the UP for this key coming to this view.
        return true;
    }
}
