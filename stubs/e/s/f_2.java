/* Shim: minified name of kotlin.reflect.KProperty. */
package e.s;

import kotlin.reflect.KProperty;

@SuppressWarnings("rawtypes")
public interface f_2<V> extends KProperty {
}
