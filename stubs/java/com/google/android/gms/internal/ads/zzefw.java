// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public interface zzefw<V> extends Future<V> {
}
