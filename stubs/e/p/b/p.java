/* Shim: minified name of kotlin.jvm.functions.Function2 (l = invoke). */
package e.p.b;

import kotlin.jvm.functions.Function2;

public interface p extends Function2<Object, Object, Object> {
    Object l(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return l(p1, p2);
    }
}
