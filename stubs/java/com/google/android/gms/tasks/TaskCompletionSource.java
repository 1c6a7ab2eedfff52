// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private TaskCanceller canceller;

    public static synchronized TaskCanceller zza(TaskCompletionSource source) {
        if (source.canceller == null) {
            source.canceller = new TaskCanceller();
        }
        return source.canceller;
    }
}
