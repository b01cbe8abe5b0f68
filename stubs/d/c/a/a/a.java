/* Shim: minified name of a merged class of top-level functions: two of the project's own view
 * helpers, the debounced click (p0) and the ViewPager2 page fragment lookup (G). */
package d.c.a.a;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.click.ViewClickAction;
import app.click.safe.SafeClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    /** Sets a click listener that drops clicks within 500 ms of the last accepted one. */
    public static void p0(View view, Function1<? super View, Unit> onSafeClick) {
        view.setOnClickListener(new SafeClickListener(new ViewClickAction(onSafeClick)));
    }

    /** The fragment that ViewPager2's FragmentStateAdapter shows at position, or null. */
    public static c.l.b.m G(ViewPager2 pager, c.l.b.c0 fragmentManager, int position) {
        Fragment fragment = fragmentManager.manager.findFragmentByTag("f" + pager.getAdapter().getItemId(position));
        return fragment instanceof c.l.b.m ? (c.l.b.m) fragment : null;
    }
}
