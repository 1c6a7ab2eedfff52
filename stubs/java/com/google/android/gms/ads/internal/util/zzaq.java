// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal.util;

public class zzaq {
    /** The error as the text a remote caller can take: its message. */
    public static Object zza(Throwable error) {
        return error == null ? null : error.getMessage();
    }
}
