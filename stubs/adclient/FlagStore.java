// Stand-in for the Google Mobile Ads SDK's store of flag values, by flag.
package adclient;

import com.google.android.gms.internal.ads.F7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();

    public final Map<F7, Object> values = new ConcurrentHashMap<>();
}
