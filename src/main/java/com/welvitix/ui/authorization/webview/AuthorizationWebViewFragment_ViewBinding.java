/*
 * Looks up the web view and progress overlay in the fragment's layout and stores them in the
 * fragment's fields, so the layout must already be inflated when the constructor runs. unbind
 * nulls both fields and may run only once.
 */
package com.welvitix.ui.authorization.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public class AuthorizationWebViewFragment_ViewBinding implements Unbinder {
  private AuthorizationWebViewFragment target;

  public AuthorizationWebViewFragment_ViewBinding(AuthorizationWebViewFragment target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.authWebView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AuthorizationWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind call fail fast.
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
