/* Shim: minified name of androidx.activity.result.ActivityResult (f = resultCode, g = data). */
package c.a.e;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class a {
    public final int f;
    public final Intent g;

    public a(ActivityResult result) {
        this.f = result.getResultCode();
        this.g = result.getData();
    }
}
