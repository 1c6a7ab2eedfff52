// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class yw {
    public final Object d = new Object();
    public boolean e;
    public boolean f;
    public final List<zzsb> g = new ArrayList<>();
}
