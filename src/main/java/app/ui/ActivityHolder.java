package app.ui;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;

/**
 * Keeps the activity it was built with. The reference never changes.
 */
public final class ActivityHolder {

    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
