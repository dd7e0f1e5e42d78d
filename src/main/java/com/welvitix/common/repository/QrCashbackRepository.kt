/*
 * Declares the QR-receipt cashback contract: submit scanned QR content, page through receipts
 * still under check and finished ones, fetch a summary and per-receipt details, and browse,
 * activate and search cashback stores. Each call returns an RxJava Single, so it yields exactly
 * one value or one error.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.Batch
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptCashbackItem
import com.welvitix.common.model.cashback.ReceiptCategory
import com.welvitix.common.model.cashback.ReceiptDataItem
import com.welvitix.common.model.cashback.ReceiptOnCheck
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.common.model.cashback.ReceiptsDataSummary

import io.reactivex.Single

interface QrCashbackRepository {
    fun sendQrContent(userId: String, session: String, content: String, gaCid: String): Single<String>
    fun getReceiptOrdersInProgress(userId: String, session: String, page: Int): Single<List<ReceiptOnCheck>>
    fun getReadyReceiptOrders(userId: String, session: String, page: Int): Single<List<Receipt>>
    fun getSummary(userId: String, session: String): Single<ReceiptsDataSummary>
    /**
     * The Pair keeps a fixed order: the first list holds ReceiptCashbackItem entries and the
     * second holds ReceiptDataItem entries.
     */
    fun getReceiptDetailsData(userId: String, session: String, receiptId: String): Single<Pair<List<ReceiptCashbackItem>, List<ReceiptDataItem>>>
    fun categories(): Single<List<ReceiptCategory>>
    /**
     * categoryId and userId default to empty strings, so a page number alone is enough; the result
     * is a Batch, not a plain list.
     */
    fun getQrCashbackStores(page: Int, categoryId: String = "", userId: String = ""): Single<Batch<ReceiptStore>>
    fun activateQrCashbackStore(userId: String, storeId: String): Single<String>
    fun searchStores(query: String, page: Int, userId: String): Single<List<ReceiptStore>>
    fun searchSuggests(query: String): Single<List<String>>
}
