/*
 * Wraps the block_review_group layout, whose root is a LinearLayout with no child views bound by
 * id. inflate builds the tree, optionally adds it to a parent, and passes it to bind, which only
 * checks for null and casts.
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

public final class BlockReviewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlockReviewGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockReviewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockReviewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_review_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockReviewGroupBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with no root, so null is rejected here by
    // name. A root of any other type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockReviewGroupBinding((LinearLayout) rootView);
  }
}
