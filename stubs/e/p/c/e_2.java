/* Shim: minified name of kotlin.jvm.internal.DefaultConstructorMarker: a type that is only ever null. */
package e.p.c;

public final class e_2 {
    private e_2() {
    }
}
