// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.function.Function;

/**
 * What the full-screen ad kinds share: the ad unit id, the content callback, and loads and shows
 * that answer on the main looper (no network: any non-empty ad unit id fills).
 */
public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Posts onAdLoaded with a new ad, or onAdFailedToLoad when the ad unit id is null or empty. */
    protected static <A> void postLoad(String adUnitId, AdLoadCallback<A> callback, Function<String, A> newAd) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                callback.onAdLoaded(newAd.apply(adUnitId));
            }
        });
    }

    /** Posts: shown, then the reward (when there is a listener and a reward), then dismissed. */
    protected void postShow(OnUserEarnedRewardListener listener, RewardItem reward) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (listener != null && reward != null) {
                listener.onUserEarnedReward(reward);
            }
            callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
