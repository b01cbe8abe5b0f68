/* Shim: minified name of kotlin.text.StringsKt (j = startsWith with defaults); hands on to it. */
package e.u;

import kotlin.text.StringsKt;

public final class c_2 {
    private c_2() {
    }

    /** Bit 2 of mask leaves ignoreCase at its default, false. */
    public static boolean j(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
