/*
 * Navigation screen that opens WebViewWithAuthActivity for a url, with an optional request code
 * for receiving the activity's result.
 */
package com.welvitix.cashback.webviewwithauth

import android.content.Context
import android.content.Intent

import com.welvitix.core.navigation.ActivityScreen

class WebViewWithAuthScreen(
    private val url: String,
    private val showButton: Boolean,
    requestCode: Int? = null
) : ActivityScreen(requestCode) {

    override fun getIntent(context: Context): Intent =
        WebViewWithAuthActivity.createIntent(context, url, showButton)
}
