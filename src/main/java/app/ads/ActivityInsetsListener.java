/*
 * Forwards each window-insets dispatch for a view to zzab.zzs, along with the activity captured at
 * construction. It returns whatever insets that call produces.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.gms.ads.internal.util.zzab;

public final class ActivityInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    public ActivityInsetsListener(zzab owner, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return zzab.zzs(this.activity, view, windowInsets);
    }
}
