// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class OuterField {
    private zzur builder;
    private InnerField inner;

    public synchronized zzur zzau() {
        if (builder == null) {
            builder = new zzur();
        }
        return builder;
    }

    public synchronized InnerField zza() {
        if (inner == null) {
            inner = new InnerField();
        }
        return inner;
    }
}
