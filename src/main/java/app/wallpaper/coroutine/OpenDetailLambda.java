package app.wallpaper.coroutine;

import android.content.Context;
import android.content.Intent;

import app.prefs.wallpaper.Wallpaper;

import com.selmero.powerwallpaper.ui.MainActivity;
import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

/**
 * Opens the detail screen for the clicked wallpaper.
 */
public final class OpenDetailLambda extends e.p.c.k implements e.p.b.l {
    public final MainActivity activity;
    public OpenDetailLambda(MainActivity a) { super(1); activity = a; }

    /**
     * A null wallpaper is ignored and no screen opens. The method always returns e.k.a.
     */
    @Override
    public Object o(Object p1) {
        Wallpaper wallpaper = (Wallpaper) p1;
        if (wallpaper != null) {
            Context context = activity;
            e.p.c.j.e(context, "context");
            e.p.c.j.e(wallpaper, "wallpaper");
            Intent intent = new Intent(context, WallpaperDetailActivity.class);
            // This uses the same "wallpaper" key that the edit and add flows use.
            intent.putExtra("wallpaper", wallpaper);
            activity.startActivity(intent);
        }
        return e.k.a;
    }
}
