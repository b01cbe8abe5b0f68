package com.selmero.powerwallpaper.data;

import android.content.Context;

import app.prefs.wallpaper.WallpaperDao;

import c.h.b.g_2;
import c.r.j;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WallpaperDataBase extends j {

    public abstract WallpaperDao wallpaperDao();

    private static final String DEFAULT_DATABASE = "default_wallpaper.db";
    public static volatile WallpaperDataBase INSTANCE;
    public static final WallpaperDataBase.Companion Companion = new WallpaperDataBase.Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final WallpaperDataBase getDatabase(Context context) {
            // Reads the volatile field once; the fast path takes no lock after the first build.
            WallpaperDataBase instance = INSTANCE;
            if (instance == null) {
                synchronized (this) {
                    // Read again under the lock, so two threads racing here build only one
                    // database.
                    instance = INSTANCE;
                    if (instance == null) {
                        // The application context keeps an activity from being held by the
                        // singleton.
                        j.a builder = g_2.t(context.getApplicationContext(),
                                WallpaperDataBase.class, "wallpaper_database");
                        builder.n = DEFAULT_DATABASE;
                        j database = builder.b();
                        // Published only after the build returns, so other threads never see a
                        // half-built instance.
                        instance = INSTANCE = (WallpaperDataBase) database;
                    }
                }
            }
            return instance;
        }
    }

}
