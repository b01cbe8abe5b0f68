/*
 * Passes one PagingData of wallpapers to the activity's wallpaperAdapter through its suspending
 * submitData call.
 */
package app.wallpaper.coroutine

import androidx.paging.PagingData
import app.prefs.wallpaper.Wallpaper
import com.selmero.powerwallpaper.ui.MainActivity

class CollectDataCoroutine(private val activity: MainActivity) {
    public suspend fun run(pagingData: PagingData<Wallpaper>) {
        activity.wallpaperAdapter.value.submitData(pagingData)
    }
}
