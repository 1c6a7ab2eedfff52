// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.ads.internal;

public class zzs {
    private static RuntimeState runtimeState;
    private static ObjectWrapperSink objectWrapperSink;

    public static void zzb() {
    }

    public static void zzc() {
    }

    public static synchronized RuntimeState zzg() {
        if (runtimeState == null) {
            runtimeState = new RuntimeState();
        }
        return runtimeState;
    }

    public static synchronized ObjectWrapperSink zzr() {
        if (objectWrapperSink == null) {
            objectWrapperSink = new ObjectWrapperSink();
        }
        return objectWrapperSink;
    }
}
