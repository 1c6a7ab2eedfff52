/*
 * Click handler for the dialog's Learn More button. Whichever button index arrives, it opens a
 * fixed support page through zzr.zzV, using the owning ErrorDialog's context.
 */
package app.ads;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzr;
import com.google.android.gms.ads.internal.zzs;

public final class LearnMoreClickListener implements DialogInterface.OnClickListener {
    public final ErrorDialog owner;

    public LearnMoreClickListener(ErrorDialog errorDialog) {
        this.owner = errorDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        zzs.zzc();
        zzr.zzV(this.owner.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
