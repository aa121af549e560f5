/*
 * Implements ThingsRecordDao over one RoomDatabase, turning ThingsRecord objects into SQL
 * parameters and cursor rows back into objects. The constructor builds three statement adapters
 * (insert, delete, update) that keep the same database and are reused by the write methods. Each
 * write runs in its own transaction, which is rolled back if the adapter throws. getAll reads the
 * whole table on the calling thread and maps each column by name. In each bind method, the index
 * order must match the placeholder order in that adapter's SQL string.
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

import com.galrozo.dalnevan2.bean.ThingsRecord;

import java.util.ArrayList;
import java.util.List;

public final class ThingsRecordDaoImpl implements ThingsRecordDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ThingsRecord> __insertionAdapterOfThingsRecord;

  public final EntityDeletionOrUpdateAdapter<ThingsRecord> __deletionAdapterOfThingsRecord;

  public final EntityDeletionOrUpdateAdapter<ThingsRecord> __updateAdapterOfThingsRecord;

  /**
   * Each adapter is built once with the passed database, so the reads and all three write paths
   * act on that same database.
   */
  public ThingsRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThingsRecord = new EntityInsertionAdapter<ThingsRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh row id. A nonzero id
        // that clashes with an existing row makes REPLACE delete that row and write this one.
        // Example: id 0 inserts a new row, while id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `record` (`id`,`time`,`things`,`thinhgsSrc`,`classify`,`restart`,`top`,`tip`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThingsRecord value) {
        // Index 1 is the id placeholder inside nullif; the rest follow the column list, from 2 for
        // time to 9 for userId.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        // Nullable text fields are bound as SQL NULL instead of being passed to bindString.
        if (value.getThings() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThings());
        }
        stmt.bindLong(4, value.getThinhgsSrc());
        if (value.getClassify() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClassify());
        }
        stmt.bindLong(6, value.getRestart());
        final int _tmp;
        // The boolean top is stored as an integer, 1 for true and 0 for false.
        _tmp = value.getTop() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getTip() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTip());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfThingsRecord = new EntityDeletionOrUpdateAdapter<ThingsRecord>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the record deletes whichever row shares its id, whatever its
        // other fields hold.
        return "DELETE FROM `record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThingsRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfThingsRecord = new EntityDeletionOrUpdateAdapter<ThingsRecord>(__db) {
      @Override
      public String createQuery() {
        // Both SET id and WHERE id take the record's own id, so the key never changes. OR ABORT
        // makes a constraint failure throw and undo the statement. If no row has that id, nothing
        // changes.
        return "UPDATE OR ABORT `record` SET `id` = ?,`time` = ?,`things` = ?,`thinhgsSrc` = ?,`classify` = ?,`restart` = ?,`top` = ?,`tip` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThingsRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        if (value.getThings() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThings());
        }
        stmt.bindLong(4, value.getThinhgsSrc());
        if (value.getClassify() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClassify());
        }
        stmt.bindLong(6, value.getRestart());
        final int _tmp;
        _tmp = value.getTop() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getTip() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTip());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserId());
        }
        // Parameter 10 fills the WHERE clause; parameters 1 to 9 follow the same order as the
        // insert binding.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  @Override
  public List<ThingsRecord> getAll() {
    final String _sql = "select * from record order by time desc";
    // The query object comes from a pool and must be released, which the finally block does after
    // closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; false asks for no cursor copy, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name keeps the mapping independent of select * column order; a
      // missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfThings = CursorUtil.getColumnIndexOrThrow(_cursor, "things");
      final int _cursorIndexOfThinhgsSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "thinhgsSrc");
      final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "classify");
      final int _cursorIndexOfRestart = CursorUtil.getColumnIndexOrThrow(_cursor, "restart");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<ThingsRecord> _result = new ArrayList<ThingsRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThingsRecord _item;
        _item = new ThingsRecord();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpThings;
        if (_cursor.isNull(_cursorIndexOfThings)) {
          _tmpThings = null;
        } else {
          _tmpThings = _cursor.getString(_cursorIndexOfThings);
        }
        _item.setThings(_tmpThings);
        final int _tmpThinhgsSrc;
        _tmpThinhgsSrc = _cursor.getInt(_cursorIndexOfThinhgsSrc);
        _item.setThinhgsSrc(_tmpThinhgsSrc);
        final String _tmpClassify;
        if (_cursor.isNull(_cursorIndexOfClassify)) {
          _tmpClassify = null;
        } else {
          _tmpClassify = _cursor.getString(_cursorIndexOfClassify);
        }
        _item.setClassify(_tmpClassify);
        final int _tmpRestart;
        _tmpRestart = _cursor.getInt(_cursorIndexOfRestart);
        _item.setRestart(_tmpRestart);
        final boolean _tmpTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTop);
        // Any nonzero value, such as 2, reads back as true.
        _tmpTop = _tmp != 0;
        _item.setTop(_tmpTop);
        final String _tmpTip;
        if (_cursor.isNull(_cursorIndexOfTip)) {
          _tmpTip = null;
        } else {
          _tmpTip = _cursor.getString(_cursorIndexOfTip);
        }
        _item.setTip(_tmpTip);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final ThingsRecord things) {
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful and end must keep this order: if the insert throws, success is never
    // marked and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      // For a record with id 0, this is the id SQLite just assigned.
      long _result = __insertionAdapterOfThingsRecord.insertAndReturnId(things);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ThingsRecord things) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows removed, which is 0 when no row has the record's id.
      int _total = __deletionAdapterOfThingsRecord.handle(things);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ThingsRecord things) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count from handle is dropped, so a caller cannot tell whether a row with
      // that id existed.
      __updateAdapterOfThingsRecord.handle(things);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
