/*
 * Gives the app its QR-cashback data by calling two remote APIs and turning their DTOs into domain
 * models through mapper extensions, with every result returned as an RxJava Single. Calls to the
 * legacy API first pass through composeResponseBody before their payload is mapped, while
 * QR-cashback API results are mapped directly. Ready and in-progress receipts come from the same
 * legacy endpoint, told apart only by the comma-joined status list that intArrayToString builds
 * from the companion's arrays.
 */
package com.welvitix.data.repository.cashbacks

import com.welvitix.common.model.Batch
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptCashbackItem
import com.welvitix.common.model.cashback.ReceiptCategory
import com.welvitix.common.model.cashback.ReceiptDataItem
import com.welvitix.common.model.cashback.ReceiptOnCheck
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.common.model.cashback.ReceiptsDataSummary
import com.welvitix.common.repository.QrCashbackRepository
import com.welvitix.data.model.mapper.toReceiptList
import com.welvitix.data.model.mapper.cashback.toQrCashbackCategory
import com.welvitix.data.model.mapper.cashback.toQrCashbackStore
import com.welvitix.data.model.mapper.cashback.toQrCashbackSuggest
import com.welvitix.data.model.mapper.cashback.toReceiptCashbackItemList
import com.welvitix.data.model.mapper.cashback.toReceiptDataItem
import com.welvitix.data.model.mapper.cashback.toReceiptOnCheck
import com.welvitix.data.net.api.LegacyCashbacksApi
import com.welvitix.data.net.api.QrCashbackApi
import com.welvitix.data.utils.composeResponseBody
import io.reactivex.Single

class QrCashbackRepositoryImpl(
    private val legacyApi: LegacyCashbacksApi,
    private val qrCashbackApi: QrCashbackApi
) : QrCashbackRepository {

    override fun activateQrCashbackStore(userId: String, storeId: String): Single<String> {
        // The Single emits the server's message text from the activation response rather than a
        // success flag.
        return qrCashbackApi.activateQrCashbackStore(userId, storeId).map { it.message }
    }

    override fun sendQrContent(
        userId: String,
        session: String,
        content: String,
        gaCid: String
    ): Single<String> {
        // Emits the response body's errorText, so callers read the outcome of saving the QR
        // content from that string.
        return legacyApi.saveQrContent(
            userId,
            session,
            content,
            gaCid
        ).composeResponseBody().map { it.errorText }
    }

    override fun getQrCashbackStores(
        page: Int,
        categoryId: String,
        userId: String
    ): Single<Batch<ReceiptStore>> {
        return qrCashbackApi.getQrCashbackStores(page, categoryId, userId).map {
            val result = it.map { dto -> dto.toQrCashbackStore() }
            // The batch size is taken from the raw DTO list, which always equals the mapped list's
            // size because each DTO maps to one store.
            Batch(result, it.size)
        }
    }

    override fun getReadyReceiptOrders(
        userId: String,
        session: String,
        page: Int
    ): Single<List<Receipt>> {
        // Passes READY_RECEIPT_STATUSES joined as "3,4,5,6,7,8", so only receipts in those
        // statuses are returned for the page.
        return legacyApi.getUserReceiptCashbacks(
            userId,
            session,
            page,
            intArrayToString(READY_RECEIPT_STATUSES)
        )
            .composeResponseBody()
            .map { it.toReceiptList() }
    }

    override fun getSummary(userId: String, session: String): Single<ReceiptsDataSummary> {
        return legacyApi.getReceiptsSummary(userId, session)
            .composeResponseBody().map {
                // Only the paid amount and the in-progress count are copied from the summary into
                // the domain object.
                ReceiptsDataSummary(
                    paidByReceipts = it.summary.paid,
                    receiptsOnCheckCount = it.summary.receiptsInProgressCount
                )
            }
    }

    override fun getReceiptDetailsData(
        userId: String,
        session: String,
        receiptId: String
    ): Single<Pair<List<ReceiptCashbackItem>, List<ReceiptDataItem>>> {
        return legacyApi.getUserReceiptDetails(userId, session, receiptId)
            .composeResponseBody()
            .map { result ->
                val cashbackItems = result.receipts[0].receiptCashbackItems.toReceiptCashbackItemList()
                val orderInfo = result.receipts[0].orderItems.map { it.toReceiptDataItem() }
                // The pair holds cashback items first and order data second, matching the declared
                // return type.
                cashbackItems to orderInfo
            }
    }

    override fun getReceiptOrdersInProgress(
        userId: String,
        session: String,
        page: Int
    ): Single<List<ReceiptOnCheck>> {
        // Same endpoint as getReadyReceiptOrders, but with "0,1,2", so these receipts map to
        // ReceiptOnCheck instead.
        return legacyApi.getUserReceiptCashbacks(
            userId,
            session,
            page,
            intArrayToString(IN_PROGRESS_RECEIPT_STATUSES)
        )
            .composeResponseBody()
            .map { it.receipts.map { dto -> dto.toReceiptOnCheck() } }
    }

    override fun searchStores(query: String, page: Int, userId: String): Single<List<ReceiptStore>> {
        return qrCashbackApi.searchQrCashbackStores(query, page, userId)
            .map { list -> list.map { dto -> dto.toQrCashbackStore() } }
    }

    override fun searchSuggests(query: String): Single<List<String>> {
        return qrCashbackApi.searchSuggests(query)
            .map { list -> list.map { dto -> dto.toQrCashbackSuggest() } }
    }

    override fun categories(): Single<List<ReceiptCategory>> {
        return qrCashbackApi.categories()
            .map { list -> list.map { dto -> dto.toQrCashbackCategory() } }
    }


    /**
     * Joins the ids with SEPARATOR and no trailing comma, for example [0, 1, 2] becomes "0,1,2";
     * an empty array yields an empty string.
     */
    private fun intArrayToString(ids: Array<Int>): String {
        val builder = StringBuilder()
        ids.forEach {
            builder.append(it)
            if (ids.last() != it) {
                builder.append(SEPARATOR)
            }
        }
        return builder.toString()
    }

    companion object {
        private const val SEPARATOR = ","
        /**
         * Status ids 3 to 8 count as ready receipts, and 0 to 2 count as still being checked.
         */
        private val READY_RECEIPT_STATUSES =
            arrayOf(3, 4, 5, 6, 7, 8)

        private val IN_PROGRESS_RECEIPT_STATUSES =
            arrayOf(0, 1, 2)
    }
}
