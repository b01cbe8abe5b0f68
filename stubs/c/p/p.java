/* Shim: minified name of the lambda in DataSource.Factory.asPagingSourceFactory: each call makes
 * the real LegacyPagingSource over a new data source from the factory. */
package c.p;

import androidx.paging.DataSource;
import androidx.paging.LegacyPagingSource;
import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public final class p<Key, Value> implements Function0<PagingSource<Key, Value>> {
    private final DataSource.Factory<Key, Value> factory;
    private final CoroutineDispatcher fetchDispatcher;

    public p(DataSource.Factory<Key, Value> factory, CoroutineDispatcher fetchDispatcher) {
        this.factory = factory;
        this.fetchDispatcher = fetchDispatcher;
    }

    @Override
    public PagingSource<Key, Value> invoke() {
        return new LegacyPagingSource<>(fetchDispatcher, factory.create());
    }
}
