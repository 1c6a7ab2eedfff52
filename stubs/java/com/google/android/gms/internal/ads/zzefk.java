// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public interface zzefk {
    void zzb(Object value);

    void zza(Throwable error);
}
