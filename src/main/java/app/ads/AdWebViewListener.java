/*
 * Adapter that settles one zzbcb future from several callback interfaces. Errors complete it
 * through zzd, while values and successful loads complete it through zzc. The boolean-and-context
 * callback instead reads the future's result with get() and hands it, as an AdOverlayInfoParcel,
 * to zzn.zza.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.zzag;
import com.google.android.gms.internal.ads.zzal;
import com.google.android.gms.internal.ads.zzaor;
import com.google.android.gms.internal.ads.zzbcb;
import com.google.android.gms.internal.ads.zzbcf;
import com.google.android.gms.internal.ads.zzbhr;
import com.google.android.gms.internal.ads.zzccx;

public final class AdWebViewListener implements zzag, zzbcf, zzbhr, zzccx {
    public final zzbcb future;

    public AdWebViewListener(zzbcb future, int kind) {
        switch (kind) {
            case 1:
            case 2:
                this.future = future;
                return;
            case 3:
                this.future = future;
                return;
            default:
                this.future = future;
                return;
        }
    }

    @Override
    public final void zza(zzal error) {
        this.future.zzd(error);
    }

    @Override
    public final void zza_4(Object value) {
        // The value is cast to zzaor, so any other type fails here with ClassCastException before
        // the future is touched.
        this.future.zzc((zzaor) value);
    }

    @Override
    public final void zza(boolean loaded) {
        // A successful load completes the future with null rather than a value. A failed one
        // completes it with a generic exception carrying a fixed message.
        if (loaded) {
            this.future.zzc(null);
        } else {
            this.future.zzd(new Exception("Ad Web View failed to load."));
        }
    }

    @Override
    public final void zza(boolean immersive, Context context) {
        try {
            zzs.zzb();
            // The future's result must be an AdOverlayInfoParcel. If the cast, get() or either
            // call throws, the exception is caught and the callback returns without effect.
            zzn.zza(context, (AdOverlayInfoParcel) this.future.get(), true);
        } catch (Exception unused) {
        }
    }
}
