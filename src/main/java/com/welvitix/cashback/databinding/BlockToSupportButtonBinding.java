/*
 * Binds the block_to_support_button layout, whose root view is the button itself. bind does no
 * child lookups; it only checks for null and casts.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.cashback.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

/**
 * The layout is a single WelvitixDefaultButton, so the root and button refer to the same object.
 */
public final class BlockToSupportButtonBinding implements ViewBinding {
  @NonNull
  private final WelvitixDefaultButton rootView;

  @NonNull
  public final WelvitixDefaultButton button;

  private BlockToSupportButtonBinding(@NonNull WelvitixDefaultButton rootView,
      @NonNull WelvitixDefaultButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public WelvitixDefaultButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockToSupportButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockToSupportButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the inflated button itself is what gets bound;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.block_to_support_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockToSupportButtonBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose root
    // and button are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException here means the layout root is no longer a WelvitixDefaultButton.
    WelvitixDefaultButton button = (WelvitixDefaultButton) rootView;

    // The second cast repeats the first, so it cannot fail once the line above has succeeded.
    return new BlockToSupportButtonBinding((WelvitixDefaultButton) rootView, button);
  }
}
