/* Shim: minified name of androidx.room.DatabaseConfiguration; wraps the real configuration. */
package c.r;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class c_2 {
    final DatabaseConfiguration configuration;
    /** sqliteOpenHelperFactory */
    public final c.t.a.c_2.c a;
    /** context */
    public final Context b;
    /** name */
    public final String c;

    public c_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = new c.t.a.c_2.c(configuration.sqliteOpenHelperFactory);
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
