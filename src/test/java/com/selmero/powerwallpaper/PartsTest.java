/*
 * Robolectric tests of small app parts, each checked on its own: crash reporting started at app
 * launch, the one shared toast, a click listener that drops quick repeats, a password end icon
 * that toggles masking, a worker runnable that turns unmet constraints into a retry, and a task
 * executor. The executor has a main-thread side and a one-at-a-time background side. The tests
 * share only the application context field and the main looper clock, which they advance
 * explicitly.
 */
package com.selmero.powerwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.click.safe.SafeClickListener;
import app.click.safe.SafeToast;
import app.task.DefaultTaskExecutor;
import app.worker.WorkerFutureRunnable;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Robolectric creates the application class when the test starts. Its first log under the
     * CrashReport tag must contain the app id text given at setup.
     */
    @Test
    public void appStartStartsCrashReporting() {
        assertTrue(context instanceof PowerWallpaperApp);
        assertTrue(ShadowLog.getLogsForTag("CrashReport").get(0).msg.contains("YOUR_BUGLY_APP_ID"));
    }

    @Test
    public void safeToastKeepsOneToastAndFallsBackToShortCentred() {
        // getInstance returns the same object on repeated calls, so every toast goes through one
        // owner.
        SafeToast toasts = SafeToast.Companion.getInstance();
        assertSame(toasts, SafeToast.Companion.getInstance());
        toasts.showToast(context, "first", Toast.LENGTH_LONG, Gravity.TOP);
        Toast first = ShadowToast.getLatestToast();
        // show$default is Kotlin's default-argument bridge. Mask 4 | 8 marks the duration and
        // gravity arguments as absent, so the LONG and TOP passed here are ignored and the
        // defaults apply. The checks below show those defaults are SHORT and CENTER, and that
        // know_it reads "OK". Showing this second toast cancels the first one.
        SafeToast.show$default(toasts, context, R.string.know_it, Toast.LENGTH_LONG, Gravity.TOP, 4 | 8);
        assertTrue(shadowOf(first).isCancelled());
        Toast second = ShadowToast.getLatestToast();
        assertEquals("OK", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, second.getDuration());
        assertEquals(Gravity.CENTER, second.getGravity());
    }

    @Test
    public void safeClickDropsClicksWithin500Ms() {
        AtomicInteger clicks = new AtomicInteger();
        View view = new View(context);
        // The Kotlin function type wrapped by ViewClickAction expects Unit, so the lambda returns
        // Unit.INSTANCE.
        view.setOnClickListener(new SafeClickListener(new app.click.ViewClickAction(v -> {
            clicks.incrementAndGet();
            return Unit.INSTANCE;
        })));
        // The first click comes after a second of idling, so it does not fall within 500 ms of the
        // clock's start. A click 499 ms later is dropped, and one at exactly 500 ms goes through,
        // so the 500 ms boundary itself is allowed.
        TestSupport.idleFor(Duration.ofSeconds(1));
        view.performClick();
        TestSupport.idleFor(Duration.ofMillis(499));
        view.performClick();
        assertEquals(1, clicks.get());
        TestSupport.idleFor(Duration.ofMillis(1));
        view.performClick();
        assertEquals(2, clicks.get());
    }

    @Test
    public void passwordEndIconUnmasksAndMasksKeepingTheCursor() {
        TextInputLayout layout = new TextInputLayout(new ContextThemeWrapper(context, R.style.AppTheme));
        TextInputEditText field = new TextInputEditText(layout.getContext());
        // Makes the field a password field, so the end icon has masking to toggle.
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(field);
        field.setText("secret");
        // Puts the cursor mid-text, so the checks below can tell it stays at 3 after each toggle.
        field.setSelection(3);
        new d.c.a.a.z.r(layout).initialize();
        assertNotNull(layout.getEndIconDrawable());
        assertTrue(layout.isEndIconVisible());
        // The eye is found by the material library's end-icon id. The first click removes the
        // transformation so the text shows, and the second restores a
        // PasswordTransformationMethod.
        View eye = layout.findViewById(com.google.android.material.R.id.text_input_end_icon);
        eye.performClick();
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        eye.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
    }

    @Test
    public void workerRetriesOnUnmetConstraintsElseFollowsTheInnerFuture() throws Exception {
        // With mAreConstraintsUnmet set, running the runnable completes the worker's own future
        // with RETRY at once. It does not wait on the inner future, which is never set.
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.mAreConstraintsUnmet = true;
        new WorkerFutureRunnable(unmet, SettableFuture.create()).run();
        assertEquals(ConstraintTrackingWorker.RETRY, unmet.mFuture.get(1, TimeUnit.SECONDS));

        // With constraints met, the worker's future stays pending until the inner future
        // completes, and then carries the same value.
        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        SettableFuture<Object> inner = SettableFuture.create();
        new WorkerFutureRunnable(met, inner).run();
        assertFalse(met.mFuture.isDone());
        inner.set("success");
        assertEquals("success", met.mFuture.get(1, TimeUnit.SECONDS));
    }

    @Test
    public void taskExecutorPostsToMainAndRunsBackgroundWorkInOrder() throws Exception {
        // A pool of 4 threads backs the executor, so the serial order checked below must come from
        // the executor itself, not from there being one thread.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        DefaultTaskExecutor executor = new DefaultTaskExecutor(pool);
        List<Integer> ran = new ArrayList<>();
        // mainExecutor posts to the main looper instead of running inline, so nothing runs until
        // the looper is idled.
        executor.mainExecutor.execute(() -> ran.add(-1));
        assertTrue(ran.isEmpty());
        TestSupport.idle();
        assertEquals(List.of(-1), ran);

        AtomicInteger running = new AtomicInteger();
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            int task = i;
            // Each task checks that it is the only one running: the counter must read 1 on entry.
            executor.serialExecutor.execute(() -> {
                assertEquals(1, running.incrementAndGet());
                order.add(task);
                running.decrementAndGet();
            });
        }
        // Shutting down and then awaiting termination waits for all queued serial tasks. The order
        // must then be 0 to 19, the order they were submitted.
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            expected.add(i);
        }
        assertEquals(expected, order);
    }
}
