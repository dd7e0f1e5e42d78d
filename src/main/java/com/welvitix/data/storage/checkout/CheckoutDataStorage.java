package com.welvitix.data.storage.checkout;

import com.welvitix.data.model.dbo.checkout.CheckoutDataDBO;
import com.welvitix.data.model.dbo.checkout.CheckoutRiverDataDBO;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Checkout data storage.
 */
public interface CheckoutDataStorage {

    /**
     * Save checkout-related data.
     *
     * @param checkoutDataDBO checkout data.
     * @return saving result.
     */
    Completable saveData(CheckoutDataDBO checkoutDataDBO);

    /**
     * Save river data.
     *
     * @param riverDataDBO river data.
     * @return saving result.
     */
    Completable saveRiverData(CheckoutRiverDataDBO riverDataDBO);

    /**
     * Loads checkout-related data.
     *
     * @return observable with checkout data.
     */
    Maybe<CheckoutDataDBO> loadData();

    /**
     * Loads checkout river data.
     *
     * @return observable with river data.
     */
    Maybe<CheckoutRiverDataDBO> loadRiverData();

    /**
     * Clear checkout-related data.
     *
     * @return cleaning operation result.
     */
    Completable clearData();

    /**
     * Clear checkout river data.
     *
     * @return cleaning operation result.
     */
    Completable clearRiverData();

    /**
     * Load last used card ID.
     *
     * @return last used card ID.
     */
    String loadLastUsedCard();

    /**
     * Save last used card ID.
     *
     * @param cardId card ID.
     */
    void saveLastUsedCard(String cardId);

    /**
     * Clear last used card ID.
     */
    void clearLastUsedCard();

    /**
     * Save last app package name.
     *
     * @param packageName last package name.
     */
    void saveLastAppPackage(String packageName);

    /**
     * Return last saved app package name.
     *
     * @return last package name.
     */
    String getLastAppPackage();

    /**
     * Remove last package name.
     */
    void removeLastAppPackage();
}
