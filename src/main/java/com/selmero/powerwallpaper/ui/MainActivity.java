/*
 * Builds the list screen by hand from activity_main into a ListBinding and wires three entry
 * points: the toolbar menu, the floating button through SafeClickListener and list rows through
 * the adapter's OpenDetailLambda. The adapter and the view model are both lazy. The adapter is
 * created when onCreate first reads it. Loading is started in a coroutine on the lifecycle scope,
 * so it stops when the activity is destroyed.
 */
package com.selmero.powerwallpaper.ui;

import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selmero.powerwallpaper.R;

import app.click.safe.SafeClickListener;
import app.power.wallpaper.repository.WallpaperRepository;
import app.wallpaper.coroutine.BaseWallpaperActivity;
import app.wallpaper.coroutine.InitDataCoroutine;
import app.wallpaper.coroutine.MainMenuListener;
import app.wallpaper.coroutine.OpenAddLambda;
import app.wallpaper.coroutine.OpenDetailLambda;
import app.wallpaper.coroutine.WallpaperAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ui.binding.ListBinding;

/**
 * The launcher screen: the saved wallpapers, newest update first; a tap opens one, the button
 * adds one and the menu opens the settings.
 */
public final class MainActivity extends BaseWallpaperActivity {
    /**
     * Created on the first getValue, which happens when onCreate gives it to the RecyclerView;
     * OpenDetailLambda holds this activity for opening a tapped row.
     */
    public final Lazy<WallpaperAdapter> wallpaperAdapter = LazyKt.lazy(() -> new WallpaperAdapter(new OpenDetailLambda(this)));

    /**
     * Nothing is built until the first read; ViewModelProvider then returns the same
     * WallpaperRepository for this activity across configuration changes.
     */
    public final Lazy<WallpaperRepository> wallpaperRepository =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(WallpaperRepository.class));

    private ListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent; the views are then found by id and gathered into
        // ListBinding before setContentView.
        CoordinatorLayout root = (CoordinatorLayout) getLayoutInflater().inflate(R.layout.activity_main, null);
        binding = new ListBinding(root, root.findViewById(R.id.fab), root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.toolbar));
        setContentView(root);
        MaterialToolbar toolbar = binding.toolbar;
        toolbar.inflateMenu(R.menu.menu_main);
        toolbar.setOnMenuItemClickListener(new MainMenuListener(this));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(wallpaperAdapter.getValue());
        FloatingActionButton fab = binding.fab;
        // SafeClickListener wraps OpenAddLambda rather than setting a plain OnClickListener.
        SafeClickListener.setOnSafeClickListener(fab, new OpenAddLambda(this));
        // EmptyCoroutineContext adds nothing, so the block runs on the lifecycle scope's main
        // dispatcher; InitDataCoroutine gets this activity and the continuation.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new InitDataCoroutine(this).run(continuation));
    }

    public ListBinding getBinding() {
        return binding;
    }
}
