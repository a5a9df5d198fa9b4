package notifications;

import androidx.room.Dao;

/**
 * Room DAO over UMP_NOTIFICATION; its queries are implemented in NotificationDaoImpl.
 */
@Dao
public interface NotificationDao {
}
