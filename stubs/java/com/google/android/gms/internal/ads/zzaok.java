// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzaok {
    private EngineCallback callback;
    private Object session;

    public static synchronized EngineCallback zzb(zzaok engine) {
        if (engine.callback == null) {
            engine.callback = new EngineCallback();
        }
        return engine.callback;
    }

    public void zzf(Object session) {
        this.session = session;
    }
}
