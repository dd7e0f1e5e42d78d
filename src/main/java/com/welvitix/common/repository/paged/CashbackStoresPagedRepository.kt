/*
 * Declares a paged repository of InternetStore items keyed by CashbackApiPageIdent, adding a
 * selected category, per-category display mode and Dy data to read and save, and a Completable
 * cache clear.
 */
package com.welvitix.common.repository.paged

import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.repository.paged.ident.CashbackApiPageIdent

import io.reactivex.Completable

abstract class CashbackStoresPagedRepository : AbstractPagedRepository<InternetStore, CashbackApiPageIdent>() {

    abstract var category: InternetCategory?

    abstract fun getDisplayModeForCategory(): String

    abstract fun getDyForCategory(): ByteArray

    abstract fun saveDisplayModeForCategory(displayMode: String)

    abstract fun saveDyForCategory(byteArray: ByteArray)

    abstract fun clearCache(): Completable
}
