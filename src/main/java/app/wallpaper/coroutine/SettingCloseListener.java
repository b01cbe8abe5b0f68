/*
 * Closes the settings screen when the view this listener is attached to is clicked; the clicked
 * view itself is not used.
 */
package app.wallpaper.coroutine;

import android.view.View;

import com.selmero.powerwallpaper.ui.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingCloseListener implements View.OnClickListener {
    /**
     * Screen that is finished on click.
     */
    public final SettingActivity activity;

    @Override
    public final void onClick(final View view) {
        final SettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public SettingCloseListener(final SettingActivity activity) {
        super();
        this.activity = activity;
    }
}
