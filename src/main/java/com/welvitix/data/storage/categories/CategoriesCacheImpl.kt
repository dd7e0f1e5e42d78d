/*
 * Keeps one active Category per Screen in SharedPreferences as a JSON object that maps each
 * screen's name to that category's own JSON string. A second preferences file holds tab state, and
 * a companion-level table holds sub-categories for every instance. Saving reads the whole map,
 * replaces one entry and writes the map back. Reading parses the outer object, then turns each key
 * back into a Screen and each value into a Category with Gson.
 */
package com.welvitix.data.storage.categories

import android.content.Context
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.root.Screen
import com.google.gson.Gson
import io.reactivex.Completable
import java.util.Hashtable

class CategoriesCacheImpl(context: Context): CategoriesCache {

    private val preferences = context.getSharedPreferences(DEAL_CACHE_PREF_NAME, Context.MODE_PRIVATE)
    private val tabsStatePrefs = context.getSharedPreferences(TABS_STATE_PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val CURR_ACTIVE_CATEGORY_KEY = "curr_active_category"
        private const val DEAL_CACHE_PREF_NAME = "categories_cache"
        private const val TABS_STATE_PREFS_NAME = "tabs_state"

        // Because it sits in the companion, its entries are shared by all instances for the life
        // of the process, and clear() empties it.
        private val subCategories = Hashtable<String, Category>()
    }

    override fun clear(): Completable = Completable.fromAction {
        preferences.edit().remove(DEAL_CACHE_PREF_NAME).commit()
        preferences.edit().remove(CURR_ACTIVE_CATEGORY_KEY).commit()
        // Wipes every tab-state entry, while the categories file loses only the two named keys.
        tabsStatePrefs.edit().clear().commit()
        subCategories.clear()
    }

    override fun saveCurrentActiveCategory(savingCategory: Category, screen: Screen): Completable =
        Completable.fromAction {
            // Loads the stored map first, so only this screen's entry changes and other screens
            // keep theirs.
            val screenCategoriesHashMap = getScreenCategoriesHashMap()
            screenCategoriesHashMap[screen] = savingCategory

            val stringMap = HashMap<String, String>()
            for (key in screenCategoriesHashMap.keys) {
                val singleCategory = screenCategoriesHashMap[key]
                val singleCategoryJson = Gson().toJson(singleCategory)
                // Each value is a JSON string nested inside the outer object, for example
                // {"HOME":"{...category json...}"} for a screen whose name is HOME.
                stringMap[key.name] = singleCategoryJson
            }
            val broughtCategories = Gson().toJson(stringMap)
            // commit() writes synchronously, so the data is stored by the time the Completable
            // completes.
            preferences.edit().putString(CURR_ACTIVE_CATEGORY_KEY, broughtCategories).commit()
        }

    override fun getCurrentActiveCategoryForScreen(screen: Screen?): Category? {
        // A null screen yields null without reading preferences.
        return screen?.let {
            val screenCategoriesHashMap = getScreenCategoriesHashMap()
            return@let screenCategoriesHashMap[it]
        }
    }

    override fun getSubCategory(id: String): Category? {
        // Returns null for an unknown id.
        return subCategories[id]
    }

    private fun getScreenCategoriesHashMap(): HashMap<Screen, Category> {
        // A missing key is read as an empty string, and the return inside the if below then gives
        // an empty map from the whole function.
        val broughtCategories = preferences.getString(CURR_ACTIVE_CATEGORY_KEY, "") ?: ""

        val categoriesJson = if (broughtCategories.isEmpty()) {
            return HashMap()
        } else {
            broughtCategories
        }

        // Parses into a raw HashMap, so keys and values come back untyped and are cast to String
        // below.
        val stringMap = Gson().fromJson(categoriesJson, HashMap::class.java)
        return stringMap
            .keys
            .associateTo(HashMap()) {
                val screenKey = it as String
                // Rebuilds the Screen from its stored name with Gson.
                val screen = Gson().fromJson(screenKey, Screen::class.java)
                val categoryJson = stringMap[screenKey] as String
                val category = Gson().fromJson(categoryJson, Category::class.java)
                return@associateTo screen to category
            }
    }
}
