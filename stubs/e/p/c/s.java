/* Shim: minified name of kotlin.jvm.internal.Reflection (a = its factory, a(Class) =
 * getOrCreateKotlinClass); hands on to it. */
package e.p.c;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class s {
    /** The factory Reflection uses when kotlin-reflect is absent, as here. */
    public static final ReflectionFactory a = new ReflectionFactory();

    private s() {
    }

    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
