/* Shim: minified name of androidx.room.util.DBUtil; hands on to it. */
package c.r.r;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

public final class b {
    private b() {
    }

    /** dropFtsSyncTriggers */
    public static void a(c.t.a.b db) {
        DBUtil.dropFtsSyncTriggers(db.db);
    }

    /** query */
    public static Cursor b(c.r.j database, c.r.l query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }
}
