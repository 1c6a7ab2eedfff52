package brabelio.quadeza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AlertDialog;

import app.quadeza.ui.AdManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Does the host's part in running MyKernel under Robolectric, as Android would and no more: a
 * device's free space, media player errors and the speech engine's init, the 50 ms clock, and starting the service that
 * the app enqueues. The engine stand-in reports through System.out, which this keeps a copy of.
 */
public final class AppHarness {
    public static final EngineLog engine = EngineLog.install();
    public ActivityController<MyKernel> controller;
    public MyKernel kernel;

    /**
     * Statics outlive an activity, as in one app process; each test starts as a fresh process.
     */
    public AppHarness() {
        engine.clear();
        MySettings.languageIndex = 1;
        MySettings.volume = 50;
        MySettings.musicEnabled = MySettings.speechEnabled = MySettings.aviEnabled = true;
        MySettings.rixEnabled = MySettings.cellularConfirmationAsked = MySettings.padReady = false;
        MySettings.statusText = null;
        MySettings.currentMusicIndex = -1;
        MySettings.tickCount = 0;
        MySettings.unzippedBytes = MySettings.downloadedBytes = 0;
        MyKernel.permissionCheckEnabled = true;
        MyKernel.permissionRequested = MyKernel.thankTextEnabled = false;
        AdManager.rewardedAd = null;
        System.clearProperty(u2.c_2.SOURCE_PROPERTY);
        // As on a device, a player used in a state that doesn't allow it reports an error.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
    }

    /**
     * Makes folder/pad/data.zip holding each name with its own name as content, and points the
     * asset-pack service at folder.
     */
    public static File packFolder(File folder, String... names) throws Exception {
        File pad = new File(folder, "pad");
        pad.mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(pad, "data.zip")))) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes());
            }
        }
        System.setProperty(u2.c_2.SOURCE_PROPERTY, folder.getPath());
        return folder;
    }

    public static void freeSpaceMb(long mb) {
        File external = application().getExternalFilesDir(null);
        int blocks = (int) (mb * 256);
        ShadowStatFs.registerStats(external, blocks + 1000, blocks, blocks);
    }

    public static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    public MyKernel launch() {
        controller = Robolectric.buildActivity(MyKernel.class).setup();
        kernel = controller.get();
        shadowOf(MyKernel.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return kernel;
    }

    /**
     * Presses a button of the latest dialog; the dialog hands the click on through the main looper.
     */
    public static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets 50 ms pass on the main thread, after starting any service the app asked for.
     */
    public void tick() {
        Intent intent = shadowOf(application()).getNextStartedService();
        if (intent != null) {
            Robolectric.buildService(MySettings.class, intent).create().startCommand(0, 1);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * The info text flashes between a stage and "please wait" every 2048 ms: ticks to a stage.
     */
    public void openStageWindow() {
        while ((SystemClock.elapsedRealtime() & 2048) == 0) {
            tick();
        }
    }

    /**
     * Ticks until the condition holds, giving background work real time too; false after maxTicks.
     */
    public boolean tickUntil(BooleanSupplier condition, int maxTicks) throws InterruptedException {
        for (int i = 0; i < maxTicks && !condition.getAsBoolean(); i++) {
            tick();
            Thread.sleep(2);
        }
        return condition.getAsBoolean();
    }

    public static final class EngineLog extends PrintStream {
        private final StringBuffer lines = new StringBuffer();

        private EngineLog(PrintStream out) {
            super(out, true);
        }

        static EngineLog install() {
            EngineLog log = new EngineLog(System.out);
            System.setOut(log);
            return log;
        }

        @Override
        public void println(String line) {
            lines.append(line).append('\n');
            super.println(line);
        }

        public String text() {
            return lines.toString();
        }

        public void clear() {
            lines.setLength(0);
        }
    }
}
