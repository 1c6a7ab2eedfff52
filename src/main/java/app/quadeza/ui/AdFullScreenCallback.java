package app.quadeza.ui;

import brabelio.quadeza.MyKernel;
import brabelio.quadeza.MySettings;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * When a shown ad is dismissed: clears its slot, starts its reload and resumes rendering. Made
 * with a RewardedLoadCallback it serves the rewarded ad, else slot `slot` of the rewarded
 * interstitials (rewardedInterstitial) or of the interstitials.
 */
public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final RewardedLoadCallback loadCallback;
    public final MyKernel kernel;
    public final boolean rewardedInterstitial;
    public final int slot;

    public AdFullScreenCallback(RewardedLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
        this.kernel = null;
        this.rewardedInterstitial = false;
        this.slot = -1;
    }

    public AdFullScreenCallback(MyKernel kernel, boolean rewardedInterstitial, int slot) {
        this.loadCallback = null;
        this.kernel = kernel;
        this.rewardedInterstitial = rewardedInterstitial;
        this.slot = slot;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (loadCallback != null) {
            AdManager.rewardedAd = null;
            RewardedAd.load(MySettings.appContext, AdManager.adUnitId, AdManager.adRequest, loadCallback);
        } else if (rewardedInterstitial) {
            // The slots are gone once the activity is destroyed.
            if (AdManager.rewardedInterstitialAds != null) {
                AdManager.rewardedInterstitialAds[slot] = null;
                AdManager.loadRewardedInterstitial(kernel, slot);
            }
        } else if (AdManager.interstitialAds != null) {
            AdManager.interstitialAds[slot] = null;
            AdManager.loadInterstitial(kernel, slot);
        }
        MyKernel.setRenderPaused(false);
    }
}
