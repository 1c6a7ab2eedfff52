// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, ?> getAdapterStatusMap();
}
