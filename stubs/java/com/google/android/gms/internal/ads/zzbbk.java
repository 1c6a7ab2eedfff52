// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** A logger: each method writes one line to android.util.Log. */
public class zzbbk {
    private static final String TAG = "Ads";

    public static void zzd(String message) {
        Log.d(TAG, message);
    }

    public static void zzf(String message) {
        Log.w(TAG, message);
    }

    public static void zzg(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void zzi(String message) {
        Log.i(TAG, message);
    }

    public static void zzj(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void zzl(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
