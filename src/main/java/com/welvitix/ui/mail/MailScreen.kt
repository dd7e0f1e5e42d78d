/*
 * Navigation target that opens MailActivity with the price and offer as serializable extras, under
 * the keys that the activity reads back.
 */
package com.welvitix.ui.mail

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Price
import com.welvitix.core.navigation.ActivityScreen

class MailScreen(
    private val price: Price,
    private val dealOffer: DealOffer
) : ActivityScreen() {
    override fun getIntent(context: Context): Intent {
        val intent = Intent(context, MailActivity::class.java)
        intent.putExtra("price_key", price)
        intent.putExtra("dealOffer", dealOffer)
        return intent
    }
}
