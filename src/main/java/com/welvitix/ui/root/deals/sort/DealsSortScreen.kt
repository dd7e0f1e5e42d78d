/*
 * Navigation target that opens DealsSortActivity with this screen and an optional category slug;
 * requestCode is passed on to ActivityScreen.
 */
package com.welvitix.ui.root.deals.sort

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.ActivityScreen
import java.io.Serializable

class DealsSortScreen(
    private val screen: Screen,
    private val categorySlug: String?,
    requestCode: Int? = null
) : ActivityScreen(requestCode) {

    override fun getIntent(context: Context): Intent {
        return Intent(context, DealsSortActivity::class.java).apply {
            // The cast selects the Serializable overload of putExtra, which matches
            // getSerializableExtra in the activity.
            putExtra("screen", screen as Serializable)
            putExtra("category_slug", categorySlug)
        }
    }
}
