/*
 * Moves the schema from version 6 to 7 by dropping the FiltersDataDBO table and every row in it.
 */
package com.welvitix.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration6to7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE FiltersDataDBO")
    }
}
