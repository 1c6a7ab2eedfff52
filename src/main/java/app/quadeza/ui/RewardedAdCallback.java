/*
 * Forwards the amount of an earned reward to MyKernel.grantReward, along with the kernel the
 * callback was made for. RewardedInterstitialCallback reuses this unchanged.
 */
package app.quadeza.ui;

import brabelio.quadeza.MyKernel;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Hands the reward that the user earned to the kernel.
 */
public class RewardedAdCallback implements OnUserEarnedRewardListener {
    public final MyKernel kernel;

    public RewardedAdCallback(MyKernel kernel) {
        this.kernel = kernel;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        MyKernel.grantReward(kernel, reward.getAmount());
    }
}
