/*
 * Sets MyKernel.tts to US English once initialization reports any status but ERROR; on ERROR the
 * language is left unchanged.
 */
package app.quadeza.ui;

import android.speech.tts.TextToSpeech;

import brabelio.quadeza.MyKernel;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public static final TtsInitListener INSTANCE = new TtsInitListener();

    @Override
    public final void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            MyKernel.tts.setLanguage(Locale.US);
        }
    }
}
