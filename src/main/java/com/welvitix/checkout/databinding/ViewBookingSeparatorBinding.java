/*
 * Wraps the view_booking_separator layout, whose root is a BookingSeparatorView. The binding keeps
 * just that root, and getRoot returns it under the custom type.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.checkout.R;
import com.welvitix.checkout.coupons_count.view.BookingSeparatorView;

public final class ViewBookingSeparatorBinding implements ViewBinding {
  @NonNull
  private final BookingSeparatorView rootView;

  private ViewBookingSeparatorBinding(@NonNull BookingSeparatorView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BookingSeparatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the returned view is the separator itself. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_booking_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingSeparatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is any other view class.
    return new ViewBookingSeparatorBinding((BookingSeparatorView) rootView);
  }
}
