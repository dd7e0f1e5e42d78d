/*
 * Inflates or attaches the fragment_cashback_data layout and exposes its app bar, toolbar, search
 * view, tabs, pager, progress bar and floating QR code button under a CoordinatorLayout root. The
 * root is also published as rootLayout. The inflate overloads call bind, which looks each child up
 * by id and casts the root for rootLayout partway through. bind returns the binding only when all
 * seven children exist, and otherwise throws with the missing view's resource name.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvitix.cashback.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCashbackDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FloatingActionButton qrCodeButton;

  /**
   * Holds the same object as rootView, so getRoot and rootLayout give the same view.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind passes the same root object twice, as rootView and as rootLayout.
   */
  private FragmentCashbackDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewPager pager,
      @NonNull ProgressBar progressBar, @NonNull FloatingActionButton qrCodeButton,
      @NonNull CoordinatorLayout rootLayout, @NonNull SearchView searchView,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.pager = pager;
    this.progressBar = progressBar;
    this.qrCodeButton = qrCodeButton;
    this.rootLayout = rootLayout;
    this.searchView = searchView;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater for layout params but attaches manually, so the
    // CoordinatorLayout itself is bound rather than parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_cashback_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackDataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if app_bar_layout is missing, the block is left at once with id equal to
      // R.id.app_bar_layout, and none of the other views are looked up.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qr_code_button;
      FloatingActionButton qrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeButton == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it is cast rather than looked up and id is left
      // unchanged. This cast sits between the qr_code_button and search_view lookups, so a root
      // that is not a CoordinatorLayout raises ClassCastException before a missing search_view,
      // tabs or toolbar would be reported.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time here; after the earlier cast succeeded, this one cannot
      // fail.
      return new FragmentCashbackDataBinding((CoordinatorLayout) rootView, appBarLayout, pager,
          progressBar, qrCodeButton, rootLayout, searchView, tabs, toolbar);
    }
    // Runs only after a break; id names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
