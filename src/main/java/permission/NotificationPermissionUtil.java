package permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Asks for POST_NOTIFICATIONS on API 33 and newer. The answer goes to onResult; below API 33 there
 * is nothing to ask and onNotNeeded runs instead. Build it in onCreate, before the activity starts.
 */
public final class NotificationPermissionUtil {
    public final ComponentActivity activity;
    public final Function0 onNotNeeded;
    public final ActivityResultLauncher<String> launcher;

    public NotificationPermissionUtil(ComponentActivity activity, Function0 onNotNeeded, Function1 onResult) {
        this.activity = activity;
        this.onNotNeeded = onNotNeeded;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), onResult::invoke);
    }

    public boolean isPermissionGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            onNotNeeded.invoke();
        }
    }
}
