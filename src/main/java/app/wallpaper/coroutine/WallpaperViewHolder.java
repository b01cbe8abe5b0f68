/*
 * Row holder for WallpaperAdapter. It inflates item_wallpaper and keeps its itemImage view for
 * Glide to load into. The adapter sets wallpaper on each bind, and it is null for placeholder
 * rows.
 */
package app.wallpaper.coroutine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.wallpaper.Wallpaper;

import com.selmero.powerwallpaper.R;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView image;
    public Wallpaper wallpaper;

    public WallpaperViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
        Intrinsics.checkNotNullParameter(parent, "parent");
        View iv = itemView.findViewById(R.id.itemImage);
        Intrinsics.checkNotNullExpressionValue(iv, "itemView.findViewById(R.id.itemImage)");
        // This cast throws if itemImage in the layout is not an AppCompatImageView.
        this.image = (AppCompatImageView) iv;
    }
}
