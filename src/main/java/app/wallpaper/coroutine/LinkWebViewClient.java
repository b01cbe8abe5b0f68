/*
 * Loads each non-null requested URL in the same WebView and returns true, so the WebView never
 * hands the navigation elsewhere.
 */
package app.wallpaper.coroutine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps every URL loaded inside the WebView.
 */
public final class LinkWebViewClient extends android.webkit.WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.shouldOverrideUrlLoading(view, url);
        if (url != null) view.loadUrl(url);
        return true;
    }
}
