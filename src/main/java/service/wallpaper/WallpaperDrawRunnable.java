/*
 * Draws one frame of the live wallpaper and schedules the next one. It locks the surface canvas
 * and draws, under the engine's lock, either the engine's current bitmap through its matrix or the
 * default drawable stretched to the surface size. It then posts the canvas. After that, any
 * pending copies of drawRunner are removed from the handler, and the runnable is reposted with a
 * one-second delay while the engine is visible. The engine's handler and drawRunner must both be
 * set before run is called.
 */
package service.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import com.selmero.powerwallpaper.service.PowerWallpaperService;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDrawRunnable implements Runnable {
    /**
     * Engine that supplies the surface, bitmap, matrix, size, handler and visibility flag.
     */
    public final PowerWallpaperService.PowerWallpaperEngine owner;

    @Override
    public final void run() {
        final PowerWallpaperService.PowerWallpaperEngine powerWallpaperEngine = this.owner;
        Intrinsics.checkNotNullParameter(powerWallpaperEngine, "this$0");
        Canvas canvas = null;
        try {
            // lockCanvas may return null, for example while the surface is not ready; nothing is
            // drawn then, but the rescheduling below still runs.
            canvas = powerWallpaperEngine.getSurfaceHolder().lockCanvas();
            if (canvas != null) {
                // Holds the engine's lock, so a load on a worker can't recycle or swap the bitmap
                // or the matrix while they are drawn.
                synchronized (powerWallpaperEngine) {
                    Bitmap bitmap = powerWallpaperEngine.currentBitmap;
                    if (bitmap != null) {
                        Intrinsics.checkNotNull(bitmap);
                        canvas.drawBitmap(bitmap, powerWallpaperEngine.matrix, null);
                    } else {
                        ((BitmapDrawable) powerWallpaperEngine.defaultWallpaper.getValue()).setBounds(0, 0, powerWallpaperEngine.width, powerWallpaperEngine.height);
                        ((BitmapDrawable) powerWallpaperEngine.defaultWallpaper.getValue()).draw(canvas);
                    }
                }
            }
        } finally {
            // The finally block makes sure a locked canvas is always unlocked and posted, even if
            // drawing throws.
            if (canvas != null) {
                powerWallpaperEngine.getSurfaceHolder().unlockCanvasAndPost(canvas);
            }
        }
        Handler handler = powerWallpaperEngine.handler;
        // throw null raises a NullPointerException when the handler has not been set.
        if (handler == null)
            throw null;
        final Runnable drawRunner = powerWallpaperEngine.drawRunner;
        if (drawRunner == null)
            throw null;
        // Removing pending callbacks first keeps at most one draw queued, even when run was also
        // posted from somewhere else.
        handler.removeCallbacks(drawRunner);
        // Redraw once per second while the wallpaper is visible
        if (powerWallpaperEngine.visible) {
            Handler handler1 = powerWallpaperEngine.handler;
            if (handler1 == null)
                throw null;
            Runnable runnable = powerWallpaperEngine.drawRunner;
            if (runnable == null)
                throw null;
            handler1.postDelayed(runnable, 1000L);
        }
    }

    public WallpaperDrawRunnable(final PowerWallpaperService.PowerWallpaperEngine powerWallpaperEngine) {
        this.owner = powerWallpaperEngine;
    }
}
