/*
 * Runnable that builds and shows an alert dialog for the given message, titled "Error" or "Info"
 * depending on isError. Because it shows a dialog, it has to run on the thread that owns the
 * context's UI.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Context;

public final class ErrorDialog implements Runnable {
    public final Context context;
    public final String message;
    public final boolean hasNeutralOnly;
    public final boolean isError;

    public ErrorDialog(Context context, String message, boolean isError, boolean hasNeutralOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.hasNeutralOnly = hasNeutralOnly;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setMessage(this.message);
        builder.setTitle(this.isError ? "Error" : "Info");
        // With hasNeutralOnly, the dialog offers just Dismiss. Otherwise it offers Learn More,
        // handled by a LearnMoreClickListener owning this dialog, beside a negative Dismiss. A
        // null listener only closes the dialog.
        if (this.hasNeutralOnly) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton("Learn More", new LearnMoreClickListener(this));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }
}
