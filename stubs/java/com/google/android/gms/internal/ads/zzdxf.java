// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzdxf {
    private boolean screenOff;

    public static void zzf(zzdxf owner, boolean screenOff) {
        owner.screenOff = screenOff;
    }
}
