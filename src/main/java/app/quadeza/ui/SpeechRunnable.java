/*
 * Speaks text through the kernel's shared TextToSpeech only when speech is enabled and the engine
 * exists.
 */
package app.quadeza.ui;

import android.speech.tts.TextToSpeech;

import brabelio.quadeza.MyKernel;
import brabelio.quadeza.MySettings;

public final class SpeechRunnable implements Runnable {
    public final int flags;
    public final String text;

    public SpeechRunnable(int flags, String text) {
        this.flags = flags;
        this.text = text;
    }

    @Override
    public final void run() {
        if (MySettings.speechEnabled && MyKernel.tts != null) {
            // Flags 0 flushes the queue and speaks now, 1 queues after current speech, and 2 or
            // more also queues a 200 ms silence first.
            if (flags > 1) {
                MyKernel.tts.playSilentUtterance(200L, TextToSpeech.QUEUE_ADD, "Id");
            }
            MyKernel.tts.speak(text, flags > 0 ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }
}
