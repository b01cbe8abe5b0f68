/* Shim: minified name of androidx.paging.DataSource (o.b = its Factory). */
package c.p;

import androidx.paging.DataSource;

public final class o {
    private o() {
    }

    public abstract static class b<Key, Value> extends DataSource.Factory<Key, Value> {
    }
}
