/*
 * Gives typed access to the main screen layout, whose CoordinatorLayout root holds an app bar with
 * logo, city and search views, a refreshable Epoxy list, an error view, and floating buttons for
 * chat, map and QR code. Both inflate overloads lead to bind, which runs fourteen child lookups in
 * a fixed order and stops at the first missing one with an exception naming its id. The root is
 * stored twice, as rootView behind getRoot and as the public mainLayout field, so both point to
 * the same view.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;
import com.welvitix.core.view.ErrorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMainScreenBinding implements ViewBinding {
  /**
   * Same object as mainLayout; getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FloatingActionButton chatButton;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clLogoAndCity;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final ImageView logo;

  /**
   * Not looked up: bind sets it to the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ExtendedFloatingActionButton mapButton;

  @NonNull
  public final FloatingActionButton qrCodeButton;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView tvCity;

  /**
   * Takes fifteen views plus the root, in the order bind passes them; a new view needs a field, a
   * parameter here and a lookup in bind.
   */
  private FragmentMainScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull FloatingActionButton chatButton, @NonNull ConstraintLayout clCity,
      @NonNull ConstraintLayout clLogoAndCity, @NonNull ErrorLayout errorLayout,
      @NonNull ImageView logo, @NonNull CoordinatorLayout mainLayout,
      @NonNull ExtendedFloatingActionButton mapButton,
      @NonNull FloatingActionButton qrCodeButton, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout searchContainer,
      @NonNull EditText searchEditText, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.chatButton = chatButton;
    this.clCity = clCity;
    this.clLogoAndCity = clLogoAndCity;
    this.errorLayout = errorLayout;
    this.logo = logo;
    this.mainLayout = mainLayout;
    this.mapButton = mapButton;
    this.qrCodeButton = qrCodeButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from its layout attributes without
    // attaching it; attaching then happens only through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one, starting with appBarLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chatButton;
      FloatingActionButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.clCity;
      ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.clLogoAndCity;
      ConstraintLayout clLogoAndCity = ViewBindings.findChildViewById(rootView, id);
      if (clLogoAndCity == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // The view under errorLayout must be an ErrorLayout, or the assignment throws
      // ClassCastException instead of breaking out.
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup or null check, because findChildViewById
      // searches only below the root; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.mapButton;
      ExtendedFloatingActionButton mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.qrCodeButton;
      FloatingActionButton qrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // This cast repeats the one for mainLayout, so the same object fills both rootView and
      // mainLayout.
      return new FragmentMainScreenBinding((CoordinatorLayout) rootView, appBarLayout, backButton,
          chatButton, clCity, clLogoAndCity, errorLayout, logo, mainLayout, mapButton, qrCodeButton,
          recyclerView, refreshLayout, searchContainer, searchEditText, tvCity);
    }
    // For example, if every view up to qrCodeButton is found but recyclerView is not, id holds
    // R.id.recyclerView and the four lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
