/*
 * Binds the row_text_button layout, whose root view is itself the Button, so no child lookup is
 * done and the binding cannot fail on a missing id.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.core.R;

public final class RowTextButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Holds the same object as rootView, since the layout's only bound view is its root.
   */
  @NonNull
  public final Button textButton;

  private RowTextButtonBinding(@NonNull Button rootView, @NonNull Button textButton) {
    this.rootView = rootView;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextButtonBinding bind(@NonNull View rootView) {
    // An explicit check, so a null argument fails here with the message rootView rather than
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a Button.
    Button textButton = (Button) rootView;
    return new RowTextButtonBinding((Button) rootView, textButton);
  }
}
