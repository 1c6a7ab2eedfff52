/*
 * Runnable whose run() calls one of two methods on a stored zzak target. It calls zzk when kind is
 * 0 and zzg for every other kind value, including negative ones.
 */
package app.ads;

import com.google.android.gms.ads.internal.util.zzak;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final zzak target;

    public ServiceTask(zzak target, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            case 1:
                this.target = target;
                return;
            default:
                this.target = target;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.zzk();
                return;
            default:
                this.target.zzg();
                return;
        }
    }
}
