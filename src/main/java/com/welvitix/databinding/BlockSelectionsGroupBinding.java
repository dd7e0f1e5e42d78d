/*
 * Binds the block_selections_group layout, a LinearLayout whose only bound child is the
 * block_selection_group_header TextView. The inflate overloads build the tree detached, attach it
 * to the parent only when requested, and pass the root to bind. bind looks up the header and casts
 * the root. No other child of the layout is referenced here.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class BlockSelectionsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockSelectionGroupHeader;

  private BlockSelectionsGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockSelectionGroupHeader) {
    this.rootView = rootView;
    this.blockSelectionGroupHeader = blockSelectionGroupHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSelectionsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSelectionsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps parent-specific layout params and
    // leaves attachment to the explicit addView. attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.block_selections_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSelectionsGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the header id is absent, control breaks to the error path and the message carries its
      // resource name.
      TextView blockSelectionGroupHeader = ViewBindings.findChildViewById(rootView, R.id.block_selection_group_header);
      if (blockSelectionGroupHeader == null) {
        id = R.id.block_selection_group_header;
        break missingId;
      }

      // The LinearLayout cast happens only after the header is found, so a wrong root type is
      // reported as ClassCastException, not as a missing id.
      return new BlockSelectionsGroupBinding((LinearLayout) rootView, blockSelectionGroupHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
