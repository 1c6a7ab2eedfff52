// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.nativead;

import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class NativeAdView {
    private MediaContent mediaContent;
    private ImageView.ScaleType scaleType;

    public void zzc(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    public void zzb(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
