/* Shim: minified name of androidx.paging.PagingSource; wraps the real paging source that the
 * paging library made, and hands loads, refresh keys, page size and invalidation on to it. */
package c.p;

import androidx.paging.CompatLegacyPagingSource;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class k1<Key, Value> extends PagingSource<Key, Value> implements CompatLegacyPagingSource {
    private final PagingSource<Key, Value> source;

    k1(PagingSource<Key, Value> source) {
        this.source = source;
        source.registerInvalidatedCallback(() -> {
            invalidate();
            return Unit.INSTANCE;
        });
        registerInvalidatedCallback(() -> {
            source.invalidate();
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object load(LoadParams<Key> params, Continuation<? super LoadResult<Key, Value>> continuation) {
        return source.load(params, continuation);
    }

    @Override
    public Key getRefreshKey(PagingState<Key, Value> state) {
        return source.getRefreshKey(state);
    }

    @Override
    public boolean getJumpingSupported() {
        return source.getJumpingSupported();
    }

    @Override
    public boolean getKeyReuseSupported() {
        return source.getKeyReuseSupported();
    }

    @Override
    public void setPageSize(int pageSize) {
        if (source instanceof CompatLegacyPagingSource) {
            ((CompatLegacyPagingSource) source).setPageSize(pageSize);
        }
    }
}
