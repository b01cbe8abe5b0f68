/*
 * Plugs the DAO's delete into the WallpaperWork coroutine step. copy gives create a new instance,
 * carrying the same repository and wallpaper, for each start.
 */
package app.power.wallpaper.repository;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperDao;

import kotlin.coroutines.Continuation;

/** Deletes the wallpaper's row. */
public final class DeleteWallpaperWork extends WallpaperWork {
    public DeleteWallpaperWork(WallpaperRepository repository, Wallpaper wallpaper, Continuation<? super DeleteWallpaperWork> completion) {
        super(repository, wallpaper, completion);
    }

    @Override
    WallpaperWork copy(Continuation<?> completion) {
        // The raw cast widens the generic continuation so it fits this constructor's narrower
        // parameter type.
        return new DeleteWallpaperWork(repository, wallpaper, (Continuation) completion);
    }

    @Override
    void run(WallpaperDao dao, Wallpaper wallpaper) {
        // WallpaperWork.invokeSuspend passes repository.dao here, so the delete runs on whatever
        // thread resumes the coroutine.
        dao.delete(wallpaper);
    }
}
