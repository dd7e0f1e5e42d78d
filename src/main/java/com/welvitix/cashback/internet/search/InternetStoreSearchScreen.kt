/*
 * Navigation target that opens InternetStoreSearchActivity, passing the query under the "query"
 * extra key that the activity's createPresenter reads.
 */
package com.welvitix.cashback.internet.search

import android.content.Context
import android.content.Intent

import com.welvitix.core.navigation.ActivityScreen

class InternetStoreSearchScreen(
    requestCode: Int,
    private val query: String
) : ActivityScreen(requestCode) {
    override fun getIntent(context: Context): Intent {
        return Intent(context, InternetStoreSearchActivity::class.java).apply {
            putExtra("query", query)
        }
    }

}
