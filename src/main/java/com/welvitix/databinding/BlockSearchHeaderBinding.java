/*
 * Binds the block_search_header layout: a ConstraintLayout holding categoryNameText,
 * searchResultsCountText, sortingButton and sortingButtonBadge. inflate produces a detached tree,
 * attaches it to the parent only on request, and forwards the root to bind. bind finds the four
 * children by id in declaration order and throws on the first one missing. A returned binding
 * therefore has every field set.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class BlockSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryNameText;

  @NonNull
  public final TextView searchResultsCountText;

  @NonNull
  public final ImageButton sortingButton;

  /**
   * Held as a plain View, so any View type with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View sortingButtonBadge;

  private BlockSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryNameText, @NonNull TextView searchResultsCountText,
      @NonNull ImageButton sortingButton, @NonNull View sortingButtonBadge) {
    this.rootView = rootView;
    this.categoryNameText = categoryNameText;
    this.searchResultsCountText = searchResultsCountText;
    this.sortingButton = sortingButton;
    this.sortingButtonBadge = sortingButtonBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the tree is not attached here, so one path serves
    // both detached and attached callers. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.block_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id wins. With searchResultsCountText and sortingButton both absent, the
    // exception names searchResultsCountText and sortingButton is never looked up.
    missingId: {
      TextView categoryNameText = ViewBindings.findChildViewById(rootView, R.id.categoryNameText);
      if (categoryNameText == null) {
        id = R.id.categoryNameText;
        break missingId;
      }

      TextView searchResultsCountText = ViewBindings.findChildViewById(rootView, R.id.searchResultsCountText);
      if (searchResultsCountText == null) {
        id = R.id.searchResultsCountText;
        break missingId;
      }

      ImageButton sortingButton = ViewBindings.findChildViewById(rootView, R.id.sortingButton);
      if (sortingButton == null) {
        id = R.id.sortingButton;
        break missingId;
      }

      View sortingButtonBadge = ViewBindings.findChildViewById(rootView, R.id.sortingButtonBadge);
      if (sortingButtonBadge == null) {
        id = R.id.sortingButtonBadge;
        break missingId;
      }

      // The root cast happens last, after all four lookups. A non-ConstraintLayout root therefore
      // shows up as ClassCastException only when every child was found.
      return new BlockSearchHeaderBinding((ConstraintLayout) rootView, categoryNameText,
          searchResultsCountText, sortingButton, sortingButtonBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
