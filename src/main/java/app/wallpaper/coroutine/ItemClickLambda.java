/*
 * Row click handler that WallpaperAdapter creates on each bind. It checks that the clicked View is
 * non-null and then hands the captured wallpaper to the adapter's onClickItem.
 */
package app.wallpaper.coroutine;

import android.view.View;

import app.prefs.wallpaper.Wallpaper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click-handler adapter equivalent to a lambda capturing the adapter and its item.
 */
public final class ItemClickLambda extends Lambda implements Function1 {
    public final WallpaperAdapter adapter;
    public final Wallpaper wallpaper;

    public ItemClickLambda(WallpaperAdapter a, Wallpaper w) { super(1); adapter = a; wallpaper = w; }

    @Override public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        // The wallpaper is forwarded as bound, which may be null for a paging placeholder row.
        adapter.onClickItem.invoke(wallpaper);
        return Unit.INSTANCE;
    }
}
