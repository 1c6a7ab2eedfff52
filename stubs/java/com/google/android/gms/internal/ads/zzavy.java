// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface zzavy {
    void zze(ParcelFileDescriptor descriptor) throws RemoteException;

    void zzf(Object error) throws RemoteException;
}
