package com.selmero.powerwallpaper.service;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.selmero.powerwallpaper.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the engine's lazy default wallpaper, so the decode runs once on first access.
 */
public final class DefaultWallpaperDrawable extends Lambda<Object> implements Function0<Object> {
    public final PowerWallpaperService service;

    public final PowerWallpaperService.PowerWallpaperEngine engine;

    public DefaultWallpaperDrawable(PowerWallpaperService service, PowerWallpaperService.PowerWallpaperEngine engine) {
        super(0);
        this.service = service;
        this.engine = engine;
    }

    @Override
    public Object invoke() {
        Resources resources = service.getResources();
        // Size is read from the engine at that moment. If the surface has not been sized yet, both
        // values are 0 and the image is decoded whole.
        int width = engine.width;
        int height = engine.height;
        BitmapFactory.Options options = new BitmapFactory.Options();
        int inSampleSize = 1;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, R.drawable.w_01_02, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        // Double the sample size while the halved image still covers the surface
        if (width > 0 && height > 0 && (outHeight > height || outWidth > height)) {
            int halfWidth = outWidth / 2;
            int halfHeight = outHeight / 2;
            // Uses the same halving rule as loadBitmap, e.g. halves of 2000x1500 against a
            // 1000x700 surface end at sample size 4.
            while (halfWidth / inSampleSize >= width && halfHeight / inSampleSize >= height) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeResource(resources, R.drawable.w_01_02, options);

        return new BitmapDrawable(resources, bm);
    }
}
