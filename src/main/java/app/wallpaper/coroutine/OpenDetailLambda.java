/*
 * Function1 used by MainActivity that takes a Wallpaper and starts WallpaperDetailActivity with it
 * under the "wallpaper" extra. It has the same shape as WallpaperAdapter's onClickItem, which
 * ItemClickLambda calls with the bound row item.
 */
package app.wallpaper.coroutine;

import android.content.Context;
import android.content.Intent;

import app.prefs.wallpaper.Wallpaper;

import com.selmero.powerwallpaper.ui.MainActivity;
import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the detail screen for the clicked wallpaper.
 */
public final class OpenDetailLambda extends Lambda implements Function1 {
    public final MainActivity activity;
    public OpenDetailLambda(MainActivity a) { super(1); activity = a; }

    /**
     * A null wallpaper is ignored and no screen opens. The method always returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object p1) {
        // A null argument passes this cast. Any non-Wallpaper argument throws ClassCastException.
        Wallpaper wallpaper = (Wallpaper) p1;
        // A null can arrive from an adapter row bound to a paging placeholder, since
        // ItemClickLambda forwards whatever was bound.
        if (wallpaper != null) {
            Context context = activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
            Intent intent = new Intent(context, WallpaperDetailActivity.class);
            intent.putExtra("wallpaper", wallpaper);
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
