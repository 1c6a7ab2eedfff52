// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal;

public class RuntimeState {
    private SettingsStore settings;

    public synchronized SettingsStore zzl() {
        if (settings == null) {
            settings = new SettingsStore();
        }
        return settings;
    }
}
