/*
 * Holds typed references to the QR cashback stores list layout, whose root is a SwipeRefreshLayout
 * around a single Epoxy list. The inflate methods pass the inflated root to bind, which looks up
 * only the list, reuses the root as swipeToRefreshLayout, and throws naming the list's id when it
 * is missing.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.cashback.R;

public final class FragmentQrCashbackStoresListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * The same object as rootView; bind assigns it from the root, not through an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  private FragmentQrCashbackStoresListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCashbackStoresListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCashbackStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_qr_cashback_stores_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCashbackStoresListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view not found.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view error from this bind names recyclerView.
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as the refresh layout; the cast throws ClassCastException if the layout's
      // root is another type.
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentQrCashbackStoresListBinding((SwipeRefreshLayout) rootView, recyclerView,
          swipeToRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resource name for the missing id, used in the thrown message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
