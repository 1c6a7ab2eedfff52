// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class zzbo {
    private final Context context;
    private final String version;
    private final String url;

    public zzbo(Context context, String version, String url) {
        this.context = context;
        this.version = version;
        this.url = url;
    }

    public void zzb() {
    }
}
