/* Shim: minified name of kotlin.LazyThreadSafetyMode. */
package e;

import kotlin.LazyThreadSafetyMode;

public final class c_2 {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private c_2() {
    }
}
