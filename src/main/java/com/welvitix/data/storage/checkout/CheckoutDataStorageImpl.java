/*
 * Stores checkout state in two places. The checkout record and the river record go to Room through
 * the two DAOs, either wrapped in lazy Completables or returned as Maybes. The last used card ID
 * and the last app package name are plain strings in a private SharedPreferences file. The
 * reactive methods do nothing until subscribed, while the string methods run at once on the
 * calling thread.
 */
package com.welvitix.data.storage.checkout;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.welvitix.data.model.dbo.checkout.CheckoutDataDBO;
import com.welvitix.data.model.dbo.checkout.CheckoutRiverDataDBO;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Checkout data storage.
 */
public class CheckoutDataStorageImpl implements CheckoutDataStorage {

    private static final String SHARED_PREF_NAME = "checkout_data_storage";
    private static final String LAST_USED_CARD_ID_KEY = "last_used_card_id";
    private static final String LAST_PACKAGE_NAME = "last_package_name";

    private final SharedPreferences sharedPreferences;

    private final CheckoutDataDAO checkoutDataDAO;
    private final CheckoutRiverDataDAO checkoutRiverDataDAO;

    /**
     * Constructor.
     *
     * @param applicationContext application context.
     * @param checkoutDataDAO checkout data DAO.
     * @param checkoutRiverDataDAO checkout river data DAO.
     */
    public CheckoutDataStorageImpl(Context applicationContext,
                                   CheckoutDataDAO checkoutDataDAO,
                                   CheckoutRiverDataDAO checkoutRiverDataDAO) {
        // Opened once in the constructor and shared by all the string getters and setters;
        // MODE_PRIVATE keeps the file private to this app.
        sharedPreferences = applicationContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        this.checkoutDataDAO = checkoutDataDAO;
        this.checkoutRiverDataDAO = checkoutRiverDataDAO;
    }

    @Override
    public Completable saveData(CheckoutDataDBO checkoutDataDBO) {
        // fromAction defers the insert until subscription, so the DAO call runs on whatever
        // scheduler the caller subscribes on.
        return Completable.fromAction(() -> checkoutDataDAO.saveCheckoutData(checkoutDataDBO));
    }

    @Override
    public Completable saveRiverData(CheckoutRiverDataDBO riverDataDBO) {
        // Goes through deleteAndCreate rather than insert; CheckoutRiverDataDAO_Impl runs
        // deleteAndCreate inside a single transaction.
        return Completable.fromAction(() -> checkoutRiverDataDAO.deleteAndCreate(riverDataDBO));
    }

    @Override
    public Maybe<CheckoutDataDBO> loadData() {
        return checkoutDataDAO.loadData();
    }

    @Override
    public Maybe<CheckoutRiverDataDBO> loadRiverData() {
        return checkoutRiverDataDAO.loadData();
    }

    @Override
    public Completable clearData() {
        return Completable.fromAction(checkoutDataDAO::clearData);
    }

    @Override
    public Completable clearRiverData() {
        return Completable.fromAction(checkoutRiverDataDAO::deleteAll);
    }

    @Nullable
    @Override
    public String loadLastUsedCard() {
        // Returns null when no card ID has been saved or after clearLastUsedCard.
        return sharedPreferences.getString(LAST_USED_CARD_ID_KEY, null);
    }

    @Override
    public void saveLastUsedCard(String cardId) {
        // commit() writes synchronously and blocks until the write finishes, unlike the apply()
        // used in removeLastAppPackage.
        sharedPreferences.edit().putString(LAST_USED_CARD_ID_KEY, cardId).commit();
    }

    @Override
    public void clearLastUsedCard() {
        sharedPreferences.edit().remove(LAST_USED_CARD_ID_KEY).commit();
    }

    @Override
    public void saveLastAppPackage(String packageName) {
        sharedPreferences.edit().putString(LAST_PACKAGE_NAME, packageName).commit();
    }

    @Override
    public String getLastAppPackage() {
        return sharedPreferences.getString(LAST_PACKAGE_NAME, null);
    }

    @Override
    public void removeLastAppPackage() {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getLastAppPackage already returns null.
        sharedPreferences.edit().remove(LAST_PACKAGE_NAME).apply();
    }
}
