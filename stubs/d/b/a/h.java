/* Shim: minified name of com.bumptech.glide.RequestBuilder (w = load(String), v = into(ImageView));
 * wraps the real one. */
package d.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class h<T> {
    private final RequestBuilder<T> builder;

    h(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** A new request of the manager for resources of transcodeClass (RequestManager.as). */
    public h(Glide glide, i requestManager, Class<T> transcodeClass, Context context) {
        this(requestManager.manager.as(transcodeClass));
    }

    public h<T> w(String model) {
        return new h<>(builder.load(model));
    }

    public void v(ImageView view) {
        builder.into(view);
    }
}
