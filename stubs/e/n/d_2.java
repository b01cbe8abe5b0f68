/* Shim: minified name of kotlin.coroutines.Continuation. */
package e.n;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
