/*
 * Binds a layout whose root view is itself a DefaultButton, so the binding holds no children and
 * getRoot returns that button. bind only checks for null and casts.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.R;
import com.welvitix.ui.refund.views.DefaultButton;

public final class DefaultButtonBinding implements ViewBinding {
  @NonNull
  private final DefaultButton rootView;

  private DefaultButtonBinding(@NonNull DefaultButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DefaultButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultButtonBinding bind(@NonNull View rootView) {
    // @NonNull alone does not stop a null rootView, so this check rejects it with the message
    // rootView. A non-null view of another class throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DefaultButtonBinding((DefaultButton) rootView);
  }
}
