/*
 * Binds a layout whose root is an ExpandableItemView, with no child views to look up, so the
 * binding only carries that root. inflate creates the view from the layout resource and optionally
 * adds it to a parent, and bind wraps it after a null check and a cast.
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

public final class ExpandableItemViewBinding implements ViewBinding {
  @NonNull
  private final ExpandableItemView rootView;

  private ExpandableItemViewBinding(@NonNull ExpandableItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExpandableItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandable_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null rootView would produce a binding holding
    // null. The explicit throw stops that with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExpandableItemViewBinding((ExpandableItemView) rootView);
  }
}
