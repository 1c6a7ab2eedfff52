// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzccx {
    void zza(boolean value, Context context) throws zzccw;
}
