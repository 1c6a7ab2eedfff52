// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ItemQueue {
    private final List<zzdta> items = new ArrayList<>();

    public void zzb(zzdta item) {
        items.add(item);
    }
}
