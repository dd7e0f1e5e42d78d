/*
 * Loads the category trees for the current city, adds synthetic entries to them, and works out
 * where a screen's active category sits in its tree. Every load first resolves the city id from
 * the location repository and then asks the categories repository, with forceReload passed
 * through. Later map steps either change the loaded items in place (root ids) or build new lists
 * (prepended "all services" or "hotels and tours" entries and per-parent "all" items). The active
 * category for each screen is kept in the categories repository, and the hierarchy and root
 * lookups read it on each call. setCurrentCategory saves the category first and only then sends
 * the analytics event, which reloads the root categories to find the parent.
 */
package com.welvitix.common.usecase.categories

import com.welvitix.common.model.Optional
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.root.Screen
import com.welvitix.common.repository.CategoriesRepository
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.usecase.screen.ScreenUseCases
import com.welvitix.service.analytics.firebase.FBAnalytics

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.ArrayDeque

/**
 * The three name arguments become the display names of the synthetic entries built by
 * addSubCategoryAsSubCategoryItem, addAllServicesCategory and addHotelsAndToursCategory.
 */
class CategoriesUseCase(
    private val allCategoryName: String,
    private val allServicesCategoryName: String,
    private val allHotelsAndToursCategoryName: String,
    private val categoriesRepository: CategoriesRepository,
    private val locationRepository: LocationRepository,
    private val screenUseCases: ScreenUseCases,
    private val fbAnalytics: FBAnalytics
) {

    companion object {
        /**
         * The tours and hotels menu ids joined with a comma; it is compared as one whole string,
         * so a category with id "718" or "719" alone does not equal it.
         */
        const val HOTELS_AND_TOURS_CATEGORY_ID = "718,719"
        const val ALL_SERVICES_CATEGORY_ID = "131"
        const val ALL_SERVICES_ACTION_DAYS_CATEGORY_ID = "2607"
        const val ALL_SERVICES_ACTION_DAYS_CATEGORY_SLUG = "/browse/"
        const val ALL_CASHBACK_CATEGORIES_ID = "all_cashback"
        const val CASHBACK_RECIEPT_CATEGORY_ID = "cashback_receipt"
        const val CASHBACK_INTERNET_CATEGORY_ID = "cashback_internet"
        const val TOURS_AND_HOTELS_TYPE = "tour"
        const val SERVICE_TYPE = "service"
        const val HOTELS_SYSTEM_NAME = "hotels"
        const val DEALS_NAME = "Услуги"
        const val HOTELS_AND_TOURS_NAME = "Отели и Туры"
        const val TOURS_MENU_CATEGORY_ID = "718"
        const val HOTELS_MENU_CATEGORY_ID = "719"
        const val TOURS_DEAL_CATEGORY_ID = "58"
        const val HOTELS_DEAL_CATEGORY_ID = "61"
        const val BEAUTY_CATEGORY_ID = "132"
        const val HEALTH_CATEGORY_ID = "133"
        const val ENTERTAINMENT_CATEGORY_ID = "134"
        const val FITNESS_CATEGORY_ID = "135"
        const val EDUCATION_CATEGORY_ID = "136"
        const val AUTO_CATEGORY_ID = "137"
        const val RESTAURANT_CATEGORY_ID = "156"

        const val CHILDREN_CATEGORY_ID = "3421"
        const val CAFE_CENTER_MOSCOW_TAXONOMY_CATEGORY_ID = "4125"
        const val MANICURE_CATEGORY_ID = "151"
        const val SPA_CATEGORY_ID = "150"

        /**
         * GOODS_CATEGORY_ID and PRODUCTS_CATEGORY_ID hold the same value.
         */
        const val GOODS_CATEGORY_ID = "140"
        const val PRODUCTS_CATEGORY_ID = "140"

        const val HOTELS_CATEGORY_NAME = "Отели"

        /**
         * True for hotels and for every id other than the tours menu id.
         */
        fun isCategoryNotTours(category: Category) = category.id != TOURS_MENU_CATEGORY_ID
        fun isCategoryHotels(category: Category) = category.id == HOTELS_MENU_CATEGORY_ID
        fun isCategoryTours(category: Category) = category.id == TOURS_MENU_CATEGORY_ID

        /**
         * The Category overload matches only the combined id, while the String overload below
         * matches either single menu id.
         */
        fun isTravelCategory(category: Category) = category.id == HOTELS_AND_TOURS_CATEGORY_ID
        fun isHotelsOrToursCategory(category: Category): Boolean {
            return category.id == TOURS_MENU_CATEGORY_ID || category.id == HOTELS_MENU_CATEGORY_ID
        }

        fun isServicesCategory(categoryId: String) = categoryId == ALL_SERVICES_CATEGORY_ID

        /**
         * Depth-first, pre-order search: a node is checked before its children and the first match
         * wins. For [A{B}, C] looking for C, it visits A, then B, then C. Returns null when no
         * node in the tree has the id.
         */
        fun findCategoryById(categoryId: String, categories: List<Category>): Category? {
            categories.forEach { category ->
                if (category.id == categoryId) {
                    return category
                }
                if(category.subCategories.isNotEmpty()) {
                    val childCategory = findCategoryById(categoryId, category.subCategories)
                    if(childCategory != null) {
                        return childCategory
                    }
                }
            }
            return null
        }

        fun isTravelCategory(categoryId: String) =
            categoryId == TOURS_MENU_CATEGORY_ID || categoryId == HOTELS_MENU_CATEGORY_ID
    }
    
    var currentScreen: Screen = Screen.DEALS

    /**
     * Compares with the combined id, so this is true only when the synthetic hotels-and-tours
     * entry is active, not when tours or hotels alone is.
     */
    fun isTravelCurrentCategory(screen: Screen): Boolean {
        val currentCategory = getCurrentCategory(screen)
        return currentCategory?.id == HOTELS_AND_TOURS_CATEGORY_ID
    }
    fun isServicesCurrentCategory(screen: Screen): Boolean {
        val currentCategory = getCurrentCategory(screen)
        return currentCategory?.id == ALL_SERVICES_CATEGORY_ID
    }

    /**
     * The selected subcategory is stored under the active category's id. It is returned when
     * present, otherwise the active category itself, and null when the screen has no active
     * category.
     */
    fun getCurrentCategoryOrSubCategory(screen: Screen): Category? {
        val category = categoriesRepository.getCurrentActiveCategoryForScreen(screen) ?: return null
        return categoriesRepository.getSelectedSubCategory(category.id) ?: category
    }

    /**
     * Empty segments are dropped, so "/beauty/spa/" gives ["beauty","spa"]. The path needs at
     * least one non-empty segment, or pathList[0] throws. The first segment is matched against
     * top-level system names ignoring case, and "/beauty" alone returns (beauty, null).
     */
    fun getCategoryAndSubCategoryByPath(categories: List<Category>, categoryPath: String): Pair<Category?, Category?> {
        val pathList = categoryPath
            .split("/")
            .filter { it.isNotEmpty() }
            .toList()
            .toMutableList()
        val categorySystemName = pathList[0].replace("/", "")
        val category = categories.firstOrNull { it.systemName.equals(categorySystemName, ignoreCase = true) }
        if(pathList.size == 1) return Pair(category, null)

        // The remaining segments are subcategory levels; findSubCategoryByName consumes this same
        // list as it descends.
        pathList.removeAt(0)

        val subCategory = findSubCategoryByName(category?.subCategories, pathList)

        return Pair(category, subCategory)
    }
    
    /**
     * Consumes one segment per tree level, matching system names case-sensitively, unlike the
     * top-level match. For ["massage","thai"] it finds massage among the categories, then thai
     * among massage's children. It returns null as soon as a level has no match.
     */
    private fun findSubCategoryByName(categories: List<Category>?, pathList: MutableList<String>): Category? {
        if(categories == null) return null
        if(pathList.size == 1) return categories.firstOrNull { it.systemName == pathList[0] }
        
        val categorySystemName = pathList.removeAt(0).replace("/", "")
        return findSubCategoryByName(
            categories.firstOrNull { it.systemName == categorySystemName }?.subCategories,
            pathList
        )
    }

    /**
     * Returns the direct parent of category anywhere below categories, using equals through
     * contains. Nodes without children or flagged isTopLevelCategory are skipped together with
     * their subtrees. Once a parent is found, the parentCategory == null check stops later
     * siblings from replacing it. A recursive miss assigns null, so the scan goes on.
     */
    fun getParentCategory(category: Category, categories: List<Category>): Category? {
        var parentCategory: Category? = null
        categories.forEach { parent ->
            if (
                parent.subCategories.isNotEmpty()
                && parentCategory == null
                && !parent.isTopLevelCategory
            ) {
                if (parent.subCategories.contains(category)) parentCategory = parent
                else parentCategory = getParentCategory(category, parent.subCategories)
            }
        }

        return parentCategory
    }

    /**
     * Returns null when category is itself top-level. Otherwise it returns the second-level
     * ancestor and its depth below it. For R > S > T, asking for T gives (S, 1) and asking for S
     * gives (S, 0).
     */
    fun getSecondLevelRootCategory(category: Category?, categories: List<Category>): Pair<Category, Int>? {
        if(categories.firstOrNull { it.id == category?.id } != null) return null
        categories.forEach { parentCategory ->
            val isChild = getChildCategoryOfRoot(category, parentCategory.subCategories)
            val firstLevelRootCategory = isChild?.first
            val levelIndex = isChild?.second
            if (firstLevelRootCategory != null && levelIndex != null) return isChild
        }
        return null
    }

    /**
     * Matches by id: the category itself when it is top-level, else the first top-level category
     * whose subtree holds the id.
     */
    fun getRootCategory(category: Category?, categories: List<Category>): Category? {
        val rootCategory = categories.firstOrNull { it.id == category?.id }
        if(rootCategory != null) return rootCategory

        categories.forEach { parentCategory ->
            val (isChild, _) = isCategoryChildOfRoot(category, parentCategory.subCategories, 0)
            if (isChild) return parentCategory
        }
        return null
    }
    
    /**
     * Checks the given level first for a direct hit with depth 0, then the subtree of each entry
     * starting at depth 1, and returns the entry whose subtree holds the id.
     */
    private fun getChildCategoryOfRoot(category: Category?, categories: List<Category>?): Pair<Category, Int>? {
        categories?.let {
            if(it.isEmpty()) return null
            val rootCategory = it.firstOrNull { it.id == category?.id }
            if (rootCategory != null) return Pair(rootCategory, 0)

            categories.forEach { parentCategory ->
                val (isChild, level) = isCategoryChildOfRoot(category, parentCategory.subCategories, 1)
                if (isChild) return Pair(parentCategory, level)
            }
            return null
        }
        return null
    }

    /**
     * Searches deeper levels before the current list, so the reported level is the depth of the
     * list where the id was found. Starting at 1 with [T] gives (true, 1), and a grandchild gives
     * (true, 2). A null or empty list gives (false, 0).
     */
    private fun isCategoryChildOfRoot(category: Category?, categories: List<Category>?, level: Int): Pair<Boolean, Int> {
        categories?.let {
            if(it.isEmpty()) return Pair(false, 0)

            var result = Pair(false, 0)
            for (parentCategory in categories) {
                result = isCategoryChildOfRoot(category, parentCategory.subCategories, level + 1)
                if(result.first) break
            }
            if (result.first) return Pair(result.first, result.second ?: level)

            val isChild = categories.any { it.id == category?.id }
            return Pair(isChild, level)
        }
        return Pair(false, 0)
    }
    
    /**
     * Climbs from the active category through getParentCategory until it reaches rootCategory (by
     * equals) or no parent, prepending each step, then prepends the root. Active T under S under
     * root R gives [R, S, T]; no active category gives [R]. The capacity of 3 is only an initial
     * size.
     */
    fun getCategoryHierarchy(screen: Screen, rootCategory: Category, categories: List<Category>): List<Category> {
        val hierarchy = ArrayDeque<Category>(3)
        var activeCategory: Category? = getCurrentCategory(screen)

        while (activeCategory != null && activeCategory != rootCategory) {
            hierarchy.addFirst(activeCategory)
            activeCategory = getParentCategory(activeCategory, categories)
        }

        hierarchy.addFirst(rootCategory)

        return hierarchy.toList()
    }

    /**
     * True when currentCategory has the same id or appears anywhere below the category with
     * categoryId. Either input being null gives false.
     */
    fun isCurrentCategoryEqualsToOrChildOfCategory(categoryId: String?, currentCategory: Category?, categories: List<Category>): Boolean {
        return if (categoryId != null && currentCategory != null) {
            if (categoryId == currentCategory.id) {
                true
            } else {
                val category = findCategoryById(categoryId, categories)
                if ( category?.subCategories == null) {
                    false
                } else {
                    findCategoryById(currentCategory.id, category.subCategories) != null
                }
            }
        } else {
            false
        }
    }

    /**
     * The active category is read inside map, so it reflects the state when the load emits. If no
     * root is found, the result depends on the screen: MAIN gives an empty Optional, and other
     * screens give a default id. Because rootCategory is a Category, the Category overload of
     * isTravelCategory applies.
     */
    fun getCurrentRootCategoryId(screen: Screen): Single<Optional<String>> {
        return getAllProductCategories().map { allCategories ->
            val currentCategory = getCurrentCategoryOrSubCategory(screen)
            val rootCategory = getRootCategory(currentCategory, allCategories)
            if (rootCategory == null) {
                when(screen) {
                    Screen.DEALS -> Optional(ALL_SERVICES_CATEGORY_ID)
                    Screen.TOURS_AND_HOTELS -> Optional(HOTELS_AND_TOURS_CATEGORY_ID)
                    Screen.MAIN -> Optional(null)
                    else -> Optional(ALL_SERVICES_CATEGORY_ID)
                }
            }
            else if (isTravelCategory(rootCategory)) Optional(HOTELS_AND_TOURS_CATEGORY_ID)
            else Optional(rootCategory.id)
        }
    }

    /**
     * Mirrors getCurrentRootCategoryId but returns categories. Its fallbacks are new Category
     * objects named with DEALS_NAME and HOTELS_AND_TOURS_NAME, not the constructor's names.
     */
    fun getCurrentRootCategory(screen: Screen): Single<Optional<Category>> {
        return getAllProductCategories().map { allCategories ->
            val currentCategory = getCurrentCategoryOrSubCategory(screen)
            val rootCategory = getRootCategory(currentCategory, allCategories)
            if (rootCategory == null) {
                when(screen) {
                    Screen.DEALS -> Optional(Category(ALL_SERVICES_CATEGORY_ID, DEALS_NAME))
                    Screen.TOURS_AND_HOTELS -> Optional(Category(HOTELS_AND_TOURS_CATEGORY_ID, HOTELS_AND_TOURS_NAME))
                    Screen.MAIN -> Optional(null)
                    else -> Optional(Category(ALL_SERVICES_CATEGORY_ID, DEALS_NAME))
                }
            }
            else if (isTravelCategory(rootCategory)) {
                Optional(Category(HOTELS_AND_TOURS_CATEGORY_ID, HOTELS_AND_TOURS_NAME))
            }
            else Optional(rootCategory)
        }
    }

    /**
     * "131" becomes "131,140"; any other id, null included, is returned unchanged.
     */
    fun addProductsCategoryToAllServices(categoryId: String?) =
        if (categoryId == ALL_SERVICES_CATEGORY_ID) categoryId + "," + PRODUCTS_CATEGORY_ID
        else categoryId

    /**
     * Empty when the root screen Maybe is empty or that screen has no active category.
     */
    fun getCurrentRootScreenCategory(): Maybe<Category> {
        return screenUseCases.getCurrentRootScreen()
            .flatMap { screen ->
                val currentCategory = getCurrentCategory(screen)
                if (currentCategory != null) Maybe.just(currentCategory) else Maybe.empty()
            }
    }

    fun getCurrentCategory(screen: Screen) = categoriesRepository.getCurrentActiveCategoryForScreen(screen)
    
    /**
     * Analytics runs only after the save completes; if the save fails, the error ends the chain
     * and no event is sent.
     */
    fun setCurrentCategory(category: Category, screen: Screen): Completable =
        categoriesRepository.saveCurrentActiveCategory(category, screen)
            .andThen(sendAnalytics(category, screen))

    fun getAllProductCategories(forceReload: Boolean = false): Single<List<Category>> {
        return getCityId()
            .flatMap {
                categoriesRepository.getAllRootCategories(it, forceReload)
            }
    }

    /**
     * Unlike the services loaders, each top-level travel item passes its own id down as the root
     * id.
     */
    fun getTravelCategories(forceReload: Boolean = false): Single<List<Category>> {
        return getCityId()
            .flatMap {
                categoriesRepository.getTravelCategories(it, forceReload)
            }
            .map {
                // Mutates the loaded categories in place. Each item and its descendants end with the
                // id of their own top-level category (tours or hotels) as root id.
                for (cat in it) {
                    cat.rootCategoryId = HOTELS_AND_TOURS_CATEGORY_ID
                    addRootCategoryIdForCategoryItems(cat, cat.id)
                }
                it
            }
    }

    /**
     * The synthetic combined entry is prepended before the "all" items are added; it has no
     * children, so that step leaves it unchanged.
     */
    fun getTravelCategoriesWithParentsCategories(forceReload: Boolean = false): Single<List<Category>> {
        return getTravelCategories(forceReload)
            .map {
                addHotelsAndToursCategory(it)
            }
            .map {
                addSubCategoryAsSubCategoryItem(it)
            }
    }

    fun getHotelsCategoriesWithParentsCategories(forceReload: Boolean = false): Single<List<Category>> {
        return getTravelCategoriesWithParentsCategories(forceReload)
            .map {
                return@map it.filter { category ->
                    category.systemName == HOTELS_SYSTEM_NAME
                }
            }
    }

    /**
     * Every node in every tree gets the all-services id as its root id, changing the loaded
     * objects in place.
     */
    fun getServicesCategories(forceReload: Boolean = false): Single<List<Category>> {
        return getCityId()
            .flatMap {
                categoriesRepository.getServicesCategories(it, forceReload)
            }
            .map {
                for (cat in it) {
                    addRootCategoryIdForCategoryItems(cat, ALL_SERVICES_CATEGORY_ID)
                }
                it
            }
    }

    /**
     * Root ids are not assigned here, unlike in getServicesCategories.
     */
    fun getServicesCategoriesWithParentsCategories(forceReload: Boolean = false): Single<List<Category>> {
        return getCityId()
            .flatMap {
                categoriesRepository.getServicesCategories(it, forceReload)
            }
            .map {
                addAllServicesCategory(it)
            }
            .map {
                addSubCategoryAsSubCategoryItem(it)
            }
    }

    /**
     * Pre-order recursion that overwrites rootCategoryId on the category and all its descendants
     * in place.
     */
    internal fun addRootCategoryIdForCategoryItems(category: Category, rootCatId: String) {
        category.rootCategoryId = rootCatId
        if (category.subCategories.isNotEmpty()) {
            category.subCategories.forEach {
                addRootCategoryIdForCategoryItems(it, rootCatId)
            }
        }
    }

    // Each expandable category gets an "all" entry in front of its own subcategories
    private fun addSubCategoryAsSubCategoryItem(categories: List<Category>): List<Category> {
        // Items without children or already flagged top-level are returned as they are, subtree
        // included. The flag on each new "all" copy keeps this recursion from expanding it again.
        // The real children are then processed recursively.
        return categories.map {
            if(it.subCategories.isEmpty() || it.isTopLevelCategory) return@map it
            // Returns new copies and leaves the input objects alone. For A{B{C}, D} the result is
            // A{all(A){B, D}, B{all(B){C}, C}, D}; each "all" entry keeps the original, unexpanded
            // children and has A's or B's name as its title.
            it.copy(
                subCategories = addSubCategoryAsSubCategoryItem(
                    listOf(
                        it.copy(
                            name = allCategoryName,
                            title = it.name,
                            subCategories = ArrayList(it.subCategories),
                            isTopLevelCategory = true
                        )
                    )
                            + it.subCategories
                )
            )
        }
    }

    /**
     * Put at index 0 so it comes first; it has no children.
     */
    private fun addAllServicesCategory(categories: List<Category>): List<Category> {
        val allServicesCategory = Category(ALL_SERVICES_CATEGORY_ID, allServicesCategoryName, SERVICE_TYPE)
        val mutableList = categories.toMutableList()
        mutableList.add(0, allServicesCategory)
        return mutableList
    }

    private fun addHotelsAndToursCategory(categories: List<Category>): List<Category> {
        val hotelsAndToursCategory = Category(HOTELS_AND_TOURS_CATEGORY_ID, allHotelsAndToursCategoryName, TOURS_AND_HOTELS_TYPE)
        val mutableList = categories.toMutableList()
        mutableList.add(0, hotelsAndToursCategory)
        return mutableList
    }

    /**
     * The city id that every repository load is keyed by.
     */
    private fun getCityId(): Single<String> {
        return locationRepository.getCurrentCity()
            .map { it.id }
    }

    /**
     * Synchronous, while clearCaches returns a Completable that does nothing until subscribed.
     */
    fun clearCategoriesCache() {
        categoriesRepository.clearCategoriesCache()
    }

    fun clearCaches(): Completable {
        return categoriesRepository.clearCaches()
    }

    /**
     * Reloads the root categories without forcing a reload, only to find the parent. The event
     * fires when the Completable is subscribed. On DEALS, "131" sends viewDealsList(), a category
     * with a parent sends both names, and any other sends its own name. TOURS_AND_HOTELS follows
     * the same pattern, and other screens send nothing.
     */
    private fun sendAnalytics(category: Category, screen: Screen): Completable {
        return getCityId()
            .flatMap { categoriesRepository.getAllRootCategories(it) }
            .flatMapCompletable { allCategories ->
            return@flatMapCompletable Completable.fromAction {
                val parentCategory = getParentCategory(category, allCategories)
                when {
                    screen == Screen.DEALS -> {
                        when {
                            category.id == ALL_SERVICES_CATEGORY_ID -> {
                                fbAnalytics.viewDealsList()
                            }
                            parentCategory != null -> {
                                fbAnalytics.viewDealsList(parentCategory.name, category.name)
                            }
                            else -> {
                                fbAnalytics.viewDealsList(category.name)
                            }
                        }
                    }
                    screen == Screen.TOURS_AND_HOTELS -> {
                        when {
                            category.id == HOTELS_AND_TOURS_CATEGORY_ID -> {
                                fbAnalytics.viewHotelsAndToursList()
                            }
                            parentCategory != null -> {
                                fbAnalytics.viewHotelsAndToursList(parentCategory.name, category.name)
                            }
                            else -> {
                                fbAnalytics.viewHotelsAndToursList(category.name)
                            }
                        }
                    }
                }
            }
        }
    }
}
