// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
