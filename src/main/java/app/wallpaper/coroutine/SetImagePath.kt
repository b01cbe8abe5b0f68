package app.wallpaper.coroutine

import com.selmero.powerwallpaper.ui.AddWallpaperActivity

class SetImagePath(private val activity: AddWallpaperActivity, private val path: String?) {
    fun run() {
        // A null or empty path changes neither the page nor the activity's stored paths.
        if (path.isNullOrEmpty()) {
            return
        }
        val pager2 = activity.binding.vpDetail
        val fragmentManager = activity.supportFragmentManager
        // ViewPager2 tags its page fragments with "f" + item id
        val fragment = fragmentManager.findFragmentByTag("f" + pager2.currentItem)
        // The page fragment may not exist yet. The activity field below is updated either way.
        if (fragment is WallpaperItemFragment) {
            val addWallpaperFragment: WallpaperItemFragment = fragment as WallpaperItemFragment
            addWallpaperFragment.wallpaperPath = path
            addWallpaperFragment.loadWallpaperImage()
        }
        val currentItem = activity.binding.vpDetail.currentItem
        // Only pages 0 to 2 have a stored path. Other indices are ignored.
        when (currentItem) {
            0 -> {
                activity.firstWallpaperPath = path
            }
            1 -> {
                activity.secondWallpaperPath = path
            }
            2 -> {
                activity.thirdWallpaperPath = path
            }
        }
    }
}
