/*
 * Binds block_sort_filter_item, a ConstraintLayout root holding a filter_sort_name TextView. Both
 * inflate overloads produce the tree, optionally attach it, and pass the root to bind. bind
 * exposes the root twice, as getRoot and as the container field.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class BlockSortFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView filterSortName;

  private BlockSortFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView filterSortName) {
    this.rootView = rootView;
    this.container = container;
    this.filterSortName = filterSortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate with no parent, so the caller must attach getRoot itself.
   */
  @NonNull
  public static BlockSortFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSortFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.block_sort_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSortFilterItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // even if the text view exists. container and rootView end up the same object.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The only required child. If it is absent, its resource name goes into the
      // NullPointerException thrown below.
      TextView filterSortName = ViewBindings.findChildViewById(rootView, R.id.filter_sort_name);
      if (filterSortName == null) {
        id = R.id.filter_sort_name;
        break missingId;
      }

      return new BlockSortFilterItemBinding((ConstraintLayout) rootView, container, filterSortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
