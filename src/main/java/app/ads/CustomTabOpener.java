/*
 * Opens the stored URI with an ACTION_VIEW intent set up as a custom-tabs launch. When the
 * provider's zzc returns a session, the intent is pinned to that session's package and carries its
 * binder. After starting the activity, the code passes the context to the provider's zzb, so the
 * context has to be an Activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzafm;
import com.google.android.gms.internal.ads.zzafo;

import java.util.Objects;

import binders.session.SessionBinder;
import tabs.CustomTabSession;

public final class CustomTabOpener implements zzafm {
    public final Context context;
    public final zzafo provider;
    public final Uri uri;

    public CustomTabOpener(zzafo provider, Context context, Uri uri) {
        this.provider = provider;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final void zza() {
        CustomTabSession session = this.provider.zzc();
        Intent intent = new Intent("android.intent.action.VIEW");
        if (session != null) {
            // Pinning the package routes the link to the session's own browser. Without a session,
            // any app that matches the intent may handle it.
            intent.setPackage(session.component.getPackageName());
        }
        Bundle bundle = new Bundle();
        SessionBinder sessionBinder;
        if (session == null) {
            sessionBinder = null;
        } else {
            sessionBinder = (SessionBinder) session.binder;
            Objects.requireNonNull(sessionBinder);
        }
        // The session extra is put even when it is null, because its presence in the bundle is
        // what marks the intent as a custom-tabs request.
        bundle.putBinder("android.support.customtabs.extra.SESSION", sessionBinder);
        intent.putExtras(bundle);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.setData(this.uri);
        this.context.startActivity(intent, null);
        // The cast throws ClassCastException if the context is not an Activity, and by then the
        // activity has already been started.
        this.provider.zzb((Activity) this.context);
    }
}
