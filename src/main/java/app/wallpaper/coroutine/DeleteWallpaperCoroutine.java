package app.wallpaper.coroutine;

import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

import app.prefs.wallpaper.Wallpaper;
import app.power.wallpaper.repository.DeleteWallpaperWork;
import app.power.wallpaper.repository.WallpaperRepository;

import kotlinx.coroutines.CoroutineScope;
import f.a.j0;

@e.n.j.a.e_2(c = "com.selmero.powerwallpaper.ui.WallpaperDetailActivity$doDelete$1$1", f = "WallpaperDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteWallpaperCoroutine extends e.n.j.a.h implements e.p.b.p {
    public final WallpaperDetailActivity activity;
    public final Wallpaper wallpaper;
    public DeleteWallpaperCoroutine(WallpaperDetailActivity a, Wallpaper w, e.n.d_2<? super DeleteWallpaperCoroutine> b) {
        super(2, (e.n.d_2) b);
        activity = a;
        wallpaper = w;
    }

    // Each start gets a fresh instance carrying the same activity and wallpaper, so runs never
    // share state.
    @Override
    public final e.n.d_2<e.k> g(Object value, e.n.d_2<?> completion) {
        return (e.n.d_2<e.k>) (e.n.d_2) new DeleteWallpaperCoroutine(activity, wallpaper, (e.n.d_2) completion);
    }

    @Override
    public Object l(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        e.n.d_2 continuation = (e.n.d_2) p2;
        // Binds a new instance to the continuation and runs its body immediately.
        return ((DeleteWallpaperCoroutine) (e.n.d_2) g(scope, continuation)).p(e.k.a);
    }

    @Override
    public final Object p(Object result) {
        d.c.a.a.a.y0(result);
        WallpaperRepository repository = activity.getRepository();
        // The wallpaper must be non-null because the delete work captures it.
        e.p.c.j.e(wallpaper, "wallpaper");
        // Launch the delete work in the repository's coroutine scope
        CoroutineScope repositoryScope = c.h.b.g_2.D(repository);
        d.c.a.a.a.Y(repositoryScope, j0.b_3, 0, new DeleteWallpaperWork(repository, wallpaper, null), 2, null);
        return e.k.a;
    }
}
