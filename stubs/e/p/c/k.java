/* Shim: minified name of kotlin.jvm.internal.Lambda. */
package e.p.c;

import kotlin.jvm.internal.Lambda;

public abstract class k<R> extends Lambda<R> {
    public k(int arity) {
        super(arity);
    }
}
