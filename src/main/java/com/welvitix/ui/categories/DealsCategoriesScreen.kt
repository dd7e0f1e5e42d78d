/*
 * Builds the launch intent for the category activity, putting each constructor value under the key
 * the activity reads it from. The request code is passed on to ActivityScreen.
 */
package com.welvitix.ui.categories

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.ActivityScreen
import com.welvitix.ui.categories.DealsCategoriesComponent.Companion.FROM_FILTERS
import com.welvitix.ui.categories.DealsCategoriesComponent.Companion.FROM_MAP
import com.welvitix.ui.categories.DealsCategoriesComponent.Companion.SELECTED_CATEGORY_NAME
import java.io.Serializable

class DealsCategoriesScreen(
    requestCode: Int,
    private val selectedCategory: Category?,
    private val screen: Screen,
    private val fromMap: Boolean,
    private val fromFilters: Boolean
) : ActivityScreen(requestCode) {
    override fun getIntent(context: Context) =
        Intent(context, DealsCategoriesActivity::class.java).let {
            it.putExtra(SELECTED_CATEGORY_NAME, selectedCategory as Serializable?)
            // This literal key has no shared constant and must match the one createPresenter
            // reads.
            it.putExtra("screen", screen as Serializable)
            it.putExtra(FROM_MAP, fromMap)
            it.putExtra(FROM_FILTERS, fromFilters)
        }
}
