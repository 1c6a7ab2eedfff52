/*
 * Runs the game data path end to end: the asset-pack download behind a free-space check, the pack
 * state listener, the unzip into MySettings.baseDir ending with a ready flag, the game's start
 * counted in ticks, the ogg music pack, and the move of save files. Each test gets a fresh harness
 * and a fresh temporary folder, which packFolder makes the source that the asset-pack service
 * reads. Progress is driven by tick(), which starts any service the app queued and advances the
 * main looper by 50 ms. tickUntil also sleeps briefly so that background threads can move on.
 */
package brabelio.quadeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageManager;

import app.quadeza.ui.AssetPackStateListener;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * The game data's download and unzip, the game's start and the ogg music pack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceAudio.class)
public class GameDataTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards; the pack sources are
     * written into it.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Built as a field, so its constructor resets the statics before anything else. The launch is
     * left to each test, so that free space and the pack source can be set up first.
     */
    private final AppHarness app = new AppHarness();

    private String info() {
        return app.kernel.infoView.getText().toString();
    }

    /**
     * Waits until the flashing info text shows a stage rather than the wait text, then presses the
     * positive button of the settings dialog, which starts the data check.
     */
    private MyKernel launchAndContinue() {
        app.launch();
        app.openStageWindow();
        AppHarness.press(DialogInterface.BUTTON_POSITIVE);
        return app.kernel;
    }

    @Test
    public void downloadWarnsOfShortStorageThenFetchesThePack() throws Exception {
        AppHarness.packFolder(temp.getRoot(), "PAL/a.txt");
        // At 374 MB the storage text is shown, ending with the megabytes free, and the downloading
        // flag stays unset.
        AppHarness.freeSpaceMb(374);
        MyKernel kernel = launchAndContinue();
        app.tick();
        assertEquals(kernel.getString(R.string.text_storage) + "374 MB.", info());
        assertFalse(MySettings.hasFlag("bDownloading"));

        // Exactly 375 MB is enough: the next tick starts the download, which shows 0% at first.
        AppHarness.freeSpaceMb(375);
        app.tick();
        assertEquals(kernel.getString(R.string.text_downloading) + "0%", info());
        // After up to 100 ticks, the zip that packFolder wrote must be in the folder that the
        // asset-pack manager reports for pad.
        assertTrue(app.tickUntil(MySettings::isPadReady, 100));
        assertTrue(new File(MySettings.assetPackManager.g("pad").a(), "data.zip").isFile());
    }

    @Test
    public void aDeniedStoragePermissionIsSaidAndNotAskedAgain() {
        MyKernel kernel = app.launch();
        // A denied write permission is spoken and toasted, and permissionCheckEnabled goes false
        // so the check is not made again.
        kernel.onRequestPermissionsResult(123, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(kernel.getString(R.string.text_denied), shadowOf(MyKernel.tts).getLastSpokenText());
        assertEquals(kernel.getString(R.string.text_permission), ShadowToast.getTextOfLatestToast());
        assertFalse(MyKernel.permissionCheckEnabled);
    }

    @Test
    public void anAbsentPackShowsItsErrorCode() throws Exception {
        // Space is ample, but no packFolder call is made, so the source property stays cleared by
        // the harness and the pack is absent. The failure shows as errorCode=-1.
        AppHarness.freeSpaceMb(2048);
        launchAndContinue();
        assertTrue(app.tickUntil(() -> info().equals("errorCode=-1"), 100));
    }

    @Test
    public void packStatesSetTheDownloadText() {
        MyKernel kernel = app.launch();
        // Drives the listener directly, with no download behind it.
        AssetPackStateListener listener = new AssetPackStateListener(kernel);
        // Pairs of a status code and the expected MySettings.statusText. Code 5 builds its text
        // from the error code -7 passed below, and code 2 clears the text to null.
        Object[][] states = {{0, "Unknown error"}, {1, "Pending"}, {5, "errorCode=-7"}, {6, "Canceled"},
                {7, "Waiting for wifi"}, {8, "Not installed"}, {2, null}};
        for (Object[] state : states) {
            // Every state carries pad, error code -7 and 1234 bytes, so downloadedBytes ends at
            // 1234 whatever the status.
            listener.a(new AssetPackState("pad", (Integer) state[0], -7, 1234));
            assertEquals(state[1], MySettings.statusText);
        }
        assertEquals(1234, MySettings.downloadedBytes);
        // The cellular-data confirmation is asked for on the first wait only.
        assertTrue(MySettings.cellularConfirmationAsked);
        MySettings.statusText = "Pending";
        // Status 4 for the ogg pack clears the text but leaves padReady false; only the same
        // status for pad sets it.
        listener.a(new AssetPackState("ogg", 4, 0, 99));
        assertFalse(MySettings.padReady);
        assertNull(MySettings.statusText);
        listener.a(new AssetPackState("pad", 4, 0, 99));
        assertTrue(MySettings.padReady);
    }

    @Test
    public void unzipWritesThePackIntoBaseDirThenFlagsTheDataReady() throws Exception {
        // Each entry holds its own name, so the contents are 9 bytes for PAL/a.txt and 14 for
        // PAL/sub/bb.txt, 23 in all. That total is the unzippedBytes value checked at the end.
        AppHarness.packFolder(temp.getRoot(), "PAL/a.txt", "PAL/sub/bb.txt");
        AppHarness.freeSpaceMb(2048);
        MyKernel kernel = launchAndContinue();
        assertTrue(app.tickUntil(() -> MySettings.hasFlag("bUnzipping"), 100));
        assertEquals(kernel.getString(R.string.text_unzipping) + "0%", info());
        // The Pal98rqp.zip flag marks the unzip as complete, and the nested folder PAL/sub is
        // created on the way.
        assertTrue(app.tickUntil(() -> MySettings.hasFlag("Pal98rqp.zip"), 100));
        assertEquals("PAL/sub/bb.txt", new String(Files.readAllBytes(new File(MySettings.baseDir, "PAL/sub/bb.txt").toPath())));
        assertEquals(23, MySettings.unzippedBytes);
    }

    @Test
    public void aFailedUnzipShowsItsMessage() throws Exception {
        // "PAL" is a file, so "PAL/a.txt" can't be written.
        AppHarness.packFolder(temp.getRoot(), "PAL", "PAL/a.txt");
        // Free space is ample, so the failure comes from the unzip and not from the storage check.
        AppHarness.freeSpaceMb(2048);
        launchAndContinue();
        // Allows 200 ticks, twice the usual, because the error shows only after the download and
        // the failed write. The ready flag must stay unset.
        assertTrue(app.tickUntil(() -> info().startsWith("java.io.FileNotFoundException"), 200));
        assertFalse(MySettings.hasFlag("Pal98rqp.zip"));
    }

    @Test
    public void theGameStartsTwentyOneTicksAfterTheDataIsReadyAndRunsTwentyOneLater() throws Exception {
        // A Pal98rqp.zip file in the external files dir makes the data count as ready, so the
        // launch skips the download and the unzip.
        new File(AppHarness.application().getExternalFilesDir(null), "Pal98rqp.zip").createNewFile();
        // Makes traditional Chinese available to the speech shadow; the harness's language index 1
        // leads to it, as the checks below show.
        ShadowTextToSpeech.addLanguageAvailability(Locale.TRADITIONAL_CHINESE);
        // The loop has run once at the launch; the ticks count from there.
        MyKernel kernel = app.launch();
        AppHarness.press(DialogInterface.BUTTON_POSITIVE);
        // Counting the run at launch, the 20th tick after the positive button is the 21st loop
        // run. That run sends setBitmap and setAppPath together, and the 19 ticks before it send
        // neither.
        for (int i = 0; i < 19; i++) {
            app.tick();
        }
        assertFalse(AppHarness.engine.text().contains("setAppPath"));
        app.tick();
        assertTrue(AppHarness.engine.text().contains("setBitmap(320x200)"));
        String base = MySettings.baseDir;
        assertTrue(AppHarness.engine.text().contains("fairy: setAppPath(" + base + ", " + base + "Pal98/, 1)"));
        assertEquals(Locale.TRADITIONAL_CHINESE, shadowOf(MyKernel.tts).getCurrentLanguage());
        assertEquals(Locale.TRADITIONAL_CHINESE, MySettings.appResources.getConfiguration().getLocales().get(0));

        // Another 20 ticks leave the game not running, and the 21st sets bGameRunning.
        for (int i = 0; i < 20; i++) {
            app.tick();
        }
        assertFalse(MySettings.hasFlag("bGameRunning"));
        app.tick();
        assertTrue(MySettings.hasFlag("bGameRunning"));
        // Joining waits for the game thread to end, so runMain is in the log before it is checked.
        MyKernel.gameThread.join();
        assertTrue(AppHarness.engine.text().contains("fairy: runMain()"));
        // Once the game has run, tapping the info text hides it.
        kernel.infoView.performClick();
        assertFalse(kernel.infoView.isShown());
    }

    @Test
    public void aColdStartWithGameDataAsksForTheOggPackWhen45MbAreFree() throws Exception {
        // A folder named ogg under the source holds one track, so the music dir can be found once
        // the pack is fetched.
        File ogg = new File(temp.getRoot(), "ogg");
        ogg.mkdirs();
        Files.write(new File(ogg, "MUSIC_01.ogg").toPath(), new byte[]{1, 2, 3});
        System.setProperty(u2.c_2.SOURCE_PROPERTY, temp.getRoot().getPath());
        // The game data counts as ready, so both launches are cold starts that skip the unzip.
        new File(AppHarness.application().getExternalFilesDir(null), "Pal98rqp.zip").createNewFile();

        // At 44 MB, one short of 45, the ogg pack is not asked for. The sleep gives background
        // work real time before the single tick.
        AppHarness.freeSpaceMb(44);
        app.launch();
        Thread.sleep(200);
        app.tick();
        assertFalse(MySettings.initMusicDir());
        // Without a music dir, the rix box in the settings dialog is disabled.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.check_rix).isEnabled());
        // Tearing down the activity lets a second cold start run in this test; the statics are
        // kept because no new harness is built.
        app.controller.pause().stop().destroy();

        // At exactly 45 MB the pack is asked for, and the music dir becomes usable within 100
        // ticks.
        AppHarness.freeSpaceMb(45);
        MyKernel kernel = app.launch();
        assertTrue(app.tickUntil(MySettings::initMusicDir, 100));
        // Back reopens the settings dialog, where the rix box is now enabled, so clicking it turns
        // rix on.
        kernel.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.check_rix).performClick();
        assertTrue(MySettings.rixEnabled);
    }

    @Test
    public void savesMoveToTheSaveFolderOnceSurviveASecondMigrationAndStayWhenTheCopyFails() throws Exception {
        File legacy = temp.newFolder("legacy");
        // Only the .rpg file moves; notes.txt must still be in the legacy folder at the end.
        Files.write(new File(legacy, "1.rpg").toPath(), "slot one".getBytes());
        Files.write(new File(legacy, "notes.txt").toPath(), "stays".getBytes());
        // The save folder can't be made, as its parent is missing: the copy fails, the save stays.
        MySettings.legacyDir = legacy + "/";
        MySettings.saveDir = temp.getRoot() + "/missing/save/";
        // The copy fails because missing/ does not exist, and 1.rpg stays in place with its
        // content unchanged.
        MySettings.migrateSaveFiles();
        assertEquals("slot one", new String(Files.readAllBytes(new File(legacy, "1.rpg").toPath())));

        // Both folders are set again before the run that succeeds.
        MySettings.legacyDir = legacy + "/";
        MySettings.saveDir = temp.getRoot() + "/save/";
        // The first run moves the slot and sets legacyDir to saveDir; the second run must then
        // leave the moved save intact.
        MySettings.migrateSaveFiles();
        MySettings.migrateSaveFiles();
        assertEquals("slot one", new String(Files.readAllBytes(new File(MySettings.saveDir, "1.rpg").toPath())));
        assertFalse(new File(legacy, "1.rpg").exists());
        assertTrue(new File(legacy, "notes.txt").exists());
        assertEquals(MySettings.saveDir, MySettings.legacyDir);
    }
}
