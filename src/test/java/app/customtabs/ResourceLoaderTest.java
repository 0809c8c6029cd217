/*
 * Runs ResourceLoader against a local HTTP server that serves one small Lottie animation at
 * /anim.json and a 404 with a two-line body for any other path. The tests check that a successful
 * fetch parses the composition and leaves one finished file in the Lottie network cache, that a
 * failed fetch carries the status and body in its exception, and that string resources are found
 * by name.
 */
package app.customtabs;

import static org.junit.Assert.*;

import android.content.Context;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoaderTest {
    HttpServer server;
    String base;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address; base is built from the
        // port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/anim.json");
            byte[] body = (found ? "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":10,\"h\":10,\"layers\":[]}"
                    : "no such\nanimation").getBytes();
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void fetchParsesAndCachesComposition() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LottieResult<LottieComposition> result = new ResourceLoader(context, base + "anim.json", "anim").fetch();
        assertEquals(30f, result.getValue().getFrameRate(), 0f);
        // Exactly one cached file, with no ".temp" in its name, so only the finished download
        // stays in the cache.
        File[] cached = new File(context.getCacheDir(), "lottie_network_cache").listFiles();
        assertEquals(1, cached.length);
        assertFalse(cached[0].getName().contains(".temp"));
    }

    @Test
    public void fetchReturnsFailureWithErrorBody() throws Exception {
        String url = base + "gone.json";
        LottieResult result = new ResourceLoader(RuntimeEnvironment.getApplication(), url, null).fetch();
        assertNull(result.getValue());
        // The message holds the URL and the status code, then each line of the error body followed
        // by a newline.
        assertEquals("Unable to fetch " + url + ". Failed with 404\nno such\nanimation\n",
                result.getException().getMessage());
    }

    @Test
    public void getStringResourceFindsAppStringsByName() {
        Context context = RuntimeEnvironment.getApplication();
        ResourceLoader loader = new ResourceLoader(context);
        assertEquals(context.getString(albedor.removewater.fixsound.speakerwatercleaner.R.string.app_name),
                loader.getStringResource("app_name"));
        // An unknown name gives null rather than an exception.
        assertNull(loader.getStringResource("no_such_string"));
    }
}
