/*
 * Serves as the flow callable for getUnReadNotifications. Each call runs the bound Room query,
 * turns every cursor row into a NotificationEntity and returns the list. The statement passed to
 * the constructor is reused for every call and goes back to Room's pool only when this object is
 * finalized, so it stays bound for as long as the flow can rerun.
 */
package notifications;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import notification.entity.NotificationEntity;

public final class NotificationQuery implements Callable<List<NotificationEntity>> {

    public NotificationQuery(NotificationDaoImpl notificationDao, RoomSQLiteQuery acquire) {
        this.notificationDao = notificationDao;
        this.acquire = acquire;
    }


    public final RoomSQLiteQuery acquire;
    public final NotificationDaoImpl notificationDao;

    @Override
    public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(notificationDao.__db, acquire, false, null);
        try {
            // Column positions are resolved by name once per call, before the loop.
            // getColumnIndexOrThrow throws if the result lacks a column, so renaming a table
            // column breaks reading here.
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
            final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfNotificationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_message");
            final int _cursorIndexOfNotificationProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_product_image");
            final int _cursorIndexOfNotificationCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_category");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            final int _cursorIndexOfNotificationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_link");
            // Sized to the row count up front; zero matching rows return an empty list.
            final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final NotificationEntity _item;
                final String _tmpNotificationId;
                // NULL text columns come back as null strings, matching how the insertion adapter
                // binds NULL.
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
                // Any nonzero is_read value counts as read; the adapters write only 1 or 0.
                _tmpIsRead = _tmp != 0;
                final String _tmpNotificationLink;
                _tmpNotificationLink = _cursor.getString(_cursorIndexOfNotificationLink);
                // Argument order must match NotificationEntity's constructor: id, title, user id,
                // message, product image, category, read flag, link.
                _item = new NotificationEntity(_tmpNotificationId,_tmpNotificationTitle,_tmpUserId,_tmpNotificationMessage,_tmpNotificationProductImage,_tmpNotificationCategory,_tmpIsRead,_tmpNotificationLink);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally, so an exception partway through a row still frees the cursor.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's pool once nothing can rerun the query.
        acquire.release();
    }
}
