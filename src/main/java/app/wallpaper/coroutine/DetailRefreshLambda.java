/*
 * Zero-argument function object that calls refreshDetail on the held activity and returns Unit.
 * This lets it be passed wherever a no-argument Unit callback is expected.
 */
package app.wallpaper.coroutine;

import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Refreshes the detail screen of [activity].
 */
public final class DetailRefreshLambda extends Lambda implements Function0 {
    public final WallpaperDetailActivity activity;
    public DetailRefreshLambda(WallpaperDetailActivity a) { super(0); activity = a; }

    @Override
    public Object invoke() {
        activity.refreshDetail();
        return Unit.INSTANCE;
    }
}
