/*
 * Sends each click on the view it is attached to straight to the detail activity's openEditor.
 */
package app.wallpaper.coroutine;

import android.view.View;

import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

public final class DetailClickListener implements View.OnClickListener {
    public final WallpaperDetailActivity activity;
    public DetailClickListener(WallpaperDetailActivity a) { activity = a; }
    @Override public void onClick(View v) { activity.openEditor(); }
}
