/*
 * Declares a cache of the active Category for each Screen, a sub-category lookup by id, and clear
 * and save operations that return Completable.
 */
package com.welvitix.data.storage.categories

import com.welvitix.common.model.category.Category
import com.welvitix.common.model.root.Screen
import io.reactivex.Completable

interface CategoriesCache {
    fun clear(): Completable
    fun saveCurrentActiveCategory(savingCategory: Category, screen: Screen): Completable
    fun getCurrentActiveCategoryForScreen(screen: Screen?): Category?
    fun getSubCategory(id: String): Category?
}
