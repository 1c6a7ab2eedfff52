// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

/** Reads a flag: a flag here is its own value, so the reader gives back its text. */
public class FlagReader {
    public String zzb(Object flag) {
        return flag == null ? null : flag.toString();
    }
}
