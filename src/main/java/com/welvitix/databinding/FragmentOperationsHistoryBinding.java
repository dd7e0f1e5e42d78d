/*
 * Binds the operations history layout to four typed fields and a private root. Lookups run in the
 * order error_layout, recycler_view, swipe_refresh_layout, toolbar, and the first absent id ends
 * bind with a NullPointerException naming it. inflate is the usual entry point, while bind alone
 * suits a tree that is already inflated.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;
import com.welvitix.core.view.ErrorLayout;

/**
 * Binding for R.layout.fragment_operations_history: toolbar, a refreshable list and the error overlay.
 */
public final class FragmentOperationsHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout; not public, unlike the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: callers get instances from inflate or bind, never with unchecked views.
   */
  private FragmentOperationsHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorLayout errorLayout, @NonNull EpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; the attach decision is applied just below.
    View root = inflater.inflate(R.layout.fragment_operations_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands after this block with id set to the view not found.
    missingId: {
      id = R.id.error_layout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Found only when it lies below rootView, since findChildViewById searches the root's
      // children, not the root itself.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to ConstraintLayout.
      return new FragmentOperationsHistoryBinding((ConstraintLayout) rootView, errorLayout, recyclerView, swipeRefreshLayout, toolbar);
    }
    // If only the toolbar were absent, id would hold R.id.toolbar and the message would end in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
