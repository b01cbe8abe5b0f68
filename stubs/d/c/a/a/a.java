/* Shim: minified name of a merged class of top-level functions: LazyKt.lazy (b0, a0),
 * BuildersKt.launch with defaults (Y), ResultKt.throwOnFailure (y0), and two of the project's own
 * view helpers, the debounced click (p0) and the ViewPager2 page fragment lookup (G). */
package d.c.a.a;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.click.ViewClickAction;
import app.click.safe.SafeClickListener;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a {
    private a() {
    }

    public static <T> e.b<T> b0(Function0<? extends T> initializer) {
        return new e.b<>(LazyKt.lazy(initializer));
    }

    public static <T> e.b<T> a0(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new e.b<>(LazyKt.lazy(mode, initializer));
    }

    /** launch; bit 1 of mask leaves the context default, bit 2 the start. */
    public static Job Y(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    public static void y0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Sets a click listener that drops clicks within 500 ms of the last accepted one. */
    public static void p0(View view, e.p.b.l<? super View, e.k> onSafeClick) {
        view.setOnClickListener(new SafeClickListener(new ViewClickAction(onSafeClick)));
    }

    /** The fragment that ViewPager2's FragmentStateAdapter shows at position, or null. */
    public static c.l.b.m G(ViewPager2 pager, c.l.b.c0 fragmentManager, int position) {
        Fragment fragment = fragmentManager.manager.findFragmentByTag("f" + pager.getAdapter().getItemId(position));
        return fragment instanceof c.l.b.m ? (c.l.b.m) fragment : null;
    }
}
