// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class zzr {
    private static boolean networkAvailable;
    private static boolean flag;
    private boolean userPresent;

    /** The URI's query parameters as a map. */
    public static Object zzP(Uri uri) {
        Map<String, String> parameters = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
        }
        return parameters;
    }

    /** Opens the URI with a view intent. */
    public static void zzV(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static synchronized void zzr(boolean available) {
        networkAvailable = available;
    }

    public static void zzo(zzr owner, boolean userPresent) {
        owner.userPresent = userPresent;
    }

    /** Nothing sets this flag in the stand-in, so it reads false. */
    public static boolean zzH(Context context) {
        return flag;
    }
}
