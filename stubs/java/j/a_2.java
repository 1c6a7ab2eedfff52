// Stand-in for Play's in-app review (obfuscated; a store service, not rebuilt): the request ends
// with the app's package name as its review info, the launch is logged and ends at once, and nothing
// is shown.
package j;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import c3.k_2;

public final class a_2 {
    private final Context context;

    private a_2(Context context) {
        this.context = context;
    }

    public static a_2 f(Context context) {
        return new a_2(context);
    }

    public k_2 a() {
        k_2 task = new k_2();
        task.setResult(context.getPackageName());
        return task;
    }

    public k_2 b(Activity activity, Object reviewInfo) {
        Log.i("Review", "Review flow for " + reviewInfo);
        k_2 task = new k_2();
        task.setResult(null);
        return task;
    }
}
