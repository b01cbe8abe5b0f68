/*
 * Keeps a running live-wallpaper engine in step with the app's preferences. A change to
 * selected_id makes the engine reload its data through updateData. A change to low_battery_percent
 * stores the new threshold on the engine, resets its battery state and reloads the bitmap. Any
 * other key is only logged.
 */
package service.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.util.Log;

import com.selmero.powerwallpaper.service.PowerWallpaperService;

import app.prefs.wallpaper.WallpaperPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Engine whose data, threshold, state and bitmap this listener updates.
     */
    public final PowerWallpaperService.PowerWallpaperEngine owner;

    /**
     * Service whose application context is used to reach WallpaperPrefs.
     */
    public final PowerWallpaperService service;

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences preferences, final String key) {
        final PowerWallpaperService.PowerWallpaperEngine owner = this.owner;
        final WallpaperService service = this.service;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(service, "this$1");
        // Every changed key is logged, including the ones that are ignored.
        Log.d("PowerWallpaperService", Intrinsics.stringPlus("onSharedPreferenceChangeListener: ", key));
        if (Intrinsics.areEqual(key, "selected_id")) {
            owner.updateData();
        } else if (Intrinsics.areEqual(key, "low_battery_percent")) {
            final WallpaperPrefs.Companion wallpaperPrefsCompanion = WallpaperPrefs.Companion;
            // WallpaperPrefs is looked up with the application context, not with the service
            // itself.
            final Context applicationContext = service.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            // The threshold is read again from preferences and stored on the engine before the
            // bitmap is reloaded; the state goes back to IDLE so the next broadcast is judged anew.
            owner.lowBatteryThreshold = wallpaperPrefsCompanion.getInstance(applicationContext).getLowBatteryPercent();
            owner.batteryState = PowerWallpaperService.BatteryState.IDLE;
            owner.loadBitmap();
        }
    }

    public PreferenceChangeListener(final PowerWallpaperService.PowerWallpaperEngine powerWallpaperEngine, final PowerWallpaperService powerWallpaperService) {
        super();
        this.owner = powerWallpaperEngine;
        this.service = powerWallpaperService;
    }
}
