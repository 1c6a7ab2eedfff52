// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzbbj {
    private static boolean debugLogging;
    private String value;

    public static void zzh(boolean enabled) {
        debugLogging = enabled;
    }

    public void zze(String value) {
        this.value = value;
    }
}
