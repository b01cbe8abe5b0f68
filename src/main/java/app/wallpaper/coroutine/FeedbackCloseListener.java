/*
 * Closes the feedback screen when the view this listener is attached to is clicked; the clicked
 * view itself is not used.
 */
package app.wallpaper.coroutine;

import android.view.View;

import com.selmero.powerwallpaper.ui.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCloseListener implements View.OnClickListener {
    /**
     * Screen that is finished on click.
     */
    public final FeedbackActivity activity;

    @Override
    public final void onClick(final View view) {
        final FeedbackActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public FeedbackCloseListener(final FeedbackActivity activity) {
        super();
        this.activity = activity;
    }
}
