/*
 * Paged RecyclerView adapter that shows wallpaper images and reports row taps. PagingData supplies
 * the items. DIFF_CALLBACK lets paging work out list changes on the Default dispatcher and apply
 * them on Main. Each bind loads the image with Glide, either from a drawable resource named by
 * healthy for built-in wallpapers or from the healthy string itself for custom ones. It then
 * installs an ItemClickLambda that passes the bound item to onClickItem.
 */
package app.wallpaper.coroutine;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.click.safe.SafeClickListener;
import app.prefs.wallpaper.Wallpaper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class WallpaperAdapter extends PagingDataAdapter<Wallpaper, RecyclerView.ViewHolder> {
    /**
     * Called with the row's bound item, which may be null for a placeholder.
     */
    public final Function1<Wallpaper, Unit> onClickItem;

    /**
     * areItemsTheSame compares items by id and areContentsTheSame compares whole objects with
     * equals. An item with an unchanged id but different fields counts as the same item with
     * changed contents.
     */
    public static final DiffUtil.ItemCallback<Wallpaper> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Wallpaper>() {
                @Override
                public boolean areContentsTheSame(Wallpaper oldItem, Wallpaper newItem) {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem, newItem);
                }
                @Override
                public boolean areItemsTheSame(Wallpaper oldItem, Wallpaper newItem) {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem.id, newItem.id);
                }
            };

    public WallpaperAdapter(Function1<? super Wallpaper, Unit> onClickItem) {
        // Per PagingDataAdapter's constructor, the first dispatcher applies updates on the main
        // thread and the second runs diffing in the background.
        super(DIFF_CALLBACK, (CoroutineContext) Dispatchers.getMain(), Dispatchers.getDefault());
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.onClickItem = (Function1<Wallpaper, Unit>) onClickItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new WallpaperViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // getItem can return null for a placeholder position. The holder then stores null and no
        // image request is made.
        Wallpaper wallpaper = getItem(position);
        viewHolder.wallpaper = wallpaper;
        if (wallpaper != null) {
            RequestBuilder<Drawable> request;
            if (!wallpaper.isCustom) {
                // getIdentifier returns 0 when no drawable of that name exists in this package.
                int resourceId = viewHolder.itemView.getContext()
                    .getResources()
                    .getIdentifier(wallpaper.healthy, "drawable",
                        viewHolder.itemView.getContext().getPackageName());

                request = Glide.with(viewHolder.image).load(resourceId);
            } else {
                RequestManager requestManager = Glide.with(viewHolder.image);
                String path = wallpaper.healthy;
                Objects.requireNonNull(requestManager);
                request = requestManager.load(path);
            }
            // Glide's into clears any earlier request on the same ImageView, so a recycled row
            // does not get a stale image from its previous item.
            request.into(viewHolder.image);
        }

        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The listener is replaced on every bind, so a recycled holder reports its current item
        // and not the one it showed before.
        SafeClickListener.setOnSafeClickListener(itemView, new ItemClickLambda(this, wallpaper));
    }
}
