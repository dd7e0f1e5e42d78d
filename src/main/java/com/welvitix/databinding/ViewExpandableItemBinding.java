/*
 * Wraps a layout whose root is an ExpandableItemView. Inflate builds the layout and hands it to
 * bind, which casts the root and stores it for getRoot. The class has no child view fields, so the
 * root is its only handle.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.R;
import com.welvitix.ui.refund.views.ExpandableItemView;

public final class ViewExpandableItemBinding implements ViewBinding {
  @NonNull
  private final ExpandableItemView rootView;

  private ViewExpandableItemBinding(@NonNull ExpandableItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExpandableItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. When
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_expandable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewExpandableItemBinding((ExpandableItemView) rootView);
  }
}
