// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class EventReporter {
    private int code;
    private long value;
    private Throwable error;

    public void zzd(int code, long value, Throwable error) {
        this.code = code;
        this.value = value;
        this.error = error;
    }
}
