/*
 * Binds the block_empty_favorites_cashback_stores layout, rooted in a LinearLayout, to the single
 * Button it must contain. The inflate overloads create the layout, optionally add it to a parent,
 * and pass its root to bind. bind looks up the button's ID and either returns the binding or
 * throws with that ID's resource name.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockEmptyFavoritesCashbackStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button getCashbacksButton;

  private BlockEmptyFavoritesCashbackStoresBinding(@NonNull LinearLayout rootView,
      @NonNull Button getCashbacksButton) {
    this.rootView = rootView;
    this.getCashbacksButton = getCashbacksButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockEmptyFavoritesCashbackStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockEmptyFavoritesCashbackStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root rather than parent. Attaching
    // follows separately.
    View root = inflater.inflate(R.layout.block_empty_favorites_cashback_stores, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root without get_cashbacks_button fails with the missing-ID error. A root that is not a
   * LinearLayout fails with ClassCastException.
   */
  @NonNull
  public static BlockEmptyFavoritesCashbackStoresBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      id = R.id.get_cashbacks_button;
      Button getCashbacksButton = ViewBindings.findChildViewById(rootView, id);
      if (getCashbacksButton == null) {
        break missingId;
      }

      // The root is cast only after the button has been found.
      return new BlockEmptyFavoritesCashbackStoresBinding((LinearLayout) rootView,
          getCashbacksButton);
    }
    // With a single lookup, id here can only be get_cashbacks_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
