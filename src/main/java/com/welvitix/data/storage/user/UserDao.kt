/*
 * Declares the Room queries for the single stored user and its city, promo code and card rows.
 * Writes go through replaceUser, which clears the user table and then inserts the new rows in
 * order. Reads start with loadUser and then fetch each child list by that user's id. The list
 * loaders return plain lists, so they block the calling thread.
 */
package com.welvitix.data.storage.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.welvitix.data.model.dbo.user.CardsDBO
import com.welvitix.data.model.dbo.user.CityDBO
import com.welvitix.data.model.dbo.user.PromoCodeDBO
import com.welvitix.data.model.dbo.user.UserDBO
import io.reactivex.Maybe

/**
 * One signed-in user at most; cities, promo codes and cards reference it and are deleted with it.
 */
@Dao
interface UserDao {
    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing with a
     * constraint error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserDBO)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCities(cities: List<CityDBO>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPromoCodes(promoCodes: List<PromoCodeDBO>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCards(cards: List<CardsDBO>)

    @Query("DELETE FROM UserDBO")
    fun deleteAll()

    /**
     * Replaces the stored user and its rows in one transaction.
     */
    @Transaction
    fun replaceUser(user: UserDBO, cities: List<CityDBO>, promoCodes: List<PromoCodeDBO>, cards: List<CardsDBO>) {
        // Clearing first matters because REPLACE only overwrites colliding keys. A user stored
        // earlier under another id would otherwise remain, and loadUser's unordered LIMIT 1 could
        // return either row.
        deleteAll()
        insertUser(user)
        insertCities(cities)
        insertPromoCodes(promoCodes)
        insertCards(cards)
    }

    /**
     * Completes empty when no user is stored.
     */
    @Query("SELECT * FROM UserDBO LIMIT 1")
    fun loadUser(): Maybe<UserDBO>

    @Query("SELECT * FROM CityDBO WHERE userId = :userId")
    fun loadCities(userId: String): List<CityDBO>

    @Query("SELECT * FROM PromoCodeDBO WHERE userId = :userId")
    fun loadPromoCodes(userId: String): List<PromoCodeDBO>

    @Query("SELECT * FROM CardsDBO WHERE userId = :userId")
    fun loadCards(userId: String): List<CardsDBO>
}
