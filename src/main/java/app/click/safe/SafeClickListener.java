package app.click.safe;

import android.os.SystemClock;
import android.view.View;

import e.k;
import e.p.b.l;
import e.p.c.j;

/**
 * click安全处理类，防重复点击
 */
public final class SafeClickListener implements View.OnClickListener {
    public final l<View, k> clickAction;
    public final int debounceMillis;
    public long lastClickTime;

    @Override
    public void onClick(View v) {
        j.e(v, "v");
        // Clicks within 500 ms of the last accepted click are dropped. elapsedRealtime keeps
        // counting through wall-clock changes, so adjusting the clock cannot break the window.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.debounceMillis) {
            return;
        }
        // The time is stored before the action runs, so a click fired from inside the action is
        // also dropped.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.clickAction.o(v);
    }

    public SafeClickListener(l<? super View, k> click) {
        j.e(click, "click");
        j.e(click, "onSafeClick");
        this.clickAction = (l<View, k>) click;
        this.debounceMillis = 500;
    }
}
