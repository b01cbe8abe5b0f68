package app.power.wallpaper.repository;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperDao;

/** Rewrites the wallpaper's row with its current fields. */
public final class SaveWallpaperTask extends WallpaperWork {
    public SaveWallpaperTask(WallpaperRepository repository, Wallpaper wallpaper, e.n.d_2<? super SaveWallpaperTask> completion) {
        super(repository, wallpaper, completion);
    }

    @Override
    WallpaperWork copy(e.n.d_2<?> completion) {
        return new SaveWallpaperTask(repository, wallpaper, (e.n.d_2) completion);
    }

    @Override
    void run(WallpaperDao dao, Wallpaper wallpaper) {
        dao.update(wallpaper);
    }
}
