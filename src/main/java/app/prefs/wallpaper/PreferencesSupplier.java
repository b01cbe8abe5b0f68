/*
 * Opens the wallpaper_pre SharedPreferences from the held context; it is handed to LazyKt.lazy so
 * the file is opened on first use, not at construction.
 */
package app.prefs.wallpaper;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreferencesSupplier extends Lambda implements Function0 {
    public final Context context;

    @Override
    public Object invoke() {
        // MODE_PRIVATE, so only this app can open the file.
        return this.context.getSharedPreferences("wallpaper_pre", Context.MODE_PRIVATE);
    }

    public PreferencesSupplier(Context context) {
        super(0);
        this.context = context;
    }
}
