package app.quadeza.ui;

import brabelio.quadeza.MyKernel;

/**
 * The reward of a rewarded interstitial, handed to the kernel like that of a rewarded ad.
 */
public final class RewardedInterstitialCallback extends RewardedAdCallback {
    public RewardedInterstitialCallback(MyKernel kernel) {
        super(kernel);
    }
}
