/*
 * Robolectric tests of the main list screen: it shows stored wallpapers newest first, opens the
 * detail screen for a tapped row, opens the add and settings screens from the floating button and
 * the menu, and slides the button off when the list scrolls forward. Rows are reached through the
 * activity's adapter and repository values. Loading runs on other threads, so each check polls
 * with TestSupport.waitUntil, which idles the main looper between tries. After each test, reset
 * clears the database, preferences and view model factory so the next test starts fresh.
 */
package com.selmero.powerwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selmero.powerwallpaper.ui.AddWallpaperActivity;
import com.selmero.powerwallpaper.ui.MainActivity;
import com.selmero.powerwallpaper.ui.SettingActivity;
import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import app.power.wallpaper.repository.CreateWallpaperTask;
import app.power.wallpaper.repository.WallpaperRepository;
import app.prefs.wallpaper.Wallpaper;
import app.wallpaper.coroutine.WallpaperAdapter;
import app.wallpaper.coroutine.WallpaperViewHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Runs after each test so the next one opens its own database and preferences instead of the
     * singletons this one left behind.
     */
    @After
    public void reset() {
        TestSupport.reset();
    }

    /**
     * Returns the view holder bound at a position, polling until the list has laid it out. A
     * holder is null until the paged data arrives and layout runs, so the lookup is made again
     * after the wait.
     */
    private static WallpaperViewHolder item(MainActivity activity, int position) {
        RecyclerView list = activity.getBinding().recyclerView;
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (WallpaperViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsWallpapersNewestFirstAndOpensDetail() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WallpaperAdapter adapter = activity.wallpaperAdapter.getValue();
        // The database starts with one built-in record, so the first page settles at a single
        // item, and that item has id 1.
        TestSupport.waitUntil(() -> adapter.getItemCount() == 1);
        assertEquals(Integer.valueOf(1), item(activity, 0).wallpaper.id);

        WallpaperRepository repository = activity.wallpaperRepository.getValue();
        File png = TestSupport.png(activity, "added.png", 0xffffff00);
        Wallpaper added = TestSupport.wallpaper(null, png.getPath(), 3);
        // Inserts a second record on the repository's view model scope with the IO dispatcher. Its
        // update date is day 3, and it is expected to sort ahead of the built-in record as id 2.
        BuildersKt.launch(ViewModelKt.getViewModelScope(repository), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CreateWallpaperTask(repository, added, null));
        TestSupport.waitUntil(() -> adapter.getItemCount() == 2);
        // The count alone is not enough, because position 0 may still show the old row until the
        // list updates. The test also waits until position 0 holds the new file's path.
        TestSupport.waitUntil(() -> png.getPath().equals(item(activity, 0).wallpaper.healthy));
        WallpaperViewHolder first = item(activity, 0);
        // Waits for both rows' images to load, so the rows are fully bound before the click.
        TestSupport.waitUntil(() -> item(activity, 0).image.getDrawable() != null);
        TestSupport.waitUntil(() -> item(activity, 1).image.getDrawable() != null);

        // Advances the main looper clock a second before the first click, the same step the
        // click-throttling test in PartsTest takes before its first click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        first.itemView.performClick();
        // The detail intent carries the clicked record as a parcelable extra under "wallpaper". Id
        // 2 shows the click reached the newly added row and not the built-in one.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Integer.valueOf(2), ((Wallpaper) detail.getParcelableExtra("wallpaper")).id);
    }

    @Test
    public void fabAndMenuOpenScreensAndFabSlidesAwayOnForwardScroll() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FloatingActionButton fab = activity.getBinding().fab;
        // Two clicks in a row start only one activity: the second is swallowed, as the null
        // next-activity check below confirms.
        fab.performClick();
        fab.performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddWallpaperActivity.class.getName(), add.getComponent().getClassName());
        // The add screen gets the "wallpaper" key even with no record: the extra is present but
        // its value is null.
        assertTrue(add.hasExtra("wallpaper"));
        assertNull(add.getParcelableExtra("wallpaper"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Fires the settings item directly through the toolbar menu, without opening an overflow.
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RecyclerView list = activity.getBinding().recyclerView;
        // A nested scroll of 40 pixels forward, once its animation has run, moves the button down
        // by more than its own height, which puts it fully off screen.
        list.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
        list.dispatchNestedScroll(0, 40, 0, 0, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(fab.getTranslationY() > fab.getHeight());
        // A backward scroll of the same size brings the button back to translation 0.
        list.dispatchNestedScroll(0, -40, 0, 0, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, fab.getTranslationY(), 0f);
    }
}
