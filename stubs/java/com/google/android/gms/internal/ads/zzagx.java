// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.widget.ImageView;

public interface zzagx {
    void zza(ImageView.ScaleType scaleType);
}
