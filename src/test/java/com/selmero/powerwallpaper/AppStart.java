/*
 * Runs as a JUnit test so Robolectric can host the app. It reads the start property to pick one
 * screen or the live-wallpaper service, and prints what that target shows to the real stdout while
 * other System.out output is thrown away. open builds a screen, prints its toolbar title and menu,
 * and stores it in last. main, detail, pages and settings then read its views and fragments,
 * waiting through TestSupport until images load. service drives PowerWallpaperEngine's callbacks
 * by hand, sends a battery broadcast and reports which image the engine chose.
 */
package com.selmero.powerwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.BatteryManager;
import android.view.Menu;
import android.view.SurfaceHolder;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selmero.powerwallpaper.data.WallpaperDataBase;
import com.selmero.powerwallpaper.service.PowerWallpaperService;
import com.selmero.powerwallpaper.ui.AddWallpaperActivity;
import com.selmero.powerwallpaper.ui.FeedbackActivity;
import com.selmero.powerwallpaper.ui.MainActivity;
import com.selmero.powerwallpaper.ui.SettingActivity;
import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;

import app.prefs.wallpaper.Wallpaper;
import app.wallpaper.coroutine.WallpaperItemFragment;
import app.wallpaper.coroutine.WallpaperViewHolder;

/**
 * Starts the app under Robolectric, its host here, and prints what a screen shows (see README):
 * mvn -q test -Dtest=AppStart -Dmaven.test.redirectTestOutputToFile=false [-Dstart="..."], where
 * start is main (the default), add, detail ID, settings, feedback, or service LEVEL SCALE
 * charging|discharging [WIDTHxHEIGHT].
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Robolectric's application for this run; every screen and the service start from it.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test object is built, before start swaps System.out, so console keeps
     * writing to the real stdout.
     */
    private final PrintStream console = System.out;

    @Test
    public void start() {
        // Splits on runs of whitespace, so "detail 3" gives ["detail", "3"]; with no property set,
        // the list screen is shown.
        String[] args = System.getProperty("start", "main").trim().split("\\s+");
        // Output the app writes to System.out is discarded, leaving only console lines.
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
        try {
            console.println("app: " + app.getClass().getName());
            switch (args[0]) {
                case "service": service(args); break;
                // open stores the screen in last, which is cast back to reach the add screen's
                // pager.
                case "add": pages(open(AddWallpaperActivity.class, new Intent()), ((AddWallpaperActivity) last).getBinding().pager); break;
                // detail needs an id: a missing args[1] throws ArrayIndexOutOfBoundsException and
                // a non-number throws NumberFormatException.
                case "detail": detail(Integer.parseInt(args[1])); break;
                case "settings": settings(); break;
                // Robolectric's shadow reports the URL last passed to loadUrl.
                case "feedback": console.println("page: " + shadowOf((android.webkit.WebView) open(FeedbackActivity.class, new Intent()).findViewById(R.id.webView)).getLastLoadedUrl()); break;
                // Any other word falls back to the list screen.
                default: main();
            }
        } finally {
            // Restores stdout even if a screen throws.
            System.setOut(console);
        }
    }

    private Activity last;

    private Activity open(Class<? extends Activity> screen, Intent intent) {
        // setClass turns the given intent, extras and all, into an explicit one for screen.
        last = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
        // One virtual second lets work posted during setup run before views are read.
        TestSupport.idleFor(Duration.ofSeconds(1));
        // Each screen is expected to have a view with id toolbar; without one the next call throws
        // NullPointerException.
        Toolbar toolbar = last.findViewById(R.id.toolbar);
        console.println("screen: " + screen.getSimpleName() + ", title \"" + toolbar.getTitle() + "\"");
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            console.println("menu: " + menu.getItem(i).getTitle());
        }
        return last;
    }

    private void main() {
        MainActivity main = (MainActivity) open(MainActivity.class, new Intent());
        RecyclerView list = main.getBinding().recyclerView;
        // Waits until the paged adapter has items and the RecyclerView has laid out at least one
        // row.
        TestSupport.waitUntil(() -> main.wallpaperAdapter.getValue().getItemCount() > 0 && list.getChildCount() > 0);
        // Only rows currently laid out are printed, not every stored wallpaper.
        for (int i = 0; i < list.getChildCount(); i++) {
            WallpaperViewHolder item = (WallpaperViewHolder) list.getChildViewHolder(list.getChildAt(i));
            // Each row waits for its own drawable, since images show only after their load
            // finishes.
            TestSupport.waitUntil(() -> item.image.getDrawable() != null);
            console.println("item " + (i + 1) + ": wallpaper " + item.wallpaper.id + " \"" + item.wallpaper.name
                    + "\", image " + item.wallpaper.healthy + " shown");
        }
        console.println("button: " + main.getBinding().fab.getContentDescription());
    }

    private void detail(int id) {
        // The row is fetched through TestSupport.background before the screen opens, so the extra
        // carries the stored wallpaper.
        Wallpaper wallpaper = TestSupport.background(() -> WallpaperDataBase.Companion.getDatabase(app).wallpaperDao().getWallpaper(id));
        WallpaperDetailActivity detail = (WallpaperDetailActivity) open(WallpaperDetailActivity.class, new Intent().putExtra("wallpaper", wallpaper));
        console.println("button: " + detail.getBinding().actionButton.getText());
        pages(detail, detail.getBinding().pager);
    }

    private void pages(Activity screen, ViewPager2 pager) {
        String[] names = {"healthy", "low", "charging"};
        // Three pages, matching WallpaperPagerAdapter.getItemCount.
        for (int i = 0; i < 3; i++) {
            int position = i;
            pager.setCurrentItem(position, false);
            // Page fragments are tagged "f" plus the position, so position 1 is found under "f1".
            TestSupport.waitUntil(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("f" + position) != null);
            WallpaperItemFragment page = (WallpaperItemFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("f" + position);
            // A page with no path has no image to wait for.
            if (page.wallpaperPath != null) {
                TestSupport.waitUntil(() -> page.binding.ivWallpaper.getDrawable() != null);
            }
            // The counter text comes from the page callback set up in bind; position 1 reads
            // "2/3".
            console.println("page " + ((TextView) screen.findViewById(R.id.pageCounter)).getText() + " (" + names[i] + "): "
                    + (page.wallpaperPath == null ? "empty" : page.wallpaperPath + " shown")
                    + (page.binding.btnAddWallpaper.isShown() ? ", add button" : ""));
        }
    }

    private void settings() {
        Activity settings = open(SettingActivity.class, new Intent());
        // Prints the title, threshold and the two clickable rows in that order.
        for (int view : new int[] {R.id.titleText, R.id.percentText, R.id.statusText, R.id.valueText}) {
            console.println("row: " + ((TextView) settings.findViewById(view)).getText());
        }
    }

    private void service(String[] args) {
        // The surface size defaults to 1080x1920; "720x1280" splits into ["720", "1280"].
        String[] size = (args.length > 4 ? args[4] : "1080x1920").split("x");
        PowerWallpaperService service = Robolectric.setupService(PowerWallpaperService.class);
        // The cast reaches the engine's fields, which are read further down.
        PowerWallpaperService.PowerWallpaperEngine engine = (PowerWallpaperService.PowerWallpaperEngine) service.onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        // Engine callbacks are called by hand in the order create, surface created, surface
        // changed, then visible.
        engine.onCreate(holder);
        // width and height are set by hand before the surface callbacks, and the same values are
        // passed to onSurfaceChanged.
        engine.width = Integer.parseInt(size[0]);
        engine.height = Integer.parseInt(size[1]);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, engine.width, engine.height);
        // Waits for the engine's first bitmap before any battery state is sent.
        TestSupport.waitUntil(() -> engine.currentBitmap != null);
        engine.onVisibilityChanged(true);
        // Any word other than charging counts as discharging.
        boolean charging = args[3].equals("charging");
        // Sticky, so a receiver already registered gets it now and one registered later still
        // receives it; for example, "service 15 100 discharging" sends level 15 of scale 100.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, Integer.parseInt(args[1]))
                .putExtra(BatteryManager.EXTRA_SCALE, Integer.parseInt(args[2]))
                .putExtra(BatteryManager.EXTRA_STATUS, charging ? BatteryManager.BATTERY_STATUS_CHARGING : BatteryManager.BATTERY_STATUS_DISCHARGING));
        // Lets the broadcast reach its receiver before the engine's state is read.
        TestSupport.idle();
        Wallpaper shown = engine.currentImage;
        // Chooses which path to print from batteryState: charging first, then low, otherwise
        // healthy.
        String image = engine.batteryState == PowerWallpaperService.BatteryState.CHARGING ? "charging " + shown.charging
                : engine.batteryState == PowerWallpaperService.BatteryState.LOW ? "low " + shown.low : "healthy " + shown.healthy;
        // Prints the percentage and threshold the engine computed, not values worked out here.
        console.println("battery: " + engine.batteryPct + "%, " + (charging ? "charging" : "not charging")
                + ", low at or below " + engine.lowBatteryThreshold + "%");
        console.println("engine: record " + shown.id + " \"" + shown.name + "\" shows its " + image + ", bitmap "
                + engine.currentBitmap.getWidth() + "x" + engine.currentBitmap.getHeight() + " on a " + size[0] + "x" + size[1] + " surface");
    }
}
