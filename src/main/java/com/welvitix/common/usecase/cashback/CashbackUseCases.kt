/*
 * Serves the cashback screen by combining cashback repositories with shared category, banner,
 * location and deal-list use cases. Category methods fetch internet and receipt categories in
 * parallel and wrap them in fixed root categories, optionally adding an "all" root and per-branch
 * "all" items. The current category is stored through CategoriesUseCase under Screen.CASHBACK.
 * Store paging, the selected internet category, recycler state and display mode all go through
 * cashbackPagedRepository, so these methods share that repository's state.
 */
package com.welvitix.common.usecase.cashback

import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.mapper.toCategory
import com.welvitix.common.model.root.Screen
import com.welvitix.common.repository.CashbackSearchQueriesRepository
import com.welvitix.common.repository.CashbacksRepository
import com.welvitix.common.repository.QrCashbackRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.repository.paged.CashbackStoresPagedRepository
import com.welvitix.common.usecase.banners.BannersUseCases
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.dealslist.DealsListUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.onboarding.OnBoardingUseCase

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class CashbackUseCases @Inject constructor(
    private val dealsListUseCases: DealsListUseCases,
    private val cashbackPagedRepository: CashbackStoresPagedRepository,
    private val cashbacksRepository: CashbacksRepository,
    private val qrCashbackRepository: QrCashbackRepository,
    private val userDataRepository: UserDataRepository,
    private val bannersUseCases: BannersUseCases,
    private val queriesRepository: CashbackSearchQueriesRepository,
    private val categoriesUseCase: CategoriesUseCase,
    private val onBoardingUseCase: OnBoardingUseCase,
    private val locationUseCases: LocationUseCases
) {

    fun getCurrentCity() = locationUseCases.getCurrentCity()

    fun getSelectionViewModel(banner: Banner) = dealsListUseCases.getSelectionForBanner(banner)

    /**
     * Single.zip emits only when both sources succeed, and fails if either fails. The result
     * always holds exactly two roots, INTERNET then RECEIPT, each with its mapped subcategories.
     */
    fun getCashbackCategories(): Single<List<Category>> {
        return Single.zip(
            cashbacksRepository.getCategories(),
            qrCashbackRepository.categories(),
            { categories, receiptCategories ->
                listOf(
                    CashbackRootCategory.INTERNET.category.copy(subCategories = categories.map { it.toCategory() }),
                    CashbackRootCategory.RECEIPT.category.copy(subCategories = receiptCategories.map { it.toCategory() })
                )
            }
        )
    }

    /**
     * Same as getCashbackCategories, but with the ALL root first. Every nested branch that has
     * children also gains a leading "all" item.
     */
    fun getCashbackCategoriesWithAllCategory(): Single<List<Category>> {
        return Single.zip(
            cashbacksRepository.getCategories(),
            qrCashbackRepository.categories(),
            { categories, receiptCategories ->
                listOf(
                    CashbackRootCategory.ALL.category,
                    CashbackRootCategory.INTERNET.category.copy(subCategories = categories.map { it.toCategory() }),
                    CashbackRootCategory.RECEIPT.category.copy(subCategories = receiptCategories.map { it.toCategory() })
                ).addSubCategoryAsSubCategoryItem()
            }
        )
    }

    fun getCurrentCategory() = categoriesUseCase.getCurrentCategoryOrSubCategory(Screen.CASHBACK)

    /**
     * Fields other than id, title, type and subCategories take the Category constructor's defaults
     * in the reduced copy. Non-top-level categories are stored as passed.
     */
    fun setCurrentCategory(category: Category): Completable {
        // Top-level categories are stored reduced to id, title, type and subcategories
        val categoryToSet = if (category.isTopLevelCategory) {
            Category(category.id, category.title, category.type, subCategories = category.subCategories)
        } else {
            category
        }
        return categoriesUseCase.setCurrentCategory(categoryToSet, Screen.CASHBACK)
    }

    fun getParentCategory(category: Category?): Maybe<Category> {
        // A null category resolves to the ALL root without loading anything.
        category ?: return Maybe.just(CashbackRootCategory.ALL.category)

        // The parent is searched in the full tree, including the ALL root and the inserted "all"
        // items. If no parent is found, the Maybe completes empty.
        return getCashbackCategoriesWithAllCategory().flatMapMaybe {
            val parent = categoriesUseCase.getParentCategory(category, it)
            if (parent != null) Maybe.just(parent) else Maybe.empty()
        }
    }

    fun searchCashbackStores(query: String, page: Int) = cashbacksRepository.searchCashbackStores(query, page)

    fun getCashbackStoreByName(name: String) = cashbacksRepository.getCashbackStoreByName(name)

    fun getRealBalanceAndOrderData(page: Int) = userDataRepository.getRealBalanceAndOrdersData(page)

    fun searchSuggests(query: String) = cashbacksRepository.searchSuggests(query)

    fun recentSearchQueries() = queriesRepository.getRecentQueries()

    fun saveSearchQuery(query: String) = queriesRepository.saveQuery(query)

    /**
     * The selection is stored on the paged repository, where the paging calls below can read it.
     */
    fun setSelectedCategory(category: InternetCategory?) {
        cashbackPagedRepository.category = category
    }

    fun getSelectedCategory(): InternetCategory? = cashbackPagedRepository.category

    fun canRestoreAllLoadedPages() = cashbackPagedRepository.canRestoreAllSavedPages()

    /**
     * Rebuilds the list from saved pages together with fresh banners. A failure in either source
     * fails the whole Single.
     */
    fun restoreAllLoadedPages(): Single<Pair<List<Banner>, List<InternetStore>>> {
        return Single.zip(
            bannersUseCases.getCashbackBanners(),
            cashbackPagedRepository.getAllSavedPages(),
            { banners, stores -> Pair(banners, stores.data) }
        )
    }

    /**
     * Loads the first store page and the cashback banners in parallel. Only the page's data list
     * is kept.
     */
    fun firstPageWithBanner(): Single<Pair<List<Banner>, List<InternetStore>>> {
        return Single.zip(
            bannersUseCases.getCashbackBanners(),
            cashbackPagedRepository.getFirstPage(),
            { banners, stores -> Pair(banners, stores.data) }
        )
    }

    /**
     * Page-only variants that keep just the store data and load no banners.
     */
    fun firstPage() = cashbackPagedRepository.getFirstPage().map { it.data }

    fun nextPage() = cashbackPagedRepository.getNextPage().map { it.data }

    /**
     * The recycler state is handed over as raw bytes and read back by getRecyclerState.
     */
    fun saveRecyclerState(byteArray: ByteArray) = cashbackPagedRepository.saveDyForCategory(byteArray)

    fun getRecyclerState() = cashbackPagedRepository.getDyForCategory()

    fun saveDisplayMode(displayMode: String) = cashbackPagedRepository.saveDisplayModeForCategory(displayMode)

    fun getDisplayMode() = cashbackPagedRepository.getDisplayModeForCategory()

    fun clearCache() = cashbackPagedRepository.clearCache()

    // Prepends an "all" item to the subcategories of every nested category that has any
    private fun List<Category>.addSubCategoryAsSubCategoryItem(): List<Category> {
        // Each matching category gets a new first child: it reuses the parent's id and type, is
        // named ALL, takes the parent's name as its title and holds its own copy of the children.
        // Because that item is marked top-level, the recursive call skips it and expands only the
        // real children. For example, Food with children [A, B(C)] becomes Food with [All(Food),
        // A, B] and B with [All(B), C].
        return map { category ->
            if (category.subCategories.isNotEmpty() && !category.isTopLevelCategory) {
                category.copy(
                    subCategories = listOf(
                        Category(
                            id = category.id,
                            name = ALL,
                            type = category.type,
                            title = category.name,
                            subCategories = ArrayList(category.subCategories),
                            isTopLevelCategory = true
                        ),
                        *category.subCategories.toTypedArray()
                    ).addSubCategoryAsSubCategoryItem()
                )
            } else {
                // Leaf and top-level categories are returned unchanged.
                category
            }
        }
    }

    /**
     * Type strings assigned to the internet and receipt root categories.
     */
    enum class CashbackCategoryType(val type: String) {
        INTERNET(INTERNET_TYPE),
        RECEIPT(RECEIPT_TYPE)
    }

    /**
     * Fixed roots with stable ids and display titles. ALL is built without a type argument.
     */
    enum class CashbackRootCategory(val category: Category) {
        ALL(Category("all_cashback", ALL_SUGGESTIONS)),
        INTERNET(Category("cashback_internet", BY_INTERNET, CashbackCategoryType.INTERNET.type)),
        RECEIPT(Category("cashback_receipt", BY_RECEIPT, CashbackCategoryType.RECEIPT.type))
    }
}
