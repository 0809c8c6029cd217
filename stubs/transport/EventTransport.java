// Stand-in for Google's data transport runtime, which can't be had: gives transports that send
// nothing.
package transport;

import android.content.Context;

import destination.LogDestination;

import encoding.PayloadEncoding;

public final class EventTransport {
    private static final EventTransport INSTANCE = new EventTransport();

    public static void initialize(Context context) {
    }

    public static EventTransport getInstance() {
        return INSTANCE;
    }

    public EventTransport newFactory(LogDestination destination) {
        return this;
    }

    public Object getTransport(String name, PayloadEncoding encoding, Object transform) {
        return this;
    }
}
