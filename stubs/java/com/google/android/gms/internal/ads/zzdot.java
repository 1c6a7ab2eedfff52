// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzdot {
    private zzdda listener;

    public static synchronized zzdda zzg(zzdot owner) {
        if (owner.listener == null) {
            owner.listener = new zzdda();
        }
        return owner.listener;
    }
}
