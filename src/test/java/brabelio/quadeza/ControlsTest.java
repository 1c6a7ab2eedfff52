/*
 * Checks that hardware keys, the on-screen buttons and touches on the drawing surface each produce
 * a setTouchAction line in the engine log, and that a pressed button turns plum until it is
 * released. Each test method gets a new instance, so a fresh AppHarness resets the shared statics,
 * launches MyKernel and completes the speech engine's init before the test body runs. engine()
 * then reads and empties the captured log, so each assertion sees only the lines that the last
 * event produced.
 */
package brabelio.quadeza;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Keys, on-screen buttons and the touch pad send actions to the engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceAudio.class)
public class ControlsTest {
    /**
     * JUnit builds a new instance per test method, so this launch runs before every test, and its
     * output sits in the log until the first engine() call drops it.
     */
    private final MyKernel kernel = new AppHarness().launch();

    /**
     * Returns everything printed since the last call and empties the buffer; calling it and
     * ignoring the result discards earlier lines.
     */
    private String engine() {
        String text = AppHarness.engine.text();
        AppHarness.engine.clear();
        return text;
    }

    /**
     * The cast assumes a ColorDrawable background; any other drawable makes the test error with
     * ClassCastException instead of failing an assertion.
     */
    private int color(View button) {
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    /**
     * Down and event times and meta state are 0; x and y are in the view's own pixels, which the
     * pad mapping below depends on.
     */
    private void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void keysSendTheirActionAndLightTheirButtonUntilReleased() {
        // Pairs of key code and the action the engine should get. Several keys share an action: A
        // and right Shift both give 5, and Y, Space and Enter all give 8. The arrows give 1 to 4
        // here because the launch leaves portrait true on Robolectric's tall screen.
        int[][] keys = {{KeyEvent.KEYCODE_A, 5}, {KeyEvent.KEYCODE_SHIFT_RIGHT, 5}, {KeyEvent.KEYCODE_B, 6},
                {KeyEvent.KEYCODE_ESCAPE, 6}, {KeyEvent.KEYCODE_ALT_LEFT, 6}, {KeyEvent.KEYCODE_X, 7},
                {KeyEvent.KEYCODE_CTRL_RIGHT, 7}, {KeyEvent.KEYCODE_Y, 8}, {KeyEvent.KEYCODE_SPACE, 8},
                {KeyEvent.KEYCODE_ENTER, 8}, {KeyEvent.KEYCODE_DPAD_UP, 1}, {KeyEvent.KEYCODE_DPAD_DOWN, 2},
                {KeyEvent.KEYCODE_DPAD_LEFT, 3}, {KeyEvent.KEYCODE_DPAD_RIGHT, 4}};
        for (int[] key : keys) {
            // Drops lines left over from the previous key.
            engine();
            kernel.onKeyDown(key[0], new KeyEvent(KeyEvent.ACTION_DOWN, key[0]));
            assertEquals("fairy: setTouchAction(" + key[1] + ", 0, 0)\n", engine());
            int index = 0;
            // Finds the first button that carries this action; if none does, the index runs past
            // the array and the test errors.
            while (MyKernel.buttonActions[index] != key[1]) {
                index++;
            }
            View button = kernel.buttonViews[index];
            assertEquals(kernel.getColor(R.color.colorPlum), color(button));
            kernel.onKeyUp(key[0], new KeyEvent(KeyEvent.ACTION_UP, key[0]));
            // Any release sends action 0 with zero coordinates.
            assertEquals("fairy: setTouchAction(0, 0, 0)\n", engine());
            assertEquals(kernel.getColor(R.color.colorSilver), color(button));
        }
        // Wider than tall, the arrows turn a quarter.
        MySettings.portrait = false;
        // With portrait false, a press on the right arrow reaches the engine as action 1, the one
        // up sends while portrait, and left becomes 2.
        int[][] arrows = {{KeyEvent.KEYCODE_DPAD_UP, 3}, {KeyEvent.KEYCODE_DPAD_DOWN, 4},
                {KeyEvent.KEYCODE_DPAD_LEFT, 2}, {KeyEvent.KEYCODE_DPAD_RIGHT, 1}};
        for (int[] key : arrows) {
            kernel.onKeyDown(key[0], new KeyEvent(KeyEvent.ACTION_DOWN, key[0]));
            assertEquals("fairy: setTouchAction(" + key[1] + ", 0, 0)\n", engine());
        }
        // Q has no mapping, so nothing reaches the engine and the log stays empty.
        kernel.onKeyDown(KeyEvent.KEYCODE_Q, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Q));
        assertEquals("", engine());
    }

    @Test
    public void onScreenButtonsAndTheTouchPadSendActions() {
        engine();
        // Button 6 carries action 7. A touch first unpauses rendering and then sends the action,
        // so the expected text has two lines in that order.
        touch(kernel.buttonViews[6], MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals("fairy: setRenderPaused(false)\nfairy: setTouchAction(7, 0, 0)\n", engine());
        assertEquals(kernel.getColor(R.color.colorPlum), color(kernel.buttonViews[6]));
        touch(kernel.buttonViews[6], MotionEvent.ACTION_UP, 5, 5);
        assertEquals("fairy: setTouchAction(0, 0, 0)\n", engine());
        assertEquals(kernel.getColor(R.color.colorSilver), color(kernel.buttonViews[6]));

        // The pad is 320 x 240 px here and maps onto the 320 x 200 frame.
        touch(kernel.surfaceView, MotionEvent.ACTION_DOWN, 160, 120);
        // Action 9 is the pad's. The y value is scaled by 200 / 240, so the centre point 160, 120
        // arrives as 160, 100.
        assertEquals("fairy: setRenderPaused(false)\nfairy: setTouchAction(9, 160, 100)\n", engine());
        touch(kernel.surfaceView, MotionEvent.ACTION_UP, 319, 239);
        // The bottom-right pixel 319, 239 gives 239 × 200 / 240 = 199.17, sent as 199, so the
        // frame's last row can be reached. The release keeps the coordinates and sends no unpause
        // line.
        assertEquals("fairy: setTouchAction(0, 319, 199)\n", engine());
    }
}
