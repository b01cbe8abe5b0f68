/* Shim: minified name of androidx.room.EntityDeletionOrUpdateAdapter; hands on to the real adapter. */
package c.r;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class e_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public e_2(j database) {
        super(database);
    }

    /** createQuery */
    public abstract String c();

    /** bind */
    public abstract void e(c.t.a.f_2 statement, T entity);

    /** handle */
    public int f(T entity) {
        return handle(entity);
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
