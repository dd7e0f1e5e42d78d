/*
 * Room migration from version 3 to 4. SQLite needs the DEFAULT 0 to add a NOT NULL column to a
 * table that already has rows.
 */
package com.welvitix.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration3to4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing users count as unconfirmed until the next profile update.
        database.execSQL("ALTER TABLE UserDBO ADD COLUMN isEmailConfirmed INTEGER NOT NULL DEFAULT 0")
    }
}
