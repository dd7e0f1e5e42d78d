/*
 * Combines checkout records kept by the storage with card details held only in the in-memory
 * cache. On save, the card fields go into the cache and the whole object is mapped to a DBO for
 * the storage write. On load, the stored DBO is mapped back and its card fields are filled from
 * the cache. Clearing empties storage first and the cache second, while river slots, the last used
 * card and the app package pass straight through to the storage.
 */
package com.welvitix.data.repository.checkout

import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.model.river.RiverFreeSlots
import com.welvitix.common.repository.CheckoutDataRepository
import com.welvitix.data.model.mapper.checkout.toCheckoutData
import com.welvitix.data.model.mapper.checkout.toCheckoutDataDBO
import com.welvitix.data.model.mapper.checkout.toCheckoutRiverDataDBO
import com.welvitix.data.model.mapper.checkout.toRiverFreeSlot
import com.welvitix.data.storage.checkout.CheckoutDataStorage

import io.reactivex.Completable
import io.reactivex.Maybe

class CheckoutDataRepositoryImpl(
    private val checkoutDataStorage: CheckoutDataStorage,
    private val dataCache: CDataCache,
) : CheckoutDataRepository {

    /**
     * The attached card's PAN and 3DS flag are used only while a card id is cached; for example, a
     * null id with has3ds true yields a null PAN and has3ds false.
     */
    override fun getData(): Maybe<CheckoutData> {
        return checkoutDataStorage.loadData().map { checkoutDataDBO ->
            checkoutDataDBO.toCheckoutData(
                cardNumber = dataCache.cardNumber,
                cardHolderName = dataCache.name,
                cardExpireDate = dataCache.date,
                cardCvc = dataCache.cv,
                attachedCardId = dataCache.attachedCardId,
                attachedCardPan = if (dataCache.attachedCardId != null) dataCache.attachedCardPan else null,
                has3ds = if (dataCache.attachedCardId != null) dataCache.has3ds else false
            )
        }
    }

    override fun getRiverData(): Maybe<RiverFreeSlots> {
        return checkoutDataStorage.loadRiverData().map {
            it.toRiverFreeSlot()
        }
    }

    /**
     * The cache fields are set as soon as this is called, not on subscription, so they change even
     * if the returned Completable is never subscribed or fails.
     */
    override fun saveData(checkoutData: CheckoutData): Completable {
        dataCache.cardNumber = checkoutData.cardNumber
        dataCache.cv = checkoutData.cardCvc
        dataCache.date = checkoutData.cardExpireDate
        dataCache.name = checkoutData.cardHolderName
        dataCache.attachedCardId = checkoutData.attachedCardId
        dataCache.attachedCardPan = checkoutData.attachedCardPan
        dataCache.has3ds = checkoutData.has3ds
        return checkoutDataStorage.saveData(checkoutData.toCheckoutDataDBO())
    }

    override fun saveRiverData(riverFreeSlots: RiverFreeSlots): Completable {
        return checkoutDataStorage.saveRiverData(riverFreeSlots.toCheckoutRiverDataDBO())
    }

    override fun clearData(): Completable {
        // concatWith runs the cache reset only after the storage clear completes, so if the
        // storage clear errors, the cache keeps its values.
        return checkoutDataStorage.clearData().concatWith(Completable.fromAction { dataCache.clear() })
    }

    override fun clearRiverData(): Completable {
        return checkoutDataStorage.clearRiverData()
    }

    override fun getLastUsedCardId(): String? {
        return checkoutDataStorage.loadLastUsedCard()
    }

    override fun saveLastUsedCardId(cardId: String): Completable {
        return Completable.fromAction { checkoutDataStorage.saveLastUsedCard(cardId) }
    }

    override fun clearLastUsedCardId(): Completable {
        return Completable.fromAction { checkoutDataStorage.saveLastUsedCard(null) }
    }

    /**
     * Does nothing when no card is attached, so any earlier stored id stays in place.
     */
    override fun saveLastUsedCardFromData(): Completable {
        return Completable.fromAction {
            if (dataCache.attachedCardId != null) checkoutDataStorage.saveLastUsedCard(dataCache.attachedCardId)
        }
    }

    override fun saveLastAppPackage(packageName: String): Completable {
        return Completable.fromAction { checkoutDataStorage.saveLastAppPackage(packageName) }
    }

    override fun getLastAppPackage(): String? {
        return checkoutDataStorage.getLastAppPackage()
    }

    override fun removeLastAppPackage() {
        return checkoutDataStorage.removeLastAppPackage()
    }
}
