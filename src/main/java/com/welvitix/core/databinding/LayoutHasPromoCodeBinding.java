/*
 * Wraps the layout_has_promo_code layout, a ConstraintLayout root with no child views bound, so
 * the binding exposes only getRoot. The two inflate overloads build the view and funnel it into
 * bind.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvitix.core.R;

public final class LayoutHasPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutHasPromoCodeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHasPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHasPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_has_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHasPromoCodeBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast below and be stored as the root, since
    // casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHasPromoCodeBinding((ConstraintLayout) rootView);
  }
}
