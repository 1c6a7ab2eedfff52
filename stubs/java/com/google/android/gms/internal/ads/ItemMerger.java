// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class ItemMerger {
    private Object snapshotValue;
    private zzdta item;

    public void zzb(Object snapshotValue, zzdta item) {
        this.snapshotValue = snapshotValue;
        this.item = item;
    }
}
