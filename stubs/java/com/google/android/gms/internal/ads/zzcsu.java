// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzcsu {
    private zzefw result;

    public zzefw zze(zzawc request) {
        return result;
    }

    public zzefw zzd(zzawc request) {
        return result;
    }
}
