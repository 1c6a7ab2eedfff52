/*
 * Connectivity callback that reports true to zzr.zzr on onAvailable and false on onLost. Each call
 * runs under the zzr class lock, so it does not interleave with other code synchronized on that
 * class.
 */
package app.ads;

import android.net.ConnectivityManager;
import android.net.Network;

import com.google.android.gms.ads.internal.util.zzr;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        synchronized (zzr.class) {
            zzr.zzr(true);
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (zzr.class) {
            zzr.zzr(false);
        }
    }
}
