/*
 * Room migration from version 1 to 2 that only adds the CardsDBO table. IF NOT EXISTS makes a
 * rerun harmless. The SQL must match the schema Room expects, or Room's check after migrating
 * fails.
 */
package com.welvitix.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration1to2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The user's attached cards get their own table, deleted together with the user.
        database.execSQL("CREATE TABLE IF NOT EXISTS `CardsDBO` (`id` TEXT NOT NULL, `title` TEXT, `pan` TEXT, `has3ds` INTEGER NOT NULL, `userId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDBO`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    }
}
