/* Shim: minified name of com.bumptech.glide.Glide (e = with(View), c = getRetriever(Context), whose
 * g = get(Fragment)); hands on to the real Glide. */
package d.b.a;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b {
    private final RequestManagerRetriever retriever;

    private b(RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }

    public static i e(View view) {
        return new i(Glide.with(view), view.getContext());
    }

    public static b c(Context context) {
        return new b(Glide.get(context).getRequestManagerRetriever());
    }

    public i g(Fragment fragment) {
        return new i(retriever.get(fragment), fragment.requireContext());
    }
}
