// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzfg {
    private final String id;
    private final Object context;
    private final boolean flag;
    private final int mode;

    private zzfg(String id, Object context, boolean flag, int mode) {
        this.id = id;
        this.context = context;
        this.flag = flag;
        this.mode = mode;
    }

    public static zzfg zzv(String id, Object context, boolean flag, int mode) {
        return new zzfg(id, context, flag, mode);
    }
}
