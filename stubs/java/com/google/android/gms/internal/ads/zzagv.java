// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;

public interface zzagv {
    void zza(MediaContent content);
}
