/*
 * Wraps a click callback in a View.OnClickListener that drops any click arriving less than
 * debounceMillis after the last accepted one; setOnSafeClickListener installs it on a view, with
 * the callback wrapped in ViewClickAction.
 */
package app.click.safe;

import android.os.SystemClock;
import android.view.View;

import app.click.ViewClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * click安全处理类，防重复点击
 */
public final class SafeClickListener implements View.OnClickListener {
    public final Function1<View, Unit> clickAction;
    public final int debounceMillis;
    /**
     * Time of the last accepted click on the elapsedRealtime clock; it starts at 0, and dropped
     * clicks never update it.
     */
    public long lastClickTime;

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Example: with a click accepted at 10000 ms, a click at 10300 gives 300 < 500 and is
        // dropped, while one at 10600 passes.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.debounceMillis) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.clickAction.invoke(v);
    }

    public SafeClickListener(Function1<? super View, Unit> click) {
        Intrinsics.checkNotNullParameter(click, "click");
        Intrinsics.checkNotNullParameter(click, "onSafeClick");
        this.clickAction = (Function1<View, Unit>) click;
        this.debounceMillis = 500;
    }

    /** Sets a click listener on the view that drops clicks within 500 ms of the last accepted one. */
    public static void setOnSafeClickListener(View view, Function1<? super View, Unit> onSafeClick) {
        view.setOnClickListener(new SafeClickListener(new ViewClickAction(onSafeClick)));
    }
}
