package app.wallpaper.coroutine;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import com.selmero.powerwallpaper.R;
import com.selmero.powerwallpaper.ui.AddWallpaperActivity;
import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

public final class DetailMenuListener implements Toolbar.f_2 {
    public final WallpaperDetailActivity activity;
    public DetailMenuListener(WallpaperDetailActivity a) { activity = a; }

    /**
     * Returns true only for the edit and delete items. Any other id returns false, so the click is
     * left unhandled.
     */
    @Override public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_edit) {
            Intent intent = new Intent(activity, AddWallpaperActivity.class);
            // The edit path sends the current item under the "wallpaper" key, while the add path
            // sends an explicit null under the same key.
            intent.putExtra("wallpaper", activity.wallpaper);
            activity.addWallpaperLauncher.a(intent, null);
            return true;
        } else if (id == R.id.action_delete) {
            // Ask for confirmation before deleting the wallpaper
            d.c.a.a.n.b builder = new d.c.a.a.n.b(activity);
            AlertController.b params = builder.a_3;
            params.d = params.a.getText(R.string.want_delete);
            params.f = params.a.getText(R.string.delete_msg);
            params.i = params.a.getText(R.string.cancel);
            params.j = null;
            DeleteConfirmClickListener confirmListener = new DeleteConfirmClickListener(activity);
            params.g = params.a.getText(R.string.confirm);
            // Only the confirm button carries a listener, so deletion runs only on confirmation.
            // Cancel has a null listener and just closes the dialog.
            params.h = confirmListener;
            builder.a().show();
            return true;
        }
        return false;
    }
}
