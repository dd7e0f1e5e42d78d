/*
 * Contract for loading city-scoped category lists, clearing their caches and remembering the
 * active category for each screen.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.category.Category
import com.welvitix.common.model.root.Screen
import io.reactivex.Completable
import io.reactivex.Single

interface CategoriesRepository {
    /**
     * Clears synchronously, whereas clearCaches returns a Completable instead.
     */
    fun clearCategoriesCache()
    fun clearCaches(): Completable
    /**
     * The false default for forceReload is declared here, and Kotlin forbids overriding
     * implementations from redeclaring it, so callers that omit it always get false.
     */
    fun getAllCategoriesForMain(cityId: String, forceReload: Boolean = false): Single<List<Category>>
    fun getAllCategories(cityId: String, forceReload: Boolean = false): Single<List<Category>>
    fun getAllRootCategories(cityId: String, forceReload: Boolean = false): Single<List<Category>>
    fun getHotelsCategories(cityId: String, forceReload: Boolean = false): Single<List<Category>>
    fun getServicesCategories(cityId: String, forceReload: Boolean = false): Single<List<Category>>
    fun getTravelCategories(cityId: String, forceReload: Boolean = false): Single<List<Category>>
    fun getSubCategories(cityId: String, catId: String): Single<List<Category>>
    /**
     * The save is asynchronous, while the matching reads below are synchronous and nullable.
     */
    fun saveCurrentActiveCategory(savingCategory: Category, screen: Screen): Completable
    /**
     * Null when none has been saved for the screen.
     */
    fun getCurrentActiveCategoryForScreen(screen: Screen): Category?
    fun getSelectedSubCategory(id: String): Category?
}
