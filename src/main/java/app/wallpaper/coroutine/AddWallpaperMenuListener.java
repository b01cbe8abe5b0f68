/*
 * Handles the toolbar's done action on the screen that adds or edits a wallpaper. In add mode, all
 * three image paths (healthy, low, charging) must be non-empty. If one is missing, a toast names
 * the first missing page and the pager scrolls to it. Otherwise a new custom Wallpaper is built
 * and CreateWallpaperTask is launched. In edit mode, no check is made: any path that was picked
 * again replaces the stored one, the update date is stamped, SaveWallpaperTask is launched and the
 * result is set. In both modes the save runs on the IO dispatcher in the repository's
 * viewModelScope, and the activity then finishes.
 */
package app.wallpaper.coroutine;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.selmero.powerwallpaper.R;
import com.selmero.powerwallpaper.ui.AddWallpaperActivity;

import app.click.safe.SafeToast;
import app.prefs.wallpaper.Wallpaper;
import app.power.wallpaper.repository.CreateWallpaperTask;
import app.power.wallpaper.repository.SaveWallpaperTask;
import app.power.wallpaper.repository.WallpaperRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Calendar;
import java.util.Objects;

public final class AddWallpaperMenuListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Screen whose path fields, edit flag, pager and repository this listener reads and writes.
     */
    public final AddWallpaperActivity activity;

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        final AddWallpaperActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final int action_done = R.id.action_done;
        final int itemId = item.getItemId();
        // Starts as the "ready to save" flag and later becomes the value returned to the toolbar.
        boolean done = false;
        if (itemId == action_done) {
            // The labelled block lets a complete add jump past the toast and scroll code with
            // break.
            checkPaths:
            {
                // Edit mode sets done without checking, because a missing path just keeps the
                // wallpaper's stored value below.
                if (!activity.editMode) {
                    final String healthyPath = activity.healthyPath;
                    if (healthyPath != null && healthyPath.length() != 0) {
                        final String lowPath = activity.lowPath;
                        if (lowPath != null && lowPath.length() != 0) {
                            final String chargingPath = activity.chargingPath;
                            if (chargingPath != null && chargingPath.length() != 0) {
                                done = true;
                                break checkPaths;
                            }
                        }
                    }
                    // Move to the first page that still has no image
                    int position = -1;
                    // Missing pages are checked in the order 0, 1, 2, and only the first missing
                    // one is kept. For example, if healthy is set but low and charging are empty,
                    // then hasLow is 0 and position is still -1, so position becomes 1. The
                    // charging check then sees that position is no longer -1 and leaves it at 1.
                    final String healthyPath2 = activity.healthyPath;
                    int hasHealthy;
                    if (healthyPath2 != null && healthyPath2.length() != 0) {
                        hasHealthy = 1;
                    } else {
                        hasHealthy = 0;
                    }
                    if (hasHealthy == 0) {
                        position = 0;
                    }
                    final String lowPath2 = activity.lowPath;
                    int hasLow;
                    if (lowPath2 != null && lowPath2.length() != 0) {
                        hasLow = 1;
                    } else {
                        hasLow = 0;
                    }
                    if (hasLow == 0 && position == -1) {
                        position = 1;
                    }
                    final String chargingPath2 = activity.chargingPath;
                    int hasCharging;
                    if (chargingPath2 != null && chargingPath2.length() != 0) {
                        hasCharging = 1;
                    } else {
                        hasCharging = 0;
                    }
                    if (hasCharging == 0 && position == -1) {
                        position = 2;
                    }
                    final SafeToast safeToast = SafeToast.Companion.getInstance();
                    // At least one path is empty here, since a full set would have broken out of
                    // the block, so position is always 0, 1 or 2 when passed to getStatusStr.
                    final String message = activity.getString(R.string.choose_wallpaper_check, activity.getStatusStr(position));
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.choose_wallpaper_check, getStatusStr(position))");
                    safeToast.showToast(activity, message, Toast.LENGTH_SHORT, Gravity.CENTER);
                    final ViewPager2 pager = activity.getBinding().pager;
                    // This mirrors the rule that ViewPager2 does not allow setCurrentItem during a
                    // fake drag.
                    if (pager.isFakeDragging()) {
                        throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                    }
                    // Smooth-scrolls to the missing page; done stays false, so nothing is saved
                    // and the screen stays open.
                    pager.setCurrentItem(position, true);
                } else {
                    done = true;
                }
            }
            if (done) {
                if (activity.editMode) {
                    final Wallpaper wallpaper = activity.wallpaper;
                    if (wallpaper != null) {
                        // Only a null path keeps the stored value; an empty string would replace
                        // it.
                        final String healthyPath3 = activity.healthyPath;
                        String healthy;
                        if (healthyPath3 == null) {
                            healthy = wallpaper.healthy;
                        } else {
                            healthy = healthyPath3;
                        }
                        wallpaper.healthy = healthy;
                        final String lowPath3 = activity.lowPath;
                        String low;
                        if (lowPath3 == null) {
                            low = wallpaper.low;
                        } else {
                            low = lowPath3;
                        }
                        wallpaper.low = low;
                        final String chargingPath3 = activity.chargingPath;
                        String charging;
                        if (chargingPath3 == null) {
                            charging = wallpaper.charging;
                        } else {
                            charging = chargingPath3;
                        }
                        wallpaper.charging = charging;
                        // Only updateDate is refreshed; createDate keeps its original value.
                        final Calendar now = Calendar.getInstance();
                        Intrinsics.checkNotNullExpressionValue(now, "getInstance()");
                        wallpaper.updateDate = now;
                        final WallpaperRepository repository = activity.getRepository();
                        Objects.requireNonNull(repository);
                        Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
                        // The save runs asynchronously on the IO dispatcher, and the code below,
                        // including finish(), does not wait for it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(repository), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveWallpaperTask(repository, wallpaper, null));
                        final Intent intent = new Intent();
                        intent.putExtra("wallpaper", wallpaper);
                        // The edited wallpaper goes back under the "wallpaper" extra with
                        // RESULT_OK. If no wallpaper was loaded, no result is set, but the screen
                        // still closes.
                        activity.setResult(Activity.RESULT_OK, intent);
                    }
                } else {
                    // In add mode, the check above has already made sure all three paths are
                    // non-empty, so these assertions hold.
                    final String healthyPath4 = activity.healthyPath;
                    Intrinsics.checkNotNull(healthyPath4);
                    final String lowPath4 = activity.lowPath;
                    Intrinsics.checkNotNull(lowPath4);
                    final String chargingPath4 = activity.chargingPath;
                    Intrinsics.checkNotNull(chargingPath4);
                    final Calendar createDate = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(createDate, "getInstance()");
                    final Calendar updateDate = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(updateDate, "getInstance()");
                    // A new record has a null id and a null name, is marked custom, and takes the
                    // current time for both dates.
                    activity.wallpaper = new Wallpaper(null, null, healthyPath4, lowPath4, chargingPath4, true, createDate, updateDate);
                    final WallpaperRepository repository2 = activity.getRepository();
                    final Wallpaper wallpaper2 = activity.wallpaper;
                    Intrinsics.checkNotNull(wallpaper2);
                    Objects.requireNonNull(repository2);
                    Intrinsics.checkNotNullParameter(wallpaper2, "wallpaper");
                    // Launched the same way as the edit-mode save, on the IO dispatcher in the
                    // repository's viewModelScope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(repository2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CreateWallpaperTask(repository2, wallpaper2, null));
                }
                // Reached only when done is true, so a failed add check never closes the screen.
                activity.finish();
            }
            // The done item is always reported as handled, even when the check failed; any other
            // item id falls through and returns false.
            done = true;
        }
        return done;
    }

    public AddWallpaperMenuListener(final AddWallpaperActivity activity) {
        super();
        this.activity = activity;
    }
}
