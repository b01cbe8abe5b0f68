/*
 * Collects the repository's wallpaperFlow and hands each PagingData to CollectDataCoroutine;
 * collectLatest cancels an unfinished submission once a newer value arrives.
 */
package app.wallpaper.coroutine

import com.selmero.powerwallpaper.ui.MainActivity
import kotlinx.coroutines.flow.collectLatest

class InitDataCoroutine(private val activity: MainActivity) {
    public suspend fun run() {
        activity.wallpaperRepository.value.wallpaperFlow.collectLatest {
            CollectDataCoroutine(activity).run(it)
        }
    }
}
