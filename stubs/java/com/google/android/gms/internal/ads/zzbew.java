// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzbew {
    private boolean flag;
    private long millis;

    public void zzJ(boolean flag, long millis) {
        this.flag = flag;
        this.millis = millis;
    }
}
