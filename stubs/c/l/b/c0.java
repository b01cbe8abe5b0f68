/* Shim: minified name of androidx.fragment.app.FragmentManager; wraps the real one. */
package c.l.b;

import androidx.fragment.app.FragmentManager;

public final class c0 {
    public final FragmentManager manager;

    public c0(FragmentManager manager) {
        this.manager = manager;
    }
}
