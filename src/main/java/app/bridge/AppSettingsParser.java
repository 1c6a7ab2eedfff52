/*
 * Handles one JSON response. When its isSuccessful flag is true, it passes the appSettingsJson
 * string to zzs.zzg().zzl().zzm. In either case it returns an already-completed zzefw holding
 * null.
 */
package app.bridge;

import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.zzeev;
import com.google.android.gms.internal.ads.zzefo;
import com.google.android.gms.internal.ads.zzefw;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSettingsParser implements zzeev {
    public static final zzeev INSTANCE = new AppSettingsParser();

    @Override
    public final zzefw zza(Object value) throws JSONException {
        JSONObject response = (JSONObject) value;
        // optBoolean with default false means a missing or non-boolean flag skips the update.
        if (response.optBoolean("isSuccessful", false)) {
            // getString throws JSONException when appSettingsJson is absent, and that exception
            // propagates through the throws clause.
            zzs.zzg().zzl().zzm(response.getString("appSettingsJson"));
        }
        return zzefo.zza(null);
    }
}
