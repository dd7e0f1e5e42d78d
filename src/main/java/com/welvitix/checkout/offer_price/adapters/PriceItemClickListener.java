/*
 * Callback that reports a tapped price item together with its view and Price.
 */
package com.welvitix.checkout.offer_price.adapters;

import android.view.View;

import com.welvitix.common.model.offers.Price;

public interface PriceItemClickListener {
    void onPriceItemClicked(View view, Price price);
}
