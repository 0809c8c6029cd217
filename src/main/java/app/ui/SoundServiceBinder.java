/*
 * Binder whose public field carries a SoundPlayerService reference to whoever holds it.
 */
package app.ui;

import android.os.Binder;

import albedor.removewater.fixsound.speakerwatercleaner.SoundPlayerService;

public final class SoundServiceBinder extends Binder {

    public SoundPlayerService service;
}
