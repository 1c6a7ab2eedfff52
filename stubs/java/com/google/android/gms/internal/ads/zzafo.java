// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import tabs.CustomTabSession;

public class zzafo {
    private CustomTabSession session;
    private Activity activity;

    public CustomTabSession zzc() {
        return session;
    }

    public void zzb(Activity activity) {
        this.activity = activity;
    }
}
