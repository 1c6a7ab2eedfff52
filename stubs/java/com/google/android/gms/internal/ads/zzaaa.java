// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzaaa {
    private static FlagReader reader;

    public static synchronized FlagReader zzc() {
        if (reader == null) {
            reader = new FlagReader();
        }
        return reader;
    }
}
