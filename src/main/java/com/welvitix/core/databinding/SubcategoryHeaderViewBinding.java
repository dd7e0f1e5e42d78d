/*
 * Wraps the subcategory_header_view layout, whose root is a lone TextView that is exposed as
 * headerTextView. bind only checks for null and casts, so it cannot fail on a missing child id.
 * Both inflate overloads go through bind.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.core.R;

public final class SubcategoryHeaderViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerTextView;

  private SubcategoryHeaderViewBinding(@NonNull TextView rootView,
      @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; addView below does that
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.subcategory_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryHeaderViewBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerTextView is the root itself; a non-TextView root throws ClassCastException.
    TextView headerTextView = (TextView) rootView;

    return new SubcategoryHeaderViewBinding((TextView) rootView, headerTextView);
  }
}
