package com.selmero.powerwallpaper.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.prefs.wallpaper.Wallpaper;
import app.wallpaper.coroutine.WallpaperItemFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.binding.DetailBinding;

/**
 * The three pages of the detail and add screens: healthy, low and charging, each a
 * WallpaperItemFragment showing the path that the screen's current wallpaper holds for it.
 */
public final class WallpaperPagerAdapter extends FragmentStateAdapter {
    private final Function0<Wallpaper> wallpaper;
    private final boolean isEdit;
    private final Function0<Unit> onEditClick;

    public WallpaperPagerAdapter(FragmentActivity activity, Function0<Wallpaper> wallpaper, boolean isEdit, Function0<Unit> onEditClick) {
        super(activity);
        this.wallpaper = wallpaper;
        this.isEdit = isEdit;
        this.onEditClick = onEditClick;
    }

    /** Shows the pages in the binding's pager and keeps its page counter at "page/3". */
    public void bind(DetailBinding binding) {
        binding.pager.setAdapter(this);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.pageCounter.setText((position + 1) + "/" + getItemCount());
            }
        });
    }

    /** The fragment that the pager's FragmentStateAdapter shows at position, or null. */
    public static Fragment findPageFragment(ViewPager2 pager, FragmentManager fragmentManager, int position) {
        return fragmentManager.findFragmentByTag("f" + pager.getAdapter().getItemId(position));
    }

    @Override
    public Fragment createFragment(int position) {
        Wallpaper shown = wallpaper.invoke();
        String path = null;
        if (shown != null) {
            path = position == 0 ? shown.healthy : position == 1 ? shown.low : shown.charging;
        }
        Bundle arguments = new Bundle();
        arguments.putString("wallpaperPath", path);
        arguments.putBoolean("isEdit", isEdit);
        WallpaperItemFragment fragment = new WallpaperItemFragment();
        fragment.setArguments(arguments);
        fragment.onEditClick = onEditClick;
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
