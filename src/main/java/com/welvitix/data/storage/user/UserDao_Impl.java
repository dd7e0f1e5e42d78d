/*
 * Implements UserDao on a RoomDatabase by turning each method into prepared SQLite statements and
 * cursor reads. The constructor builds one insertion adapter per table plus a shared DELETE
 * statement. Each insert method wraps its adapter call in its own transaction. replaceUser opens
 * an outer transaction around the interface's default body, so the delete and the four inserts
 * nest inside it and commit or roll back together. The load methods bind the user id, walk the
 * cursor column by column into new DBO objects, and always close the cursor and return the query
 * to its pool; loadUser alone defers its read into a Maybe.
 */
package com.welvitix.data.storage.user;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvitix.data.model.dbo.user.CardsDBO;
import com.welvitix.data.model.dbo.user.CityDBO;
import com.welvitix.data.model.dbo.user.PromoCodeDBO;
import com.welvitix.data.model.dbo.user.UserDBO;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that every statement, transaction and query in this class runs against; the
  // constructor builds all adapters from it.
  private final RoomDatabase __db;

  // Each insertion adapter owns one cached INSERT OR REPLACE statement for its table and binds an
  // entity into it; insert with a list reuses that statement for every element.
  private final EntityInsertionAdapter<UserDBO> __insertionAdapterOfUserDBO;

  private final EntityInsertionAdapter<CityDBO> __insertionAdapterOfCityDBO;

  private final EntityInsertionAdapter<PromoCodeDBO> __insertionAdapterOfPromoCodeDBO;

  private final EntityInsertionAdapter<CardsDBO> __insertionAdapterOfCardsDBO;

  // Shared DELETE statement that deleteAll borrows with acquire and must hand back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each adapter's query string and bind method must agree column for column, and both must match
  // the constructors the load methods call.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the query string fixes the bind indexes below: id is 1, email is 2, and
    // so on up to isEmailConfirmed at 12. Adding or moving a column means renumbering every bind
    // call after it.
    this.__insertionAdapterOfUserDBO = new EntityInsertionAdapter<UserDBO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserDBO` (`id`,`email`,`session`,`name`,`surname`,`imageUrl`,`phone`,`cityId`,`gender`,`dateOfBirth`,`balanceListJson`,`isEmailConfirmed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDBO value) {
        // Every nullable String column follows this pattern: a null property becomes SQL NULL, and
        // anything else is bound as text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getSession() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSession());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSurname());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCityId());
        }
        if (value.getGender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGender());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateOfBirth());
        }
        if (value.getBalanceListJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBalanceListJson());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false; loadUser turns any
        // non-zero value back into true.
        final int _tmp12 = value.isEmailConfirmed() ? 1 : 0;
        stmt.bindLong(12, _tmp12);
      }
    };
    // The column order id, name, isBold, coordinates, userId sets bind indexes 1 to 5; userId is
    // the column loadCities filters on.
    this.__insertionAdapterOfCityDBO = new EntityInsertionAdapter<CityDBO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CityDBO` (`id`,`name`,`isBold`,`coordinates`,`userId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityDBO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // isBold is a nullable integer, so null is kept as SQL NULL rather than turned into 0, and
        // loadCities reads it back as null.
        if (value.getIsBold() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIsBold());
        }
        if (value.getCoordinates() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoordinates());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
      }
    };
    // Seven columns, of which type is the only one bound from a primitive and so the only one
    // never written as NULL.
    this.__insertionAdapterOfPromoCodeDBO = new EntityInsertionAdapter<PromoCodeDBO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PromoCodeDBO` (`number`,`title`,`issueDate`,`expireDate`,`type`,`description`,`userId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromoCodeDBO value) {
        if (value.getNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNumber());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIssueDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIssueDate());
        }
        if (value.getExpireDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpireDate());
        }
        // No null check is needed because type is a primitive int, so it is always bound as a
        // number.
        stmt.bindLong(5, value.getType());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserId());
        }
      }
    };
    // The column order id, title, pan, has3ds, userId sets bind indexes 1 to 5; userId is the
    // column loadCards filters on.
    this.__insertionAdapterOfCardsDBO = new EntityInsertionAdapter<CardsDBO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CardsDBO` (`id`,`title`,`pan`,`has3ds`,`userId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardsDBO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPan() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPan());
        }
        // Stored as 1 for true and 0 for false; loadCards maps any non-zero value back to true.
        final int _tmp4 = value.isHas3ds() ? 1 : 0;
        stmt.bindLong(4, _tmp4);
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
      }
    };
    // The statement has no parameters, so deleteAll can run it again without binding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserDBO";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(final UserDBO value) {
    // Rejects calls made from inside a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    // Its own transaction makes the single insert atomic. When replaceUser has already opened one,
    // this one nests inside it and only the outer end commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDBO.insert(value);
      // Marking success before endTransaction is what commits. If insert throws, this line is
      // skipped and the finally block rolls back, which also fails an enclosing transaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCities(final List<? extends CityDBO> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(values) writes each element in turn with the same statement; an empty list writes
      // nothing and still commits.
      __insertionAdapterOfCityDBO.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPromoCodes(final List<? extends PromoCodeDBO> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromoCodeDBO.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCards(final List<? extends CardsDBO> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardsDBO.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceUser(final UserDBO user, final List<? extends CityDBO> cities,
      final List<? extends PromoCodeDBO> promoCodes, final List<? extends CardsDBO> cards) {
    // The outer transaction begun here encloses the nested begin and end of deleteAll and each
    // insert method, so their work takes effect only when this one ends successfully.
    __db.beginTransaction();
    try {
      // Runs the default body from UserDao, passing this object, so its deleteAll and insert calls
      // come back to the methods above and share this transaction. If any of them throws, none of
      // the delete or inserts is kept.
      UserDao.DefaultImpls.replaceUser(this, user, cities, promoCodes, cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<UserDBO> loadUser() {
    final String _sql = "SELECT * FROM UserDBO LIMIT 1";
    // The query is acquired once, outside the callable, so every subscription to the returned
    // Maybe reuses it. It goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until the Maybe is subscribed; the read then runs on the thread
    // doing the subscribing.
    return Maybe.fromCallable(new Callable<UserDBO>() {
      @Override
      public UserDBO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the order of SELECT * columns does not
          // matter; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfBalanceListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceListJson");
          final int _cursorIndexOfIsEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailConfirmed");
          final UserDBO _result;
          // An empty table leaves moveToFirst false, so the result is null and Maybe.fromCallable
          // completes without a value. When rows exist, only the first is read.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpSession;
            if (_cursor.isNull(_cursorIndexOfSession)) {
              _tmpSession = null;
            } else {
              _tmpSession = _cursor.getString(_cursorIndexOfSession);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final String _tmpBalanceListJson;
            if (_cursor.isNull(_cursorIndexOfBalanceListJson)) {
              _tmpBalanceListJson = null;
            } else {
              _tmpBalanceListJson = _cursor.getString(_cursorIndexOfBalanceListJson);
            }
            final boolean _tmpIsEmailConfirmed;
            final int _tmp_isEmailConfirmed;
            _tmp_isEmailConfirmed = _cursor.getInt(_cursorIndexOfIsEmailConfirmed);
            // Any non-zero integer counts as true, so 1 and 2 both give true.
            _tmpIsEmailConfirmed = _tmp_isEmailConfirmed != 0;
            // Arguments are positional and must follow the UserDBO constructor order, the same
            // order as the insert columns.
            _result = new UserDBO(_tmpId,_tmpEmail,_tmpSession,_tmpName,_tmpSurname,_tmpImageUrl,_tmpPhone,_tmpCityId,_tmpGender,_tmpDateOfBirth,_tmpBalanceListJson,_tmpIsEmailConfirmed);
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
        // Releasing in finalize returns the query to its pool only when the callable is garbage
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<CityDBO> loadCities(final String userId) {
    final String _sql = "SELECT * FROM CityDBO WHERE userId = ?";
    // The 1 is the number of bind arguments the query string holds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds SQL NULL. Because userId = NULL is never true in SQL, the query then
    // returns an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsBold = CursorUtil.getColumnIndexOrThrow(_cursor, "isBold");
      final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list is sized from the cursor's row count so it does not grow while filling; an empty
      // result yields an empty, non-null list.
      final List<CityDBO> _result = new ArrayList<CityDBO>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row and ends the loop
      // when it returns false.
      while(_cursor.moveToNext()) {
        final CityDBO _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpIsBold;
        // isBold keeps NULL as null instead of reading it as 0, matching the nullable Integer
        // written by the city adapter.
        if (_cursor.isNull(_cursorIndexOfIsBold)) {
          _tmpIsBold = null;
        } else {
          _tmpIsBold = _cursor.getInt(_cursorIndexOfIsBold);
        }
        final String _tmpCoordinates;
        if (_cursor.isNull(_cursorIndexOfCoordinates)) {
          _tmpCoordinates = null;
        } else {
          _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item = new CityDBO(_tmpId,_tmpName,_tmpIsBold,_tmpCoordinates,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PromoCodeDBO> loadPromoCodes(final String userId) {
    // Same steps as loadCities with the PromoCodeDBO columns; a null userId again matches no rows.
    final String _sql = "SELECT * FROM PromoCodeDBO WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<PromoCodeDBO> _result = new ArrayList<PromoCodeDBO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PromoCodeDBO _item;
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpIssueDate;
        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
          _tmpIssueDate = null;
        } else {
          _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
        }
        final String _tmpExpireDate;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmpExpireDate = null;
        } else {
          _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        }
        final int _tmpType;
        // type is read with getInt and no null check, matching the primitive int the insert side
        // always binds.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item = new PromoCodeDBO(_tmpNumber,_tmpTitle,_tmpIssueDate,_tmpExpireDate,_tmpType,_tmpDescription,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CardsDBO> loadCards(final String userId) {
    // Same steps as loadCities with the CardsDBO columns; a null userId again matches no rows.
    final String _sql = "SELECT * FROM CardsDBO WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "pan");
      final int _cursorIndexOfHas3ds = CursorUtil.getColumnIndexOrThrow(_cursor, "has3ds");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<CardsDBO> _result = new ArrayList<CardsDBO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardsDBO _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPan;
        if (_cursor.isNull(_cursorIndexOfPan)) {
          _tmpPan = null;
        } else {
          _tmpPan = _cursor.getString(_cursorIndexOfPan);
        }
        final boolean _tmpHas3ds;
        final int _tmp_has3ds;
        // has3ds comes back as an int and becomes true for any non-zero value, the inverse of the
        // 1 or 0 written by the cards adapter.
        _tmp_has3ds = _cursor.getInt(_cursorIndexOfHas3ds);
        _tmpHas3ds = _tmp_has3ds != 0;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item = new CardsDBO(_tmpId,_tmpTitle,_tmpPan,_tmpHas3ds,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes, since every column here maps directly to String, int, Integer or
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
