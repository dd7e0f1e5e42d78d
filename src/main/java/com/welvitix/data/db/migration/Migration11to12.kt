/*
 * Moves CheckoutDataDBO from schema 11 to 12 by rebuilding the table, because SQLite's ALTER TABLE
 * cannot change the column types, constraints or primary key of an existing table. migrate creates
 * CheckoutDataDBO_new with the target layout, copies every row while coercing values to fit it,
 * then drops the old table and renames the new one into its place. The steps must run in that
 * order: the copy needs both tables, and the rename needs the old name to be free. Room runs
 * migrations inside a transaction, so a failing step leaves the version-11 table as it was.
 */
package com.welvitix.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The SELECT reads every old column it names except the four it fills with NULL, so each of those
 * names must exist in the version-11 table or the whole statement fails. The new primary key is
 * dealOfferId as TEXT NOT NULL, so an old row whose dealOfferId is NULL makes the INSERT fail, and
 * so do two rows whose values are equal after the cast.
 */
object Migration11to12 : Migration(11, 12) {
    /**
     * The copy converts several columns. attachNewCard and isDealOfferOnlyDiscount become 1 only
     * when the old value equals 1, and 0 otherwise, including NULL. To satisfy their NOT NULL
     * constraints, paymentMethodId and paymentTypeId turn NULL into 0, and quantity turns NULL
     * into 1. A text smsCode is cast to INTEGER, so '4821' becomes 4821, while non-text values
     * pass through unchanged. cashbackPromoPercentValue, promoDiscountValue, purchaseSum and
     * purchaseSumOriginal start as NULL in every row. For example, an old row with quantity NULL
     * and attachNewCard 2 is copied with quantity 1 and attachNewCard 0.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // 1. Создаем новую таблицу с правильной структурой ВСЕХ полей
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `CheckoutDataDBO_new` (
                `dealOfferId` TEXT NOT NULL,
                `id` TEXT,
                `attachNewCard` INTEGER NOT NULL,
                `cashbackPromoPercentValue` INTEGER,
                `couponLimit` REAL,
                `couponsLeft` REAL,
                `couponsQuantity` INTEGER,
                `description` TEXT,
                `discount` REAL,
                `email` TEXT,
                `enteredByUserPromoCodeName` TEXT,
                `isDealOfferOnlyDiscount` INTEGER NOT NULL,
                `name` TEXT,
                `originalPrice` REAL,
                `paymentMethodId` INTEGER NOT NULL,
                `paymentMethods` TEXT,
                `paymentTypeId` INTEGER NOT NULL,
                `phoneNumber` TEXT,
                `phoneNumberBindingCode` TEXT,
                `promoCode` TEXT,
                `promoDiscountValue` INTEGER,
                `purchaseId` TEXT,
                `purchaseSum` INTEGER,
                `purchaseSumOriginal` INTEGER,
                `purchasesCount` INTEGER,
                `quantity` INTEGER NOT NULL,
                `smsCode` INTEGER,
                `specialPrice` REAL,
                `terminalPayNumber` TEXT,
                `ticket_extOrderId` INTEGER,
                `ticket_isOnlyDiscount` INTEGER,
                `ticket_priceId` INTEGER,
                `ticket_quantity` INTEGER,
                `ticket_sumPrice` REAL,
                `ticket_ticketOrderId` INTEGER,
                `ticket_ticket_price_couponLimit` REAL,
                `ticket_ticket_price_couponsLeft` REAL,
                `ticket_ticket_price_couponsQuantity` INTEGER,
                `ticket_ticket_price_description` TEXT,
                `ticket_ticket_price_discount` REAL,
                `ticket_ticket_price_id` TEXT,
                `ticket_ticket_price_isBookingAvailable` INTEGER,
                `ticket_ticket_price_name` TEXT,
                `ticket_ticket_price_originalPrice` REAL,
                `ticket_ticket_price_purchasesCount` INTEGER,
                `ticket_ticket_price_specialPrice` REAL,
                `ticket_ticket_price_validDatePrice` INTEGER,
                `userId` TEXT,
                `userSession` TEXT,
                `validDatePrice` INTEGER,
                PRIMARY KEY(`dealOfferId`)
            )
        """
        )

        // 2. Копируем данные с преобразованием ВСЕХ полей
        database.execSQL(
            """
            INSERT INTO `CheckoutDataDBO_new` (
                `dealOfferId`, `id`, `attachNewCard`, `cashbackPromoPercentValue`, `couponLimit`, 
                `couponsLeft`, `couponsQuantity`, `description`, `discount`, `email`, 
                `enteredByUserPromoCodeName`, `isDealOfferOnlyDiscount`, `name`, `originalPrice`, 
                `paymentMethodId`, `paymentMethods`, `paymentTypeId`, `phoneNumber`, 
                `phoneNumberBindingCode`, `promoCode`, `promoDiscountValue`, `purchaseId`, 
                `purchaseSum`, `purchaseSumOriginal`, `purchasesCount`, `quantity`, `smsCode`, 
                `specialPrice`, `terminalPayNumber`, `ticket_extOrderId`, `ticket_isOnlyDiscount`, 
                `ticket_priceId`, `ticket_quantity`, `ticket_sumPrice`, `ticket_ticketOrderId`, 
                `ticket_ticket_price_couponLimit`, `ticket_ticket_price_couponsLeft`, 
                `ticket_ticket_price_couponsQuantity`, `ticket_ticket_price_description`, 
                `ticket_ticket_price_discount`, `ticket_ticket_price_id`, 
                `ticket_ticket_price_isBookingAvailable`, `ticket_ticket_price_name`, 
                `ticket_ticket_price_originalPrice`, `ticket_ticket_price_purchasesCount`, 
                `ticket_ticket_price_specialPrice`, `ticket_ticket_price_validDatePrice`, 
                `userId`, `userSession`, `validDatePrice`
            )
            SELECT 
                CAST(`dealOfferId` as TEXT) as `dealOfferId`,
                CAST(`id` as TEXT) as `id`,
                CASE WHEN `attachNewCard` = 1 THEN 1 ELSE 0 END as `attachNewCard`,
                NULL as `cashbackPromoPercentValue`,  -- новое поле
                `couponLimit`, `couponsLeft`, `couponsQuantity`,
                `description`, `discount`, `email`, `enteredByUserPromoCodeName`,
                CASE WHEN `isDealOfferOnlyDiscount` = 1 THEN 1 ELSE 0 END as `isDealOfferOnlyDiscount`,
                `name`, `originalPrice`,
                CASE WHEN `paymentMethodId` IS NOT NULL THEN `paymentMethodId` ELSE 0 END as `paymentMethodId`,
                `paymentMethods`,
                CASE WHEN `paymentTypeId` IS NOT NULL THEN `paymentTypeId` ELSE 0 END as `paymentTypeId`,
                `phoneNumber`, `phoneNumberBindingCode`, `promoCode`,
                NULL as `promoDiscountValue`,  -- новое поле
                `purchaseId`,
                NULL as `purchaseSum`,  -- новое поле
                NULL as `purchaseSumOriginal`,  -- новое поле
                `purchasesCount`,
                CASE WHEN `quantity` IS NOT NULL THEN `quantity` ELSE 1 END as `quantity`,
                CASE 
                    WHEN `smsCode` IS NOT NULL AND typeof(`smsCode`) = 'text' 
                    THEN CAST(`smsCode` as INTEGER) 
                    ELSE `smsCode` 
                END as `smsCode`,
                `specialPrice`, `terminalPayNumber`, `ticket_extOrderId`,
                `ticket_isOnlyDiscount`, `ticket_priceId`, `ticket_quantity`, `ticket_sumPrice`, 
                `ticket_ticketOrderId`, `ticket_ticket_price_couponLimit`, `ticket_ticket_price_couponsLeft`,
                `ticket_ticket_price_couponsQuantity`, `ticket_ticket_price_description`, 
                `ticket_ticket_price_discount`, `ticket_ticket_price_id`, 
                `ticket_ticket_price_isBookingAvailable`, `ticket_ticket_price_name`, 
                `ticket_ticket_price_originalPrice`, `ticket_ticket_price_purchasesCount`, 
                `ticket_ticket_price_specialPrice`, `ticket_ticket_price_validDatePrice`,
                CAST(`userId` as TEXT) as `userId`,
                `userSession`, `validDatePrice`
            FROM `CheckoutDataDBO`
        """
        )

        // 3. Удаляем старую таблицу и переименовываем новую
        database.execSQL("DROP TABLE `CheckoutDataDBO`")
        // DROP TABLE also removes the old table's indexes and triggers. The renamed table carries
        // only what its CREATE TABLE statement declared, under the name the entity maps to.
        database.execSQL("ALTER TABLE `CheckoutDataDBO_new` RENAME TO `CheckoutDataDBO`")
    }
}
