// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzdvf {
    private zzduy value;
    private String name;

    public void zzbE(zzduy value, String name) {
        this.value = value;
        this.name = name;
    }
}
