/*
 * Looks up a web view and its loading progress bar in the inflated view tree and stores them in
 * the card payment fragment's fields; unbind nulls both fields and throws IllegalStateException if
 * called a second time.
 */
package com.welvitix.checkout.card_payment_web_view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.checkout.R;

public class CardPaymentWebViewFragment_ViewBinding implements Unbinder {
  private CardPaymentWebViewFragment target;

  public CardPaymentWebViewFragment_ViewBinding(CardPaymentWebViewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the view tree or the view found there has a
    // different type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.card_payment_web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_view_loading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CardPaymentWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
