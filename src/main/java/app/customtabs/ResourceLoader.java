/*
 * Bundles several unrelated jobs, selected by the constructor used, and each job reads the two
 * untyped fields primary and secondary in its own way. One form looks up string resources by name,
 * and another fetches a Lottie animation over HTTP and parses it, optionally through a file cache.
 * Another builds billing log entries from a base info value and hands them to a LogSink. Others
 * act as a dependency factory whose get result depends on kind, or as a task listener that removes
 * a completion source from a map. Calling a method on an instance built for a different job fails
 * on the casts.
 */
package app.customtabs;

import albedor.removewater.fixsound.speakerwatercleaner.R;

import android.content.Context;
import android.content.res.Resources;

import animation.TypedHolder;

import billingsupport.ResultListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.W0_2;
import com.google.android.gms.internal.play_billing.Y0_2;
import com.google.android.gms.internal.play_billing.b1_2;
import com.google.android.gms.internal.play_billing.e1_2;
import com.google.android.gms.internal.play_billing.f1_2;
import com.google.android.gms.internal.play_billing.j1_2;
import com.google.android.gms.internal.play_billing.l1_2;
import com.google.android.gms.internal.play_billing.m1_2;
import com.google.android.gms.internal.play_billing.n1_2;
import com.google.android.gms.internal.play_billing.q1_2;
import com.google.android.gms.internal.play_billing.r1_2;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.zip.ZipInputStream;

import runtime.CombinedSource;

import session.ContextStore;
import session.StoreConfig;

import transport.EventTransport;

public class ResourceLoader implements inject.Factory, OnCompleteListener {
    /**
     * Read only by get: 1 builds a ContextStore and any other value builds a CombinedSource. The
     * resource, billing and network constructors set 11, 8 and 3.
     */
    public final int kind;
    /**
     * Meaning depends on the constructor: Resources, the billing base info (replaced by
     * logWithCount and logWithOptions), the URL, a completion source, or a provider.
     */
    public Object primary;
    /**
     * Companion to primary: the resource package name, the LogSink, the FileCache (null when
     * uncached), a holder whose secondary is a map, or a second provider.
     */
    public Object secondary;

    /**
     * Leaves primary and secondary null; they must be assigned before any method that reads them.
     */
    public ResourceLoader(int kind) {
        this.kind = kind;
    }

    /**
     * The package that owns R.string.app_name becomes the package searched by getStringResource.
     */
    public ResourceLoader(Context context) {
        kind = 11;
        Intrinsics.checkNotNull(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.app_name);
    }

    /**
     * If setting up the event transport throws, the sink is marked disabled instead of failing
     * construction, so the logger can still be built and called.
     */
    public ResourceLoader(Context context, f1_2 baseInfo) {
        kind = 8;
        billinglog.LogSink sink = new billinglog.LogSink(0);
        try {
            EventTransport.initialize(context);
            sink.transport = EventTransport.getInstance().newFactory(destination.LogDestination.DEFAULT).getTransport("PLAY_BILLING_LIBRARY", new encoding.PayloadEncoding("proto"), new billingsupport.IndexedFunction(16));
        } catch (Throwable e) {
            sink.disabled = true;
        }
        this.primary = baseInfo;
        this.secondary = sink;
    }

    /**
     * cacheName only decides whether a FileCache on the application context is created; its value
     * is not kept. A null cacheName makes parseResponse read straight from the network.
     */
    public ResourceLoader(Context context, String url, String cacheName) {
        kind = 3;
        Context applicationContext = context.getApplicationContext();
        this.primary = url;
        this.secondary = cacheName == null ? null : new cache.FileCache(applicationContext);
    }

    /**
     * Note the argument order: the first argument goes to secondary and the second to primary, the
     * reverse of the three-argument form.
     */
    public ResourceLoader(Object secondary, Object primary, int kind, boolean marker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ResourceLoader(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ResourceLoader(String name, appcore.AppSettings settings, ResultListener listener) {
        kind = 7;
        this.secondary = name;
        this.primary = settings;
    }

    /**
     * Drains the error stream line by line and adds a newline after each line, so a body with
     * lines a and b returns "a\nb\n". Any failure, checked or not, is rethrown unchanged through
     * sneakyThrow.
     */
    public static String readErrorBody(HttpURLConnection conn) {
        try {
            conn.getResponseCode(); // կարևոր է՝ սեթ է անում error stream-ը
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
            StringBuilder sb = new StringBuilder();
            try {
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line).append('\n');
                }
                return sb.toString();
            } catch (Exception e) {
                throw e;
            } finally {
                try {
                    br.close();
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only lets the method end without a
            // return statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Failures come back inside the LottieResult instead of being thrown. The finally block always
     * disconnects, on success and on failure.
     */
    public LottieResult fetch() throws IOException {
        String url = (String) this.primary;
        util.Logs.trace();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        try {
            connection.connect();
            // An error stream or any status other than 200 counts as failure; a 404 with body x
            // yields the message "Unable to fetch <url>. Failed with 404\nx\n" wrapped in the
            // result.
            if (connection.getErrorStream() != null || connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                String errorBody = readErrorBody(connection);
                return new LottieResult(new IllegalArgumentException("Unable to fetch " + url + ". Failed with " + connection.getResponseCode() + "\n" + errorBody));
            }
            LottieResult parseResponse = parseResponse(connection);
            util.Logs.trace();
            return parseResponse;
        } catch (Exception e) {
            return new LottieResult(e);
        } finally {
            connection.disconnect();
        }
    }

    public LottieResult parseResponse(HttpURLConnection connection) throws IOException {
        FileExtension format;
        cache.FileCache networkCache = (cache.FileCache) this.secondary;
        String url = (String) this.primary;
        String contentType = connection.getContentType();
        // A missing Content-Type header is treated as JSON, so only a type containing
        // application/zip takes the zip path.
        if (contentType == null) {
            contentType = "application/json";
        }
        if (contentType.contains("application/zip")) {
            util.Logs.trace();
            format = FileExtension.ZIP;
            LottieResult result;
            // Without a cache, the zip is read straight from the response with no cache key. With
            // a cache, the body is first written to a temporary file and then parsed from it,
            // keyed by the URL.
            if (networkCache == null) {
                ZipInputStream stream = new ZipInputStream(connection.getInputStream());
                try {
                    result = LottieCompositionFactory.fromZipStreamSync(stream, null);
                } finally {
                    Utils.closeQuietly(stream);
                }
            } else {
                ZipInputStream stream = new ZipInputStream(new FileInputStream(networkCache.writeTempFile(url, connection.getInputStream(), format)));
                try {
                    result = LottieCompositionFactory.fromZipStreamSync(stream, url);
                } finally {
                    Utils.closeQuietly(stream);
                }
            }
            // Only a successful parse renames the file; removing .temp from the path built by
            // fileNameFor gives the final cache path.
            if (networkCache != null && result.getValue() != null) {
                String fileName = cache.FileCache.fileNameFor(url, format, true);
                File file = new File(networkCache.cacheDir(), fileName);
                File file2 = new File(file.getAbsolutePath().replace(".temp", ""));
                boolean renameTo = file.renameTo(file2);
                file2.toString();
                util.Logs.trace();
                // A failed rename is only logged; the parsed result is still returned.
                if (!renameTo) {
                    util.Logs.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
                }
            }
            return result;
        }
        util.Logs.trace();
        format = FileExtension.JSON;
        // Mirrors the zip path: direct parsing without a cache, otherwise a temporary file keyed
        // by the URL, and the rename below runs only after a successful parse.
        LottieResult result2 = networkCache == null
            ? LottieCompositionFactory.fromJsonInputStreamSync(connection.getInputStream(), null)
            : LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(new File(networkCache.writeTempFile(url, connection.getInputStream(), format).getAbsolutePath())), url);
        if (networkCache != null && result2.getValue() != null) {
            String fileName2 = cache.FileCache.fileNameFor(url, format, true);
            File file3 = new File(networkCache.cacheDir(), fileName2);
            File file4 = new File(file3.getAbsolutePath().replace(".temp", ""));
            boolean renameTo2 = file3.renameTo(file4);
            file4.toString();
            util.Logs.trace();
            if (!renameTo2) {
                util.Logs.warning("Unable to rename cache file " + file3.getAbsolutePath() + " to " + file4.getAbsolutePath() + ".");
            }
        }
        return result2;
    }

    public String getStringResource(String name) {
        String pkg = (String) this.secondary;
        Resources res = (Resources) this.primary;
        int id = res.getIdentifier(name, "string", pkg);
        // getIdentifier returns 0 when no string of that name exists in the package, and that case
        // is reported as null rather than an exception.
        if (id == 0) return null;
        return res.getString(id);
    }

    @Override
    public void onComplete(Task task) {
        // Once the task completes, its completion source is taken out of the map held in the
        // holder's secondary field, so the map no longer refers to it.
        TaskCompletionSource callback = (TaskCompletionSource) this.primary;
        Map map = (Map) ((TypedHolder) this.secondary).secondary;
        map.remove(callback);
    }

    /**
     * Logs the event with the current base info unchanged; any error while logging is caught and
     * reported here instead of reaching the caller.
     */
    public void logQuietly(W0_2 event) {
        try {
            logEvent(event, (f1_2) this.primary);
        } catch (Throwable error) {
            t_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * The count is written into a new info that replaces primary, so later entries carry it too. A
     * nonzero extraValue goes only into the info used for this one event, and zero skips it.
     */
    public void logWithCount(W0_2 event, int count, long extraValue) {
        try {
            f1_2 info = (f1_2) this.primary;
            e1_2 infoBuilder = (e1_2) info.g();
            infoBuilder.c();
            f1_2.p((f1_2) infoBuilder.x, count);
            f1_2 updatedInfo = (f1_2) infoBuilder.a();
            this.primary = updatedInfo;
            if (extraValue != 0) {
                e1_2 extraBuilder = (e1_2) updatedInfo.g();
                extraBuilder.c();
                f1_2.r((f1_2) extraBuilder.x, extraValue);
                updatedInfo = (f1_2) extraBuilder.a();
            }
            logEvent(event, updatedInfo);
        } catch (Throwable error) {
            t_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Rebuilds the event with flag set in its details. primary is left as is, and a nonzero
     * extraValue is added only to the info used for this event.
     */
    public void logWithFlag(W0_2 event, long extraValue, boolean flag) {
        try {
            V0_2 eventBuilder = (V0_2) event.g();
            j1_2 detailsBuilder = (j1_2) event.o().g();
            detailsBuilder.c();
            l1_2.n((l1_2) detailsBuilder.x, flag);
            eventBuilder.c();
            W0_2.r((W0_2) eventBuilder.x, (l1_2) detailsBuilder.a());
            W0_2 updatedEvent = (W0_2) eventBuilder.a();
            f1_2 info = (f1_2) this.primary;
            if (extraValue != 0) {
                e1_2 infoBuilder = (e1_2) info.g();
                infoBuilder.c();
                f1_2.r((f1_2) infoBuilder.x, extraValue);
                info = (f1_2) infoBuilder.a();
            }
            logEvent(updatedEvent, info);
        } catch (Throwable error) {
            t_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Combines the two methods above: the count persists in primary, while the flag and a nonzero
     * extraValue affect only this event.
     */
    public void logWithOptions(W0_2 event, int count, long extraValue, boolean flag) {
        try {
            f1_2 baseInfo = (f1_2) this.primary;
            e1_2 countBuilder = (e1_2) baseInfo.g();
            countBuilder.c();
            f1_2.p((f1_2) countBuilder.x, count);
            this.primary = (f1_2) countBuilder.a();
            V0_2 eventBuilder = (V0_2) event.g();
            j1_2 detailsBuilder = (j1_2) event.o().g();
            detailsBuilder.c();
            l1_2.n((l1_2) detailsBuilder.x, flag);
            eventBuilder.c();
            W0_2.r((W0_2) eventBuilder.x, (l1_2) detailsBuilder.a());
            W0_2 updatedEvent = (W0_2) eventBuilder.a();

            f1_2 info = (f1_2) this.primary;
            if (extraValue != 0) {
                e1_2 infoBuilder = (e1_2) info.g();
                infoBuilder.c();
                f1_2.r((f1_2) infoBuilder.x, extraValue);
                info = (f1_2) infoBuilder.a();
            }
            logEvent(updatedEvent, info);
        } catch (Throwable error) {
            t_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Each entry is built from the current base info in primary plus one payload and passed to the
     * sink. logState and logEntry follow the same steps with other payloads, and logEntry ignores
     * null.
     */
    public void logAction(b1_2 action) {
        try {
            m1_2 entryBuilder = n1_2.t();
            entryBuilder.d((f1_2) this.primary);
            entryBuilder.c();
            n1_2.p((n1_2) entryBuilder.x, action);
            ((billinglog.LogSink) this.secondary).log((n1_2) entryBuilder.a());
        } catch (Throwable error) {
            t_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    public void logState(q1_2 state) {
        try {
            billinglog.LogSink sink = (billinglog.LogSink) this.secondary;
            m1_2 entryBuilder = n1_2.t();
            entryBuilder.d((f1_2) this.primary);
            entryBuilder.c();
            n1_2.r((n1_2) entryBuilder.x, state);
            sink.log((n1_2) entryBuilder.a());
        } catch (Throwable error) {
            t_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    public void logEntry(r1_2 entry) {
        if (entry == null) return;
        try {
            m1_2 entryBuilder = n1_2.t();
            entryBuilder.d((f1_2) this.primary);
            entryBuilder.c();
            n1_2.s((n1_2) entryBuilder.x, entry);
            ((billinglog.LogSink) this.secondary).log((n1_2) entryBuilder.a());
        } catch (Throwable error) {
            t_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Takes info as a parameter rather than reading primary, so callers can pass an adjusted info;
     * a null event logs nothing.
     */
    public void logEvent(W0_2 event, f1_2 info) {
        if (event == null) return;
        try {
            m1_2 entryBuilder = n1_2.t();
            entryBuilder.d(info);
            entryBuilder.c();
            n1_2.n((n1_2) entryBuilder.x, event);
            ((billinglog.LogSink) this.secondary).log((n1_2) entryBuilder.a());
        } catch (Throwable error) {
            t_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    /**
     * Same as logEvent for a result payload; a null result logs nothing.
     */
    public void logResult(Y0_2 result, f1_2 info) {
        if (result == null) return;
        try {
            m1_2 entryBuilder = n1_2.t();
            entryBuilder.d(info);
            entryBuilder.c();
            n1_2.o((n1_2) entryBuilder.x, result);
            ((billinglog.LogSink) this.secondary).log((n1_2) entryBuilder.a());
        } catch (Throwable error) {
            t_2.i("BillingLogger", "Unable to log.", error);
        }
    }

    @Override
    public Object get() {
        // Kind 1 builds a ContextStore from the instance's application context and a lazily
        // provided StoreConfig. Every other kind builds a CombinedSource from two sources, which
        // works only when primary and secondary hold the providers cast here.
        switch (this.kind) {
            case 1:
                Object appContext = ((instance.InstanceFactory) this.primary).instance;
                return new ContextStore((Context) appContext, (StoreConfig) ((provider.LazyProvider) this.secondary).get());
            default:
                return new CombinedSource((runtime.Source) ((provider.LazyProvider) this.primary).get(), (runtime.Source) ((inject.SingletonFactory) this.secondary).get());
        }
    }

    // Rethrows any throwable without declaring it in the caller's signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type parameters are erased at run time, so the cast checks nothing and the throwable,
        // including a checked exception, passes through unchanged.
        throw (T) thrown;
    }
}
