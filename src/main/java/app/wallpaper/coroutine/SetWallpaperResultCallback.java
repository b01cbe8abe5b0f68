/*
 * Result handler for the set-wallpaper screen launched from the detail screen, used only to
 * confirm success to the user.
 */
package app.wallpaper.coroutine;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selmero.powerwallpaper.R;
import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

import app.click.safe.SafeToast;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a success toast only when the set-wallpaper screen returns RESULT_OK; any other
 * result shows nothing.
 */
public final class SetWallpaperResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Detail screen used as the Context for the toast.
     */
    public final WallpaperDetailActivity activity;

    @Override
    public final void onActivityResult(final ActivityResult result) {
        final WallpaperDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
            final SafeToast instance = SafeToast.Companion.getInstance();
            // The mask 8 tells show$default to use the default for the fourth argument, so the 0
            // passed there is replaced by its default value.
            SafeToast.show$default(instance, activity, R.string.set_wallpaper_success, Toast.LENGTH_SHORT, 0, 8);
        }
    }

    public SetWallpaperResultCallback(final WallpaperDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
