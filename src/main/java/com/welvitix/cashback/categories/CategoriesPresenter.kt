/*
 * Adapts the shared categories presenter for cashback. The list comes from the cashback use cases,
 * the fallback item is the all-cashback category, and the header falls back to a localized
 * all-categories string. A tap first stores the item in selectedCategory and then persists it
 * through setCurrentCategory. Only in that call's execute callback does the base selection
 * handling run.
 */
package com.welvitix.cashback.categories

import android.content.Context
import com.welvitix.cashback.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.category.CategoryItem
import com.welvitix.common.usecase.cashback.CashbackUseCases
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.core.categories.BaseCategoriesPresenter
import com.welvitix.core.categories.viewmodel.DealCategoryItem
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.mapper.toCategory
import io.reactivex.Single
import javax.inject.Inject

class CategoriesPresenter @Inject constructor(
    logger: Logger,
    view: CategoriesView,
    selectedCategory: Category?,
    router: NavigationRouter,
    categoriesUseCase: CategoriesUseCase,
    private val context: Context,
    private val cashbackUseCases: CashbackUseCases
) : BaseCategoriesPresenter<CategoriesView>(
    view,
    logger,
    selectedCategory,
    router,
    categoriesUseCase
) {

    override fun getLoadCategoriesSingle(): Single<List<Category>> {
        return cashbackUseCases.getCashbackCategoriesWithAllCategory()
    }

    override fun getDefaultCategory() = DealCategoryItem(
        CategoryViewModel("all_cashback")
    )

    override fun getDefaultTitle() = context.getString(R.string.all_categories)


    override fun updateCategoriesView(categories: List<CategoryViewModel>, categoryName: String?) {
        // Each view model is wrapped as a DealCategoryItem, and a null category name falls back to
        // the default title.
        view.showCategories(categories.map { DealCategoryItem(it) }, categoryName ?: getDefaultTitle())
    }

    override fun updateCategoriesViewWithSelectedCategory() {
        // The view sets the activity result before the router exits, so the caller receives the
        // selection when the screen closes.
        view.showSelectedCategory(selectedCategory)
        router.exit()
    }

    override fun categorySelected(category: CategoryItem) {
        // The cast lets the lines below read category.category. Any other CategoryItem type fails
        // here.
        category as DealCategoryItem

        selectedCategory = category
        // The base handling is run from the execute callback rather than directly, which ties it
        // to this update of the current category.
        cashbackUseCases.setCurrentCategory(category.category.toCategory()).execute {
            super.categorySelected(category)
        }
    }
}
