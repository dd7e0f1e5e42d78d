/*
 * Navigation target that opens CategoriesActivity with the current category under
 * SELECTED_CATEGORY_EXTRA. The activity reads the same key on start and writes it back in its
 * result, and requestCode is handed to ActivityScreen.
 */
package com.welvitix.cashback.categories

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.category.Category
import com.welvitix.core.navigation.ActivityScreen

class CategoriesScreen(
    requestCode: Int,
    private val selectedCategory: Category?
) : ActivityScreen(requestCode) {

    companion object {
        const val SELECTED_CATEGORY_EXTRA = "selected_category"
    }

    override fun getIntent(context: Context): Intent {
        return Intent(context, CategoriesActivity::class.java).apply {
            putExtra(SELECTED_CATEGORY_EXTRA, selectedCategory)
        }
    }
}
