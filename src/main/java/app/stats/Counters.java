package app.stats;

import app.metrics.ClickCounter;

public final class Counters {
    /**
     * Clicks on the gift screens' items: one count per package key and one under "total".
     */
    public static final ClickCounter clicks = new ClickCounter("gift_clicks");
}
