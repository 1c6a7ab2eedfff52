// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbuy {
    private Context value;

    public void zzb(Context value) {
        this.value = value;
    }
}
