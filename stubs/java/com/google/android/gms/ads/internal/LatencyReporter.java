// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal;

public class LatencyReporter {
    private int code;
    private long elapsedMillis;
    private String detail;

    public void zzg(int code, long elapsedMillis, String detail) {
        this.code = code;
        this.elapsedMillis = elapsedMillis;
        this.detail = detail;
    }

    public void zzc(int code, long elapsedMillis) {
        this.code = code;
        this.elapsedMillis = elapsedMillis;
    }
}
