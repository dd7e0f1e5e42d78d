/*
 * Opens QrScanActivity as a navigation screen and passes the optional request code to
 * ActivityScreen.
 */
package com.welvitix.cashback.qrscan

import android.content.Context
import android.content.Intent

import com.welvitix.core.navigation.ActivityScreen

class QrScanScreen(requestCode: Int? = null) : ActivityScreen(requestCode) {

    override fun getIntent(context: Context) = Intent(context, QrScanActivity::class.java)
}
