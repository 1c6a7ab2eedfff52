// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzaoq {
    private final Object lock = new Object();
    private zzanl engine;

    public static Object zzf(zzaoq owner) {
        return owner.lock;
    }

    public void zzc(zzanl engine) {
        this.engine = engine;
    }
}
