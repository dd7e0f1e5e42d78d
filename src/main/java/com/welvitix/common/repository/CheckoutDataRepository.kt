/*
 * Local storage for checkout state, river free slots, the last used card id and the last app
 * package. Reads return Maybe or nullable values, so absence is expected; most writes return
 * Completable, though removeLastAppPackage is synchronous.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.model.river.RiverFreeSlots
import io.reactivex.Completable
import io.reactivex.Maybe

interface CheckoutDataRepository {
    fun saveData(checkoutData: CheckoutData): Completable
    fun getData(): Maybe<CheckoutData>
    fun clearData(): Completable
    fun saveRiverData(riverFreeSlots: RiverFreeSlots): Completable
    fun getRiverData(): Maybe<RiverFreeSlots>
    fun clearRiverData(): Completable
    fun getLastUsedCardId(): String?
    fun saveLastUsedCardId(cardId: String): Completable
    fun clearLastUsedCardId(): Completable
    fun saveLastAppPackage(packageName: String): Completable
    fun getLastAppPackage(): String?
    fun removeLastAppPackage()
    fun saveLastUsedCardFromData(): Completable
}
