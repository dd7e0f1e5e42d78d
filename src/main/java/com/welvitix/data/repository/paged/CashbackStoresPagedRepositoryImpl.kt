/*
 * Adapts the generic paged-repository contract to cashback stores, keying everything by an id
 * derived from the currently selected category. That selection, the saved page number, the scroll
 * state bytes and the display mode all live in the cashbacks metadata repository, so changing
 * `category` changes which saved entries every later call reads and writes. Pages are fetched from
 * the cashbacks repository with the same id. HTTP cache listing and clearing go to the HTTP cache
 * repository. Each BySlug method behaves like its plain counterpart, since no slug is tracked
 * here.
 */
package com.welvitix.data.repository.paged

import com.welvitix.common.model.Batch
import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.repository.CashbacksMetaDataRepository
import com.welvitix.common.repository.CashbacksRepository
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.repository.paged.CashbackStoresPagedRepository
import com.welvitix.common.repository.paged.ident.CashbackApiPageIdent
import io.reactivex.Completable
import io.reactivex.Single

class CashbackStoresPagedRepositoryImpl(
    private val httpCacheRepository: HttpCacheRepository,
    private val cashbacksRepository: CashbacksRepository,
    private val cashbacksMetaDataRepository: CashbacksMetaDataRepository
) : CashbackStoresPagedRepository() {

    /**
     * No backing field: every read asks the metadata repository, so a new selection takes effect
     * on the next call of any method that uses categoryId.
     */
    override var category: InternetCategory?
        get() = cashbacksMetaDataRepository.getSelectedCategory()
        set(value) = cashbacksMetaDataRepository.saveSelectedCategory(value)

    /**
     * Aggregate categories (all, internet, receipt) map to an empty id
     */
    private val categoryId: String
        get() {
            // Example: a category with id "shoes" yields "shoes", while "cashback_receipt" or no
            // category yields "", so every aggregate view shares one set of saved page, scroll and
            // display state.
            val id = category?.id
            return when (id) {
                "all_cashback",
                "cashback_internet",
                "cashback_receipt" -> return ""
                null -> return ""
                else -> id
            }
        }

    override fun getCachedUrls(): List<String> {
        return httpCacheRepository.getCachedUrls()
    }

    override fun saveDyForCategory(byteArray: ByteArray) {
        cashbacksMetaDataRepository.saveRecyclerViewState(categoryId, byteArray)
    }

    override fun getDyForCategory(): ByteArray {
        return cashbacksMetaDataRepository.getRecyclerViewDy(categoryId)
    }

    override fun saveDisplayModeForCategory(displayMode: String) {
        cashbacksMetaDataRepository.saveDisplayMode(categoryId, displayMode)
    }

    override fun getDisplayModeForCategory(): String {
        return cashbacksMetaDataRepository.getDisplayMode(categoryId)
    }

    override fun clearCache(): Completable {
        return httpCacheRepository.clearCache()
    }

    override fun saveNextPageIdent(pageIdent: CashbackApiPageIdent) {
        cashbacksMetaDataRepository.savePageForCategory(categoryId, pageIdent.page)
    }

    /**
     * Stored under the category id, exactly like saveNextPageIdent, so getNextPageIdent and
     * getNextPageIdentBySlug read back the same value.
     */
    override fun saveNextPageIdentBySlug(pageIdent: CashbackApiPageIdent) {
        cashbacksMetaDataRepository.savePageForCategory(categoryId, pageIdent.page)
    }

    /**
     * Returns next page ident from the page saved for the current category
     */
    override fun getNextPageIdent(): CashbackApiPageIdent {
        // The stored page is wrapped as-is; this method does not advance it.
        val currentPage = cashbacksMetaDataRepository.getPageForCategory(categoryId)
        return CashbackApiPageIdent(page = currentPage)
    }

    override fun getNextPageIdentBySlug(): CashbackApiPageIdent {
        return getNextPageIdent()
    }

    /**
     * Returns first page ident
     */
    override fun getFirstPageIdent(): CashbackApiPageIdent {
        return CashbackApiPageIdent(DEFAULT_TOP_CASHBACKS_PAGE)
    }

    override fun getFirstPageIdentBySlug(): CashbackApiPageIdent {
        return getFirstPageIdent()
    }

    override fun getPage(pageIdent: CashbackApiPageIdent): Single<Batch<InternetStore>> {
        // An aggregate category reaches the cashbacks repository as an empty categoryId.
        return cashbacksRepository.getCashbackStores(categoryId = categoryId, page = pageIdent.page)
    }

    override fun getMethodName(): String {
        return STORE_CASHBACK_METHOD
    }

    override fun getSearchParams(): List<String> {
        // Example: category "shoes" gives ["categoryIds=shoes"], and an aggregate category gives
        // ["categoryIds="].
        return listOf("categoryIds=$categoryId")
    }

    companion object {
        /**
         * The method path already carries its own query string.
         */
        private const val STORE_CASHBACK_METHOD = "store?expand=activeCashback,logoUrl&pagination=1"
        private const val DEFAULT_TOP_CASHBACKS_PAGE = 1
    }
}
