/*
 * Robolectric tests of how MyKernel shows popup ads through AdManager: which ad is chosen, what is
 * spoken, how dismissed slots are refilled, and how rewards are paid. Idling the main looper lets
 * the loads and the show-and-dismiss cycles complete. AppHarness.engine collects the engine calls
 * as text lines, which the tests match against.
 */
package brabelio.quadeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.quadeza.ui.AdManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Popup ads in their order, rewards, reloads after dismissal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceAudio.class)
public class AdsTest {
    /**
     * Each test gets a kernel that AppHarness has just launched.
     */
    private final MyKernel kernel = new AppHarness().launch();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String spoken() {
        return shadowOf(MyKernel.tts).getLastSpokenText();
    }

    private String text(int id) {
        return kernel.getString(id);
    }

    @Test
    public void popupAdsTryTheRewardedInterstitialThenTheInterstitialThenTheRewardedAd() {
        // Idling first lets the initial loads fill slot 0 of each ad kind and the rewarded ad.
        idle();
        RewardedInterstitialAd prize = AdManager.rewardedInterstitialAds[0];
        InterstitialAd inter = AdManager.interstitialAds[0];
        RewardedAd reward = AdManager.rewardedAd;
        assertNotNull(prize);
        assertNotNull(inter);
        assertNotNull(reward);

        // With a rewarded interstitial ready, showPopupAd(1) speaks the wait_for text and uses it.
        // After dismissal only its slot is reloaded, and the interstitial is left in place.
        kernel.showPopupAd(1);
        assertEquals(text(R.string.file_saved) + text(R.string.wait_for), spoken());
        idle();
        // Shown and dismissed: the slot holds a fresh ad, the others are untouched.
        assertNotSame(prize, AdManager.rewardedInterstitialAds[0]);
        assertSame(inter, AdManager.interstitialAds[0]);

        // With both rewarded-interstitial slots emptied, showPopupAd(1) falls back to the
        // interstitial with the right_back text, and after the idle both emptied slots hold ads
        // again.
        AdManager.rewardedInterstitialAds[0] = AdManager.rewardedInterstitialAds[1] = null;
        kernel.showPopupAd(1);
        assertEquals(text(R.string.file_saved) + text(R.string.right_back), spoken());
        idle();
        assertNotSame(inter, AdManager.interstitialAds[0]);
        assertNotNull(AdManager.rewardedInterstitialAds[0]);
        assertNotNull(AdManager.rewardedInterstitialAds[1]);

        // With no rewarded-interstitial array, showPopupAd(0) uses the rewarded ad. That ad is
        // replaced after dismissal, and the last engine call resumes rendering.
        AdManager.rewardedInterstitialAds = null;
        kernel.showPopupAd(0);
        assertEquals(text(R.string.file_saved) + text(R.string.wait_for), spoken());
        idle();
        assertNotSame(reward, AdManager.rewardedAd);
        assertNotNull(AdManager.rewardedAd);
        assertTrue(AppHarness.engine.text().endsWith("fairy: setRenderPaused(false)\n"));
    }

    @Test
    public void aRewardPaysFiveToTwentyCashAUnitWithThanksOnlyInAGame() {
        idle();
        kernel.showPopupAd(0);
        idle();
        // Outside a running game, a shown ad pays nothing.
        assertFalse(AppHarness.engine.text().contains("addRewardedCash"));

        MySettings.createFlag("bGameRunning");
        MyKernel.thankTextEnabled = true;
        // With amount 3, each grant pays a multiple of 3 from 15 to 60, which is five to twenty
        // per unit, and speaks the thanks text with that sum.
        for (int round = 0; round < 20; round++) {
            MyKernel.grantReward(kernel, 3);
            Matcher paid = Pattern.compile("addRewardedCash\\((\\d+)\\)[^\\n]*\\n$").matcher(AppHarness.engine.text());
            assertTrue(paid.find());
            int cash = Integer.parseInt(paid.group(1));
            assertTrue(cash % 3 == 0 && cash >= 15 && cash <= 60);
            assertEquals(text(R.string.thank_text) + cash + text(R.string.period_text), spoken());
        }
        AppHarness.engine.clear();
        // Amount 0 records no engine call at all, and amount -1 only resumes rendering.
        MyKernel.grantReward(kernel, 0);
        assertEquals("", AppHarness.engine.text());
        MyKernel.grantReward(kernel, -1);
        assertEquals("fairy: setRenderPaused(false)\n", AppHarness.engine.text());

        // Through a shown rewarded ad: one unit.
        kernel.showPopupAd(0);
        // The pattern accepts any cash value from 5 to 20.
        idle();
        assertTrue(AppHarness.engine.text().matches("(?s).*addRewardedCash\\(([5-9]|1[0-9]|20)\\).*"));
    }
}
