// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.h5;

public interface OnH5AdsEventListener {
    void onH5AdsEvent(String script);
}
