package app.ui;

import eventdata.EventData;
import handlers.EventHandler;

/**
 * Handler that ignores every event it receives.
 */
public final class EmptyEventHandler implements EventHandler {
    @Override
    public final void handleEvent(EventData eventData) {
    }
}
