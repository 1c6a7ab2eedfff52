/*
 * Holds, in static fields, the loaded ads and the ids and shared request they load from.
 * AdsInitListener fills these fields once the ads library is ready, and AdFullScreenCallback
 * clears a slot on dismissal and calls back in here to refill it. Each load runs asynchronously
 * and stores its ad only when the ad arrives, so a slot stays null until then.
 */
package app.quadeza.ui;

import brabelio.quadeza.MyKernel;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * The ad slots that AdShower shows from and MyKernel releases. Slot i of the interstitials and of
 * the rewarded interstitials is loaded from id i that AdsInitListener was given.
 */
public final class AdManager {
    public static AdView bannerView;
    /**
     * Null until AdsInitListener sizes it to interIds. While it is null, the load callbacks drop
     * an ad that arrives late instead of storing it.
     */
    public static InterstitialAd[] interstitialAds;
    public static RewardedAd[] rewardedAds;
    public static RewardedInterstitialAd[] rewardedInterstitialAds;
    public static AdLoader adLoader;
    public static RewardedAd rewardedAd;
    public static String adUnitId;
    public static AdRequest adRequest;
    public static String[] interIds;
    public static String[] prizeIds;

    /**
     * Requires interIds and adRequest to be set and slot to be in range of interIds. The loaded ad
     * gets a dismissal callback for the same slot, so a dismissal reloads exactly this slot.
     */
    public static void loadInterstitial(final MyKernel kernel, final int slot) {
        InterstitialAd.load(kernel, interIds[slot], adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The slots are gone once the activity is destroyed.
                if (interstitialAds != null) {
                    ad.setFullScreenContentCallback(new AdFullScreenCallback(kernel, false, slot));
                    interstitialAds[slot] = ad;
                }
            }
        });
    }

    /**
     * Works like loadInterstitial, but reads prizeIds and fills the rewarded-interstitial slots.
     */
    public static void loadRewardedInterstitial(final MyKernel kernel, final int slot) {
        RewardedInterstitialAd.load(kernel, prizeIds[slot], adRequest, new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                if (rewardedInterstitialAds != null) {
                    ad.setFullScreenContentCallback(new AdFullScreenCallback(kernel, true, slot));
                    rewardedInterstitialAds[slot] = ad;
                }
            }
        });
    }
}
