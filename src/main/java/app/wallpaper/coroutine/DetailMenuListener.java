/*
 * Handles toolbar items on the wallpaper detail screen. Edit opens AddWallpaperActivity with the
 * activity's current wallpaper through its result launcher. Delete asks for confirmation first and
 * leaves the actual deletion to DeleteConfirmListener.
 */
package app.wallpaper.coroutine;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.selmero.powerwallpaper.R;
import com.selmero.powerwallpaper.ui.AddWallpaperActivity;
import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

public final class DetailMenuListener implements Toolbar.OnMenuItemClickListener {
    public final WallpaperDetailActivity activity;
    public DetailMenuListener(WallpaperDetailActivity a) { activity = a; }

    @Override public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_edit) {
            Intent intent = new Intent(activity, AddWallpaperActivity.class);
            // OpenAddLambda uses the same "wallpaper" key but puts null, while this path passes
            // the wallpaper being shown.
            intent.putExtra("wallpaper", activity.wallpaper);
            activity.addWallpaperLauncher.launch(intent, null);
            return true;
        } else if (id == R.id.action_delete) {
            // Ask for confirmation before deleting the wallpaper
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            builder.setTitle(R.string.want_delete);
            builder.setMessage(R.string.delete_msg);
            // A null listener means Cancel only dismisses the dialog.
            builder.setNegativeButton(R.string.cancel, null);
            DeleteConfirmListener confirmListener = new DeleteConfirmListener(activity);
            builder.setPositiveButton(R.string.confirm, confirmListener);
            builder.create().show();
            return true;
        }
        // Returning false for any other item lets the toolbar pass it on to other handlers.
        return false;
    }
}
