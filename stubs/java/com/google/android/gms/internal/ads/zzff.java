// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzff {
    private static MotionSink motionSink;
    private static EventReporter eventReporter;

    public static synchronized MotionSink zzr() {
        if (motionSink == null) {
            motionSink = new MotionSink();
        }
        return motionSink;
    }

    public static synchronized EventReporter zzs() {
        if (eventReporter == null) {
            eventReporter = new EventReporter();
        }
        return eventReporter;
    }
}
