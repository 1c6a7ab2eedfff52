/*
 * Shows text as a long, centred toast at 1.5 times the normal text size, using the application
 * context held in MySettings.
 */
package app.quadeza.ui;

import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.widget.Toast;

import brabelio.quadeza.MySettings;

public final class ToastRunnable implements Runnable {
    public final String text;

    public ToastRunnable(String text) {
        this.text = text;
    }

    @Override
    public final void run() {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new RelativeSizeSpan(1.5f), 0, text.length(), 0);
        Toast toast = Toast.makeText(MySettings.appContext, builder, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
