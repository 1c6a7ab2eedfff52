// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal.util;

public class zzak {
    public void zzh() {
    }

    public void zzk() {
    }

    public void zzg() {
    }
}
