/*
 * A live wallpaper that shows one of three images from a stored Wallpaper record, picked by
 * charging status and battery percentage. Battery broadcasts, visibility changes and preference
 * reads feed the engine's fields. IO-dispatcher coroutines fetch the record from the DAO, then
 * loadBitmap decodes a downsampled bitmap, updateMatrix fits it to the surface and scheduleDraw
 * posts the draw runnable. currentImage, currentBitmap and matrix are changed while holding the
 * engine's monitor, and onSurfaceCreated creates the handler and runnable that scheduleDraw uses.
 */
package com.selmero.powerwallpaper.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.selmero.powerwallpaper.data.WallpaperDataBase;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperDao;
import app.prefs.wallpaper.WallpaperPrefs;

import service.wallpaper.PreferenceChangeListener;
import service.wallpaper.WallpaperDrawRunnable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PowerWallpaperService extends WallpaperService {

    /**
     * IDLE is the starting value, and a threshold change sets it again. The receiver never assigns
     * it, so the next battery broadcast always counts as a change and loads a bitmap.
     */
    public enum BatteryState {
        IDLE,
        CHARGING,
        HEALTHY,
        LOW
    }

    public final class PowerWallpaperEngine extends Engine {
        /**
         * Obtained once when the engine is built, from the outer service's application context.
         */
        public final WallpaperDao wallpaperDao = WallpaperDataBase.Companion.getDatabase(getApplicationContext()).wallpaperDao();

        /**
         * Decoded only on first access to its value, sized by whatever width and height the engine
         * holds at that moment.
         */
        public final Lazy<Object> defaultWallpaper = LazyKt.lazy(new DefaultWallpaperDrawable(PowerWallpaperService.this,
                this));
        /**
         * Reused and rebuilt in place by updateMatrix rather than replaced.
         */
        public final Matrix matrix = new Matrix();
        /**
         * Stays null until a coroutine has fetched the record for selectedId.
         */
        public Wallpaper currentImage;
        /**
         * Recycled whenever it is replaced or the surface is destroyed. It may be null if decoding
         * failed.
         */
        public Bitmap currentBitmap;
        public boolean visible;
        public Handler handler;
        public Runnable drawRunner;
        /**
         * Both stay 0 until onSurfaceChanged, which disables downsampling and leaves the matrix
         * with an empty target.
         */
        public int width;
        public int height;
        /**
         * Starts at BATTERY_STATUS_UNKNOWN, so before any broadcast the charging image is never
         * chosen.
         */
        public int batteryStatus = BatteryManager.BATTERY_STATUS_UNKNOWN;
        /**
         * Holds 1 only until onCreate reads the saved selection.
         */
        public int selectedId = 1;
        public BatteryState batteryState = BatteryState.IDLE;
        /**
         * With status unknown and 100 > 20, the healthy image is chosen until the first broadcast
         * arrives.
         */
        public float batteryPct = 100.0f;
        /**
         * The comparison is a strict >, so at exactly 20% with threshold 20 the low image is used.
         */
        public int lowBatteryThreshold = 20;
        public final BroadcastReceiver batteryReceiver =
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (intent == null) {
                            return;
                        }
                        batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS,
                                BatteryManager.BATTERY_STATUS_UNKNOWN);
                        // Float division of level*100 by scale. For example, level 45 and scale 50
                        // give 90.0.
                        batteryPct =
                                (float) (intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100)
                                        / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                        Log.d("PowerWallpaperService","onReceive: batteryStatus="+batteryStatus+",batteryPct="+batteryPct);
                        BatteryState newState;
                        // Same three-way test as loadBitmap, so a state change here corresponds to
                        // a different image path there.
                        if (batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
                            newState = BatteryState.CHARGING;
                        } else if (batteryPct > lowBatteryThreshold) {
                            newState = BatteryState.HEALTHY;
                        } else {
                            newState = BatteryState.LOW;
                        }
                        // Repeated broadcasts in the same state, such as 80% then 79% while
                        // healthy, return without decoding anything.
                        if (newState == batteryState) {
                            return;
                        }
                        batteryState = newState;
                        loadBitmap();
                    }
                };

        public final SharedPreferences.OnSharedPreferenceChangeListener prefsListener =
                new PreferenceChangeListener(this, PowerWallpaperService.this);

        public PowerWallpaperEngine() {

        }

        /**
         * Re-reads the selection. A changed id triggers a full reload. An unchanged id still
         * refetches the record and reloads only if it no longer equals currentImage.
         */
        public final void updateData() {
            WallpaperPrefs prefs =
                    WallpaperPrefs.Companion.getInstance(getApplicationContext());
            int newSelectedId = prefs.getSelectedId();
            if (selectedId != newSelectedId) {
                selectedId = newSelectedId;
                updateWallpaper();
            } else {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateDataCoroutine(newSelectedId, null));
            }
        }

        public final void updateWallpaper() {
            // Runs the DAO query on the IO dispatcher, off the main thread. GlobalScope means the
            // job is not cancelled with the engine.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateWallpaperCoroutine(null));
        }

        /**
         * Picks the image for the current battery reading and replaces currentBitmap. Does nothing
         * until a Wallpaper record has been loaded. It runs on the main thread and on workers, so
         * it holds the engine's lock, as the draw does.
         */
        public final synchronized void loadBitmap() {
            if (currentImage == null) {
                return;
            }
            PowerWallpaperService service = PowerWallpaperService.this;

            String imagePath = null;
            if (batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
                imagePath = currentImage.charging;
            } else if (batteryPct > lowBatteryThreshold) {
                imagePath = currentImage.healthy;
            } else {
                imagePath = currentImage.low;
            }
            int inSampleSize = 1;
            Bitmap bitmap = null;
            // Custom records hold file paths decoded with decodeFile. Other records hold drawable
            // names resolved in the app package.
            if (currentImage.isCustom) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only pass fills outWidth and outHeight without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imagePath, options);
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                // Double the sample size while the halved image still covers the surface; an
                // unsized surface (0x0, before onSurfaceChanged) keeps the full image.
                if (width > 0 && height > 0 && (outHeight > height || outWidth > height)) {
                    int halfWidth = outWidth / 2;
                    int halfHeight = outHeight / 2;
                    // Example: a 4320x7680 image on a 1080x1920 surface halves to 2160x3840.
                    // Sample 1 passes and becomes 2, then 1080x1920 still passes and it becomes 4,
                    // then 540 fails, so the image is decoded at 1080x1920.
                    while (halfWidth / inSampleSize >= width && halfHeight / inSampleSize >= height) {
                        inSampleSize *= 2;
                    }
                }
                options.inSampleSize = inSampleSize;
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(imagePath, options);

                // The old bitmap is recycled only after its replacement has been decoded, just
                // before the field is swapped.
                if (currentBitmap != null) {
                    currentBitmap.recycle();
                }
            } else {
                // Looks up the stored name as a drawable identifier in this app's package.
                int res =
                        service.getResources().getIdentifier(imagePath, "drawable", service.getPackageName());
                Resources resources = service.getResources();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(resources, res, options);
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                // Double the sample size while the halved image still covers the surface; an
                // unsized surface (0x0, before onSurfaceChanged) keeps the full image.
                if (width > 0 && height > 0 && (outHeight > height || outWidth > height)) {
                    int halfWidth = outWidth / 2;
                    int halfHeight = outHeight / 2;
                    while (halfWidth / inSampleSize >= width && halfHeight / inSampleSize >= height) {
                        inSampleSize *= 2;
                    }
                }
                options.inSampleSize = inSampleSize;
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeResource(resources, res, options);

                if (currentBitmap != null) {
                    currentBitmap.recycle();
                }

            }

            // If decoding failed this is null, and updateMatrix then returns without touching the
            // matrix.
            currentBitmap = bitmap;

            // The matrix depends on the new bitmap's size, so it is rebuilt before the draw is
            // posted.
            updateMatrix();
            scheduleDraw();
        }

        /**
         * First fits the bitmap inside the surface, centered, then scales it up about its center
         * until it covers the surface. Example: a 1000x1000 bitmap on a 1080x1920 surface fits at
         * 1080x1080, then the height check scales by 1920/1080 to 1920x1920, cropping the sides.
         */
        public final synchronized void updateMatrix() {
            if (currentBitmap == null) {
                return;
            }
            matrix.reset();
            RectF rectIn = new RectF(
                    0f,
                    0f,
                    currentBitmap.getWidth(),
                    currentBitmap.getHeight());


            RectF rectOut = new RectF(0f, 0f, width, height);

            matrix.setRectToRect(rectIn, rectOut, Matrix.ScaleToFit.CENTER);
            RectF targetInRect = new RectF(rectIn);
            matrix.mapRect(targetInRect);

            if (targetInRect.width() < width) {
                float scale = width / targetInRect.width();
                matrix.postScale(scale, scale, targetInRect.centerX(), targetInRect.centerY());
            }
            if (targetInRect.height() < height) {
                float scale = height / targetInRect.height();
                matrix.postScale(scale, scale, targetInRect.centerX(), targetInRect.centerY());
            }
        }

        /**
         * Removing before posting collapses repeated requests into one pending draw.
         */
        public final void scheduleDraw() {
            if (!visible) {
                return;
            }

            handler.removeCallbacks(drawRunner);
            handler.post(drawRunner);
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            Log.d("PowerWallpaperService", "Engine onCreate: ");
            // The threshold is read here, when the engine is created.
            selectedId = WallpaperPrefs.Companion.getInstance(getApplicationContext()).getSelectedId();
            lowBatteryThreshold = WallpaperPrefs.Companion.getInstance(getApplicationContext()).getLowBatteryPercent();
            // ACTION_BATTERY_CHANGED is sticky, so the current battery state is delivered soon
            // after registering. Because the state is IDLE, that first delivery calls loadBitmap,
            // which returns if no record has loaded yet.
            registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            WallpaperPrefs.Companion.getInstance(getApplicationContext())
                    .getPreferences()
                    .registerOnSharedPreferenceChangeListener(prefsListener);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            Log.d("PowerWallpaperService", "Engine onVisibilityChanged: visible=" + visible);
            this.visible = visible;
            // Becoming visible rechecks the selected record and posts a draw.
            if (visible) {
                this.updateData();
                this.scheduleDraw();
            } else {
                // A hidden wallpaper drops any pending draw.
                this.handler.removeCallbacks(this.drawRunner);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            Log.d("PowerWallpaperService", "Engine onSurfaceCreated: ");

            // Set before the first load so that its scheduleDraw call can post.
            this.visible = true;
            // A no-argument Handler binds to the calling thread's looper, so draws run on that
            // thread.
            handler = new Handler();
            drawRunner = new WallpaperDrawRunnable(this);
            this.updateWallpaper();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            Log.d("PowerWallpaperService", "Engine onSurfaceChanged: ");
            // Only the matrix is rebuilt. The bitmap keeps the sample size chosen when it was
            // decoded.
            this.width = width;
            this.height = height;
            updateMatrix();
            scheduleDraw();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            Log.d("PowerWallpaperService", "Engine onSurfaceDestroyed: ");
            this.visible = false;
            this.handler.removeCallbacks(this.drawRunner);
            // Holding the engine's lock keeps this recycle from interleaving with loadBitmap or
            // the coroutines.
            synchronized (this) {
                if (this.currentBitmap != null) {
                    this.currentBitmap.recycle();
                }
                this.currentBitmap = null;
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            Log.d("PowerWallpaperService", "Engine onDestroy: ");
            // Pairs with the registrations in onCreate.
            unregisterReceiver(batteryReceiver);
            WallpaperPrefs.Companion.getInstance(getApplicationContext())
                    .getPreferences()
                    .unregisterOnSharedPreferenceChangeListener(prefsListener);
        }

        /**
         * A hand-built suspend lambda that refetches the record for a fixed id. It has no
         * suspension points, so invokeSuspend runs straight through.
         */
        final class UpdateDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            int newSelectedId;
            public UpdateDataCoroutine(int newSelectedId, Continuation<? super UpdateDataCoroutine> completion) {

                super(2, (Continuation) completion);
                this.newSelectedId = newSelectedId;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Each start gets a fresh instance carrying the same id.
                return (Continuation<Unit>) (Continuation) new UpdateDataCoroutine(newSelectedId, (Continuation) completion);
            }

            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((UpdateDataCoroutine) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result);
                // The query runs outside the lock, so database I/O does not block the battery
                // receiver's loadBitmap on the main thread.
                Wallpaper newWallpaper = wallpaperDao.getWallpaper(newSelectedId);
                synchronized (PowerWallpaperEngine.this) {
                    // A null-safe equals, so an unchanged record skips the decode.
                    if (!Intrinsics.areEqual(currentImage, newWallpaper)) {
                        currentImage = newWallpaper;
                        // loadBitmap locks the same monitor again. Java monitors are reentrant, so
                        // this does not deadlock.
                        loadBitmap();
                    }
                }
                return Unit.INSTANCE;
            }
        }

        /**
         * Like UpdateDataCoroutine, but it always replaces the record and re-decodes.
         */
        final class UpdateWallpaperCoroutine extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public UpdateWallpaperCoroutine(Continuation<? super UpdateWallpaperCoroutine> completion) {

                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new UpdateWallpaperCoroutine((Continuation) completion);
            }

            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((UpdateWallpaperCoroutine) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);

                // Reads selectedId when the coroutine runs, not when it was launched.
                Wallpaper newWallpaper = wallpaperDao.getWallpaper(selectedId);
                synchronized (PowerWallpaperEngine.this) {
                    // The record is assigned even when it equals the current one, forcing a fresh
                    // bitmap. A null record makes loadBitmap return early.
                    currentImage = newWallpaper;
                    loadBitmap();
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Engine onCreateEngine() {
        Log.d("PowerWallpaperService", "onCreateEngine: ");
        // Each call builds a separate engine with its own receiver, listener and bitmap.
        return new PowerWallpaperEngine();
    }
}
