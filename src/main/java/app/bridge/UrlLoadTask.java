/*
 * Loads a URL in two steps. On a background thread it waits up to one second for the future from
 * zzr.zzZ(owner), stores the resulting zzfh with zzY, and takes the URL from owner.zzM(). Then, on
 * the main thread, onPostExecute loads that URL into zzr.zzaa(owner) when both are non-null.
 */
package app.bridge;

import android.os.AsyncTask;

import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzfh;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class UrlLoadTask extends AsyncTask {
    public final zzr owner;


    @Override
    public final Object doInBackground(Object[] params) {
        try {
            // get blocks for at most 1000 ms. On timeout, interruption or failure, the exception
            // is logged and zzY is skipped, but zzM() still runs and its URL is returned.
            zzr.zzY(this.owner, ((zzfh)zzr.zzZ(this.owner).get(1000, TimeUnit.MILLISECONDS)));
        }
        catch(InterruptedException | ExecutionException | TimeoutException exception) {
            zzbbk.zzj("", exception);
        }

        return this.owner.zzM();
    }

    public UrlLoadTask(zzr owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onPostExecute(Object result) {
        String url = (String)result;
        if(zzr.zzaa(this.owner) != null && url != null) {
            zzr.zzaa(this.owner).loadUrl(url);
        }
    }

}
