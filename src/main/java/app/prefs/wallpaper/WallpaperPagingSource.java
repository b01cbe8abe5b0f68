package app.prefs.wallpaper;

import android.database.Cursor;

import c.r.j;
import c.r.l;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns each page of query rows into Wallpaper objects, one per row, in cursor order.
 */
public class WallpaperPagingSource extends c.r.q.a<Wallpaper> {
    /**
     * Supplies the database converter that turns the two stored date longs into Calendar values.
     */
    public final WallpaperDaoImpl owner;

    @Override
    public List<Wallpaper> c(final Cursor cursor) {
        // Column positions are resolved by name once per page, before the row loop, so the loop
        // reads by index only.
        final int _cursorIndexOfId = c.h.b.g_2.w(cursor, "id");
        final int _cursorIndexOfName = c.h.b.g_2.w(cursor, "name");
        final int _cursorIndexOfHealthy = c.h.b.g_2.w(cursor, "healthy");
        final int _cursorIndexOfLow = c.h.b.g_2.w(cursor, "low");
        final int _cursorIndexOfCharging = c.h.b.g_2.w(cursor, "charging");
        final int _cursorIndexOfIsCustom = c.h.b.g_2.w(cursor, "is_custom");
        final int _cursorIndexOfCreateDate = c.h.b.g_2.w(cursor, "create_date");
        final int _cursorIndexOfUpdateDate = c.h.b.g_2.w(cursor, "update_date");
        // Sized from the row count so the list never has to grow while the page is filled.
        final List<Wallpaper> _result = new ArrayList<Wallpaper>(cursor.getCount());
        while (cursor.moveToNext()) {
            final Wallpaper _item;
            final java.lang.Integer _tmpId;
            // The id and the four text columns keep SQL NULL as null instead of turning it into 0
            // or an empty string.
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
            }
            final java.lang.String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final java.lang.String _tmpHealthy;
            if (cursor.isNull(_cursorIndexOfHealthy)) {
                _tmpHealthy = null;
            } else {
                _tmpHealthy = cursor.getString(_cursorIndexOfHealthy);
            }
            final java.lang.String _tmpLow;
            if (cursor.isNull(_cursorIndexOfLow)) {
                _tmpLow = null;
            } else {
                _tmpLow = cursor.getString(_cursorIndexOfLow);
            }
            final java.lang.String _tmpCharging;
            if (cursor.isNull(_cursorIndexOfCharging)) {
                _tmpCharging = null;
            } else {
                _tmpCharging = cursor.getString(_cursorIndexOfCharging);
            }
            final boolean _tmpIsCustom;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsCustom);
            // Any non-zero stored value counts as a custom wallpaper, so both 1 and 2 give true.
            _tmpIsCustom = _tmp != 0;
            final java.util.Calendar _tmpCreateDate;
            final long _tmp_1;
            // The dates have no null check; a stored long always goes through the converter.
            _tmp_1 = cursor.getLong(_cursorIndexOfCreateDate);
            _tmpCreateDate = owner.calendarConverter.toCalendar(_tmp_1);
            final java.util.Calendar _tmpUpdateDate;
            final long _tmp_2;
            _tmp_2 = cursor.getLong(_cursorIndexOfUpdateDate);
            _tmpUpdateDate = owner.calendarConverter.toCalendar(_tmp_2);
            // Argument order must match the Wallpaper constructor: id, name, healthy, low,
            // charging, custom flag, create date, update date.
            _item = new Wallpaper(_tmpId,_tmpName,_tmpHealthy,_tmpLow,_tmpCharging,_tmpIsCustom,_tmpCreateDate,_tmpUpdateDate);
            _result.add(_item);
        }
        return _result;
    }

    public WallpaperPagingSource(final WallpaperDaoImpl owner,
            final j db, final l sqLiteQuery, final boolean inTransaction,
            final boolean dontLoadTablesFromSelectStatement, final String... tables) {
        super(db, sqLiteQuery, inTransaction, dontLoadTablesFromSelectStatement, tables);
        this.owner = owner;
    }
}
