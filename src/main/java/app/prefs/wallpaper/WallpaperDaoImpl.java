package app.prefs.wallpaper;

import android.database.Cursor;

import c.p.k1;
import c.p.o;
import c.p.p;
import c.p.w1;
import c.r.j;
import c.r.l;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class WallpaperDaoImpl implements WallpaperDao {
    public final j database;
    public final c.r.f_2<Wallpaper> insertAdapter;
    public final c.r.e_2<Wallpaper> deleteAdapter;
    public final c.r.e_2<Wallpaper> updateAdapter;
    public final CalendarConverter calendarConverter = new CalendarConverter();

    /**
     * f() sits in finally so it always follows c(), even when the adapter or n() throws. n() is
     * reached only after the adapter succeeds.
     */
    public void insert(final Wallpaper entity) {
        this.database.b();
        this.database.c();

        try {
            this.insertAdapter.f(entity);
            this.database.n();
        } finally {
            this.database.f();
        }
    }

    /**
     * Uses the same c()/n()/f() bracket as insert.
     */
    public void delete(final Wallpaper entity) {
        this.database.b();
        this.database.c();

        try {
            this.deleteAdapter.f(entity);
            this.database.n();
        } finally {
            this.database.f();
        }

    }

    /**
     * Uses the same c()/n()/f() bracket as insert.
     */
    public void update(final Wallpaper entity) {
        this.database.b();
        this.database.c();

        try {
            this.updateAdapter.f(entity);
            this.database.n();
        } finally {
            this.database.f();
        }
    }

    public k1<Integer, Wallpaper> getPagedWallpapers() {
        final l _statement = l.e("SELECT * FROM wallpaper ORDER BY `update_date` DESC", 0);

        // Data source factory backing the pager.
        o.b<Integer, Wallpaper> delegate = new o.b<Integer, Wallpaper>() {
            @Override
            public WallpaperPagingSource create() {
                return new WallpaperPagingSource(WallpaperDaoImpl.this, database, _statement, false, true, "wallpaper");
            }
        };

        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "fetchDispatcher");
        return (k1) new w1<>(dispatcher, new p(delegate, dispatcher)).a();
    }

    public Wallpaper getWallpaper(final int id) {
        // The 1 is the number of placeholders. Binding positions start at 1.
        final l _statement = l.e("SELECT * FROM wallpaper WHERE id=?", 1);

        _statement.n(1, (long)id);

        this.database.b();

        Wallpaper result = null;
        final Cursor _cursor = c.r.r.b.b(database, _statement, false, null);

        try {
            final int _cursorIndexOfId = c.h.b.g_2.w(_cursor, "id");
            final int _cursorIndexOfName = c.h.b.g_2.w(_cursor, "name");
            final int _cursorIndexOfHealthy = c.h.b.g_2.w(_cursor, "healthy");
            final int _cursorIndexOfLow = c.h.b.g_2.w(_cursor, "low");
            final int _cursorIndexOfCharging = c.h.b.g_2.w(_cursor, "charging");
            final int _cursorIndexOfIsCustom = c.h.b.g_2.w(_cursor, "is_custom");
            final int _cursorIndexOfCreateDate = c.h.b.g_2.w(_cursor, "create_date");
            final int _cursorIndexOfUpdateDate = c.h.b.g_2.w(_cursor, "update_date");
            // Only the first row is read. If the cursor is empty, result stays null.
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
                // is_custom is stored as an integer. Any non-zero value reads as true.
                _tmp = _cursor.getInt(_cursorIndexOfIsCustom);
                _tmpIsCustom = _tmp != 0;
                final Calendar _tmpCreateDate;
                final long _tmp_1;
                // Dates are stored as epoch milliseconds, matching what the adapters write with
                // toMillis.
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);

                _tmpCreateDate = calendarConverter.toCalendar(_tmp_1);
                final Calendar _tmpUpdateDate;
                final long _tmp_2;
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateDate);

                _tmpUpdateDate = calendarConverter.toCalendar(_tmp_2);
                result = new Wallpaper(_tmpId, _tmpName, _tmpHealthy, _tmpLow, _tmpCharging, _tmpIsCustom, _tmpCreateDate, _tmpUpdateDate);
            }
        } finally {
            // The cursor is closed in finally, even when a column read throws.
            _cursor.close();
            _statement.g();
        }

        return result;
    }

    /**
     * calendarConverter is set by its field initializer before this body runs, so the adapters
     * below can use it.
     */
    public WallpaperDaoImpl(j __db) {
        this.database = __db;

        this.insertAdapter = new c.r.f_2(__db) {
            public String c() {
                // With OR REPLACE, an insert whose id already exists replaces that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `wallpaper` (`id`,`name`,`healthy`,`low`,`charging`,`is_custom`,`create_date`,`update_date`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Positions 1 to 8 follow the column list in c(). Reordering either one without the
            // other writes values into the wrong columns.
            public void e(final c.t.a.f_2 statement, final Object obj) {
                final Wallpaper value = (Wallpaper)obj;
                if (value.id == null) {
                    statement.y(1);
                } else {
                    statement.n(1, (long)value.id);
                }

                if (value.name == null) {
                    statement.y(2);
                } else {
                    statement.m(2, value.name);
                }

                if (value.healthy == null) {
                    statement.y(3);
                } else {
                    statement.m(3, value.healthy);
                }

                if (value.low == null) {
                    statement.y(4);
                } else {
                    statement.m(4, value.low);
                }

                if (value.charging == null) {
                    statement.y(5);
                } else {
                    statement.m(5, value.charging);
                }

                boolean isCustom = value.isCustom;
                // is_custom is written as 1 or 0, which getWallpaper reads back as non-zero
                // meaning true.
                statement.n(6, (long)(isCustom ? 1 : 0));
                // Dates are written as epoch milliseconds so getWallpaper can rebuild them with
                // getLong.
                long millis = calendarConverter.toMillis(value.createDate);
                statement.n(7, millis);
                millis = calendarConverter.toMillis(value.updateDate);
                statement.n(8, millis);
            }
        };
        this.deleteAdapter = new c.r.e_2(__db) {
            public String c() {
                // Rows are matched on id only. Every other field of the entity is ignored.
                return "DELETE FROM `wallpaper` WHERE `id` = ?";
            }

            public void e(c.t.a.f_2 statement, Object obj) {
                Wallpaper value = (Wallpaper)obj;
                if (value.id == null) {
                    statement.y(1);
                } else {
                    statement.n(1, (long)value.id);
                }
            }
        };
        this.updateAdapter = new c.r.e_2(__db) {
            public String c() {
                // Every column is rewritten, including id. With OR REPLACE, a unique-constraint
                // conflict removes the other row instead of failing.
                return "UPDATE OR REPLACE `wallpaper` SET `id` = ?,`name` = ?,`healthy` = ?,`low` = ?,`charging` = ?,`is_custom` = ?,`create_date` = ?,`update_date` = ? WHERE `id` = ?";
            }

            public void e(c.t.a.f_2 statement, Object obj) {
                Wallpaper value = (Wallpaper)obj;
                if (value.id == null) {
                    statement.y(1);
                } else {
                    statement.n(1, (long)value.id);
                }

                if (value.name == null) {
                    statement.y(2);
                } else {
                    statement.m(2, value.name);
                }

                if (value.healthy == null) {
                    statement.y(3);
                } else {
                    statement.m(3, value.healthy);
                }

                if (value.low == null) {
                    statement.y(4);
                } else {
                    statement.m(4, value.low);
                }

                if (value.charging == null) {
                    statement.y(5);
                } else {
                    statement.m(5, value.charging);
                }

                boolean isCustom = value.isCustom;
                statement.n(6, (long)(isCustom ? 1 : 0));
                long millis = calendarConverter.toMillis(value.createDate);
                statement.n(7, millis);
                millis = calendarConverter.toMillis(value.updateDate);
                statement.n(8, millis);
                // Position 9 is the WHERE id. It takes the same value as position 1, so the
                // targeted row keeps its key.
                if (value.id == null) {
                    statement.y(9);
                } else {
                    statement.n(9, (long)value.id);
                }
            }
        };
    }
}
