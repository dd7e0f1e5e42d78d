/*
 * Moves the schema from version 5 to 6 by adding gender and dateOfBirth text columns to userdbo,
 * with defaults so existing rows satisfy NOT NULL.
 */
package com.welvitix.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration5to6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE userdbo ADD gender TEXT DEFAULT \"\" NOT NULL")
        database.execSQL("ALTER TABLE userdbo ADD dateOfBirth TEXT DEFAULT \"\" NOT NULL")
    }
}
