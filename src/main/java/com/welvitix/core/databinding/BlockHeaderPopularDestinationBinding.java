/*
 * Inflates or wraps block_header_popular_destination, whose only view is its TextView root. bind
 * checks the root for null with an explicit NullPointerException and then casts it, so a holder
 * exists only for a non-null TextView and exposes nothing beyond getRoot().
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

public final class BlockHeaderPopularDestinationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BlockHeaderPopularDestinationBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockHeaderPopularDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockHeaderPopularDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the TextView, not parent. If parent is given it
    // contributes layout params, and addView attaches the view when requested.
    View root = inflater.inflate(R.layout.block_header_popular_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockHeaderPopularDestinationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockHeaderPopularDestinationBinding((TextView) rootView);
  }
}
