/*
 * Binds the authorization layout, a FrameLayout root with a WebView and a FrameLayout named
 * progress. inflate passes its new root to bind, which needs both children by id before building
 * an instance, and getRoot returns the root for the caller to display.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class FragmentAuthorizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView authWebView;

  /**
   * A FrameLayout found by id under the root, separate from the root itself.
   */
  @NonNull
  public final FrameLayout progress;

  private FragmentAuthorizeBinding(@NonNull FrameLayout rootView, @NonNull WebView authWebView,
      @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.authWebView = authWebView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.fragment_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // authWebView is checked first, so if both children are absent the error names authWebView.
    missingId: {
      id = R.id.authWebView;
      WebView authWebView = ViewBindings.findChildViewById(rootView, id);
      if (authWebView == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast happens only after both lookups pass.
      return new FragmentAuthorizeBinding((FrameLayout) rootView, authWebView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
