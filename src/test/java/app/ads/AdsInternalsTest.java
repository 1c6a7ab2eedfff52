/*
 * Robolectric tests of small helpers from the ads internals. Several of these classes choose what
 * they do from the type of the object they are built with, so a test builds one instance per kind
 * and inspects the resulting fields through reflection. Each test runs against a set-up activity,
 * whose shadow also captures the dialogs shown and the intents started.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.getStaticField;
import static org.robolectric.util.ReflectionHelpers.setField;
import static org.robolectric.util.ReflectionHelpers.setStaticField;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import binders.session.SessionBinder;
import com.google.android.gms.ads.internal.SettingsStore;
import com.google.android.gms.ads.internal.util.zzbw;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.util.zzr;
import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import tabs.CustomTabSession;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {
    /**
     * Each test gets a new, fully set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Returns the cause the future failed with. A future that completes normally fails the test,
     * so this is used only where a failure is expected.
     */
    private static Throwable failure(zzbcb<?> future) throws InterruptedException {
        try {
            future.get();
            throw new AssertionError("future completed");
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void errorDialogShowsTitleAndButtons() {
        // The arguments (message, true, false) give an Error dialog with Learn More and Dismiss
        // and no neutral button. The arguments (false, true) further down give an Info dialog
        // whose only button is a neutral Dismiss.
        new ErrorDialog(activity, "bad id", true, false).run();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        assertEquals("bad id", shadowOf(dialog).getMessage().toString());
        assertEquals("Learn More", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Dismiss", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs any work the click posted to the main looper, so the started help intent can be
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push", help.getDataString());

        new ErrorDialog(activity, "note", false, true).run();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Info", shadowOf(dialog).getTitle().toString());
        assertEquals("Dismiss", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void screenStateReceiverRoutesByKind() {
        Intent present = new Intent(Intent.ACTION_USER_PRESENT);
        Intent off = new Intent(Intent.ACTION_SCREEN_OFF);
        Intent on = new Intent(Intent.ACTION_SCREEN_ON);

        // With a zzbw target, the receiver hands on the context and the intent unchanged.
        zzbw any = new zzbw();
        new ScreenStateReceiver(any).onReceive(activity, on);
        assertSame(activity, getField(any, "context"));
        assertSame(on, getField(any, "intent"));

        // With a zzr target, USER_PRESENT sets userPresent, SCREEN_ON leaves it set, and
        // SCREEN_OFF clears it.
        zzr util = new zzr();
        ScreenStateReceiver user = new ScreenStateReceiver(util);
        user.onReceive(activity, present);
        assertEquals(true, getField(util, "userPresent"));
        user.onReceive(activity, on);
        assertEquals(true, getField(util, "userPresent"));
        user.onReceive(activity, off);
        assertEquals(false, getField(util, "userPresent"));

        // With a zzdxf target, a null intent is accepted without throwing. USER_PRESENT clears
        // screenOff, while SCREEN_ON clears it only when the keyguard is not in restricted input
        // mode.
        zzdxf screen = new zzdxf();
        ScreenStateReceiver state = new ScreenStateReceiver(screen);
        state.onReceive(activity, off);
        assertEquals(true, getField(screen, "screenOff"));
        state.onReceive(activity, null);
        state.onReceive(activity, present);
        assertEquals(false, getField(screen, "screenOff"));
        setField(screen, "screenOff", true);
        KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setinRestrictedInputMode(true);
        state.onReceive(activity, on);
        assertEquals(true, getField(screen, "screenOff"));
        shadowOf(keyguard).setinRestrictedInputMode(false);
        state.onReceive(activity, on);
        assertEquals(false, getField(screen, "screenOff"));
    }

    @Test
    public void networkStateCallbackReportsAvailability() {
        // onAvailable sets the static networkAvailable flag on zzr and onLost clears it, whatever
        // network is passed (here null).
        NetworkStateCallback callback = new NetworkStateCallback();
        callback.onAvailable(null);
        assertEquals(true, getStaticField(zzr.class, "networkAvailable"));
        callback.onLost(null);
        assertEquals(false, getStaticField(zzr.class, "networkAvailable"));
    }

    @Test
    public void fetchCallableMergesFutureJsonInOrder() throws Exception {
        // The middle future yields null and is skipped, so the merged json holds only the two
        // objects, in list order. When no future yields a value, or the list is empty, call
        // returns null.
        List<zzefw> futures = Arrays.asList(zzefo.zza(new JSONObject("{\"a\":1}")), zzefo.zza(null),
                zzefo.zza(new JSONObject("{\"b\":2}")));
        Object merged = new FetchCallable(futures).call();
        assertEquals("[{\"a\":1},{\"b\":2}]", getField(merged, "json"));
        assertNull(new FetchCallable(Arrays.asList(zzefo.zza(null))).call());
        assertNull(new FetchCallable(new ArrayList<>()).call());
    }

    @Test
    public void fetchCallableKind2BuildsFingerprintBundle() throws Exception {
        // Clears the static runtime state before zzs.zzg() is read, so the store does not start
        // with values set by other tests.
        setStaticField(zzs.class, "runtimeState", null);
        SettingsStore store = zzs.zzg().zzl();
        zzrx fresh = new zzrx();
        setField(fresh, "fingerprint", "fp1");
        setField(fresh, "versionedFingerprint", "vfp1");
        setField(fresh, "verticalFingerprint", "");
        // zze yields data only after zzf has refreshed it.
        zzsh source = new zzsh() {
            @Override
            public void zzf() {
                setField(this, "data", fresh);
            }
        };
        // Because the source is stale, the fetch calls zzf, which installs fp1 and vfp1. The empty
        // vertical fingerprint is reported as no_hash, and the store keeps fp1 with an empty
        // vertical.
        setField(source, "stale", true);
        setField(store, "fingerprintSource", source);

        Bundle extras = getField(new FetchCallable((zzdgj) null).call(), "extras");
        assertEquals("no_hash", extras.getString("v_fp_vertical"));
        assertEquals("fp1", extras.getString("fingerprint"));
        assertEquals("vfp1", extras.getString("v_fp"));
        assertEquals("fp1", store.zzf());
        assertEquals("", store.zzj());

        // When the source is not stale and has no data, the fetch keeps fp1 from the store and
        // reports the stored vertical, vert. It still puts v_fp in the bundle, with a null value.
        setField(source, "stale", false);
        setField(source, "data", null);
        store.zzi("vert");
        extras = getField(new FetchCallable((zzdgj) null).call(), "extras");
        assertEquals("vert", extras.getString("v_fp_vertical"));
        assertEquals("fp1", extras.getString("fingerprint"));
        assertTrue(extras.containsKey("v_fp"));
        assertNull(extras.getString("v_fp"));

        // With both kinds of fingerprint disabled, the result carries no extras bundle at all.
        setField(store, "fingerprintDisabled", true);
        setField(store, "verticalDisabled", true);
        assertNull(getField(new FetchCallable((zzdgj) null).call(), "extras"));
    }

    @Test
    public void dispatchTaskKind20ReportsBackgroundOnce() {
        // e and f start set. The first listener throws, yet the other two still receive false. The
        // second run adds nothing because the first run cleared e.
        yw state = new yw();
        state.e = state.f = true;
        List<String> calls = new ArrayList<>();
        state.g.add(v -> { throw new IllegalStateException(); });
        state.g.add(v -> calls.add("first " + v));
        state.g.add(v -> calls.add("second " + v));
        DispatchTask task = new DispatchTask(state);
        task.run();
        task.run();
        assertEquals(Arrays.asList("first false", "second false"), calls);
        assertFalse(state.e);
    }

    @Test
    public void customTabOpenerStartsViewIntentAtSessionPackage() {
        CustomTabSession session = new CustomTabSession();
        // The opener aims a VIEW intent at the session's package, adds the session binder and the
        // instant-apps flag, and stores the activity in the provider.
        session.component = new ComponentName("com.example.browser", "com.example.browser.Tabs");
        session.binder = new SessionBinder();
        zzafo provider = new zzafo();
        setField(provider, "session", session);
        Uri uri = Uri.parse("https://example.com/ad");

        new CustomTabOpener(provider, activity, uri).zza();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.example.browser", intent.getPackage());
        assertEquals(uri, intent.getData());
        assertSame(session.binder, intent.getExtras().getBinder("android.support.customtabs.extra.SESSION"));
        assertTrue(intent.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
        assertSame(activity, getField(provider, "activity"));
    }

    @Test
    public void adWebViewListenerAndResultFutureCompleteOrFail() throws Exception {
        zzbcb<Object> loaded = new zzbcb<>();
        // Kind 1 given true completes the future with null. Kind 2 given false fails it with a
        // fixed message, kind 3 fails it with the error it is given, and kind 0 completes it with
        // the value it is passed.
        new AdWebViewListener(loaded, 1).zza(true);
        assertNull(loaded.get());

        zzbcb<Object> failed = new zzbcb<>();
        new AdWebViewListener(failed, 2).zza(false);
        assertEquals("Ad Web View failed to load.", failure(failed).getMessage());

        zzbcb<Object> errored = new zzbcb<>();
        zzal error = new zzal();
        new AdWebViewListener(errored, 3).zza(error);
        assertSame(error, failure(errored));

        zzbcb<Object> valued = new zzbcb<>();
        zzaor value = new zzaor();
        new AdWebViewListener(valued, 0).zza_4(value);
        assertSame(value, valued.get());

        // ResultFuture completes with the value that is handed to zza.
        ResultFuture<String> result = new ResultFuture<>();
        result.zza("done");
        assertEquals("done", result.get());
    }

    @Test
    public void callbackTaskDispatchesByKind() {
        // A zzj target receives the context and the tag admob.
        zzj settings = new zzj();
        new CallbackTask(settings, activity).run();
        assertSame(activity, getField(settings, "context"));
        assertEquals("admob", getField(settings, "tag"));

        // While the player has no listener, the first event is dropped without an error. Once a
        // listener is set, it receives both strings.
        zzbcw player = new zzbcw();
        new CallbackTask(player, "what", "extra").run();
        PlayerEventListener listener = new PlayerEventListener();
        setField(player, "listener", listener);
        new CallbackTask(player, "what", "extra").run();
        assertEquals("what", getField(listener, "what"));
        assertEquals("extra", getField(listener, "extra"));

        // Of the states -1, 0, 1 and 2, only 0 and 2 lead to zzg being called on the reference.
        List<Integer> rejected = new ArrayList<>();
        for (int s : new int[] {-1, 0, 1, 2}) {
            zzaop reference = new zzaop() {
                @Override
                public void zzg() {
                    rejected.add(s);
                }
            };
            setField(reference, "state", s);
            new CallbackTask(new zzaoq(), reference, new zzanl()).run();
        }
        assertEquals(Arrays.asList(0, 2), rejected);
    }
}
