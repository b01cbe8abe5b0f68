/*
 * Robolectric tests of the settings screen and the feedback page. The seek bar shows the low
 * battery threshold and saves a new one only on release. Its two entries either open the feedback
 * page or start nothing. Both screens close from the toolbar's button. Touches are built as raw
 * MotionEvents at x positions computed along the seek bar's track, and each test clears the shared
 * singletons afterward.
 */
package com.selmero.powerwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;

import com.selmero.powerwallpaper.ui.FeedbackActivity;
import com.selmero.powerwallpaper.ui.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.prefs.wallpaper.WallpaperPrefs;
import app.wallpaper.coroutine.LinkWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class SettingAndFeedbackTest {
    @After
    public void reset() {
        TestSupport.reset();
    }

    /**
     * Clicks every ImageButton child of the toolbar, which includes its navigation button, then
     * requires the activity to be finishing.
     */
    private static void close(Activity activity, Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends one touch at the given x and half the view's height, with its down time and event time
     * both set to now.
     */
    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    @Test
    public void seekBarSavesTheThresholdAndEntriesOpenTheirPages() {
        WallpaperPrefs prefs = WallpaperPrefs.Companion.getInstance(RuntimeEnvironment.getApplication());
        // Saved before the activity starts, so the screen reads 30 when it is created.
        prefs.getPreferences().edit().putInt("low_battery_percent", 30).apply();
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        assertEquals(30, seekBar.getProgress());
        assertEquals("30%", ((android.widget.TextView) activity.findViewById(R.id.percentText)).getText().toString());

        // Divides the track between the paddings into hundredths, so the left padding plus n steps
        // is the x for progress n.
        float step = (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / 100f;
        // a touch without a drag keeps the saved threshold
        touch(seekBar, MotionEvent.ACTION_DOWN, seekBar.getPaddingLeft() + 30 * step);
        touch(seekBar, MotionEvent.ACTION_UP, seekBar.getPaddingLeft() + 30 * step);
        assertEquals(30, prefs.getLowBatteryPercent());
        // A drag to 35 steps saves nothing while moving. Only on ACTION_UP does the text read 35%
        // and the preferences hold 35.
        float x = seekBar.getPaddingLeft() + 35 * step;
        touch(seekBar, MotionEvent.ACTION_DOWN, x);
        touch(seekBar, MotionEvent.ACTION_MOVE, x);
        assertEquals(30, prefs.getLowBatteryPercent());
        touch(seekBar, MotionEvent.ACTION_UP, x);
        assertEquals("35%", ((android.widget.TextView) activity.findViewById(R.id.percentText)).getText().toString());
        assertEquals(35, prefs.getLowBatteryPercent());

        activity.findViewById(R.id.statusText).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // checkActivities(true) makes starting an activity that nothing resolves fail instead of
        // being recorded. The value entry's click then records no started activity, and the screen
        // stays open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.valueText).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        close(activity, activity.findViewById(R.id.toolbar));
    }

    @Test
    public void feedbackPageStaysInTheAppAndCloses() {
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
        android.webkit.WebView webView = activity.findViewById(R.id.webView);
        // The web view uses the app's LinkWebViewClient, and its last load is the feedback_url
        // string resource.
        assertTrue(shadowOf(webView).getWebViewClient() instanceof LinkWebViewClient);
        assertEquals(activity.getString(R.string.feedback_url), shadowOf(webView).getLastLoadedUrl());
        close(activity, activity.findViewById(R.id.toolbar));
    }
}
