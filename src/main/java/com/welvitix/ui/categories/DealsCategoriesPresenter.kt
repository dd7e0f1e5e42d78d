/*
 * Picks which category tree to load, and which default title and category to use, from the screen
 * and the map flag, then saves category filters as the user picks. Selection lives in the
 * inherited selectedCategory. It is set from the injected category, narrowed in onCreate and
 * replaced on each pick. On a final choice the category is shown, stored as current unless opened
 * from the map, and the screen exits through the router.
 */
package com.welvitix.ui.categories

import android.content.Context
import android.os.Bundle
import com.welvitix.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.category.CategoryItem
import com.welvitix.common.model.root.Screen
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.filter.HistoryFilterUseCases
import com.welvitix.common.usecase.filter.SaveFilterUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.categories.BaseCategoriesPresenter
import com.welvitix.core.categories.viewmodel.DealCategoryItem
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.mapper.toCategory
import com.welvitix.core.viewmodel.mapper.toCategoryViewModel
import com.welvitix.ui.categories.DealsCategoriesComponent.Companion.FROM_FILTERS
import com.welvitix.ui.categories.DealsCategoriesComponent.Companion.FROM_MAP
import com.welvitix.ui.categories.DealsCategoriesComponent.Companion.SELECTED_CATEGORY_NAME
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class DealsCategoriesPresenter @Inject constructor(
    logger: Logger,
    view: DealsCategoriesView,
    @Named(SELECTED_CATEGORY_NAME) category: Category?,
    router: NavigationRouter,
    categoriesUseCase: CategoriesUseCase,
    @Named(FROM_MAP) private val fromMap: Boolean,
    @Named(FROM_FILTERS) private val fromFilters: Boolean,
    private val screen: Screen,
    private val context: Context,
    private val filterHistoryUseCases: HistoryFilterUseCases,
    private val filterSaveUseCases: SaveFilterUseCases,
    private val analyticsFacade: AnalyticsFacade,
) : BaseCategoriesPresenter<DealsCategoriesView>(view, logger, category, router, categoriesUseCase) {

    init {
        // A null category leaves the selection null.
        selectedCategory = category?.toCategoryViewModel()?.let { DealCategoryItem(it) }
    }

    /**
     * DEALS loads service categories whatever fromMap is. Any other screen loads hotel categories
     * when fromMap is true and travel categories otherwise.
     */
    override fun getLoadCategoriesSingle(): Single<List<Category>> =
        if (screen == Screen.DEALS) {
            categoriesUseCase.getServicesCategoriesWithParentsCategories()
        } else {
            if (fromMap) {
                categoriesUseCase.getHotelsCategoriesWithParentsCategories()
            } else {
                categoriesUseCase.getTravelCategoriesWithParentsCategories()
            }
        }

    override fun getDefaultTitle(): String =
        context.getString(if (screen == Screen.DEALS) R.string.catalog_of_service else R.string.hotels_and_tours)

    override fun getDefaultCategory(): DealCategoryItem =
        DealCategoryItem(CategoryViewModel(if (screen == Screen.DEALS) "131" else "718,719"))

    override fun onCreate(savedInstanceState: Bundle?) {
        // From the map, the combined id "718,719" is swapped for a single "719" item with a fixed
        // title. This happens before the base onCreate runs, so the base sees the narrowed
        // selection.
        if (fromMap && selectedCategory?.id == "718,719") {
            selectedCategory = DealCategoryItem(CategoryViewModel("719", "Отели"))
        }
        super.onCreate(savedInstanceState)
    }

    override fun updateCategoriesView(categories: List<CategoryViewModel>, categoryName: String?) {
        view.showCategories(categories.map { DealCategoryItem(it) }, categoryName ?: getDefaultTitle())
        // A selection with no subcategories is already final, so it is marked in the list and
        // returned as the result right away.
        if (selectedCategory!!.category.subCategories.isEmpty()) {
            view.showSelectedCategory(selectedCategory)
        }
    }

    override fun categorySelected(category: CategoryItem) {
        // This throws ClassCastException if another CategoryItem type arrives.
        category as DealCategoryItem
        selectedCategory = category
        // There are four cases. A leaf picked from filters only saves a temporary filter. Any
        // other leaf, or a top-level category with children, clears the screen's filters and then
        // saves the category filter. Any other category with children goes straight to the base
        // handling.
        if (category.subCategories.isEmpty()) {
            if (fromFilters) {
                // Each step starts from the callback of the one before, so the filter is saved
                // before the base class moves on.
                execute(filterSaveUseCases.saveCategoryFilterToTemp(category.id)) {
                    super.categorySelected(category)
                }
            } else {
                execute(filterHistoryUseCases.clearFilters(screen.name)) {
                    execute(filterSaveUseCases.saveCategoryFilter(screen.name,
                            (category as DealCategoryItem).id)) {
                        super.categorySelected(category)
                    }
                }
            }
        } else {
            if (category.isTopLevelCategory) {
                execute(filterHistoryUseCases.clearFilters(screen.name)) {
                    execute(filterSaveUseCases.saveCategoryFilter(screen.name,
                            (category as DealCategoryItem).id)) {
                        super.categorySelected(category)
                    }
                }
            } else {
                super.categorySelected(category)
            }
        }
    }

    override fun updateCategoriesViewWithSelectedCategory() {
        view.showSelectedCategory(selectedCategory)

        // From the map the category is shown and returned, but it is not stored as current and no
        // analytics event is sent.
        if (!fromMap) {
            selectedCategory!!.category.toCategory().let {
                execute(categoriesUseCase.setCurrentCategory(it, screen)) {
                    execute(analyticsFacade.currentDealCategoryChanged(it))
                }
            }
        }

        // Exit is not chained to the calls above, so it runs as soon as they have been started.
        router.exit()
    }
}
