/*
 * Sets up the add-or-edit screen. onCreate reads the optional wallpaper extra, chooses the title
 * from it and hands the pager three pages that can ask for storage permission. The permission and
 * image-picker launchers are field initialisers because registerForActivityResult must run before
 * the activity starts. Their callbacks and the menu listener receive this activity and reach back
 * through getBinding, getRepository, pickImage and the public path fields.
 */
package com.selmero.powerwallpaper.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.selmero.powerwallpaper.R;

import app.power.wallpaper.repository.WallpaperRepository;
import app.prefs.wallpaper.Wallpaper;
import app.wallpaper.coroutine.AddWallpaperMenuListener;
import app.wallpaper.coroutine.BaseWallpaperActivity;
import app.wallpaper.coroutine.PickImageResultCallback;
import app.wallpaper.coroutine.StoragePermissionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.binding.DetailBinding;

/**
 * Adds a wallpaper, or edits the one passed under "wallpaper": a page per image (healthy, low,
 * charging), each picked from the phone and copied into the app's files; Done saves.
 */
public final class AddWallpaperActivity extends BaseWallpaperActivity {
    public boolean editMode;
    public Wallpaper wallpaper;
    public String healthyPath;
    public String lowPath;
    public String chargingPath;

    private DetailBinding binding;
    private WallpaperRepository repository;

    /**
     * The answer to the storage request is delivered to StoragePermissionCallback, built around
     * this activity.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new StoragePermissionCallback(this));
    /**
     * The picked image's result goes to PickImageResultCallback, which gets this activity to write
     * back into.
     */
    private final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new PickImageResultCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaper = getIntent().getParcelableExtra("wallpaper");
        // editMode is true exactly when an extra was passed, and it decides the toolbar title just
        // below.
        editMode = wallpaper != null;
        repository = new ViewModelProvider(this).get(WallpaperRepository.class);
        binding = DetailBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.toolbar.setTitle(editMode ? R.string.edit_wallpaper : R.string.add_wallpaper);
        binding.toolbar.inflateMenu(R.menu.menu_add);
        binding.toolbar.setOnMenuItemClickListener(new AddWallpaperMenuListener(this));
        // The shared detail layout's action button has no use on this screen, so it is removed
        // from layout.
        binding.actionButton.setVisibility(View.GONE);
        // Each page fragment gets this as its edit callback, so tapping add on any page can start
        // the permission request.
        Function0<Unit> askStoragePermission = () -> {
            permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            return Unit.INSTANCE;
        };
        // The supplier reads the field every time a page is created, so a later change to
        // wallpaper reaches pages made after it; true builds the pages in edit mode.
        new WallpaperPagerAdapter(this, () -> wallpaper, true, askStoragePermission).bind(binding);
    }

    /** The name of page 0, 1 or 2: healthy, low or charging. */
    public String getStatusStr(int position) {
        int[] names = {R.string.status_healthy, R.string.status_low, R.string.status_charging};
        // Positions outside 0..2 throw ArrayIndexOutOfBoundsException; for example, 1 gives the
        // status_low string.
        return getString(names[position]);
    }

    public DetailBinding getBinding() {
        return binding;
    }

    public WallpaperRepository getRepository() {
        return repository;
    }

    public void pickImage() {
        pickImageLauncher.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
    }
}
