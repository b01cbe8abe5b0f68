/* Shim: minified name of androidx.room.RoomOpenHelper (k.a = its Delegate, k.b = its ValidationResult);
 * hands on to the real open helper, which runs the delegate below. */
package c.r;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class k extends RoomOpenHelper {
    public k(c_2 configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        /** createAllTables */
        public abstract void a(c.t.a.b db);

        /** dropAllTables */
        public abstract void b(c.t.a.b db);

        /** onCreate */
        public abstract void c(c.t.a.b db);

        /** onOpen */
        public abstract void d(c.t.a.b db);

        /** onPostMigrate */
        public abstract void e(c.t.a.b db);

        /** onPreMigrate */
        public abstract void f(c.t.a.b db);

        /** onValidateSchema */
        public abstract k.b g(c.t.a.b db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(new c.t.a.b(db));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            b(new c.t.a.b(db));
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            c(new c.t.a.b(db));
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            d(new c.t.a.b(db));
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            e(new c.t.a.b(db));
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            f(new c.t.a.b(db));
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new c.t.a.b(db)).result;
        }
    }

    public static final class b {
        final RoomOpenHelper.ValidationResult result;

        public b(boolean isValid, String expectedFoundMsg) {
            this.result = new RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg);
        }
    }
}
