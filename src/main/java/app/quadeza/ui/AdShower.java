/*
 * Tries ads in a fixed order: the first loaded rewarded interstitial, then a plain interstitial
 * when mode is above zero, then the single rewarded ad. After that it posts the file-saved message
 * through the kernel. Each show pauses rendering first, and the touch listeners resume it on the
 * next press. thankTextEnabled decides whether the wait text is appended to that message.
 */
package app.quadeza.ui;

import brabelio.quadeza.MyKernel;
import brabelio.quadeza.MySettings;
import brabelio.quadeza.R;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Objects;

public final class AdShower implements Runnable {
    public final MyKernel kernel;
    public final int mode;

    public AdShower(MyKernel kernel, int mode) {
        this.kernel = kernel;
        this.mode = mode;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(kernel);

        String msg = MySettings.appResources.getString(R.string.file_saved);
        // Cleared before any attempt; the branches below set it again when a rewarded interstitial
        // or rewarded ad is shown.
        MyKernel.thankTextEnabled = false;
        boolean adShown = false;

        // Show the first loaded rewarded interstitial, reloading the empty slots before it
        if (AdManager.rewardedInterstitialAds != null) {
            for (int i = 0; i < AdManager.rewardedInterstitialAds.length; i++) {
                if (AdManager.rewardedInterstitialAds[i] != null) {
                    MyKernel.setRenderPaused(true);
                    AdManager.rewardedInterstitialAds[i].show(kernel, new RewardedInterstitialCallback(kernel));
                    adShown = true;
                    break;
                }
                // Reached only for an empty slot, so each empty slot before the first loaded one
                // is asked to reload. For example, slots [null, ad] reload slot 0 and show slot 1.
                AdManager.loadRewardedInterstitial(kernel, i);
            }
        }

        if (!adShown) {
            // Plain interstitials are tried only for a positive mode; mode 0 goes straight to the
            // rewarded ad.
            if (mode > 0 && AdManager.interstitialAds != null) {
                for (int i = 0; i < AdManager.interstitialAds.length; i++) {
                    if (AdManager.interstitialAds[i] != null) {
                        MyKernel.setRenderPaused(true);
                        AdManager.interstitialAds[i].show(kernel);
                        adShown = true;
                        break;
                    }
                    AdManager.loadInterstitial(kernel, i);
                }
                // A shown interstitial ends the run here with the right-back text added, skipping
                // the rewarded ad and the final message below.
                if (adShown) {
                    msg = msg + MySettings.appResources.getString(R.string.right_back);
                    kernel.showMessage(MyKernel.thankTextEnabled ? msg + MySettings.appResources.getString(R.string.wait_for) : msg, 1);
                    return;
                }
            }

            if (AdManager.rewardedAd != null) {
                MyKernel.setRenderPaused(true);
                AdManager.rewardedAd.show(kernel, new RewardedAdCallback(kernel));
                adShown = true;
            } else {
                try {
                    // With no rewarded ad ready, a load is started for a later run;
                    // RewardedLoadCallback stores the result, and an exception here is printed and
                    // ignored.
                    RewardedAd.load(kernel, AdManager.adUnitId, AdManager.adRequest, new RewardedLoadCallback());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (adShown) {
                MyKernel.thankTextEnabled = true;
            }
        } else {
            MyKernel.thankTextEnabled = true;
        }

        kernel.showMessage(MyKernel.thankTextEnabled ? msg + MySettings.appResources.getString(R.string.wait_for) : msg, 1);
    }
}
