// Stand-in for a library-internal event handler interface.
package handlers;

import eventdata.EventData;

public interface EventHandler {
    void handleEvent(EventData eventData);
}
