/* Shim: minified name of androidx.room.paging.LimitOffsetDataSource; hands on to the real data source. */
package c.r.q;

import android.database.Cursor;

import androidx.room.paging.LimitOffsetDataSource;

import java.util.List;

public abstract class a<T> extends LimitOffsetDataSource<T> {
    protected a(c.r.j database, c.r.l query, boolean inTransaction, boolean registerObserverImmediately, String... tables) {
        super(database, query.query, inTransaction, registerObserverImmediately, tables);
    }

    /** convertRows */
    public abstract List<T> c(Cursor cursor);

    @Override
    protected List<T> convertRows(Cursor cursor) {
        return c(cursor);
    }
}
