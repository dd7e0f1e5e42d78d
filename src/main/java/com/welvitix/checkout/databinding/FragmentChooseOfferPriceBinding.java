/*
 * Binds fragment_choose_offer_price, a frame layout root holding a progress bar and two recycler
 * views, one plain and one named sectioned. inflate creates the layout and passes its root to
 * bind. bind looks up the three children in order and throws with the resource name of the first
 * one missing. The binding only holds references and sets no view state itself.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class FragmentChooseOfferPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The two recycler views are separate children found by different ids, so each needs its own
   * adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView sectionedRecyclerView;

  private FragmentChooseOfferPriceBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView sectionedRecyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.sectionedRecyclerView = sectionedRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseOfferPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseOfferPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_offer_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseOfferPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order: progressBar, recyclerView, sectionedRecyclerView. With all three
      // missing, the message names progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sectionedRecyclerView;
      RecyclerView sectionedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionedRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookups, so a wrong root type fails here
      // rather than before the children are checked.
      return new FragmentChooseOfferPriceBinding((FrameLayout) rootView, progressBar, recyclerView,
          sectionedRecyclerView);
    }
    // Reached only through a break, with id left at the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
