/*
 * Binds the choose-room-price layout to typed fields. inflate builds the tree from
 * R.layout.fragment_choose_room_price and hands the root to bind. bind finds the progress bar and
 * the Epoxy recycler view by ID and stores them with the root in final fields, so one binding
 * always describes one inflated tree.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.checkout.R;

public final class FragmentChooseRoomPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView roomsPricesRecyclerView;

  private FragmentChooseRoomPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView roomsPricesRecyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.roomsPricesRecyclerView = roomsPricesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseRoomPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseRoomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater. The parent still supplies
    // layout parameters, and with attachToParent the root joins it exactly once.
    View root = inflater.inflate(R.layout.fragment_choose_room_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseRoomPriceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // If both views are missing, progress_bar is the one reported, because it is checked first and
    // the block is left at the first failure.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rooms_prices_recycler_view;
      EpoxyRecyclerView roomsPricesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomsPricesRecyclerView == null) {
        break missingId;
      }

      // The root itself is not checked by ID. It must be a ConstraintLayout, or this cast throws
      // ClassCastException after both lookups have succeeded.
      return new FragmentChooseRoomPriceBinding((ConstraintLayout) rootView, progressBar,
          roomsPricesRecyclerView);
    }
    // id keeps the value from the failed lookup, so the message names that resource, for example
    // rooms_prices_recycler_view when only the second check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
