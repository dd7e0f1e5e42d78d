/*
 * Binds the activity_free_deal_result_when_auth_user layout: an app bar, collapsing toolbar
 * layout, toolbar, nested scroll view, content layout, four text views and two buttons, with a
 * CoordinatorLayout root. The inflate overloads create the view tree and pass its root to bind,
 * which resolves the eleven children in a fixed order. The instance exists only if every lookup
 * succeeds; the first missing id ends bind with a NullPointerException carrying its resource name.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityFreeDealResultWhenAuthUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as CoordinatorLayout by the cast at the end of
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Material components class, so the view with this id must be an AppBarLayout or the lookup cast
   * in bind fails.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView couponContextText;

  @NonNull
  public final TextView dealPriceLabelText;

  @NonNull
  public final Button resultButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView suggestText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userMailText;

  /**
   * Private, so the only way to get an instance is bind, which passes nothing until every
   * reference is found.
   */
  private ActivityFreeDealResultWhenAuthUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button closeButton,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView couponContextText,
      @NonNull TextView dealPriceLabelText, @NonNull Button resultButton,
      @NonNull NestedScrollView scrollView, @NonNull TextView suggestText, @NonNull Toolbar toolbar,
      @NonNull TextView userMailText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.couponContextText = couponContextText;
    this.dealPriceLabelText = dealPriceLabelText;
    this.resultButton = resultButton;
    this.scrollView = scrollView;
    this.suggestText = suggestText;
    this.toolbar = toolbar;
    this.userMailText = userMailText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeDealResultWhenAuthUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeDealResultWhenAuthUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachToRoot stays false so bind receives the
    // layout root, and attaching happens afterwards through addView when requested.
    View root = inflater.inflate(R.layout.activity_free_deal_result_when_auth_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeDealResultWhenAuthUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks decides which id is reported: if both closeButton and toolbar are missing,
    // appBarLayout passes and the search stops at closeButton.
    missingId: {
      id = R.id.appBarLayout;
      // The typed assignment casts the generic lookup result, so a view with this id of a
      // different class throws ClassCastException here instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // Must be a Material CollapsingToolbarLayout; a plain layout carrying this id would fail the
      // cast.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.couponContextText;
      TextView couponContextText = ViewBindings.findChildViewById(rootView, id);
      if (couponContextText == null) {
        break missingId;
      }

      id = R.id.dealPriceLabelText;
      TextView dealPriceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (dealPriceLabelText == null) {
        break missingId;
      }

      id = R.id.resultButton;
      Button resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Typed as NestedScrollView, so a plain ScrollView with this id would not satisfy the cast.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.suggestText;
      TextView suggestText = ViewBindings.findChildViewById(rootView, id);
      if (suggestText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userMailText;
      TextView userMailText = ViewBindings.findChildViewById(rootView, id);
      if (userMailText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root cast runs last and throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityFreeDealResultWhenAuthUserBinding((CoordinatorLayout) rootView, appBarLayout,
          closeButton, collapsingToolbarLayout, contentLayout, couponContextText, dealPriceLabelText,
          resultButton, scrollView, suggestText, toolbar, userMailText);
    }
    // The id variable still holds the failed lookup, which getResourceName converts to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
