/*
 * Runs when the ads library reports that initialisation is complete, and only then builds the
 * shared AdRequest and starts the loads, because AdManager's load methods read adRequest and the
 * id arrays. There are four parts: the banner, the interstitials, the rewarded interstitials and
 * the rewarded ad. Each part is skipped when its argument is null, which leaves that part of
 * AdManager unset.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;

import app.quadeza.ui.AdManager;
import app.quadeza.ui.RewardedLoadCallback;

import brabelio.quadeza.MyKernel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * Once the ads are initialised: puts a banner in adLayout when one is given, and loads every
 * interstitial slot, every rewarded-interstitial slot and the rewarded ad from the given ids.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final View adLayout;
    public final MyKernel kernel;
    public final String[] interIds;
    public final String[] prizeIds;
    public final String rewardId;

    public AdsInitListener(View adLayout, MyKernel kernel, String[] interIds, String[] prizeIds, String rewardId) {
        this.adLayout = adLayout;
        this.kernel = kernel;
        this.interIds = interIds;
        this.prizeIds = prizeIds;
        this.rewardId = rewardId;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Built first, because the banner and every load below reuse this one request.
        AdManager.adRequest = new AdRequest.Builder().build();
        if (adLayout != null) {
            AdView banner = new AdView(kernel);
            // The cast below requires adLayout to be a ViewGroup. The banner is added before
            // loadAd is called, and it is kept in AdManager.bannerView.
            banner.setAdSize(AdSize.BANNER);
            ((ViewGroup) adLayout).addView(banner);
            banner.loadAd(AdManager.adRequest);
            AdManager.bannerView = banner;
        }
        if (interIds != null) {
            // The ids and the slot array are stored before any load starts, because
            // loadInterstitial looks up the id by slot and its callback stores into the array. For
            // example, with two ids, slots 0 and 1 are loaded.
            AdManager.interIds = interIds;
            AdManager.interstitialAds = new InterstitialAd[interIds.length];
            for (int i = 0; i < interIds.length; i++) {
                AdManager.loadInterstitial(kernel, i);
            }
        }
        if (prizeIds != null) {
            AdManager.prizeIds = prizeIds;
            AdManager.rewardedInterstitialAds = new RewardedInterstitialAd[prizeIds.length];
            for (int i = 0; i < prizeIds.length; i++) {
                AdManager.loadRewardedInterstitial(kernel, i);
            }
        }
        // adUnitId is kept so the dismissal callback can reload the rewarded ad from the same id.
        if (rewardId != null) {
            AdManager.adUnitId = rewardId;
            RewardedAd.load(kernel, rewardId, AdManager.adRequest, new RewardedLoadCallback());
        }
    }
}
