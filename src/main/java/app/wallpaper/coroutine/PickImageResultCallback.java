/*
 * Passes the image chosen in the picker to a background copy on the add-wallpaper screen. The page
 * currently shown in the pager picks the file-name prefix, and LaunchImageCopy runs on the IO
 * dispatcher in the activity's lifecycleScope with the picked Uri and that prefix.
 */
package app.wallpaper.coroutine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.selmero.powerwallpaper.ui.AddWallpaperActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles the image picker result; a result code other than RESULT_OK, a missing intent or a
 * missing Uri is ignored.
 */
public final class PickImageResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Screen whose pager position picks the prefix and whose lifecycleScope runs the copy.
     */
    public final AddWallpaperActivity activity;

    @Override
    public final void onActivityResult(final ActivityResult result) {
        final AddWallpaperActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent intent = result.getData();
            if (intent != null) {
                final Uri data = intent.getData();
                if (data != null) {
                    // File name prefix depends on the page being edited
                    String s = "healthy_";
                    // Page 2 maps to "charging_" and page 1 to "low_"; page 0, or any other index,
                    // keeps "healthy_".
                    switch (activity.getBinding().pager.getCurrentItem()) {
                        case 2: {
                            s = "charging_";
                            break;
                        }
                        case 1: {
                            s = "low_";
                            break;
                        }
                    }
                    // The copy is launched without waiting, so this callback returns right away.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LaunchImageCopy(activity, data, s));
                }
            }
        }
    }

    public PickImageResultCallback(final AddWallpaperActivity activity) {
        super();
        this.activity = activity;
    }
}
