// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzbhx {
    private Bundle value;

    public void zzp(Bundle value) {
        this.value = value;
    }
}
