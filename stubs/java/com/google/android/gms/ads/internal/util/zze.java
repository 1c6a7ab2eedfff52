// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

/** A logger: each method writes one line to android.util.Log. */
public class zze {
    private static final String TAG = "Ads";

    public static void zza(String message) {
        Log.d(TAG, message);
    }

    public static void zzb(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
