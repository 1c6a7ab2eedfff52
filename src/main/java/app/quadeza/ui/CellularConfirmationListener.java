package app.quadeza.ui;

import android.app.Activity;
import android.util.Log;

/**
 * Told the answer to the cellular-data confirmation asked for while a pack waits for Wi-Fi. The
 * pack's own state listener follows the download from there, so the answer is only logged.
 */
public final class CellularConfirmationListener implements c3.a_2 {
    public static final CellularConfirmationListener INSTANCE = new CellularConfirmationListener();

    @Override
    public final void a(c3.k_2 task) {
        boolean confirmed = task.isSuccessful() && Integer.valueOf(Activity.RESULT_OK).equals(task.getResult());
        Log.i("LogTag", confirmed ? "Cellular data confirmed" : "Cellular data not confirmed");
    }
}
