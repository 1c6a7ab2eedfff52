// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class zzj {
    private Context context;
    private String tag;

    public void zzH(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }
}
