/*
 * A zzbcb future that also acts as a zzah listener. Each value passed to zza completes the future
 * through zzc.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzah;
import com.google.android.gms.internal.ads.zzbcb;

public final class ResultFuture<T> extends zzbcb<T> implements zzah<T> {
    @Override
    public final void zza(T value) {
        super.zzc(value);
    }
}
