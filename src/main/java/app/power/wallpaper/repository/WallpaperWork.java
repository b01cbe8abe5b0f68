package app.power.wallpaper.repository;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperDao;

/**
 * A coroutine block that runs one DAO change for one wallpaper; each start gets a fresh instance
 * carrying the same repository and wallpaper.
 */
abstract class WallpaperWork extends e.n.j.a.h implements e.p.b.p {
    public final WallpaperRepository repository;
    public final Wallpaper wallpaper;

    WallpaperWork(WallpaperRepository repository, Wallpaper wallpaper, e.n.d_2<?> completion) {
        super(2, (e.n.d_2) completion);
        this.repository = repository;
        this.wallpaper = wallpaper;
    }

    abstract WallpaperWork copy(e.n.d_2<?> completion);

    abstract void run(WallpaperDao dao, Wallpaper wallpaper);

    @Override
    public final e.n.d_2<e.k> g(Object value, e.n.d_2<?> completion) {
        return (e.n.d_2<e.k>) (e.n.d_2) copy(completion);
    }

    @Override
    public Object l(Object p1, Object p2) {
        return ((WallpaperWork) (e.n.d_2) g(p1, (e.n.d_2) p2)).p(e.k.a);
    }

    @Override
    public final Object p(Object result) {
        d.c.a.a.a.y0(result);
        run(repository.dao, wallpaper);
        return e.k.a;
    }
}
