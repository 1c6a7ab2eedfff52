// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal;

import android.view.MotionEvent;

public class TouchSink {
    private MotionEvent event;

    public void zzd(MotionEvent event) {
        this.event = event;
    }
}
