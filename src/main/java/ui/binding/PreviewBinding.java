package ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root and two image views of a preview layout, in the order passed.
 */
public final class PreviewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public PreviewBinding(ConstraintLayout root, AppCompatImageView firstImage,
            AppCompatImageView secondImage) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
