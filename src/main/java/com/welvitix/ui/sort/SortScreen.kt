/*
 * Navigation screen that opens SortActivity and bundles the category slug under CATEGORY_SLUG_KEY,
 * the key SortActivity reads from its intent extras.
 */
package com.welvitix.ui.sort

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.welvitix.core.navigation.ActivityScreen

class SortScreen(requestCode: Int, categorySlug: String?) : ActivityScreen(
    requestCode,
    bundleOf(CATEGORY_SLUG_KEY to categorySlug)
) {
    companion object {
        const val CATEGORY_SLUG_KEY = "CATEGORY_SLUG_KEY"
    }

    override fun getIntent(context: Context) = Intent(context, SortActivity::class.java)

    /**
     * Builds an intent that carries the slug as an extra; the override above builds one without
     * extras.
     */
    fun getIntent(context: Context, categorySlug: String?) = Intent(context, SortActivity::class.java).apply {
        putExtra(CATEGORY_SLUG_KEY, categorySlug)
    }
}
