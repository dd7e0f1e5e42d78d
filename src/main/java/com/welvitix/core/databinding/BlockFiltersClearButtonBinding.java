/*
 * Inflates or wraps block_filters_clear_button, a layout whose root is itself the TextView exposed
 * as clearButton. bind does no id lookups, so the only failure it raises itself is a
 * NullPointerException for a null root; a root of another type fails at the cast.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.core.R;

public final class BlockFiltersClearButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since the layout consists of this one TextView.
   */
  @NonNull
  public final TextView clearButton;

  private BlockFiltersClearButtonBinding(@NonNull TextView rootView,
      @NonNull TextView clearButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockFiltersClearButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockFiltersClearButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the TextView itself is returned; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.block_filters_clear_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockFiltersClearButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView clearButton = (TextView) rootView;

    return new BlockFiltersClearButtonBinding((TextView) rootView, clearButton);
  }
}
