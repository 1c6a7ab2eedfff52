/*
 * A zzbh request that supplies a fixed body and header map to the base class. On each delivered
 * response, it first reports the response text to a zzbbj listener and only then passes the
 * response on to super.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzag;
import com.google.android.gms.internal.ads.zzah;
import com.google.android.gms.internal.ads.zzbbj;
import com.google.android.gms.internal.ads.zzbh;

import java.util.Collections;
import java.util.Map;

public final class BodyRequest extends zzbh {
    public final byte[] body;
    public final Map headers;
    public final zzbbj listener;

    @Override
    public final void zzs(Object response) {
        String responseText = (String) response;
        // The Object overload casts to String and matches the String overload below, so both entry
        // points notify the listener before super.
        this.listener.zze(responseText);
        super.zzs(responseText);
    }

    public BodyRequest(int method, String url, zzah responseListener, zzag errorListener, byte[] body, Map headers, zzbbj listener) {
        super(method, url, responseListener, errorListener);
        this.body = body;
        this.headers = headers;
        this.listener = listener;
    }

    @Override
    public final Map<String, String> zzm() {
        Map map = this.headers;
        // A null header map is replaced by an empty map, so callers of zzm can iterate without a
        // null check.
        return map == null ? Collections.emptyMap() : map;
    }

    @Override
    public final byte[] zzn() {
        byte[] bytes = this.body;
        return bytes == null ? null : bytes;
    }

    @Override
    public final void zzs(String response) {
        this.listener.zze(response);
        super.zzs(response);
    }
}
