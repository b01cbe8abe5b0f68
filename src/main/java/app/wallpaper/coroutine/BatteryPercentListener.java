package app.wallpaper.coroutine;

import app.prefs.wallpaper.WallpaperPrefs;

import com.selmero.powerwallpaper.ui.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryPercentListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final SettingActivity activity;
    public int progress = 0;
    public BatteryPercentListener(SettingActivity a) { activity = a; }

    @Override public void onProgressChanged(android.widget.SeekBar sb, int p, boolean fromUser) {
        // Only user drags are recorded. Programmatic progress changes don't call
        // updateBatteryPercent; a touch takes the bar's progress when it starts.
        if (fromUser) { activity.updateBatteryPercent(p); progress = p; }
    }
    @Override public void onStartTrackingTouch(android.widget.SeekBar sb) { progress = sb.getProgress(); }
    /**
     * The value is saved once per drag end, not on every step. A touch without a drag saves the
     * progress the bar showed when it started.
     */
    @Override public void onStopTrackingTouch(android.widget.SeekBar sb) {
        WallpaperPrefs prefs = WallpaperPrefs.Companion.getInstance(activity);
        int value = progress;
        android.content.SharedPreferences.Editor editor = prefs.getPreferences().edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putInt("low_battery_percent", value);
        editor.apply();
    }
}
