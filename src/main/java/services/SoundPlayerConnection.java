/*
 * Keeps the object carried by a SoundServiceBinder in service from the moment the binding connects
 * until it drops, so callers can reach the bound service directly; service is null at all other
 * times.
 */
package services;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ui.SoundServiceBinder;

/**
 * Keeps the bound SoundPlayerService in service while the binding lasts.
 */
public final class SoundPlayerConnection implements ServiceConnection {
    public Object service;

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Any other binder type leaves service null instead of failing the cast.
        service = binder instanceof SoundServiceBinder ? ((SoundServiceBinder) binder).service : null;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
