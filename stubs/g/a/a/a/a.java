/* Shim: minified name of toastcompat's SafeToastContext, the context a toast's view gets on
 * Android 7.1; toastcompat keeps that class package-private, so this plain wrapper stands for it. */
package g.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

public final class a extends ContextWrapper {
    final Toast toast;

    public a(Context base, Toast toast) {
        super(base);
        this.toast = toast;
    }
}
