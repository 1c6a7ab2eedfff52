/*
 * Bundles many small callback adapters into one class. Each constructor stores one collaborator in
 * target and a numeric kind. Each interface method casts target back to the type it expects and,
 * in most cases, forwards its argument to it. Methods shared by several interfaces, such as
 * zza(zzvz), zzb, zza_4 and zza(Throwable), choose their branch by switching on kind, so the
 * method called must match the constructor used; a mismatch fails with ClassCastException. The
 * instance built from ps is separate: appendTree pushes nodes onto its deque and merges them
 * there.
 */
package ads.wrap;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.util.zzbo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.util.Predicate;
import com.google.android.gms.internal.ads.l1_2;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.v9;
import com.google.android.gms.internal.ads.yd;
import com.google.android.gms.internal.ads.zzacy;
import com.google.android.gms.internal.ads.zzagx;
import com.google.android.gms.internal.ads.zzakp;
import com.google.android.gms.internal.ads.zzanl;
import com.google.android.gms.internal.ads.zzaok;
import com.google.android.gms.internal.ads.zzauy;
import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbcf;
import com.google.android.gms.internal.ads.zzbgf;
import com.google.android.gms.internal.ads.zzbtn;
import com.google.android.gms.internal.ads.zzbuy;
import com.google.android.gms.internal.ads.zzbww;
import com.google.android.gms.internal.ads.zzbzb;
import com.google.android.gms.internal.ads.zzccw;
import com.google.android.gms.internal.ads.zzccx;
import com.google.android.gms.internal.ads.zzcsu;
import com.google.android.gms.internal.ads.zzcvz;
import com.google.android.gms.internal.ads.zzdnt;
import com.google.android.gms.internal.ads.zzdod;
import com.google.android.gms.internal.ads.zzdoe;
import com.google.android.gms.internal.ads.zzdps;
import com.google.android.gms.internal.ads.zzdqb;
import com.google.android.gms.internal.ads.zzdra;
import com.google.android.gms.internal.ads.zzdrl;
import com.google.android.gms.internal.ads.zzdrx;
import com.google.android.gms.internal.ads.zzduk;
import com.google.android.gms.internal.ads.zzduy;
import com.google.android.gms.internal.ads.zzdvf;
import com.google.android.gms.internal.ads.zzefk;
import com.google.android.gms.internal.ads.zzefw;
import com.google.android.gms.internal.ads.zzesf;
import com.google.android.gms.internal.ads.zztb;
import com.google.android.gms.internal.ads.zzte;
import com.google.android.gms.internal.ads.zzuf;
import com.google.android.gms.internal.ads.zzur;
import com.google.android.gms.internal.ads.zzvl;
import com.google.android.gms.internal.ads.zzvp;
import com.google.android.gms.internal.ads.zzvz;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzyz;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class CallbackWrapper implements zzagx, zzefk, InitializationStatus, OnH5AdsEventListener, Predicate, zzbcf, zzbzb, v9, zzuf, yd, zzccx, zzdnt, zzdoe, OnTokenCanceledListener, Continuation {

    // Selects which of the callback behaviours this instance carries.
    public final int kind;

    /**
     * Holds the one collaborator given to the constructor, or a new deque for kind 18; it is
     * final, and every method casts it to its own expected type.
     */
    public final Object target;

    /**
     * The ps argument is not stored; kind 18 gets an empty ArrayDeque that appendTree uses as its
     * stack of partial trees.
     */
    public CallbackWrapper(ps pipe) {
        kind = 18;
        target = new ArrayDeque<>();
    }

    // Pushes a rope leaf onto the stack, merging short trees so the rope stays balanced.
    public void appendTree(zzesf node) {
        // Nodes for which zzg() is true are pushed whole. Any other node must be an ss, which is
        // split into its c and d children; these are appended left before right, so their order is
        // kept.
        if (node.zzg()) {
            ArrayDeque<zzesf> stack = (ArrayDeque<zzesf>) target;
            int newLeftLength = node.zzc();
            int depth = Arrays.binarySearch(ss.g, newLeftLength);
            // When the length is not an exact entry of ss.g, binarySearch returns minus the
            // insertion point minus one, and these two steps turn that into the insertion point
            // minus one. Example: a length between entries 2 and 3 gives -4, then -3, then 2. An
            // exact match keeps its own index.
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            // The threshold one level deeper decides whether to merge; if the stack is empty or
            // its top is at least that long, the node is simply pushed.
            int minimumNewDepth0 = ss.b(depth + 1);
            if (!stack.isEmpty() && stack.peek().zzc() < minimumNewDepth0) {
                int minimumDepth = ss.b(depth);
                zzesf newTree = stack.pop();
                // Pops each top tree shorter than the threshold at depth and joins it on the left,
                // so earlier content stays first.
                while (!stack.isEmpty() && stack.peek().zzc() < minimumDepth) {
                    zzesf left = stack.pop();
                    newTree = new ss(left, newTree);
                }
                ss combined = new ss(newTree, node);
                // Keeps folding the stack top into combined while that top is shorter than the
                // threshold one level above combined's own position, found with the same search.
                // It stops at the first top that is long enough, or when the stack is empty, and
                // then pushes the single result.
                while (!stack.isEmpty()) {
                    int combinedLength = combined.b;
                    int insertionDepth = Arrays.binarySearch(ss.g, combinedLength);
                    if (insertionDepth < 0) {
                        insertionDepth++;
                        insertionDepth = -insertionDepth - 1;
                    }
                    insertionDepth++;
                    int minimumLength = ss.b(insertionDepth);
                    if (stack.peek().zzc() >= minimumLength) {
                        break;
                    }
                    zzesf left = stack.pop();
                    combined = new ss(left, combined);
                }
                stack.push(combined);
                return;
            }
            stack.push(node);
            return;
        }
        if (!(node instanceof ss)) {
            String valueOfString = String.valueOf(node.getClass());
            throw new IllegalArgumentException(l1_2.l(new StringBuilder(valueOfString.length() + 49), "Has a new type of ByteString been created? Found ", valueOfString));
        }
        ss ropeNode = (ss) node;
        appendTree(ropeNode.c);
        appendTree(ropeNode.d);
    }

    /**
     * Kind 20; then copies this collection.
     */
    public CallbackWrapper(Collection collection) {
        kind = 20;
        target = collection;
    }

    @Override
    public zzefw c(zzawc request) {
        // Kind 12: returns the stored zzcsu's result for the request unchanged.
        return ((zzcsu) target).zzd(request);
    }

    /**
     * Kind 19; onCanceled reads this source.
     */
    public CallbackWrapper(TaskCompletionSource source) {
        kind = 19;
        target = source;
    }

    public CallbackWrapper(zzdra request) {
        kind = 11;
        target = request;
    }

    /**
     * Kind 6: true only when the candidate is a u0_2 whose field a equals the stored value; null
     * or any other type fails the instanceof test and gives false.
     */
    @Override
    public boolean apply(Object o) {
        zzakp expected = (zzakp) target;
        zzakp candidate = (zzakp) o;
        return (candidate instanceof u0_2) && ((u0_2) candidate).a.equals(expected);
    }

    @Override
    public void zza(zzvz message) {
        // Kind 11 copies a nested value of the stored zzdra into the object from
        // message.zzg().zza().zzau(), wraps that in the one from message.zzg().zzau() and writes
        // it back with zzh. The default branch expects the zzxk that the kind 13 constructor
        // stores; it goes through zze().zzau() and zzf.
        switch (kind) {
            case 11:
                zzdra source = (zzdra) target;
                zzur outerBuilder = message.zzg().zzau();
                zzvl innerBuilder = message.zzg().zza().zzau();
                innerBuilder.zza(source.zzb.zzb.zzb);
                outerBuilder.zzb(innerBuilder);
                message.zzh(outerBuilder);
                break;
            default:
                zzxk value = (zzxk) target;
                zzvp fieldBuilder = message.zze().zzau();
                fieldBuilder.zzb(value);
                message.zzf(fieldBuilder);
        }
    }

    @Override
    public void zzb(Object value) {
        // Kind 2 sends the Uri to the stored zzauy as a one-element list and logs a
        // RemoteException rather than rethrowing it. The default branch, used by kind 4, treats
        // the value as a URL string, builds a zzbo from the view's context and zzt().zza, and
        // calls its zzb.
        switch (kind) {
            case 2:
                Uri uri = (Uri) value;
                try {
                    // keeps the checked catch below compilable
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((zzauy) target).zze(Collections.singletonList(uri));
                } catch (RemoteException e) {
                    zzbbk.zzg("", e);
                }
                break;
            default:
                String url = (String) value;
                new zzbo(((zzbgf) target).getContext(), ((zzbgf) target).zzt().zza, url).zzb();
                break;
        }
    }

    @Override
    public Map getAdapterStatusMap() {
        zzacy source = (zzacy) target;
        HashMap hashMap = new HashMap();
        hashMap.put("com.google.android.gms.ads.MobileAds", new com.google.android.gms.internal.ads.e_2());
        return hashMap;
    }

    @Override
    public void onCanceled() {
        // Kind 19: passes the stored source to the static TaskCompletionSource.zza and calls d()
        // on what it returns.
        TaskCompletionSource.zza((TaskCompletionSource) target).d();
    }

    @Override
    public void onH5AdsEvent(String script) {
        // Kind 5: runs each event string as JavaScript in the stored WebView, with no result
        // callback.
        WebView webView = (WebView) target;
        webView.evaluateJavascript(script, null);
    }

    @Override
    public Object then(Task task) {
        // Kind 20: returns an already completed task whose result is a new ArrayList filled from
        // the stored collection, so later changes to that collection do not show in the result.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) target);
        return Tasks.forResult(arrayList);
    }

    @Override
    public zzbtn zza(zzdod state) {
        // Kind 16: returns the stored zzdqb's result for the state.
        return ((zzdqb) target).zzh(state);
    }

    public CallbackWrapper(zzdqb request) {
        kind = 16;
        target = request;
    }

    /**
     * Kind 17 is the only kind whose constructor stores the zzduk that the default branch of zza_4
     * casts to.
     */
    public CallbackWrapper(zzduk request) {
        kind = 17;
        target = request;
    }

    public CallbackWrapper(zzawc request) {
        kind = 9;
        target = request;
    }

    /**
     * Kind 1: passes the scale type to the stored NativeAdView.
     */
    @Override
    public void zza(ImageView.ScaleType scaleType) {
        ((NativeAdView) target).zzb(scaleType);
    }

    public CallbackWrapper(zzcvz request) {
        kind = 14;
        target = request;
    }

    public CallbackWrapper(zzyz request) {
        kind = 10;
        target = request;
    }

    @Override
    public void zza(boolean immersive, Context context) throws zzccw {
        // Kind 14: sets the flag, then passes the context, on the zzdrx held by the stored zzcvz.
        // A zzdrl from either call is rethrown as zzccw, which carries the zzdrl's cause and not
        // the zzdrl itself.
        zzcvz holder = (zzcvz) target;
        try {
            ((zzdrx) holder.zzb).zzs(immersive);
            ((zzdrx) holder.zzb).zzw(context);
        } catch (zzdrl e) {
            throw new zzccw(e.getCause());
        }
    }

    public CallbackWrapper(zzxk request) {
        kind = 13;
        target = request;
    }

    public CallbackWrapper(zzacy request) {
        kind = 3;
        target = request;
    }

    public CallbackWrapper(zzcsu request) {
        kind = 12;
        target = request;
    }

    public CallbackWrapper(NativeAdView adView) {
        kind = 1;
        target = adView;
    }

    public CallbackWrapper(zztb request) {
        kind = 15;
        target = request;
    }

    public CallbackWrapper(zzakp matcher) {
        kind = 6;
        target = matcher;
    }

    @Override
    public void zza_4(Object value) {
        // Chooses by kind. Kind 7 logs and hands the session's zzk() to the stored engine. Kinds
        // 8, 9, 10 and 15 each call one method on the value with the stored Context, zzawc, zzyz
        // or zztb. Every other kind falls to the zzduk branch.
        switch (kind) {
            case 7:
                zzanl session = (zzanl) value;
                zze.zza("Getting a new session for JS Engine.");
                ((zzaok) target).zzf(session.zzk());
                break;
            case 8:
                Context context = (Context) target;
                ((zzbuy) value).zzb(context);
                break;
            case 9:
                zzawc request = (zzawc) target;
                ((zzbww) value).zzj(request);
                break;
            case 10:
                zzyz config = (zzyz) target;
                ((zzdps) value).zzk(config);
                break;
            case 15:
                zztb event = (zztb) target;
                ((zzte) value).zzb(event);
                break;
            default:
                // Reads an object and a name from the stored zzduk and passes both to the
                // listener.
                zzduk pending = (zzduk) target;
                zzdvf listener = (zzdvf) value;
                Object object = pending.zza();
                String name = pending.zzb();
                listener.zzbE((zzduy) object, name);
                break;
        }
    }

    /**
     * Kind 4; zzb opens values as URLs against this view.
     */
    public CallbackWrapper(zzbgf view) {
        kind = 4;
        target = view;
    }

    /**
     * Kind 8; zza_4 passes this context to each zzbuy value.
     */
    public CallbackWrapper(Context context) {
        kind = 8;
        target = context;
    }

    /**
     * Kind 2, shared by the Uri branch of zzb and by zza(Throwable).
     */
    public CallbackWrapper(zzauy callback) {
        kind = 2;
        target = callback;
    }

    @Override
    public void zza(Throwable th) {
        // Only kind 2 acts: it reports the message to the stored zzauy with an Internal error
        // prefix. A null message becomes the text null through String.valueOf, giving "Internal
        // error: null"; an empty message gives just the prefix. A RemoteException is logged.
        switch (kind) {
            case 2:
                try {
                    // keeps the checked catch below compilable
                    if (false) {
                        throw (RemoteException) null;
                    }
                    zzauy callback = (zzauy) target;
                    String valueOfString = String.valueOf(th.getMessage());
                    callback.zzf(valueOfString.length() != 0 ? "Internal error: ".concat(valueOfString) : new String("Internal error: "));
                } catch (RemoteException e) {
                    zzbbk.zzg("", e);
                }
            default:
                break;
        }
    }

    public CallbackWrapper(WebView webView) {
        kind = 5;
        target = webView;
    }

    /**
     * Kind 7; zza_4 hands this engine a new session.
     */
    public CallbackWrapper(zzaok engine) {
        kind = 7;
        target = engine;
    }
}
