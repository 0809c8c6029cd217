/*
 * Static wrappers that forward their arguments unchanged to Android framework and java.nio calls:
 * building adaptive icons, reading scaled scroll factors, moving a file over an existing one,
 * registering a broadcast receiver, setting MenuItem attributes and starting a foreground service.
 * None of them checks the platform version, so the calling code decides when each one is reached.
 * Every method is independent; they share no state and need no call order.
 */
package app.compat;

import app.ui.DispatchingReceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.view.MenuItem;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public abstract class ApiCompatHelper {
    public static Icon toAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * The factor is the device-scaled distance, in pixels, that one unit of horizontal scroll
     * should move content.
     */
    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    /**
     * Returns true only when the move completes. Any IOException, such as a missing source or an
     * unwritable directory, is swallowed and reported as false. REPLACE_EXISTING makes an existing
     * target be overwritten instead of causing a failure.
     */
    public static boolean moveFileReplacing(File source, File target) {
        try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    /**
     * Null permission means any sender may deliver, null scheduler runs onReceive on the main
     * thread, and flags 0 sets no export flag. The return value is the current sticky intent
     * matching the filter, or null.
     */
    public static Intent registerLegacyReceiver(Context context, DispatchingReceiver dispatchingReceiver, IntentFilter intentFilter) {
        return context.registerReceiver(dispatchingReceiver, intentFilter, null, null, 0);
    }

    /**
     * Same registration as the method above, but the explicit RECEIVER_EXPORTED flag is passed.
     */
    public static Intent registerExportedReceiver(Context context, DispatchingReceiver dispatchingReceiver, IntentFilter intentFilter) {
        // Other apps may send to this receiver.
        return context.registerReceiver(dispatchingReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
    }

    /**
     * The modifiers argument is a KeyEvent meta-state mask that must be held together with the
     * shortcut character.
     */
    public static void setAlphabeticShortcutCompat(MenuItem menuItem, char shortcut, int modifiers) {
        menuItem.setAlphabeticShortcut(shortcut, modifiers);
    }

    public static void setContentDescriptionCompat(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setContentDescription(charSequence);
    }

    public static void setIconTintListCompat(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    public static void setIconTintModeCompat(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    public static void setNumericShortcutCompat(MenuItem menuItem, char shortcut, int modifiers) {
        menuItem.setNumericShortcut(shortcut, modifiers);
    }

    public static void setTooltipTextCompat(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
