/*
 * Applies a copied image path to whichever AddWallpaperActivity pager page is showing. It reloads
 * that page's WallpaperItemFragment and stores the path in the activity field that belongs to the
 * page.
 */
package app.wallpaper.coroutine

import com.selmero.powerwallpaper.ui.AddWallpaperActivity

class SetImagePath(private val activity: AddWallpaperActivity, private val path: String?) {
    fun run() {
        // A null or empty path leaves both the fragment and the activity fields unchanged.
        if (path.isNullOrEmpty()) {
            return
        }
        val pager2 = activity.binding.pager
        val fragmentManager = activity.supportFragmentManager
        // ViewPager2 tags its page fragments with "f" + item id
        val fragment = fragmentManager.findFragmentByTag("f" + pager2.currentItem)
        if (fragment is WallpaperItemFragment) {
            val addWallpaperFragment: WallpaperItemFragment = fragment as WallpaperItemFragment
            addWallpaperFragment.wallpaperPath = path
            addWallpaperFragment.loadWallpaperImage()
        }
        val currentItem = activity.binding.pager.currentItem
        // Page 0 sets healthyPath, page 1 sets lowPath and page 2 sets chargingPath; any other
        // index only updates the fragment.
        when (currentItem) {
            0 -> {
                activity.healthyPath = path
            }
            1 -> {
                activity.lowPath = path
            }
            2 -> {
                activity.chargingPath = path
            }
        }
    }
}
