/*
 * Room insert adapter that writes all eight columns of a NotificationEntity. OR REPLACE means a
 * row whose notification_id already exists is replaced instead of raising a conflict.
 */
package notifications;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import notification.entity.NotificationEntity;

public final class NotificationInsertionAdapter extends EntityInsertionAdapter<NotificationEntity> {

    public NotificationInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `UMP_NOTIFICATION` (`notification_id`,`notification_title`,`user_id`,`notification_message`,`notification_product_image`,`notification_category`,`is_read`,`notification_link`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * Placeholder numbers follow the column order in createQuery: 1 id, 2 title, 3 user id, 4
     * message, 5 product image, 6 category, 7 is_read, 8 link. Changing one list without the other
     * puts values in the wrong columns.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, NotificationEntity value) {
        // Each string field binds SQL NULL when it is null, and its text otherwise.
        if (value.notificationId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.notificationId);
        }
        if (value.notificationTitle == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.notificationTitle);
        }
        if (value.userId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.userId);
        }
        if (value.notificationMessage == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.notificationMessage);
        }
        if (value.notificationProductImage == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.notificationProductImage);
        }
        if (value.notificationCategory == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.notificationCategory);
        }
        // The boolean is stored as an integer, true as 1 and false as 0, which matches the nonzero
        // check used when rows are read back.
        final int _tmp = value.isRead ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (value.notificationLink == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.notificationLink);
        }
    }

}
