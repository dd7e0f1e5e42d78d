/*
 * Wraps a layout whose LinearLayout root has no child views bound by id, so the binding holds only
 * the root. bind therefore does no lookups; it only rejects a null view and casts it.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.R;

public final class LayoutOperationsHistoryProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOperationsHistoryProfileItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationsHistoryProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationsHistoryProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_operations_history_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationsHistoryProfileItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a null rootView throws
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new LayoutOperationsHistoryProfileItemBinding((LinearLayout) rootView);
  }
}
