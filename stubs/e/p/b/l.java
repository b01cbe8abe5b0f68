/* Shim: minified name of kotlin.jvm.functions.Function1 (o = invoke). */
package e.p.b;

import kotlin.jvm.functions.Function1;

public interface l<P1, R> extends Function1<P1, R> {
    R o(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return o(p1);
    }
}
