/*
 * Navigation targets for the details screen. Each subclass turns its argument into the matching
 * createIntent call and passes the request code up to ActivityScreen.
 */
package com.welvitix.cashback.internet.details

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.core.navigation.ActivityScreen

/**
 * Screen for view information about internet store
 */
sealed class InternetStoreDetailsScreen(requestCode: Int) : ActivityScreen(requestCode) {

    /**
     * Use this when the full store is already at hand, so no load is needed.
     */
    class ByStore(requestCode: Int, private val store: InternetStore) : InternetStoreDetailsScreen(requestCode) {

        override fun getIntent(context: Context): Intent {
            return InternetStoreDetailsActivity.createIntent(context, store)
        }
    }

    class ByStoreName(requestCode: Int, private val storeName: String) : InternetStoreDetailsScreen(requestCode) {

        override fun getIntent(context: Context): Intent {
            return InternetStoreDetailsActivity.createIntent(context, storeName)
        }
    }
}
