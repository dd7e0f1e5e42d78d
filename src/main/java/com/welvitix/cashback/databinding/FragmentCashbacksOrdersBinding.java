/*
 * Holds typed references to the cashback orders layout, which has the same shape as the receipts
 * binding: a FrameLayout root, an Epoxy list, a refresh container and the included unauthorized
 * layout wrapped in its own binding class. Creation always runs through bind, which resolves the
 * children in declaration order and throws, naming the first missing id, before any instance
 * exists.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.cashback.R;

public final class FragmentCashbacksOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Exposes the included layout as its own binding, so its inner views are reached as
   * unauthorizedLayout's fields.
   */
  @NonNull
  public final LayoutCashbackStoresUnauthorizedBinding unauthorizedLayout;

  private FragmentCashbacksOrdersBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LayoutCashbackStoresUnauthorizedBinding unauthorizedLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.unauthorizedLayout = unauthorizedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbacksOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbacksOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params but never lets the inflater attach; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_cashbacks_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbacksOrdersBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view not found.
    int id;
    missingId: {
      // id tracks the current lookup, so a break reports whichever of the three views was missing
      // first in this order.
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

      id = R.id.unauthorizedLayout;
      // Looked up as a generic View because the include is then bound by
      // LayoutCashbackStoresUnauthorizedBinding.bind rather than used directly.
      View unauthorizedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedLayout == null) {
        break missingId;
      }
      LayoutCashbackStoresUnauthorizedBinding binding_unauthorizedLayout = LayoutCashbackStoresUnauthorizedBinding.bind(unauthorizedLayout);

      return new FragmentCashbacksOrdersBinding((FrameLayout) rootView, recyclerView, refreshLayout,
          binding_unauthorizedLayout);
    }
    // Converts the remembered id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
