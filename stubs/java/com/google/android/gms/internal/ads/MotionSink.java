// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public class MotionSink {
    private MotionEvent value;

    public void zzf(MotionEvent value) {
        this.value = value;
    }
}
