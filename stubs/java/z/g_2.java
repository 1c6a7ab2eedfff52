// Stand-in for an obfuscated AndroidX JobIntentService: enqueued work starts this service, which
// runs onHandleWork on a background thread and then stops itself.
package z;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class g_2 extends Service {
    public static final Object g = new Object();

    public static h_2 b(Context context, ComponentName component, boolean hasJobId, int jobId) {
        h_2 enqueuer = new h_2(context, component);
        enqueuer.b(jobId);
        return enqueuer;
    }

    protected abstract void onHandleWork(Intent intent);

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // Enqueued works can overlap here; JobIntentService runs them one at a time.
        new Thread(() -> {
            onHandleWork(intent);
            stopSelf(startId);
        }, "work").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static final class h_2 {
        public final Context context;
        public final ComponentName component;
        public int jobId;

        public h_2(Context context, ComponentName component) {
            this.context = context;
            this.component = component;
        }

        public void b(int jobId) {
            this.jobId = jobId;
        }

        public void a(Intent work) {
            // jobId goes unused; JobIntentService schedules a job with it from Android 8 on.
            context.startService(new Intent(work).setComponent(component));
        }
    }
}
