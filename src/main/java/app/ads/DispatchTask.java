/*
 * Single Runnable that performs one deferred call, chosen by a kind code the constructor sets from
 * its argument type. Each of the 21 constructors stores one target in payload, and run() casts
 * payload back to that type and invokes one method on it. A few branches add null checks, logging
 * of remote or handler exceptions, or a state check under a lock.
 */
package app.ads;

import android.os.RemoteException;
import android.view.MotionEvent;

import com.google.android.gms.ads.internal.util.zzak;
import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.t5;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.yw;
import com.google.android.gms.internal.ads.zzadh;
import com.google.android.gms.internal.ads.zzaxs;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbcy;
import com.google.android.gms.internal.ads.zzbtf;
import com.google.android.gms.internal.ads.zzces;
import com.google.android.gms.internal.ads.zzckx;
import com.google.android.gms.internal.ads.zzcll;
import com.google.android.gms.internal.ads.zzcql;
import com.google.android.gms.internal.ads.zzcsd;
import com.google.android.gms.internal.ads.zzdbz;
import com.google.android.gms.internal.ads.zzdda;
import com.google.android.gms.internal.ads.zzdlq;
import com.google.android.gms.internal.ads.zzdmu;
import com.google.android.gms.internal.ads.zzdot;
import com.google.android.gms.internal.ads.zzefk;
import com.google.android.gms.internal.ads.zzff;
import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzgl;
import com.google.android.gms.internal.ads.zzsb;

import tasks.TaskRunnable;

public final class DispatchTask implements Runnable {
    /**
     * Set only by the constructors, to a value from 0 through 20. Each value pairs with exactly
     * one payload type, and run() relies on that pairing for its casts.
     */
    public final int kind;
    public final Object payload;

    public DispatchTask(zzak target) {
        this.kind = 0;
        this.payload = target;
    }

    public DispatchTask(IObjectWrapper wrapper) {
        this.kind = 4;
        this.payload = wrapper;
    }

    public DispatchTask(h_2 target) {
        this.kind = 1;
        this.payload = target;
    }

    public DispatchTask(w0_2 target) {
        this.kind = 16;
        this.payload = target;
    }

    public DispatchTask(zzaxs target) {
        this.kind = 2;
        this.payload = target;
    }

    public DispatchTask(zzbcy target) {
        this.kind = 3;
        this.payload = target;
    }

    public DispatchTask(t5 target) {
        this.kind = 5;
        this.payload = target;
    }

    public DispatchTask(zzbtf target) {
        this.kind = 7;
        this.payload = target;
    }

    public DispatchTask(zzces target) {
        this.kind = 8;
        this.payload = target;
    }

    public DispatchTask(zzckx target) {
        this.kind = 11;
        this.payload = target;
    }

    public DispatchTask(zzcll target) {
        this.kind = 9;
        this.payload = target;
    }

    public DispatchTask(zzcsd target) {
        this.kind = 10;
        this.payload = target;
    }

    public DispatchTask(zzdbz target) {
        this.kind = 12;
        this.payload = target;
    }

    public DispatchTask(zzdda target) {
        this.kind = 15;
        this.payload = target;
    }

    public DispatchTask(zzdlq target) {
        this.kind = 13;
        this.payload = target;
    }

    public DispatchTask(zzdmu target) {
        this.kind = 14;
        this.payload = target;
    }

    public DispatchTask(zzefk target) {
        this.kind = 6;
        this.payload = target;
    }

    public DispatchTask(zzge target) {
        this.kind = 18;
        this.payload = target;
    }

    public DispatchTask(zzgl target) {
        this.kind = 19;
        this.payload = target;
    }

    public DispatchTask(yw target) {
        this.kind = 20;
        this.payload = target;
    }

    public DispatchTask(MotionEvent motionEvent) {
        this.kind = 17;
        this.payload = motionEvent;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((zzak) this.payload).zzh();
                return;
            case 1:
                // Skipped when zzadh.zzc returns null for the target's b field. Otherwise zzc(1)
                // is sent to the result, and a RemoteException is logged rather than rethrown.
                if (zzadh.zzc(((h_2) this.payload).b) != null) {
                    try {
                        zzadh.zzc(((h_2) this.payload).b).zzc(1);
                        return;
                    } catch (RemoteException e) {
                        zzbbk.zzj("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                zzaxs listener = (zzaxs) this.payload;
                // A null listener simply returns. A RemoteException from zzf(1) is logged and does
                // not escape run().
                if (listener != null) {
                    try {
                        listener.zzf(1);
                        return;
                    } catch (RemoteException e) {
                        zzbbk.zzl("#007 Could not call remote method.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                ((zzbcy) this.payload).zzd();
                return;
            case 4:
                zzs.zzr().zzi((IObjectWrapper) this.payload);
                return;
            case 5:
                t5.d((t5) this.payload);
                return;
            case 6:
                ((zzefk) this.payload).zza(new zzcql(3));
                return;
            case 7:
                ((zzbtf) this.payload).zzl();
                return;
            case 8:
                ((zzces) this.payload).zzN();
                return;
            case 9:
                ((zzcll) this.payload).zze();
                return;
            case 10:
                ((zzcsd) this.payload).zza();
                return;
            case 11:
                ((zzckx) this.payload).zzb();
                return;
            case 12:
                ((zzdbz) this.payload).zzf();
                return;
            case 13:
                ((zzdlq) this.payload).zzL();
                return;
            case 14:
                ((zzdmu) this.payload).zzK();
                return;
            case 15:
                ((zzdda) this.payload).zzbD();
                return;
            case 16:
                zzdot.zzg((zzdot) ((w0_2) this.payload).d).zzbD();
                return;
            case 17:
                try {
                    // If handling the motion event throws, the exception is reported through
                    // zzff.zzs().zzd with the values 2022 and -1 instead of escaping the runnable.
                    zzff.zzr().zzf((MotionEvent) this.payload);
                    return;
                } catch (Exception e) {
                    zzff.zzs().zzd(2022, -1L, e);
                    return;
                }
            case 18:
                zzge.zzt((zzge) this.payload);
                return;
            case 19:
                zzgl.zzd((zzgl) this.payload);
                return;
            case 20:
                // Kind 20 leaves the switch and runs the locked check that follows it.
                break;
            default:
                ((TaskRunnable) this.payload).execute();
                return;
        }
        // Synchronizes on the target's d object, so the read of e and f, the clearing of e and the
        // callback loop happen as one step for any code locking that object.
        synchronized (((yw) this.payload).d) {
            yw state = (yw) this.payload;
            // Only when both e and f are set is e cleared and every callback in g told zza(false).
            // Otherwise the code just logs. Because e is cleared, a second run logs instead of
            // notifying the callbacks again.
            if (state.e && state.f) {
                state.e = false;
                zzbbk.zzd("App went background");
                for (zzsb callback : state.g) {
                    try {
                        // Each callback call has its own try block, so one throwing callback does
                        // not keep the rest from being notified.
                        callback.zza(false);
                    } catch (Exception e) {
                        zzbbk.zzg("", e);
                    }
                }
            } else {
                zzbbk.zzd("App is still foreground");
            }
        }
    }
}
