/*
 * Moves the schema from version 7 to 8 by adding a non-null attachNewCard column to
 * checkoutdatadbo, with existing rows set to 1.
 */
package com.welvitix.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration7to8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE checkoutdatadbo ADD COLUMN attachNewCard INTEGER NOT NULL DEFAULT 1")
    }
}
