/*
 * Room adapter that overwrites every column of the UMP_NOTIFICATION row whose notification_id
 * equals the entity's id. OR ABORT makes a constraint violation abort the statement.
 */
package notifications;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import notification.entity.NotificationEntity;

public final class NotificationUpdateAdapter extends EntityDeletionOrUpdateAdapter<NotificationEntity> {
    public NotificationUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `UMP_NOTIFICATION` SET `notification_id` = ?,`notification_title` = ?,`user_id` = ?,`notification_message` = ?,`notification_product_image` = ?,`notification_category` = ?,`is_read` = ?,`notification_link` = ? WHERE `notification_id` = ?";
    }

    /**
     * Placeholders 1 to 8 take the new column values in the order listed in createQuery, and
     * placeholder 9 takes the id for the WHERE clause.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, NotificationEntity value) {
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
        // true becomes 1 and false becomes 0, the same encoding the insertion adapter uses.
        final int _tmp = value.isRead ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (value.notificationLink == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.notificationLink);
        }
        // The id is bound a second time for the WHERE clause, so the update leaves the row's id
        // unchanged. A null id binds NULL there, which matches no row.
        if (value.notificationId == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.notificationId);
        }
    }

}
