/*
 * Inflates or wraps the block_filter_category_item layout and holds its ConstraintLayout root,
 * which is exposed a second time as container, along with two title TextViews. bind looks up the
 * two text views by id in declaration order. When either is absent, it throws a
 * NullPointerException with the resource name of the first absent id, so callers never receive a
 * holder with an unset field.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockFilterCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both, so getRoot() and
   * container can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView filterSecondarySubTitle;

  @NonNull
  public final TextView filterSubTitle;

  private BlockFilterCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView filterSecondarySubTitle,
      @NonNull TextView filterSubTitle) {
    this.rootView = rootView;
    this.container = container;
    this.filterSecondarySubTitle = filterSecondarySubTitle;
    this.filterSubTitle = filterSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is the layout root; a
    // non-null parent only provides layout params until addView runs.
    View root = inflater.inflate(R.layout.block_filter_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockFilterCategoryItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Casting the root here fails with ClassCastException before any lookup if the layout's top
      // element is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.filter_secondary_sub_title;
      TextView filterSecondarySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterSecondarySubTitle == null) {
        break missingId;
      }

      id = R.id.filter_sub_title;
      TextView filterSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterSubTitle == null) {
        break missingId;
      }

      return new BlockFilterCategoryItemBinding((ConstraintLayout) rootView, container,
          filterSecondarySubTitle, filterSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
