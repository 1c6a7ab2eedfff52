package app.quadeza.ui;

import brabelio.quadeza.MyKernel;

/**
 * When the store-review request succeeds, launches the review flow with its result.
 */
public final class RequestCompleteListener implements c3.a_2 {
    public final MyKernel kernel;

    public RequestCompleteListener(MyKernel kernel) {
        this.kernel = kernel;
    }

    @Override
    public final void a(c3.k_2 task) {
        if (task.isSuccessful()) {
            j.a_2.f(kernel).b(kernel, task.getResult());
        }
    }
}
