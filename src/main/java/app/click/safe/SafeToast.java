package app.click.safe;

import android.content.Context;
import android.widget.Toast;

import e.c_2;
import e.p.c.e_2;
import e.p.c.j;
import e.p.c.n;
import e.p.c.s;
import e.s.f_2;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * 安全的Toast
 */
public final class SafeToast {
    public WeakReference<g.a.a.a.b> tRef;
    public static final SafeToastCompanion Companion = new SafeToastCompanion((e_2) null);

    /**
     * The single shared SafeToast is built on first access, with synchronized initialisation.
     */
    public static final e.b<SafeToast> lazyInstance = d.c.a.a.a.a0(c_2.SYNCHRONIZED, SafeToastFactory.instance);

    public static void show$default(SafeToast safeToast, Context context, int resId, int duration, int gravity, int defaultMask) {
        // Bits 4 and 8 of defaultMask replace the passed values with defaults. Duration becomes 0
        // (Toast.LENGTH_SHORT) and gravity becomes 17 (Gravity.CENTER).
        if ((defaultMask & 4) != 0) {
            duration = 0;
        }
        if ((defaultMask & 8) != 0) {
            gravity = 17;
        }
        Objects.requireNonNull(safeToast);
        j.e(context, "context");
        CharSequence msg = context.getResources().getText(resId);
        j.d(msg, "context.resources.getText(resId)");
        safeToast.showToast(context, msg, duration, gravity);
    }

    /**
     * 显示toast
     */
    public final void showToast(Context context, CharSequence text, int duration, int gravity) {
        j.e(context, "context");
        j.e(text, "text");
        // Only one toast is kept at a time. The previous one is cancelled and its reference
        // cleared before the new one is built, so toasts replace each other instead of queueing.
        WeakReference<g.a.a.a.b> ref = this.tRef;
        if (ref != null) {
            g.a.a.a.b previous = ref.get();
            if (previous != null) {
                Toast previousToast = previous.b;
                if (previousToast != null) {
                    previousToast.cancel();
                }
            }
            ref.clear();
        }

        // The toast is built from the application context, so it does not reference the caller's
        // context.
        Context app = context.getApplicationContext();
        // Reads the compat class's static field; the value is not used.
        int compatValue = g.a.a.a.b.a;
        Toast toast = Toast.makeText(app, text, duration);
        g.a.a.a.b.a(toast.getView(), new g.a.a.a.a(app, toast));
        g.a.a.a.b toastCompat = new g.a.a.a.b(app, toast);
        // The toast is held weakly, so the shared instance never keeps a finished toast alive.
        this.tRef = new WeakReference<>(toastCompat);

        j.d(toastCompat, "toastCompat");
        // Offsets are 0, so gravity alone places the toast.
        toastCompat.b.setGravity(gravity, 0, 0);
        toastCompat.b.show();
    }

    public SafeToast(e_2 marker) {
    }

    public SafeToast() {
    }

    public static final class SafeToastCompanion {
        public static final f_2<Object>[] delegatedProperties;

        static {
            f_2[] properties = new f_2[1];
            n reference = new n(s.a(SafeToastCompanion.class), "INSTANCE", "getINSTANCE()Lcom/selmero/andkit/utils/ToastSafeCompat;");
            Objects.requireNonNull(s.a);
            properties[0] = reference;
            delegatedProperties = properties;
        }

        public SafeToastCompanion(e_2 marker) {
        }

        public final SafeToast getInstance() {
            return SafeToast.lazyInstance.getValue();
        }

        public SafeToastCompanion() {
        }
    }
}
