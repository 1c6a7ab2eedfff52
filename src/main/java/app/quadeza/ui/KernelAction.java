/*
 * Wraps two static kernel calls as Runnables that can be posted: code 0 runs MyKernel.runMain and
 * any other code runs MyKernel.systemExit. MAIN and EXIT are shared instances for these two cases.
 */
package app.quadeza.ui;

import brabelio.quadeza.MyKernel;

public final class KernelAction implements Runnable {
    public static final KernelAction MAIN = new KernelAction(0);
    public static final KernelAction EXIT = new KernelAction(1);
    public final int action;

    public KernelAction(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                MyKernel.runMain();
                break;
            default:
                MyKernel.systemExit();
                break;
        }
    }
}
