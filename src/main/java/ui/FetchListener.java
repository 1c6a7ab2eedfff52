package ui;

import android.util.Log;

import brabelio.quadeza.MySettings;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Map;

/**
 * Receives the pack states that the fetch yields: each is logged, and a "pad" pack that is already
 * complete is marked ready.
 */
public final class FetchListener implements c3.b_2 {
    public static final FetchListener INSTANCE = new FetchListener();

    @Override
    public final void a(Object result) {
        for (Object value : ((Map<?, ?>) result).values()) {
            AssetPackState state = (AssetPackState) value;
            Log.i("LogTag", state.g() + " status " + state.h());
            // 4 is completed, as in AssetPackStateListener.
            if ("pad".equals(state.g()) && state.h() == 4) {
                MySettings.padReady = true;
            }
        }
    }
}
