/*
 * Implements TypreRecordDao over one RoomDatabase in the same shape as the record table's
 * implementation. Three statement adapters, built once in the constructor, bind a TypreRecord's
 * fields for insert, delete and update, and each write method wraps its adapter in a transaction
 * that rolls back on failure. getAll maps every row of typreRecord into objects, newest time
 * first. countByUserAndName binds its two arguments into a COUNT query and reads the single number
 * back. The two booleans, isDefault and isSelect, are stored as integers 1 and 0 and read back as
 * nonzero meaning true.
 */
package dalnevan.things.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrozo.dalnevan2.bean.TypreRecord;

import java.util.ArrayList;
import java.util.List;

public final class TypreRecordDaoImpl implements TypreRecordDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TypreRecord> __insertionAdapterOfTypreRecord;

  public final EntityDeletionOrUpdateAdapter<TypreRecord> __deletionAdapterOfTypreRecord;

  public final EntityDeletionOrUpdateAdapter<TypreRecord> __updateAdapterOfTypreRecord;

  public TypreRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTypreRecord = new EntityInsertionAdapter<TypreRecord>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite assigns a new id. Any other id
        // replaces the row it conflicts with; for example, id 3 overwrites row 3.
        return "INSERT OR REPLACE INTO `typreRecord` (`id`,`time`,`nameType`,`isDefault`,`userId`,`isSelect`,`srcId`,`num`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypreRecord value) {
        // Index order: 1 id, 2 time, 3 nameType, 4 isDefault, 5 userId, 6 isSelect, 7 srcId, 8
        // num. It must match the column list above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        if (value.getNameType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameType());
        }
        final int _tmp;
        // true binds as 1 and false as 0.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        final int _tmp_1;
        _tmp_1 = value.isSelect() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getSrcId());
        stmt.bindLong(8, value.getNum());
      }
    };
    this.__deletionAdapterOfTypreRecord = new EntityDeletionOrUpdateAdapter<TypreRecord>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so only the id of the passed record matters.
        return "DELETE FROM `typreRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypreRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTypreRecord = new EntityDeletionOrUpdateAdapter<TypreRecord>(__db) {
      @Override
      public String createQuery() {
        // The SET id and the WHERE id both come from the record, so the row keeps its key. A
        // missing id updates nothing, and a constraint failure aborts with an exception.
        return "UPDATE OR ABORT `typreRecord` SET `id` = ?,`time` = ?,`nameType` = ?,`isDefault` = ?,`userId` = ?,`isSelect` = ?,`srcId` = ?,`num` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypreRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        if (value.getNameType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameType());
        }
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        final int _tmp_1;
        _tmp_1 = value.isSelect() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getSrcId());
        stmt.bindLong(8, value.getNum());
        // The ninth parameter is the WHERE id; the first eight repeat the insert binding order.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public List<TypreRecord> getAll() {
    final String _sql = "select * from typreRecord order by time desc";
    // The pooled query object is returned in the finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, and a column missing from the table throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNameType = CursorUtil.getColumnIndexOrThrow(_cursor, "nameType");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfSrcId = CursorUtil.getColumnIndexOrThrow(_cursor, "srcId");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      // An empty table gives an empty list, not null.
      final List<TypreRecord> _result = new ArrayList<TypreRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TypreRecord _item;
        _item = new TypreRecord();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpNameType;
        if (_cursor.isNull(_cursorIndexOfNameType)) {
          _tmpNameType = null;
        } else {
          _tmpNameType = _cursor.getString(_cursorIndexOfNameType);
        }
        _item.setNameType(_tmpNameType);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        // Any nonzero integer, not only 1, reads as true; isSelect below uses the same rule.
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final boolean _tmpIsSelect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp_1 != 0;
        _item.setSelect(_tmpIsSelect);
        final int _tmpSrcId;
        _tmpSrcId = _cursor.getInt(_cursorIndexOfSrcId);
        _item.setSrcId(_tmpSrcId);
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _item.setNum(_tmpNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByUserAndName(String uid, String name) {
    // SQLite table names ignore case, so TypreRecord here is the same table as typreRecord.
    final String _sql = "SELECT COUNT(*) FROM TypreRecord WHERE userId = ? AND nameType = ?";
    // Two placeholders: index 1 takes uid and index 2 takes name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and userId = NULL is never true, so the count comes out 0.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row; the 0 fallback only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final TypreRecord typreRecord) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // The row id of the written row, such as the newly assigned id when the record's id was 0.
      long _result = __insertionAdapterOfTypreRecord.insertAndReturnId(typreRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final TypreRecord typreRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows removed, or 0 when no row has that id.
      int _total = __deletionAdapterOfTypreRecord.handle(typreRecord);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TypreRecord typreRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is not returned, so an update of a missing id looks the same as
      // a success.
      __updateAdapterOfTypreRecord.handle(typreRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
