// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.Intent;

public class zzbw {
    private Context context;
    private Intent intent;

    public static void zzd(zzbw owner, Context context, Intent intent) {
        owner.context = context;
        owner.intent = intent;
    }
}
