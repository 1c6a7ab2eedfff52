/*
 * Callable that performs one of eight deferred fetches, chosen by a kind code the constructor sets
 * from its argument type, and returns the result as Object for the caller to cast. Most branches
 * delegate to a single method on the payload. Kind 2 assembles fingerprint extras from zzs state
 * and wraps them in a zzdgk, and kind 5 gathers JSON results from a list of futures into a zzdih.
 */
package app.ads;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.zzr;
import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.internal.ads.zzbek;
import com.google.android.gms.internal.ads.zzdgj;
import com.google.android.gms.internal.ads.zzdgk;
import com.google.android.gms.internal.ads.zzdhd;
import com.google.android.gms.internal.ads.zzdhw;
import com.google.android.gms.internal.ads.zzdih;
import com.google.android.gms.internal.ads.zzdjk;
import com.google.android.gms.internal.ads.zzdzn;
import com.google.android.gms.internal.ads.zzefw;
import com.google.android.gms.internal.ads.zzrx;
import com.google.android.gms.internal.ads.zzsh;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchCallable implements Callable {
    /**
     * Ranges from 0 to 7 and is fixed by the constructor. Kind 7 is served by the default branch.
     */
    public final int kind;
    public final Object payload;

    public FetchCallable(Uri uri) {
        this.kind = 0;
        this.payload = uri;
    }

    public FetchCallable(zzbek target) {
        this.kind = 1;
        this.payload = target;
    }

    public FetchCallable(zzdgj target) {
        this.kind = 2;
        this.payload = target;
    }

    public FetchCallable(zzdhd target) {
        this.kind = 3;
        this.payload = target;
    }

    public FetchCallable(zzdhw target) {
        this.kind = 4;
        this.payload = target;
    }

    public FetchCallable(zzdjk target) {
        this.kind = 6;
        this.payload = target;
    }

    public FetchCallable(zzdzn target) {
        this.kind = 7;
        this.payload = target;
    }

    public FetchCallable(List list) {
        this.kind = 5;
        this.payload = list;
    }

    @Override
    public final Object call() throws GooglePlayServicesNotAvailableException, IOException, InterruptedException,
            ExecutionException {
        // Stays null unless kind 2 produces a non-empty extras bundle, so zzdgk may be built with
        // null.
        Bundle bundle = null;
        switch (this.kind) {
            case 0:
                zzs.zzc();
                return zzr.zzP((Uri) this.payload);
            case 1:
                return ((zzbek) this.payload).zzk();
            case 2:
                zzs.zzc();
                zzsh fingerprintSource = zzs.zzg().zzl().zzb();
                // Extras are built only when a fingerprint source exists and zzd and zzh on the
                // same settings object are not both true. Otherwise zzdgk receives null.
                if (fingerprintSource != null && (!zzs.zzg().zzl().zzd() || !zzs.zzg().zzl().zzh())) {
                    if (fingerprintSource.zzh()) {
                        fingerprintSource.zzf();
                    }
                    zzrx fingerprintData = fingerprintSource.zze();
                    String fingerprint;
                    String versionedFingerprint;
                    String verticalFingerprint;
                    if (fingerprintData != null) {
                        fingerprint = fingerprintData.zzb();
                        versionedFingerprint = fingerprintData.zzc();
                        verticalFingerprint = fingerprintData.zzd();
                        // Freshly read fingerprint and vertical values are written back to the
                        // settings through zze and zzi, but only when they are non-null. The
                        // versioned value is never stored.
                        if (fingerprint != null) {
                            zzs.zzg().zzl().zze(fingerprint);
                        }
                        if (verticalFingerprint != null) {
                            zzs.zzg().zzl().zzi(verticalFingerprint);
                        }
                    } else {
                        // Fall back to the stored values
                        fingerprint = zzs.zzg().zzl().zzf();
                        verticalFingerprint = zzs.zzg().zzl().zzj();
                        // No stored versioned value is read, so on this path it is null. Whenever
                        // a fingerprint exists and zzd is false, the unequal check below then puts
                        // v_fp as null.
                        versionedFingerprint = null;
                    }
                    Bundle extras = new Bundle(1);
                    if (!zzs.zzg().zzl().zzh()) {
                        // TextUtils.isEmpty treats null and "" alike, so either case sends
                        // "no_hash". For example, a vertical value of "" yields
                        // v_fp_vertical=no_hash.
                        extras.putString("v_fp_vertical", verticalFingerprint == null || TextUtils.isEmpty(verticalFingerprint) ? "no_hash" : verticalFingerprint);
                    }
                    // The fingerprint is added only when zzd is false. v_fp is added beside it
                    // only when it differs from the fingerprint, so equal values send the
                    // fingerprint alone.
                    if (fingerprint != null && !zzs.zzg().zzl().zzd()) {
                        extras.putString("fingerprint", fingerprint);
                        if (!fingerprint.equals(versionedFingerprint)) {
                            extras.putString("v_fp", versionedFingerprint);
                        }
                    }
                    // An empty bundle becomes null. For example, with zzh true, zzd false and a
                    // null fingerprint, neither key is added and zzdgk gets null.
                    if (!extras.isEmpty()) {
                        bundle = extras;
                    }
                }
                return new zzdgk(bundle);
            case 3:
                return ((zzdhd) this.payload).zzb();
            case 4:
                return ((zzdhw) this.payload).zzb();
            case 5:
                List list = (List) this.payload;
                JSONArray jsonArray = new JSONArray();
                Iterator it = list.iterator();
                // Futures are awaited in list order, and get() rethrows InterruptedException or
                // ExecutionException out of call(). Elements must be zzefw, and results that are
                // null are skipped.
                while (it.hasNext()) {
                    Future future = (zzefw) it.next();
                    if (((JSONObject) future.get()) != null) {
                        jsonArray.put(future.get());
                    }
                }
                // With no non-null results the method returns null rather than an empty array. For
                // example, two non-null results give a two-element JSON array string wrapped in a
                // zzdih.
                return jsonArray.length() != 0 ? new zzdih(jsonArray.toString()) : null;
            case 6:
                return ((zzdjk) this.payload).zzb();
            default:
                return ((zzdzn) this.payload).zzf();
        }
    }
}
