/*
 * Loads a city's categories through CategoriesApi and serves filtered views of them, while passing
 * active-category state to CategoriesCache. The root list and the main-screen list are each
 * fetched once into a replaying Observable kept in a field. Later calls reuse that stream until
 * forceReload, clearCategoriesCache or an error resets the field. The services, travel, hotels and
 * all-category getters go through getAllCategoriesObservable, which replaces the services root
 * with its children.
 */
package com.welvitix.data.repository.categories

import com.welvitix.common.model.category.Category
import com.welvitix.common.model.root.Screen
import com.welvitix.common.repository.CategoriesRepository
import com.welvitix.data.net.api.CategoriesApi
import com.welvitix.data.net.result.mapper.toCategoryList
import com.welvitix.data.storage.categories.CategoriesCache
import com.welvitix.data.utils.composeResponseBody

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class CategoriesRepositoryImpl(
        private val categoriesApi: CategoriesApi,
        private val cache: CategoriesCache
) : CategoriesRepository {

    /**
     * Nothing is cached here, so each subscription sends a fresh getSubCategories request and maps
     * the response body to a category list.
     */
    override fun getSubCategories(cityId: String, catId: String): Single<List<Category>> {
        return categoriesApi.getSubCategories(cityId = cityId, parentCategoryId = catId)
                .composeResponseBody()
                .map { it.toCategoryList() }

    }

    /**
     * The type check runs after the services root has been flattened, so the children of
     * CATEGORY_ID_SERVICES are each tested on their own type.
     */
    override fun getServicesCategories(cityId: String, forceReload: Boolean): Single<List<Category>> {
        return getAllCategoriesObservable(cityId, forceReload)
                .filter { it.type == "service" }
                .toList()
    }

    override fun getTravelCategories(cityId: String, forceReload: Boolean): Single<List<Category>> {
        return getAllCategoriesObservable(cityId, forceReload)
                .filter { it.type == "tour" }
                .toList()
    }

    /**
     * Takes the first category whose id is CATEGORY_ID_HOTELS and emits its subCategories. If no
     * category matches, first falls back to a new Category that carries only that id.
     */
    override fun getHotelsCategories(cityId: String, forceReload: Boolean): Single<List<Category>> {
        return getAllCategoriesObservable(cityId, forceReload)
                .filter { it.id == CATEGORY_ID_HOTELS }
                .first(Category(CATEGORY_ID_HOTELS))
                .flatMap { Single.just(it.subCategories) }
    }

    override fun getAllCategories(cityId: String, forceReload: Boolean): Single<List<Category>> {
        return getAllCategoriesObservable(cityId, forceReload).toList()
    }

    /**
     * cityId is used only when the stream is built. While the stream exists and forceReload is
     * false, a call with a different cityId gets the list that was first loaded.
     */
    override fun getAllCategoriesForMain(cityId: String, forceReload: Boolean): Single<List<Category>> {
        if (forceReload || categoriesForMainObservable == null) {
            initCategoriesForMainObservableCache(cityId)
        }

        // toList subscribes to the cached stream, so only the first subscriber triggers the
        // request and later subscribers replay the stored items.
        return categoriesForMainObservable!!.toList()
    }

    override fun getAllRootCategories(cityId: String, forceReload: Boolean): Single<List<Category>> {
        if (forceReload || rootCategoriesObservable == null) {
            initRootCategoriesObservableCache(cityId)
        }

        return rootCategoriesObservable!!.toList()
    }

    override fun saveCurrentActiveCategory(savingCategory: Category, screen: Screen): Completable {
        return cache.saveCurrentActiveCategory(savingCategory, screen)
    }

    override fun getCurrentActiveCategoryForScreen(screen: Screen): Category? {
        return cache.getCurrentActiveCategoryForScreen(screen)
    }

    override fun getSelectedSubCategory(id: String): Category? {
        return cache.getSubCategory(id)
    }

    /**
     * This method shares rootCategoriesObservable with getAllRootCategories, so a forceReload here
     * also replaces the stream that getAllRootCategories returns.
     */
    private fun getAllCategoriesObservable(cityId: String, forceReload: Boolean): Observable<Category> {
        if (forceReload || rootCategoriesObservable == null) {
            initRootCategoriesObservableCache(cityId)
        }

        // The services root category is replaced by its subcategories
        return rootCategoriesObservable!!.flatMap { sourceCategory ->
            if (sourceCategory.id == CATEGORY_ID_SERVICES) {
                Observable.fromIterable(sourceCategory.subCategories)
            } else {
                Observable.just(sourceCategory)
            }
        }
    }

    /**
     * Only drops the cached streams. Nothing is fetched again until a getter next runs and
     * rebuilds them.
     */
    override fun clearCategoriesCache() {
        rootCategoriesObservable = null
        categoriesForMainObservable = null
    }

    /**
     * The in-memory streams are dropped as soon as this is called, before the returned Completable
     * is subscribed.
     */
    override fun clearCaches(): Completable {
        clearCategoriesCache()
        return cache.clear()
    }

    private var categoriesForMainObservable: Observable<Category>? = null

    private fun initCategoriesForMainObservableCache(cityId: String) {
        // On error the cached observable is dropped so the next call reloads
        categoriesForMainObservable = categoriesApi.getCategoriesForMain(cityId)
                .composeResponseBody()
                .flatMapObservable {
                    val subCategories = it.toCategoryList()
                    Observable.fromIterable(subCategories)
                }
                .doOnError { categoriesForMainObservable = null }
                .cache()
    }

    private var rootCategoriesObservable: Observable<Category>? = null
    private fun initRootCategoriesObservableCache(cityId: String) {
        // cache sends the request lazily on the first subscription and replays the emitted
        // categories and the terminal event to every later subscriber of this same stream.
        rootCategoriesObservable = categoriesApi.getCategories(cityId)
                .composeResponseBody()
                .flatMapObservable {
                    val subCategories = it.toCategoryList()
                    Observable.fromIterable(subCategories)
                }
                .doOnError { rootCategoriesObservable = null }
                .cache()
    }

    companion object {
        private const val CATEGORY_ID_HOTELS = "719"
        private const val CATEGORY_ID_SERVICES = "131"
    }

}
