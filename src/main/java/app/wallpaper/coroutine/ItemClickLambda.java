package app.wallpaper.coroutine;

import android.view.View;

import app.prefs.wallpaper.Wallpaper;

/**
 * Click-handler adapter equivalent to a lambda capturing the adapter and its item.
 */
public final class ItemClickLambda extends e.p.c.k implements e.p.b.l {
    public final WallpaperAdapter adapter;
    public final Wallpaper wallpaper;

    public ItemClickLambda(WallpaperAdapter a, Wallpaper w) { super(1); adapter = a; wallpaper = w; }

    /**
     * Forwards the item captured at bind time, possibly null, to the adapter's onClickItem.
     */
    @Override public Object o(Object it) {
        e.p.c.j.e((View) it, "it");
        adapter.onClickItem.o(wallpaper);
        return e.k.a;
    }
}
