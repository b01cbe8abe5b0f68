/*
 * Concrete Room database for the single wallpaper table. createOpenHelper wires a delegate that
 * creates, drops, validates and opens the schema, and Room drives the delegate through the helper
 * it returns. onOpen stores the live database and starts change tracking before registered
 * callbacks see it. wallpaperDao builds one DAO lazily and shares it, while
 * createInvalidationTracker watches the wallpaper table so observers hear of its changes.
 */
package com.selmero.powerwallpaper.data;

import android.content.Context;

import app.prefs.wallpaper.WallpaperDao;
import app.prefs.wallpaper.WallpaperDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version; the two hash strings after the delegate are the identity
        // hashes RoomOpenHelper compares with the one stored in room_master_table to detect a
        // schema that no longer matches.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column nullability here must match the third argument of each column entry in
                // onValidateSchema(), or the schema check there fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `healthy` TEXT NOT NULL, `low` TEXT NOT NULL, `charging` TEXT NOT NULL, `is_custom` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `update_date` INTEGER NOT NULL)");
                // room_master_table records which schema identity created this file, so a later
                // open can tell whether the stored schema is the expected one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id 42 means INSERT OR REPLACE keeps exactly one identity row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e5354ebe4cf9807ac97b4bb21dce03e0')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the wallpaper table is dropped; room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `wallpaper`");
                List<? extends RoomDatabase.Callback> _callbacks = WallpaperDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Each registered callback must be non-null; a null entry throws
                        // NullPointerException here, and no callback method is invoked.
                        Objects.requireNonNull(WallpaperDataBase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> _callbacks = WallpaperDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(WallpaperDataBase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before internalInitInvalidationTracker(_db) and the
                // callbacks run, so they can already use it.
                WallpaperDataBase_Impl.this.mDatabase = _db;
                WallpaperDataBase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> _callbacks = WallpaperDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Callbacks get onOpen in the order they were registered.
                        WallpaperDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's FTS sync triggers are removed before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsWallpaper = new HashMap<String, TableInfo.Column>(8);
                // Arguments are name, type, NOT NULL flag, primary-key position and default; id is
                // nullable with key position 1, matching the DDL, where id has no NOT NULL.
                _columnsWallpaper.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsWallpaper.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsWallpaper.put("healthy", new TableInfo.Column("healthy", "TEXT", true, 0, null, 1));
                _columnsWallpaper.put("low", new TableInfo.Column("low", "TEXT", true, 0, null, 1));
                _columnsWallpaper.put("charging", new TableInfo.Column("charging", "TEXT", true, 0, null, 1));
                _columnsWallpaper.put("is_custom", new TableInfo.Column("is_custom", "INTEGER", true, 0, null, 1));
                _columnsWallpaper.put("create_date", new TableInfo.Column("create_date", "INTEGER", true, 0, null, 1));
                _columnsWallpaper.put("update_date", new TableInfo.Column("update_date", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaper = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWallpaper = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWallpaper = new TableInfo("wallpaper", _columnsWallpaper, _foreignKeysWallpaper, _indicesWallpaper);
                // TableInfo.read builds the same description from the file's actual table, so the
                // equals check compares expected against found column by column, including foreign
                // keys and indices.
                final TableInfo _existingWallpaper = TableInfo.read(_db, "wallpaper");
                if (!_infoWallpaper.equals(_existingWallpaper)) {
                    // A false result makes the open fail, and this message shows both table
                    // descriptions.
                    return new RoomOpenHelper.ValidationResult(false, "wallpaper(com.selmero.powerwallpaper.data.Wallpaper).\n"
                            + " Expected:\n" + _infoWallpaper + "\n"
                            + " Found:\n" + _existingWallpaper);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e5354ebe4cf9807ac97b4bb21dce03e0", "7ea25aa17b290d82251093e2d0c515b9");
        final Context _context = config.context;
        final String _name = config.name;
        // Without a context the SQLite configuration cannot be built, so this fails early with a
        // clear message.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The factory from the Room configuration creates the helper that actually opens the file,
        // with the delegate above as its callback.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /** Nothing in the app clears the tables. */
    @Override
    public void clearAllTables() {
        // Any caller gets this exception instead of emptied tables.
        throw new UnsupportedOperationException("clearAllTables");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and only the wallpaper
        // table is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wallpaper");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // WallpaperDao needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(WallpaperDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public WallpaperDao wallpaperDao() {
        // Double-checked caching on the volatile field lets later calls skip the lock and ensures
        // concurrent first calls share one WallpaperDaoImpl per database.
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
