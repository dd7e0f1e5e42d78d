/*
 * Pages a user's favorite deal offers, 20 per page, with the page position kept in DealCache under
 * one fixed key. Because of that key, the plain and BySlug save and get methods share a single
 * position, regardless of category. setup(user) must run before getPage or getSearchParams, since
 * both read the lateinit user. getFirstPageOrRestoreAllPages chooses between a fresh first page
 * and reloading every saved page.
 */
package com.welvitix.data.repository.paged

import com.welvitix.common.model.Batch
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.FavoritesRepository
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.repository.paged.FavoritesPagedRepository
import com.welvitix.common.repository.paged.ident.FavoritesPageIdent
import com.welvitix.data.repository.dealoffers.DealCache
import io.reactivex.Single

class FavoritesPagedRepositoryImpl(
    private val httpCacheRepository: HttpCacheRepository,
    private val favoritesRepository: FavoritesRepository,
    private val cache: DealCache
) : FavoritesPagedRepository() {

    private lateinit var user: User

    override fun setup(user: User) {
        this.user = user
    }

    override fun getFirstPageOrRestoreAllPages(): Single<Batch<DealOffer>> {
        // If nothing can be restored, only the first page loads; otherwise all saved pages come
        // back in one Single.
        return if (!canRestoreAllSavedPages()) getFirstPage() else getAllSavedPages()
    }

    override fun getCachedUrls(): List<String> = httpCacheRepository.getCachedUrls()

    override fun saveNextPageIdent(pageIdent: FavoritesPageIdent) {
        // The fixed key means every favorites list, for any user, shares this one saved position
        // in the cache.
        cache.saveCurrentPageForCategory(FAVORITES_KEY, pageIdent.page)
    }

    override fun saveNextPageIdentBySlug(pageIdent: FavoritesPageIdent) {
        saveNextPageIdent(pageIdent)
    }

    /**
     * Returns next page ident from the page saved for favorites
     */
    override fun getNextPageIdent(): FavoritesPageIdent {
        val currentPage = cache.getCurrentPageForCategory(FAVORITES_KEY)
        // The cached page is wrapped unchanged with the fixed size, not advanced here.
        return FavoritesPageIdent(currentPage, PAGE_SIZE)
    }

    override fun getNextPageIdentBySlug(): FavoritesPageIdent {
        return getNextPageIdent()
    }

    /**
     * Returns first page ident
     */
    override fun getFirstPageIdent(): FavoritesPageIdent {
        return FavoritesPageIdent(pageSize = PAGE_SIZE)
    }

    override fun getFirstPageIdentBySlug(): FavoritesPageIdent {
        TODO("Not yet implemented")
    }

    override fun getPage(pageIdent: FavoritesPageIdent): Single<Batch<DealOffer>> {
        // count uses PAGE_SIZE, not pageIdent.pageSize, so only the page number comes from the
        // ident.
        return favoritesRepository.getFavorites(
            user = user,
            page = pageIdent.page,
            count = PAGE_SIZE
        )
    }

    override fun getMethodName(): String {
        return FAVORITES_METHOD_NAME
    }

    override fun getSearchParams(): List<String> {
        // Example: a user with id 42 and session "s1" gives ["id=42", "session=s1"].
        return arrayOf(ID_PARAM_KEY + user.id, SESSION_PARAM_KEY + user.session).toList()
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val FAVORITES_KEY = "favorites"
        private const val FAVORITES_METHOD_NAME = "favorites/getFavorites/"
        private const val ID_PARAM_KEY = "id="
        private const val SESSION_PARAM_KEY = "session="
    }
}
