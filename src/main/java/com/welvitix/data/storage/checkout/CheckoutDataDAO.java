/*
 * Room access to the checkout table: saving replaces a conflicting row, loadData reads at most one
 * row, and clearData empties the table.
 */
package com.welvitix.data.storage.checkout;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.welvitix.data.model.dbo.checkout.CheckoutDataDBO;

import io.reactivex.Maybe;

@Dao
@Keep
public interface CheckoutDataDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCheckoutData(CheckoutDataDBO checkoutDataDBO);

    /**
     * With no rows the Maybe completes without a value; with several rows only the first one is
     * read.
     */
    @Transaction
    @Query("SELECT * FROM CheckoutDataDBO LIMIT 1")
    Maybe<CheckoutDataDBO> loadData();

    @Query("DELETE FROM CheckoutDataDBO")
    void clearData();
}
