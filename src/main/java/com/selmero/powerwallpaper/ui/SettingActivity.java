/*
 * Builds the settings screen by hand. It inflates activity_setting, gathers the views into
 * StatusBinding and shows the saved low-battery percent on both the seek bar and the text, then
 * attaches the listeners. updateBatteryPercent is public so other code, such as
 * BatteryPercentListener, can refresh the text. The two text rows share SettingClickListener and
 * differ only by the index 0 or 1.
 */
package com.selmero.powerwallpaper.ui;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmero.powerwallpaper.R;

import app.click.safe.SafeClickListener;
import app.prefs.wallpaper.WallpaperPrefs;
import app.wallpaper.coroutine.BaseWallpaperActivity;
import app.wallpaper.coroutine.BatteryPercentListener;
import app.wallpaper.coroutine.SettingCloseListener;

import ui.binding.StatusBinding;
import unnamed.SettingClickListener;

/**
 * Settings: the low-battery threshold on a seek bar (saved when the drag ends), the feedback page
 * and the group link.
 */
public final class SettingActivity extends BaseWallpaperActivity {
    private StatusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_setting, null);
        // StatusBinding takes its views by position, so this argument order must match its
        // constructor exactly, including views onCreate never touches.
        binding = new StatusBinding(root, root.findViewById(R.id.selectHealthyButton),
                root.findViewById(R.id.selectLowButton), root.findViewById(R.id.selectChargingButton),
                root.findViewById(R.id.seekBar), root.findViewById(R.id.toolbar), root.findViewById(R.id.textView2),
                root.findViewById(R.id.textView3), root.findViewById(R.id.titleText), root.findViewById(R.id.valueText),
                root.findViewById(R.id.textView6), root.findViewById(R.id.statusText),
                root.findViewById(R.id.statusTextCharging), root.findViewById(R.id.percentText),
                root.findViewById(R.id.textView10));
        setContentView(root);
        binding.toolbar.setNavigationOnClickListener(new SettingCloseListener(this));
        int percent = WallpaperPrefs.Companion.getInstance(this).getLowBatteryPercent();
        // Progress is set before the listener is attached, so restoring the saved value does not
        // reach BatteryPercentListener.
        binding.seekBar.setProgress(percent);
        // The seek bar cannot fill in the text at start, so it is written here; a saved 20 is
        // shown through R.string.percent.
        updateBatteryPercent(percent);
        binding.seekBar.setOnSeekBarChangeListener(new BatteryPercentListener(this));
        SafeClickListener.setOnSafeClickListener(binding.statusText, new SettingClickListener(0, this));
        SafeClickListener.setOnSafeClickListener(binding.valueText, new SettingClickListener(1, this));
    }

    /** Shows the threshold the seek bar stands at. */
    public void updateBatteryPercent(int percent) {
        // getString formats the number into the percent resource's placeholder.
        binding.percentText.setText(getString(R.string.percent, percent));
    }
}
