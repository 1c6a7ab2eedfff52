// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public interface zzdui {
    void zzb(int code, long elapsedMillis, String detail);

    void zza(int code, long elapsedMillis);
}
