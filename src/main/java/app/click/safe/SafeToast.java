/*
 * Shows toasts through ToastCompat so that a new toast cancels the one still on screen. One
 * SafeToast is created lazily and shared through Companion.getInstance. showToast keeps the latest
 * toast in a weak reference and cancels it on the next call, before building the new toast from
 * the application context. show$default resolves a string resource and fills in the default
 * duration and gravity before delegating to showToast.
 */
package app.click.safe;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.lang.ref.WeakReference;
import java.util.Objects;

import me.drakeet.support.toast.ToastCompat;

/**
 * 安全的Toast
 */
public final class SafeToast {
    /**
     * Latest shown toast, held weakly so this singleton does not keep it alive; null before the
     * first showToast.
     */
    public WeakReference<ToastCompat> tRef;
    public static final SafeToastCompanion Companion = new SafeToastCompanion((DefaultConstructorMarker) null);

    /**
     * Built once by SafeToastFactory, on the first getValue; SYNCHRONIZED means concurrent first
     * calls still get a single instance.
     */
    public static final Lazy<SafeToast> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SafeToastFactory.instance);

    public static void show$default(SafeToast safeToast, Context context, int resId, int duration, int gravity, int defaultMask) {
        // Bits 4 and 8 of defaultMask replace the passed values with defaults: duration becomes
        // Toast.LENGTH_SHORT and gravity becomes Gravity.CENTER.
        if ((defaultMask & 4) != 0) {
            duration = Toast.LENGTH_SHORT;
        }
        if ((defaultMask & 8) != 0) {
            gravity = Gravity.CENTER;
        }
        Objects.requireNonNull(safeToast);
        Intrinsics.checkNotNullParameter(context, "context");
        // Throws if resId is not a valid string resource for this context.
        CharSequence msg = context.getResources().getText(resId);
        Intrinsics.checkNotNullExpressionValue(msg, "context.resources.getText(resId)");
        safeToast.showToast(context, msg, duration, gravity);
    }

    /**
     * 显示toast
     */
    public final void showToast(Context context, CharSequence text, int duration, int gravity) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        WeakReference<ToastCompat> ref = this.tRef;
        if (ref != null) {
            ToastCompat previous = ref.get();
            // Null once the old toast has been collected, in which case there is nothing to
            // cancel.
            if (previous != null) {
                Toast previousToast = previous.getBaseToast();
                if (previousToast != null) {
                    previousToast.cancel();
                }
            }
            ref.clear();
        }

        // The application context outlives any activity passed in, so the toast does not hold on
        // to that activity.
        Context app = context.getApplicationContext();
        ToastCompat toastCompat = ToastCompat.makeText(app, text, duration);
        this.tRef = new WeakReference<>(toastCompat);

        Intrinsics.checkNotNullExpressionValue(toastCompat, "toastCompat");
        toastCompat.getBaseToast().setGravity(gravity, 0, 0);
        toastCompat.getBaseToast().show();
    }

    public SafeToast(DefaultConstructorMarker marker) {
    }

    public SafeToast() {
    }

    public static final class SafeToastCompanion {
        public static final KProperty<Object>[] delegatedProperties;

        static {
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SafeToastCompanion.class), "INSTANCE", "getINSTANCE()Lcom/selmero/andkit/utils/ToastSafeCompat;");
            properties[0] = reference;
            delegatedProperties = properties;
        }

        public SafeToastCompanion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the same SafeToast on every call.
         */
        public final SafeToast getInstance() {
            return SafeToast.lazyInstance.getValue();
        }

        public SafeToastCompanion() {
        }
    }
}
