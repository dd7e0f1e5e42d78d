/*
 * Declares the Room database holding user, card, city, promo code and checkout records, and
 * exposes three DAOs through which the data layer reads and writes them. Room generates the
 * concrete subclass.
 */
package com.welvitix.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.welvitix.data.model.dbo.checkout.CheckoutDataDBO
import com.welvitix.data.model.dbo.checkout.CheckoutRiverDataDBO
import com.welvitix.data.model.dbo.user.CardsDBO
import com.welvitix.data.model.dbo.user.CityDBO
import com.welvitix.data.model.dbo.user.PromoCodeDBO
import com.welvitix.data.model.dbo.user.UserDBO

import com.welvitix.data.storage.checkout.CheckoutDataDAO
import com.welvitix.data.storage.checkout.CheckoutRiverDataDAO
import com.welvitix.data.storage.user.UserDao

/**
 * The version must rise with each schema change, and an existing database file is carried forward
 * by Migration objects; exportSchema false writes no schema file.
 */
@Database(
    entities = [
        CardsDBO::class,
        CheckoutDataDBO::class,
        CheckoutRiverDataDBO::class,
        CityDBO::class,
        PromoCodeDBO::class,
        UserDBO::class
    ],
    version = 12,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun checkoutDataDAO(): CheckoutDataDAO

    abstract fun checkoutRiverDataDAO(): CheckoutRiverDataDAO
}
