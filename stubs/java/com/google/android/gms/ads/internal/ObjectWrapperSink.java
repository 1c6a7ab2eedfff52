// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

public class ObjectWrapperSink {
    private IObjectWrapper wrapper;

    public void zzi(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
