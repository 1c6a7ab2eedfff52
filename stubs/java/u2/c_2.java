// Stand-in for Play asset delivery (obfuscated): the asset-pack manager. It serves each pack from
// the sub-folder of the same name in the folder that the system property "asset.packs.dir" names:
// a request copies that sub-folder in the background into the app's storage and reports each state,
// with the bytes copied so far, to the registered listeners on the main thread. A pack missing from
// the folder fails. Status codes: 1 pending, 2 downloading, 3 transferring, 4 completed, 5 failed,
// 8 not installed.
package u2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.assetpacks.AssetPackState;

import c3.k_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class c_2 {
    public static final String SOURCE_PROPERTY = "asset.packs.dir";
    public static final int PENDING = 1, DOWNLOADING = 2, TRANSFERRING = 3, COMPLETED = 4, FAILED = 5,
            NOT_INSTALLED = 8;
    public static final int ERROR_PACK_MISSING = -1, ERROR_COPY = -2;

    private final File packsDir;
    private final List<a3.a_2> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, AssetPackState> states = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public c_2(Context context) {
        packsDir = new File(context.getFilesDir(), "assetpacks");
    }

    public void f(a3.a_2 listener) {
        listeners.add(listener);
    }

    /**
     * Unlike Play's fetch, whose task ends with an AssetPackStates object, this task ends with a
     * plain map of each pack name to its last state, set on a background thread once every pack is
     * done.
     */
    public k_2 b(final List<String> packs) {
        final k_2 task = new k_2();
        new Thread(() -> {
            Map<String, AssetPackState> fetched = new HashMap<>();
            for (String pack : packs) {
                fetched.put(pack, fetch(pack));
            }
            task.setResult(fetched);
        }, "asset-packs").start();
        return task;
    }

    public k_2 e(List<String> packs) {
        Map<String, AssetPackState> current = new HashMap<>();
        for (String pack : packs) {
            AssetPackState state = states.get(pack);
            if (state == null) {
                File folder = new File(packsDir, pack);
                state = new AssetPackState(pack, folder.isDirectory() ? COMPLETED : NOT_INSTALLED, 0, size(folder));
            }
            current.put(pack, state);
        }
        k_2 task = new k_2();
        task.setResult(current);
        return task;
    }

    public k_2 c(List<String> packs) {
        for (String pack : packs) {
            delete(new File(packsDir, pack));
            states.remove(pack);
        }
        k_2 task = new k_2();
        task.setResult(null);
        return task;
    }

    /**
     * The copy uses no mobile data, so there is nothing to confirm, and nothing is shown: the task
     * ends with RESULT_CANCELED.
     */
    public k_2 a(Activity activity) {
        k_2 task = new k_2();
        task.setResult(Activity.RESULT_CANCELED);
        return task;
    }

    public b_2 g(String pack) {
        File folder = new File(packsDir, pack);
        return folder.isDirectory() ? new b_2(folder.getAbsolutePath()) : null;
    }

    private AssetPackState fetch(String pack) {
        // The class lock lets one fetch copy at a time across all managers, so a second request
        // for a pack waits and then finds it COMPLETED.
        synchronized (c_2.class) {
            File target = new File(packsDir, pack);
            if (target.isDirectory()) {
                return report(pack, COMPLETED, 0, size(target));
            }
            String source = System.getProperty(SOURCE_PROPERTY);
            File from = source == null ? null : new File(source, pack);
            if (from == null || !from.isDirectory()) {
                return report(pack, FAILED, ERROR_PACK_MISSING, 0);
            }
            report(pack, PENDING, 0, 0);
            // Copying into a .part folder and renaming it last keeps the pack folder, which e and
            // g take as installed, absent until the copy is whole; a leftover .part is deleted
            // first.
            File part = new File(packsDir, pack + ".part");
            long[] copied = {0};
            try {
                delete(part);
                copy(pack, from, part, copied);
                report(pack, TRANSFERRING, 0, copied[0]);
                if (!part.renameTo(target)) {
                    throw new IOException("Cannot move " + part + " to " + target);
                }
                return report(pack, COMPLETED, 0, copied[0]);
            } catch (IOException e) {
                return report(pack, FAILED, ERROR_COPY, copied[0]);
            }
        }
    }

    private void copy(String pack, File from, File to, long[] copied) throws IOException {
        if (!to.mkdirs()) {
            throw new IOException("Cannot create " + to);
        }
        byte[] buffer = new byte[1 << 20];
        File[] files = from.listFiles();
        Arrays.sort(files);
        for (File file : files) {
            File out = new File(to, file.getName());
            if (file.isDirectory()) {
                copy(pack, file, out, copied);
                continue;
            }
            try (InputStream in = new FileInputStream(file); OutputStream stream = new FileOutputStream(out)) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    stream.write(buffer, 0, n);
                    copied[0] += n;
                    report(pack, DOWNLOADING, 0, copied[0]);
                }
            }
        }
    }

    private AssetPackState report(String pack, int status, int errorCode, long bytes) {
        final AssetPackState state = new AssetPackState(pack, status, errorCode, bytes);
        states.put(pack, state);
        for (final a3.a_2 listener : listeners) {
            mainHandler.post(() -> listener.a(state));
        }
        return state;
    }

    private static long size(File folder) {
        try {
            return Files.walk(folder.toPath()).filter(Files::isRegularFile).mapToLong(p -> p.toFile().length()).sum();
        } catch (IOException e) {
            return 0;
        }
    }

    private static void delete(File folder) {
        try {
            Files.walk(folder.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            // Nothing there to delete.
        }
    }
}
