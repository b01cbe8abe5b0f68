/*
 * Gives read access to the wallpaper settings stored in SharedPreferences. A single instance is
 * created on the first getInstance call using double-checked locking. The preferences file itself
 * is opened lazily, through PreferencesSupplier, on the first getter call.
 */
package app.prefs.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperPrefs {
    public final Lazy prefs;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Volatile so a thread that sees it non-null also sees a fully constructed instance.
     */
    public static volatile WallpaperPrefs instance;

    public final int getSelectedId() {
        // Returns 1 when no id has been stored.
        return this.getPreferences().getInt("selected_id", 1);
    }

    public final int getLowBatteryPercent() {
        // Returns 20 when the key is absent.
        return this.getPreferences().getInt("low_battery_percent", 20);
    }

    public final SharedPreferences getPreferences() {
        Object value = this.prefs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mSharedPreferences>(...)");
        return (SharedPreferences) value;
    }

    public WallpaperPrefs(Context context, DefaultConstructorMarker marker) {
        this.prefs = LazyKt.lazy(new PreferencesSupplier(context));
    }

    public static final class Companion {
        public final WallpaperPrefs getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            WallpaperPrefs prefs = WallpaperPrefs.instance;
            if (prefs == null) {
                synchronized (this) {
                    prefs = WallpaperPrefs.instance;
                    if (prefs == null) {
                        // Only the first caller's context is kept; contexts passed on later calls
                        // are ignored.
                        prefs = new WallpaperPrefs(context, (DefaultConstructorMarker) null);
                        WallpaperPrefs.instance = prefs;
                    }
                }
            }
            return prefs;
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
