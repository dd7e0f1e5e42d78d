/*
 * Typed view lookup for activity_web_view_with_auth. bind finds the progress bar, the QR scan
 * button, the toolbar and the WebView under a ConstraintLayout root and keeps them as final
 * fields. All four are required, so a layout without the WebView fails in bind, before any page
 * can be loaded.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

/**
 * Binds activity_web_view_with_auth; the scan button stays hidden until the page asks for it.
 */
public final class ActivityWebViewWithAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button scanQrButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private constructor: the static inflate and bind methods are the only way to get an instance.
   */
  private ActivityWebViewWithAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull Button scanQrButton, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.scanQrButton = scanQrButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewWithAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewWithAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then attached by hand, so bind gets the same root
    // whether or not it was added to parent.
    View root = inflater.inflate(R.layout.activity_web_view_with_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewWithAuthBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in a fixed order, and id is overwritten before each one, so after a break
    // it holds only the view that failed.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scanQrButton;
      Button scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is looked up last, so its absence is reported only when the three earlier
      // views exist.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root cast needs a ConstraintLayout as the
      // top element.
      return new ActivityWebViewWithAuthBinding((ConstraintLayout) rootView, progressBar, scanQrButton, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
