/* Shim: minified name of androidx.sqlite.db.SupportSQLiteDatabase; wraps the real database. */
package c.t.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b {
    public final SupportSQLiteDatabase db;

    public b(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** execSQL */
    public void l(String sql) {
        db.execSQL(sql);
    }
}
