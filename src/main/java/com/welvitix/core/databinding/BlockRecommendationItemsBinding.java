/*
 * Binds block_recommendation_items, whose views are added straight into a caller-supplied parent:
 * two included item layouts, each wrapped in its own ItemPopularDealGridBinding, and two
 * ConstraintLayouts. bind resolves these in a fixed order and builds each nested binding as soon
 * as its view is found. It returns only when all four resolve; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockRecommendationItemsBinding implements ViewBinding {
  /**
   * The view given to bind. After inflate it is the caller's parent rather than a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Nested binding for the included item; its own views are looked up inside the included view,
   * not across rootView.
   */
  @NonNull
  public final ItemPopularDealGridBinding popularDealGridLeft;

  @NonNull
  public final ItemPopularDealGridBinding popularDealGridRight;

  @NonNull
  public final ConstraintLayout recommendItemLeft;

  @NonNull
  public final ConstraintLayout recommendItemRight;

  private BlockRecommendationItemsBinding(@NonNull View rootView,
      @NonNull ItemPopularDealGridBinding popularDealGridLeft,
      @NonNull ItemPopularDealGridBinding popularDealGridRight,
      @NonNull ConstraintLayout recommendItemLeft, @NonNull ConstraintLayout recommendItemRight) {
    this.rootView = rootView;
    this.popularDealGridLeft = popularDealGridLeft;
    this.popularDealGridRight = popularDealGridRight;
    this.recommendItemLeft = recommendItemLeft;
    this.recommendItemRight = recommendItemRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockRecommendationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because the annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so bind is run on parent.
    inflater.inflate(R.layout.block_recommendation_items, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockRecommendationItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popular_deal_grid_left;
      View popularDealGridLeft = ViewBindings.findChildViewById(rootView, id);
      if (popularDealGridLeft == null) {
        break missingId;
      }
      // This nested bind may throw its own missing-view error before the right-hand include or
      // either ConstraintLayout is looked up.
      ItemPopularDealGridBinding binding_popularDealGridLeft = ItemPopularDealGridBinding.bind(popularDealGridLeft);

      id = R.id.popular_deal_grid_right;
      View popularDealGridRight = ViewBindings.findChildViewById(rootView, id);
      if (popularDealGridRight == null) {
        break missingId;
      }
      ItemPopularDealGridBinding binding_popularDealGridRight = ItemPopularDealGridBinding.bind(popularDealGridRight);

      id = R.id.recommend_item_left;
      ConstraintLayout recommendItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemLeft == null) {
        break missingId;
      }

      id = R.id.recommend_item_right;
      ConstraintLayout recommendItemRight = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemRight == null) {
        break missingId;
      }

      return new BlockRecommendationItemsBinding(rootView, binding_popularDealGridLeft,
          binding_popularDealGridRight, recommendItemLeft, recommendItemRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
