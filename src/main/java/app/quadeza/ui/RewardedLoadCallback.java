/*
 * Receives the result of a RewardedAd.load request. A loaded ad goes into AdManager.rewardedAd,
 * where AdShower looks for it, and a failure clears that field.
 */
package app.quadeza.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedLoadCallback extends RewardedAdLoadCallback {
    @Override
    public void onAdLoaded(RewardedAd ad) {
        super.onAdLoaded(ad);
        AdManager.rewardedAd = ad;
        // Attached at load, so the ad already carries this full-screen callback when AdShower
        // shows it.
        ad.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        AdManager.rewardedAd = null;
    }
}
