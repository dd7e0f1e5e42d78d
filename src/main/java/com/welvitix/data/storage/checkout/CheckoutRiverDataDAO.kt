/*
 * Room DAO for the checkout_data table. deleteAndCreate swaps whatever rows exist for the given
 * one inside a single transaction. loadData emits the first row, or completes empty when the table
 * has none.
 */
package com.welvitix.data.storage.checkout

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.welvitix.data.model.dbo.checkout.CheckoutRiverDataDBO
import io.reactivex.Maybe

@Dao
interface CheckoutRiverDataDAO {
    @Insert
    fun insert(checkoutRiverDataDBO: CheckoutRiverDataDBO)

    @Query("delete from checkout_data")
    fun deleteAll()

    @Transaction
    fun deleteAndCreate(checkoutRiverDataDBO: CheckoutRiverDataDBO) {
        // Deleting before inserting keeps the table to at most one row, which is what loadData's
        // limit 1 reads.
        deleteAll()
        insert(checkoutRiverDataDBO)
    }

    @Query("select * from checkout_data limit 1")
    fun loadData(): Maybe<CheckoutRiverDataDBO>
}
