/*
 * Checks the kernel's media and display helpers: music names by language and rix, the music
 * player's looping, stop and volume curve, messages that toast and speak, frame scaling with the
 * offline hint, and the two looks of the arrow buttons. The kernel is launched in the field
 * initialisers, so every test starts from a full launch with fresh statics.
 */
package brabelio.quadeza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Music, speech and messages, frames and the arrow buttons' shape.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceAudio.class)
public class MediaTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final AppHarness app = new AppHarness();
    private final MyKernel kernel = app.launch();

    private String musicName() {
        return kernel.musicNameView.getText().toString();
    }

    @Test
    public void musicNamesFollowTheLanguageAndRixAndWrapAround() throws Exception {
        // In English, track 3 takes its name from songTable. A number songTable.length higher
        // wraps to the same name, and 0 gives the app name.
        MySettings.languageIndex = 2;
        kernel.setMusicName(3);
        assertEquals("Music #3\nBattle Victory", musicName());
        kernel.setMusicName(MySettings.songTable.length + 3);
        assertEquals("Music #3\nBattle Victory", musicName());
        kernel.setMusicName(0);
        assertEquals(kernel.getString(R.string.app_name), musicName());

        // With the ogg pack there and rix on, languages 0 and 1 take the rix names.
        File ogg = temp.newFolder("ogg");
        // One byte is enough here; only the file's presence matters.
        Files.write(new File(ogg, "MUSIC_03.ogg").toPath(), new byte[]{1});
        System.setProperty(u2.c_2.SOURCE_PROPERTY, temp.getRoot().getPath());
        // Asks the asset-pack manager for the ogg pack; the ticks then run the service and the
        // background work until initMusicDir succeeds.
        MySettings.assetPackManager.b(Collections.singletonList("ogg"));
        assertTrue(app.tickUntil(MySettings::initMusicDir, 100));
        MySettings.rixEnabled = true;
        MySettings.languageIndex = 0;
        kernel.setMusicName(3);
        assertEquals("音乐 #3\n得胜令", musicName());

        // Wider than tall, the name is a toast.
        MySettings.portrait = false;
        MySettings.languageIndex = 2;
        kernel.setMusicName(4);
        assertEquals("Music #4\nCloud Valley Crane Peak-ii", ShadowToast.getTextOfLatestToast());

        // The ogg file name is musicPathPrefix plus the two-digit track number. With rix on,
        // loading 4.mid from another folder puts this file into the player, as its data source
        // shows.
        String rix = MySettings.musicPathPrefix + "04.ogg";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rix), new ShadowMediaPlayer.MediaInfo(1000, 0));
        kernel.loadMusicFile("/elsewhere/4.mid");
        assertEquals(DataSource.toDataSource(rix), shadowOf(MyKernel.musicPlayer).getDataSource());
    }

    @Test
    public void thePlayerStartsLoopsStopsAndFollowsTheVolumeCurve() {
        // The shadow player needs a registered duration to load the path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/7.ogg"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        kernel.loadMusicFile("/music/7.ogg");
        kernel.startMusicPlayer(2);
        assertTrue(kernel.isMusicPlaying() && MyKernel.musicPlayer.isLooping());
        kernel.stopMusicPlayer();
        assertFalse(kernel.isMusicPlaying());

        // Pairs of a volume setting and the expected left volume, matching (volume / 100) squared:
        // 50 gives 0.25 and 100 gives 1. 150 stops at 1, -50 gives the same 0.25 as 50, and 0 is
        // silent.
        float[][] curve = {{50, 0.25f}, {100, 1f}, {150, 1f}, {-50, 0.25f}, {0, 0f}};
        for (float[] point : curve) {
            kernel.setMusicVolume((int) point[0]);
            assertEquals(point[1], shadowOf(MyKernel.musicPlayer).getLeftVolume(), 1e-6);
        }
    }

    @Test
    public void messagesToastAndSpeakFlushingQueueingOrNot() {
        // Mode 0 toasts and speaks with QUEUE_FLUSH, and mode 2 speaks with QUEUE_ADD.
        kernel.showMessage("one", 0);
        assertEquals("one", ShadowToast.getTextOfLatestToast());
        assertEquals("one", shadowOf(MyKernel.tts).getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadowOf(MyKernel.tts).getQueueMode());
        kernel.showMessage("two", 2);
        assertEquals("two", shadowOf(MyKernel.tts).getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_ADD, shadowOf(MyKernel.tts).getQueueMode());
        // -1 only toasts. The last spoken text is still two at the end, so neither this message
        // nor the one sent with speech off was spoken.
        kernel.showMessage("three", -1);
        assertEquals("three", ShadowToast.getTextOfLatestToast());
        MySettings.speechEnabled = false;
        kernel.showMessage("four", 1);
        assertEquals("two", shadowOf(MyKernel.tts).getLastSpokenText());
    }

    @Test
    public void framesScaleAndHintWhenOfflineAndArrowsSwitchShape() throws Exception {
        // 1280 x 800 over the 320 x 200 frame scales by 4 on both axes, and with a network present
        // no hint is toasted.
        kernel.renderScreen(1280, 800);
        assertArrayEquals(new float[]{4, 4}, MySurface.renderScale, 0);
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf((ConnectivityManager) kernel.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Ticks until the clock is in the last 50 ms of a 3550 ms cycle; a frame rendered then
        // toasts the no-internet text while offline.
        assertTrue(app.tickUntil(() -> SystemClock.elapsedRealtime() % 3550 > 3500, 100));
        kernel.renderScreen(640, 400);
        assertEquals(kernel.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());

        // With arrows on, each of the four direction buttons gets a left drawable and no text.
        // Turned off, the drawable is removed and the text becomes the matching arrowSymbols
        // entry.
        kernel.updateArrowShape(true);
        for (int i = 0; i < 4; i++) {
            Drawable arrow = kernel.buttonViews[i].getCompoundDrawables()[0];
            assertNotNull(arrow);
            // Not a small screen: the large arrows.
            assertEquals(48, arrow.getIntrinsicWidth());
            assertEquals("", kernel.buttonViews[i].getText().toString());
        }
        kernel.updateArrowShape(false);
        for (int i = 0; i < 4; i++) {
            assertNull(kernel.buttonViews[i].getCompoundDrawables()[0]);
            assertEquals(MyKernel.arrowSymbols[i], kernel.buttonViews[i].getText().toString());
        }
    }
}
