package app.wallpaper.coroutine;

import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

/**
 * Refreshes the detail screen of [activity].
 */
public final class DetailRefreshLambda extends e.p.c.k implements e.p.b.a {
    public final WallpaperDetailActivity activity;
    public DetailRefreshLambda(WallpaperDetailActivity a) { super(0); activity = a; }

    /**
     * This takes no arguments. Each call re-runs refreshDetail on the captured activity.
     */
    @Override
    public Object a() {
        activity.refreshDetail();
        return e.k.a;
    }
}
