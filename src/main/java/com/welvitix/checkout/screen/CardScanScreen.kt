/*
 * A navigation screen that opens the card scan activity through an explicit intent and passes the
 * optional request code on to ActivityScreen.
 */
package com.welvitix.checkout.screen

import android.content.Context
import android.content.Intent
import com.welvitix.checkout.cardscan.CardScanActivity
import com.welvitix.core.navigation.ActivityScreen

class CardScanScreen @JvmOverloads constructor(requestCode: Int? = null) : ActivityScreen(requestCode) {
    override fun getIntent(context: Context): Intent {
        return Intent(context, CardScanActivity::class.java)
    }
}
