/*
 * Lists the calls the category presenter makes on its screen: setup, back icon, lists, selection
 * and loading indicator.
 */
package com.welvitix.core.categories

import androidx.annotation.DrawableRes
import com.welvitix.common.model.category.CategoryItem
import com.welvitix.core.base.BaseView
import com.welvitix.core.categories.viewmodel.DealCategoryItem

interface BaseCategoriesView : BaseView {

    fun setupController()

    /**
     * The presenter passes a cross at root level and a back arrow deeper in.
     */
    fun setBackNavigationButtonIcon(@DrawableRes iconId: Int)

    fun showCategories(categories: List<CategoryItem>, title: String)

    fun showSelectedCategory(category: DealCategoryItem?)

    fun showLoading()

    fun hideLoading()
}
