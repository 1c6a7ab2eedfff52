/*
 * Runs the game as a single activity: it loads the native library, prepares storage and game data,
 * then starts a native main loop on its own thread. onCreate measures the screen, restores or
 * resets the state flags, and sets up sound, speech, music, buttons, saved preferences and ads. It
 * then posts a polling loop on uiHandler. Every 50 ms that loop asks for storage permission,
 * downloads or unzips the data, sets the language and runs KernelInitializer, then starts the game
 * thread. It stops rescheduling once bStopHandler and bGameRunning are both set. Keys and touch
 * buttons become action values 1 to 8, which are passed to setTouchAction.
 */
package brabelio.quadeza;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import c3.k_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.zs;

import app.quadeza.ui.AdManager;
import ui.AdsInitListener;
import ui.FetchListener;
import app.quadeza.ui.KernelAction;
import app.quadeza.ui.KernelInitializer;
import app.quadeza.ui.ArrowShapeUpdater;
import app.quadeza.ui.AdShower;
import app.quadeza.ui.KeyTouchListener;
import ui.StorageWarning;
import app.quadeza.ui.TouchPadListener;
import app.quadeza.ui.TextUpdater;
import app.quadeza.ui.SpeechRunnable;
import app.quadeza.ui.ToastRunnable;
import app.quadeza.ui.TtsInitListener;
import app.quadeza.ui.AssetPackStateListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import z.g_2;

import static brabelio.quadeza.MySettings.*;

/**
 * Unqualified names such as portrait, tickCount, languageIndex, songTable, hasFlag and createFlag
 * come from the static import of MySettings, so this state is shared with that class.
 */
public class MyKernel extends AppCompatActivity {
    static {
        // Runs when the class is first loaded, so the native methods below can be bound before
        // onCreate calls InitSound.
        System.loadLibrary("fairy");
    }

    /**
     * thankTextEnabled gates the thank-you message in grantReward; permissionRequested makes the
     * polling loop ask for storage permission at most once while the process lives.
     */
    public static boolean thankTextEnabled, permissionRequested;
    public static TextToSpeech tts;
    /**
     * Action value for each entry of buttonViews, whose order is left, down, up, right, a, b, x,
     * y; highlightButton searches this array to turn a value back into a button index.
     */
    public static final int[] buttonActions = {3, 2, 1, 4, 5, 6, 7, 8};
    /**
     * Kept in the same index order as buttonActions; only the four arrow entries have a glyph.
     */
    public static final String[] arrowSymbols = {"\u21d6", "\u21d9", "\u21d7", "\u21d8", "", "", "", ""};
    /**
     * Two drawable sets of four, in the same index order as buttonViews.
     */
    public static final int[] arrowDrawables = {R.drawable.ic_arrow1_left,  R.drawable.ic_arrow1_down,
            R.drawable.ic_arrow1_up, R.drawable.ic_arrow1_right, R.drawable.ic_arrow2_left,
            R.drawable.ic_arrow2_down, R.drawable.ic_arrow2_up, R.drawable.ic_arrow2_right};
    /**
     * Top padding in pixels that layoutButtons applies to the button text; it is negative, so the
     * text is raised.
     */
    public static int arrowTextOffset = 0;
    public static MediaPlayer musicPlayer;
    public boolean musicPaused;
    public volatile boolean arrowDrawablesShown;
    public TextView infoView, musicNameView;
    public static Handler uiHandler;
    /**
     * Filled in onCreate before layoutButtons runs; layoutButtons and highlightButton index it 0
     * to 7.
     */
    public final TextView[] buttonViews = new TextView[8];
    public static Thread gameThread;
    public static boolean permissionCheckEnabled = true;
    public MySurface surfaceView;
    /**
     * Action value of the highlighted button, or 0 when none is lit; highlightButton keeps it, and
     * onKeyDown and onKeyUp read it to clear the old highlight.
     */
    public volatile int pressedAction = 0;

    public native void setAppPath(String extStoragePath, String saveDirPath, int osVersion);

    @Keep
    private void startTextSpeech(String text, int flush) {
        runOnUiThread(new SpeechRunnable(flush, text));
    }

    public void setMusicVolume(int percent) {
        // A null player, as after onDestroy, makes this do nothing.
        if (musicPlayer == null) {
            return;
        }
        // Volume follows the square of the percentage: 50 gives 2500 / 10000 = 0.25, and 100 gives
        // 1.0. A value of 150 would give 2.25, which the clamp cuts to 1.
        float volume = Math.min(Math.max(0, percent * percent / 10000f), 1f);
        musicPlayer.setVolume(volume, volume);
    }

    @Keep
    public boolean isMusicPlaying() {
        return musicPlayer != null && musicPlayer.isPlaying();
    }

    @Keep
    public void stopMusicPlayer() {
        if (isMusicPlaying()) {
            musicPlayer.stop();
        }
    }

    /**
     * Like the methods around it, this posts through runOnUiThread so that it can be called from
     * any thread; the runnable does the view work.
     */
    @Keep
    public void showPopupAd(final int mode) {
        runOnUiThread(new AdShower(this, mode));
    }

    @Keep
    public void updateArrowShape(final boolean showDrawables) {
        runOnUiThread(new ArrowShapeUpdater(this, showDrawables));
    }

    /**
     * Expects loadMusicFile to have prepared musicPlayer. Any nonzero repeat loops the track, and
     * the value is kept in musicRepeat.
     */
    @Keep
    public void startMusicPlayer(final int repeat) {
        musicPlayer.setLooping(repeat != 0);
        musicPlayer.start();
        musicRepeat = repeat;
    }

    @Keep
    public void loadMusicFile(String name) {
        // With rix on, a music directory and a song recorded by setMusicName, the given name is
        // replaced by the .ogg named in column 3 of songTable for currentMusicIndex.
        if (initMusicDir() && rixEnabled && currentMusicIndex > 0) {
            name = musicPathPrefix + songTable[currentMusicIndex][3] + ".ogg";
        }

        try {
            // reset returns the player to its idle state, which setDataSource needs when a track
            // was loaded before.
            musicPlayer.reset();
            musicPlayer.setDataSource(name);
            musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            musicPlayer.prepare();
        } catch (Exception e) {
            Log.e("LogTag", name + " not available for playing, check");
        }
    }

    /**
     * Back opens the settings dialog instead of leaving the activity.
     */
    @Override
    public void onBackPressed() {
        showSettingsDialog(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Clears the highlight left by an earlier key before a new one is chosen; this happens for
        // every key, mapped or not.
        if (pressedAction != 0) {
            highlightButton(pressedAction, false);
        }

        // Values 5 to 8 are the action buttons and 1 to 4 the directions, matching buttonActions.
        int actionValue;
        switch (keyCode) {
            case KeyEvent.KEYCODE_A:
            case KeyEvent.KEYCODE_SHIFT_LEFT:
            case KeyEvent.KEYCODE_SHIFT_RIGHT:
                actionValue = 5;
                break;
            case KeyEvent.KEYCODE_B:
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_ALT_LEFT:
            case KeyEvent.KEYCODE_ALT_RIGHT:
                actionValue = 6;
                break;
            case KeyEvent.KEYCODE_X:
            case KeyEvent.KEYCODE_CTRL_LEFT:
            case KeyEvent.KEYCODE_CTRL_RIGHT:
                actionValue = 7;
                break;
            case KeyEvent.KEYCODE_Y:
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_ENTER:
                actionValue = 8;
                break;

            //arrow directions depend on the screen orientation
            case KeyEvent.KEYCODE_DPAD_UP:
                // In landscape the directions turn a quarter: up lights the left button, down the
                // right, left the down and right the up.
                if (portrait) {
                    actionValue = 1;
                    break;
                }
                actionValue = 3;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (portrait) {
                    actionValue = 2;
                    break;
                }
                actionValue = 4;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (portrait) {
                    actionValue = 3;
                    break;
                }
                actionValue = 2;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (portrait) {
                    actionValue = 4;
                    break;
                }
                actionValue = 1;
                break;
            default:
                // Other keys go to the default handling without sending an action.
                return super.onKeyDown(keyCode, event);
        }

        // The action is sent with a zero position.
        highlightButton(actionValue, true);
        setTouchAction(actionValue, 0, 0);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any key release clears the lit button and sends action 0, even for keys that onKeyDown
        // ignored.
        highlightButton(pressedAction, false);
        setTouchAction(0, 0, 0);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        if (!isFinishing()) {
            // Only music that is playing is paused, and onResume starts only that music again.
            musicPaused = isMusicPlaying();
            if (musicPaused) {
                musicPlayer.pause();
            }
        }

        // The polling loop stops only while bStopHandler and bGameRunning are both set, so
        // removing bStopHandler here leaves that stop condition unmet.
        deleteFlag("bStopHandler");
        // Rendering stays paused until setRenderPaused(false) is called, as onResume does.
        setRenderPaused(true);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 123 is the request code that the polling loop passes to requestPermissions.
        if (requestCode == 123) {
            // An empty result, which Android delivers when the request is cancelled, counts as
            // denial. The denial text is spoken, and the permission hint is shown as a toast
            // without speech.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                startTextSpeech(appResources.getString(R.string.text_denied), 0);
                showMessage(appResources.getString(R.string.text_permission), -1);
            }

            // Cleared whatever the answer, so the polling loop stops checking and goes on to the
            // data steps.
            permissionCheckEnabled = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (musicPaused) {
            musicPlayer.start();
        }

        setRenderPaused(false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // onCreate restores tickCount and screenOrientation under the same keys.
        outState.putInt("iLoopCount", tickCount);
        outState.putInt("iScreenMode", screenOrientation);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        appContext = getApplicationContext();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // getSize fills screenSize, which then decides portrait, the orientation and the button
        // layout.
        Objects.requireNonNull(wm).getDefaultDisplay().getSize(screenSize);
        // The screen is in portrait when it is taller than wide.
        portrait = screenSize.x < screenSize.y;
        screenOrientation = portrait ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;

        // A null bundle means a first start: storage paths are set and flags left from an earlier
        // run are removed. Otherwise only the tick count and orientation saved in
        // onSaveInstanceState are restored.
        if (savedInstanceState == null) {
            synchronized (zs.class) {
                assetPackManager = f.a_2.h(this).x.a();
            }

            //Create data directory in external storage if not yet
            baseDir = getExternalFilesDir(null) + "/";
            // loadOggAssets runs only when the data flag exists and initMusicDir returns false.
            if (hasFlag("Pal98rqp.zip") && !initMusicDir()) {
                loadOggAssets();
            }

            saveDir = baseDir + "Pal98/";
            legacyDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Pal98/";
            ensureDirectory(saveDir);
            // Removing these four flags puts the polling loop back at its first phase, so it
            // checks the data and starts the game thread again.
            deleteFlag("bStopHandler");
            deleteFlag("bGameRunning");
            deleteFlag("bDownloading");
            deleteFlag("bUnzipping");
        } else {
            tickCount = savedInstanceState.getInt("iLoopCount");
            screenOrientation = savedInstanceState.getInt("iScreenMode");
        }

        //keep the orientation fixed while the game data is being prepared
        if (hasFlag("bDownloading") || isPadReady() || hasFlag("bUnzipping")) {
            // NOSENSOR replaces the orientation chosen above, so a rotation does not recreate the
            // activity while the data is downloaded or unzipped.
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR;
        }

        setRequestedOrientation(screenOrientation);

        // Defaults that are used only when no AudioManager is returned.
        int sampleRate = 44100;
        int frameSize = 1024;

        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            // The device's preferred output sample rate and buffer size are passed to InitSound.
            sampleRate = Integer.parseInt(am.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE));
            frameSize = Integer.parseInt(am.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER));
        }

        InitSound(sampleRate, frameSize);
        appResources = getResources();

        //Text-to-Speech initialization
        tts = new TextToSpeech(this, TtsInitListener.INSTANCE);
        startTextSpeech(" ", 0);

        //Instantiate music player
        musicPlayer = new MediaPlayer();

        surfaceView = findViewById(R.id.surf_view);
        infoView = findViewById(R.id.text_info);
        musicNameView = findViewById(R.id.music_name);

        if (portrait) {
            // Set the start time
            TextView tv = findViewById(R.id.start_time);
            DateFormat df = new SimpleDateFormat(" h:mm a", Locale.getDefault());
            tv.setText(getString(R.string.start_time) + df.format(new Date()));
        }

        // Arrow buttons presentation
        buttonViews[0] = findViewById(R.id.button_left);
        buttonViews[1] = findViewById(R.id.button_down);
        buttonViews[2] = findViewById(R.id.button_up);
        buttonViews[3] = findViewById(R.id.button_right);
        buttonViews[4] = findViewById(R.id.button_a);
        buttonViews[5] = findViewById(R.id.button_b);
        buttonViews[6] = findViewById(R.id.button_x);
        buttonViews[7] = findViewById(R.id.button_y);
        // true attaches the touch listeners. This call must follow the filling of buttonViews,
        // because layoutButtons reads all eight entries.
        layoutButtons(true);

        //Load the saved preferences
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Each setting falls back to the value it already holds when its key was never saved.
        languageIndex = pref.getInt("LANGUAGE_IDX", languageIndex);
        volume = pref.getInt("MUSIC_VOLUME", volume);
        musicEnabled = pref.getBoolean("MUSIC_NAMES", musicEnabled);
        speechEnabled = pref.getBoolean("TEXT_SPEECH", speechEnabled);
        aviEnabled = pref.getBoolean("MOVIE_AVI", aviEnabled);
        rixEnabled = pref.getBoolean("MUSIC_RIX", rixEnabled);
        // The settings dialog opens on every start; while settingsShown is true, the polling loop
        // only reschedules itself.
        showSettingsDialog(this);

        // Set up the ads
        // Slot 0 is the banner container id, which exists only when the screen is taller than
        // wide; slots 1 to 3 enable interstitial, prize and reward ids.
        int[] adFlags = new int[]{(portrait ? R.id.ad_layout : 0), 1, 1, 1};
        View adLayout = adFlags[0] != 0 ? findViewById(adFlags[0]) : null;
        String[] interIds = adFlags[1] > 0 ? appResources.getStringArray(R.array.ad_inters) : null;
        String[] prizeIds = adFlags[2] > 0 ? appResources.getStringArray(R.array.ad_prizes) : null;
        String rewardId = adFlags[3] > 0 ? appResources.getString(R.string.ad_reward) : null;
        if (adLayout != null || interIds != null || prizeIds != null || rewardId != null) {
            MobileAds.initialize(this, new AdsInitListener(adLayout, this, interIds, prizeIds, rewardId));
        }

        //make UI thread scheduler
        uiHandler = new Handler();

        //End of onCreate by post the Runnable
        surfaceView.post(new PollingStarter());
    }

    /**
     * Posted once the surface is attached; starts the polling loop.
     */
    public final class PollingStarter implements Runnable {
        public final MyKernel kernel = MyKernel.this;

        /**
         * Runs once the surface view is attached. uiHandler is assigned in onCreate before the
         * post, so it exists here, and the zero delay still defers the first tick to a later
         * message.
         */
        @Override
        public void run() {
            uiHandler.postDelayed(new PollingLoop(), 0);
        }

        /**
         * The polling loop: runs every 50 ms until the game runs.
         */
        public final class PollingLoop implements Runnable {
            public final PollingStarter outer = PollingStarter.this;

            /**
             * Each tick counts up tickCount, then either stops, or reschedules itself and does one
             * step: the permission check, data preparation, or the locale, initialization and
             * game-thread start.
             */
            @Override
            public void run() {
                tickCount++;

                // Returning before the postDelayed below is what ends the loop; every later return
                // still polls again in 50 ms.
                boolean bStopTimer = hasFlag("bStopHandler") && hasFlag("bGameRunning");
                if (bStopTimer) {
                    return;
                }

                //poll again every 50 ms
                uiHandler.postDelayed(this, 50);

                if (settingsShown) {
                    return;
                }

                // The write permission is checked only below Build.VERSION_CODES.R and while
                // permissionCheckEnabled is true; onRequestPermissionsResult clears that flag
                // after the first answer.
                boolean bNoAccess = permissionCheckEnabled && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) && (ContextCompat.checkSelfPermission(MyKernel.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
                if (bNoAccess) {
                    //ask for the permission only once
                    if (!permissionRequested) {
                        ActivityCompat.requestPermissions(MyKernel.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                123);
                        permissionRequested = true;
                    }

                    //Show hint sentence and continue polling
                    infoView.setText(appResources.getString(R.string.text_denied));
                    return;
                }

                // The data flag selects the phase: with it, the loop sets up and starts the game;
                // without it, the loop downloads or unzips the data.
                if (hasFlag("Pal98rqp.zip")) {
                    // Nothing starts until the surface has a nonzero size.
                    boolean surfaceLaidOut = surfaceView.getWidth() > 0 && surfaceView.getHeight() > 0;
                    if (surfaceLaidOut) {
                        // While bStopHandler is absent and more than 20 ticks (about one second)
                        // have passed, the language is set and KernelInitializer runs. tickCount
                        // goes back to 0, so once bStopHandler is present the game-thread step
                        // below waits another 20 ticks.
                        if (!hasFlag("bStopHandler") && tickCount > 20) {
                            Locale target;
                            if (languageIndex == 0) {
                                target = Locale.SIMPLIFIED_CHINESE;
                            } else if (languageIndex == 1) {
                                target = Locale.TRADITIONAL_CHINESE;
                            } else {
                                target = Locale.US;
                            }

                            //set the language for TTS
                            if (tts.setLanguage(target) == TextToSpeech.LANG_NOT_SUPPORTED) {
                                target = Locale.US;
                            }

                            tts.setLanguage(target);

                            //set app language
                            Configuration conf = new Configuration(appResources.getConfiguration());
                            conf.setLocale(target);
                            // Replacing appResources makes every later getString in this class use
                            // the chosen locale.
                            appResources = createConfigurationContext(conf).getResources();

                            runOnUiThread(new KernelInitializer(MyKernel.this));

                            tickCount = 0;
                        }

                        //start the game thread if not started
                        if (!hasFlag("bGameRunning") && hasFlag("bStopHandler") && tickCount > 20) {
                            // Creating bGameRunning first keeps this branch from starting a second
                            // thread. Together with bStopHandler, the flag also ends the loop at
                            // the next tick.
                            createFlag("bGameRunning");
                            gameThread = new Thread(KernelAction.MAIN, "runMain");
                            gameThread.start();
                        }
                    }
                } else {
                    boolean packReady = isPadReady();
                    String message = null;

                    if (packReady) {
                        // bUnzipping makes the work request happen once; later ticks only refresh
                        // the progress text.
                        if (!hasFlag("bUnzipping")) {
                            createFlag("bUnzipping");

                            // Start unzipping in the background service
                            Intent intent = new Intent(appContext, MySettings.class);
                            ComponentName cn = new ComponentName(appContext, MySettings.class);
                            synchronized (g_2.g) {
                                g_2.h_2 workEnqueuer = g_2.b(appContext, cn, true, 1);
                                workEnqueuer.b(1);
                                workEnqueuer.a(intent);
                            }
                        }

                        // A non-null statusText replaces the progress text.
                        if (statusText != null) {
                            message = statusText;
                        } else {
                            // Progress is the share of 239077748 bytes, computed in long so the
                            // multiplication cannot overflow. For example, 119538874 unzipped
                            // bytes gives 50, and anything past the total still shows 100.
                            int percent = Math.min((int) (unzippedBytes * 100L / 239077748L), 100);
                            message = appResources.getString(R.string.text_unzipping) + percent + "%";
                        }
                    } else {
                        // bDownloading makes the fetch start once; later ticks only show progress.
                        if (!hasFlag("bDownloading")) {
                            long freeSpace = getFreeSpaceMb();
                            // With less than 375 MB free, the warning is posted and nothing
                            // starts. The loop has already rescheduled itself, so the space is
                            // checked again on the next tick.
                            if (freeSpace < 375) {
                                String warn = appResources.getString(R.string.text_storage) + freeSpace + " MB.";
                                runOnUiThread(new StorageWarning(this, warn));
                                return;
                            }

                            //start to download the game data
                            createFlag("bDownloading");

                            // Runs once, before the fetch, inside the same one-time guard.
                            migrateSaveFiles();

                            try {
                                //register the listener and fetch the asset packs
                                assetPackManager.f(new AssetPackStateListener(MyKernel.this));
                                assetPackManager.b(padList);
                                k_2 fetchTask = assetPackManager.e(padList);
                                fetchTask.b(c3.d_2.a, FetchListener.INSTANCE);
                            } catch (Exception e) {
                                // A failed fetch sets statusText, which then replaces the
                                // percentage in the message. bDownloading stays set, so this loop
                                // does not try the fetch again.
                                statusText = appResources.getString(R.string.asset_fetch);
                                e.printStackTrace();
                            }
                        }

                        if (statusText != null) {
                            message = statusText;
                        } else {
                            // Same formula against 79748824 bytes: 39874412 downloaded bytes gives
                            // 50%.
                            int percent = Math.min((int) (downloadedBytes * 100L / 79748824L), 100);
                            message = appResources.getString(R.string.text_downloading) + percent + "%";
                        }

                        //warn if there is no network
                        checkInternet();
                    }

                    // uiHandler was created on the UI thread, so this tick already runs there and
                    // runOnUiThread runs TextUpdater at once.
                    runOnUiThread(new TextUpdater(this, message));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        //Release assets only when the activity is finishing
        if (isFinishing()) {
            unloadAssets();
        }

        //stop the timer
        uiHandler.removeCallbacksAndMessages(null);

        //Release Text-to-Speech
        if (tts != null) {
            // tts is static, so speech still in progress is stopped before the engine is shut
            // down.
            if (tts.isSpeaking()) {
                tts.stop();
            }
            tts.shutdown();
        }

        //Release the mediaplayer object
        if (musicPlayer != null) {
            if (musicPlayer.isPlaying()) {
                musicPlayer.stop();
            }
            // Setting the static player to null after release makes setMusicVolume and
            // isMusicPlaying treat music as absent.
            musicPlayer.release();
            musicPlayer = null;
        }

        setRenderPaused(true);
        if (AdManager.bannerView != null) {
            AdManager.bannerView.destroy();
            AdManager.bannerView = null;
        }

        // Clear popup ads
        if (AdManager.interstitialAds != null) {
            // The AdManager fields are static, so each ad's full-screen callback and reference are
            // dropped here instead of outliving this activity.
            for (int i = 0; i < AdManager.interstitialAds.length; i++) {
                if (AdManager.interstitialAds[i] != null) {
                    AdManager.interstitialAds[i].setFullScreenContentCallback(null);
                    AdManager.interstitialAds[i] = null;
                }
            }
            AdManager.interstitialAds = null;
        }

        // Clear rewarded ads
        if (AdManager.rewardedAds != null) {
            for (int i = 0; i < AdManager.rewardedAds.length; i++) {
                if (AdManager.rewardedAds[i] != null) {
                    AdManager.rewardedAds[i].setFullScreenContentCallback(null);
                    AdManager.rewardedAds[i] = null;
                }
            }
            AdManager.rewardedAds = null;
        }

        if (AdManager.adLoader != null) {
            AdManager.adLoader = null;
        }

        super.onDestroy();
    }

    @Keep
    public void setMusicName(final int songIndex) {
        // With rix music available, languages 0 and 1 read columns 4 and 5. Otherwise the column
        // equals languageIndex, so languageIndex 2 reads column 2 either way.
        int nameColumn = 0;
        String musicName = null;
        boolean rixAvailable = initMusicDir() && rixEnabled;
        if (rixAvailable && languageIndex < 2) {
            nameColumn = languageIndex + 4;
        } else {
            nameColumn = languageIndex;
        }

        // Indexes past the table wrap: with 40 rows, song 45 becomes 5. A zero or negative index
        // gives the app name instead of a song line.
        final int musicIndex = songIndex < songTable.length ? songIndex : songIndex % songTable.length;
        if (musicIndex > 0) {
            musicName = musicNamePrefixes[languageIndex] + musicIndex + "\n" + songTable[musicIndex][nameColumn];
        } else {
            musicName = appResources.getString(R.string.app_name);
        }

        // In portrait the name goes to TextUpdater. In landscape it is shown as a toast without
        // speech, and only when musicEnabled is set and a song is chosen.
        if (portrait) {
            if (musicNameView != null) {
                runOnUiThread(new TextUpdater(this, musicName));
            }
        } else if ( musicEnabled && musicIndex > 0 ) {
            showMessage(musicName, -1);
        }

        // loadMusicFile reads currentMusicIndex to choose the rix file.
        currentMusicIndex = musicIndex;
    }

    public static native void setOptions(boolean traditional, boolean freeSpace);

    public static native void addRewardedCash(int points);

    /**
     * A negative amount resumes rendering. A positive amount while the game runs adds 5 to 20
     * times the amount in cash: amount 3 with nextInt returning 7 gives 12 * 3 = 36. An amount of
     * zero does nothing.
     */
    public static void grantReward(MyKernel kernel, int amount) {
        if (amount < 0) {
            setRenderPaused(false);
        }
        if (hasFlag("bGameRunning") && amount > 0) {
            int cash = (random.nextInt(16) + 5) * amount;
            if (thankTextEnabled) {
                kernel.showMessage(appResources.getString(R.string.thank_text) + cash + appResources.getString(R.string.period_text),
                        1);
            }
            addRewardedCash(cash);
        }
    }

    public static native void platformQuit();

    @Keep
    public static void systemExit() {
        // The native side is told to quit before the process ends.
        platformQuit();
        System.exit(0);
    }

    public static native void runMain();

    public static native void InitSound(int sampleRate, int frameSize);

    public static native void setBitmap(Bitmap bm);

    public static native void setRenderPaused(boolean paused);

    public static native void setTouchAction(int valTouch, int xpos, int ypos);

    @Keep
    public void renderScreen(final int w, final int h) {
        // Scale is measured against 320 by 200: a 640 by 400 frame gives 2 and 2. requestRender is
        // needed because the surface draws only when asked.
        MySurface.renderScale[0] = w / 320f;
        MySurface.renderScale[1] = h / 200f;
        surfaceView.requestRender();
        checkInternet();
    }

    /**
     * Finds the button whose action value matches, colors it plum when highlighted or silver
     * otherwise, and sets pressedAction to the value or 0. Any unhighlight clears pressedAction,
     * even for a button other than the one lit.
     */
    public final void highlightButton(final int action, boolean highlighted) {
        // Values not found in buttonActions, such as 0, change nothing.
        for (int i = 0; i < buttonActions.length; i++) {
            if (action == buttonActions[i]) {
                @ColorRes
                int color = highlighted ? R.color.colorPlum : R.color.colorSilver;

                buttonViews[i].setBackgroundColor(getColor(color));
                pressedAction = highlighted ? action : 0;
                break;
            }
        }
    }

    //hide the info text once the game is running and the surface is laid out
    public final void hideInfoText() {
        // The info view is hidden only while it is visible, the game runs, the loop's stop flags
        // are both set and the surface has a width; rendering resumes at the same moment.
        if (infoView.getVisibility() == View.VISIBLE && hasFlag("bStopHandler") && hasFlag("bGameRunning") && surfaceView.getWidth() > 0) {
            infoView.setVisibility(View.GONE);
            setRenderPaused(false);
        }
    }

    //show a no-internet hint now and then while offline
    public final void checkInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        if (cm != null) {
            networkInfo = cm.getActiveNetworkInfo();
        } else {
            networkInfo = null;
        }
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return;
        }
        // When offline, the hint shows only while elapsed time modulo 3550 ms is 3501 to 3549.
        // That window is 49 ms in each 3.55 s, so calls 50 ms apart hit it at most once per cycle.
        if (SystemClock.elapsedRealtime() % 3550L > 3500L) {
            showMessage(appResources.getString(R.string.no_internet), -1);
        }
    }

    public void showMessage(final String message, final int type) {
        // A type of 0 or more is spoken, with the type passed on as the flush argument; -1 only
        // shows the toast.
        if (type >= 0) {
            startTextSpeech(message, type);
        }

        runOnUiThread(new ToastRunnable(message));
    }

    @SuppressLint("ClickableViewAccessibility")
    public void layoutButtons(boolean attachListeners) {
        int measuredWidth = 0;
        int measuredHeight = 0;
        int buttonSize = -1;
        final float margin = appResources.getDimension(R.dimen.small_margin);

        if (portrait) {
            measuredWidth = screenSize.x;
            // Portrait keeps the full width and sets the height to three quarters of it, plus 2,
            // rounded and cut down to a multiple of 4. For example, width 1080 gives 810 + 2 =
            // 812, and 1079 gives 811, which is cut to 808.
            measuredHeight = Math.round((measuredWidth * 240f / 320f) + 2) / 4 * 4;
            surfaceView.getLayoutParams().height = measuredHeight;
            infoView.getLayoutParams().height = measuredHeight;    //keep the shape of canvas
            // Four buttons and three margins fill one row across the width.
            buttonSize = Math.round((measuredWidth - margin * 3) / 4);
        } else {
            measuredHeight = screenSize.y;
            // Landscape works the other way round: height 1080 gives 1440 + 2 = 1442, which is cut
            // to 1440.
            measuredWidth = Math.round((measuredHeight * 320f / 240f) + 2) / 4 * 4;
            surfaceView.getLayoutParams().width = measuredWidth;
            infoView.getLayoutParams().width = measuredWidth;    //keep the shape of canvas
            // Each side column gets half the space left beside the canvas, less a margin. For
            // example, screen width 2400, canvas 1440 and margin 16 give 464.
            buttonSize = Math.round((screenSize.x - measuredWidth) / 2.0f - margin);

        }

        //text offset is a quarter of the arrow text size
        arrowTextOffset = -Math.round(appResources.getDimension(R.dimen.arrow_text)) / 4;

        //Buttons on left and bottom have text slight raised
        for (int i = 0; i < 8; i++) {
            buttonViews[i].setWidth(buttonSize);

            // An arrow_text dimension of 48 px gives arrowTextOffset -12. The four arrow buttons
            // get that top padding, and the action buttons get a third of it, -4.
            buttonViews[i].setPadding(0, i < 4 ? arrowTextOffset : arrowTextOffset / 3, 0, 0);

            // Listeners are attached only on the first call. Later calls resize
            // the buttons but leave the touchpad with its first measured size.
            if (attachListeners) {
                buttonViews[i].setOnTouchListener(new KeyTouchListener(this, buttonActions[i]));
                if (i > 0) {
                    continue;
                }

                surfaceView.setOnTouchListener(new TouchPadListener(measuredWidth, measuredHeight));
            }
        }
    }
}
