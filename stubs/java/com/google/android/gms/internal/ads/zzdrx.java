// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzdrx {
    private zzacj value;
    private boolean immersive;
    private Context context;

    public zzacj zzt() throws zzdrl {
        return value;
    }

    public void zzs(boolean immersive) throws zzdrl {
        this.immersive = immersive;
    }

    public void zzm() throws zzdrl {
    }

    public void zzw(Context context) throws zzdrl {
        this.context = context;
    }
}
