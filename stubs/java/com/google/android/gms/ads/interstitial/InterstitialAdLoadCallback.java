// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
