package ads;

/**
 * The shared banner ad manager. MainActivity drops it when it is destroyed.
 */
public final class BannerAdManager {
    public static BannerAdManager instance;

    public static synchronized BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }
}
