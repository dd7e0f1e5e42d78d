/*
 * Defines the app's SQLite schema through Room: six tables, three of which (`CardsDBO`, `CityDBO`,
 * `PromoCodeDBO`) depend on `UserDBO` through `userId`, plus two checkout tables that stand alone.
 * `createOpenHelper` wires an anonymous `RoomOpenHelper.Delegate` into the configured SQLite
 * helper factory, so table creation, dropping, opening, migration hooks and schema validation all
 * run through that one delegate. `createInvalidationTracker` and `clearAllTables` name the same
 * six tables and must stay in step with the DDL. The three DAO getters lazily build one
 * implementation each, bound to this database instance.
 */
package com.welvitix.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welvitix.data.storage.checkout.CheckoutDataDAO;
import com.welvitix.data.storage.checkout.CheckoutDataDAO_Impl;
import com.welvitix.data.storage.checkout.CheckoutRiverDataDAO;
import com.welvitix.data.storage.checkout.CheckoutRiverDataDAO_Impl;
import com.welvitix.data.storage.user.UserDao;
import com.welvitix.data.storage.user.UserDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class extends `AppDatabase`, so callers get the DAOs through the abstract accessors declared
 * there and never construct the `_Impl` DAO classes themselves.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The three DAO fields are filled lazily by their getters and are volatile, so a thread that
  // takes the unsynchronized fast path sees a fully constructed DAO.
  private volatile UserDao _userDao;

  private volatile CheckoutDataDAO _checkoutDataDAO;

  private volatile CheckoutRiverDataDAO _checkoutRiverDataDAO;

  // Builds the helper that opens the database file. All schema lifecycle work happens in the
  // delegate callbacks below, which the helper calls when the database is first created, upgraded
  // or opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `CREATE TABLE IF NOT EXISTS` makes each statement a no-op when the table is already
        // there. SQLite accepts a foreign key to `UserDBO` before that table exists, because the
        // reference is only resolved when rows are written. Deleting a user row then removes its
        // cards, cities and promo codes, but only while foreign keys are switched on (see
        // `onOpen`).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardsDBO` (`id` TEXT NOT NULL, `title` TEXT, `pan` TEXT, `has3ds` INTEGER NOT NULL, `userId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDBO`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This table has 50 columns, no foreign keys, and one row per `dealOfferId`. Every column
        // with a `ticket_` or `ticket_ticket_price_` prefix is nullable, so a row can exist with
        // all of them empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckoutDataDBO` (`dealOfferId` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `terminalPayNumber` TEXT, `email` TEXT, `promoCode` TEXT, `phoneNumber` TEXT, `paymentTypeId` INTEGER NOT NULL, `paymentMethodId` INTEGER NOT NULL, `userSession` TEXT, `userId` TEXT, `purchaseId` TEXT, `isDealOfferOnlyDiscount` INTEGER NOT NULL, `paymentMethods` TEXT, `smsCode` INTEGER, `enteredByUserPromoCodeName` TEXT, `attachNewCard` INTEGER NOT NULL, `phoneNumberBindingCode` TEXT, `id` TEXT, `name` TEXT, `originalPrice` REAL, `couponLimit` REAL, `couponsLeft` REAL, `discount` REAL, `specialPrice` REAL, `couponsQuantity` INTEGER, `description` TEXT, `validDatePrice` INTEGER, `purchasesCount` INTEGER, `purchaseSum` INTEGER, `purchaseSumOriginal` INTEGER, `promoDiscountValue` INTEGER, `cashbackPromoPercentValue` INTEGER, `ticket_ticketOrderId` INTEGER, `ticket_extOrderId` INTEGER, `ticket_sumPrice` REAL, `ticket_priceId` INTEGER, `ticket_quantity` INTEGER, `ticket_isOnlyDiscount` INTEGER, `ticket_ticket_price_id` TEXT, `ticket_ticket_price_name` TEXT, `ticket_ticket_price_originalPrice` REAL, `ticket_ticket_price_couponLimit` REAL, `ticket_ticket_price_couponsLeft` REAL, `ticket_ticket_price_discount` REAL, `ticket_ticket_price_specialPrice` REAL, `ticket_ticket_price_couponsQuantity` INTEGER, `ticket_ticket_price_description` TEXT, `ticket_ticket_price_validDatePrice` INTEGER, `ticket_ticket_price_purchasesCount` INTEGER, `ticket_ticket_price_isBookingAvailable` INTEGER, PRIMARY KEY(`dealOfferId`))");
        // `timestamp` is an INTEGER primary key, so SQLite uses it as the rowid. Inserting a
        // second row with the same timestamp is a key conflict, not a new row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckoutRiverDataDBO` (`timestamp` INTEGER NOT NULL, `eventTimeId` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CityDBO` (`id` TEXT NOT NULL, `name` TEXT, `isBold` INTEGER, `coordinates` TEXT, `userId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `UserDBO`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PromoCodeDBO` (`number` TEXT NOT NULL, `title` TEXT, `issueDate` TEXT, `expireDate` TEXT, `type` INTEGER NOT NULL, `description` TEXT, `userId` TEXT, PRIMARY KEY(`number`), FOREIGN KEY(`userId`) REFERENCES `UserDBO`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // `gender` and `dateOfBirth` are declared NOT NULL as TEXT, so every user insert must
        // supply both, even as empty strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserDBO` (`id` TEXT NOT NULL, `email` TEXT, `session` TEXT, `name` TEXT, `surname` TEXT, `imageUrl` TEXT, `phone` TEXT, `cityId` TEXT, `gender` TEXT NOT NULL, `dateOfBirth` TEXT NOT NULL, `balanceListJson` TEXT, `isEmailConfirmed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room keeps its bookkeeping table next to the app tables. It stores the identity hash
        // that the helper compares against on each open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88cfbe7d74c8c82529de42c01d4e2548')");
      }

      // Drops every app table and leaves `room_master_table` alone. It runs for destructive
      // migrations, and afterwards each registered callback is told via `onDestructiveMigration`.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CardsDBO`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckoutDataDBO`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckoutRiverDataDBO`");
        _db.execSQL("DROP TABLE IF EXISTS `CityDBO`");
        _db.execSQL("DROP TABLE IF EXISTS `PromoCodeDBO`");
        _db.execSQL("DROP TABLE IF EXISTS `UserDBO`");
        // `mCallbacks` comes from the base class and may be null when no callbacks were
        // registered; the same guard protects the loops in `onCreate` and `onOpen`.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called only when the database file is new, after the tables exist. It simply forwards the
      // event to the registered callbacks in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the base class so later queries and transactions go through
        // this connection.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off on each new connection, so this must run on
        // every open. Without it the ON DELETE CASCADE rules on the three user-linked tables would
        // be ignored.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before user callbacks run, so observers
        // registered in those callbacks already see writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration; removes FTS content-sync triggers through `DBUtil` so migration
      // steps can alter tables freely.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to happen after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the on-disk schema table by table against the expected layout and stops at the
      // first table that differs, so later tables are not checked once one mismatch is found. A
      // false result is treated by the helper as a failed schema check.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count (5 here). Each `TableInfo.Column` is given
        // name, declared type, NOT NULL flag, position in the primary key (0 means not part of
        // it), default value, and origin.
        final HashMap<String, TableInfo.Column> _columnsCardsDBO = new HashMap<String, TableInfo.Column>(5);
        _columnsCardsDBO.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsDBO.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsDBO.put("pan", new TableInfo.Column("pan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsDBO.put("has3ds", new TableInfo.Column("has3ds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardsDBO.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardsDBO = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns and
        // referenced columns. "CASCADE" then "NO ACTION" mirror `ON UPDATE NO ACTION ON DELETE
        // CASCADE` in the DDL.
        _foreignKeysCardsDBO.add(new TableInfo.ForeignKey("UserDBO", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCardsDBO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardsDBO = new TableInfo("CardsDBO", _columnsCardsDBO, _foreignKeysCardsDBO, _indicesCardsDBO);
        // Reads the live table's columns, foreign keys and indices from the database so they can
        // be compared with the expected description.
        final TableInfo _existingCardsDBO = TableInfo.read(_db, "CardsDBO");
        // Any difference in columns, nullability, primary-key position or foreign keys fails
        // validation. The message carries both the expected and the found description to make the
        // mismatch visible.
        if (!_infoCardsDBO.equals(_existingCardsDBO)) {
          return new RoomOpenHelper.ValidationResult(false, "CardsDBO(com.welvitix.data.model.dbo.user.CardsDBO).\n"
                  + " Expected:\n" + _infoCardsDBO + "\n"
                  + " Found:\n" + _existingCardsDBO);
        }
        // Capacity 50 matches the 50 `put` calls that follow. Only `dealOfferId` has pk position
        // 1; the six NOT NULL columns are `dealOfferId`, `quantity`, `paymentTypeId`,
        // `paymentMethodId`, `isDealOfferOnlyDiscount` and `attachNewCard`.
        final HashMap<String, TableInfo.Column> _columnsCheckoutDataDBO = new HashMap<String, TableInfo.Column>(50);
        _columnsCheckoutDataDBO.put("dealOfferId", new TableInfo.Column("dealOfferId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("terminalPayNumber", new TableInfo.Column("terminalPayNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("promoCode", new TableInfo.Column("promoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("paymentTypeId", new TableInfo.Column("paymentTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("paymentMethodId", new TableInfo.Column("paymentMethodId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("userSession", new TableInfo.Column("userSession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("purchaseId", new TableInfo.Column("purchaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("isDealOfferOnlyDiscount", new TableInfo.Column("isDealOfferOnlyDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("paymentMethods", new TableInfo.Column("paymentMethods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("smsCode", new TableInfo.Column("smsCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("enteredByUserPromoCodeName", new TableInfo.Column("enteredByUserPromoCodeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("attachNewCard", new TableInfo.Column("attachNewCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("phoneNumberBindingCode", new TableInfo.Column("phoneNumberBindingCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("originalPrice", new TableInfo.Column("originalPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("couponLimit", new TableInfo.Column("couponLimit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("couponsLeft", new TableInfo.Column("couponsLeft", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("discount", new TableInfo.Column("discount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("specialPrice", new TableInfo.Column("specialPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("couponsQuantity", new TableInfo.Column("couponsQuantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("validDatePrice", new TableInfo.Column("validDatePrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("purchasesCount", new TableInfo.Column("purchasesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("purchaseSum", new TableInfo.Column("purchaseSum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("purchaseSumOriginal", new TableInfo.Column("purchaseSumOriginal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("promoDiscountValue", new TableInfo.Column("promoDiscountValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("cashbackPromoPercentValue", new TableInfo.Column("cashbackPromoPercentValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_ticketOrderId", new TableInfo.Column("ticket_ticketOrderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_extOrderId", new TableInfo.Column("ticket_extOrderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_sumPrice", new TableInfo.Column("ticket_sumPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_priceId", new TableInfo.Column("ticket_priceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_quantity", new TableInfo.Column("ticket_quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_isOnlyDiscount", new TableInfo.Column("ticket_isOnlyDiscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_ticket_price_id", new TableInfo.Column("ticket_ticket_price_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_ticket_price_name", new TableInfo.Column("ticket_ticket_price_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_ticket_price_originalPrice", new TableInfo.Column("ticket_ticket_price_originalPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_ticket_price_couponLimit", new TableInfo.Column("ticket_ticket_price_couponLimit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_ticket_price_couponsLeft", new TableInfo.Column("ticket_ticket_price_couponsLeft", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_ticket_price_discount", new TableInfo.Column("ticket_ticket_price_discount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_ticket_price_specialPrice", new TableInfo.Column("ticket_ticket_price_specialPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_ticket_price_couponsQuantity", new TableInfo.Column("ticket_ticket_price_couponsQuantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_ticket_price_description", new TableInfo.Column("ticket_ticket_price_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_ticket_price_validDatePrice", new TableInfo.Column("ticket_ticket_price_validDatePrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_ticket_price_purchasesCount", new TableInfo.Column("ticket_ticket_price_purchasesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutDataDBO.put("ticket_ticket_price_isBookingAvailable", new TableInfo.Column("ticket_ticket_price_isBookingAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must also have none. An index added
        // by hand to this table would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckoutDataDBO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckoutDataDBO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckoutDataDBO = new TableInfo("CheckoutDataDBO", _columnsCheckoutDataDBO, _foreignKeysCheckoutDataDBO, _indicesCheckoutDataDBO);
        final TableInfo _existingCheckoutDataDBO = TableInfo.read(_db, "CheckoutDataDBO");
        if (!_infoCheckoutDataDBO.equals(_existingCheckoutDataDBO)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckoutDataDBO(com.welvitix.data.model.dbo.checkout.CheckoutDataDBO).\n"
                  + " Expected:\n" + _infoCheckoutDataDBO + "\n"
                  + " Found:\n" + _existingCheckoutDataDBO);
        }
        final HashMap<String, TableInfo.Column> _columnsCheckoutRiverDataDBO = new HashMap<String, TableInfo.Column>(2);
        _columnsCheckoutRiverDataDBO.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckoutRiverDataDBO.put("eventTimeId", new TableInfo.Column("eventTimeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckoutRiverDataDBO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckoutRiverDataDBO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckoutRiverDataDBO = new TableInfo("CheckoutRiverDataDBO", _columnsCheckoutRiverDataDBO, _foreignKeysCheckoutRiverDataDBO, _indicesCheckoutRiverDataDBO);
        final TableInfo _existingCheckoutRiverDataDBO = TableInfo.read(_db, "CheckoutRiverDataDBO");
        if (!_infoCheckoutRiverDataDBO.equals(_existingCheckoutRiverDataDBO)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckoutRiverDataDBO(com.welvitix.data.model.dbo.checkout.CheckoutRiverDataDBO).\n"
                  + " Expected:\n" + _infoCheckoutRiverDataDBO + "\n"
                  + " Found:\n" + _existingCheckoutRiverDataDBO);
        }
        final HashMap<String, TableInfo.Column> _columnsCityDBO = new HashMap<String, TableInfo.Column>(5);
        _columnsCityDBO.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityDBO.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityDBO.put("isBold", new TableInfo.Column("isBold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityDBO.put("coordinates", new TableInfo.Column("coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityDBO.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityDBO = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCityDBO.add(new TableInfo.ForeignKey("UserDBO", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCityDBO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityDBO = new TableInfo("CityDBO", _columnsCityDBO, _foreignKeysCityDBO, _indicesCityDBO);
        final TableInfo _existingCityDBO = TableInfo.read(_db, "CityDBO");
        if (!_infoCityDBO.equals(_existingCityDBO)) {
          return new RoomOpenHelper.ValidationResult(false, "CityDBO(com.welvitix.data.model.dbo.user.CityDBO).\n"
                  + " Expected:\n" + _infoCityDBO + "\n"
                  + " Found:\n" + _existingCityDBO);
        }
        // `number` is the primary key here, not an `id` column, and `type` is the only NOT NULL
        // column besides it.
        final HashMap<String, TableInfo.Column> _columnsPromoCodeDBO = new HashMap<String, TableInfo.Column>(7);
        _columnsPromoCodeDBO.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeDBO.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeDBO.put("issueDate", new TableInfo.Column("issueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeDBO.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeDBO.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeDBO.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeDBO.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromoCodeDBO = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPromoCodeDBO.add(new TableInfo.ForeignKey("UserDBO", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPromoCodeDBO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromoCodeDBO = new TableInfo("PromoCodeDBO", _columnsPromoCodeDBO, _foreignKeysPromoCodeDBO, _indicesPromoCodeDBO);
        final TableInfo _existingPromoCodeDBO = TableInfo.read(_db, "PromoCodeDBO");
        if (!_infoPromoCodeDBO.equals(_existingPromoCodeDBO)) {
          return new RoomOpenHelper.ValidationResult(false, "PromoCodeDBO(com.welvitix.data.model.dbo.user.PromoCodeDBO).\n"
                  + " Expected:\n" + _infoPromoCodeDBO + "\n"
                  + " Found:\n" + _existingPromoCodeDBO);
        }
        final HashMap<String, TableInfo.Column> _columnsUserDBO = new HashMap<String, TableInfo.Column>(12);
        _columnsUserDBO.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDBO.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDBO.put("session", new TableInfo.Column("session", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDBO.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDBO.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDBO.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDBO.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDBO.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDBO.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDBO.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDBO.put("balanceListJson", new TableInfo.Column("balanceListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDBO.put("isEmailConfirmed", new TableInfo.Column("isEmailConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDBO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDBO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDBO = new TableInfo("UserDBO", _columnsUserDBO, _foreignKeysUserDBO, _indicesUserDBO);
        final TableInfo _existingUserDBO = TableInfo.read(_db, "UserDBO");
        if (!_infoUserDBO.equals(_existingUserDBO)) {
          return new RoomOpenHelper.ValidationResult(false, "UserDBO(com.welvitix.data.model.dbo.user.UserDBO).\n"
                  + " Expected:\n" + _infoUserDBO + "\n"
                  + " Found:\n" + _existingUserDBO);
        }
        // Reached only when all six tables matched; a null message accompanies success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "88cfbe7d74c8c82529de42c01d4e2548", "aa375e951c41a17924cce151348772ec");
    // The database file name comes from the configuration, and the callback built above is
    // attached, so the helper routes create, upgrade and open events into the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration builds the actual helper. The database is not opened
    // here; that happens on the first call that needs a readable or writable database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables to watch for writes, so observers of queries on these tables
  // are notified when the tables change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The six names must match the tables in `createAllTables`. A table missing from this list
    // would never notify observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CardsDBO","CheckoutDataDBO","CheckoutRiverDataDBO","CityDBO","PromoCodeDBO","UserDBO");
  }

  // Deletes all rows from every app table in one transaction while keeping the tables themselves.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below can
    // take noticeable time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the base class transaction methods rather than `_db` directly, so Room's own
      // transaction bookkeeping stays consistent.
      super.beginTransaction();
      // Postpones foreign-key checks until commit. Deleting `CardsDBO` before `UserDBO`, or in any
      // other order, then cannot fail partway through; the cascades from `UserDBO` find those
      // tables already empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `CardsDBO`");
      _db.execSQL("DELETE FROM `CheckoutDataDBO`");
      _db.execSQL("DELETE FROM `CheckoutRiverDataDBO`");
      _db.execSQL("DELETE FROM `CityDBO`");
      _db.execSQL("DELETE FROM `PromoCodeDBO`");
      _db.execSQL("DELETE FROM `UserDBO`");
      // If any delete throws, this line is skipped and `endTransaction` rolls the whole clear
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed before the checkpoint
      // and VACUUM.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main database file; the cursor is
      // closed at once because no result is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this method is called from within an outer
      // transaction, `inTransaction()` stays true after `endTransaction`, and the file is not
      // compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converters its implementation declares. The base class
  // uses this map to check that those converters were supplied when the database was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckoutDataDAO.class, CheckoutDataDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckoutRiverDataDAO.class, CheckoutRiverDataDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the returned set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations. Moving between schema versions relies on whatever migrations
  // the builder was given, or on the destructive path in `dropAllTables`.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Returns one shared `UserDao` per database instance and builds it on the first call.
  @Override
  public UserDao userDao() {
    // Fast path: once the field is set, the lock is never taken again.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locking on `this` makes concurrent first calls build only one DAO. The same lock guards
      // all three getters.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the first check and acquiring the lock.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same lazy double-checked creation as `userDao`, producing one `CheckoutDataDAO` bound to this
  // database.
  @Override
  public CheckoutDataDAO checkoutDataDAO() {
    if (_checkoutDataDAO != null) {
      return _checkoutDataDAO;
    } else {
      synchronized(this) {
        if(_checkoutDataDAO == null) {
          _checkoutDataDAO = new CheckoutDataDAO_Impl(this);
        }
        return _checkoutDataDAO;
      }
    }
  }

  // Same lazy double-checked creation as `userDao`, producing one `CheckoutRiverDataDAO` bound to
  // this database.
  @Override
  public CheckoutRiverDataDAO checkoutRiverDataDAO() {
    if (_checkoutRiverDataDAO != null) {
      return _checkoutRiverDataDAO;
    } else {
      synchronized(this) {
        if(_checkoutRiverDataDAO == null) {
          _checkoutRiverDataDAO = new CheckoutRiverDataDAO_Impl(this);
        }
        return _checkoutRiverDataDAO;
      }
    }
  }
}
