/*
 * Navigation target that opens InternetStoreActivity for the given store, using the supplied
 * request code.
 */
package com.welvitix.cashback.internet.store

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.core.navigation.ActivityScreen

class InternetStoreScreen(requestCode: Int, private val internetStore: InternetStore) :
    ActivityScreen(requestCode) {

    override fun getIntent(context: Context) =
        InternetStoreActivity.createIntent(context, internetStore)
}
