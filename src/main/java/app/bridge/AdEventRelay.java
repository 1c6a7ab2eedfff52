/*
 * Funnels callbacks from many ads-library interfaces into one wrapped object. Each constructor
 * stores a single target and fixes an integer kind. Most interface methods cast target back to the
 * type their constructor accepted. Methods shared by several interfaces, such as zzb(Object),
 * zza(Throwable), zza_4(Object) and zza_7(), switch on kind to pick the branch for that target.
 * Calling a method on an instance built for a different target type fails with ClassCastException,
 * so each instance must only be used through the interfaces its constructor serves. Several
 * branches lock on the target before touching its state.
 */
package app.bridge;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.MotionEvent;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.internal.util.zzaq;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzr;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.internal.ads.t5;
import com.google.android.gms.internal.ads.yd;
import com.google.android.gms.internal.ads.zzacj;
import com.google.android.gms.internal.ads.zzaeo;
import com.google.android.gms.internal.ads.zzagv;
import com.google.android.gms.internal.ads.zzagw;
import com.google.android.gms.internal.ads.zzale;
import com.google.android.gms.internal.ads.zzanl;
import com.google.android.gms.internal.ads.zzaok;
import com.google.android.gms.internal.ads.zzaop;
import com.google.android.gms.internal.ads.zzaoq;
import com.google.android.gms.internal.ads.zzaot;
import com.google.android.gms.internal.ads.zzatl;
import com.google.android.gms.internal.ads.zzauy;
import com.google.android.gms.internal.ads.zzavy;
import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzaws;
import com.google.android.gms.internal.ads.zzawy;
import com.google.android.gms.internal.ads.zzax;
import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbbw;
import com.google.android.gms.internal.ads.zzbca;
import com.google.android.gms.internal.ads.zzbcb;
import com.google.android.gms.internal.ads.zzbcd;
import com.google.android.gms.internal.ads.zzbcf;
import com.google.android.gms.internal.ads.zzbej;
import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzbgf;
import com.google.android.gms.internal.ads.zzbhf;
import com.google.android.gms.internal.ads.zzbhr;
import com.google.android.gms.internal.ads.zzbht;
import com.google.android.gms.internal.ads.zzbhx;
import com.google.android.gms.internal.ads.zzbmk;
import com.google.android.gms.internal.ads.zzbqj;
import com.google.android.gms.internal.ads.zzbql;
import com.google.android.gms.internal.ads.zzbro;
import com.google.android.gms.internal.ads.zzbtn;
import com.google.android.gms.internal.ads.zzbvv;
import com.google.android.gms.internal.ads.zzbzb;
import com.google.android.gms.internal.ads.zzccw;
import com.google.android.gms.internal.ads.zzccx;
import com.google.android.gms.internal.ads.zzcix;
import com.google.android.gms.internal.ads.zzcks;
import com.google.android.gms.internal.ads.zzcsi;
import com.google.android.gms.internal.ads.zzcsu;
import com.google.android.gms.internal.ads.zzcvz;
import com.google.android.gms.internal.ads.zzddl;
import com.google.android.gms.internal.ads.zzddp;
import com.google.android.gms.internal.ads.zzdlz;
import com.google.android.gms.internal.ads.zzdnt;
import com.google.android.gms.internal.ads.zzdod;
import com.google.android.gms.internal.ads.zzdoe;
import com.google.android.gms.internal.ads.zzdra;
import com.google.android.gms.internal.ads.zzdrl;
import com.google.android.gms.internal.ads.zzdrq;
import com.google.android.gms.internal.ads.zzdrx;
import com.google.android.gms.internal.ads.zzdta;
import com.google.android.gms.internal.ads.zzdto;
import com.google.android.gms.internal.ads.zzdui;
import com.google.android.gms.internal.ads.zzeab;
import com.google.android.gms.internal.ads.zzect;
import com.google.android.gms.internal.ads.zzefk;
import com.google.android.gms.internal.ads.zzefw;
import com.google.android.gms.internal.ads.zzuf;
import com.google.android.gms.internal.ads.zzvz;
import com.google.android.gms.internal.ads.zzwy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// One adapter for many callback interfaces; kind tells which target type is wrapped and which branch runs.
public final class AdEventRelay implements zzeab, zzagv, zzefk, zzect, zzbcf, zzbcd, zzax, e3_2, zzbej, zzbhr, zzbhf, zzdui, zzbzb,
    zzagw, zzatl, yd, zzuf, zzbqj, zzccx, zzddp, zzdoe, zzdnt {
    /**
     * The wrapped object. Its runtime type is set by the constructor used and must match the cast
     * in whichever method is called.
     */
    public final Object target;
    /**
     * Set once per constructor to a value from 0 to 29. Kinds not listed in a switch fall to that
     * switch's default branch.
     */
    public final int kind;

    /**
     * Only kind 26 delegates, passing input to the zzdlz target. Every other kind returns target
     * itself as a zzbtn, which only succeeds for the kind 27 constructor.
     */
    @Override
    public zzbtn zza(zzdod input) {
        switch (kind) {
            case 26:
                return ((zzdlz)target).zzk(input);
            default:
                return (zzbtn)target;
        }
    }
    /**
     * Kind 9: the bundle is later handed to a zzbhx receiver by a(zzbhx).
     */
    public AdEventRelay(Bundle target) {
        this.kind = 9;
        this.target = target;
    }
    /**
     * Kind 0, read by the two elapsed-time methods zzb(int, long, String) and zza(int, long).
     */
    public AdEventRelay(zzi target) {
        this.kind = 0;
        this.target = target;
    }
    /**
     * Kind 1, read only by zza(MediaContent).
     */
    public AdEventRelay(NativeAdView target) {
        this.kind = 1;
        this.target = target;
    }
    /**
     * Delivers a success value to the target chosen by kind. The expected value type differs per
     * branch: String for 13, zzdra for 19, ArrayList for 2, zzbql for 25, ParcelFileDescriptor for
     * 21, and zzdta otherwise.
     */
    @Override
    public final void zzb(Object value) {

        switch(this.kind) {
            case 13:
                zzdrq sink = zzbmk.zzn((zzbmk)target);
                // The entry list is built from four zzbmk accessors, with value as one string
                // argument and fixed arguments false and an empty string.
                List<String> entries = zzbmk.zzl((zzbmk)target).zzb(zzbmk.zzj((zzbmk)target), zzbmk.zzk((zzbmk)target), false, "", (String)value, zzbmk.zzk((zzbmk)target).zzc);
                zzs.zzc();
                // The mode depends on zzr.zzH for zzbmk.zzm(target): a true result gives 2, a
                // false result gives 1.
                sink.zzb(entries, true != zzr.zzH(zzbmk.zzm((zzbmk)target)) ? 1 : 2);
                return;
            case 19:
                zzcsi.zzb((zzcsi)target).zzq((zzdra)value);
                return;
            case 2:
                try {
                    ((zzauy)target).zze((ArrayList)value);
                } catch (RemoteException remoteException) {
                    // The remote failure is logged with an empty message and swallowed, so the
                    // caller of zzb never sees it.
                    zzbbk.zzg("", remoteException);
                }
                return;
            case 25:
                // Storing value's zzm() on the target and then calling value.zzQ() both happen
                // under the target's lock, so other code locking the same zzddl sees them as one
                // step.
                synchronized ((zzddl)target) {
                    zzddl.zze((zzddl)target, ((zzbql)value).zzm());
                    ((zzbql)value).zzQ();
                    return;
                }
            case 21:
                try {
                    ((zzavy)target).zze((ParcelFileDescriptor)value);
                } catch (RemoteException remoteException) {
                    zze.zzb("Service can't call client", remoteException);
                }
                return;
            default:
                // Reached by kind 29, the only constructor taking a zzdto.
                zzdta item = (zzdta)value;
                synchronized ((zzdto)target) {
                    zzdto.zze((zzdto)target).zzb(item);
                    // Both state checks read zzj before zzk overwrites it with 1. State 0 runs
                    // only the zzg call, state 1 runs both calls, and state 2 runs neither.
                    if(zzdto.zzj((zzdto)target) != 2) {
                        zzdto.zzg((zzdto)target).zzb(zzdto.zzf((zzdto)target).zzb(), item);
                    }
                    if(zzdto.zzj((zzdto)target) == 1) {
                        zzdto.zzh((zzdto)target, zzdto.zzf((zzdto)target));
                    }
                    zzdto.zzk((zzdto)target, 1);
                    // The item is passed on through zzi only after the state is set to 1.
                    zzdto.zzi((zzdto)target).zzh(item);
                    return;
                }
        }
    }
    /**
     * Failure counterpart of zzb(Object). Kinds 13 and 19 ignore the error, kinds 2 and 21 report
     * it to their remote target, and the default forwards it to the zzdto target's zzi under its
     * lock.
     */
    @Override
    public final void zza(Throwable throwable) {
        switch(this.kind) {
            case 13:
            case 19:
                    break;
            case 2:
                // String.valueOf turns a null message into "null", so only an empty message yields
                // the bare prefix. For example, message "timeout" becomes "Internal error:
                // timeout".
                try {
                    ((zzauy)target).zzf(String.valueOf(throwable.getMessage()).length() != 0 ? "Internal error: ".concat(String.valueOf(throwable.getMessage())) : new String("Internal error: "));
                } catch (RemoteException remoteException) {
                    zzbbk.zzg("", remoteException);
                }
                return;
            case 21:
                try {
                    ((zzavy)target).zzf(zzaq.zza(throwable));
                } catch (RemoteException remoteException) {
                    zze.zzb("Service can't call client", remoteException);
                }
                break;
            default:
                synchronized ((zzdto)target) {
                    zzdto.zzi((zzdto)target).zzi(throwable);
                    return;
                }
        }
    }
    /**
     * Kind 28 reaches the default branch of zza_4, which hands this target to a zzawy value.
     */
    public AdEventRelay(zzaws target) {
        this.kind = 28;
        this.target = target;
    }
    /**
     * Kind 7, read by zza_7.
     */
    public AdEventRelay(zzbcb target) {
        this.kind = 7;
        this.target = target;
    }
    public AdEventRelay(zzbgf target) {
        this.kind = 12;
        this.target = target;
    }
    /**
     * Kind 13 drives the first branch of zzb(Object).
     */
    public AdEventRelay(zzbmk target) {
        this.kind = 13;
        this.target = target;
    }
    /**
     * Kinds 15 and 16 reverse the direction in zza_4: the incoming value receives the target.
     */
    public AdEventRelay(zzbql target) {
        this.kind = 15;
        this.target = target;
    }
    public AdEventRelay(zzaxe target) {
        this.kind = 16;
        this.target = target;
    }
    /**
     * Kind 17, read by zza_7.
     */
    public AdEventRelay(zzcix target) {
        this.kind = 17;
        this.target = target;
    }
    /**
     * Kind 18 serves zza(int, int, int, int), zzc() and zzb().
     */
    public AdEventRelay(zzcks target) {
        this.kind = 18;
        this.target = target;
    }
    public AdEventRelay(zzcsi target) {
        this.kind = 19;
        this.target = target;
    }
    /**
     * Kind 24 serves zza(boolean, Context).
     */
    public AdEventRelay(zzcvz target) {
        this.kind = 24;
        this.target = target;
    }
    public AdEventRelay(zzddl target) {
        this.kind = 25;
        this.target = target;
    }
    public AdEventRelay(zzdlz target) {
        this.kind = 26;
        this.target = target;
    }
    /**
     * Kind 27 is returned as is by zza(zzdod).
     */
    public AdEventRelay(zzbtn target) {
        this.kind = 27;
        this.target = target;
    }
    /**
     * Kind 8: zza() returns this File unchanged.
     */
    public AdEventRelay(File file) {
        this.kind = 8;
        this.target = file;
    }
    public AdEventRelay(zzdrx target) {
        this.kind = 23;
        this.target = target;
    }
    public AdEventRelay(zzwy target) {
        this.kind = 22;
        this.target = target;
    }
    public AdEventRelay(zzavy target) {
        this.kind = 21;
        this.target = target;
    }
    /**
     * For kind 6, zza_4 does not cast this target; it passes this relay to t0_2 instead.
     */
    public AdEventRelay(zzaop target) {
        this.kind = 6;
        this.target = target;
    }
    public AdEventRelay(zzaoq target) {
        this.kind = 4;
        this.target = target;
    }
    /**
     * Kind 5, read by zza_7.
     */
    public AdEventRelay(zzaok target) {
        this.kind = 5;
        this.target = target;
    }
    public AdEventRelay(zzauy target) {
        this.kind = 2;
        this.target = target;
    }
    public AdEventRelay(zzaeo target) {
        this.kind = 3;
        this.target = target;
    }
    /**
     * Kind 10 serves zza(boolean, long); kind 11 below serves zza(boolean).
     */
    public AdEventRelay(zzbew target) {
        this.kind = 10;
        this.target = target;
    }
    public AdEventRelay(zzbca target) {
        this.kind = 11;
        this.target = target;
    }
    /**
     * Kind 20 serves c(zzawc); kind 14 below serves zza(Object).
     */
    public AdEventRelay(zzcsu target) {
        this.kind = 20;
        this.target = target;
    }
    public AdEventRelay(zzbro target) {
        this.kind = 14;
        this.target = target;
    }
    /**
     * Kind 29 takes the default branch of both zzb(Object) and zza(Throwable).
     */
    public AdEventRelay(zzdto target) {
        this.kind = 29;
        this.target = target;
    }

    @Override
    final public void a(zzbhx receiver) {
        receiver.zzp((Bundle)target);
    }

    @Override
    final public zzefw c(zzawc request) {
        return ((zzcsu)target).zze(request);
    }

    @Override
    final public zzacj zza_5() throws zzdrl {
        return ((zzdrx)target).zzt();
    }

    @Override
    final public File zza() {
        return (File)target;
    }
    @Override
    final public Object zza_6() {
        return ((zzaeo)target).zzc();
    }

    /**
     * Records value on the zzbro target, then returns the same object it received. This makes the
     * call an identity step with a side effect on the target.
     */
    @Override
    final public Object zza(Object value) {
        ((zzbro)target).zzi((zzdra)value);
        return value;
    }
    /**
     * Kind 6 defers work to an executor, kind 4 passes value to the zzaoq target, kinds 15 and 16
     * hand the target to value, and other kinds hand the zzaws target to a zzawy value.
     */
    @Override
    final public 
    void zza_4(Object value) {
        switch (kind) {
            case 6:  
                // The work runs later on the zzbbw.zze executor, so this returns before t0_2
                // handles value.
                zzbbw.zze.execute(new t0_2(this, (zzanl)value));
                return;
            case 4:
                ((zzaoq)target).zzc((zzanl)value);
                return;
            case 15:
                ((zzbvv)value).zza((zzbql)target);
                return;
            case 16:
                ((zzale)value).zzb((zzaxe)target);
                return;
            default:
                ((zzawy)value).zzi((zzaws)target);
                return;
        }
    }
    @Override
    final public JSONObject zzc_2() {
        return null;

    }

    @Override
    final public void zza(Uri uri) {
        // Target is cast to t5 to read field n. When n is null the URI is dropped
        // and only a log line is written; nothing is thrown.
        zzbht webViewClient = ((t5)target).n;
        if(webViewClient != null) {
            webViewClient.zzD(uri);
        }
        else {
            zzbbk.zzf("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
        }
      
    }

    /**
     * startMillis is subtracted from System.currentTimeMillis(). For example, a start at 1000 read
     * at 1250 passes 250 to zzg, along with code and detail.
     */
    @Override
    final public void zzb(int code, long startMillis, String detail) {
                zzi.zzc((zzi)target).zzg(code, System.currentTimeMillis() - startMillis, detail);

    }
    /**
     * The four coordinates are not read. Only zzc() is called on the zzg component of the zzcks
     * target.
     */
    @Override
    final public void zza(int left, int top, int right, int bottom) {
        zzcks.zzg((zzcks)target).zzc();

    }

    /**
     * Unlike zzb(), which reaches the zzg component, this calls zza() on the zzh component.
     */
    @Override
    final public void zzc() {
        zzcks.zzh((zzcks)target).zza();

    }

    @Override
    final public void zzb() {
        zzcks.zzg((zzcks)target).zza();
    }
    @Override
    final public void zzb(MotionEvent event) {
    }

    /**
     * enabled is not read; the zzbca target only gets zzb().
     */
    @Override
    final public void zza(boolean enabled) {
        zzbca view = (zzbca)target;
        view.zzb();
    }
    /**
     * Same elapsed-time calculation as the three-argument zzb, but reported through zzc without
     * detail.
     */
    @Override
    final public void zza(int code, long startMillis) {
        zzi.zzc((zzi)target).zzc(code, System.currentTimeMillis() - startMillis);

    }
    /**
     * Kind 7 fails the zzbcb target with a fixed message. Kind 17 calls zza only when zzcix.zzc
     * returns non-null, avoiding a NullPointerException. Kind 5 calls zzb on zzaok.zzb.
     */
    @Override
    final public void zza_7() {
        switch (kind) {
            case 7:
                ((zzbcb)target).zzd(new zzaot("Cannot get Javascript Engine"));
                return;
            case 17:
                if (zzcix.zzc((zzcix)target) != null)
                    zzcix.zzc((zzcix)target).zza("_videoMediaView");
                return;
            case 5:
                zzaok.zzb((zzaok)target).zzb();
                return;
            default:
                synchronized ((zzddl)target) {
                    return;
                }

        }
    }
    @Override
    final public void zza(MediaContent content) {
            ((NativeAdView)target).zzc(content);

    }

    @Override
    final public void zza(boolean flag, long millis) {

            ((zzbew)target).zzJ(flag, millis);
    }

    @Override
    final public void zza(zzvz receiver) {

            receiver.zzi((zzwy)target);

    }

    /**
     * context is not read. The adapter's zzb field is cast to zzdrx for both calls.
     */
    @Override
    final public void zza(boolean immersive, Context context) throws zzccw {
        zzcvz adapter = (zzcvz)target;
        // zzs runs before zzm, and if zzs throws, zzm is skipped.
        try {
            ((zzdrx)adapter.zzb).zzs(immersive);
            ((zzdrx)adapter.zzb).zzm();
        }
        catch(zzdrl exception) {
            zzbbk.zzj("Cannot show rewarded video.", exception);
            // Only the cause of the zzdrl is passed on, not the zzdrl itself, and that cause may
            // be null.
            throw new zzccw(exception.getCause());
        } 
    }

}
