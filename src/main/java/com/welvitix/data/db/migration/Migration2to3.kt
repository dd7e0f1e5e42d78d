/*
 * Room migration from version 2 to 3 that adds one nullable text column to UserDBO. Existing rows
 * are kept, not rebuilt.
 */
package com.welvitix.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration2to3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nullable, so existing users keep NULL and read back an empty balance list.
        database.execSQL("ALTER TABLE UserDBO ADD COLUMN balanceListJson TEXT DEFAULT NULL")
    }
}
