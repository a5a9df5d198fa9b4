package notifications;

import androidx.room.Dao;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import notification.entity.NotificationEntity;

/**
 * Room DAO over UMP_NOTIFICATION; its queries are implemented in NotificationDaoImpl.
 */
@Dao
public interface NotificationDao {

    /** Stores one notification; a row with the same id is replaced. Returns the row id. */
    long insert(Object notificationEntity);

    /** All notifications of one user, re-emitted whenever the table changes. */
    Flow<List<NotificationEntity>> observeByUser(String userId);

    /** The user's notifications not yet read, re-emitted whenever the table changes. */
    Flow<List<NotificationEntity>> getUnReadNotifications(String userId);

    /** Marks every stored notification as read. */
    void markAsRead();
}
