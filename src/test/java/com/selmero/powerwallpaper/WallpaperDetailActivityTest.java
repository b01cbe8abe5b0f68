/*
 * Robolectric tests drive WallpaperDetailActivity through its three image pages, the action button
 * that hands the live wallpaper to the system chooser, the edit round trip through
 * AddWallpaperActivity, and delete with its confirmation dialog. Each test stores a custom
 * wallpaper as row 2 with custom() and opens the detail with that row as the "wallpaper" extra.
 * Results are checked through the DAO, WallpaperPrefs, the intents the activity starts and the
 * toasts it shows. TestSupport.reset() runs after every test.
 */
package com.selmero.powerwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.selmero.powerwallpaper.data.WallpaperDataBase;
import com.selmero.powerwallpaper.service.PowerWallpaperService;
import com.selmero.powerwallpaper.ui.AddWallpaperActivity;
import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperDao;
import app.prefs.wallpaper.WallpaperPrefs;
import app.wallpaper.coroutine.WallpaperItemFragment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Tests read and write rows straight through this DAO, always wrapped in
     * TestSupport.background so database calls stay off the main thread.
     */
    private final WallpaperDao dao = WallpaperDataBase.Companion.getDatabase(context).wallpaperDao();

    @After
    public void reset() {
        TestSupport.reset();
    }

    /** Stores a custom wallpaper whose three images are files, and reads it back as the list would. */
    private Wallpaper custom() {
        // Each page gets its own PNG file with a different colour, so a path on a page can be
        // matched to exactly one image.
        File healthy = TestSupport.png(context, "h.png", 0xff00ff00);
        File low = TestSupport.png(context, "l.png", 0xffff0000);
        File charging = TestSupport.png(context, "c.png", 0xff0000ff);
        // Id 2 is the row that every later lookup, the selection check and the delete test rely
        // on.
        Wallpaper wallpaper = TestSupport.wallpaper(null, healthy.getPath(), 2);
        wallpaper.low = low.getPath();
        wallpaper.charging = charging.getPath();
        TestSupport.background(() -> { dao.insert(wallpaper); return null; });
        // The row is read back from the DAO, so the activity receives the wallpaper in the form
        // the database returns rather than the object built here.
        return TestSupport.background(() -> dao.getWallpaper(2));
    }

    /** Opens the detail as a tap on the wallpaper in MainActivity does. */
    private WallpaperDetailActivity open(Wallpaper wallpaper) {
        Intent intent = new Intent(context, WallpaperDetailActivity.class).putExtra("wallpaper", wallpaper);
        WallpaperDetailActivity activity = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
        // Advancing the main looper by one second lets posted and delayed UI work finish before a
        // test asserts anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static WallpaperItemFragment page(WallpaperDetailActivity activity, int position) {
        // Passing false skips the scroll animation, so the pager jumps straight to the page.
        activity.getBinding().pager.setCurrentItem(position, false);
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which is the position
        // here; the fragment is created later, so the helper waits for it.
        TestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return (WallpaperItemFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void showsThreePagesAndSetsTheLiveWallpaper() {
        WallpaperDetailActivity activity = open(custom());
        // The counter is 1-based: position 0 shows "1/3", and position 2 shows "3/3".
        assertEquals("1/3", activity.getBinding().pageCounter.getText().toString());
        WallpaperItemFragment charging = page(activity, 2);
        assertEquals("3/3", activity.getBinding().pageCounter.getText().toString());
        // Position 2 is the charging image.
        assertEquals(activity.wallpaper.charging, charging.wallpaperPath);
        // The image loads asynchronously, so the test waits for a drawable before it clicks.
        TestSupport.waitUntil(() -> charging.binding.ivWallpaper.getDrawable() != null);

        activity.getBinding().actionButton.performClick();
        // The click saves id 2 as the selection before it launches the live wallpaper chooser.
        assertEquals(2, WallpaperPrefs.Companion.getInstance(context).getSelectedId());
        Intent live = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, live.getAction());
        assertEquals(new ComponentName(context, PowerWallpaperService.class),
                live.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // Only a RESULT_OK coming back from the chooser produces the "Wallpaper set" toast.
        shadowOf(activity).receiveResult(live, Activity.RESULT_OK, null);
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editedPageGoesToTheDatabaseAndBackToTheDetail() {
        // The provider serves picked.png under the "test.images" authority, so the editor's picker
        // can resolve a content URI.
        Robolectric.setupContentProvider(AddWallpaperActivityTest.PngProvider.class, "test.images");
        TestSupport.png(context, "picked.png", 0xffffff00);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        WallpaperDetailActivity detail = open(custom());
        String healthy = detail.wallpaper.healthy;

        // Robolectric records the edit intent without starting the editor, so the test builds
        // AddWallpaperActivity from that intent itself.
        detail.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0);
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(AddWallpaperActivity.class.getName(), edit.getComponent().getClassName());
        AddWallpaperActivity editor = Robolectric.buildActivity(AddWallpaperActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(editor.editMode);
        // Position 1 is the low image; pick returns the path the editor stored for it.
        String low = AddWallpaperActivityTest.pick(editor, 1, "picked.png");
        AddWallpaperActivityTest.done(editor);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The save finishes asynchronously, so the test polls row 2 until its low path matches,
        // then checks that healthy was left untouched.
        TestSupport.waitUntil(() -> low.equals(TestSupport.waitFor(() -> dao.getWallpaper(2)).low));
        assertEquals(healthy, TestSupport.background(() -> dao.getWallpaper(2)).healthy);

        // The editor's result intent is handed back to the detail, which must replace its
        // wallpaper and refresh page 1.
        shadowOf(detail).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals(low, detail.wallpaper.low);
        assertEquals(low, page(detail, 1).wallpaperPath);
    }

    @Test
    public void deleteAsksThenRemovesRowFilesAndSelection() {
        Wallpaper wallpaper = custom();
        // Marking row 2 as selected beforehand makes the delete's effect on the selection visible.
        WallpaperPrefs.Companion.getInstance(context).getPreferences().edit().putInt("selected_id", 2).apply();
        WallpaperDetailActivity activity = open(wallpaper);

        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling must change nothing: the activity stays open, the row remains, and the
        // selection is still 2.
        TestSupport.idle();
        assertFalse(activity.isFinishing());
        assertNotNull(TestSupport.background(() -> dao.getWallpaper(2)));
        assertEquals(2, WallpaperPrefs.Companion.getInstance(context).getSelectedId());

        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming finishes the activity, moves the selection to 1 and deletes the image files;
        // the row removal is awaited because it happens in the background.
        TestSupport.idle();
        assertTrue(activity.isFinishing());
        assertEquals(1, WallpaperPrefs.Companion.getInstance(context).getSelectedId());
        assertFalse(new File(wallpaper.healthy).exists());
        assertFalse(new File(wallpaper.charging).exists());
        TestSupport.waitUntil(() -> TestSupport.background(() -> dao.getWallpaper(2)) == null);
    }
}
