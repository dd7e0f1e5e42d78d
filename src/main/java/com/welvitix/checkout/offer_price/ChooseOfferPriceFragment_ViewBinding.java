/*
 * Binds a ChooseOfferPriceFragment's two RecyclerViews and its progress bar from the fragment's
 * inflated root view, and clears them on unbind.
 */
package com.welvitix.checkout.offer_price;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.checkout.R;

public class ChooseOfferPriceFragment_ViewBinding implements Unbinder {
  private ChooseOfferPriceFragment target;

  /**
   * source must be the fragment's inflated root, and all three ids are required.
   */
  public ChooseOfferPriceFragment_ViewBinding(ChooseOfferPriceFragment target, View source) {
    this.target = target;

    // pricesListView maps to the recyclerView id, while priceGroupsListView maps to
    // sectionedRecyclerView.
    target.pricesListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pricesListView'", RecyclerView.class);
    target.priceGroupsListView = Utils.findRequiredViewAsType(source, R.id.sectionedRecyclerView, "field 'priceGroupsListView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar , "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChooseOfferPriceFragment target = this.target;
    // Throws if unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pricesListView = null;
    target.priceGroupsListView = null;
    target.progressBar = null;
  }
}
