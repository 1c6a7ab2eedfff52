// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.VersionInfo;

public interface zzbgf {
    Context getContext();

    VersionInfo zzt();
}
