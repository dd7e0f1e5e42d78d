/*
 * Binds the block_review_button layout by casting its root rather than searching for children.
 * inflate creates the button detached and adds it to parent only when asked, and bind stores the
 * cast root in both fields, so getRoot and toReviewsButton return the same object.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.core.R;
import com.welvitix.support.ui.design_system.WelvitixLinkButton;

/**
 * The whole block_review_button layout is one WelvitixLinkButton, exposed both as root and as
 * toReviewsButton.
 */
public final class BlockReviewButtonBinding implements ViewBinding {
  @NonNull
  private final WelvitixLinkButton rootView;

  @NonNull
  public final WelvitixLinkButton toReviewsButton;

  private BlockReviewButtonBinding(@NonNull WelvitixLinkButton rootView,
      @NonNull WelvitixLinkButton toReviewsButton) {
    this.rootView = rootView;
    this.toReviewsButton = toReviewsButton;
  }

  @Override
  @NonNull
  public WelvitixLinkButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockReviewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockReviewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.block_review_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockReviewButtonBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is the only guard against a null root,
    // and it reports the failure by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; this layout has no missing-id
    // error.
    WelvitixLinkButton toReviewsButton = (WelvitixLinkButton) rootView;

    return new BlockReviewButtonBinding((WelvitixLinkButton) rootView, toReviewsButton);
  }
}
