// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

public class zzab {
    /** Lets the view apply the insets the plain way and returns what it gives back. */
    public static WindowInsets zzs(Activity activity, View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
