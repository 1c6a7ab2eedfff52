// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class ItemListener {
    private zzdta item;
    private Throwable error;

    public void zzh(zzdta item) {
        this.item = item;
    }

    public void zzi(Throwable error) {
        this.error = error;
    }
}
