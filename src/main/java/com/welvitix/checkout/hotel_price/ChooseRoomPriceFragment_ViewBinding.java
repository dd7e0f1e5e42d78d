/*
 * Stores the room price recycler view and progress bar of the inflated layout in the room price
 * fragment's fields. Both lookups throw if the id is missing or the view has another type. unbind
 * clears the fields once and throws on a second call.
 */
package com.welvitix.checkout.hotel_price;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.checkout.R;

public final class ChooseRoomPriceFragment_ViewBinding implements Unbinder {
  private ChooseRoomPriceFragment target;

  public ChooseRoomPriceFragment_ViewBinding(ChooseRoomPriceFragment target, View source) {
    this.target = target;

    target.roomsPricesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rooms_prices_recycler_view, "field 'roomsPricesRecyclerView'", EpoxyRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChooseRoomPriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before resetting the fields marks the binding as cleared, which is what makes
    // a repeated unbind throw.
    this.target = null;

    target.roomsPricesRecyclerView = null;
    target.progressBar = null;
  }
}
