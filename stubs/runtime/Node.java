// Stand-in for a library-internal node interface: its context, request, response, metrics and
// settings.
package runtime;

import android.content.Context;

import config.Settings;

import shape.Metrics;

public interface Node {
    Context getContext();

    Request getRequest();

    Response getResponse();

    Metrics getMetrics();

    Settings getSettings();
}
