/*
 * Binds the layout activity_web_view to a nested title binding and its WebView. As in the other
 * bindings, inflate calls bind, and bind calls the private constructor, which throws if either id
 * is missing.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zendetor.job.R;

public final class ActivityWebViewBinding extends BaseBinding<LinearLayout> {
  public final LayoutTitleBinding titleWebView;
  public final WebView webView;

  private ActivityWebViewBinding(View root) {
    super((LinearLayout) root);
    titleWebView = LayoutTitleBinding.bind(Views.need(root, R.id.title_web_view));
    // Only the view is found; no WebView settings are applied here.
    webView = Views.need(root, R.id.web_view);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.activity_web_view, parent, attachToParent));
  }

  public static ActivityWebViewBinding bind(View rootView) { return new ActivityWebViewBinding(rootView); }
}
