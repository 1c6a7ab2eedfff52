// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.tasks;

public class TaskCanceller {
    private boolean cancelled;

    public synchronized void d() {
        cancelled = true;
    }
}
