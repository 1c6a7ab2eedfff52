/*
 * Tests three ads-bridge helpers. AppSettingsParser stores app settings only from a successful
 * response, and ResultCallable reads a cookie. AdEventRelay routes a value or an event according
 * to the type of the object it wraps. Fields are read and set through reflection.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.setField;
import static org.robolectric.util.ReflectionHelpers.setStaticField;

import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.*;
import java.util.concurrent.ExecutionException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    @Test
    public void appSettingsParserStoresOnlyWhenSuccessful() throws Exception {
        // Starts from a new runtime state, so appSettingsJson is null before the first parse.
        setStaticField(zzs.class, "runtimeState", null);
        // isSuccessful false leaves the stored json untouched. In both cases the returned future
        // yields null.
        zzefw skipped = AppSettingsParser.INSTANCE.zza(new JSONObject("{\"isSuccessful\":false,\"appSettingsJson\":\"old\"}"));
        assertNull(getField(zzs.zzg().zzl(), "appSettingsJson"));
        assertNull(skipped.get());

        // JSON parsing unescapes the string value, so the store holds the plain text {"k":1}.
        zzefw stored = AppSettingsParser.INSTANCE.zza(new JSONObject("{\"isSuccessful\":true,\"appSettingsJson\":\"{\\\"k\\\":1}\"}"));
        assertEquals("{\"k\":1}", getField(zzs.zzg().zzl(), "appSettingsJson"));
        assertNull(stored.get());
    }

    @Test
    public void resultCallableKind3ReturnsCookie() throws Exception {
        // zzaeq.zzaz gives the URL whose cookie is read. A null CookieManager yields an empty
        // string instead of throwing.
        zzaeq.zzaz = "https://ads.example.com/";
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie("https://ads.example.com/", "id=42");
        assertEquals("id=42", new ResultCallable(cookies).call());
        assertEquals("", new ResultCallable((CookieManager) null).call());
    }

    @Test
    public void adEventRelayRoutesValuesByKind() {
        // The wrapped type decides the direction: an owner stores the engine it is handed, while
        // settings and an ad are stored into the sink or listener that is passed in.
        zzaoq owner = new zzaoq();
        zzanl engine = new zzanl();
        new AdEventRelay(owner).zza_4(engine);
        assertSame(engine, getField(owner, "engine"));

        zzbql settings = new zzbql();
        zzbvv sink = new zzbvv();
        new AdEventRelay(settings).zza_4(sink);
        assertSame(settings, getField(sink, "value"));

        zzaws ad = new zzaws();
        zzawy listener = new zzawy();
        new AdEventRelay(ad).zza_4(listener);
        assertSame(ad, getField(listener, "value"));
    }

    @Test
    public void adEventRelayReportsEngineAndVideoEvents() throws InterruptedException {
        // On a future, zza_7 fails it with zzaot and a fixed message.
        zzbcb<Object> future = new zzbcb<>();
        new AdEventRelay(future).zza_7();
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof zzaot);
            assertEquals("Cannot get Javascript Engine", e.getCause().getMessage());
        }

        // On a view with no listener, zza_7 has no visible effect. After a listener is set, it
        // receives the value _videoMediaView.
        zzcix view = new zzcix();
        new AdEventRelay(view).zza_7();
        VideoViewListener listener = new VideoViewListener();
        setField(view, "listener", listener);
        new AdEventRelay(view).zza_7();
        assertEquals("_videoMediaView", getField(listener, "value"));
    }
}
