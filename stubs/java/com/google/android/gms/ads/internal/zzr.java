// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzfh;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class zzr {
    private TouchSink touchSink;
    private VersionInfo versionInfo;
    private Object context;
    private zzfh request;
    private Future<zzfh> pendingRequest;
    private String url;
    private WebView webView;

    public static TouchSink zzV(zzr owner) {
        return owner.touchSink;
    }

    public static synchronized VersionInfo zzW(zzr owner) {
        if (owner.versionInfo == null) {
            owner.versionInfo = new VersionInfo();
        }
        return owner.versionInfo;
    }

    public static Object zzX(zzr owner) {
        return owner.context;
    }

    public static void zzY(zzr owner, zzfh request) {
        owner.request = request;
    }

    /** The request still to come: nothing completes it in the stand-in unless a caller does. */
    public static synchronized Future zzZ(zzr owner) {
        if (owner.pendingRequest == null) {
            owner.pendingRequest = new CompletableFuture<>();
        }
        return owner.pendingRequest;
    }

    public String zzM() {
        return url;
    }

    public static WebView zzaa(zzr owner) {
        return owner.webView;
    }
}
