// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.VersionInfo;

public class t5 implements zzbgf {
    public zzbht n;
    private Context context;
    private VersionInfo versionInfo;

    public static void d(t5 view) {
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public VersionInfo zzt() {
        if (versionInfo == null) {
            versionInfo = new VersionInfo();
        }
        return versionInfo;
    }
}
