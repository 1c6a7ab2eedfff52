// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzbro {
    private zzdra value;

    public void zzi(zzdra value) {
        this.value = value;
    }
}
