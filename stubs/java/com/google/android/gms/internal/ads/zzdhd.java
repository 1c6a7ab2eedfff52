// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzdhd {
    private Object value;

    public Object zzb() {
        return value;
    }
}
