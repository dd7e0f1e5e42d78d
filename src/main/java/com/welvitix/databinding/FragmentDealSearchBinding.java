/*
 * Binds the deal search layout: a CoordinatorLayout root with an EpoxyRecyclerView list, three
 * ViewStub placeholders, an ExtendedFloatingActionButton, a progress bar, a SearchView and a
 * toolbar. inflate creates the tree and hands its root to bind, which resolves all eight children
 * by id and builds the instance only when none is missing. The stubs are bound while still
 * uninflated, so a layout that inflates one before bind runs fails the lookup for that stub's id.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentDealSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EpoxyRecyclerView dealsListRecyclerView;

  /**
   * A ViewStub removes itself from the tree when inflated, so after that this field points at a
   * detached stub, and inflating it a second time throws IllegalStateException.
   */
  @NonNull
  public final ViewStub errorStub;

  @NonNull
  public final ExtendedFloatingActionButton mapButton;

  /**
   * Another lazy placeholder under the same ViewStub rule; it is found by its own id, separate
   * from noSearchResultStub.
   */
  @NonNull
  public final ViewStub noSearchResultRecommendsStub;

  @NonNull
  public final ViewStub noSearchResultStub;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by bind, after every lookup returned non-null.
   */
  private FragmentDealSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EpoxyRecyclerView dealsListRecyclerView, @NonNull ViewStub errorStub,
      @NonNull ExtendedFloatingActionButton mapButton,
      @NonNull ViewStub noSearchResultRecommendsStub, @NonNull ViewStub noSearchResultStub,
      @NonNull ProgressBar progressBar, @NonNull SearchView searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dealsListRecyclerView = dealsListRecyclerView;
    this.errorStub = errorStub;
    this.mapButton = mapButton;
    this.noSearchResultRecommendsStub = noSearchResultRecommendsStub;
    this.noSearchResultStub = noSearchResultStub;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind, and addView below attaches it
    // when requested; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deal_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealSearchBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Checks run in field order; e.g. if the list and errorStub are found but mapButton is not,
    // the third check breaks and the message names mapButton.
    missingId: {
      id = R.id.dealsListRecyclerView;
      EpoxyRecyclerView dealsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dealsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorStub;
      // The lookup succeeds only while the stub is still in the tree, before anything has inflated
      // it.
      ViewStub errorStub = ViewBindings.findChildViewById(rootView, id);
      if (errorStub == null) {
        break missingId;
      }

      id = R.id.mapButton;
      ExtendedFloatingActionButton mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.noSearchResultRecommendsStub;
      ViewStub noSearchResultRecommendsStub = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultRecommendsStub == null) {
        break missingId;
      }

      id = R.id.noSearchResultStub;
      ViewStub noSearchResultStub = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultStub == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout happens only after all eight lookups succeed.
      return new FragmentDealSearchBinding((CoordinatorLayout) rootView, dealsListRecyclerView,
          errorStub, mapButton, noSearchResultRecommendsStub, noSearchResultStub, progressBar,
          searchView, toolbar);
    }
    // Reached only by a break; the resource name identifies the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
