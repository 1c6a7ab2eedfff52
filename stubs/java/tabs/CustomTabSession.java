// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package tabs;

import android.content.ComponentName;
import android.os.IBinder;

public class CustomTabSession {
    public ComponentName component;
    public IBinder binder;
}
