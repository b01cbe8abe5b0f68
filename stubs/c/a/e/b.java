/* Shim: minified name of androidx.activity.result.ActivityResultCallback (a = onActivityResult);
 * an ActivityResult reaches a() as its shim c.a.e.a. */
package c.a.e;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface b<O> extends ActivityResultCallback<O> {
    void a(Object result);

    @Override
    default void onActivityResult(O result) {
        a(result instanceof ActivityResult ? new a((ActivityResult) result) : result);
    }
}
