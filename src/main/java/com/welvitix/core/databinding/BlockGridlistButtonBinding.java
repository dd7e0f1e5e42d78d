/*
 * Inflates or wraps block_gridlist_button, whose FrameLayout root wraps one ImageButton exposed as
 * cashbackGridListToggle. bind finds that button by id and returns a holder for it with the root.
 * If the button is absent, bind throws a NullPointerException naming the resource instead.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockGridlistButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton cashbackGridListToggle;

  private BlockGridlistButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton cashbackGridListToggle) {
    this.rootView = rootView;
    this.cashbackGridListToggle = cashbackGridListToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockGridlistButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockGridlistButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout. With a non-null parent,
    // its layout params still come from that parent, and addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.block_gridlist_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockGridlistButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.cashback_grid_list_toggle;
      ImageButton cashbackGridListToggle = ViewBindings.findChildViewById(rootView, id);
      if (cashbackGridListToggle == null) {
        break missingId;
      }

      // Because the cast happens here, a root of any type other than FrameLayout fails with
      // ClassCastException even though the button was found.
      return new BlockGridlistButtonBinding((FrameLayout) rootView, cashbackGridListToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
