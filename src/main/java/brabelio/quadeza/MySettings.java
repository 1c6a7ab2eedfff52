/*
 * Holds the app's settings and shared state as static fields, plus helpers for save-file
 * migration, extracting pack data, marker ("flag") files and the settings dialog. The dialog and
 * its listeners read and write these fields, and background work writes the byte counter and
 * status text. Flag helpers and extraction resolve names against baseDir, so it must be set before
 * they run. onHandleWork extracts zips into baseDir and then creates a flag file, while isPadReady
 * combines the pack folder check with padReady. showSettingsDialog fills a non-cancellable dialog
 * from the current field values and attaches listeners that write changes back.
 */
package brabelio.quadeza;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.StatFs;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.quadeza.ui.ActionClickListener;
import app.quadeza.ui.ExitDialogListener;
import app.quadeza.ui.MovieCheckListener;
import app.quadeza.ui.MusicNameCheckListener;
import app.quadeza.ui.SettingsSaveListener;

import c3.k_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.quadeza.ui.LanguageCheckListener;
import app.quadeza.ui.RequestCompleteListener;
import app.quadeza.ui.RixCheckListener;

import z.g_2;

public class MySettings extends g_2 {
    /**
     * In showSettingsDialog, 0 checks the simplified radio button, 1 the traditional one, and any
     * other value the English one.
     */
    public static int languageIndex = 1;
    /**
     * Seek bar progress: the dialog shows it on open, and each progress change stores it here and
     * passes it to activity.setMusicVolume.
     */
    public static int volume = 50;
    public static String saveDir;
    /**
     * migrateSaveFiles appends file names directly to this and to saveDir, so both need a trailing
     * separator. Once migration has run it equals saveDir.
     */
    public static String legacyDir;
    /**
     * Set by initMusicDir to the "ogg" pack folder path followed by "/MUSIC_", e.g. "/x/ogg" gives
     * "/x/ogg/MUSIC_".
     */
    public static String musicPathPrefix;
    /**
     * Receives the exception text when onHandleWork fails.
     */
    public static String statusText;
    public static boolean cellularConfirmationAsked;
    public static boolean musicEnabled = true;
    public static boolean speechEnabled = true;
    public static boolean aviEnabled = true;
    public static boolean rixEnabled;
    public static boolean settingsShown;
    public static boolean portrait;
    public static int currentMusicIndex = -1;
    public static int musicRepeat;
    public static Context appContext;
    public static Resources appResources;
	public static String baseDir;
    public static Point screenSize = new Point();
    /**
     * Immutable one-element list naming the "pad" pack, passed to assetPackManager.c in
     * unloadAssets.
     */
    public static final List<String> padList = Collections.singletonList("pad");
    public static long downloadedBytes = 0;
    /**
     * onHandleWork adds each chunk it writes, so this sums decompressed bytes over every entry of
     * every zip. The shown code only adds to it.
     */
    public static long unzippedBytes = 0;
    /**
     * Read by isPadReady together with the pack folder check; the shown code does not set it.
     */
    public static boolean padReady = false;

    public static Random random = new Random();
	public static int tickCount = 0;
	public static int screenOrientation = 0;
    /**
     * Same language order as the first three columns of songTable: simplified Chinese, traditional
     * Chinese, English.
     */
    public static final String[] musicNamePrefixes = new String[]{"音乐 #", "音樂 #", "Music #"};
    /**
     * Each row has six columns: simplified, traditional and English names, a two-digit number
     * string, then two more names in simplified and traditional form. Rows 0 and 29 are "NA" rows.
     * Because of row 29, the number column lags the row index from there on: row 28 holds "28",
     * but row 30 holds "29".
     */
    public static final String[][] songTable = {
            {"NA", "NA", "NA", "NA", "NA", "NA"},
            //1-5
            {"重新开始", "重新開始", "Restart", "01", "定格之忆", "定格之憶"},
            {"战斗胜利(变奏)", "戰鬥勝利(變奏)", "Battle Victory (Variation)", "02", "修行晋", "修行晉"},
            {"战斗胜利", "戰鬥勝利", "Battle Victory", "03", "得胜令", "得勝令"},
            {"云谷鹤峰-ii", "雲谷鶴峰-ii", "Cloud Valley Crane Peak-ii", "04", "云谷鹤峰-变奏", "雲谷鶴峰-變奏"},
            {"云谷鹤峰-i", "雲谷鶴峰-i", "Cloud Valley Crane Peak-i", "05", "云谷鹤峰", "雲谷鶴峰"},
            //6-10
            {"蝶恋-i", "蝶戀-i", "Butterfly Love-i", "06", "蝶殇-变奏", "蝶殤-變奏"},
            {"蝶恋-ii", "蝶戀-ii", "Butterfly Love-ii", "07", "蝶殇", "蝶殤"},
            {"余杭春日", "余杭春日", "Yuhang Spring Day", "08", "乡野春光", "鄉野春光"},
            {"蝶恋-iii(变调)", "蝶戀-iii(變調)", "Butterfly Love-iii (Transposed)", "09", "蝶思-变奏", "蝶思-變奏"},
            {"忧", "憂", "Worries", "10", "忧", "憂"},
            //11-15
            {"惊", "驚", "Shocked", "11", "惊", "驚"},
            {"小桥流水", "小橋流水", "Small Bridge Running Water", "12", "小桥流水", "小橋流水"},
            {"来世再续未了缘", "來世再續未了緣", "Unfinished Afterlife", "13", "蝶恋", "蝶戀"},
            {"比武招亲", "比武招親", "Get Married By Fighting", "14", "比武招亲", "比武招親"},
            {"蝶恋-iii", "蝶戀-iii", "Butterfly Love-iii", "15", "蝶思", "蝶思"},
            //16-20
            {"情怨-i", "情怨-i", "Complaint-i", "16", "红尘路缈-变奏", "紅塵路緲-變奏"},
            {"情怨-ii", "情怨-ii", "Complaint-ii", "17", "情怨", "情怨"},
            {"逆天而行", "逆天而行", "Against Fate", "18", "逆天而行", "逆天而行"},
            {"鬼阴山", "鬼陰山", "Ghost Overcast Mountain", "19", "阴坛诡影", "陰壇詭影"},
            {"兵凶战危", "兵凶戰危", "War Of Danger", "20", "兵凶战危-变奏", "兵凶戰危-變奏"},
            //21-25
            {"救黎民", "救黎民", "Save People", "21", "救黎民", "救黎民"},
            {"魂萦梦牵", "魂縈夢牽", "Lingering Dream", "22", "情怨-变奏", "情怨-變奏"},
            {"蒙难", "蒙難", "Suffer", "23", "蒙难", "蒙難"},
            {"盟誓", "盟誓", "Pledge", "24", "盟誓", "盟誓"},
            {"遇袭", "遇襲", "Attacked", "25", "十面埋伏-变奏", "十面埋伏-變奏"},
            //26-30
            {"十面埋伏", "十面埋伏", "Ambush From All Sides", "26", "十面埋伏", "十面埋伏"},
            {"蝶恋-iv", "蝶戀-iv", "Butterfly Love-iv", "27", "蝶恋-变奏", "蝶戀-變奏"},
            {"红尘路缈", "紅塵路緲", "Red Dust Road", "28", "红尘路缈", "紅塵路緲"},
            {"NA", "NA", "NA", "NA", "NA", "NA"},
            {"劫难", "劫難", "Catastrophe", "29", "血海余生", "血海餘生"},
            //31-35
            {"乐逍遥", "樂逍遙", "Happy Life", "30", "乐逍遥", "樂逍遙"},
            {"宿命", "宿命", "Fate", "31", "命中注定", "命中註定"},
            {"身陷囹圄", "身陷囹圄", "Imprisoned", "32", "悲怆", "悲愴"},
            {"危机", "危機", "Crisis", "33", "命悬一线", "命懸一線"},
            {"神木林", "神木林", "God Wood Forest", "34", "迷迹", "迷跡"},
            //36-40
            {"神木林(变奏)", "神木林(變奏)", "God Wood Forest (Variation)", "35", "迷迹-变奏", "迷跡-變奏"},
            {"风起云涌", "風起雲湧", "Turbulent", "36", "风起云涌", "風起雲湧"},
            {"势如破竹", "勢如破竹", "Like A Broken Bamboo", "37", "势如破竹", "勢如破竹"},
            {"心急如焚", "心急如焚", "Anxious", "38", "心急如焚", "心急如焚"},
            {"战意昂", "戰意昂", "Fighting Intent", "39", "战意昂", "戰意昂"},
            //41-45
            {"飞沙走石", "飛沙走石", "Flying Sand", "40", "神木吟", "神木吟"},
            {"侠客行", "俠客行", "Chivalry", "41", "侠客行", "俠客行"},
            {"罗汉阵", "羅漢陣", "Arhat Formation", "42", "罗汉阵", "羅漢陣"},
            {"腥风血雨", "腥風血雨", "Bloody Storm", "43", "腥风血雨", "腥風血雨"},
            {"无所遁形", "無所遁形", "Nowhere To Escape", "44", "无所遁形", "無所遁形"},
            //46-50
            {"兵凶战危(变调)", "兵凶戰危(變調)", "War Of Danger (Transposed)", "45", "兵凶战危", "兵凶戰危"},
            {"御剑伏魔-ii", "禦劍伏魔-ii", "Imperial Sword-ii", "46", "剑月行", "劍月行"},
            {"御剑伏魔-i", "禦劍伏魔-i", "Imperial Sword-i", "47", "剑月行-变奏", "劍月行-變奏"},
            {"晨光", "晨光", "Morning Light", "48", "余杭春日", "餘杭春日"},
            {"风光", "風光", "Scenery", "49", "繁华看尽", "繁華看盡"},
            //51-55
            {"富甲一方", "富甲一方", "Local Richest Man", "50", "富甲一方", "富甲一方"},
            {"蝶舞春园-i", "蝶舞春園-i", "Butterfly Dance Spring Garden-i", "51", "蝶舞春园", "蝶舞春園"},
            {"蝶舞春园-ii", "蝶舞春園-ii", "Butterfly Dance Spring Garden-ii", "52", "步履京城", "步履京城"},
            {"大开眼界", "大開眼界", "Eye-opener", "53", "大开眼界", "大開眼界"},
            {"白河寒秋", "白河寒秋", "White River Cold Autumn", "54", "白河寒秋", "白河寒秋"},
            //56-60
            {"桃花幻梦", "桃花幻夢", "Peach Blossom Dream", "55", "桃花幻梦", "桃花幻夢"},
            {"心忐忑", "心忐忑", "Uneasy", "56", "心忐忑", "心忐忑"},
            {"颓城", "頹城", "Decadent City", "57", "颓城", "頹城"},
            {"回梦", "回夢", "Back To Dream", "58", "仙梦回魂", "仙夢迴魂"},
            {"历险", "歷險", "Adventure", "59", "历险", "歷險"},
            //61-65
            {"窥春", "窺春", "Peep Spring", "60", "窥春", "窺春"},
            {"梦醒(加长)", "夢醒(加長)", "Wake Up From Dream (Extended)", "61", "梦醒", "夢醒"},
            {"终曲", "終曲", "Finale", "62", "珍重万千", "珍重萬千"},
            {"醉仙驱魔", "醉仙驅魔", "Drunk Immortal Exorcism", "63", "醉仙驱魔", "醉仙驅魔"},
            {"戏仙", "戲仙", "Play Fairy", "64", "戏仙", "戲仙"},
            //66-70
            {"春色无边", "春色無邊", "Boundless Spring", "65", "春色无边", "春色無邊"},
            {"神佑", "神佑", "God Bless", "66", "神祐", "神祐"},
            {"雨-ii", "雨-ii", "Rain-ii", "67", "雨", "雨"},
            {"看尽前尘", "看盡前塵", "Seen The Past", "68", "看尽前尘", "看盡前塵"},
            {"灵山", "靈山", "Spirit Mountain", "69", "灵山", "靈山"},
            //71-75
            {"繁华看尽", "繁華看盡", "Seen Bustling Life", "70", "繁华看尽-变奏", "繁華看盡-變奏"},
            {"凌云壮志", "淩雲壯志", "Aspiration Above Cloud", "71", "凌云壮志", "凌雲壯志"},
            {"春风恋牡丹", "春風戀牡丹", "Spring Breeze Loves Peony", "72", "蝶舞春园-变奏", "蝶舞春園-變奏"},
            {"美景", "美景", "Beauty", "73", "富贾一方-变奏", "富賈一方-變奏"},
            {"情牵", "情牽", "Affection", "74", "亲绊无悔", "親絆無悔"},
            //76-80
            {"今生情不悔", "今生情不悔", "No Regrets In This Life", "75", "亲绊无悔-变奏", "親絆無悔-變奏"},
            {"云谷鹤峰-iii", "雲谷鶴峰-iii", "Cloud Valley Crane Peak-iii", "76", "觅仙踪", "覓仙踪"},
            {"步步为营", "步步為營", "Step By Step", "77", "步步为营", "步步為營"},
            {"灵怨", "靈怨", "Spirit Resentment", "78", "灵怨", "靈怨"},
            {"救佳人", "救佳人", "Save The Beauty", "79", "救佳人", "救佳人"},
            //81-85
            {"险境", "險境", "Danger", "80", "险境", "險境"},
            {"血海余生", "血海餘生", "Sea Of Blood", "81", "寂境", "寂境"},
            {"鬼影幢幢", "鬼影幢幢", "Ghosts", "82", "鬼影幢幢", "鬼影幢幢"},
            {"雨-i", "雨-i", "Rain-i", "83", "雨-变奏", "雨-變奏"},
            {"梦醒", "夢醒", "Wake Up From Dream", "84", "梦醒-变奏", "夢醒-變奏"},
            //86-87
            {"酒剑仙", "酒劍仙", "Wine Sword Fairy", "85", "酒剑仙", "酒劍仙"},
            {"孤雀无栖", "孤雀無棲", "Homeless Lone Bird", "86", "孤雀无栖", "孤雀無棲"},
	};

    //region Load assets
    public static u2.c_2 assetPackManager;

    /**
     * A null dir returns at once. mkdir creates only the last path component and its result is
     * ignored, so a missing parent leaves the directory uncreated. Exceptions are only printed.
     */
    public static void ensureDirectory(String dir) {
        if (null == dir) return;
        try {
            File f = new File(dir);
            if (!f.exists() || !f.isDirectory()) f.mkdir();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //-- Moves .rpg save files from the legacy directory into the save directory
    public static void migrateSaveFiles() {
        // The destination must exist before files are copied into it.
        MySettings.ensureDirectory(saveDir);
        try {
            // A null legacyDir makes this constructor throw; the outer catch prints it, and
            // legacyDir still becomes saveDir below.
            File dir = new File(legacyDir);
            // After the first call legacyDir names the save directory itself: nothing to move.
            if (dir.exists() && dir.isDirectory() && !legacyDir.equals(saveDir)) {
                File[] files = dir.listFiles();
                // listFiles returns null when the directory cannot be read, so nothing is moved in
                // that case.
                if (null != files && files.length > 0) {
                    for (File file : files) {
                        String fileName = file.getName();
                        // Only files ending in ".rpg" move; everything else stays in the legacy
                        // directory.
                        if (!fileName.endsWith(".rpg")) continue;
                        // Plain concatenation: legacyDir "/a/old/" plus "1.rpg" gives
                        // "/a/old/1.rpg". Without the trailing slash it would give "/a/old1.rpg".
                        String sourcePath = legacyDir + fileName;
                        // The output stream is opened with append false, so a same-named save
                        // already in saveDir is overwritten.
                        String destPath = saveDir + fileName;
                        // Both channels are closed whatever happens, and the source is deleted
                        // only once its copy is written.
                        try (FileChannel inChannel = new FileInputStream(sourcePath).getChannel();
                             FileChannel outChannel = new FileOutputStream(destPath, false).getChannel()) {
                            inChannel.transferTo(0, inChannel.size(), outChannel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failed copy skips the delete below, so the source file stays in
                            // place.
                            continue;
                        }
                        // The delete result is ignored; a file that cannot be deleted remains in
                        // the legacy directory.
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even after an exception, so later calls see legacyDir equal to saveDir and
        // skip migration.
        MySettings.legacyDir = MySettings.saveDir;
    }

    /**
     * The enqueued work: unzips each zip of the "pad" pack into baseDir, adding the bytes written to
     * unzippedBytes, then creates the flag that tells the polling loop the data is ready. On
     * failure statusText gets the message, which the loop shows.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        try {
            // The directory path comes from the folder returned for "pad". A null folder throws
            // here, and listFiles gives null for a path that is not a directory, which the
            // requireNonNull below turns into an exception. Either way the outer catch records the
            // error in statusText.
            File[] packFiles = new File(assetPackManager.g("pad").a()).listFiles();
            // One 64 KiB buffer (1 << 16 = 65536 bytes) is reused for every entry.
            byte[] buffer = new byte[1 << 16];
            for (File packFile : Objects.requireNonNull(packFiles)) {
                // Files in the pack folder that are not ".zip" are skipped.
                if (!packFile.getName().endsWith(".zip")) continue;
                try (ZipInputStream zip = new ZipInputStream(new FileInputStream(packFile))) {
                    for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                        // Entry names resolve relative to baseDir: an entry "a/b.dat" is written
                        // to baseDir/a/b.dat.
                        File file = new File(baseDir, entry.getName());
                        if (entry.isDirectory()) {
                            file.mkdirs();
                            continue;
                        }
                        // Parents are created here because a zip can hold file entries without
                        // matching directory entries.
                        Objects.requireNonNull(file.getParentFile()).mkdirs();
                        // An existing file at the same path is overwritten.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            // read returns -1 at the end of the current entry, which ends this
                            // loop. The next getNextEntry call moves on.
                            for (int n; (n = zip.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                                unzippedBytes += n;
                            }
                        }
                    }
                }
            }
            // Reached only if every zip extracts without an exception, so the flag marks a
            // complete extraction.
            createFlag("Pal98rqp.zip");
        } catch (Exception e) {
            e.printStackTrace();
            // toString gives the exception class name followed by its message, if it has one.
            statusText = e.toString();
        }
    }

    /**
     * Passes the "pad" list and then an "ogg" list to assetPackManager.c; does nothing without a
     * manager, and exceptions are printed.
     */
    public static void unloadAssets() {
        if (MySettings.assetPackManager == null) return;
        try {
            MySettings.assetPackManager.c(MySettings.padList);
            MySettings.assetPackManager.c(Collections.singletonList("ogg"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
    /**
     * True only when the manager exists, it returns a folder for "pad", that folder's path is
     * non-null, and padReady is set.
     */
    public static boolean isPadReady() {
        if (MySettings.assetPackManager == null) return false;
        u2.b_2 assetFolder = MySettings.assetPackManager.g("pad");
        if (null == assetFolder) return false;
        return assetFolder.a() != null && padReady;
    }
	
    /**
     * Returns false when the manager or the "ogg" folder is missing, or when anything throws. On
     * success it sets musicPathPrefix as a side effect.
     */
    public static boolean initMusicDir() {
        if (MySettings.assetPackManager == null) return false;
        try {
            u2.b_2 assetFolder = MySettings.assetPackManager.g("ogg");
            if (null == assetFolder) return false;
            String dir = assetFolder.a();
            musicPathPrefix = dir + "/MUSIC_";
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * getExternalFilesDir returns null when external storage is unavailable, and requireNonNull
     * then throws. Integer division truncates: 47,185,919 bytes gives 44, one byte short of 45 MB.
     */
    public static long getFreeSpaceMb() {
        File ext = appContext.getExternalFilesDir(null);
        Objects.requireNonNull(ext);
        StatFs stat = new StatFs(ext.getAbsolutePath());
        return stat.getAvailableBytes() / (1024 * 1024);
    }

    /**
     * getFreeSpaceMb runs outside the try, so its exception reaches the caller. With less than 45
     * MB free, e.g. 44, the "ogg" request is skipped silently.
     */
    public static void loadOggAssets() {
        if (MySettings.assetPackManager == null) return;
        long freeSpace = MySettings.getFreeSpaceMb();
        if (freeSpace < 45) return;
        try {
            MySettings.assetPackManager.b(Collections.singletonList("ogg"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    public static void createFlag(String flag) {
        try {
            new File(baseDir, flag).createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
    public static void deleteFlag(String flag) {
        try {
            File file = new File(baseDir, flag);
            if (file.exists()) file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
    /**
     * The flag is only the file's presence; its content is never read.
     */
    public static boolean hasFlag(String flag) {
        return new File(baseDir, flag).exists();
    }

    /**
     * settingsShown is set before anything else. When the "bGameRunning" flag file is absent, a
     * task is started, the language radios are enabled and the quit listener is told so. Otherwise
     * the language cannot be changed mid-game.
     */
    @SuppressLint("InflateParams")
    public static void showSettingsDialog(MyKernel activity) {
        MySettings.settingsShown = true;
        RadioGroup group;
        boolean noGameRunning = !hasFlag("bGameRunning");
        if (noGameRunning)
            try {
                // Any exception here, including a null task, is printed and the dialog still
                // opens.
                k_2 task = j.a_2.f(activity).a();
                RequestCompleteListener completeListener = new RequestCompleteListener(activity);
                Objects.requireNonNull(task);
                task.c(c3.d_2.a, completeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.SettingsDialog);
        View view = activity.getLayoutInflater().inflate(R.layout.settings_app, null);
        builder.setView(view);
        builder.setNegativeButton(R.string.button_quit, new ExitDialogListener(noGameRunning, activity));
        builder.setPositiveButton(R.string.button_continue, new SettingsSaveListener(activity));
        AlertDialog dialog = builder.create();
        // With both calls, touching outside and pressing back do nothing, so only the two buttons
        // close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // In portrait the window spans screenSize.x pixels from x = 0. copyFrom keeps the other
        // attributes. screenSize starts as (0, 0), so it must be filled before this runs.
        if (portrait) {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
            lp.x = 0;
            lp.width = MySettings.screenSize.x;
            lp.horizontalMargin = 0;
            dialog.getWindow().setAttributes(lp);
        }

        // A layout without the language group skips this block instead of failing.
        group = dialog.findViewById(R.id.group_language);
        if (null != group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setEnabled(noGameRunning);
            }
            int radioId;
            switch (MySettings.languageIndex) {
                default:
                    radioId = R.id.radio_eng;
                    break;
                case 0:
                    radioId = R.id.radio_sim;
                    break;
                case 1:
                    radioId = R.id.radio_tra;
                    break;
            }
            group.check(radioId);
            // The listener is attached after check, so setting the current value does not trigger
            // it.
            group.setOnCheckedChangeListener(LanguageCheckListener.INSTANCE);
        }

        // requireNonNull throws if the inflated layout lacks this view; the same holds for the
        // other boxes.
        CheckBox box = Objects.requireNonNull(dialog.findViewById(R.id.check_speech));
        box.setChecked(MySettings.speechEnabled);
        // ActionClickListener is built here from the checkbox and later from the activity and 1
        // for the policy link, so one class serves both.
        box.setOnClickListener(new ActionClickListener(box));

        box = Objects.requireNonNull(dialog.findViewById(R.id.check_avi));
        box.setChecked(MySettings.aviEnabled);
        box.setOnClickListener(new MovieCheckListener(box));

        box = Objects.requireNonNull(dialog.findViewById(R.id.check_music));
        box.setChecked(MySettings.musicEnabled);
        box.setOnClickListener(new MusicNameCheckListener(box));

        box = dialog.findViewById(R.id.check_rix);
        // When this returns false the rix box is disabled and keeps the layout's default checked
        // state.
        boolean musicDirReady = MySettings.initMusicDir();
        Objects.requireNonNull(box);
        if (musicDirReady) {
            box.setChecked(MySettings.rixEnabled);
            box.setOnClickListener(new RixCheckListener(box, activity));
        } else {
            box.setEnabled(false);
        }

        SeekBar volumeBar = Objects.requireNonNull(dialog.findViewById(R.id.seek_bar));
        // Progress is set before the listener is attached, so opening the dialog does not change
        // the volume.
        volumeBar.setProgress(MySettings.volume);
        SeekBar.OnSeekBarChangeListener volumeChange = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MySettings.volume = progress;
                // The volume is applied live while dragging, and onStopTrackingTouch applies the
                // final value again on release.
                activity.setMusicVolume(MySettings.volume);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                activity.setMusicVolume(MySettings.volume);
            }

        };
        volumeBar.setOnSeekBarChangeListener(volumeChange);

        TextView policy = Objects.requireNonNull(dialog.findViewById(R.id.privacy_policy));
        policy.setOnClickListener(new ActionClickListener(activity, 1));

        // The label is the app name followed by a fixed build string.
        String info = activity.getString(R.string.app_name) + " 2021.06.08";
        TextView build = Objects.requireNonNull(dialog.findViewById(R.id.date_info));
        build.setText(info);
    }
}
