// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class PlayerEventListener {
    private String what;
    private String extra;

    public void zzf(String what, String extra) {
        this.what = what;
        this.extra = extra;
    }
}
