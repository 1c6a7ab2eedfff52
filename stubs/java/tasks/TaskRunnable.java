// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package tasks;

public interface TaskRunnable {
    void execute();
}
