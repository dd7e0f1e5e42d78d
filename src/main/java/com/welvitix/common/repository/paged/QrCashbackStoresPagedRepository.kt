/*
 * Declares a paged repository of ReceiptStore items keyed by CashbackApiPageIdent, with a selected
 * category and a client id.
 */
package com.welvitix.common.repository.paged

import com.welvitix.common.model.cashback.ReceiptCategory
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.common.repository.paged.ident.CashbackApiPageIdent

import io.reactivex.Completable

abstract class QrCashbackStoresPagedRepository : AbstractPagedRepository<ReceiptStore, CashbackApiPageIdent>() {

    abstract var category: ReceiptCategory?
    abstract var clientId: String

    /**
     * Unlike the InternetStore variant, the stored display mode and Dy data may be returned as
     * null.
     */
    abstract fun getDisplayModeForCategory(): String?

    abstract fun getDyForCategory(): ByteArray?

    abstract fun saveDisplayModeForCategory(displayMode: String)

    abstract fun saveDyForCategory(byteArray: ByteArray)

    abstract fun clearCache(): Completable
}
