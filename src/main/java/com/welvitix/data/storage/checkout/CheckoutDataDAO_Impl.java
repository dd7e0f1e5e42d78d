/*
 * Stores checkout state in the `CheckoutDataDBO` SQLite table through Room and reads one row of it
 * back. The constructor prepares two statements. One is an insert-or-replace adapter that flattens
 * a CheckoutDataDBO, with its nested price, order-cost and ticket objects, into fifty positional
 * columns. The other deletes every row. saveCheckoutData and clearData run those statements in
 * their own transactions on the calling thread, while loadData defers a one-row select into an
 * RxJava Maybe that rebuilds the nested objects from the columns. The insert column list, the bind
 * indices and the column names read back must all agree, or values land in the wrong fields.
 */
package com.welvitix.data.storage.checkout;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvitix.common.model.offers.Price;
import com.welvitix.data.model.dbo.checkout.CheckoutDataDBO;
import com.welvitix.data.model.dbo.checkout.OrderCostDbo;
import com.welvitix.data.model.dbo.checkout.PriceDbo;
import com.welvitix.data.model.dbo.checkout.TicketWebViewParamsDbo;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CheckoutDataDAO on top of one RoomDatabase. Writes go through the shared insertion
 * adapter and the delete statement, and reads build a fresh query on each loadData call.
 */
public final class CheckoutDataDAO_Impl implements CheckoutDataDAO {
  /**
   * Database handle shared by the write methods and the read callable. Transactions, statement
   * compilation and cursor queries all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE statement once and reuses it for each save. Its bind method
   * maps the entity and its nested objects onto placeholders 1 to 50.
   */
  private final EntityInsertionAdapter<CheckoutDataDBO> __insertionAdapterOfCheckoutDataDBO;

  /**
   * Wraps the delete-all statement so it is compiled once and lent out per call. A caller must
   * release it after acquire, or later acquires cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearData;

  public CheckoutDataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs createQuery with bind. Position N in the column list gets the value bound
    // at index N, for example index 18 is `id`, 29 is `purchaseSum` and 33 is
    // `ticket_ticketOrderId`.
    this.__insertionAdapterOfCheckoutDataDBO = new EntityInsertionAdapter<CheckoutDataDBO>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that conflicts on a key or unique constraint is deleted and the
        // new row inserted, instead of the insert failing. Columns 18 to 28 hold the flattened
        // Price, 29 to 32 the order cost, 33 to 38 the ticket parameters, and 39 to 50 the
        // ticket's own price.
        return "INSERT OR REPLACE INTO `CheckoutDataDBO` (`dealOfferId`,`quantity`,`terminalPayNumber`,`email`,`promoCode`,`phoneNumber`,`paymentTypeId`,`paymentMethodId`,`userSession`,`userId`,`purchaseId`,`isDealOfferOnlyDiscount`,`paymentMethods`,`smsCode`,`enteredByUserPromoCodeName`,`attachNewCard`,`phoneNumberBindingCode`,`id`,`name`,`originalPrice`,`couponLimit`,`couponsLeft`,`discount`,`specialPrice`,`couponsQuantity`,`description`,`validDatePrice`,`purchasesCount`,`purchaseSum`,`purchaseSumOriginal`,`promoDiscountValue`,`cashbackPromoPercentValue`,`ticket_ticketOrderId`,`ticket_extOrderId`,`ticket_sumPrice`,`ticket_priceId`,`ticket_quantity`,`ticket_isOnlyDiscount`,`ticket_ticket_price_id`,`ticket_ticket_price_name`,`ticket_ticket_price_originalPrice`,`ticket_ticket_price_couponLimit`,`ticket_ticket_price_couponsLeft`,`ticket_ticket_price_discount`,`ticket_ticket_price_specialPrice`,`ticket_ticket_price_couponsQuantity`,`ticket_ticket_price_description`,`ticket_ticket_price_validDatePrice`,`ticket_ticket_price_purchasesCount`,`ticket_ticket_price_isBookingAvailable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every placeholder on each call, including explicit nulls, so no value is left over
      // from a previous use of the compiled statement.
      @Override
      protected void bind(SupportSQLiteStatement stmt, CheckoutDataDBO value) {
        // Nullable String fields bind SQL NULL instead of calling bindString with null. The same
        // pattern repeats for each nullable field below.
        if (value.getDealOfferId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDealOfferId());
        }
        // Primitive fields such as quantity are bound directly with no null check, so they are
        // never NULL when the entity is saved.
        stmt.bindLong(2, value.getQuantity());
        if (value.getTerminalPayNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTerminalPayNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPromoCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPromoCode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        stmt.bindLong(7, value.getPaymentTypeId());
        stmt.bindLong(8, value.getPaymentMethodId());
        if (value.getUserSession() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserSession());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getPurchaseId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPurchaseId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        // loadData turns any non-zero value back into true.
        _tmp = value.isDealOfferOnlyDiscount() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getPaymentMethods() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaymentMethods());
        }
        // The SMS code is a nullable number, so it is stored as an INTEGER or NULL, not as text.
        if (value.getSmsCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSmsCode());
        }
        if (value.getEnteredByUserPromoCodeName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnteredByUserPromoCodeName());
        }
        stmt.bindLong(16, value.getAttachNewCard());
        if (value.getPhoneNumberBindingCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhoneNumberBindingCode());
        }
        // The embedded Price is read once into a local variable so the null check and all eleven
        // binds use the same instance.
        final Price _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          if (_tmpPrice.getId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPrice.getId());
          }
          if (_tmpPrice.getName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPrice.getName());
          }
          if (_tmpPrice.getOriginalPrice() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindDouble(20, _tmpPrice.getOriginalPrice());
          }
          if (_tmpPrice.getCouponLimit() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindDouble(21, _tmpPrice.getCouponLimit());
          }
          if (_tmpPrice.getCouponsLeft() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindDouble(22, _tmpPrice.getCouponsLeft());
          }
          if (_tmpPrice.getDiscount() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindDouble(23, _tmpPrice.getDiscount());
          }
          if (_tmpPrice.getSpecialPrice() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindDouble(24, _tmpPrice.getSpecialPrice());
          }
          // couponsQuantity and validDatePrice are primitives on Price. A present Price therefore
          // always writes non-null values to columns 25 and 27, so loadData restores it even when
          // every nullable Price field is null.
          stmt.bindLong(25, _tmpPrice.getCouponsQuantity());
          if (_tmpPrice.getDescription() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpPrice.getDescription());
          }
          stmt.bindLong(27, _tmpPrice.getValidDatePrice());
          if (_tmpPrice.getPurchasesCount() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpPrice.getPurchasesCount());
          }
        } else {
          // With no Price, all eleven of its columns are written as NULL. This is the exact
          // condition loadData tests to bring back a null Price, so a missing price stays missing
          // after a save and load.
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // purchaseSum, purchaseSumOriginal and promoDiscountValue are bound as plain longs. A
        // present cost object therefore always leaves at least three non-null columns, which lets
        // loadData tell it apart from an absent one.
        final OrderCostDbo _tmpOrderCoast = value.getOrderCoast();
        if (_tmpOrderCoast != null) {
          stmt.bindLong(29, _tmpOrderCoast.getPurchaseSum());
          stmt.bindLong(30, _tmpOrderCoast.getPurchaseSumOriginal());
          stmt.bindLong(31, _tmpOrderCoast.getPromoDiscountValue());
          // Only the cashback percent is nullable within the order cost, so column 32 alone can be
          // NULL while the object exists.
          if (_tmpOrderCoast.getCashbackPromoPercentValue() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmpOrderCoast.getCashbackPromoPercentValue());
          }
        } else {
          // An absent order cost is written as four NULLs, which loadData reads back as a null
          // OrderCostDbo.
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // The ticket block nests a PriceDbo inside TicketWebViewParamsDbo. Its columns are
        // prefixed `ticket_`, and the inner price columns are prefixed `ticket_ticket_price_`,
        // which keeps them apart from the top-level Price columns of the same name.
        final TicketWebViewParamsDbo _tmpTicketWebViewParams = value.getTicketWebViewParams();
        if (_tmpTicketWebViewParams != null) {
          stmt.bindLong(33, _tmpTicketWebViewParams.getTicketOrderId());
          stmt.bindLong(34, _tmpTicketWebViewParams.getExtOrderId());
          // sumPrice is a double and goes to a REAL column, while the ticket's order ids, price id
          // and quantity go to INTEGER columns.
          stmt.bindDouble(35, _tmpTicketWebViewParams.getSumPrice());
          stmt.bindLong(36, _tmpTicketWebViewParams.getPriceId());
          stmt.bindLong(37, _tmpTicketWebViewParams.getQuantity());
          final int _tmp_1;
          _tmp_1 = _tmpTicketWebViewParams.isOnlyDiscount() ? 1 : 0;
          stmt.bindLong(38, _tmp_1);
          final PriceDbo _tmpPrice_1 = _tmpTicketWebViewParams.getPrice();
          // Unlike Price, every PriceDbo field is nullable, including couponsQuantity and
          // validDatePrice, so each has its own null check.
          if (_tmpPrice_1 != null) {
            if (_tmpPrice_1.getId() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpPrice_1.getId());
            }
            if (_tmpPrice_1.getName() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpPrice_1.getName());
            }
            if (_tmpPrice_1.getOriginalPrice() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindDouble(41, _tmpPrice_1.getOriginalPrice());
            }
            if (_tmpPrice_1.getCouponLimit() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindDouble(42, _tmpPrice_1.getCouponLimit());
            }
            if (_tmpPrice_1.getCouponsLeft() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindDouble(43, _tmpPrice_1.getCouponsLeft());
            }
            if (_tmpPrice_1.getDiscount() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindDouble(44, _tmpPrice_1.getDiscount());
            }
            if (_tmpPrice_1.getSpecialPrice() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindDouble(45, _tmpPrice_1.getSpecialPrice());
            }
            if (_tmpPrice_1.getCouponsQuantity() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindLong(46, _tmpPrice_1.getCouponsQuantity());
            }
            if (_tmpPrice_1.getDescription() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpPrice_1.getDescription());
            }
            if (_tmpPrice_1.getValidDatePrice() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindLong(48, _tmpPrice_1.getValidDatePrice());
            }
            if (_tmpPrice_1.getPurchasesCount() == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindLong(49, _tmpPrice_1.getPurchasesCount());
            }
            // isBookingAvailable is a nullable Boolean and keeps three states: NULL when unknown,
            // 1 for true, 0 for false.
            final Integer _tmp_2;
            if (_tmpPrice_1.isBookingAvailable() == null) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _tmpPrice_1.isBookingAvailable() ? 1 : 0;
            }
            if (_tmp_2 == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindLong(50, _tmp_2);
            }
          } else {
            // The ticket exists but has no price, so only the twelve inner price columns are NULL
            // while columns 33 to 38 keep their values.
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
          }
        } else {
          // With no ticket parameters, all eighteen ticket columns are written as NULL, covering
          // both the ticket fields and its nested price.
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
        }
      }
    };
    // The delete statement takes no arguments and is compiled once, then borrowed on each
    // clearData call through acquire and release.
    this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row. SQLite matches table names without regard
        // to case, so this lowercase name refers to the same table as the insert.
        final String _query = "DELETE FROM checkoutdatadbo";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row in its own transaction. An exception from the insert skips the
   * success mark, so endTransaction rolls the write back.
   */
  @Override
  public void saveCheckoutData(final CheckoutDataDBO dboData) {
    // Room check that stops a blocking DAO call from running inside a suspending transaction on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckoutDataDBO.insert(dboData);
      // Marks the transaction successful only after the insert returns. endTransaction commits
      // only when this flag was set.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, committing on success and rolling
      // back if the insert threw.
      __db.endTransaction();
    }
  }

  /**
   * Deletes all checkout rows in one transaction. After this, loadData emits no value until data
   * is saved again.
   */
  @Override
  public void clearData() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The outer try guarantees it is handed back even if
    // the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearData.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of deleted rows, which is ignored here. Zero rows, an empty table, is
        // not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the statement to the shared wrapper, so the next
      // clearData can reuse it instead of compiling a new one.
      __preparedStmtOfClearData.release(_stmt);
    }
  }

  /**
   * Builds the query right away but runs nothing until the Maybe is subscribed. Each subscription
   * runs the callable again and reads the current table contents.
   */
  @Override
  public Maybe<CheckoutDataDBO> loadData() {
    // Reads at most one row. There is no ORDER BY, so if the table holds several rows, SQLite
    // chooses which one comes back.
    final String _sql = "SELECT * FROM checkoutdatadbo LIMIT 1";
    // The second argument is zero because the SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable emits the returned object as a success, and completes empty when the
    // callable returns null, which happens when the table has no rows.
    return Maybe.fromCallable(new Callable<CheckoutDataDBO>() {
      @Override
      public CheckoutDataDBO call() throws Exception {
        // Runs the query on the subscriber's thread, without copying the cursor and without a
        // cancellation signal. The finally block below closes the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name before any row is read. A column missing from
          // the schema therefore throws here instead of giving wrong field values.
          final int _cursorIndexOfDealOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealOfferId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfTerminalPayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalPayNumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCode");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodId");
          final int _cursorIndexOfUserSession = CursorUtil.getColumnIndexOrThrow(_cursor, "userSession");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPurchaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseId");
          final int _cursorIndexOfDealOfferOnlyDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "isDealOfferOnlyDiscount");
          final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
          final int _cursorIndexOfSmsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "smsCode");
          final int _cursorIndexOfEnteredByUserPromoCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredByUserPromoCodeName");
          final int _cursorIndexOfAttachNewCard = CursorUtil.getColumnIndexOrThrow(_cursor, "attachNewCard");
          final int _cursorIndexOfPhoneNumberBindingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberBindingCode");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
          final int _cursorIndexOfCouponLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "couponLimit");
          final int _cursorIndexOfCouponsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "couponsLeft");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPrice");
          final int _cursorIndexOfCouponsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponsQuantity");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfValidDatePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "validDatePrice");
          final int _cursorIndexOfPurchasesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasesCount");
          final int _cursorIndexOfPurchaseSum = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseSum");
          final int _cursorIndexOfPurchaseSumOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseSumOriginal");
          final int _cursorIndexOfPromoDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "promoDiscountValue");
          final int _cursorIndexOfCashbackPromoPercentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cashbackPromoPercentValue");
          // Ticket columns are looked up under their `ticket_` prefixed names. That prefix keeps
          // ticket quantity apart from the top-level `quantity`, so it uses its own index
          // variable.
          final int _cursorIndexOfTicketOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_ticketOrderId");
          final int _cursorIndexOfExtOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_extOrderId");
          final int _cursorIndexOfSumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_sumPrice");
          final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_priceId");
          final int _cursorIndexOfQuantity1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_quantity");
          final int _cursorIndexOfIsOnlyDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_isOnlyDiscount");
          final int _cursorIndexOfIdPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_ticket_price_id");
          final int _cursorIndexOfNamePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_ticket_price_name");
          final int _cursorIndexOfOriginalPricePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_ticket_price_originalPrice");
          final int _cursorIndexOfCouponLimitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_ticket_price_couponLimit");
          final int _cursorIndexOfCouponsLeftPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_ticket_price_couponsLeft");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_ticket_price_discount");
          final int _cursorIndexOfSpecialPricePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_ticket_price_specialPrice");
          final int _cursorIndexOfCouponsQuantityPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_ticket_price_couponsQuantity");
          final int _cursorIndexOfDescriptionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_ticket_price_description");
          final int _cursorIndexOfValidDatePricePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_ticket_price_validDatePrice");
          final int _cursorIndexOfPurchasesCountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_ticket_price_purchasesCount");
          final int _cursorIndexOfIsBookingAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_ticket_price_isBookingAvailable");
          // Stays null when the cursor is empty, which the Maybe turns into an empty completion.
          final CheckoutDataDBO _result;
          // Only the first row is used. Any further rows are never read.
          if(_cursor.moveToFirst()) {
            final Price _tmpPrice;
            // The Price is rebuilt only if at least one of its eleven columns is non-null. If all
            // are NULL, as written by bind when the price was absent, the result's price stays
            // null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOriginalPrice) && _cursor.isNull(_cursorIndexOfCouponLimit) && _cursor.isNull(_cursorIndexOfCouponsLeft) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfSpecialPrice) && _cursor.isNull(_cursorIndexOfCouponsQuantity) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfValidDatePrice) && _cursor.isNull(_cursorIndexOfPurchasesCount))) {
              _tmpPrice = new Price();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              _tmpPrice.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpPrice.setName(_tmpName);
              final Float _tmpOriginalPrice;
              if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
                _tmpOriginalPrice = null;
              } else {
                // Stored values are read back with getFloat into the Float that Price's setters
                // take, so the double bound on save is narrowed to float on load.
                _tmpOriginalPrice = _cursor.getFloat(_cursorIndexOfOriginalPrice);
              }
              _tmpPrice.setOriginalPrice(_tmpOriginalPrice);
              final Float _tmpCouponLimit;
              if (_cursor.isNull(_cursorIndexOfCouponLimit)) {
                _tmpCouponLimit = null;
              } else {
                _tmpCouponLimit = _cursor.getFloat(_cursorIndexOfCouponLimit);
              }
              _tmpPrice.setCouponLimit(_tmpCouponLimit);
              final Float _tmpCouponsLeft;
              if (_cursor.isNull(_cursorIndexOfCouponsLeft)) {
                _tmpCouponsLeft = null;
              } else {
                _tmpCouponsLeft = _cursor.getFloat(_cursorIndexOfCouponsLeft);
              }
              _tmpPrice.setCouponsLeft(_tmpCouponsLeft);
              final Float _tmpDiscount;
              if (_cursor.isNull(_cursorIndexOfDiscount)) {
                _tmpDiscount = null;
              } else {
                _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
              }
              _tmpPrice.setDiscount(_tmpDiscount);
              final Float _tmpSpecialPrice;
              if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
                _tmpSpecialPrice = null;
              } else {
                _tmpSpecialPrice = _cursor.getFloat(_cursorIndexOfSpecialPrice);
              }
              _tmpPrice.setSpecialPrice(_tmpSpecialPrice);
              final int _tmpCouponsQuantity;
              // Read without a null check. If this column is NULL while another Price column is
              // not, getInt gives 0 instead of null.
              _tmpCouponsQuantity = _cursor.getInt(_cursorIndexOfCouponsQuantity);
              _tmpPrice.setCouponsQuantity(_tmpCouponsQuantity);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpPrice.setDescription(_tmpDescription);
              final long _tmpValidDatePrice;
              // validDatePrice is read with no null check, so a NULL here becomes 0 in the rebuilt
              // Price.
              _tmpValidDatePrice = _cursor.getLong(_cursorIndexOfValidDatePrice);
              _tmpPrice.setValidDatePrice(_tmpValidDatePrice);
              final Integer _tmpPurchasesCount;
              if (_cursor.isNull(_cursorIndexOfPurchasesCount)) {
                _tmpPurchasesCount = null;
              } else {
                _tmpPurchasesCount = _cursor.getInt(_cursorIndexOfPurchasesCount);
              }
              _tmpPrice.setPurchasesCount(_tmpPurchasesCount);
            }  else  {
              _tmpPrice = null;
            }
            final OrderCostDbo _tmpOrderCoast;
            // The order cost is rebuilt when any of its four columns is non-null. As the three
            // primitive sums are always bound for a saved cost, one stored cost gives one rebuilt
            // cost.
            if (! (_cursor.isNull(_cursorIndexOfPurchaseSum) && _cursor.isNull(_cursorIndexOfPurchaseSumOriginal) && _cursor.isNull(_cursorIndexOfPromoDiscountValue) && _cursor.isNull(_cursorIndexOfCashbackPromoPercentValue))) {
              final int _tmpPurchaseSum;
              // The primitive sums are read with getInt. A NULL among them, possible only if
              // another of the four columns was non-null, becomes 0.
              _tmpPurchaseSum = _cursor.getInt(_cursorIndexOfPurchaseSum);
              final int _tmpPurchaseSumOriginal;
              _tmpPurchaseSumOriginal = _cursor.getInt(_cursorIndexOfPurchaseSumOriginal);
              final int _tmpPromoDiscountValue;
              _tmpPromoDiscountValue = _cursor.getInt(_cursorIndexOfPromoDiscountValue);
              final Integer _tmpCashbackPromoPercentValue;
              if (_cursor.isNull(_cursorIndexOfCashbackPromoPercentValue)) {
                _tmpCashbackPromoPercentValue = null;
              } else {
                _tmpCashbackPromoPercentValue = _cursor.getInt(_cursorIndexOfCashbackPromoPercentValue);
              }
              _tmpOrderCoast = new OrderCostDbo(_tmpPurchaseSum,_tmpPurchaseSumOriginal,_tmpPromoDiscountValue,_tmpCashbackPromoPercentValue);
            }  else  {
              _tmpOrderCoast = null;
            }
            final TicketWebViewParamsDbo _tmpTicketWebViewParams;
            // The ticket object is rebuilt when any of its eighteen columns, including the nested
            // price columns, is non-null. All-NULL gives a null ticket.
            if (! (_cursor.isNull(_cursorIndexOfTicketOrderId) && _cursor.isNull(_cursorIndexOfExtOrderId) && _cursor.isNull(_cursorIndexOfSumPrice) && _cursor.isNull(_cursorIndexOfPriceId) && _cursor.isNull(_cursorIndexOfQuantity1) && _cursor.isNull(_cursorIndexOfIsOnlyDiscount) && _cursor.isNull(_cursorIndexOfIdPrice) && _cursor.isNull(_cursorIndexOfNamePrice) && _cursor.isNull(_cursorIndexOfOriginalPricePrice) && _cursor.isNull(_cursorIndexOfCouponLimitPrice) && _cursor.isNull(_cursorIndexOfCouponsLeftPrice) && _cursor.isNull(_cursorIndexOfDiscountPrice) && _cursor.isNull(_cursorIndexOfSpecialPricePrice) && _cursor.isNull(_cursorIndexOfCouponsQuantityPrice) && _cursor.isNull(_cursorIndexOfDescriptionPrice) && _cursor.isNull(_cursorIndexOfValidDatePricePrice) && _cursor.isNull(_cursorIndexOfPurchasesCountPrice) && _cursor.isNull(_cursorIndexOfIsBookingAvailable))) {
              final int _tmpTicketOrderId;
              _tmpTicketOrderId = _cursor.getInt(_cursorIndexOfTicketOrderId);
              final int _tmpExtOrderId;
              _tmpExtOrderId = _cursor.getInt(_cursorIndexOfExtOrderId);
              final double _tmpSumPrice;
              _tmpSumPrice = _cursor.getDouble(_cursorIndexOfSumPrice);
              final int _tmpPriceId;
              _tmpPriceId = _cursor.getInt(_cursorIndexOfPriceId);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity1);
              final boolean _tmpIsOnlyDiscount;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOnlyDiscount);
              // Any non-zero integer counts as true, matching the 1 or 0 written by bind.
              _tmpIsOnlyDiscount = _tmp != 0;
              final PriceDbo _tmpPrice_1;
              // The nested ticket price gets the same test on its own twelve columns. A ticket
              // saved without a price therefore comes back with a null price and its other fields
              // intact.
              if (! (_cursor.isNull(_cursorIndexOfIdPrice) && _cursor.isNull(_cursorIndexOfNamePrice) && _cursor.isNull(_cursorIndexOfOriginalPricePrice) && _cursor.isNull(_cursorIndexOfCouponLimitPrice) && _cursor.isNull(_cursorIndexOfCouponsLeftPrice) && _cursor.isNull(_cursorIndexOfDiscountPrice) && _cursor.isNull(_cursorIndexOfSpecialPricePrice) && _cursor.isNull(_cursorIndexOfCouponsQuantityPrice) && _cursor.isNull(_cursorIndexOfDescriptionPrice) && _cursor.isNull(_cursorIndexOfValidDatePricePrice) && _cursor.isNull(_cursorIndexOfPurchasesCountPrice) && _cursor.isNull(_cursorIndexOfIsBookingAvailable))) {
                final String _tmpIdPrice;
                if (_cursor.isNull(_cursorIndexOfIdPrice)) {
                  _tmpIdPrice = null;
                } else {
                  _tmpIdPrice = _cursor.getString(_cursorIndexOfIdPrice);
                }
                final String _tmpNamePrice;
                if (_cursor.isNull(_cursorIndexOfNamePrice)) {
                  _tmpNamePrice = null;
                } else {
                  _tmpNamePrice = _cursor.getString(_cursorIndexOfNamePrice);
                }
                final Float _tmpOriginalPricePrice;
                if (_cursor.isNull(_cursorIndexOfOriginalPricePrice)) {
                  _tmpOriginalPricePrice = null;
                } else {
                  _tmpOriginalPricePrice = _cursor.getFloat(_cursorIndexOfOriginalPricePrice);
                }
                final Float _tmpCouponLimitPrice;
                if (_cursor.isNull(_cursorIndexOfCouponLimitPrice)) {
                  _tmpCouponLimitPrice = null;
                } else {
                  _tmpCouponLimitPrice = _cursor.getFloat(_cursorIndexOfCouponLimitPrice);
                }
                final Float _tmpCouponsLeftPrice;
                if (_cursor.isNull(_cursorIndexOfCouponsLeftPrice)) {
                  _tmpCouponsLeftPrice = null;
                } else {
                  _tmpCouponsLeftPrice = _cursor.getFloat(_cursorIndexOfCouponsLeftPrice);
                }
                final Float _tmpDiscountPrice;
                if (_cursor.isNull(_cursorIndexOfDiscountPrice)) {
                  _tmpDiscountPrice = null;
                } else {
                  _tmpDiscountPrice = _cursor.getFloat(_cursorIndexOfDiscountPrice);
                }
                final Float _tmpSpecialPricePrice;
                if (_cursor.isNull(_cursorIndexOfSpecialPricePrice)) {
                  _tmpSpecialPricePrice = null;
                } else {
                  _tmpSpecialPricePrice = _cursor.getFloat(_cursorIndexOfSpecialPricePrice);
                }
                final Integer _tmpCouponsQuantityPrice;
                if (_cursor.isNull(_cursorIndexOfCouponsQuantityPrice)) {
                  _tmpCouponsQuantityPrice = null;
                } else {
                  _tmpCouponsQuantityPrice = _cursor.getInt(_cursorIndexOfCouponsQuantityPrice);
                }
                final String _tmpDescriptionPrice;
                if (_cursor.isNull(_cursorIndexOfDescriptionPrice)) {
                  _tmpDescriptionPrice = null;
                } else {
                  _tmpDescriptionPrice = _cursor.getString(_cursorIndexOfDescriptionPrice);
                }
                final Long _tmpValidDatePricePrice;
                if (_cursor.isNull(_cursorIndexOfValidDatePricePrice)) {
                  _tmpValidDatePricePrice = null;
                } else {
                  _tmpValidDatePricePrice = _cursor.getLong(_cursorIndexOfValidDatePricePrice);
                }
                final Integer _tmpPurchasesCountPrice;
                if (_cursor.isNull(_cursorIndexOfPurchasesCountPrice)) {
                  _tmpPurchasesCountPrice = null;
                } else {
                  _tmpPurchasesCountPrice = _cursor.getInt(_cursorIndexOfPurchasesCountPrice);
                }
                final Boolean _tmpIsBookingAvailable;
                final Integer _tmp_1;
                // The stored 1, 0 or NULL is read as an Integer first, so a NULL column can stay
                // null instead of turning into false.
                if (_cursor.isNull(_cursorIndexOfIsBookingAvailable)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookingAvailable);
                }
                if (_tmp_1 == null) {
                  _tmpIsBookingAvailable = null;
                } else {
                  // Turns the Integer into a Boolean: 1 becomes true, 0 becomes false, and null
                  // stays null.
                  _tmpIsBookingAvailable = _tmp_1 != 0;
                }
                // PriceDbo and TicketWebViewParamsDbo are built through constructors from the read
                // values, while Price and CheckoutDataDBO are filled in through setters.
                _tmpPrice_1 = new PriceDbo(_tmpIdPrice,_tmpNamePrice,_tmpOriginalPricePrice,_tmpCouponLimitPrice,_tmpCouponsLeftPrice,_tmpDiscountPrice,_tmpSpecialPricePrice,_tmpCouponsQuantityPrice,_tmpDescriptionPrice,_tmpValidDatePricePrice,_tmpPurchasesCountPrice,_tmpIsBookingAvailable);
              }  else  {
                _tmpPrice_1 = null;
              }
              _tmpTicketWebViewParams = new TicketWebViewParamsDbo(_tmpTicketOrderId,_tmpExtOrderId,_tmpSumPrice,_tmpPriceId,_tmpQuantity,_tmpIsOnlyDiscount,_tmpPrice_1);
            }  else  {
              _tmpTicketWebViewParams = null;
            }
            // The top-level object is created only after its three nested parts are built, and
            // they are attached at the end.
            _result = new CheckoutDataDBO();
            final String _tmpDealOfferId;
            if (_cursor.isNull(_cursorIndexOfDealOfferId)) {
              _tmpDealOfferId = null;
            } else {
              _tmpDealOfferId = _cursor.getString(_cursorIndexOfDealOfferId);
            }
            _result.setDealOfferId(_tmpDealOfferId);
            final int _tmpQuantity_1;
            // Top-level primitives such as quantity and the payment ids are read with no null
            // check. A NULL column would give 0.
            _tmpQuantity_1 = _cursor.getInt(_cursorIndexOfQuantity);
            _result.setQuantity(_tmpQuantity_1);
            final String _tmpTerminalPayNumber;
            if (_cursor.isNull(_cursorIndexOfTerminalPayNumber)) {
              _tmpTerminalPayNumber = null;
            } else {
              _tmpTerminalPayNumber = _cursor.getString(_cursorIndexOfTerminalPayNumber);
            }
            _result.setTerminalPayNumber(_tmpTerminalPayNumber);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpPromoCode;
            if (_cursor.isNull(_cursorIndexOfPromoCode)) {
              _tmpPromoCode = null;
            } else {
              _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
            }
            _result.setPromoCode(_tmpPromoCode);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _result.setPhoneNumber(_tmpPhoneNumber);
            final int _tmpPaymentTypeId;
            _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
            _result.setPaymentTypeId(_tmpPaymentTypeId);
            final int _tmpPaymentMethodId;
            _tmpPaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _result.setPaymentMethodId(_tmpPaymentMethodId);
            final String _tmpUserSession;
            if (_cursor.isNull(_cursorIndexOfUserSession)) {
              _tmpUserSession = null;
            } else {
              _tmpUserSession = _cursor.getString(_cursorIndexOfUserSession);
            }
            _result.setUserSession(_tmpUserSession);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpPurchaseId;
            if (_cursor.isNull(_cursorIndexOfPurchaseId)) {
              _tmpPurchaseId = null;
            } else {
              _tmpPurchaseId = _cursor.getString(_cursorIndexOfPurchaseId);
            }
            _result.setPurchaseId(_tmpPurchaseId);
            final boolean _tmpIsDealOfferOnlyDiscount;
            final int _tmp_2;
            // The stored 1 or 0 flag becomes a boolean, so any non-zero value is read as true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfDealOfferOnlyDiscount);
            _tmpIsDealOfferOnlyDiscount = _tmp_2 != 0;
            _result.setDealOfferOnlyDiscount(_tmpIsDealOfferOnlyDiscount);
            final String _tmpPaymentMethods;
            if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
              _tmpPaymentMethods = null;
            } else {
              _tmpPaymentMethods = _cursor.getString(_cursorIndexOfPaymentMethods);
            }
            _result.setPaymentMethods(_tmpPaymentMethods);
            // smsCode keeps its nullability on load: NULL gives a null Integer, not 0.
            final Integer _tmpSmsCode;
            if (_cursor.isNull(_cursorIndexOfSmsCode)) {
              _tmpSmsCode = null;
            } else {
              _tmpSmsCode = _cursor.getInt(_cursorIndexOfSmsCode);
            }
            _result.setSmsCode(_tmpSmsCode);
            final String _tmpEnteredByUserPromoCodeName;
            if (_cursor.isNull(_cursorIndexOfEnteredByUserPromoCodeName)) {
              _tmpEnteredByUserPromoCodeName = null;
            } else {
              _tmpEnteredByUserPromoCodeName = _cursor.getString(_cursorIndexOfEnteredByUserPromoCodeName);
            }
            _result.setEnteredByUserPromoCodeName(_tmpEnteredByUserPromoCodeName);
            final int _tmpAttachNewCard;
            _tmpAttachNewCard = _cursor.getInt(_cursorIndexOfAttachNewCard);
            _result.setAttachNewCard(_tmpAttachNewCard);
            final String _tmpPhoneNumberBindingCode;
            if (_cursor.isNull(_cursorIndexOfPhoneNumberBindingCode)) {
              _tmpPhoneNumberBindingCode = null;
            } else {
              _tmpPhoneNumberBindingCode = _cursor.getString(_cursorIndexOfPhoneNumberBindingCode);
            }
            _result.setPhoneNumberBindingCode(_tmpPhoneNumberBindingCode);
            // These may be null, depending on the all-columns-NULL tests above, so callers must
            // handle a missing price, order cost or ticket parameters.
            _result.setPrice(_tmpPrice);
            _result.setOrderCoast(_tmpOrderCoast);
            _result.setTicketWebViewParams(_tmpTicketWebViewParams);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      // The pooled query object is handed back only when this callable is finalized. Until then,
      // every subscription to the same Maybe reuses that one statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every mapped column is a string, number or 1/0 flag bound
   * directly, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
