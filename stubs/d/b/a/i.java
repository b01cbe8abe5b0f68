/* Shim: minified name of com.bumptech.glide.RequestManager (g = glide, h = context,
 * m = load(Integer)); wraps the real one. */
package d.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class i {
    final RequestManager manager;
    public final Glide g;
    public final Context h;

    i(RequestManager manager, Context context) {
        this.manager = manager;
        this.g = Glide.get(context);
        this.h = context;
    }

    public d.b.a.h<Drawable> m(int resourceId) {
        return new d.b.a.h<>(manager.load(resourceId));
    }
}
