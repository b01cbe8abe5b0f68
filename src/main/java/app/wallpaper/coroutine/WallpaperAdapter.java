package app.wallpaper.coroutine;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.wallpaper.Wallpaper;

import c.p.h1;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperAdapter extends h1 {
    public final Function1<Wallpaper, Unit> onClickItem;

    /**
     * b compares items by id and a compares whole objects with equals. An item with an unchanged
     * id but different fields counts as the same item with changed contents.
     */
    public static final c.q.b.n.e_2<Wallpaper> DIFF_CALLBACK =
            new c.q.b.n.e_2<Wallpaper>() {
                @Override
                public boolean a(Wallpaper oldItem, Wallpaper newItem) {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem, newItem);
                }
                @Override
                public boolean b(Wallpaper oldItem, Wallpaper newItem) {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem.id, newItem.id);
                }
            };

    public WallpaperAdapter(Function1<? super Wallpaper, Unit> onClickItem) {
        super(DIFF_CALLBACK, null, null, 6);
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.onClickItem = (Function1<Wallpaper, Unit>) onClickItem;
    }

    @Override
    public RecyclerView.ViewHolder h(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new WallpaperViewHolder(parent);
    }

    @Override
    public void g(RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Read the item from the differ while flagging the access as an item lookup
        c.p.b<Wallpaper> differ = this.e_4;
        Object item;
        try {
            differ.b = true;
            item = differ.c_5.a(position);
        } finally {
            // The flag is reset in finally so that a failing lookup does not leave it set.
            differ.b = false;
        }
        Wallpaper wallpaper = (Wallpaper) item;
        viewHolder.wallpaper = wallpaper;
        // A null item skips image loading, and the view keeps its previous image.
        if (wallpaper != null) {
            d.b.a.h request;
            // For built-in wallpapers, healthy holds a drawable name, and an unknown name yields
            // id 0. For custom ones, it is a string passed straight to the loader.
            if (!wallpaper.isCustom) {
                int flag = viewHolder.itemView.getContext()
                    .getResources()
                    .getIdentifier(wallpaper.healthy, "drawable",
                        viewHolder.itemView.getContext().getPackageName());

                request = d.b.a.b.e(viewHolder.image).m(flag);
            } else {
                d.b.a.i requestManager = d.b.a.b.e(viewHolder.image);
                String str = wallpaper.healthy;
                Objects.requireNonNull(requestManager);
                request =
                        new d.b.a.h<>(
                                requestManager.g,
                                requestManager,
                                Drawable.class,
                                requestManager.h
                        ).w(str);
            }
            request.v(viewHolder.image);
        }

        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The click handler is rebound on every bind with this position's item, even when that
        // item is null.
        d.c.a.a.a.p0(itemView, new ItemClickLambda(this, wallpaper));
    }
}
