// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package binders.session;

import android.os.Binder;

public class SessionBinder extends Binder {
}
