package com.selmero.powerwallpaper.data;

import android.content.Context;

import app.prefs.wallpaper.WallpaperDao;
import app.prefs.wallpaper.WallpaperDaoImpl;

import c.r.i;
import c.r.j;
import c.r.k;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * {@link WallpaperDataBase} 的实现
 */
public final class WallpaperDataBase_Impl extends WallpaperDataBase {

    // 缓存的 DAO 实例
    public volatile WallpaperDao wallpaperDaoCache;

    /**
     * 创建打开数据库所用的 helper：建表、删表、打开回调以及表结构校验。
     */
    @Override
    public c.t.a.c_2 e(c.r.c_2 config) {
        k _openCallback = new k(config, new k.a(1) {
            @Override
            public void a(c.t.a.b _db) {
                // Column nullability here must match the third argument of each column entry in
                // g(), or the schema check there fails.
                _db.l("CREATE TABLE IF NOT EXISTS `wallpaper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `healthy` TEXT NOT NULL, `low` TEXT NOT NULL, `charging` TEXT NOT NULL, `is_custom` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `update_date` INTEGER NOT NULL)");
                _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here must equal the first string passed with this callback
                // below.
                _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e5354ebe4cf9807ac97b4bb21dce03e0')");
            }

            @Override
            public void b(c.t.a.b _db) {
                _db.l("DROP TABLE IF EXISTS `wallpaper`");
                List<j.b> _callbacks = WallpaperDataBase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Each callback is only null-checked here, so a null entry throws, and
                        // nothing else is called.
                        Objects.requireNonNull(WallpaperDataBase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void c(c.t.a.b _db) {
                List<j.b> _callbacks = WallpaperDataBase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(WallpaperDataBase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void d(c.t.a.b _db) {
                // The database is stored before k(_db) and the callbacks run, so they can already
                // use it.
                WallpaperDataBase_Impl.this.a_3 = _db;
                WallpaperDataBase_Impl.this.k(_db);
                List<j.b> _callbacks = WallpaperDataBase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        WallpaperDataBase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(c.t.a.b _db) {
            }

            @Override
            public void f(c.t.a.b _db) {
                c.r.r.b.a(_db);
            }

            @Override
            public k.b g(c.t.a.b _db) {
                // Sized for the eight columns of the wallpaper table.
                final HashMap<String, c.r.r.c_2.a> _columnsWallpaper = new HashMap<String, c.r.r.c_2.a>(8);
                // The fourth argument is 1 only for id, the primary key; id and name are the
                // columns without NOT NULL.
                _columnsWallpaper.put("id", new c.r.r.c_2.a("id", "INTEGER", false, 1, null, 1));
                _columnsWallpaper.put("name", new c.r.r.c_2.a("name", "TEXT", false, 0, null, 1));
                _columnsWallpaper.put("healthy", new c.r.r.c_2.a("healthy", "TEXT", true, 0, null, 1));
                _columnsWallpaper.put("low", new c.r.r.c_2.a("low", "TEXT", true, 0, null, 1));
                _columnsWallpaper.put("charging", new c.r.r.c_2.a("charging", "TEXT", true, 0, null, 1));
                _columnsWallpaper.put("is_custom", new c.r.r.c_2.a("is_custom", "INTEGER", true, 0, null, 1));
                _columnsWallpaper.put("create_date", new c.r.r.c_2.a("create_date", "INTEGER", true, 0, null, 1));
                _columnsWallpaper.put("update_date", new c.r.r.c_2.a("update_date", "INTEGER", true, 0, null, 1));
                final HashSet<c.r.r.c_2.b> _foreignKeysWallpaper = new HashSet<c.r.r.c_2.b>(0);
                final HashSet<c.r.r.c_2.d_2> _indicesWallpaper = new HashSet<c.r.r.c_2.d_2>(0);
                final c.r.r.c_2 _infoWallpaper = new c.r.r.c_2("wallpaper", _columnsWallpaper, _foreignKeysWallpaper, _indicesWallpaper);
                final c.r.r.c_2 _existingWallpaper = c.r.r.c_2.a(_db, "wallpaper");
                // A mismatch is reported as a false result with expected and found text; no
                // exception is thrown here.
                if (!_infoWallpaper.equals(_existingWallpaper)) {
                    return new k.b(false, "wallpaper(com.selmero.powerwallpaper.data.Wallpaper).\n"
                            + " Expected:\n" + _infoWallpaper + "\n"
                            + " Found:\n" + _existingWallpaper);
                }
                return new k.b(true, null);
            }
        }, "e5354ebe4cf9807ac97b4bb21dce03e0", "7ea25aa17b290d82251093e2d0c515b9");
        final Context _context = config.b;
        final String _name = config.c;
        // Fails before any helper is created when the configuration has no context.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final c.t.a.c_2.b _sqliteConfig = new c.t.a.c_2.b(_context, _name, _openCallback, false);
        return config.a.a(_sqliteConfig);
    }

    @Override
    public i d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views; wallpaper is the only table tracked.
        return new i(this, _shadowTablesMap, _viewTables, "wallpaper");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // WallpaperDao needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(WallpaperDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public WallpaperDao wallpaperDao() {
        // Double-checked on a volatile field, so at most one WallpaperDaoImpl is created per
        // database instance.
        if (wallpaperDaoCache != null) {
            return wallpaperDaoCache;
        } else {
            synchronized (this) {
                if (wallpaperDaoCache == null) {
                    wallpaperDaoCache = new WallpaperDaoImpl(this);
                }
                return wallpaperDaoCache;
            }
        }
    }
}
