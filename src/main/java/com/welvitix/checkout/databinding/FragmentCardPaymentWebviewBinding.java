/*
 * Binds fragment_card_payment_webview, a constraint layout root containing a WebView and a
 * progress bar. inflate builds the layout and passes the root to bind. bind finds the WebView
 * first and the progress bar second, throwing with the resource name of the first id that has no
 * matching view.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class FragmentCardPaymentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView cardPaymentWebView;

  /**
   * Only the reference is held here; bind does not change its visibility or state.
   */
  @NonNull
  public final ProgressBar webViewLoading;

  private FragmentCardPaymentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView cardPaymentWebView, @NonNull ProgressBar webViewLoading) {
    this.rootView = rootView;
    this.cardPaymentWebView = cardPaymentWebView;
    this.webViewLoading = webViewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_payment_webview, parent, false);
    // Attaching here rather than inside the inflater call means bind always receives the inflated
    // layout's own root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardPaymentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The WebView is resolved first, so when both children are missing the error names
      // card_payment_web_view.
      id = R.id.card_payment_web_view;
      WebView cardPaymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentWebView == null) {
        break missingId;
      }

      id = R.id.web_view_loading;
      ProgressBar webViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (webViewLoading == null) {
        break missingId;
      }

      return new FragmentCardPaymentWebviewBinding((ConstraintLayout) rootView, cardPaymentWebView,
          webViewLoading);
    }
    // Converts the failing numeric id to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
