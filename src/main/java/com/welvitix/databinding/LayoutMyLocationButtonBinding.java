/*
 * Wraps a layout that is inflated straight into a caller's ViewGroup and holds a
 * WelvitixSmallImageButton and a ProgressBar. When built through inflate, the binding's root is
 * the parent passed in, so getRoot returns that parent and bind searches it for both views.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixSmallImageButton;

public final class LayoutMyLocationButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WelvitixSmallImageButton button;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutMyLocationButtonBinding(@NonNull View rootView,
      @NonNull WelvitixSmallImageButton button, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: inflate with a root attaches the inflated views to it, and bind then runs
   * on parent itself instead of on a new root view.
   */
  @NonNull
  public static LayoutMyLocationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_my_location_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMyLocationButtonBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a required view is missing.
    int id;
    // The button is looked up first, so when both views are missing the exception names the button
    // id.
    missingId: {
      id = R.id.button;
      WelvitixSmallImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutMyLocationButtonBinding(rootView, button, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
