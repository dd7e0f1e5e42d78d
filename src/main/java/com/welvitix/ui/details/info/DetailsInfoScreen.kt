/*
 * Navigation screen that opens DetailsInfoActivity, passing type, title and text into the intent
 * that createIntent builds.
 */
package com.welvitix.ui.details.info

import android.content.Context
import android.content.Intent
import com.welvitix.core.navigation.ActivityScreen

class DetailsInfoScreen(
        private val type: DetailsInfoType,
        private val title: String,
        private val text: String
) : ActivityScreen() {

    override fun getIntent(context: Context): Intent {
        return DetailsInfoActivity.createIntent(context, type, title, text)
    }
}
