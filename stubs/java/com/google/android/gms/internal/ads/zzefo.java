// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import java.util.concurrent.TimeUnit;

public class zzefo {
    /** A future that is already done and holds the given value. */
    public static zzefw zza(Object value) {
        return new Done(value);
    }

    private static final class Done implements zzefw<Object> {
        private final Object value;

        Done(Object value) {
            this.value = value;
        }

        @Override
        public boolean cancel(boolean mayInterrupt) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public Object get() {
            return value;
        }

        @Override
        public Object get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
