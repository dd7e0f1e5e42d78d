/*
 * Serves the profile tab by combining user, location, purchase and feature toggle use cases.
 * Avatar changes and the purchase return toggle are passed straight through. A purchase return
 * waits for a delay first. Profile loading zips the user, with favorites count, and the current
 * city, and falls back to a city-only profile on NoSuchElementException. The tab contract's
 * favorites toggle does nothing, and auth is read as the user not being empty.
 */
package com.welvitix.common.usecase.profile

import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.profile.ProfileData
import com.welvitix.common.model.user.User
import com.welvitix.common.usecase.basemain.BaseTabPresenterUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.purchase.PurchaseUseCases
import com.welvitix.common.usecase.user.UserUseCase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.io.File
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ProfileUseCases @Inject constructor(
    private val userUseCase: UserUseCase,
    private val locationUseCases: LocationUseCases,
    private val purchaseUseCases: PurchaseUseCases,
    private val featureToggleUseCases: FeatureToggleUseCases
) : BaseTabPresenterUseCase {

    fun removeAvatar(): Completable {
        return userUseCase.removeAvatar()
    }

    fun uploadAvatar(imageFile: File): Completable {
        return userUseCase.uploadAvatar(imageFile)
    }

    fun isPurchaseReturnEnabled(): Single<Boolean> {
        return featureToggleUseCases.isPurchaseReturnEnabled()
    }

    /**
     * The return call is subscribed only after the timer fires, so delayMs = 1500 waits 1.5 s.
     * purchaseId must parse as an Int. toInt() runs when this method is called, not on
     * subscription, so text like "abc" throws NumberFormatException straight to the caller.
     */
    fun purchaseReturn(delayMs: Long, purchaseId: String): Completable {
        return Completable.timer(delayMs, TimeUnit.MILLISECONDS)
            .andThen(
                purchaseUseCases.purchaseReturn(purchaseId.toInt())
            )
    }

    fun loadProfileData(): Single<ProfileData> {
        // Zip emits once both sources succeed. If either fails, the whole zip fails and the error
        // reaches onErrorResumeNext below.
        return Single.zip(
            userUseCase.updateAndGetUserWithFavoritesCount(),
            locationUseCases.getCurrentCity(),
            BiFunction<Pair<User, Int>, City, ProfileData> { userWithFavoritesCount, city ->
                ProfileData(
                    user = userWithFavoritesCount.first,
                    city = city,
                    favoritesDealsCount = userWithFavoritesCount.second
                )
            })
            .onErrorResumeNext {
                // No stored user: show the profile with only the current city
                if (it is NoSuchElementException) {
                    // Subscribes to getCurrentCity a second time; user and favoritesDealsCount are
                    // null in this result.
                    return@onErrorResumeNext locationUseCases.getCurrentCity().map { returnedCity ->
                        ProfileData(
                            user = null,
                            city = returnedCity,
                            favoritesDealsCount = null
                        )
                    }
                } else {
                    // Any other error is re-emitted unchanged.
                    return@onErrorResumeNext Single.error(it)
                }
            }
    }

    /**
     * Completes at once with no side effect, so favorites cannot be toggled through this use case.
     */
    override fun toggleFavorites(dealOffer: DealOffer): Completable {
        return Completable.complete()
    }

    override fun isUserAuth(): Single<Boolean> {
        return userUseCase.isUserEmpty().map { isEmpty -> isEmpty.not() }
    }
}
