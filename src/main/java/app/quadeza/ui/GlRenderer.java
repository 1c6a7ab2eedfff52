/*
 * onSurfaceCreated builds everything once: it compiles and links two shaders, points both
 * attributes into one interleaved vertex buffer and creates a single texture from
 * MySurface.screenBitmap. onDrawFrame then only sets the uSxy scale, replaces the texture pixels
 * and draws. It depends on the program, the attribute pointers and the bound texture staying
 * current on the GL thread between callbacks.
 */
package app.quadeza.ui;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.util.Log;

import brabelio.quadeza.MySurface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws MySurface.screenBitmap as one full-screen textured quad, uploading the bitmap again on
 * every frame.
 */
public class GlRenderer
        implements GLSurfaceView.Renderer {
    /**
     * Direct and in native byte order, because glVertexAttribPointer with a client buffer reads
     * this memory again at every draw call, after onSurfaceCreated has returned.
     */
    public static FloatBuffer vertexBuffer;
    /**
     * Uniform location found in onSurfaceCreated and written every frame by onDrawFrame.
     */
    public int sxyLocation;

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig config) {
        int program;
        int vertexShader;
        int fragmentShader;
        int[] textures;
        // Blends by the source alpha.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // The vertex shader passes x and y through, maps z to 1-z, and multiplies the texture
        // coordinates by uSxy. A scale of (0.5, 0.5) would therefore stretch the top-left quarter
        // of the texture over the screen.
        String vertexCode =
                "uniform vec2 uSxy;\nattribute vec3 aPosition;\nattribute vec2 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n  gl_Position = vec4(aPosition.xy, 1.0-aPosition.z, 1.0);\n  vTextureCoord = uSxy*aTextureCoord;\n}\n";
        String fragmentCode =
                "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";
        vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexCode);
        // Short-circuit evaluation compiles the fragment shader only after the vertex shader
        // succeeds; either failure leaves program at 0.
        if ((vertexShader == 0) || ((fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER,
                fragmentCode)) == 0)) {
            program = 0;
        } else {
            program = GLES20.glCreateProgram();
            if (program != 0) {
                int[] resultStatus = new int[1];
                GLES20.glAttachShader(program, vertexShader);
                GLES20.glAttachShader(program, fragmentShader);
                GLES20.glLinkProgram(program);
                GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, resultStatus, 0);
                if (resultStatus[0] != GLES20.GL_TRUE) {
                    Log.e("@@@", "Could not link program: ");
                    Log.e("@@@", GLES20.glGetProgramInfoLog(program));
                    GLES20.glDeleteProgram(program);
                    program = 0;
                }
            }
        }
        // A compile or link failure returns before any attribute, uniform or texture setup.
        if (program == 0) {
            return;
        }
        GLES20.glUseProgram(program);
        // A missing uniform or attribute throws, while compile and link failures only log and
        // return.
        if ((this.sxyLocation = GLES20.glGetUniformLocation(program, "uSxy")) == -1) {
            throw new RuntimeException("Could not get attrib location for uSxy");
        }
        int vertexLocation = GLES20.glGetAttribLocation(program, "aPosition");
        if (vertexLocation == -1) {
            throw new RuntimeException("Could not get attrib location for aPosition");
        }
        int textureLocation = GLES20.glGetAttribLocation(program, "aTextureCoord");
        if (textureLocation == -1) {
            throw new RuntimeException("Could not get attrib location for aTextureCoord");
        }
        // The corners are in triangle-strip order: bottom-left, bottom-right, top-left, top-right.
        // V is 1 at the bottom and 0 at the top, so bitmap row 0 shows at the top of the screen.
        float[] mVerticesData = {
                // X, Y, Z, U, V
                -1.0f, -1.0f, 0, 0.f, 1.f,
                1.0f, -1.0f, 0, 1.f, 1.f,
                -1.0f, 1.0f, 0, 0.f, 0.f,
                1.0f, 1.0f, 0, 1.f, 0.f};

        vertexBuffer = ByteBuffer.allocateDirect(
                        mVerticesData.length * Float.BYTES)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(mVerticesData).position(0);

        vertexBuffer.position(0);
        // Setup vertex array pointer.
        GLES20.glVertexAttribPointer(vertexLocation, 3, GLES20.GL_FLOAT, false, 5 * Float.BYTES,
                vertexBuffer);
        GLES20.glEnableVertexAttribArray(vertexLocation);
        // Position 3 starts the texture pointer at the first U, and the shared 20-byte stride (5
        // floats) steps to each vertex's U,V pair.
        vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(textureLocation, 2, GLES20.GL_FLOAT, false,
                5 * Float.BYTES, vertexBuffer);
        GLES20.glEnableVertexAttribArray(textureLocation);
        // Generate the actual texture
        textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glEnable(GLES20.GL_TEXTURE_2D);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        // Linear filtering smooths the scaled image. Clamp-to-edge wrapping with no mipmaps lets
        // GLES 2.0 sample a bitmap whose sides are not powers of two.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // This upload sets the texture's size and format; the per-frame texSubImage2D only
        // replaces pixels, so the bitmap must keep these dimensions.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, MySurface.screenBitmap, 0);
    }

    /**
     * Returns the shader handle, or 0 when creation or compilation fails; on a compile failure it
     * logs the info log and deletes the shader.
     */
    public final int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        if (shader != 0) {
            int[] compileStatus = new int[1];
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
            if (compileStatus[0] == 0) {
                Log.e("@@@", "Could not compile shader " + type + ":");
                Log.e("@@@", GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        // Sent every frame, so a change to MySurface.renderScale shows on the next draw without
        // rebuilding anything.
        GLES20.glUniform2f(this.sxyLocation, MySurface.renderScale[0], MySurface.renderScale[1]);
        GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, MySurface.screenBitmap);
        // 4 vertices give two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        // The viewport covers the whole surface, so the clip-space quad fills it at any size.
        GLES20.glViewport(0, 0, width, height);
    }
}
