/*
 * Fragment that shows one wallpaper preview and can also show an edit button. onCreateView
 * inflates the layout and builds PreviewBinding by looking up both image views, and names the
 * first missing one in the exception. onViewCreated reads wallpaperPath and isEdit from the
 * arguments, loads the image, and in edit mode shows the button and routes its taps to
 * onEditClick. Arguments must be set before the view is created to have any effect. onEditClick is
 * read only when the button is clicked.
 */
package app.wallpaper.coroutine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ui.binding.PreviewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.selmero.powerwallpaper.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.click.safe.SafeClickListener;

public final class WallpaperItemFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the inflated views are held only
     * between those two calls.
     */
    public PreviewBinding binding;
    /**
     * A value starting with "w_" is treated as a drawable resource name, and any other value is
     * given to Glide as a string model.
     */
    public String wallpaperPath;
    public boolean isEdit;
    /**
     * AddButtonClickLambda reads this field at click time, so a callback assigned after the view
     * exists still takes effect.
     */
    public Function0<Unit> onEditClick = ItemFragmentNoOpLambda.INSTANCE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_wallpaper_item, container, false);
        // Set to each id just before it is looked up, so the exception below names the first view
        // not found.
        int missingId = R.id.btnAddWallpaper;
        AppCompatImageView btnAddWallpaper = view.findViewById(R.id.btnAddWallpaper);
        if (btnAddWallpaper != null) {
            missingId = R.id.ivWallpaper;
            AppCompatImageView ivWallpaper = view.findViewById(R.id.ivWallpaper);
            if (ivWallpaper != null) {
                // The inflated root is cast to ConstraintLayout, so a layout whose root is
                // anything else fails here with ClassCastException.
                PreviewBinding newBinding = new PreviewBinding((ConstraintLayout) view, btnAddWallpaper, ivWallpaper);
                binding = newBinding;
                Intrinsics.checkNotNull(newBinding);
                ConstraintLayout root = newBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        // For example, if btnAddWallpaper is found but ivWallpaper is not, missingId holds
        // ivWallpaper's id and the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, loadWallpaperImage or any other binding access fails its not-null check
        // until onCreateView runs again.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = getArguments();
        // No arguments or no key leaves the path null, so loadWallpaperImage returns without
        // loading anything.
        wallpaperPath = bundle == null ? null : bundle.getString("wallpaperPath");
        Bundle bundle2 = getArguments();
        // Missing arguments count as non-edit mode, so the button stays as the layout defines it.
        isEdit = bundle2 == null ? false : bundle2.getBoolean("isEdit", false);
        // This must run after onCreateView has set binding, because loadWallpaperImage reads it.
        loadWallpaperImage();
        if (isEdit) {
            PreviewBinding previewBinding = binding;
            Intrinsics.checkNotNull(previewBinding);
            AppCompatImageView addButton = previewBinding.btnAddWallpaper;
            Intrinsics.checkNotNullExpressionValue(addButton, "binding.btnAddWallpaper");
            Intrinsics.checkNotNullParameter(addButton, "<this>");
            addButton.setVisibility(View.VISIBLE);

            PreviewBinding previewBinding2 = binding;
            Intrinsics.checkNotNull(previewBinding2);
            AppCompatImageView addButton2 = previewBinding2.btnAddWallpaper;
            Intrinsics.checkNotNullExpressionValue(addButton2, "binding.btnAddWallpaper");
            SafeClickListener.setOnSafeClickListener(addButton2, new AddButtonClickLambda());
        }
    }

    public final void loadWallpaperImage() {
        String path = wallpaperPath;
        if (path == null || path.length() == 0) {
            return;
        }
        String nameOrPath = wallpaperPath;
        RequestBuilder<Drawable> request;
        // The check is case-sensitive, so "W_" goes to the string branch.
        if (nameOrPath != null && StringsKt.startsWith(nameOrPath, "w_", false)) {
            request = Glide.with(this)
                    .load(getResources().getIdentifier(wallpaperPath, "drawable", requireContext().getPackageName()));
        } else {
            RequestManager requestManager = Glide.with(this);
            String filePath = wallpaperPath;
            Objects.requireNonNull(requestManager);
            // Glide resolves a string model itself, for example as a file path or URI.
            request = requestManager.load(filePath);
        }

        PreviewBinding previewBinding = binding;
        Intrinsics.checkNotNull(previewBinding);
        // binding is non-null only between onCreateView and onDestroyView, so this must run while
        // the view exists.
        request.into(previewBinding.ivWallpaper);
    }

    /**
     * Click-handler adapter equivalent to a lambda capturing the fragment.
     */
    private final class AddButtonClickLambda extends Lambda implements Function1 {
        AddButtonClickLambda() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            Intrinsics.checkNotNullParameter((View) view, "it");
            // Calls whatever callback onEditClick holds right now, which is the shared no-op
            // unless it has been replaced.
            onEditClick.invoke();
            return Unit.INSTANCE;
        }
    }
}
