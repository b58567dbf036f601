/*
 * Runs a callback once permissions are held. When all are granted already, the callback runs at
 * once. Otherwise a one-off launcher is registered on the activity's result registry under a fresh
 * key, and either the all-files access settings screen or the runtime permission dialog is
 * launched. On return the launcher unregisters itself and every permission is checked again. The
 * callback runs only if all are now granted; a refusal runs nothing.
 */
package dinosaur.erooi.konglong.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for permissions: granted already means onGranted at once; otherwise the user is asked (for
 * all-files access on the system's own screen) and onGranted runs only once they are granted.
 */
public class PermissionUtils {
    /**
     * Numbers the registry keys, so two requests that are pending together never share a key.
     */
    private static final AtomicInteger REQUESTS = new AtomicInteger();

    public interface Callback {
        void onGranted();
    }

    public static void requestPermissions(Activity activity, Callback callback, String... permissions) {
        if (granted(activity, permissions)) {
            callback.onGranted();
            return;
        }
        // The activity must be a ComponentActivity, or this cast throws.
        ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
        String key = "PermissionUtils#" + REQUESTS.getAndIncrement();
        // A one-slot array lets the lambda below reach the launcher, which is created only after
        // the lambda.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        Runnable onResult = () -> {
            // Registered without a lifecycle owner, the key is never removed by the registry
            // itself, so it is removed here on the first result.
            launcher[0].unregister();
            if (granted(activity, permissions)) {
                callback.onGranted();
            }
        };
        // All-files access is granted on a settings screen, not through the permission dialog.
        // When it is asked for, only that screen is shown. The other permissions are only checked
        // afterwards, so the callback also needs them granted already.
        if (allFilesAccess(permissions)) {
            ActivityResultLauncher<Intent> settings = registry.register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> onResult.run());
            launcher[0] = settings;
            settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        } else {
            ActivityResultLauncher<String[]> ask = registry.register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> onResult.run());
            launcher[0] = ask;
            // On Android 11 and later MANAGE_EXTERNAL_STORAGE never reaches this branch, so the
            // mapping applies only on older versions.
            String[] runtime = new String[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                runtime[i] = runtimePermission(permissions[i]);
            }
            ask.launch(runtime);
        }
    }

    private static boolean allFilesAccess(String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }
        for (String permission : permissions) {
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                return true;
            }
        }
        return false;
    }

    // Before Android 11 all-files access does not exist; writing to storage is what it stands for.
    private static String runtimePermission(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permission;
    }

    private static boolean granted(Context context, String... permissions) {
        for (String permission : permissions) {
            // On Android 11 and later, all-files access is read from
            // Environment.isExternalStorageManager(). Every other case goes through
            // checkSelfPermission, after the same mapping used for the request.
            boolean granted = Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Environment.isExternalStorageManager()
                    : ContextCompat.checkSelfPermission(context, runtimePermission(permission))
                    == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }
}
