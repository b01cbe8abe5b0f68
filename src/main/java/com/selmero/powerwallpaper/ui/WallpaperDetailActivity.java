/*
 * Reads the wallpaper extra, gets the shared WallpaperRepository, builds the detail layout and
 * fills it by invoking DetailRefreshLambda. The menu and action-button listeners receive this
 * activity and reach back through wallpaper, getRepository, addWallpaperLauncher and openEditor.
 * Both launchers are registered as fields before the activity starts. WallpaperEditResultCallback
 * handles results from addWallpaperLauncher, and SetWallpaperResultCallback handles the
 * live-wallpaper screen opened by openEditor.
 */
package com.selmero.powerwallpaper.ui;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selmero.powerwallpaper.R;
import com.selmero.powerwallpaper.service.PowerWallpaperService;

import app.power.wallpaper.repository.WallpaperRepository;
import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperPrefs;
import app.wallpaper.coroutine.BaseWallpaperActivity;
import app.wallpaper.coroutine.DetailClickListener;
import app.wallpaper.coroutine.DetailMenuListener;
import app.wallpaper.coroutine.DetailRefreshLambda;
import app.wallpaper.coroutine.ItemFragmentNoOpLambda;
import app.wallpaper.coroutine.SetWallpaperResultCallback;
import app.wallpaper.coroutine.WallpaperEditResultCallback;

import ui.binding.DetailBinding;

/**
 * Shows the wallpaper passed under "wallpaper": its three images, edit and delete in the menu, and
 * the button that sets it as the live wallpaper.
 */
public final class WallpaperDetailActivity extends BaseWallpaperActivity {
    /**
     * Public and reassignable, so code holding this activity can swap in an updated wallpaper
     * before the pages are refreshed.
     */
    public Wallpaper wallpaper;
    /**
     * Holds the pager adapter from the latest refreshDetail; each refresh replaces it.
     */
    public RecyclerView.Adapter<?> adapter;

    private DetailBinding binding;
    private WallpaperRepository repository;

    /**
     * Public, unlike setWallpaperLauncher, so code outside this class can launch through it; the
     * result reaches WallpaperEditResultCallback.
     */
    public final ActivityResultLauncher<Intent> addWallpaperLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new WallpaperEditResultCallback(this));
    private final ActivityResultLauncher<Intent> setWallpaperLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new SetWallpaperResultCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must carry a Wallpaper, because refreshDetail and openEditor read its fields.
        wallpaper = getIntent().getParcelableExtra("wallpaper");
        repository = new ViewModelProvider(this).get(WallpaperRepository.class);
        binding = DetailBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.toolbar.inflateMenu(R.menu.menu_detail);
        binding.toolbar.setOnMenuItemClickListener(new DetailMenuListener(this));
        binding.actionButton.setOnClickListener(new DetailClickListener(this));
        new DetailRefreshLambda(this).invoke();
    }

    /** Shows the current wallpaper's name and its three pages. */
    public void refreshDetail() {
        // With no name set, the title falls back to the app name.
        binding.toolbar.setTitle(wallpaper.name != null ? wallpaper.name : getString(R.string.app_name));
        // false builds the pages outside edit mode; the supplier rereads the field for each page
        // created.
        WallpaperPagerAdapter pages = new WallpaperPagerAdapter(this, () -> wallpaper, false, ItemFragmentNoOpLambda.INSTANCE);
        adapter = pages;
        pages.bind(binding);
    }

    /** Selects this wallpaper and opens the system's live-wallpaper screen for the service. */
    public void openEditor() {
        // apply updates the in-memory preferences at once, so selected_id reads in this process
        // see the new id even before the disk write ends.
        WallpaperPrefs.Companion.getInstance(this).getPreferences().edit()
                .putInt("selected_id", wallpaper.id).apply();
        // With EXTRA_LIVE_WALLPAPER_COMPONENT set, the system opens PowerWallpaperService's
        // preview directly rather than its list of live wallpapers.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(this, PowerWallpaperService.class));
        setWallpaperLauncher.launch(intent);
    }

    public DetailBinding getBinding() {
        return binding;
    }

    public WallpaperRepository getRepository() {
        return repository;
    }
}
