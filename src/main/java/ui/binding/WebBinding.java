/*
 * Holds the views of the web page screen, made up of a root, a toolbar and the WebView that shows
 * the content.
 */
package ui.binding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class WebBinding {
    public final ConstraintLayout root;

    public final MaterialToolbar toolbar;

    public final WebView webView;

    public WebBinding(ConstraintLayout root, MaterialToolbar toolbar, WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
