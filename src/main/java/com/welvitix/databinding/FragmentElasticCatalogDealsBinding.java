/*
 * Binds the fragment_elastic_catalog_deals layout, a CoordinatorLayout whose required children
 * include a collapsing toolbar, a title, a deals list, a refresh layout, an error view, a map
 * button and an included lead-form layout. The inflate overloads create the tree and delegate to
 * bind. bind resolves each required ID in turn and wraps the include in
 * BottomsheetLeadFormBinding. It constructs this class only when nothing is missing. The first
 * missing child ends binding with a NullPointerException carrying its resource name.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;
import com.welvitix.core.view.ErrorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentElasticCatalogDealsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; rootLayout refers to the same instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  /**
   * Nested binding for the included layout, giving access to that layout's children through its
   * own fields.
   */
  @NonNull
  public final BottomsheetLeadFormBinding bottomsheetLeadForm;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EpoxyRecyclerView dealsListView;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final ExtendedFloatingActionButton mapButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found.
   */
  private FragmentElasticCatalogDealsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull BottomsheetLeadFormBinding bottomsheetLeadForm,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EpoxyRecyclerView dealsListView,
      @NonNull ErrorLayout errorLayout, @NonNull ExtendedFloatingActionButton mapButton,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.bottomsheetLeadForm = bottomsheetLeadForm;
    this.collapsingToolbar = collapsingToolbar;
    this.dealsListView = dealsListView;
    this.errorLayout = errorLayout;
    this.mapButton = mapButton;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElasticCatalogDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElasticCatalogDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflate returns the layout root itself, which bind
    // needs; attaching is handled separately below.
    View root = inflater.inflate(R.layout.fragment_elastic_catalog_deals, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElasticCatalogDealsBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the failure message names the right view.
    int id;
    // Each failed check jumps out of this block; the constructor call at its end is reached only
    // if all ten lookups succeed.
    missingId: {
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

      id = R.id.bottomsheet_lead_form;
      View bottomsheetLeadForm = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetLeadForm == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the later lookups run, so it is created even
      // when a later view turns out to be missing.
      BottomsheetLeadFormBinding binding_bottomsheetLeadForm = BottomsheetLeadFormBinding.bind(bottomsheetLeadForm);

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dealsListView;
      EpoxyRecyclerView dealsListView = ViewBindings.findChildViewById(rootView, id);
      if (dealsListView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.mapButton;
      ExtendedFloatingActionButton mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root doubles as rootLayout without a search; its cast throws ClassCastException for a
      // non-CoordinatorLayout root.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentElasticCatalogDealsBinding((CoordinatorLayout) rootView, appBarLayout,
          backButton, binding_bottomsheetLeadForm, collapsingToolbar, dealsListView, errorLayout,
          mapButton, refreshLayout, rootLayout, title, toolbar);
    }
    // getResourceName yields package:id/name. For instance, a layout without title passes the
    // first eight checks and the rootLayout cast, leaves id at R.id.title, and produces the
    // message with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
