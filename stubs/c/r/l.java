/* Shim: minified name of androidx.room.RoomSQLiteQuery; wraps the real query. */
package c.r;

import androidx.room.RoomSQLiteQuery;

public final class l {
    public final RoomSQLiteQuery query;

    private l(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire */
    public static l e(String sql, int argumentCount) {
        return new l(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindLong */
    public void n(int index, long value) {
        query.bindLong(index, value);
    }

    /** release */
    public void g() {
        query.release();
    }
}
