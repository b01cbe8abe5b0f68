/*
 * Drives AddWallpaperActivity under Robolectric from picking to saving. PngProvider serves a test
 * image at a content URI. The open, page, pick and done helpers move the screen through the flow.
 * The tests check the toast for a missing image, the copies' folder and names, the row saved to
 * the database, and the dialog after a permission denial. TestSupport handles waiting, idling, PNG
 * writing and the reset after each test.
 */
package com.selmero.powerwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.widget.TextView;

import com.selmero.powerwallpaper.data.WallpaperDataBase;
import com.selmero.powerwallpaper.ui.AddWallpaperActivity;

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
import app.wallpaper.coroutine.WallpaperItemFragment;

@RunWith(RobolectricTestRunner.class)
public class AddWallpaperActivityTest {
    /** Serves the test's PNG under content://test.images/, as a gallery app would. */
    public static final class PngProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), uri.getLastPathSegment()),
                        ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                // openFile here declares no checked exception, so a missing or unreadable file is
                // rethrown as an AssertionError and fails the test.
                throw new AssertionError(e);
            }
        }

        /**
         * The flow only opens files through openFile; query, insert, delete and update just return
         * null or 0.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void reset() {
        // Runs after every test so state kept by TestSupport does not carry into the next test.
        TestSupport.reset();
    }

    /** Opens the screen as MainActivity's button does, with a null "wallpaper". */
    static AddWallpaperActivity open(Wallpaper wallpaper) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddWallpaperActivity.class)
                .putExtra("wallpaper", (Parcelable) wallpaper);
        // setup takes the activity through create, start, post-create and resume, then makes it
        // visible.
        AddWallpaperActivity activity = Robolectric.buildActivity(AddWallpaperActivity.class, intent).setup().get();
        // Advances the main looper by one second of virtual time so work posted during setup runs
        // before the test reads views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** The page fragment the pager shows at position, after moving there. */
    static WallpaperItemFragment page(AddWallpaperActivity activity, int position) {
        activity.getBinding().pager.setCurrentItem(position, false);
        // FragmentStateAdapter tags each page "f" plus its item id; WallpaperPagerAdapter keeps
        // the default getItemId, so the id equals the position, e.g. "f2" for charging.
        TestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return (WallpaperItemFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Taps the page's add button and answers the picker with the test's PNG; returns the copy. */
    static String pick(AddWallpaperActivity activity, int position, String png) {
        WallpaperItemFragment shown = page(activity, position);
        // Kept so the wait below can tell when the page shows a new path.
        String before = shown.wallpaperPath;
        shown.binding.btnAddWallpaper.performClick();
        TestSupport.idle();
        // getNextStartedActivityForResult removes the intent from the queue, so a later pick sees
        // only its own launch.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals("image/*", picker.getType());
        // receiveResult matches the intent to the pending launch and delivers RESULT_OK with the
        // content URI to the picker's result callback.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.images/" + png)));
        // The page is looked up again after the result rather than reusing the earlier reference.
        WallpaperItemFragment fragment = page(activity, position);
        // Returns only once the path has changed and the image view has a drawable, so the copy
        // has been written and shown.
        TestSupport.waitUntil(() -> !fragment.wallpaperPath.equals(before) && fragment.binding.ivWallpaper.getDrawable() != null);
        return fragment.wallpaperPath;
    }

    static void done(AddWallpaperActivity activity) {
        // Fires the Done item as a tap would, through the toolbar's OnMenuItemClickListener.
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
    }

    @Test
    public void picksCopiesAndSavesThreeImages() {
        // Registers PngProvider under the test.images authority so the picked URIs resolve.
        Robolectric.setupContentProvider(PngProvider.class, "test.images");
        // Writes picked.png into the files directory, where PngProvider reads it; all three pages
        // pick the same file.
        TestSupport.png(RuntimeEnvironment.getApplication(), "picked.png", 0xffffff00);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // null opens the add screen rather than editing one.
        AddWallpaperActivity activity = open(null);

        // Done without a healthy image, even from the last page, must show the toast, move the
        // pager back to page 0 and keep the screen open.
        activity.getBinding().pager.setCurrentItem(2, false);
        done(activity);
        assertEquals("Please choose the healthy picture", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.getBinding().pager.getCurrentItem());
        assertFalse(activity.isFinishing());

        String healthy = pick(activity, 0, "picked.png");
        // The copy lives in the wallpaper folder under the external files directory, not at the
        // picked URI.
        File wallpaperDir = activity.getExternalFilesDir("wallpaper");
        assertEquals(wallpaperDir, new File(healthy).getParentFile());
        // The healthy copy's name starts with healthy_pw_, and the activity's healthyPath must
        // hold the same path.
        assertTrue(new File(healthy).getName().startsWith("healthy_pw_"));
        assertEquals(healthy, activity.healthyPath);
        String low = pick(activity, 1, "picked.png");
        String charging = pick(activity, 2, "picked.png");
        // For the charging copy, only the charging_ prefix is checked.
        assertTrue(new File(charging).getName().startsWith("charging_"));

        done(activity);
        assertTrue(activity.isFinishing());
        // waitFor polls until row 2 can be read, since the save is not done when Done returns.
        Wallpaper saved = TestSupport.waitFor(() -> WallpaperDataBase.Companion.getDatabase(activity).wallpaperDao().getWallpaper(2));
        assertEquals(healthy, saved.healthy);
        assertEquals(low, saved.low);
        assertEquals(charging, saved.charging);
        // Rows added through this screen are flagged isCustom.
        assertTrue(saved.isCustom);
    }

    @Test
    public void permissionDeniedForGoodShowsTheSettingsDialog() {
        // No permission is granted here, so tapping add leads to a permission request.
        AddWallpaperActivity activity = open(null);
        page(activity, 0).binding.btnAddWallpaper.performClick();
        // The request code is read back so the denial can be answered for that same request.
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // A direct onRequestPermissionsResult call goes through the activity's result registry to
        // the RequestPermission launcher and on to StoragePermissionCallback.
        activity.onRequestPermissionsResult(requestCode, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is read from AppCompat's alertTitle view inside the dialog.
        assertEquals(activity.getString(R.string.read_external_storage_permission_fail_title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }
}
