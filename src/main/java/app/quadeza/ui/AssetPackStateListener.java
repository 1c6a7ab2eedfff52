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
     * extraDir carries a status text here; cases 2 and 4 clear it to null. Unlisted values leave it
     * unchanged.
     */
    @Override
    public final void a(Object obj) {
        MyKernel k = kernel;
        AssetPackState state = (AssetPackState) obj;
        int lang = MySettings.languageIndex;

        switch (state.h()) {
            case 0:
                MySettings.extraDir = "Unknown error";
                return;
            case 1:
                MySettings.extraDir = "Pending";
                return;
            case 2:
                // Only for the "pad" state is the value of c() kept as lastSpaceCheckTime.
                if ("pad".equals(state.g())) {
                    MySettings.lastSpaceCheckTime = state.c();
                }
                MySettings.extraDir = null;
                return;
            case 3:
                Log.i("LogTag", "Transferring");
                return;
            case 4:
                if ("pad".equals(state.g())) {
                    MySettings.padReady = true;
                }
                Log.i("LogTag", "Completed");
                MySettings.extraDir = null;
                return;
            case 5:
                // The message is both stored and logged, so it stays readable after the callback.
                MySettings.extraDir = "errorCode=" + state.f();
                Log.e("LogTag", MySettings.extraDir);
                return;
            case 6:
                MySettings.extraDir = "Canceled";
                return;
            case 7:
                // Only requested once; the flag guards later wait states
                if (!MySettings.initialized) {
                    // initialized is set only after the request is made, so a later state 7 skips it.
                    c3.k_2 manager = MySettings.audioManager.a(k);
                    PackStateWaiter waiter = PackStateWaiter.INSTANCE;

                    Objects.requireNonNull(manager);
                    manager.c(c3.d_2.a, waiter);
                    MySettings.initialized = true;
                }
                MySettings.extraDir = "Waiting for wifi";
                return;
            case 8:
                MySettings.extraDir = "Not installed";
                return;
            default:
                return;
        }
    }
}
