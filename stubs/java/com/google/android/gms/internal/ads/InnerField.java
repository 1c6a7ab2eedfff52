// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class InnerField {
    private zzvl builder;

    public synchronized zzvl zzau() {
        if (builder == null) {
            builder = new zzvl();
        }
        return builder;
    }
}
