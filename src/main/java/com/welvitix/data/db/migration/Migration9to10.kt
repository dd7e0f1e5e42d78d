/*
 * Moves the schema from version 9 to 10 by creating the CheckoutRiverDataDBO table keyed by
 * timestamp; IF NOT EXISTS leaves an already present table and its rows untouched.
 */
package com.welvitix.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration9to10 : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `CheckoutRiverDataDBO` (`timestamp` INTEGER NOT NULL, `eventTimeId` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))"
        )
    }
}
