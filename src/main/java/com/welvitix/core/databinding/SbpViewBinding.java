/*
 * Inflates sbp_view directly into a required parent and wraps that parent, not a child, as the
 * binding root.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvitix.core.R;

public final class SbpViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SbpViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SbpViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent must be
    // non-null and is what bind receives.
    inflater.inflate(R.layout.sbp_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SbpViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SbpViewBinding(rootView);
  }
}
