/*
 * Binds a RoomPriceView's price button and four text views by resource id and nulls them on
 * unbind. Every lookup is required, so the layout must contain all five ids with matching widget
 * types.
 */
package com.welvitix.checkout.hotel_price.view_models;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.checkout.R;

public final class RoomPriceView_ViewBinding implements Unbinder {
  private RoomPriceView target;

  public RoomPriceView_ViewBinding(RoomPriceView target) {
    // Searches the target's own hierarchy, so this form suits a view that inflated its own layout.
    this(target, target);
  }

  public RoomPriceView_ViewBinding(RoomPriceView target, View source) {
    this.target = target;

    // The Button field is bound from the coupon_price id, and ButterKnife throws if that view is
    // missing or is not a Button.
    target.priceButton = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'priceButton'", Button.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.coupon_price_name, "field 'nameTextView'", TextView.class);
    target.originalPriceTextView = Utils.findRequiredViewAsType(source, R.id.original_price_text_view, "field 'originalPriceTextView'", TextView.class);
    target.discountTextView = Utils.findRequiredViewAsType(source, R.id.discount_text_view, "field 'discountTextView'", TextView.class);
    target.purchasesCountTextView = Utils.findRequiredViewAsType(source, R.id.purchases_count_text_view, "field 'purchasesCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomPriceView target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceButton = null;
    target.nameTextView = null;
    target.originalPriceTextView = null;
    target.discountTextView = null;
    target.purchasesCountTextView = null;
  }
}
