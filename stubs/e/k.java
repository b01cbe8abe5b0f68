/* Shim: minified name of kotlin.Unit; a is its only value, the real Unit. */
package e;

import kotlin.Unit;

public final class k {
    public static final Unit a = Unit.INSTANCE;

    private k() {
    }
}
