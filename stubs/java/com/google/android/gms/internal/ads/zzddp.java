// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public interface zzddp {
    void zza(int left, int top, int right, int bottom);

    void zzc();

    void zzb();

    void zzb(MotionEvent event);
}
