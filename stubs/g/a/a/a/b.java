/* Shim: minified name of toastcompat's me.drakeet.support.toast.ToastCompat: b is the toast it
 * shows; a(view, context) hands on to ToastCompat's own (private) context swap for Android 7.1. */
package g.a.a.a;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import me.drakeet.support.toast.ToastCompat;

import java.lang.reflect.Method;

public final class b {
    /** A static of the compat class that SafeToast reads and does not use. */
    public static int a;
    public final Toast b;

    public b(Context context, Toast toast) {
        this.b = toast;
    }

    public static void a(View view, Context context) {
        try {
            Method setContextCompat = ToastCompat.class.getDeclaredMethod("setContextCompat", View.class, Context.class);
            setContextCompat.setAccessible(true);
            setContextCompat.invoke(null, view, context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
