/*
 * Forwards every touch on the attached view to whatever zzr.zzV returns for the owner, when that
 * is non-null. It returns false so the event is not consumed and the view keeps its normal
 * handling.
 */
package app.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.zzr;

public final class AdTouchListener implements View.OnTouchListener {
    public final zzr owner;


    public AdTouchListener(zzr owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if(zzr.zzV(owner) != null) {
            zzr.zzV(owner).zzd(event);
        }

        return false;
    }
}
