package app.wallpaper.coroutine;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import c.l.b.c0;

import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

import app.prefs.wallpaper.Wallpaper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies an edit result to the detail screen: the returned wallpaper replaces the shown one, and
 * the three pages reload their images.
 */
public final class WallpaperEditResultCallback implements c.a.e.b {
    public final WallpaperDetailActivity activity;

    @Override
    public final void a(final Object o) {
        final WallpaperDetailActivity activity = this.activity;
        final c.a.e.a result = (c.a.e.a)o;
        final int requestCode = WallpaperDetailActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only RESULT_OK (-1) is applied; a cancelled edit leaves the shown wallpaper unchanged.
        if (result.f == -1) {
            final Intent g = result.g;
            Wallpaper edited;
            if (g == null) {
                edited = null;
            } else {
                edited = (Wallpaper) g.getParcelableExtra("wallpaper");
            }
            // A missing intent or missing extra gives a null id here.
            final Integer id = edited == null ? null : edited.id;
            final Wallpaper wallpaper = activity.wallpaper;
            Integer id2;
            if (wallpaper == null) {
                id2 = null;
            } else {
                id2 = wallpaper.id;
            }
            if (Intrinsics.areEqual(id, id2)) {
                activity.wallpaper = edited;
                final RecyclerView.Adapter<?> adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Reload the images shown on the three pages
                final Wallpaper wallpaper2 = activity.wallpaper;
                if (wallpaper2 != null) {
                    final ViewPager2 pager = activity.getBinding().pager;
                    Intrinsics.checkNotNullExpressionValue(pager, "binding.vpDetail");
                    final c0 supportFragmentManager = activity.o();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    // Pages 0, 1 and 2 show the healthy, low and charging images. A page whose
                    // fragment is null or of another type is not reloaded.
                    final c.l.b.m g2 = d.c.a.a.a.G(pager, supportFragmentManager, 0);
                    if (g2 != null && g2 instanceof WallpaperItemFragment) {
                        final WallpaperItemFragment wallpaperItemFragment = (WallpaperItemFragment)g2;
                        // The path is set before the load call, so the reload uses the edited
                        // path.
                        wallpaperItemFragment.wallpaperPath = wallpaper2.healthy;
                        wallpaperItemFragment.loadWallpaperImage();
                    }
                    final ViewPager2 pager2 = activity.getBinding().pager;
                    Intrinsics.checkNotNullExpressionValue(pager2, "binding.vpDetail");
                    final c0 supportFragmentManager2 = activity.o();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                    final c.l.b.m g3 = d.c.a.a.a.G(pager2, supportFragmentManager2, 1);
                    if (g3 != null && g3 instanceof WallpaperItemFragment) {
                        final WallpaperItemFragment wallpaperItemFragment2 = (WallpaperItemFragment)g3;
                        wallpaperItemFragment2.wallpaperPath = wallpaper2.low;
                        wallpaperItemFragment2.loadWallpaperImage();
                    }
                    final ViewPager2 pager3 = activity.getBinding().pager;
                    Intrinsics.checkNotNullExpressionValue(pager3, "binding.vpDetail");
                    final c0 supportFragmentManager3 = activity.o();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
                    final c.l.b.m g4 = d.c.a.a.a.G(pager3, supportFragmentManager3, 2);
                    if (g4 != null && g4 instanceof WallpaperItemFragment) {
                        final WallpaperItemFragment wallpaperItemFragment3 = (WallpaperItemFragment)g4;
                        wallpaperItemFragment3.wallpaperPath = wallpaper2.charging;
                        wallpaperItemFragment3.loadWallpaperImage();
                    }
                }
            }
        }
    }

    public WallpaperEditResultCallback(final WallpaperDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
