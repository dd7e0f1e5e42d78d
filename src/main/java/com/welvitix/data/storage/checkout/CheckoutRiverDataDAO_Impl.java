/*
 * Room implementation of the river-data DAO for the CheckoutRiverDataDBO table, which has the
 * columns timestamp and eventTimeId. Inserts use a cached INSERT OR REPLACE adapter, and deletes
 * use a shared DELETE statement; each runs inside its own transaction. deleteAndCreate wraps the
 * interface's default logic in one outer transaction. loadData returns a lazy Maybe that reads the
 * first row when subscribed.
 */
package com.welvitix.data.storage.checkout;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvitix.data.model.dbo.checkout.CheckoutRiverDataDBO;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckoutRiverDataDAO_Impl implements CheckoutRiverDataDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CheckoutRiverDataDBO> __insertionAdapterOfCheckoutRiverDataDBO;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CheckoutRiverDataDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckoutRiverDataDBO = new EntityInsertionAdapter<CheckoutRiverDataDBO>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // A row that conflicts on a unique or primary key replaces the existing row instead of
        // aborting the insert.
        return "INSERT OR REPLACE INTO `CheckoutRiverDataDBO` (`timestamp`,`eventTimeId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CheckoutRiverDataDBO entity) {
        // Bind indices are 1-based and follow the column order of the INSERT text: timestamp at 1,
        // eventTimeId at 2.
        statement.bindLong(1, entity.getTimestamp());
        statement.bindLong(2, entity.getEventTimeId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CheckoutRiverDataDBO";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CheckoutRiverDataDBO data) {
    // Fails fast if called from inside a suspending Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckoutRiverDataDBO.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndCreate(final CheckoutRiverDataDBO data) {
    // DAO writes made by the default logic join this outer transaction, so they commit together,
    // or roll back if it throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      CheckoutRiverDataDAO.DefaultImpls.deleteAndCreate(this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed from a shared pool and is returned in the outer finally,
    // even if the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<CheckoutRiverDataDBO> loadData() {
    final String _sql = "SELECT * FROM CheckoutRiverDataDBO LIMIT 1";
    // There are zero bind arguments because the SQL has no placeholders; the same query object is
    // reused on every subscription to the returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<CheckoutRiverDataDBO>() {
      @Override
      public CheckoutRiverDataDBO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfEventTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTimeId");
          final CheckoutRiverDataDBO _result;
          // No row yields null, which Maybe.fromCallable turns into an empty completion rather
          // than an error.
          if(_cursor.moveToFirst()) {
            final int _tmpTimestamp;
            _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
            final int _tmpEventTimeId;
            _tmpEventTimeId = _cursor.getInt(_cursorIndexOfEventTimeId);
            _result = new CheckoutRiverDataDBO(_tmpTimestamp,_tmpEventTimeId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the Callable is finalized, since it has to stay
        // usable for every subscription.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
