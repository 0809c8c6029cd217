package app.ui;

import eventdata.EventData;
import handlers.EventHandler;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;

/**
 * Handler that ignores every event it receives.
 */
public final class EmptyEventHandler implements EventHandler {
    @Override
    public final void handleEvent(EventData eventData) {
        int i = MainActivity.DEFAULT_ID;
    }
}
