/*
 * Checks the Room database as DataModule builds it, both on an empty disk and on top of
 * hand-written SQLite files stamped with older schema versions, so that the app's migrations must
 * run. writeOldFile lays down such a file with raw SQL and the old version number. open builds the
 * database over it, and the asserts read the rows back through the app's own DAOs and
 * UserStorageImpl. Every Room call goes through off, which runs it on one worker thread and blocks
 * for the result. clean and close remove the file and shut the database and worker around each
 * test, so no test sees another's file.
 */
package com.welvitix.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.welvitix.common.model.user.Gender
import com.welvitix.data.di.module.DataModule
import com.welvitix.data.storage.user.UserStorageImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The database the app opens through DataModule: a new file, and files left by older app versions. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A single thread, so the queries of one test run one after another, in order.
     */
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * Kept so that close can shut whichever database the test opened. It stays null when a test
     * never calls open.
     */
    private var db: AppDatabase? = null

    // Room refuses queries on the main thread, which the test runs on.
    private fun <T> off(block: () -> T): T = worker.submit(Callable(block)).get()

    /**
     * Builds through DataModule so the file name and migrations are the app's own. Room opens the
     * file, and runs any migration from its stored version, on first access rather than here.
     */
    private fun open(): AppDatabase = DataModule().provideDataBase(context).also { db = it }

    private fun writeOldFile(version: Int, vararg sql: String) {
        val file = context.getDatabasePath(DB_NAME)
        // deleteDatabase also removes the journal side files, so the old schema starts from
        // nothing. mkdirs covers a sandbox where the databases directory does not exist yet.
        context.deleteDatabase(DB_NAME)
        file.parentFile!!.mkdirs()
        // Uses plain SQLite, not Room, so the file holds only the given tables. Setting version
        // writes SQLite's user_version, which Room reads to choose the migrations to run from that
        // number up.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            sql.forEach(old::execSQL)
            old.version = version
        }
    }

    /**
     * Reads table names straight from sqlite_master, so a table a migration dropped shows up as
     * absent.
     */
    private fun tables(): Set<String> = off {
        // generateSequence stops at the first null, which comes only when moveToNext returns
        // false. A table name is never null, so no row is cut short.
        db!!.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }
    }

    @Before
    fun clean() {
        // Removes any leftover file, so a test that calls open without writeOldFile gets a freshly
        // created database.
        context.deleteDatabase(DB_NAME)
    }

    @After
    fun close() {
        db?.close()
        worker.shutdown()
    }

    @Test
    fun newFileOpensAtTheCurrentVersionWithAllTables() {
        open()
        // Reading writableDatabase forces the file to be created. A new file must carry version 12
        // directly, with no migrations involved.
        assertEquals(12, off { db!!.openHelper.writableDatabase.version })
        assertTrue(tables().containsAll(listOf("UserDBO", "CityDBO", "PromoCodeDBO", "CardsDBO", "CheckoutDataDBO", "CheckoutRiverDataDBO")))
    }

    @Test
    fun version1FileMigratesKeepingTheSignedInUserAndCheckout() {
        // A version 1 file has no gender, birth date, balance, email-confirmed, card or isBold
        // columns. It also has a FiltersDataDBO table that the current schema lacks.
        writeOldFile(
            1,
            "CREATE TABLE `UserDBO` (`id` TEXT NOT NULL, `email` TEXT, `session` TEXT, `name` TEXT, `surname` TEXT, `imageUrl` TEXT, `phone` TEXT, `cityId` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE `CityDBO` (`id` TEXT NOT NULL, `name` TEXT, `coordinates` TEXT, `userId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDBO`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE `PromoCodeDBO` (`number` TEXT NOT NULL, `title` TEXT, `issueDate` TEXT, `expireDate` TEXT, `type` INTEGER NOT NULL, `description` TEXT, `userId` TEXT, PRIMARY KEY(`number`), FOREIGN KEY(`userId`) REFERENCES `UserDBO`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE `FiltersDataDBO` (`id` INTEGER NOT NULL, `json` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE `CheckoutDataDBO` (`dealOfferId` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `terminalPayNumber` TEXT, `email` TEXT, `promoCode` TEXT, `phoneNumber` TEXT, `paymentTypeId` INTEGER NOT NULL, `paymentMethodId` INTEGER NOT NULL, `userSession` TEXT, `userId` TEXT, `purchaseId` TEXT, `isDealOfferOnlyDiscount` INTEGER NOT NULL, `paymentMethods` TEXT, `smsCode` INTEGER, `enteredByUserPromoCodeName` TEXT, `id` TEXT, `name` TEXT, `originalPrice` REAL, `couponLimit` REAL, `couponsLeft` REAL, `discount` REAL, `specialPrice` REAL, `couponsQuantity` INTEGER, `description` TEXT, `validDatePrice` INTEGER, `purchasesCount` INTEGER, PRIMARY KEY(`dealOfferId`))",
            "INSERT INTO UserDBO VALUES ('7', 'a@b.ru', 's1', 'Анна', 'Иванова', '', '+79990001122', '1')",
            "INSERT INTO CityDBO VALUES ('1', 'Москва', '55.75,37.62', '7')",
            "INSERT INTO PromoCodeDBO VALUES ('PROMO', 'Скидка', '2020-01-01', '2030-01-01', 2, 'на всё', '7')",
            "INSERT INTO CheckoutDataDBO (dealOfferId, quantity, email, paymentTypeId, paymentMethodId, isDealOfferOnlyDiscount, id, name, originalPrice) VALUES ('42', 3, 'a@b.ru', 1, 2, 0, 'p1', 'Взрослый', 1000.0)"
        )
        open()

        // Reads through UserStorageImpl, so the user is rebuilt from the migrated UserDBO, CityDBO
        // and PromoCodeDBO rows.
        val user = off { UserStorageImpl(context, db!!.userDao()).loadUser().blockingGet() }!!
        assertEquals("s1", user.session)
        assertEquals("Анна", user.name)
        assertEquals(listOf("Москва"), user.citySubscribe.map { it.name })
        // The text '55.75,37.62' from the coordinates column is read back with latitude 55.75.
        assertEquals(55.75f, user.citySubscribe[0].coordinates.latitude)
        // isBold did not exist in version 1, yet the migrated city reads true.
        assertTrue(user.citySubscribe[0].isBold)
        assertEquals(listOf("PROMO"), user.promoCodes.map { it.code })
        // The columns added after version 1 come back with defaults: email not confirmed,
        // Gender.UNKNOWN, no birth date and an empty balance list.
        assertFalse(user.isEmailConfirmed)
        assertEquals(Gender.UNKNOWN, user.gender)
        assertNull(user.birthDate)
        assertTrue(user.balanceList.isEmpty())

        val checkout = off { db!!.checkoutDataDAO().loadData().blockingGet() }!!
        assertEquals("42", checkout.dealOfferId)
        assertEquals(3, checkout.quantity)
        // attachNewCard is absent from the version 1 table, and the migrated row reads 1.
        assertEquals(1, checkout.attachNewCard)
        // The price's name comes from the row's name column.
        assertEquals("Взрослый", checkout.price.name)
        // The migration drops the old filters table.
        assertFalse("FiltersDataDBO" in tables())
    }

    @Test
    fun version11CheckoutRowGetsTheCurrentColumnTypes() {
        // A version 11 file, so only the 11 to 12 step runs.
        writeOldFile(
            11,
            "CREATE TABLE `UserDBO` (`id` TEXT NOT NULL, `email` TEXT, `session` TEXT, `name` TEXT, `surname` TEXT, `imageUrl` TEXT, `phone` TEXT, `cityId` TEXT, `gender` TEXT NOT NULL, `dateOfBirth` TEXT NOT NULL, `balanceListJson` TEXT, `isEmailConfirmed` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `CardsDBO` (`id` TEXT NOT NULL, `title` TEXT, `pan` TEXT, `has3ds` INTEGER NOT NULL, `userId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDBO`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE `CityDBO` (`id` TEXT NOT NULL, `name` TEXT, `isBold` INTEGER, `coordinates` TEXT, `userId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDBO`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE `PromoCodeDBO` (`number` TEXT NOT NULL, `title` TEXT, `issueDate` TEXT, `expireDate` TEXT, `type` INTEGER NOT NULL, `description` TEXT, `userId` TEXT, PRIMARY KEY(`number`), FOREIGN KEY(`userId`) REFERENCES `UserDBO`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE `CheckoutRiverDataDBO` (`timestamp` INTEGER NOT NULL, `eventTimeId` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))",
            // the older column types that the 11 to 12 step converts: numeric ids, nullable counts, a text SMS code
            "CREATE TABLE `CheckoutDataDBO` (`dealOfferId` INTEGER, `quantity` INTEGER, `terminalPayNumber` TEXT, `email` TEXT, `promoCode` TEXT, `phoneNumber` TEXT, `paymentTypeId` INTEGER, `paymentMethodId` INTEGER, `userSession` TEXT, `userId` INTEGER, `purchaseId` TEXT, `isDealOfferOnlyDiscount` INTEGER, `paymentMethods` TEXT, `smsCode` TEXT, `enteredByUserPromoCodeName` TEXT, `attachNewCard` INTEGER, `phoneNumberBindingCode` TEXT, `id` INTEGER, `name` TEXT, `originalPrice` REAL, `couponLimit` REAL, `couponsLeft` REAL, `discount` REAL, `specialPrice` REAL, `couponsQuantity` INTEGER, `description` TEXT, `validDatePrice` INTEGER, `purchasesCount` INTEGER, `ticket_ticketOrderId` INTEGER, `ticket_extOrderId` INTEGER, `ticket_sumPrice` REAL, `ticket_priceId` INTEGER, `ticket_quantity` INTEGER, `ticket_isOnlyDiscount` INTEGER NOT NULL DEFAULT 0, `ticket_ticket_price_id` TEXT, `ticket_ticket_price_name` TEXT, `ticket_ticket_price_originalPrice` REAL, `ticket_ticket_price_couponLimit` REAL, `ticket_ticket_price_couponsLeft` REAL, `ticket_ticket_price_discount` REAL, `ticket_ticket_price_specialPrice` REAL, `ticket_ticket_price_couponsQuantity` INTEGER, `ticket_ticket_price_description` TEXT, `ticket_ticket_price_validDatePrice` INTEGER, `ticket_ticket_price_purchasesCount` INTEGER, `ticket_ticket_price_isBookingAvailable` INTEGER, PRIMARY KEY(`dealOfferId`))",
            "INSERT INTO CheckoutDataDBO (dealOfferId, quantity, paymentTypeId, userId, smsCode, attachNewCard, isDealOfferOnlyDiscount, id) VALUES (555, NULL, NULL, 7, '1234', 1, 1, 9)"
        )
        open()

        val checkout = off { db!!.checkoutDataDAO().loadData().blockingGet() }!!
        // Numeric ids become text: 555 reads as "555", userId 7 reads as "7" and id 9 reads as
        // price id "9".
        assertEquals("555", checkout.dealOfferId)
        assertEquals("7", checkout.userId)
        // A NULL quantity reads 1 and a NULL paymentTypeId reads 0, while the text smsCode '1234'
        // becomes the number 1234.
        assertEquals(1, checkout.quantity)
        assertEquals(0, checkout.paymentTypeId)
        assertEquals(1234, checkout.smsCode)
        assertTrue(checkout.isDealOfferOnlyDiscount)
        assertEquals("9", checkout.price.id)
    }

    private companion object {
        /**
         * writeOldFile and clean act on this name, so it must be the file that DataModule opens.
         */
        const val DB_NAME = "welvitix_db"
    }
}
