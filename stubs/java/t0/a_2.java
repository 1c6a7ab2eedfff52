// Stand-in for an obfuscated AndroidX helper: the app's default SharedPreferences, from the
// framework.
package t0;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class a_2 {
    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
