/*
 * Room adapter that deletes the UMP_NOTIFICATION row matched by notification_id.
 */
package notifications;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import notification.entity.NotificationEntity;

public final class NotificationDeletionAdapter extends EntityDeletionOrUpdateAdapter<NotificationEntity> {

    public NotificationDeletionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `UMP_NOTIFICATION` WHERE `notification_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, NotificationEntity value) {
        // A null id binds NULL, and "= NULL" is never true in SQL, so such an entity deletes no
        // row.
        if (value.notificationId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.notificationId);
        }
    }

}
