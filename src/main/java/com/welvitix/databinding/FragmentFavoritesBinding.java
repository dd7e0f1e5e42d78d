/*
 * Binds the fragment_favorites layout, whose CoordinatorLayout root holds an Epoxy recycler view
 * with pull-to-refresh, an error view and two ConstraintLayout Groups with their texts and
 * buttons. Both inflate overloads produce the tree and call bind. bind looks up each required
 * child in alphabetical field order and uses the root itself as favouritesContainer. It returns
 * the binding only when every lookup succeeded. A missing child throws a NullPointerException
 * naming its resource.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;
import com.welvitix.core.view.ErrorLayout;
import com.welvitix.support.ui.design_system.WelvitixMainButton;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * Root returned by getRoot; favouritesContainer is the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button authButton;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references; bind only
   * requires that it exists.
   */
  @NonNull
  public final Group authGroup;

  @NonNull
  public final TextView authText;

  @NonNull
  public final TextView emptyContentText;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ErrorLayout errorLayout;

  /**
   * Not a looked-up child: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout favouritesContainer;

  @NonNull
  public final WelvitixMainButton goToDealsButton;

  @NonNull
  public final EpoxyRecyclerView offersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null.
   */
  private FragmentFavoritesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button authButton, @NonNull Group authGroup,
      @NonNull TextView authText, @NonNull TextView emptyContentText, @NonNull Group emptyGroup,
      @NonNull ErrorLayout errorLayout, @NonNull CoordinatorLayout favouritesContainer,
      @NonNull WelvitixMainButton goToDealsButton, @NonNull EpoxyRecyclerView offersRecyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authButton = authButton;
    this.authGroup = authGroup;
    this.authText = authText;
    this.emptyContentText = emptyContentText;
    this.emptyGroup = emptyGroup;
    this.errorLayout = errorLayout;
    this.favouritesContainer = favouritesContainer;
    this.goToDealsButton = goToDealsButton;
    this.offersRecyclerView = offersRecyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout root that bind
    // expects; parent only provides layout params here.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Every failed check breaks to the error path after this block; only a full pass returns.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.authButton;
      Button authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.authGroup;
      Group authGroup = ViewBindings.findChildViewById(rootView, id);
      if (authGroup == null) {
        break missingId;
      }

      id = R.id.authText;
      TextView authText = ViewBindings.findChildViewById(rootView, id);
      if (authText == null) {
        break missingId;
      }

      id = R.id.emptyContentText;
      TextView emptyContentText = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentText == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // Placed among the lookups but performs none; a root of another type fails here with
      // ClassCastException, before goToDealsButton is checked.
      CoordinatorLayout favouritesContainer = (CoordinatorLayout) rootView;

      id = R.id.goToDealsButton;
      WelvitixMainButton goToDealsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToDealsButton == null) {
        break missingId;
      }

      id = R.id.offersRecyclerView;
      EpoxyRecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFavoritesBinding((CoordinatorLayout) rootView, appBarLayout, authButton,
          authGroup, authText, emptyContentText, emptyGroup, errorLayout, favouritesContainer,
          goToDealsButton, offersRecyclerView, refreshLayout, toolbar);
    }
    // Turns the failing ID into its package:id/name string. For example, if both authText and
    // toolbar are absent, the checks stop at authText, so only authText is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
