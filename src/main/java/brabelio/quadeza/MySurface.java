/*
 * Sets up an OpenGL ES 2 view drawn by GlRenderer and holds two static fields: the 320 by 200
 * bitmap, cleared to black, and the scale factors that MyKernel.renderScreen writes before it asks
 * for a frame.
 */
package brabelio.quadeza;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import app.quadeza.ui.GlRenderer;

public class MySurface extends GLSurfaceView {
    public static Bitmap screenBitmap;
    //scale of the rendered frame relative to 320x200
    public static float[] renderScale = new float[]{1, 1};

    public MySurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        setRenderer(new GlRenderer());
        // With RENDERMODE_WHEN_DIRTY, a frame is drawn only after requestRender, which
        // renderScreen calls; preserving the EGL context keeps GL state across pauses.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        setPreserveEGLContextOnPause(true);

        //frame buffer of the game screen, cleared to black
        screenBitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        screenBitmap.eraseColor(Color.BLACK);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
