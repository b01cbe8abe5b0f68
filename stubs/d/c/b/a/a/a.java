/* Shim: minified name of com.google.common.util.concurrent.ListenableFuture; forwards to a real one. */
package d.c.b.a.a;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class a<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public a(ListenableFuture<V> delegate) {
        super(delegate);
    }
}
