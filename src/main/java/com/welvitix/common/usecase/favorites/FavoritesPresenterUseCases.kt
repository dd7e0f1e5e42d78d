/*
 * Serves the favorites screen: it pages through a user's favorite deals and toggles a deal's
 * favorite state. Each paging call first fetches the current user and passes it to the paged
 * repository's setup before asking for a page.
 */
package com.welvitix.common.usecase.favorites

import com.welvitix.common.model.Batch
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.paged.FavoritesPagedRepository
import com.welvitix.common.usecase.user.UserUseCase

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class FavoritesPresenterUseCases @Inject constructor(
    private val userUseCase: UserUseCase,
    private val favoritesUseCase: FavoritesUseCase,
    private val favoritesPagedRepository: FavoritesPagedRepository
) {

    fun isUserEmpty(): Single<Boolean> = userUseCase.isUserEmpty()

    fun loadPage(): Single<Batch<DealOffer>> =
        userUseCase.getUser().flatMap {
            favoritesPagedRepository.setup(it)
            favoritesPagedRepository.getFirstPageOrRestoreAllPages()
        }

    fun nextPage(): Single<List<DealOffer>> =
        userUseCase.getUser().flatMap {
            favoritesPagedRepository.setup(it)
            // Only the batch's data list is returned, so the rest of the batch is dropped for next
            // pages.
            favoritesPagedRepository.getNextPage().map { batch ->  batch.data }
        }

    /**
     * Добавление или удаление сделки из "Избранного", в зависимости от текущего состояния
     */
    fun toggleFavorites(dealOffer: DealOffer): Completable =
        favoritesUseCase.toggleFavorites(dealOffer)

}
