/* Shim: minified name of com.google.android.material.textfield.EndIconDelegate, which material keeps
 * package-private: a_3 is the layout, b its context, c_5 its end icon view, a() initialize. */
package d.c.a.a.z;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class m {
    public final TextInputLayout a_3;
    public final Context b;
    public final CheckableImageButton c_5;

    public m(TextInputLayout textInputLayout) {
        this.a_3 = textInputLayout;
        this.b = textInputLayout.getContext();
        this.c_5 = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
    }

    public abstract void a();
}
