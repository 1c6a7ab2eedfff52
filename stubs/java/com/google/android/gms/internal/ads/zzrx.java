// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzrx {
    private String fingerprint;
    private String versionedFingerprint;
    private String verticalFingerprint;

    public String zzb() {
        return fingerprint;
    }

    public String zzc() {
        return versionedFingerprint;
    }

    public String zzd() {
        return verticalFingerprint;
    }
}
