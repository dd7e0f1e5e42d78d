/*
 * Wraps a block_map_group view whose root is a LinearLayout with no id-bound children, so binding
 * is only a null check and a cast.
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

public final class BlockMapGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlockMapGroupBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockMapGroupBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockMapGroupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach false with the parent passed keeps the parent's layout params in use; attachToParent
    // true needs a non-null parent.
    final View root = inflater.inflate(R.layout.block_map_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockMapGroupBinding bind(@NonNull final View rootView) {
    // Checked by hand because @NonNull has no runtime effect; a root that is not a LinearLayout
    // then fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockMapGroupBinding((LinearLayout) rootView);
  }
}
