// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package compat;

public class AdServicesHolder {
    public static final Object lock = new Object();
}
