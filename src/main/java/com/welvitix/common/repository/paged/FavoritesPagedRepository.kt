/*
 * Declares a paged repository of DealOffer items keyed by FavoritesPageIdent, set up for one User,
 * adding getFirstPageOrRestoreAllPages that yields a Batch as a Single.
 */
package com.welvitix.common.repository.paged

import com.welvitix.common.model.Batch
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.paged.ident.FavoritesPageIdent

import io.reactivex.Single

abstract class FavoritesPagedRepository : AbstractPagedRepository<DealOffer, FavoritesPageIdent>() {
    abstract fun setup(user: User)
    abstract fun getFirstPageOrRestoreAllPages(): Single<Batch<DealOffer>>
}
