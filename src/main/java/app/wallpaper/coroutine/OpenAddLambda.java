/*
 * Click handler for MainActivity that starts AddWallpaperActivity with the "wallpaper" extra set
 * to null. DetailMenuListener uses the same key but puts the current wallpaper there.
 */
package app.wallpaper.coroutine;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.selmero.powerwallpaper.ui.AddWallpaperActivity;
import com.selmero.powerwallpaper.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAddLambda extends Lambda implements Function1 {
    public final MainActivity activity;
    public OpenAddLambda(MainActivity a) { super(1); activity = a; }

    @Override
    public Object invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AddWallpaperActivity.class);
        // The cast picks the putExtra(String, Parcelable) overload, since a bare null would match
        // several overloads.
        intent.putExtra("wallpaper", (Parcelable) null);
        // Plain startActivity returns no result to MainActivity, unlike the launcher used in
        // DetailMenuListener.
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
