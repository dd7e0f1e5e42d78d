package com.welvitix.data.db

import androidx.room.RoomDatabase

import com.welvitix.data.storage.checkout.CheckoutDataDAO
import com.welvitix.data.storage.checkout.CheckoutRiverDataDAO
import com.welvitix.data.storage.user.UserDao

/**
 * Room generates the implementation; each abstract getter returns the DAO for one table group.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun checkoutDataDAO(): CheckoutDataDAO

    abstract fun checkoutRiverDataDAO(): CheckoutRiverDataDAO
}
