// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.net.Uri;

public class zzbht {
    private Uri value;

    public void zzD(Uri value) {
        this.value = value;
    }
}
