/*
 * Holds the views of the activity_detail layout, the pager screen shared by the wallpaper detail
 * and add screens. The inflate method builds the layout and looks each view up by id; the
 * constructor stores the root, action button, toolbar, page counter and pager.
 */
package ui.binding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.selmero.powerwallpaper.R;

public final class DetailBinding {
    public final ConstraintLayout root;

    public final AppCompatButton actionButton;

    public final MaterialToolbar toolbar;

    public final AppCompatTextView pageCounter;

    /**
     * Pager whose pages are indexed 0 healthy, 1 low and 2 charging by the listeners that use it.
     */
    public final ViewPager2 pager;

    public DetailBinding(ConstraintLayout root, AppCompatButton actionButton,
            MaterialToolbar toolbar, Guideline pageLineDispatcher,
            AppCompatTextView pageCounter, ViewPager2 pager) {
        this.root = root;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.pageCounter = pageCounter;
        this.pager = pager;
    }

    /** Inflates the pager screen of the detail and add screens. */
    public static DetailBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and its XML layout parameters are
        // not applied.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_detail, null);
        // Each view is found by id in the new root and passed in constructor order.
        return new DetailBinding(root, root.findViewById(R.id.actionButton), root.findViewById(R.id.toolbar),
                root.findViewById(R.id.pageLineDispatcher), root.findViewById(R.id.pageCounter),
                root.findViewById(R.id.pager));
    }
}
