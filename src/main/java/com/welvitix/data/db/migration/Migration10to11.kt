package com.welvitix.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room runs migrate when it opens a database stored at version 10 and needs to reach version 11 or
 * a later version through this step.
 */
object Migration10to11 : Migration(10, 11) {
    private fun hasColumn(database: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean {
        // use closes the cursor on every exit, including the early return true from inside the
        // loop.
        database.query("PRAGMA table_info(`$tableName`)").use { cursor ->
            val nameIndex = cursor.getColumnIndex("name")
            while (cursor.moveToNext()) {
                if (cursor.getString(nameIndex) == columnName) {
                    return true
                }
            }
            return false
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // Each column without an explicit constraint is nullable, so existing rows receive NULL.
        // The order of the checks does not matter because each one is independent of the others.
        if (!hasColumn(database, "CheckoutDataDBO", "ticket_ticketOrderId")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_ticketOrderId` INTEGER")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_extOrderId")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_extOrderId` INTEGER")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_sumPrice")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_sumPrice` REAL")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_priceId")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_priceId` INTEGER")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_quantity")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_quantity` INTEGER")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_isOnlyDiscount")) {
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, and
            // DEFAULT 0 puts that value into every existing row.
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_isOnlyDiscount` INTEGER NOT NULL DEFAULT 0")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_ticket_price_id")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_ticket_price_id` TEXT")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_ticket_price_name")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_ticket_price_name` TEXT")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_ticket_price_originalPrice")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_ticket_price_originalPrice` REAL")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_ticket_price_couponLimit")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_ticket_price_couponLimit` REAL")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_ticket_price_couponsLeft")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_ticket_price_couponsLeft` REAL")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_ticket_price_discount")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_ticket_price_discount` REAL")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_ticket_price_specialPrice")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_ticket_price_specialPrice` REAL")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_ticket_price_couponsQuantity")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_ticket_price_couponsQuantity` INTEGER")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_ticket_price_description")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_ticket_price_description` TEXT")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_ticket_price_validDatePrice")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_ticket_price_validDatePrice` INTEGER")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_ticket_price_purchasesCount")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_ticket_price_purchasesCount` INTEGER")
        }

        if (!hasColumn(database, "CheckoutDataDBO", "ticket_ticket_price_isBookingAvailable")) {
            database.execSQL("ALTER TABLE `CheckoutDataDBO` ADD COLUMN `ticket_ticket_price_isBookingAvailable` INTEGER")
        }

    }
}
