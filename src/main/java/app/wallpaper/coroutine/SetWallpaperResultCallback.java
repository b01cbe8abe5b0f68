package app.wallpaper.coroutine;

import com.selmero.powerwallpaper.R;
import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

import app.click.safe.SafeToast;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a success toast only when the set-wallpaper screen returns RESULT_OK (-1); any other
 * result shows nothing.
 */
public final class SetWallpaperResultCallback implements c.a.e.b {
    public final WallpaperDetailActivity activity;

    @Override
    public final void a(final Object o) {
        final WallpaperDetailActivity activity = this.activity;
        final c.a.e.a result = (c.a.e.a)o;
        final int requestCode = WallpaperDetailActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (result.f == -1) {
            final SafeToast instance = SafeToast.Companion.getInstance();
            SafeToast.show$default(instance, activity, R.string.set_wallpaper_success, 0, 0, 8);
        }
    }

    public SetWallpaperResultCallback(final WallpaperDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
