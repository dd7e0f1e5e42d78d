/*
 * Inflates or wraps the block_filtering_buttons layout and holds its ConstraintLayout root with
 * two Buttons and an indicator view. bind looks up the cities button, then the sorting button,
 * then the indicator, and uses the root itself as restrictionsLayout. Any lookup returning null
 * leaves the labeled block, and the resource name of that id goes into a NullPointerException
 * instead of a partial holder being returned.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockFilteringButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button citiesButton;

  /**
   * Refers to the root layout itself, not to a child; bind fills it from the cast rootView.
   */
  @NonNull
  public final ConstraintLayout restrictionsLayout;

  @NonNull
  public final Button sortingButton;

  /**
   * Typed as plain View, so the lookup accepts whatever widget the layout uses for this id.
   */
  @NonNull
  public final View sortingIndicator;

  private BlockFilteringButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button citiesButton, @NonNull ConstraintLayout restrictionsLayout,
      @NonNull Button sortingButton, @NonNull View sortingIndicator) {
    this.rootView = rootView;
    this.citiesButton = citiesButton;
    this.restrictionsLayout = restrictionsLayout;
    this.sortingButton = sortingButton;
    this.sortingIndicator = sortingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockFilteringButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockFilteringButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot false keeps the returned view as
    // the layout root, and addView attaches it when asked, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.block_filtering_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockFilteringButtonsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.cities_button;
      Button citiesButton = ViewBindings.findChildViewById(rootView, id);
      if (citiesButton == null) {
        break missingId;
      }

      // Assigned between lookups without a null check, because it is the root and cannot be
      // absent.
      ConstraintLayout restrictionsLayout = (ConstraintLayout) rootView;

      id = R.id.sorting_button;
      Button sortingButton = ViewBindings.findChildViewById(rootView, id);
      if (sortingButton == null) {
        break missingId;
      }

      id = R.id.sorting_indicator;
      View sortingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sortingIndicator == null) {
        break missingId;
      }

      return new BlockFilteringButtonsBinding((ConstraintLayout) rootView, citiesButton,
          restrictionsLayout, sortingButton, sortingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
