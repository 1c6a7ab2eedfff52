/*
 * Lets a single Callable class perform one of ten calls when it is run, for example on an
 * executor. Each constructor stores a target and fixes a kind from 0 to 9. call() switches on that
 * kind, casts target back to the constructor's type and returns the result. Kind 2 returns null
 * after its call.
 */
package app.bridge;

import android.content.pm.PackageManager;
import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.zzaaa;
import com.google.android.gms.internal.ads.zzaeq;
import com.google.android.gms.internal.ads.zzazt;
import com.google.android.gms.internal.ads.zzcpj;
import com.google.android.gms.internal.ads.zzcvk;
import com.google.android.gms.internal.ads.zzdfx;
import com.google.android.gms.internal.ads.zzdgr;
import com.google.android.gms.internal.ads.zzdhk;
import com.google.android.gms.internal.ads.zzdik;
import com.google.android.gms.internal.ads.zzdzn;
import com.google.android.gms.internal.ads.zzfg;
import com.google.android.gms.internal.ads.zzfh;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final Object target;
    public final int kind;


    /**
     * Kind 9, and any kind the switch does not list, falls through to the zzdzn cast at the end.
     */
    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        switch (kind) {
            case 0:
                // Builds a zzfg from the owner's zzW().zza and zzX() with fixed arguments false
                // and 1, then wraps it in a zzfh.
                zzfg inner = zzfg.zzv(zzr.zzW((zzr)target).zza, zzr.zzX((zzr)target), false, 1);
                return new zzfh(inner);

            case 1:
                return ((zzazt)target).zzu();
            case 2:
                ((zzcpj)this.target).zzg();
                return null;
            case 3:
                CookieManager cookieManager = (CookieManager)target;
                // A null CookieManager yields an empty string instead of throwing. Otherwise it
                // returns the cookies for the URL string that zzaaa.zzc().zzb(zzaeq.zzaz) returns.
                return cookieManager == null ? "" : cookieManager.getCookie(zzaaa.zzc().zzb(zzaeq.zzaz));
            case 4:
                return ((zzcvk)target).getWritableDatabase();
            case 5:
                return ((zzdfx)target).zzb();
            case 6:
                return ((zzdgr)target).zzb();
            case 7:
                return ((zzdhk)target).zzc();
            case 8:
                return ((zzdik)target).zzb();
        }

        return ((zzdzn)target).zze();
    }

    public ResultCallable(zzr target) {
        super();
        this.kind = 0;
        this.target = target;
    }
    public ResultCallable(zzazt target) {
        super();
        this.target = target;
        this.kind = 1;
    }
    public ResultCallable(zzcpj target) {
        super();
        this.target = target;
        this.kind = 2;
    }
    public ResultCallable(CookieManager cookieManager) {
        super();
        this.target = cookieManager;
        this.kind = 3;
    }
    
    public ResultCallable(zzcvk target) {
        super();
        this.target = target;
        this.kind = 4;
    }
    public ResultCallable(zzdfx target) {
        super();
        this.target = target;
        this.kind = 5;
    }
    public ResultCallable(zzdgr target) {
        super();
        this.target = target;
        this.kind = 6;
    }
    public ResultCallable(zzdhk target) {
        super();
        this.target = target;
        this.kind = 7;
    }
    public ResultCallable(zzdik target) {
        super();
        this.target = target;
        this.kind = 8;
    }
    public ResultCallable(zzdzn target) {
        super();
        this.target = target;
        this.kind = 9;
    }
}
