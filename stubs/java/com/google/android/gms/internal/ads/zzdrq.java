// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import java.util.List;

public class zzdrq {
    private List<String> urls;
    private int mode;

    public void zzb(List<String> urls, int mode) {
        this.urls = urls;
        this.mode = mode;
    }
}
