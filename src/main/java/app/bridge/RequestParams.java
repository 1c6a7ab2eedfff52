/*
 * Mutable holder for a key, the application context and a sorted map of string values, plus two
 * string fields that callers fill in after construction.
 */
package app.bridge;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public final class RequestParams {
    public String primaryValue;
    public final Map<String, String> values;
    public String secondaryValue;
    public final String key;
    public final Context appContext;

    public RequestParams(Context context, String key) {
        super();
        // Storing the application context rather than the given one avoids keeping an Activity
        // alive through this object.
        this.appContext = context.getApplicationContext();
        this.key = key;
        // TreeMap iterates keys in sorted order and rejects null keys with NullPointerException.
        this.values = new TreeMap<>();
    }
}
