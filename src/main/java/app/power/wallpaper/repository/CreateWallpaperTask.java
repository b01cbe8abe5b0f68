package app.power.wallpaper.repository;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperDao;

/** Inserts the wallpaper as a new row. */
public final class CreateWallpaperTask extends WallpaperWork {
    public CreateWallpaperTask(WallpaperRepository repository, Wallpaper wallpaper, e.n.d_2<? super CreateWallpaperTask> completion) {
        super(repository, wallpaper, completion);
    }

    @Override
    WallpaperWork copy(e.n.d_2<?> completion) {
        return new CreateWallpaperTask(repository, wallpaper, (e.n.d_2) completion);
    }

    @Override
    void run(WallpaperDao dao, Wallpaper wallpaper) {
        dao.insert(wallpaper);
    }
}
