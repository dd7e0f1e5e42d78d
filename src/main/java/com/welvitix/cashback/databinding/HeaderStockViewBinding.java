/*
 * Binds the header_stock_view layout, a ConstraintLayout header with a header text, an "all" text
 * and an arrow image, each found by its id. bind checks allTextView, then arrowImageView, then
 * headerTextView. The first one not found under the root stops the lookup and is named in the
 * thrown exception.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

public final class HeaderStockViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTextView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView headerTextView;

  private HeaderStockViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allTextView, @NonNull ImageView arrowImageView,
      @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.allTextView = allTextView;
    this.arrowImageView = arrowImageView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container; callers that will
    // add the root to a ViewGroup can use the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_stock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStockViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allTextView;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an id placed on the root element would not be found here.
      TextView allTextView = ViewBindings.findChildViewById(rootView, id);
      if (allTextView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new HeaderStockViewBinding((ConstraintLayout) rootView, allTextView, arrowImageView,
          headerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
