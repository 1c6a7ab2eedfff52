// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzdgk {
    private final Bundle extras;

    public zzdgk(Bundle extras) {
        this.extras = extras;
    }
}
