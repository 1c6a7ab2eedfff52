// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.tasks;

public class Tasks {
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }
}
