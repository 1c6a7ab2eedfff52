// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzcks {
    private VideoCallbacks first;
    private VideoCallbacks second;

    public static synchronized VideoCallbacks zzg(zzcks view) {
        if (view.first == null) {
            view.first = new VideoCallbacks();
        }
        return view.first;
    }

    public static synchronized VideoCallbacks zzh(zzcks view) {
        if (view.second == null) {
            view.second = new VideoCallbacks();
        }
        return view.second;
    }
}
