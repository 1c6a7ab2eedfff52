// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/** A value that is set once, by zzc or zzd; get() waits for it. */
public class zzbcb<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    private T value;
    private Throwable error;

    public void zzc(T value) {
        synchronized (this) {
            if (done.getCount() == 0) {
                return;
            }
            this.value = value;
            done.countDown();
        }
    }

    public void zzd(Throwable error) {
        synchronized (this) {
            if (done.getCount() == 0) {
                return;
            }
            this.error = error;
            done.countDown();
        }
    }

    public T get() throws InterruptedException, ExecutionException {
        done.await();
        synchronized (this) {
            if (error != null) {
                throw new ExecutionException(error);
            }
            return value;
        }
    }
}
