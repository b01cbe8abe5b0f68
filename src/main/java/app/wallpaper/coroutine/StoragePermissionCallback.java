/*
 * Handles the result of the read-storage permission request on the add-wallpaper screen. When
 * permission is granted, the image picker opens through pickImage. When it is denied, a dialog
 * pointing to the system settings is shown if Android will not show a rationale. If a rationale
 * may be shown, only a short toast appears.
 */
package app.wallpaper.coroutine;

import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.selmero.powerwallpaper.R;
import com.selmero.powerwallpaper.ui.AddWallpaperActivity;

import app.click.safe.SafeToast;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionCallback implements ActivityResultCallback<Boolean> {
    /**
     * Screen that opens the picker or hosts the dialog and toast.
     */
    public final AddWallpaperActivity activity;

    @Override
    public final void onActivityResult(final Boolean granted) {
        final AddWallpaperActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(granted, "it");
        if (granted) {
            activity.pickImage();
        } else {
            boolean shouldShowRequestPermissionRationale;
            // Before API 23, runtime rationale does not exist, so the value is false and a denial
            // always leads to the settings dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
            } else {
                shouldShowRequestPermissionRationale = false;
            }
            // Permission denied for good: point the user to the settings
            if (!shouldShowRequestPermissionRationale) {
                final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setTitle(R.string.read_external_storage_permission_fail_title);
                builder.setMessage(R.string.read_external_storage_permission_content_to_setting);
                // A null listener makes the button just dismiss the dialog.
                builder.setPositiveButton(R.string.know_it, null);
                builder.create().show();
            } else {
                // A rationale means the user declined but can still be asked again, so a short tip
                // is shown instead of the dialog.
                final SafeToast instance = SafeToast.Companion.getInstance();
                SafeToast.show$default(instance, activity, R.string.read_external_storage_permission_tip, Toast.LENGTH_SHORT, 0, 8);
            }
        }
    }

    public StoragePermissionCallback(final AddWallpaperActivity activity) {
        super();
        this.activity = activity;
    }
}
