/*
 * Room database holding wallpaper records, reached through one process-wide instance. getDatabase
 * builds it on the first call, seeding it from a bundled asset file, and every later call returns
 * that cached instance.
 */
package com.selmero.powerwallpaper.data;

import android.content.Context;

import app.prefs.wallpaper.WallpaperDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WallpaperDataBase extends RoomDatabase {

    public abstract WallpaperDao wallpaperDao();

    private static final String DEFAULT_DATABASE = "default_wallpaper.db";
    public static volatile WallpaperDataBase INSTANCE;
    public static final WallpaperDataBase.Companion Companion = new WallpaperDataBase.Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final WallpaperDataBase getDatabase(Context context) {
            WallpaperDataBase instance = INSTANCE;
            // Double-checked locking: INSTANCE is volatile, so the unlocked read sees a fully
            // built database, and the second read inside the lock stops two racing threads from
            // each building one.
            if (instance == null) {
                synchronized (this) {
                    instance = INSTANCE;
                    if (instance == null) {
                        // Using the application context keeps the long-lived singleton from
                        // holding on to a shorter-lived context such as an Activity.
                        RoomDatabase.Builder<WallpaperDataBase> builder = Room.databaseBuilder(context.getApplicationContext(),
                                WallpaperDataBase.class, "wallpaper_database");
                        // Room copies this prepackaged asset only when the database file does not
                        // exist yet, so existing user data is kept on later launches.
                        builder.createFromAsset(DEFAULT_DATABASE);
                        WallpaperDataBase database = builder.build();
                        instance = INSTANCE = database;
                    }
                }
            }
            return instance;
        }
    }

}
