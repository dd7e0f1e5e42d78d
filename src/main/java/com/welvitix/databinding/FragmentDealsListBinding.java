/*
 * Holds typed references to the views of the fragment_deals_list layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up every required child by ID and
 * wraps the included lead-form layout in its own binding. It calls the private constructor only
 * when all lookups succeed. The root must be a CoordinatorLayout, because bind casts it and
 * exposes it both through getRoot and as rootLayout. A missing child stops binding with a
 * NullPointerException naming the first absent ID.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;
import com.welvitix.core.view.ErrorLayout;
import com.welvitix.support.ui.design_system.WelvitixMainButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDealsListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also published as
   * rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  /**
   * Not a view but a nested binding over the included lead-form layout, built by bind from the
   * view found under bottomsheet_lead_form.
   */
  @NonNull
  public final BottomsheetLeadFormBinding bottomsheetLeadForm;

  @NonNull
  public final WelvitixMainButton categoryButton;

  @NonNull
  public final EpoxyRecyclerView dealsListView;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final ImageButton filterButton;

  /**
   * A ConstraintLayout Barrier, a helper that positions other views along its edge; it is looked
   * up like the rest, so the layout must declare it with this ID.
   */
  @NonNull
  public final Barrier filterButtonsBarrier;

  @NonNull
  public final ExtendedFloatingActionButton mapButton;

  @NonNull
  public final FloatingActionButton qrCodeButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Same instance as rootView; bind fills it by casting the root rather than by a lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageButton sortingButton;

  @NonNull
  public final View sortingButtonBadge;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each stored reference is
   * non-null as the annotations state.
   */
  private FragmentDealsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull BottomsheetLeadFormBinding bottomsheetLeadForm,
      @NonNull WelvitixMainButton categoryButton, @NonNull EpoxyRecyclerView dealsListView,
      @NonNull ErrorLayout errorLayout, @NonNull ImageButton filterButton,
      @NonNull Barrier filterButtonsBarrier, @NonNull ExtendedFloatingActionButton mapButton,
      @NonNull FloatingActionButton qrCodeButton, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CoordinatorLayout rootLayout, @NonNull SearchView searchView,
      @NonNull ImageButton sortingButton, @NonNull View sortingButtonBadge,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.bottomsheetLeadForm = bottomsheetLeadForm;
    this.categoryButton = categoryButton;
    this.dealsListView = dealsListView;
    this.errorLayout = errorLayout;
    this.filterButton = filterButton;
    this.filterButtonsBarrier = filterButtonsBarrier;
    this.mapButton = mapButton;
    this.qrCodeButton = qrCodeButton;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.searchView = searchView;
    this.sortingButton = sortingButton;
    this.sortingButtonBadge = sortingButtonBadge;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout's own root is returned and can be
    // bound; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_deals_list, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because each step assigns it before searching, it
    // still names the failed view after a break.
    int id;
    // Labelled block used as a forward jump: any failed lookup breaks out to the error code below,
    // and only a complete pass reaches the return.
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

      // The include's root is fetched as a plain View, then handed to
      // BottomsheetLeadFormBinding.bind, so that binding is built before the later lookups are
      // checked.
      id = R.id.bottomsheet_lead_form;
      View bottomsheetLeadForm = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetLeadForm == null) {
        break missingId;
      }
      BottomsheetLeadFormBinding binding_bottomsheetLeadForm = BottomsheetLeadFormBinding.bind(bottomsheetLeadForm);

      id = R.id.categoryButton;
      WelvitixMainButton categoryButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryButton == null) {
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

      id = R.id.filterButton;
      ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterButtonsBarrier;
      Barrier filterButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonsBarrier == null) {
        break missingId;
      }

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

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root itself serves as rootLayout; a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sortingButton;
      ImageButton sortingButton = ViewBindings.findChildViewById(rootView, id);
      if (sortingButton == null) {
        break missingId;
      }

      id = R.id.sortingButtonBadge;
      View sortingButtonBadge = ViewBindings.findChildViewById(rootView, id);
      if (sortingButtonBadge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDealsListBinding((CoordinatorLayout) rootView, appBarLayout, backButton,
          binding_bottomsheetLeadForm, categoryButton, dealsListView, errorLayout, filterButton,
          filterButtonsBarrier, mapButton, qrCodeButton, refreshLayout, rootLayout, searchView,
          sortingButton, sortingButtonBadge, toolbar);
    }
    // Converts the numeric ID to its full resource name in the form package:id/name. For example,
    // if only toolbar is absent, every earlier check passes, id ends as R.id.toolbar, and the
    // message ends with the toolbar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
