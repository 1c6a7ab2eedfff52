// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzduk {
    private Object value;
    private String name;

    public Object zza() {
        return value;
    }

    public String zzb() {
        return name;
    }
}
