/*
 * Contract for toggling a deal offer's favorite state and reporting whether the user is
 * authenticated.
 */
package com.welvitix.common.usecase.basemain

import com.welvitix.common.model.offers.DealOffer

import io.reactivex.Completable
import io.reactivex.Single

interface BaseTabPresenterUseCase {
    fun toggleFavorites(dealOffer: DealOffer): Completable

    fun isUserAuth(): Single<Boolean>
}
