/*
 * Robolectric tests of the wallpaper database and preferences. They cover the database opening
 * with one built-in record, the DAO's insert, update and delete round trips, the order of its
 * paging source, and the preference defaults. Every DAO call runs on a worker through
 * TestSupport.background. The database and preferences are singletons, cleared in reset after each
 * test.
 */
package com.selmero.powerwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.paging.PagingSource;

import com.selmero.powerwallpaper.data.WallpaperDataBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperDao;
import app.prefs.wallpaper.WallpaperPrefs;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        TestSupport.reset();
    }

    @Test
    public void databaseStartsFromTheAssetAndFollowsInsertUpdateDelete() {
        // Record 1 comes from the database's starting data. Its three images are the built-in
        // picture names, not file paths, and it is not custom.
        WallpaperDao dao = WallpaperDataBase.Companion.getDatabase(context).wallpaperDao();
        Wallpaper builtIn = TestSupport.background(() -> dao.getWallpaper(1));
        assertEquals("w_01_02", builtIn.healthy);
        assertEquals("w_01_01", builtIn.low);
        assertEquals("w_01_03", builtIn.charging);
        assertFalse(builtIn.isCustom);

        // The new record gets id 2 from the database. Its Calendar update date comes back with the
        // same millisecond time.
        Wallpaper custom = TestSupport.wallpaper(null, "/a.png", 5);
        TestSupport.background(() -> { dao.insert(custom); return null; });
        Wallpaper stored = TestSupport.background(() -> dao.getWallpaper(2));
        assertEquals("/a.png", stored.healthy);
        assertEquals(custom.updateDate.getTimeInMillis(), stored.updateDate.getTimeInMillis());

        // Changing one image and updating the record stores the new path under the same id.
        stored.low = "/b.png";
        TestSupport.background(() -> { dao.update(stored); return null; });
        assertEquals("/b.png", TestSupport.background(() -> dao.getWallpaper(2)).low);

        // After the delete, and for an id never used, getWallpaper returns null.
        TestSupport.background(() -> { dao.delete(stored); return null; });
        assertNull(TestSupport.background(() -> dao.getWallpaper(2)));
        assertNull(TestSupport.background(() -> dao.getWallpaper(99)));
    }

    @Test
    public void pagingSourceLoadsNewestUpdateFirst() {
        WallpaperDao dao = WallpaperDataBase.Companion.getDatabase(context).wallpaperDao();
        TestSupport.background(() -> {
            dao.insert(TestSupport.wallpaper(null, "/old.png", 1));
            dao.insert(TestSupport.wallpaper(null, "/new.png", 9));
            return null;
        });
        // load is a suspend function, so it is called inside runBlocking on a worker. The Refresh
        // params ask for up to 10 rows from the start with no key, and the result is cast to a
        // Page.
        PagingSource<Integer, Wallpaper> source = dao.getPagedWallpapers();
        PagingSource.LoadResult.Page<?, Wallpaper> page = TestSupport.background(() ->
                (PagingSource.LoadResult.Page<?, Wallpaper>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> source.load(new PagingSource.LoadParams.Refresh<>(null, 10, false), continuation)));
        List<String> healthy = new ArrayList<>();
        for (Wallpaper wallpaper : page.getData()) {
            healthy.add(wallpaper.healthy);
        }
        // Day 9 comes before day 1, and both come before the built-in record, so rows are ordered
        // by update date, newest first.
        assertEquals(List.of("/new.png", "/old.png", "w_01_02"), healthy);
    }

    @Test
    public void prefsGiveDefaultsUntilSaved() {
        // Before anything is saved, the selected id defaults to 1, the built-in record, and the
        // threshold to 20.
        WallpaperPrefs prefs = WallpaperPrefs.Companion.getInstance(context);
        assertEquals(1, prefs.getSelectedId());
        assertEquals(20, prefs.getLowBatteryPercent());
        // The getters read values written straight to the shared preferences under these keys, and
        // they see the change at once after apply.
        prefs.getPreferences().edit().putInt("selected_id", 3).putInt("low_battery_percent", 35).apply();
        assertEquals(3, prefs.getSelectedId());
        assertEquals(35, prefs.getLowBatteryPercent());
    }
}
