/*
 * Implements wallpaper data access on Room. The constructor builds three statement adapters, for
 * insert-or-replace, delete by id and update by id, each binding a Wallpaper's fields in column
 * order. Dates are stored as epoch milliseconds through a shared CalendarConverter. Writes run
 * inside a transaction and must not be called on the main thread. getWallpaper reads one row back
 * into a Wallpaper, and getPagedWallpapers hands a most-recently-updated-first query to a paging
 * source that fetches on the IO dispatcher.
 */
package app.prefs.wallpaper;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class WallpaperDaoImpl implements WallpaperDao {
    /**
     * Database that every adapter and query runs against; set once in the constructor.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Wallpaper> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<Wallpaper> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<Wallpaper> updateAdapter;
    /**
     * Shared by the insert and update adapters and by getWallpaper, so dates are written and read
     * in the same millisecond form.
     */
    public final CalendarConverter calendarConverter = new CalendarConverter();

    /**
     * endTransaction() sits in finally so it always follows beginTransaction(), even when the
     * adapter or setTransactionSuccessful() throws, which is reached only after the adapter
     * succeeds.
     */
    public void insert(final Wallpaper entity) {
        // Fails fast on the main thread unless the database allows main-thread queries.
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        try {
            // INSERT OR REPLACE: a Wallpaper whose id already exists overwrites that row instead
            // of failing.
            this.insertAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same transaction bracket as insert.
     */
    public void delete(final Wallpaper entity) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        try {
            // Matches on id only; a Wallpaper whose id is null or not in the table deletes
            // nothing.
            this.deleteAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * Uses the same transaction bracket as insert.
     */
    public void update(final Wallpaper entity) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        try {
            // Finds the row by the entity's current id and overwrites its other columns with the
            // entity's values.
            this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public PagingSource<Integer, Wallpaper> getPagedWallpapers() {
        // No bind arguments; rows come with the newest update_date first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wallpaper ORDER BY `update_date` DESC", 0);

        // Data source factory backing the pager.
        DataSource.Factory<Integer, Wallpaper> delegate = new DataSource.Factory<Integer, Wallpaper>() {
            @Override
            public WallpaperPagingSource create() {
                // Each create() call builds a new paging source over the same acquired query and
                // the wallpaper table.
                return new WallpaperPagingSource(WallpaperDaoImpl.this, database, _statement, false, true, "wallpaper");
            }
        };

        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "fetchDispatcher");
        // asPagingSourceFactory turns the factory into a function that loads on the given
        // dispatcher. Invoking it here yields one PagingSource, so each call to getPagedWallpapers
        // returns a fresh source.
        return delegate.asPagingSourceFactory(dispatcher).invoke();
    }

    public Wallpaper getWallpaper(final int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wallpaper WHERE id=?", 1);

        // Parameter indexes start at 1.
        _statement.bindLong(1, (long)id);

        this.database.assertNotMainThread();

        Wallpaper result = null;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);

        try {
            // Columns are looked up by name, so these lookups throw if the result lacks any of the
            // eight columns, even when no row matches.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfHealthy = CursorUtil.getColumnIndexOrThrow(_cursor, "healthy");
            final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
            final int _cursorIndexOfCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "charging");
            final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
            // With no matching row this block is skipped and the method returns null.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpHealthy;
                // A NULL in healthy, low or charging reaches the Wallpaper constructor, which
                // rejects it and throws.
                if (_cursor.isNull(_cursorIndexOfHealthy)) {
                    _tmpHealthy = null;
                } else {
                    _tmpHealthy = _cursor.getString(_cursorIndexOfHealthy);
                }
                final String _tmpLow;
                if (_cursor.isNull(_cursorIndexOfLow)) {
                    _tmpLow = null;
                } else {
                    _tmpLow = _cursor.getString(_cursorIndexOfLow);
                }
                final String _tmpCharging;
                if (_cursor.isNull(_cursorIndexOfCharging)) {
                    _tmpCharging = null;
                } else {
                    _tmpCharging = _cursor.getString(_cursorIndexOfCharging);
                }
                final boolean _tmpIsCustom;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCustom);
                // is_custom is stored as an integer; any non-zero value reads as true.
                _tmpIsCustom = _tmp != 0;
                final Calendar _tmpCreateDate;
                final long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);

                // Stored epoch milliseconds become a Calendar in the default time zone.
                _tmpCreateDate = calendarConverter.toCalendar(_tmp_1);
                final Calendar _tmpUpdateDate;
                final long _tmp_2;
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateDate);

                _tmpUpdateDate = calendarConverter.toCalendar(_tmp_2);
                result = new Wallpaper(_tmpId, _tmpName, _tmpHealthy, _tmpLow, _tmpCharging, _tmpIsCustom, _tmpCreateDate, _tmpUpdateDate);
            }
        } finally {
            _cursor.close();
            // Releasing returns the query object to Room's shared pool; it must not be used
            // afterward.
            _statement.release();
        }

        return result;
    }

    /**
     * Each adapter is tied to __db and reused for every write.
     */
    public WallpaperDaoImpl(RoomDatabase __db) {
        this.database = __db;

        this.insertAdapter = new EntityInsertionAdapter(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `wallpaper` (`id`,`name`,`healthy`,`low`,`charging`,`is_custom`,`create_date`,`update_date`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Positions 1 to 8 follow the column list in createQuery(). Reordering either one
            // without the other writes values into the wrong columns.
            public void bind(final SupportSQLiteStatement statement, final Object obj) {
                final Wallpaper value = (Wallpaper)obj;
                // A null id is bound as SQL NULL, so the id column's own definition decides the
                // stored value.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long)value.id);
                }

                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }

                if (value.healthy == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.healthy);
                }

                if (value.low == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.low);
                }

                if (value.charging == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.charging);
                }

                boolean isCustom = value.isCustom;
                // Booleans are stored as 1 or 0, the form getWallpaper reads back.
                statement.bindLong(6, (long)(isCustom ? 1 : 0));
                long millis = calendarConverter.toMillis(value.createDate);
                // Example: a createDate 1,000 ms after the epoch is stored as 1000.
                statement.bindLong(7, millis);
                millis = calendarConverter.toMillis(value.updateDate);
                statement.bindLong(8, millis);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(__db) {
            public String createQuery() {
                // Only the id is bound, at position 1.
                return "DELETE FROM `wallpaper` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, Object obj) {
                Wallpaper value = (Wallpaper)obj;
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long)value.id);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(__db) {
            public String createQuery() {
                // Positions 1 to 8 set the columns in the listed order and position 9 is the WHERE
                // id. OR REPLACE means a conflicting row is replaced rather than the update
                // failing.
                return "UPDATE OR REPLACE `wallpaper` SET `id` = ?,`name` = ?,`healthy` = ?,`low` = ?,`charging` = ?,`is_custom` = ?,`create_date` = ?,`update_date` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, Object obj) {
                Wallpaper value = (Wallpaper)obj;
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long)value.id);
                }

                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }

                if (value.healthy == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.healthy);
                }

                if (value.low == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.low);
                }

                if (value.charging == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.charging);
                }

                boolean isCustom = value.isCustom;
                statement.bindLong(6, (long)(isCustom ? 1 : 0));
                long millis = calendarConverter.toMillis(value.createDate);
                statement.bindLong(7, millis);
                millis = calendarConverter.toMillis(value.updateDate);
                statement.bindLong(8, millis);
                // Position 9 repeats the id, so an update leaves the row's id unchanged; a null id
                // matches no row.
                if (value.id == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, (long)value.id);
                }
            }
        };
    }
}
