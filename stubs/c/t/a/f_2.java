/* Shim: minified name of androidx.sqlite.db.SupportSQLiteStatement; wraps the real statement. */
package c.t.a;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    private final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull */
    public void y(int index) {
        statement.bindNull(index);
    }

    /** bindLong */
    public void n(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindString */
    public void m(int index, String value) {
        statement.bindString(index, value);
    }
}
