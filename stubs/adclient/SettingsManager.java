// Stand-in for the Google Mobile Ads SDK's settings manager, which MobileAds.initialize drives:
// init is claimed under stateLock, done under initLock, and initializeNow finishes it through the
// ads service, whose listener marks it done.
package adclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ia;
import com.google.android.gms.internal.ads.Ql;

public final class SettingsManager {
    private static SettingsManager instance;

    public final Object stateLock = new Object();
    public final Object initLock = new Object();
    public boolean initStarted;
    public boolean initDone;
    public Service service;
    public final Object settings = new Object();
    /** Test hook: how many times the SDK was initialised. */
    public int initCount;

    public static synchronized SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    public void prepare(Context context) throws RemoteException {
        if (service == null) {
            service = new Service();
        }
    }

    public void initializeNow() {
        initCount++;
        service.initialize();
    }

    /** The ads service the manager talks to. */
    public static final class Service {
        private Ql listener;

        public void setListener(Ql listener) throws RemoteException {
            this.listener = listener;
        }

        public void setProvider(Ia provider) throws RemoteException {
        }

        void initialize() {
            if (listener != null) {
                listener.onInitialized();
            }
        }
    }
}
