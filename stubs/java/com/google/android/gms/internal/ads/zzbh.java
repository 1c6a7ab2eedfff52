// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import java.util.Map;

/** A request: it keeps its method, URL and listeners; a response string goes to the response listener. */
public abstract class zzbh {
    private final int method;
    private final String url;
    private final zzah responseListener;
    private final zzag errorListener;

    public zzbh(int method, String url, zzah responseListener, zzag errorListener) {
        this.method = method;
        this.url = url;
        this.responseListener = responseListener;
        this.errorListener = errorListener;
    }

    public abstract void zzs(Object response);

    public void zzs(String response) {
        if (responseListener != null) {
            responseListener.zza(response);
        }
    }

    public abstract Map<String, String> zzm();

    public abstract byte[] zzn();
}
