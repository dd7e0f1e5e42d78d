/*
 * Holds typed references to the new cashback data layout: a CoordinatorLayout root with an app
 * bar, toolbar, search view, back, wallet, QR and category buttons, a buttons layout, an error
 * view and a fragment container. Both inflate methods end in bind. bind performs ten lookups in
 * the order the fields are declared and returns an instance only when all ten succeed; otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;
import com.welvitix.core.view.ErrorLayout;
import com.welvitix.support.ui.design_system.WelvitixMainButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentNewCashbackDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final WelvitixMainButton categoryButton;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FloatingActionButton qrButton;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton walletButton;

  /**
   * Private, so the only instances are the ones bind builds after all ten lookups succeed, which
   * keeps every field non-null.
   */
  private FragmentNewCashbackDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull ConstraintLayout buttonsLayout, @NonNull WelvitixMainButton categoryButton,
      @NonNull ErrorLayout errorLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull FloatingActionButton qrButton, @NonNull SearchView searchView,
      @NonNull Toolbar toolbar, @NonNull ImageButton walletButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.buttonsLayout = buttonsLayout;
    this.categoryButton = categoryButton;
    this.errorLayout = errorLayout;
    this.fragmentContainer = fragmentContainer;
    this.qrButton = qrButton;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.walletButton = walletButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCashbackDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCashbackDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done manually below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_new_cashback_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCashbackDataBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view not found.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so on a break id names the view that failed; the
      // order matters because, with several views missing, only the earliest in this sequence is
      // reported.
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

      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.categoryButton;
      // WelvitixMainButton comes from the design-system package; the lookup infers the type from
      // the assignment, so a mismatched view type in the layout fails with a ClassCastException
      // rather than a null.
      WelvitixMainButton categoryButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.qrButton;
      FloatingActionButton qrButton = ViewBindings.findChildViewById(rootView, id);
      if (qrButton == null) {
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

      id = R.id.walletButton;
      ImageButton walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; the root cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new FragmentNewCashbackDataBinding((CoordinatorLayout) rootView, appBarLayout,
          backButton, buttonsLayout, categoryButton, errorLayout, fragmentContainer, qrButton,
          searchView, toolbar, walletButton);
    }
    // Maps the id from the failed lookup to its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
