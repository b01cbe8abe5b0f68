/*
 * Opens the settings screen from the main screen's toolbar menu. Only action_settings is handled,
 * returning true after starting SettingActivity; any other item returns false, leaving it
 * unconsumed.
 */
package app.wallpaper.coroutine;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.selmero.powerwallpaper.R;
import com.selmero.powerwallpaper.ui.MainActivity;
import com.selmero.powerwallpaper.ui.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Screen used both as the Context for the intent and to start the settings activity.
     */
    public final MainActivity activity;

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        final MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean handled = false;
        if (item.getItemId() == R.id.action_settings) {
            activity.startActivity(new Intent(activity, SettingActivity.class));
            handled = true;
        }
        return handled;
    }

    public MainMenuListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }
}
