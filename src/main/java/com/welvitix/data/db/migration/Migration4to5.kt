/*
 * Room migration from version 4 to 5 that adds a nullable integer column to CityDBO. Rows that
 * already exist get NULL in it.
 */
package com.welvitix.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration4to5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nullable: cities stored before this column read back as bold.
        database.execSQL("ALTER TABLE CityDBO ADD COLUMN isBold INTEGER DEFAULT NULL")
    }
}
