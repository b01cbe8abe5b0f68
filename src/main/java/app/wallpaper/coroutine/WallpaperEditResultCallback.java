/*
 * Applies the result of the edit screen to the detail screen that opened it. On RESULT_OK, the
 * edited Wallpaper is read from the "wallpaper" extra and is used only if its id matches the id of
 * the wallpaper being shown. The activity's wallpaper is then replaced, the pager adapter is told
 * to refresh, and each of the three page fragments (0 healthy, 1 low, 2 charging) is given its new
 * path and asked to reload its image. Pages whose fragment cannot be found are skipped.
 */
package app.wallpaper.coroutine;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;
import com.selmero.powerwallpaper.ui.WallpaperPagerAdapter;

import app.prefs.wallpaper.Wallpaper;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperEditResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Detail screen whose wallpaper, adapter, pager and fragment manager are updated.
     */
    public final WallpaperDetailActivity activity;

    @Override
    public final void onActivityResult(final ActivityResult result) {
        final WallpaperDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only RESULT_OK is applied; a cancelled edit leaves the shown wallpaper unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent data = result.getData();
            Wallpaper edited;
            // A missing result intent is treated as a null wallpaper rather than an error.
            if (data == null) {
                edited = null;
            } else {
                edited = data.getParcelableExtra("wallpaper");
            }
            // The edited id is null when there is no edited wallpaper or when its id is null.
            final Integer id = edited == null ? null : edited.id;
            final Wallpaper wallpaper = activity.wallpaper;
            Integer shownId;
            if (wallpaper == null) {
                shownId = null;
            } else {
                shownId = wallpaper.id;
            }
            // areEqual accepts null on either side. For example, an edited id of 5 against a shown
            // id of 5 applies the edit, while no data (null) against a shown id of 5 leaves
            // everything unchanged. If both sides are null, the assignment below still runs.
            if (Intrinsics.areEqual(id, shownId)) {
                activity.wallpaper = edited;
                final RecyclerView.Adapter<?> adapter = activity.adapter;
                if (adapter != null) {
                    // Refreshes every pager page through the adapter.
                    adapter.notifyDataSetChanged();
                }
                // Reload the images shown on the three pages
                final Wallpaper reloaded = activity.wallpaper;
                // Skips the page reload when the accepted result carried no wallpaper.
                if (reloaded != null) {
                    final ViewPager2 pager = activity.getBinding().pager;
                    Intrinsics.checkNotNullExpressionValue(pager, "binding.vpDetail");
                    final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    // findPageFragment looks up the fragment for page 0 through the fragment
                    // manager. The instanceof test also excludes null, so a page without a
                    // fragment is skipped.
                    final Fragment healthyPage = WallpaperPagerAdapter.findPageFragment(pager, supportFragmentManager, 0);
                    if (healthyPage != null && healthyPage instanceof WallpaperItemFragment) {
                        final WallpaperItemFragment healthyFragment = (WallpaperItemFragment)healthyPage;
                        // The new path is stored on the fragment before loadWallpaperImage is
                        // called.
                        healthyFragment.wallpaperPath = reloaded.healthy;
                        healthyFragment.loadWallpaperImage();
                    }
                    final ViewPager2 pager2 = activity.getBinding().pager;
                    Intrinsics.checkNotNullExpressionValue(pager2, "binding.vpDetail");
                    final FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                    // Same lookup for page 1, the low-battery image.
                    final Fragment lowPage = WallpaperPagerAdapter.findPageFragment(pager2, supportFragmentManager2, 1);
                    if (lowPage != null && lowPage instanceof WallpaperItemFragment) {
                        final WallpaperItemFragment lowFragment = (WallpaperItemFragment)lowPage;
                        lowFragment.wallpaperPath = reloaded.low;
                        lowFragment.loadWallpaperImage();
                    }
                    final ViewPager2 pager3 = activity.getBinding().pager;
                    Intrinsics.checkNotNullExpressionValue(pager3, "binding.vpDetail");
                    final FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
                    // Same lookup for page 2, the charging image.
                    final Fragment chargingPage = WallpaperPagerAdapter.findPageFragment(pager3, supportFragmentManager3, 2);
                    if (chargingPage != null && chargingPage instanceof WallpaperItemFragment) {
                        final WallpaperItemFragment chargingFragment = (WallpaperItemFragment)chargingPage;
                        chargingFragment.wallpaperPath = reloaded.charging;
                        chargingFragment.loadWallpaperImage();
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
