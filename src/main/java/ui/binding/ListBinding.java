/*
 * Holds the views of the list screen: a coordinator root, a floating action button, the list
 * itself and a toolbar. The constructor only stores them.
 */
package ui.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListBinding {
    public final CoordinatorLayout root;

    public final FloatingActionButton fab;

    /**
     * List view whose adapter is set by the screen that owns this binding.
     */
    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public ListBinding(CoordinatorLayout root, FloatingActionButton fab,
            RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
