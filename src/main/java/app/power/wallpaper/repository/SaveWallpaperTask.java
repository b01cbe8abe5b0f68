/*
 * Plugs the DAO's update into the WallpaperWork coroutine step. The update goes by the wallpaper's
 * stored fields, and copy lets create start each run on a new instance.
 */
package app.power.wallpaper.repository;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperDao;

import kotlin.coroutines.Continuation;

/** Rewrites the wallpaper's row with its current fields. */
public final class SaveWallpaperTask extends WallpaperWork {
    public SaveWallpaperTask(WallpaperRepository repository, Wallpaper wallpaper, Continuation<? super SaveWallpaperTask> completion) {
        super(repository, wallpaper, completion);
    }

    @Override
    WallpaperWork copy(Continuation<?> completion) {
        // The raw cast lets the Continuation<?> handed to copy satisfy the constructor's typed
        // parameter.
        return new SaveWallpaperTask(repository, wallpaper, (Continuation) completion);
    }

    @Override
    void run(WallpaperDao dao, Wallpaper wallpaper) {
        // WallpaperWork.invokeSuspend calls this with the repository's DAO and the wallpaper
        // captured at construction.
        dao.update(wallpaper);
    }
}
