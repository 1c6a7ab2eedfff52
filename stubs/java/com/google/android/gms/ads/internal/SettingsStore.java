// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzsh;

/** Keeps what it is given; the getters return it. */
public class SettingsStore {
    private zzsh fingerprintSource;
    private boolean fingerprintDisabled;
    private boolean verticalDisabled;
    private String fingerprint;
    private String verticalFingerprint;
    private String appSettingsJson;

    public synchronized zzsh zzb() {
        return fingerprintSource;
    }

    public synchronized boolean zzd() {
        return fingerprintDisabled;
    }

    public synchronized boolean zzh() {
        return verticalDisabled;
    }

    public synchronized void zze(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public synchronized void zzi(String verticalFingerprint) {
        this.verticalFingerprint = verticalFingerprint;
    }

    public synchronized String zzf() {
        return fingerprint;
    }

    public synchronized String zzj() {
        return verticalFingerprint;
    }

    public synchronized void zzm(String appSettingsJson) {
        this.appSettingsJson = appSettingsJson;
    }
}
