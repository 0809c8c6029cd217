package app.gift;

/**
 * An icon to download from url into path; the listener (may be null) gets it.
 */
public final class DownloadRequest {
    public String url;
    public String path;
    public ImageLoadTask.Listener listener;
}
