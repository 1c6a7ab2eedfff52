// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.List;

/**
 * Getters lazily build sink, replacer and response info under the class lock; nothing here sets
 * urls or context.
 */
public class zzbmk {
    private zzdrq sink;
    private UrlReplacer replacer;
    private List<String> urls;
    private ResponseInfo responseInfo;
    private Context context;

    public static synchronized zzdrq zzn(zzbmk owner) {
        if (owner.sink == null) {
            owner.sink = new zzdrq();
        }
        return owner.sink;
    }

    public static synchronized UrlReplacer zzl(zzbmk owner) {
        if (owner.replacer == null) {
            owner.replacer = new UrlReplacer();
        }
        return owner.replacer;
    }

    public static List<String> zzj(zzbmk owner) {
        return owner.urls;
    }

    public static synchronized ResponseInfo zzk(zzbmk owner) {
        if (owner.responseInfo == null) {
            owner.responseInfo = new ResponseInfo();
        }
        return owner.responseInfo;
    }

    public static Context zzm(zzbmk owner) {
        return owner.context;
    }
}
