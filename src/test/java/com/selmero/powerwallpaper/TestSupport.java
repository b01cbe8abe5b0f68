package com.selmero.powerwallpaper;

import androidx.lifecycle.ViewModelProvider;

import com.selmero.powerwallpaper.data.WallpaperDataBase;

import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperPrefs;

/** What the tests share: work off the main thread, a custom wallpaper, and fresh singletons. */
final class TestSupport {
    /** The colours of the placeholder pictures w_01_02, w_01_01 and w_01_03. */
    static final int HEALTHY_GREEN = 0xff2e7d32;
    static final int LOW_RED = 0xffc62828;
    static final int CHARGING_BLUE = 0xff1565c0;

    private TestSupport() {
    }

    /** Runs database work off the main thread, as Room requires, and waits for it. */
    static <T> T background(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Polls database work off the main thread until it gives something, idling the main thread between. */
    static <T> T waitFor(Callable<T> work) {
        Object[] result = new Object[1];
        waitUntil(() -> (result[0] = background(work)) != null);
        @SuppressWarnings("unchecked")
        T found = (T) result[0];
        return found;
    }

    /** Runs what was posted to the main thread. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main thread's clock on, running what falls due. */
    static void idleFor(java.time.Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Idles the main thread until the condition holds, while other threads finish their work. */
    static void waitUntil(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            idle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (NullPointerException notYet) {
                // the state the condition reads is not there yet
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met within 20 s");
    }

    /** A custom wallpaper whose three images are path, updated day days into 2021. */
    static Wallpaper wallpaper(Integer id, String path, int day) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(1609459200000L + day * 86400000L);
        return new Wallpaper(id, null, path, path, path, true, date, date);
    }

    /** Writes a small PNG of one colour into the app's files. */
    static File png(Context context, String name, int color) {
        File file = new File(context.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * The app keeps its database and preferences as singletons, and the view model factory keeps
     * the first application; each test gets its own.
     */
    static void reset() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        if (WallpaperDataBase.INSTANCE != null) {
            // a load may still be opening the database on a worker, holding its lock while it
            // waits for the one that close takes: let the open finish first
            background(() -> WallpaperDataBase.INSTANCE.getOpenHelper().getWritableDatabase());
            WallpaperDataBase.INSTANCE.close();
        }
        WallpaperDataBase.INSTANCE = null;
        WallpaperPrefs.instance = null;
    }
}
