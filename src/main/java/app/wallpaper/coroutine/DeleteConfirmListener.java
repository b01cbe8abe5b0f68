/*
 * Runs when the user confirms deleting the wallpaper shown on the detail screen. If that wallpaper
 * is the currently selected one, the selected_id preference is reset to 1 first. The database
 * record is then removed by DeleteWallpaperCoroutine on the IO dispatcher in the activity's
 * lifecycleScope. Each of the three image files is deleted from disk when its path is non-empty
 * and the file exists. The activity finishes whether or not a wallpaper was loaded.
 */
package app.wallpaper.coroutine;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwnerKt;

import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperPrefs;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Detail screen that supplies the wallpaper to delete and is finished afterwards.
     */
    public final WallpaperDetailActivity activity;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final WallpaperDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final Wallpaper wallpaper = activity.wallpaper;
        if (wallpaper != null) {
            final WallpaperPrefs.Companion wallpaperPrefsCompanion = WallpaperPrefs.Companion;
            // The selected id is read from WallpaperPrefs so it can be compared with the wallpaper
            // being deleted.
            final int selectedId = wallpaperPrefsCompanion.getInstance(activity).getSelectedId();
            final Integer id = wallpaper.id;
            // The deleted wallpaper is the selected one: select id 1 instead
            if (id != null && selectedId == id.intValue()) {
                final SharedPreferences.Editor editor = wallpaperPrefsCompanion.getInstance(activity).getPreferences().edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                // apply() writes the new selection asynchronously.
                editor.putInt("selected_id", 1);
                editor.apply();
            }
            // The record deletion runs in the background, while the file deletions below run on
            // the calling thread without waiting for it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteWallpaperCoroutine(activity, wallpaper, null));
            final String healthy = wallpaper.healthy;
            int empty;
            // A null or empty path is skipped; the boolean returned by delete() is ignored.
            if (healthy == null || healthy.length() == 0) {
                empty = 1;
            } else {
                empty = 0;
            }
            if (empty == 0) {
                final File file = new File(healthy);
                if (file.exists()) {
                    file.delete();
                }
            }
            final String low = wallpaper.low;
            if (low == null || low.length() == 0) {
                empty = 1;
            } else {
                empty = 0;
            }
            if (empty == 0) {
                final File file2 = new File(low);
                if (file2.exists()) {
                    file2.delete();
                }
            }
            final String charging = wallpaper.charging;
            int chargingEmpty;
            if (charging == null || charging.length() == 0) {
                chargingEmpty = 1;
            } else {
                chargingEmpty = 0;
            }
            if (chargingEmpty == 0) {
                final File file3 = new File(charging);
                if (file3.exists()) {
                    file3.delete();
                }
            }
        }
        // Runs even when no wallpaper was loaded.
        activity.finish();
    }

    public DeleteConfirmListener(final WallpaperDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
