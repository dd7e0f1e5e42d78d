/*
 * Holds typed references to the cashback receipts layout: a FrameLayout root with an Epoxy list, a
 * pull-to-refresh container and an included layout for the unauthorized state. The inflate methods
 * pass the inflated root to bind. bind looks up the children in a fixed order, wraps the included
 * view in its own binding class, and throws on the first id it cannot find.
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

public final class FragmentCashbackReceiptsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A nested binding rather than a plain view, so callers reach the included layout's children
   * through it.
   */
  @NonNull
  public final LayoutCashbackStoresUnauthorizedBinding unauthorizedLayout;

  /**
   * Private; instances come only from bind, after every required view has been found.
   */
  private FragmentCashbackReceiptsBinding(@NonNull FrameLayout rootView,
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
  public static FragmentCashbackReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_cashback_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackReceiptsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view not found.
    int id;
    missingId: {
      // Setting id before each lookup leaves it holding the failing id when the code breaks out of
      // the block; for example, if the list is absent, the message names recyclerView.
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
      // Found as a plain View and only then passed to the nested binding's bind; the null check
      // here covers the include's root only, not the views inside it.
      View unauthorizedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedLayout == null) {
        break missingId;
      }
      LayoutCashbackStoresUnauthorizedBinding binding_unauthorizedLayout = LayoutCashbackStoresUnauthorizedBinding.bind(unauthorizedLayout);

      return new FragmentCashbackReceiptsBinding((FrameLayout) rootView, recyclerView, refreshLayout,
          binding_unauthorizedLayout);
    }
    // Resource name of the id from the lookup that failed, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
