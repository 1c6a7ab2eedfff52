// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzaop {
    private int state;

    public int zzh() {
        return state;
    }

    public void zzg() {
    }
}
