package app.quadeza.ui;

import android.util.Log;

import brabelio.quadeza.MyKernel;
import brabelio.quadeza.MySettings;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Objects;

public final class AssetPackStateListener implements a3.a_2 {
    public final MyKernel kernel;

    public AssetPackStateListener(MyKernel kernel) {
        this.kernel = kernel;
    }

    /**
     * Sets statusText to the pack's state; cases 2 and 4 clear it to null. Unlisted values leave it
     * unchanged.
     */
    @Override
    public final void a(Object obj) {
        AssetPackState state = (AssetPackState) obj;

        switch (state.h()) {
            case 0:
                MySettings.statusText = "Unknown error";
                return;
            case 1:
                MySettings.statusText = "Pending";
                return;
            case 2:
                // Only for the "pad" state is the value of c() kept as downloadedBytes.
                if ("pad".equals(state.g())) {
                    MySettings.downloadedBytes = state.c();
                }
                MySettings.statusText = null;
                return;
            case 3:
                Log.i("LogTag", "Transferring");
                return;
            case 4:
                if ("pad".equals(state.g())) {
                    MySettings.padReady = true;
                }
                Log.i("LogTag", "Completed");
                MySettings.statusText = null;
                return;
            case 5:
                // The message is both stored and logged, so it stays readable after the callback.
                MySettings.statusText = "errorCode=" + state.f();
                Log.e("LogTag", MySettings.statusText);
                return;
            case 6:
                MySettings.statusText = "Canceled";
                return;
            case 7:
                // Only requested once; the flag guards later wait states
                if (!MySettings.cellularConfirmationAsked) {
                    // The flag is set only after the request is made, so a later state 7 skips it.
                    c3.k_2 confirmation = MySettings.assetPackManager.a(kernel);

                    Objects.requireNonNull(confirmation);
                    confirmation.c(c3.d_2.a, CellularConfirmationListener.INSTANCE);
                    MySettings.cellularConfirmationAsked = true;
                }
                MySettings.statusText = "Waiting for wifi";
                return;
            case 8:
                MySettings.statusText = "Not installed";
                return;
            default:
                return;
        }
    }
}
