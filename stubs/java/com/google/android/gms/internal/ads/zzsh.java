// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzsh {
    private boolean stale;
    private zzrx data;

    public boolean zzh() {
        return stale;
    }

    public void zzf() {
    }

    public zzrx zze() {
        return data;
    }
}
