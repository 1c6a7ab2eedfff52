// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal;

public class zzi {
    private LatencyReporter reporter;

    public static synchronized LatencyReporter zzc(zzi owner) {
        if (owner.reporter == null) {
            owner.reporter = new LatencyReporter();
        }
        return owner.reporter;
    }
}
