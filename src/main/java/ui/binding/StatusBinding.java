/*
 * Holds the views of the status screen: the root, a seek bar, a toolbar and four text views for
 * title, value, status and percent. The constructor takes more views than it keeps and stores only
 * these seven.
 */
package ui.binding;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class StatusBinding {
    public final ConstraintLayout root;

    /**
     * Seek bar kept so the screen can read and set its value.
     */
    public final AppCompatSeekBar seekBar;

    public final MaterialToolbar toolbar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView percentText;

    public StatusBinding(ConstraintLayout root, CardView selectHealthyButton,
            CardView selectLowButton, CardView selectChargingButton, AppCompatSeekBar seekBar,
            MaterialToolbar toolbar, AppCompatTextView textView2, AppCompatTextView textView3,
            AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView textView6,
            AppCompatTextView statusText, AppCompatTextView statusTextCharging,
            AppCompatTextView percentText, AppCompatTextView textView10) {
        this.root = root;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.percentText = percentText;
    }
}
