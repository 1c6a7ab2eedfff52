// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzcsi {
    private RequestSink sink;

    public static synchronized RequestSink zzb(zzcsi owner) {
        if (owner.sink == null) {
            owner.sink = new RequestSink();
        }
        return owner.sink;
    }
}
