/* Shim: minified name of kotlin.jvm.internal.PropertyReference1Impl. */
package e.p.c;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

public class n extends PropertyReference1Impl implements e.s.f_2<Object> {
    public n(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
