/*
 * Every instance returns the same boxed Integer 265 from zza_6, whatever kind it was built with.
 */
package app.ads;

import com.google.android.gms.ads.internal.util.zzbj;
import com.google.android.gms.internal.ads.zzect;
import com.google.android.gms.internal.ads.zzetk;
import com.google.android.gms.internal.ads.zzetn;
import com.google.android.gms.internal.ads.zzmp;

import java.util.Map;

public final class ConstantSupplier implements zzbj<Map<String, ?>>, zzetk, zzect, zzmp, zzetn {
    public ConstantSupplier(int kind) {
    }

    @Override
    public Object zza_6() {
        return 265;
    }
}
