package app.power.wallpaper.repository;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperDao;

/** Deletes the wallpaper's row. */
public final class DeleteWallpaperWork extends WallpaperWork {
    public DeleteWallpaperWork(WallpaperRepository repository, Wallpaper wallpaper, e.n.d_2<? super DeleteWallpaperWork> completion) {
        super(repository, wallpaper, completion);
    }

    @Override
    WallpaperWork copy(e.n.d_2<?> completion) {
        return new DeleteWallpaperWork(repository, wallpaper, (e.n.d_2) completion);
    }

    @Override
    void run(WallpaperDao dao, Wallpaper wallpaper) {
        dao.delete(wallpaper);
    }
}
