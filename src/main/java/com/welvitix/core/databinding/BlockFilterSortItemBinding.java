/*
 * Inflates or wraps the block_filter_sort_item layout and exposes its ConstraintLayout root twice,
 * as rootView and as container, together with an ImageView and a TextView found inside it. bind
 * checks the ImageView before the TextView. A missing one ends the lookup and is reported through
 * a NullPointerException carrying its resource name, and only a complete set yields a holder.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockFilterSortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the root view cast to ConstraintLayout, the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView filterSortIsCheck;

  @NonNull
  public final TextView filterSortType;

  private BlockFilterSortItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView filterSortIsCheck,
      @NonNull TextView filterSortType) {
    this.rootView = rootView;
    this.container = container;
    this.filterSortIsCheck = filterSortIsCheck;
    this.filterSortType = filterSortType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockFilterSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockFilterSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, and still lets
    // parent shape its layout params.
    View root = inflater.inflate(R.layout.block_filter_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockFilterSortItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If both children are missing, only filter_sort_is_check is reported, since it is checked
      // first and the block is left at once.
      id = R.id.filter_sort_is_check;
      ImageView filterSortIsCheck = ViewBindings.findChildViewById(rootView, id);
      if (filterSortIsCheck == null) {
        break missingId;
      }

      id = R.id.filter_sort_type;
      TextView filterSortType = ViewBindings.findChildViewById(rootView, id);
      if (filterSortType == null) {
        break missingId;
      }

      return new BlockFilterSortItemBinding((ConstraintLayout) rootView, container,
          filterSortIsCheck, filterSortType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
