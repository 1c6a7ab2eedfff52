/*
 * One Runnable serving three unrelated callbacks, chosen by a kind code that the constructor used
 * sets. The three Object fields hold different things per kind, and run() casts each field back to
 * the type that constructor stored in it.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.zzanl;
import com.google.android.gms.internal.ads.zzaop;
import com.google.android.gms.internal.ads.zzaoq;
import com.google.android.gms.internal.ads.zzbbw;
import com.google.android.gms.internal.ads.zzbcw;

public final class CallbackTask implements Runnable {
    /**
     * Always 0, 1 or 2, fixed by the constructor. It selects the branch in run().
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackTask(zzj settings, Context context) {
        this.kind = 0;
        this.first = settings;
        this.second = context;
        // Kind 0 always passes the literal "admob" as the string argument to zzH.
        this.third = "admob";
    }

    public CallbackTask(zzaoq owner, zzaop reference, zzanl engine) {
        this.kind = 1;
        // The owner is placed in third, not first, and the run() branch for kind 1 reads it from
        // there.
        this.third = owner;
        this.first = reference;
        this.second = engine;
    }

    public CallbackTask(zzbcw player, String what, String extra) {
        this.kind = 2;
        this.second = player;
        this.third = what;
        this.first = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((zzj) this.first).zzH((Context) this.second, (String) this.third);
                return;
            case 1:
                // Synchronizes on the object zzaoq.zzf returns for the owner, so the state check
                // and the following zzg call happen together for any code locking that same
                // object.
                synchronized (zzaoq.zzf((zzaoq) this.third)) {
                    // Only when zzh returns neither -1 nor 1 does the task call zzg, schedule a1_2
                    // for the engine on zzbbw.zze, and log the rejection. For -1 or 1 it does
                    // nothing.
                    if (((zzaop) this.first).zzh() != -1) {
                        if (((zzaop) this.first).zzh() != 1) {
                            ((zzaop) this.first).zzg();
                            zzbbw.zze.execute(new a1_2((zzanl) this.second));
                            zze.zza("Could not receive loaded message in a timely manner. Rejecting.");
                        }
                    }
                }
                return;
            case 2:
                // Skipped when zzt yields null. The strings go out as what and then extra, which are
                // held in third and first.
                if (zzbcw.zzt((zzbcw) this.second) != null) {
                    zzbcw.zzt((zzbcw) this.second).zzf((String) this.third, (String) this.first);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
