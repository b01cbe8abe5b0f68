/*
 * Maps the rows of a Room paged query into Wallpaper objects for a limit/offset data source. The
 * base LimitOffsetDataSource runs the query one page at a time and passes each page's cursor to
 * convertRows, which builds one Wallpaper per row. The DAO passed in as owner supplies the
 * calendar converter for the two date columns, so the same DAO instance must be given to the
 * constructor.
 */
package app.prefs.wallpaper;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public class WallpaperPagingSource extends LimitOffsetDataSource<Wallpaper> {
    /**
     * DAO that created this source; convertRows calls its calendarConverter once per date column
     * on every row.
     */
    public final WallpaperDaoImpl owner;

    @Override
    public List<Wallpaper> convertRows(final Cursor cursor) {
        // Column positions are looked up by name once per page rather than once per row;
        // getColumnIndexOrThrow throws if the query does not return a column, so the SELECT must
        // include all eight.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfHealthy = CursorUtil.getColumnIndexOrThrow(cursor, "healthy");
        final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(cursor, "low");
        final int _cursorIndexOfCharging = CursorUtil.getColumnIndexOrThrow(cursor, "charging");
        final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(cursor, "is_custom");
        final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(cursor, "create_date");
        final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(cursor, "update_date");
        // Sized to the cursor's row count, so one page never makes the list grow.
        final List<Wallpaper> _result = new ArrayList<Wallpaper>(cursor.getCount());
        while (cursor.moveToNext()) {
            final Wallpaper _item;
            final java.lang.Integer _tmpId;
            // The isNull check keeps a SQL NULL id as null, since getInt would return 0 for it;
            // the four text columns are guarded the same way.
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
            // is_custom has no null check, and any non-zero value counts as true, e.g. 1 gives
            // true and 0 gives false.
            _tmp = cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp != 0;
            final java.util.Calendar _tmpCreateDate;
            final long _tmp_1;
            // Dates are stored as longs and turned into Calendar objects by the owner's converter.
            _tmp_1 = cursor.getLong(_cursorIndexOfCreateDate);
            _tmpCreateDate = owner.calendarConverter.toCalendar(_tmp_1);
            final java.util.Calendar _tmpUpdateDate;
            final long _tmp_2;
            _tmp_2 = cursor.getLong(_cursorIndexOfUpdateDate);
            _tmpUpdateDate = owner.calendarConverter.toCalendar(_tmp_2);
            _item = new Wallpaper(_tmpId,_tmpName,_tmpHealthy,_tmpLow,_tmpCharging,_tmpIsCustom,_tmpCreateDate,_tmpUpdateDate);
            _result.add(_item);
        }
        return _result;
    }

    public WallpaperPagingSource(final WallpaperDaoImpl owner,
            final RoomDatabase db, final RoomSQLiteQuery sqLiteQuery, final boolean inTransaction,
            final boolean dontLoadTablesFromSelectStatement, final String... tables) {
        // The base class gets the database, query, transaction flags and the tables it watches;
        // owner is stored after super returns.
        super(db, sqLiteQuery, inTransaction, dontLoadTablesFromSelectStatement, tables);
        this.owner = owner;
    }
}
