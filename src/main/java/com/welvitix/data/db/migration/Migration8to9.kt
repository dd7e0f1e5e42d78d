/*
 * Moves the schema from version 8 to 9 by adding a nullable phoneNumberBindingCode text column to
 * CheckoutDataDBO; existing rows hold NULL there.
 */
package com.welvitix.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration8to9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE CheckoutDataDBO ADD COLUMN phoneNumberBindingCode TEXT DEFAULT NULL")
    }
}
