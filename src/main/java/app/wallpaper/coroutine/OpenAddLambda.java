package app.wallpaper.coroutine;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.selmero.powerwallpaper.ui.AddWallpaperActivity;
import com.selmero.powerwallpaper.ui.MainActivity;

public final class OpenAddLambda extends e.p.c.k implements e.p.b.l {
    public final MainActivity activity;
    public OpenAddLambda(MainActivity a) { super(1); activity = a; }

    @Override
    public Object o(Object p1) {
        View it = (View) p1;
        e.p.c.j.e(it, "it");
        Context context = activity;
        e.p.c.j.e(context, "context");
        e.p.c.j.e(context, "context");
        Intent intent = new Intent(context, AddWallpaperActivity.class);
        // An explicit null under "wallpaper" marks a new entry, unlike the edit path, which passes
        // the current item.
        intent.putExtra("wallpaper", (Parcelable) null);
        activity.startActivity(intent);
        return e.k.a;
    }
}
