/* Shim: minified name of kotlin.Lazy; wraps a real lazy value. */
package e;

import kotlin.Lazy;

public final class b<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public b(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
