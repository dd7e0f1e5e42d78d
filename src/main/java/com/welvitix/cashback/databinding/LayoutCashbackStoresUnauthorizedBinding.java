/*
 * Gives typed access to the views of the unauthorized-state stores layout, either by inflating it
 * or by wrapping an existing view. bind resolves authBtn before needAuthTitle and constructs the
 * binding only when both exist, so callers can use either field without a null check.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

/**
 * Binds layout_cashback_stores_unauthorized: a WelvitixMainButton authBtn and a needAuthTitle text
 * view under a ConstraintLayout root.
 */
public final class LayoutCashbackStoresUnauthorizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WelvitixMainButton authBtn;

  @NonNull
  public final TextView needAuthTitle;

  private LayoutCashbackStoresUnauthorizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull WelvitixMainButton authBtn, @NonNull TextView needAuthTitle) {
    this.rootView = rootView;
    this.authBtn = authBtn;
    this.needAuthTitle = needAuthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashbackStoresUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashbackStoresUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true the root is added by
    // addView afterwards, so a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_cashback_stores_unauthorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashbackStoresUnauthorizedBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, on a miss, the error path below can turn it into a
    // readable resource name.
    int id;
    missingId: {
      id = R.id.authBtn;
      // The result is cast to WelvitixMainButton on assignment, so a view of another type under
      // this id fails with ClassCastException.
      WelvitixMainButton authBtn = ViewBindings.findChildViewById(rootView, id);
      if (authBtn == null) {
        break missingId;
      }

      id = R.id.needAuthTitle;
      TextView needAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (needAuthTitle == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new LayoutCashbackStoresUnauthorizedBinding((ConstraintLayout) rootView, authBtn,
          needAuthTitle);
    }
    // getResourceName yields package:type/entry, so a missing title is reported as the package
    // followed by :id/needAuthTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
