/*
 * Inflates the feedback layout, wraps its toolbar and web view in a WebBinding, loads the
 * feedback_url string and closes the screen through FeedbackCloseListener when navigation is
 * tapped.
 */
package com.selmero.powerwallpaper.ui;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmero.powerwallpaper.R;

import app.wallpaper.coroutine.BaseWallpaperActivity;
import app.wallpaper.coroutine.FeedbackCloseListener;
import app.wallpaper.coroutine.LinkWebViewClient;

import ui.binding.WebBinding;

/** The feedback web page, kept inside the app. */
public final class FeedbackActivity extends BaseWallpaperActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, then passed to setContentView below.
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_feedback, null);
        WebBinding binding = new WebBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.webView));
        setContentView(root);
        binding.toolbar.setNavigationOnClickListener(new FeedbackCloseListener(this));
        // The URL loads only after the WebViewClient is attached, so that client already sees the
        // first page's navigation.
        binding.webView.setWebViewClient(new LinkWebViewClient());
        binding.webView.loadUrl(getString(R.string.feedback_url));
    }
}
