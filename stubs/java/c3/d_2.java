// Stand-in for Play's task API (obfuscated): the executor that runs listeners on the main thread.
package c3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {
    public static final Executor a = new d_2();

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
