// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface zzauy {
    void zze(List uris) throws RemoteException;

    void zzf(String message) throws RemoteException;
}
