/*
 * Holds the three views of one image page: its root, the add button and the image view for the
 * wallpaper.
 */
package ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PreviewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView btnAddWallpaper;

    public final AppCompatImageView ivWallpaper;

    public PreviewBinding(ConstraintLayout root, AppCompatImageView btnAddWallpaper,
            AppCompatImageView ivWallpaper) {
        this.root = root;
        this.btnAddWallpaper = btnAddWallpaper;
        this.ivWallpaper = ivWallpaper;
    }
}
