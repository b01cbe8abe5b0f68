/* Shim: minified name of kotlinx.coroutines.Dispatchers (b_3 = IO). */
package f.a;

import kotlinx.coroutines.Dispatchers;

public final class j0 {
    public static final b0 b_3 = new b0(Dispatchers.getIO());

    private j0() {
    }
}
