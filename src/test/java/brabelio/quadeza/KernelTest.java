/*
 * Covers the activity from launch to destroy: preferences read at start and written by the
 * settings dialog's positive button, the layout for a tall screen, what the dialog and quit allow
 * during a game, music and rendering across pause and resume, state kept across recreation, and
 * the release of speech, music and ads. Most tests build their own AppHarness, so the statics
 * reset before each launch. dialog() returns the newest dialog from the shadow, which is the
 * settings dialog right after a launch or a back press.
 */
package brabelio.quadeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import app.quadeza.ui.AdManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The launch, the settings dialog and the activity's lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceAudio.class)
public class KernelTest {
    /**
     * The unchecked cast assumes the newest dialog is an androidx AlertDialog.
     */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void launchLaysOutLoadsPreferencesShowsSettingsAndStartsAds() {
        // Committed synchronously before the launch so that onCreate reads them. MUSIC_NAMES false
        // turns musicEnabled off, while TEXT_SPEECH is left unwritten and speech stays on.
        PreferenceManager.getDefaultSharedPreferences(AppHarness.application()).edit().putInt("LANGUAGE_IDX", 2).putInt("MUSIC_VOLUME", 80)
                .putBoolean("MUSIC_NAMES", false).putBoolean("MUSIC_RIX", true).commit();
        AppHarness app = new AppHarness();
        MyKernel kernel = app.launch();

        // Robolectric's screen is 320 x 470 px, taller than wide: a 4:3 canvas on top, rows of 4 buttons.
        assertTrue(MySettings.portrait);
        // A 4:3 canvas across the 320 px width is 320 × 3 / 4 = 240 px high.
        assertEquals(240, kernel.surfaceView.getLayoutParams().height);
        assertEquals(74, kernel.buttonViews[7].getMinWidth());
        assertEquals(2, MySettings.languageIndex);
        assertEquals(80, MySettings.volume);
        assertFalse(MySettings.musicEnabled);
        assertTrue(MySettings.rixEnabled && MySettings.speechEnabled);
        assertTrue(dialog().isShowing() && MySettings.settingsShown);
        // The banner is the ad layout's first child, so the ads start with the launch.
        assertSame(AdManager.bannerView, ((ViewGroup) kernel.findViewById(R.id.ad_layout)).getChildAt(0));

        // This test registers no free space and no pack, and the first tick after the positive
        // button shows the storage text.
        AppHarness.press(DialogInterface.BUTTON_POSITIVE);
        app.tick();
        assertTrue(kernel.infoView.getText().toString().startsWith(kernel.getString(R.string.text_storage)));
    }

    @Test
    public void continueSavesTheSixPreferencesThatTheNextLaunchReads() {
        AppHarness app = new AppHarness();
        MyKernel kernel = app.launch();
        AlertDialog dialog = dialog();
        // Clicking each radio in turn sets languageIndex to its position, so English, at 2, is the
        // one left chosen.
        int[] radios = {R.id.radio_sim, R.id.radio_tra, R.id.radio_eng};
        for (int index = 0; index < 3; index++) {
            dialog.findViewById(radios[index]).performClick();
            assertEquals(index, MySettings.languageIndex);
        }
        // One click each turns speech, movies and music off, as the saved values below show.
        for (int id : new int[]{R.id.check_speech, R.id.check_avi, R.id.check_music}) {
            dialog.findViewById(id).performClick();
        }
        ((SeekBar) dialog.findViewById(R.id.seek_bar)).setProgress(30);
        // The privacy policy link starts a VIEW activity.
        dialog.findViewById(R.id.privacy_policy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(kernel).getNextStartedActivity().getAction());
        // The positive button closes the dialog, sends setOptions to the engine and writes all six
        // preferences.
        AppHarness.press(DialogInterface.BUTTON_POSITIVE);

        assertFalse(dialog.isShowing() || MySettings.settingsShown);
        assertTrue(AppHarness.engine.text().contains("fairy: setOptions(false, false)"));
        SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(kernel);
        assertEquals(2, saved.getInt("LANGUAGE_IDX", -1));
        assertEquals(30, saved.getInt("MUSIC_VOLUME", -1));
        // With defaults of true, a key that was never written makes this check fail.
        assertFalse(saved.getBoolean("TEXT_SPEECH", true) || saved.getBoolean("MOVIE_AVI", true)
                || saved.getBoolean("MUSIC_NAMES", true) || saved.getBoolean("MUSIC_RIX", true));

        // A new harness resets the statics, so the values seen here come from the saved
        // preferences only. The music box is enabled even with music off.
        new AppHarness().launch();
        assertEquals(2, MySettings.languageIndex);
        assertEquals(30, MySettings.volume);
        assertFalse(MySettings.speechEnabled || MySettings.aviEnabled || MySettings.musicEnabled);
        assertTrue(((CheckBox) dialog().findViewById(R.id.check_music)).isEnabled());
    }

    /**
     * Idles the main looper so that posted review work runs, then counts the log entries under the
     * Review tag.
     */
    private static long reviews() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("Review").size();
    }

    @Test
    public void theReviewIsAskedForOutsideAGameOnlyAndInAGameTheLanguageIsLockedAndQuitWaits() {
        MyKernel kernel = new AppHarness().launch();
        // One review request is made at launch, outside a game.
        assertEquals(1, reviews());
        // With bGameRunning set, a back press reopens settings without another review request, and
        // the language radios are disabled.
        MySettings.createFlag("bGameRunning");
        kernel.onBackPressed();
        assertEquals(1, reviews());
        AlertDialog dialog = dialog();
        assertFalse(dialog.findViewById(R.id.radio_sim).isEnabled() || dialog.findViewById(R.id.radio_eng).isEnabled());

        // The negative button quits: the exit text is toasted and spoken at once, and the exit
        // itself is delayed.
        AppHarness.press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(kernel.getString(R.string.menu_exit), ShadowToast.getTextOfLatestToast());
        assertEquals(kernel.getString(R.string.menu_exit), shadowOf(MyKernel.tts).getLastSpokenText());
        // The exit comes 6 s later (and would end this JVM): not within 5.9 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertFalse(AppHarness.engine.text().contains("platformQuit"));
    }

    @Test
    public void lifecyclePausesResumesSavesAndReleases() {
        AppHarness app = new AppHarness();
        MyKernel kernel = app.launch();
        AppHarness.press(DialogInterface.BUTTON_POSITIVE);
        // Gives the path a 60000 ms duration and no preparation delay, so the shadow player can
        // load and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/01.ogg"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        kernel.loadMusicFile("/music/01.ogg");
        kernel.startMusicPlayer(1);

        // Pausing the activity stops the music and pauses rendering, and resuming restores both;
        // each is checked against the last engine line.
        app.controller.pause();
        assertFalse(kernel.isMusicPlaying());
        assertTrue(AppHarness.engine.text().endsWith("fairy: setRenderPaused(true)\n"));
        app.controller.resume();
        assertTrue(kernel.isMusicPlaying());
        assertTrue(AppHarness.engine.text().endsWith("fairy: setRenderPaused(false)\n"));

        // Outside a game, back reopens the settings dialog.
        kernel.onBackPressed();
        assertTrue(MySettings.settingsShown && dialog().isShowing());

        // The value 17 goes into the saved Bundle, and zeroing the static before recreating shows
        // that it comes back from the state. The >= allows for ticks that run during setup.
        MySettings.tickCount = 17;
        Bundle state = new Bundle();
        app.controller.saveInstanceState(state);
        MySettings.tickCount = 0;
        MyKernel recreated = Robolectric.buildActivity(MyKernel.class).setup(state).get();
        assertNotSame(kernel, recreated);
        assertTrue(MySettings.tickCount >= 17);

        // Held in a local so that its shutdown can still be checked after destroy.
        android.speech.tts.TextToSpeech tts = MyKernel.tts;
        kernel.finish();
        // Destroy shuts down speech, drops the music player and clears the banner and interstitial
        // references.
        app.controller.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
        assertNull(MyKernel.musicPlayer);
        assertNull(AdManager.bannerView);
        assertNull(AdManager.interstitialAds);
    }
}
