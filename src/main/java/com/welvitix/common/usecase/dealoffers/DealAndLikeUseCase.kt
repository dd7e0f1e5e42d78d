/*
 * Loads a deal offer's details and its favorite status at the same time on the IO scheduler. It
 * then sets the offer's isILike flag from that status before emitting it.
 */
package com.welvitix.common.usecase.dealoffers

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.usecase.favorites.FavoritesUseCase

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DealAndLikeUseCase @Inject constructor(
    private val favoritesUseCase: FavoritesUseCase,
    private val dealOffersUseCases: DealOffersUseCases
) {

    fun getDealOfferDetailsWithLike(dealOfferId: String): Single<DealOffer> {
        // zip waits for both Singles to succeed. If either one fails, the result fails and no
        // offer is emitted.
        return Single.zip(
            dealOffersUseCases.getDealOfferDetails(dealOfferId).subscribeOn(Schedulers.io()),
            favoritesUseCase.isDealOfferIsFavorites(dealOfferId).subscribeOn(Schedulers.io()),
            BiFunction<DealOffer, Boolean, DealOffer> { dealOffer, isFavorites ->
                dealOffer.isILike = isFavorites
                dealOffer
            }
        )
    }

}
