/*
 * Background task that asks the advertising-ID client whether the ad ID is a fake one for debug
 * logging. It passes that flag to zzbbj.zzh and then logs the value it settled on.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.zzbbj;
import com.google.android.gms.internal.ads.zzbbk;

import java.io.IOException;

public final class AdIdDebugTask extends zzb {
    public final Context context;

    public AdIdDebugTask(Context context) {
        this.context = context;
    }

    @Override
    public final void zza() {
        boolean isAdIdFakeForDebugLogging;
        try {
            isAdIdFakeForDebugLogging = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(this.context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            zzbbk.zzg("Fail to get isAdIdFakeForDebugLogging", e);
            // Any of the four lookup failures is logged and treated as false, so zzbbj.zzh still
            // receives a definite value.
            isAdIdFakeForDebugLogging = false;
        }
        zzbbj.zzh(isAdIdFakeForDebugLogging);
        // The builder is presized to 43 characters: the fixed prefix is 38 and "false" adds 5. The
        // longer value "true" never exceeds that, and extra text would just grow the buffer.
        zzbbk.zzi(new StringBuilder(43).append("Update ad debug logging enablement as ").append(isAdIdFakeForDebugLogging).toString());
    }
}
