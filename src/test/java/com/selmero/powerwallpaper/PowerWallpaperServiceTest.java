/*
 * Robolectric tests of the live wallpaper engine. They cover which picture it shows for each
 * battery state, how it scales a picture loaded before the surface size is known, how it reacts to
 * saved threshold and selection changes, and what its draw runnable paints before any record
 * loads. Helpers build the engine in the order the system uses: set up the service, create the
 * engine, call onCreate, create the surface, then give its size. The battery helper sends sticky
 * ACTION_BATTERY_CHANGED broadcasts. Pictures load on worker threads, so results are read by
 * polling engine.currentBitmap and comparing its top-left pixel with the built-in images' colours.
 */
package com.selmero.powerwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.view.SurfaceHolder;

import com.android.internal.view.BaseSurfaceHolder;
import com.selmero.powerwallpaper.data.WallpaperDataBase;
import com.selmero.powerwallpaper.service.PowerWallpaperService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import app.prefs.wallpaper.WallpaperPrefs;

@RunWith(RobolectricTestRunner.class)
public class PowerWallpaperServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by createEngine and used by every helper and test after it.
     */
    private PowerWallpaperService.PowerWallpaperEngine engine;

    @After
    public void reset() {
        TestSupport.reset();
    }

    /**
     * Binds the service and drives its engine as the system does, on a 180 x 320 surface; with no
     * battery news yet, a loaded record shows its healthy image.
     */
    private void startEngine() {
        SurfaceHolder holder = createEngine();
        // The surface's first load runs on a worker and may come before the size that the system
        // sends right after; the size is known beforehand so that it samples for this surface.
        engine.width = 180;
        engine.height = 320;
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 180, 320);
    }

    /**
     * Robolectric creates the service so its lifecycle runs; then the engine is made and given
     * onCreate with its own holder. The surface is not created yet.
     */
    private SurfaceHolder createEngine() {
        PowerWallpaperService service = Robolectric.setupService(PowerWallpaperService.class);
        engine = (PowerWallpaperService.PowerWallpaperEngine) service.onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        return holder;
    }

    /** Shows the engine once its first picture is there, so that no second load overlaps it. */
    private void showEngine() {
        startEngine();
        TestSupport.waitUntil(() -> engine.currentBitmap != null);
        engine.onVisibilityChanged(true);
    }

    private void battery(int level, boolean charging) {
        // The scale is 100, so the level is the percent directly. The status is only ever charging
        // or discharging.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, charging ? BatteryManager.BATTERY_STATUS_CHARGING
                        : BatteryManager.BATTERY_STATUS_DISCHARGING));
        // Idles so the engine's receiver handles the broadcast before the test reads the result.
        TestSupport.idle();
    }

    /** The colour of the picture the engine shows, once it shows one. */
    private int shown() {
        TestSupport.waitUntil(() -> engine.currentBitmap != null);
        // Compares only the top-left pixel, read as the picture's colour.
        return engine.currentBitmap.getPixel(0, 0);
    }

    @Test
    public void batteryPicksTheChargingHealthyOrLowImage() {
        // With no battery broadcast yet, the healthy image shows. Charging at 50% picks the
        // charging image, and 50% discharging goes back to healthy. 20% discharging equals the
        // default threshold of 20 and gives low, so being at the threshold counts as low.
        showEngine();
        assertEquals(TestSupport.HEALTHY_GREEN, shown());
        battery(50, true);
        assertEquals(TestSupport.CHARGING_BLUE, shown());
        battery(50, false);
        assertEquals(TestSupport.HEALTHY_GREEN, shown());
        battery(20, false);
        assertEquals(TestSupport.LOW_RED, shown());
        // The bitmap was sampled for the 180 px surface width.
        assertEquals(180, engine.currentBitmap.getWidth());
    }

    @Test
    public void aLoadBeforeTheSurfaceSizeDecodesTheWholePicture() {
        // Without the size preset that startEngine uses, the default wallpaper drawable decodes at
        // 360 px wide.
        SurfaceHolder holder = createEngine();
        assertEquals(360, ((BitmapDrawable) engine.defaultWallpaper.getValue()).getBitmap().getWidth());
        // The surface is created but has no size yet, so the first load decodes the whole picture
        // at 360 px wide.
        engine.onSurfaceCreated(holder);
        TestSupport.waitUntil(() -> engine.currentBitmap != null);
        assertEquals(360, engine.currentBitmap.getWidth());
        // Once the size arrives, the matrix maps the 360 x 640 picture onto the 180 x 320 surface:
        // a factor of 0.5 on both axes, with the origin unchanged.
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 180, 320);
        RectF shown = new RectF(0, 0, 360, 640);
        engine.matrix.mapRect(shown);
        assertEquals(new RectF(0, 0, 180, 320), shown);
    }

    @Test
    public void savedThresholdAndSelectionReloadThePicture() {
        File png = TestSupport.png(context, "custom.png", 0xffffff00);
        // Inserts a second record on a worker thread. It gets id 2, after the built-in id 1, and
        // its images are a 40 x 60 file of another colour. It is not selected yet.
        TestSupport.background(() -> {
            WallpaperDataBase.Companion.getDatabase(context).wallpaperDao()
                    .insert(TestSupport.wallpaper(null, png.getPath(), 1));
            return null;
        });
        showEngine();
        assertEquals(TestSupport.HEALTHY_GREEN, shown());
        // 18% is below the default of 20, so the low image shows.
        battery(18, false);
        assertEquals(TestSupport.LOW_RED, shown());

        WallpaperPrefs prefs = WallpaperPrefs.Companion.getInstance(context);
        // Saving a threshold of 15 reloads the picture without a new broadcast. The last level,
        // 18, is now above the threshold, so the healthy image shows again.
        prefs.getPreferences().edit().putInt("low_battery_percent", 15).apply();
        TestSupport.idle();
        assertEquals(TestSupport.HEALTHY_GREEN, shown());
        // the next broadcast is judged against the new threshold
        battery(14, false);
        // 14 is at or below 15, so the low image shows.
        assertEquals(TestSupport.LOW_RED, shown());

        // Selecting id 2 loads the custom record. Its file is only 40 px wide, so the bitmap keeps
        // its 40 px width.
        prefs.getPreferences().edit().putInt("selected_id", 2).apply();
        TestSupport.waitUntil(() -> engine.currentImage.id == 2 && engine.currentBitmap.getPixel(0, 0) == 0xffffff00);
        assertEquals(40, engine.currentBitmap.getWidth());
    }

    @Test
    public void drawRunnableDrawsTheFallbackUntilARecordLoads() {
        // Selects an id that has no record, so no record loads and currentImage stays null.
        WallpaperPrefs.Companion.getInstance(context).getPreferences().edit().putInt("selected_id", 99).apply();
        // A bitmap the size of the surface receives the drawing, through a holder whose lockCanvas
        // returns a canvas over it.
        Bitmap screen = Bitmap.createBitmap(180, 320, Bitmap.Config.ARGB_8888);
        startEngine();
        // Sets the engine's surface holder field by reflection to one that draws into screen. The
        // other overrides do nothing, and onAllowLockCanvas returning true lets the lock go ahead.
        ReflectionHelpers.setField(engine, "mSurfaceHolder", new BaseSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                return new Canvas(screen);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
            }

            @Override
            public void onUpdateSurface() {
            }

            @Override
            public void onRelayoutContainer() {
            }

            @Override
            public boolean onAllowLockCanvas() {
                return true;
            }

            @Override
            public boolean isCreating() {
                return false;
            }

            @Override
            public void setKeepScreenOn(boolean screenOn) {
            }
        });
        // Runs pending main-thread work first, then calls the draw runnable directly.
        TestSupport.idle();
        engine.drawRunner.run();
        assertNull(engine.currentImage);
        // The centre pixel at 90, 160 holds the fallback picture, whose colour is the healthy one.
        assertEquals(TestSupport.HEALTHY_GREEN, screen.getPixel(90, 160));
    }
}
