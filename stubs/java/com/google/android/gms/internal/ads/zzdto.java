// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzdto {
    private ItemQueue queue;
    private ItemMerger merger;
    private ItemSnapshot snapshot;
    private ItemSnapshot savedSnapshot;
    private ItemListener listener;
    private int state;

    public static synchronized ItemQueue zze(zzdto owner) {
        if (owner.queue == null) {
            owner.queue = new ItemQueue();
        }
        return owner.queue;
    }

    public static int zzj(zzdto owner) {
        return owner.state;
    }

    public static synchronized ItemMerger zzg(zzdto owner) {
        if (owner.merger == null) {
            owner.merger = new ItemMerger();
        }
        return owner.merger;
    }

    public static synchronized ItemSnapshot zzf(zzdto owner) {
        if (owner.snapshot == null) {
            owner.snapshot = new ItemSnapshot();
        }
        return owner.snapshot;
    }

    public static void zzh(zzdto owner, ItemSnapshot snapshot) {
        owner.savedSnapshot = snapshot;
    }

    public static void zzk(zzdto owner, int state) {
        owner.state = state;
    }

    public static synchronized ItemListener zzi(zzdto owner) {
        if (owner.listener == null) {
            owner.listener = new ItemListener();
        }
        return owner.listener;
    }
}
