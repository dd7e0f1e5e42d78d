/*
 * Pages QR cashback stores for the category selected in QrCashbacksMetaDataRepository. The
 * selected category, its page counter, scroll state and display mode are all read and written
 * there, each keyed by getCategoryId, so switching category switches all of them at once. getPage
 * sends the page, the mapped category id and clientId to QrCashbackRepository. The slug-based
 * methods only delegate to the id-based ones.
 */
package com.welvitix.data.repository.paged

import com.welvitix.common.model.Batch
import com.welvitix.common.model.cashback.ReceiptCategory
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.repository.QrCashbackRepository
import com.welvitix.common.repository.QrCashbacksMetaDataRepository
import com.welvitix.common.repository.paged.QrCashbackStoresPagedRepository
import com.welvitix.common.repository.paged.ident.CashbackApiPageIdent
import io.reactivex.Completable
import io.reactivex.Single

internal class QrCashbackStoresPagedRepositoryImpl(
    private val httpCacheRepository: HttpCacheRepository,
    private val qrCashbackRepository: QrCashbackRepository,
    private val qrCashbacksMetaDataRepository: QrCashbacksMetaDataRepository
) : QrCashbackStoresPagedRepository() {

    /**
     * No backing field: each read asks the metadata repository, and each write stores the value
     * there.
     */
    override var category: ReceiptCategory?
        get() = qrCashbacksMetaDataRepository.getSelectedCategory()
        set(value) {
            qrCashbacksMetaDataRepository.saveSelectedCategory(value)
        }

    /**
     * Empty until the caller sets it; getPage and getSearchParams send whatever value it holds.
     */
    override var clientId = ""

    override fun getCachedUrls(): List<String> {
        return httpCacheRepository.getCachedUrls()
    }

    // Aggregate cashback categories are requested without a category id
    private fun getCategoryId(): String = when (val id = category?.id) {
        "cashback_receipt", "all_cashback", "cashback_internet" -> ""
        else -> id ?: ""
    }

    override fun saveDyForCategory(byteArray: ByteArray) {
        qrCashbacksMetaDataRepository.saveRecyclerViewState(getCategoryId(), byteArray)
    }

    override fun getDyForCategory(): ByteArray? {
        return qrCashbacksMetaDataRepository.getRecyclerViewState(getCategoryId())
    }

    override fun saveDisplayModeForCategory(displayMode: String) {
        qrCashbacksMetaDataRepository.saveDisplayMode(getCategoryId(), displayMode)
    }

    override fun getDisplayModeForCategory(): String? {
        return qrCashbacksMetaDataRepository.getDisplayMode(getCategoryId())
    }

    override fun clearCache(): Completable {
        return httpCacheRepository.clearCache()
    }

    override fun saveNextPageIdent(pageIdent: CashbackApiPageIdent) {
        qrCashbacksMetaDataRepository.savePageForCategory(getCategoryId(), pageIdent.page)
    }

    override fun saveNextPageIdentBySlug(pageIdent: CashbackApiPageIdent) {
        saveNextPageIdent(pageIdent)
    }

    override fun getNextPageIdent(): CashbackApiPageIdent {
        // Returns whatever page number the metadata repository holds for the mapped category id.
        return CashbackApiPageIdent(qrCashbacksMetaDataRepository.getPageForCategory(getCategoryId()))
    }

    override fun getNextPageIdentBySlug(): CashbackApiPageIdent {
        return getNextPageIdent()
    }

    override fun getFirstPageIdent(): CashbackApiPageIdent {
        return CashbackApiPageIdent(1)
    }

    override fun getFirstPageIdentBySlug(): CashbackApiPageIdent {
        return getFirstPageIdent()
    }

    override fun getPage(pageIdent: CashbackApiPageIdent): Single<Batch<ReceiptStore>> {
        return qrCashbackRepository.getQrCashbackStores(pageIdent.page, getCategoryId(), clientId)
    }

    override fun getMethodName(): String {
        // The expand query is part of the method name, while getSearchParams adds clientId and the
        // mapped category id.
        return "receipt-cashback?expand=logoUrl"
    }

    override fun getSearchParams(): List<String> {
        return listOf("clientId=$clientId", "categoryId=${getCategoryId()}")
    }
}
