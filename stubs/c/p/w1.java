/* Shim: minified name of androidx.paging.SuspendingPagingSourceFactory; wraps the real factory. */
package c.p;

import androidx.paging.PagingSource;
import androidx.paging.SuspendingPagingSourceFactory;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public final class w1<Key, Value> {
    private final SuspendingPagingSourceFactory<Key, Value> factory;

    public w1(CoroutineDispatcher dispatcher, Function0<? extends PagingSource<Key, Value>> delegate) {
        this.factory = new SuspendingPagingSourceFactory<>(dispatcher, delegate);
    }

    /** invoke */
    public k1<Key, Value> a() {
        return new k1<>(factory.invoke());
    }
}
