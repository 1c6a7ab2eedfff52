// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Has no macros to fill in, so it hands back a copy of the URLs it is given. */
public class UrlReplacer {
    public List<String> zzb(List<String> urls, ResponseInfo info, boolean flag, String prefix, String value, Object extra) {
        return urls == null ? new ArrayList<>() : new ArrayList<>(urls);
    }
}
