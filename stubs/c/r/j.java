/* Shim: minified name of androidx.room.RoomDatabase (with j.a = its Builder, j.b = its Callback);
 * hands every call on to the real Room. */
package c.r;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class j extends RoomDatabase {
    /** RoomDatabase.mCallbacks, as the generated code reads it. */
    public List<b> g;
    /** RoomDatabase.mDatabase, as the generated code writes it; k(db) hands it on. */
    public volatile c.t.a.b a_3;

    public abstract c.t.a.c_2 e(c_2 config);

    public abstract i d();

    public abstract Map<Class<?>, List<Class<?>>> g();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new c_2(config)).helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d().tracker;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return g();
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            g = new ArrayList<>();
            for (RoomDatabase.Callback callback : mCallbacks) {
                g.add(new b(callback));
            }
        }
    }

    /** internalInitInvalidationTracker; also stores the opened database as mDatabase. */
    public void k(c.t.a.b db) {
        mDatabase = db.db;
        internalInitInvalidationTracker(db.db);
    }

    /** The decompiled database has no clearAllTables, and nothing in the app calls it. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }

    /** assertNotMainThread */
    public void b() {
        assertNotMainThread();
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public void n() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public void f() {
        endTransaction();
    }

    public static final class a<T extends j> {
        private final RoomDatabase.Builder<T> builder;
        /** The asset the database is first copied from (createFromAsset), or null. */
        public String n;

        public a(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        /** build */
        public j b() {
            if (n != null) {
                builder.createFromAsset(n);
            }
            return builder.build();
        }
    }

    public static final class b {
        private final RoomDatabase.Callback callback;

        b(RoomDatabase.Callback callback) {
            this.callback = callback;
        }

        /** onOpen */
        public void a(c.t.a.b db) {
            callback.onOpen(db.db);
        }
    }
}
