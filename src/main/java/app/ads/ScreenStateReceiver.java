/*
 * Broadcast receiver that feeds screen and lock events to one of three targets, chosen by the
 * constructor that built it. Kind 0 forwards every broadcast unchanged to zzbw.zzd. Kind 1 maps
 * user-present to true and screen-off to false for zzr.zzo. Kind 2 maps screen-off to true and
 * unlocked screen events to false for zzdxf.zzf, and it ignores a null intent.
 */
package app.ads;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.zzbw;
import com.google.android.gms.ads.internal.util.zzr;
import com.google.android.gms.internal.ads.zzdxf;

public final class ScreenStateReceiver extends BroadcastReceiver {
    /**
     * Always 0, 1 or 2, fixed by the constructor. Kind 2 is handled by the default branch.
     */
    public final int kind;
    public final Object target;

    public ScreenStateReceiver(zzbw target) {
        this.kind = 0;
        this.target = target;
    }

    public ScreenStateReceiver(zzr target) {
        this.kind = 1;
        this.target = target;
    }

    public ScreenStateReceiver(zzdxf target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                zzbw.zzd((zzbw) this.target, context, intent);
                return;
            case 1:
                // Only these two actions matter for kind 1, so a lone SCREEN_ON broadcast changes
                // nothing here.
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    zzr.zzo((zzr) this.target, true);
                    return;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    zzr.zzo((zzr) this.target, false);
                    return;
                } else {
                    return;
                }
            default:
                if (intent != null) {
                    // SCREEN_OFF skips this block and reaches the call below with true.
                    // USER_PRESENT reports false straight away.
                    if (!"android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                            zzdxf.zzf((zzdxf) this.target, false);
                            return;
                        } else if ("android.intent.action.SCREEN_ON".equals(intent.getAction())) {
                            // SCREEN_ON counts like USER_PRESENT only when the keyguard service
                            // exists and input is not restricted, meaning the device is not
                            // locked. For example, a screen turned on at the lock screen reports
                            // nothing.
                            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
                            if (keyguardManager != null && !keyguardManager.inKeyguardRestrictedInputMode()) {
                                zzdxf.zzf((zzdxf) this.target, false);
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    }
                    zzdxf.zzf((zzdxf) this.target, true);
                    return;
                }
                return;
        }
    }
}
