/*
 * Plugs the DAO's insert into the WallpaperWork coroutine step. copy rebuilds the task around a
 * new completion, so create can start a fresh run with the same repository and wallpaper.
 */
package app.power.wallpaper.repository;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperDao;

import kotlin.coroutines.Continuation;

/** Inserts the wallpaper as a new row. */
public final class CreateWallpaperTask extends WallpaperWork {
    public CreateWallpaperTask(WallpaperRepository repository, Wallpaper wallpaper, Continuation<? super CreateWallpaperTask> completion) {
        super(repository, wallpaper, completion);
    }

    @Override
    WallpaperWork copy(Continuation<?> completion) {
        // The raw cast lets the Continuation<?> from copy pass where the constructor asks for a
        // continuation of this exact task type.
        return new CreateWallpaperTask(repository, wallpaper, (Continuation) completion);
    }

    @Override
    void run(WallpaperDao dao, Wallpaper wallpaper) {
        // WallpaperWork.invokeSuspend calls this with repository.dao and this task's wallpaper.
        dao.insert(wallpaper);
    }
}
