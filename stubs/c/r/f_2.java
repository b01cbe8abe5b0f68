/* Shim: minified name of androidx.room.EntityInsertionAdapter; hands on to the real adapter. */
package c.r;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class f_2<T> extends EntityInsertionAdapter<T> {
    public f_2(j database) {
        super(database);
    }

    /** createQuery */
    public abstract String c();

    /** bind */
    public abstract void e(c.t.a.f_2 statement, T entity);

    /** insert */
    public void f(T entity) {
        insert(entity);
    }

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        e(new c.t.a.f_2(statement), entity);
    }
}
