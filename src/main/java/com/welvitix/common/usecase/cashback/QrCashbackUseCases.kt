/*
 * Wraps the cashback repositories in Rx calls: store lists paged by category with banners,
 * receipts and their details, a balance summary, store activation and search. Every store-list
 * call first resolves the user id and writes it to the shared paged repository's clientId before
 * asking it for pages, so that repository's state (clientId, category) is shared by all of them.
 * Receipt and summary calls need a user and pass its id and session. Activating a store clears the
 * cached store list before the response is returned.
 */
package com.welvitix.common.usecase.cashback

import com.welvitix.common.model.Batch
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptBalanceData
import com.welvitix.common.model.cashback.ReceiptCashbackItem
import com.welvitix.common.model.cashback.ReceiptCategory
import com.welvitix.common.model.cashback.ReceiptDataItem
import com.welvitix.common.model.cashback.ReceiptOnCheck
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.repository.QrCashbackRepository
import com.welvitix.common.repository.QrCashbackSearchQueriesRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.repository.paged.QrCashbackStoresPagedRepository
import com.welvitix.common.usecase.banners.BannersUseCases
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class QrCashbackUseCases @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val qrCashbackRepository: QrCashbackRepository,
    private val queriesRepository: QrCashbackSearchQueriesRepository,
    private val httpCacheRepository: HttpCacheRepository,
    private val qrCashbackStoresPagedRepository: QrCashbackStoresPagedRepository,
    private val bannersUseCases: BannersUseCases
) {

    /**
     * The category is held only by the paged repository, so getSelectedCategory reads back
     * whatever was last set there.
     */
    fun setSelectedCategory(category: ReceiptCategory?) {
        qrCashbackStoresPagedRepository.category = category
    }

    fun getSelectedCategory(): ReceiptCategory? = qrCashbackStoresPagedRepository.category

    /**
     * clientId is assigned inside map, so it changes only once the Single is subscribed and before
     * the saved-pages check runs.
     */
    fun canRestoreAllLoadedPages(): Single<Boolean> =
        userIdOrEmptyStringSingle()
            .map {
                qrCashbackStoresPagedRepository.clientId = it
                qrCashbackStoresPagedRepository.canRestoreAllSavedPages()
            }

    /**
     * zip runs the banner request and the saved-pages read together; if either fails the whole
     * Single fails, and only the stores' data list is kept from the batch.
     */
    fun restoreAllLoadedPages(): Single<Pair<List<Banner>, List<ReceiptStore>>> =
        userIdOrEmptyStringSingle()
            .flatMap {
                qrCashbackStoresPagedRepository.clientId = it
                Single.zip(
                    bannersUseCases.getCashbackBanners(),
                    qrCashbackStoresPagedRepository.getAllSavedPages()
                ) { banners, stores ->
                    banners to stores.data
                }
            }

    /**
     * Works like restoreAllLoadedPages but asks the repository for a fresh first page instead of
     * the saved pages.
     */
    fun loadFirstPageWithBanners(): Single<Pair<List<Banner>, List<ReceiptStore>>> =
        userIdOrEmptyStringSingle()
            .flatMap {
                qrCashbackStoresPagedRepository.clientId = it
                Single.zip(
                    bannersUseCases.getCashbackBanners(),
                    qrCashbackStoresPagedRepository.getFirstPage()
                ) { banners, stores ->
                    banners to stores.data
                }
            }

    fun firstPage(): Single<Batch<ReceiptStore>> =
        userIdOrEmptyStringSingle()
            .flatMap {
                qrCashbackStoresPagedRepository.clientId = it
                qrCashbackStoresPagedRepository.getFirstPage()
            }

    /**
     * Only the store list is passed on; the other contents of the Batch are dropped.
     */
    fun nextPage(): Single<List<ReceiptStore>> =
        userIdOrEmptyStringSingle()
            .flatMap {
                qrCashbackStoresPagedRepository.clientId = it
                qrCashbackStoresPagedRepository
                    .getNextPage()
                    .map(Batch<ReceiptStore>::data)
            }

    fun saveRecyclerViewState(byteArray: ByteArray) {
        qrCashbackStoresPagedRepository.saveDyForCategory(byteArray)
    }

    fun getRecyclerViewState(): ByteArray? = qrCashbackStoresPagedRepository.getDyForCategory()

    fun saveDisplayMode(displayMode: String) {
        qrCashbackStoresPagedRepository.saveDisplayModeForCategory(displayMode)
    }

    fun getDisplayMode(): String? = qrCashbackStoresPagedRepository.getDisplayModeForCategory()

    fun clearCache(): Completable = qrCashbackStoresPagedRepository.clearCache()

    fun categories(): Single<List<ReceiptCategory>> = qrCashbackRepository.categories()

    /**
     * If getUser completes with no user, flatMapSingle signals an error instead of emitting an
     * empty list.
     */
    fun getReadyReceipts(page: Int): Single<List<Receipt>> =
        userDataRepository.getUser()
            .flatMapSingle { user ->
                qrCashbackRepository.getReadyReceiptOrders(user.id, user.session, page)
            }

    /**
     * The summary request runs first; the balance then comes from the user repository, while the
     * paid amount and on-check count come from the summary.
     */
    fun getSummary(): Single<ReceiptBalanceData> =
        userDataRepository.getUser()
            .flatMapSingle { user ->
                qrCashbackRepository.getSummary(user.id, user.session)
                    .flatMap { summary ->
                        userDataRepository.getRealBalance().toSingle()
                            .map { balance ->
                                ReceiptBalanceData(
                                    balance,
                                    summary.paidByReceipts,
                                    summary.receiptsOnCheckCount
                                )
                            }
                    }
            }

    fun getReceiptsOnCheck(page: Int): Single<List<ReceiptOnCheck>> =
        userDataRepository.getUser()
            .flatMapSingle { user ->
                qrCashbackRepository.getReceiptOrdersInProgress(user.id, user.session, page)
            }

    fun getReceiptDetailsData(receiptId: String): Single<Pair<List<ReceiptCashbackItem>, List<ReceiptDataItem>>> =
        userDataRepository.getUser()
            .flatMapSingle { user ->
                qrCashbackRepository.getReceiptDetailsData(user.id, user.session, receiptId)
            }
            .map { pair ->
                val receiptCashbackItems = pair.first
                // Copied to a mutable list so items already listed under a cashback item can be
                // removed without touching the repository's list.
                val data = pair.second.toMutableList()

                // Each data item shown under a cashback item is removed from the general list,
                // matched by equality. Example: data [a, b, c] with one cashback item holding [b]
                // returns data [a, c].
                receiptCashbackItems.forEach { receiptCashbackItem ->
                    data.removeAll(receiptCashbackItem.dataItems)
                }

                receiptCashbackItems to data
            }

    /**
     * toSingle fails when there is no user; the cache is cleared only after activation succeeds,
     * and then the activation response is emitted.
     */
    fun activateQrCashbackStore(storeId: String): Single<String> =
        userDataRepository.getUser().toSingle()
            .flatMap { user ->
                qrCashbackRepository.activateQrCashbackStore(user.id, storeId)
                    .flatMap { response ->
                        httpCacheRepository.clearCachedQrCashbackStores()
                            .andThen(Single.just(response))
                    }
            }

    fun searchStores(query: String, page: Int): Single<List<ReceiptStore>> =
        userDataRepository.getUser()
            .isEmpty()
            .flatMap {
                // When no user exists the search is sent with an empty user id; otherwise getUser
                // is queried a second time to get the id.
                if (it) {
                    qrCashbackRepository.searchStores(query, page, "")
                } else {
                    userDataRepository.getUser()
                        .flatMapSingle { user ->
                            qrCashbackRepository.searchStores(query, page, user.id)
                        }
                }
            }

    fun searchSuggests(query: String): Single<List<String>> =
        qrCashbackRepository.searchSuggests(query)

    fun recentQueries(): Single<List<String>> = queriesRepository.getRecentQueries()

    fun saveSearchQuery(query: String): Completable = queriesRepository.saveQuery(query)

    /**
     * Any error, including a missing user, is turned into an empty id so the store-list calls can
     * still proceed.
     */
    private fun userIdOrEmptyStringSingle(): Single<String> =
        userDataRepository.getUser().toSingle()
            .map(User::id)
            .onErrorResumeNext {
                Single.just("")
            }
}
