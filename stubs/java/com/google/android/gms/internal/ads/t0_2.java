// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class t0_2 implements Runnable {
    private final Object owner;
    private final zzanl engine;

    public t0_2(Object owner, zzanl engine) {
        this.owner = owner;
        this.engine = engine;
    }

    @Override
    public void run() {
    }
}
