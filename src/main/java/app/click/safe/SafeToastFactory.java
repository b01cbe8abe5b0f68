/*
 * Supplies the initializer for SafeToast's lazy singleton: each invoke builds a fresh SafeToast,
 * and the lazy holder calls it once.
 */
package app.click.safe;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class SafeToastFactory extends Lambda implements Function0 {
    public static final SafeToastFactory instance = new SafeToastFactory();

    @Override
    public Object invoke() {
        return new SafeToast((DefaultConstructorMarker) null);
    }

    public SafeToastFactory() {
        super(0);
    }
}
