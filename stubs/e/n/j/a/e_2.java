/* Shim: minified name of kotlin.coroutines.jvm.internal.DebugMetadata, the annotation the Kotlin
 * compiler puts on coroutine classes; nothing reads it here. */
package e.n.j.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
