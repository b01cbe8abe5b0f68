package com.selmero.powerwallpaper;

import com.selmero.powerwallpaper.data.WallpaperDataBase;

import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperPrefs;

/** What the tests share: work off the main thread, a custom wallpaper, and fresh singletons. */
final class TestSupport {
    private TestSupport() {
    }

    /** Runs database work off the main thread, as Room requires, and waits for it. */
    static <T> T background(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(10, TimeUnit.SECONDS);
    }

    /** A custom wallpaper whose three images are path, updated day days into 2021. */
    static Wallpaper wallpaper(Integer id, String path, int day) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(1609459200000L + day * 86400000L);
        return new Wallpaper(id, null, path, path, path, true, date, date);
    }

    /** The app keeps its database and preferences as singletons; each test gets its own. */
    static void reset() {
        if (WallpaperDataBase.INSTANCE != null) {
            WallpaperDataBase.INSTANCE.close();
        }
        WallpaperDataBase.INSTANCE = null;
        WallpaperPrefs.instance = null;
    }
}
