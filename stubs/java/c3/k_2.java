// Stand-in for Play's task (obfuscated): ends once with a result or an exception, then runs each
// listener, added before or after, on its executor.
package c3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class k_2 {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns the stored result at any time: null before completion or after a failure in this
     * stub, whereas a Play task's getResult throws in those cases.
     */
    public synchronized Object getResult() {
        return result;
    }

    public void setResult(Object value) {
        end(value, null);
    }

    public void setException(Exception error) {
        end(null, error);
    }

    public k_2 b(final Executor executor, final b_2 listener) {
        return whenDone(() -> executor.execute(() -> {
            if (isSuccessful()) {
                listener.a(result);
            }
        }));
    }

    public k_2 c(final Executor executor, final a_2 listener) {
        return whenDone(() -> executor.execute(() -> listener.a(this)));
    }

    private k_2 whenDone(Runnable run) {
        synchronized (this) {
            if (!complete) {
                pending.add(run);
                return this;
            }
        }
        run.run();
        return this;
    }

    private void end(Object value, Exception error) {
        List<Runnable> runs;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            runs = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable run : runs) {
            run.run();
        }
    }
}
