/* Shim: minified name of com.google.android.material.dialog.MaterialAlertDialogBuilder (a = create). */
package d.c.a.a.n;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b extends MaterialAlertDialogBuilder {
    public b(Context context) {
        super(context);
    }

    public AlertDialog a() {
        return create();
    }
}
