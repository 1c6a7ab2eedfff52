// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class a1_2 implements Runnable {
    private final zzanl engine;

    public a1_2(zzanl engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
    }
}
