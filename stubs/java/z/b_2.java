// Stand-in for an obfuscated AndroidX helper: asks for permissions through the framework.
package z;

import android.app.Activity;

public final class b_2 {
    public static void b(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
