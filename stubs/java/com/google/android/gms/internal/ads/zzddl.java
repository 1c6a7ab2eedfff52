// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzddl {
    private Object value;

    public static void zze(zzddl owner, Object value) {
        owner.value = value;
    }
}
