/*
 * Wraps a layout whose root view is itself an ErrorLayout and binds nothing below it. The root is
 * exposed both through getRoot and through errorLayout, which refer to the same object.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.R;
import com.welvitix.core.view.ErrorLayout;

public final class LayoutSearchErrorBinding implements ViewBinding {
  @NonNull
  private final ErrorLayout rootView;

  @NonNull
  public final ErrorLayout errorLayout;

  private LayoutSearchErrorBinding(@NonNull ErrorLayout rootView,
      @NonNull ErrorLayout errorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public ErrorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does no id lookups; it rejects a null view with a NullPointerException and casts the view
   * to ErrorLayout, which throws ClassCastException for any other type.
   */
  @NonNull
  public static LayoutSearchErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast result feeds both fields, so errorLayout and getRoot always return the same view.
    ErrorLayout errorLayout = (ErrorLayout) rootView;
    return new LayoutSearchErrorBinding((ErrorLayout) rootView, errorLayout);
  }
}
