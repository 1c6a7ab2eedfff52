// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzdih {
    private final String json;

    public zzdih(String json) {
        this.json = json;
    }
}
