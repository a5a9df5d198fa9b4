/*
 * Implements the notification DAO on UMP_NOTIFICATION using Room. Writes run synchronously inside
 * a database transaction. Reads are exposed as flows that rerun their query whenever Room reports
 * the table changed. The constructor creates the insertion adapter and the mark-all-read statement
 * once per DAO, and every method goes through the same RoomDatabase. Query statements are taken
 * from Room's pool, bound with the user id, and released when the callable that reads them is
 * finalized.
 */
package notifications;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import notification.entity.NotificationEntity;

public final class NotificationDaoImpl implements NotificationDao {
  public final RoomDatabase __db;

  public final NotificationInsertionAdapter __insertionAdapterOfEntityNotificationEntity;

  public final MarkAllReadStatement __preparedStmtOfMarkAllRead;

  public NotificationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityNotificationEntity = new NotificationInsertionAdapter(__db);
    new NotificationDeletionAdapter(__db);
    new NotificationUpdateAdapter(__db);
    this.__preparedStmtOfMarkAllRead = new MarkAllReadStatement(__db);
  }

  @Override
  public long insert(final Object notificationEntity) {
    // A value that is not a NotificationEntity throws ClassCastException here, before any
    // transaction starts.
    final NotificationEntity entity = (NotificationEntity) notificationEntity;
    // Fails fast if a suspending Room transaction is in progress, before this blocking transaction
    // is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert is INSERT OR REPLACE, so an existing row with the same notification_id is
      // replaced, and the new row id is returned.
      long _result = __insertionAdapterOfEntityNotificationEntity.insertAndReturnId(entity);
      // Marked successful only after the insert returns; if insertAndReturnId throws,
      // endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }



  @Override
  public Flow<List<NotificationEntity>> observeByUser(String userId) {
    final String _sql = "SELECT * FROM UMP_NOTIFICATION WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId fills the single ? placeholder; argument positions are 1-based.
    _statement.bindString(_argIndex, userId);
    // false means the query is not wrapped in a transaction. The callable reruns each time
    // UMP_NOTIFICATION is invalidated, and it reuses this bound statement every time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UMP_NOTIFICATION"}, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws.
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
          final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_title");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNotificationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_message");
          final int _cursorIndexOfNotificationProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_product_image");
          final int _cursorIndexOfNotificationCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_category");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfNotificationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_link");
          // Sized to the row count up front; no matching rows give an empty list, not null.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationEntity _item;
            final String _tmpNotificationId;
            _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
            final String _tmpNotificationTitle;
            _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpNotificationMessage;
            _tmpNotificationMessage = _cursor.getString(_cursorIndexOfNotificationMessage);
            final String _tmpNotificationProductImage;
            _tmpNotificationProductImage = _cursor.getString(_cursorIndexOfNotificationProductImage);
            final String _tmpNotificationCategory;
            _tmpNotificationCategory = _cursor.getString(_cursorIndexOfNotificationCategory);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            // SQLite stores the flag as an integer: 0 reads as false and any other value as true.
            _tmpIsRead = _tmp != 0;
            final String _tmpNotificationLink;
            _tmpNotificationLink = _cursor.getString(_cursorIndexOfNotificationLink);
            _item = new NotificationEntity(_tmpNotificationId,_tmpNotificationTitle,_tmpUserId,_tmpNotificationMessage,_tmpNotificationProductImage,_tmpNotificationCategory,_tmpIsRead,_tmpNotificationLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failure while reading a row does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement goes back to Room's pool only when the callable is finalized, because
        // every rerun of the flow needs it still bound.
        _statement.release();
      }
    });
  }

  /**
   * Same columns as observeByUser, limited to rows with is_read = 0; the rows are read by
   * NotificationQuery, which keeps the bound statement for every rerun of the flow.
   */
  @Override
  public Flow<List<NotificationEntity>> getUnReadNotifications(String userId) {
    final String _sql = "SELECT * FROM UMP_NOTIFICATION WHERE user_id = ? AND is_read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, userId);
    // Watches the same table, so after markAsRead the flow reruns and emits a list without the
    // rows just marked read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UMP_NOTIFICATION"}, new NotificationQuery(this, _statement));
  }

  /**
   * Runs the shared mark-all-read statement in a transaction and hands the statement back to
   * its pool afterwards.
   */
  @Override
  public void markAsRead() {
    // Fails fast if a suspending Room transaction is in progress, since the update below runs a
    // blocking transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally after it ends, so the pooled
    // statement is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllRead.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllRead.release(_stmt);
    }
  }
}
