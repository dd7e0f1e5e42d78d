/*
 * Binds block_price_filters, a ConstraintLayout root holding four required toggle buttons. The
 * one-argument inflate builds a detached layout. The three-argument form inflates against the
 * optional parent and adds the root only when asked, and both forms pass the new root to bind.
 * bind returns a binding only when all four buttons are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockPriceFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout priceFiltersLayout;

  @NonNull
  public final ToggleButton priceRangeButton1;

  @NonNull
  public final ToggleButton priceRangeButton2;

  @NonNull
  public final ToggleButton priceRangeButton3;

  @NonNull
  public final ToggleButton priceRangeButton4;

  private BlockPriceFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout priceFiltersLayout, @NonNull ToggleButton priceRangeButton1,
      @NonNull ToggleButton priceRangeButton2, @NonNull ToggleButton priceRangeButton3,
      @NonNull ToggleButton priceRangeButton4) {
    this.rootView = rootView;
    this.priceFiltersLayout = priceFiltersLayout;
    this.priceRangeButton1 = priceRangeButton1;
    this.priceRangeButton2 = priceRangeButton2;
    this.priceRangeButton3 = priceRangeButton3;
    this.priceRangeButton4 = priceRangeButton4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockPriceFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockPriceFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater does not attach the view; parent only supplies
    // layout parameters, and the add below happens only on request.
    View root = inflater.inflate(R.layout.block_price_filters, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockPriceFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-id error.
      ConstraintLayout priceFiltersLayout = (ConstraintLayout) rootView;

      // Buttons are checked 1 to 4, so when several are absent, the lowest-numbered one is
      // reported.
      id = R.id.price_range_button_1;
      ToggleButton priceRangeButton1 = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeButton1 == null) {
        break missingId;
      }

      id = R.id.price_range_button_2;
      ToggleButton priceRangeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeButton2 == null) {
        break missingId;
      }

      id = R.id.price_range_button_3;
      ToggleButton priceRangeButton3 = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeButton3 == null) {
        break missingId;
      }

      id = R.id.price_range_button_4;
      ToggleButton priceRangeButton4 = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeButton4 == null) {
        break missingId;
      }

      return new BlockPriceFiltersBinding((ConstraintLayout) rootView, priceFiltersLayout,
          priceRangeButton1, priceRangeButton2, priceRangeButton3, priceRangeButton4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
