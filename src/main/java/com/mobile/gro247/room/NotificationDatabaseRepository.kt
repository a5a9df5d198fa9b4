package com.mobile.gro247.room

import base.BaseRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.preferences.Preferences
import notifications.NotificationDao
import notification.entity.NotificationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class NotificationDatabaseRepository(appDatabase: AppDatabase) : BaseRepository() {

    val notificationDao: NotificationDao = appDatabase.notificationDao()

    /**
     * Holds the most recently loaded query flow, so callers that skip a reload still get the
     * earlier flow back.
     */
    var notifications: Flow<List<NotificationEntity>> = BehaviorStateFlow()

    /**
     * Holds the most recently loaded unread query flow, kept apart from [notifications].
     */
    private var unReadNotifications: Flow<List<NotificationEntity>>? = null

    suspend fun getNotificationsAlertsData(
        preferences: Preferences
    ): Flow<List<NotificationEntity>> {
        return withContext(Dispatchers.IO) {
            // A missing user id becomes an empty string, so the query runs and is never given
            // null.
            notifications = notificationDao.observeByUser(preferences.getUserId().orEmpty())
            notifications
        }
    }

    suspend fun getNotifications(
        preferences: Preferences
    ): Flow<List<NotificationEntity>> {
        return withContext(Dispatchers.IO) {
            // The flag must be non-null, or `!!` throws. The query is only rebuilt when the flag
            // is true; resetting it keeps repeated calls from re-querying until it is set again.
            if (preferences.getUpdateNotification()!!) {
                notifications = notificationDao.observeByUser(preferences.getUserId().orEmpty())
                preferences.setUpdateNotification(false)
            }
            notifications
        }
    }

    suspend fun getUnReadNotifications(
        preferences: Preferences) : Flow<List<NotificationEntity>>{
        return withContext(Dispatchers.IO) {
            // The `!!` throws if the preference is unset. The unread query is only rebuilt when
            // the flag is set or it has not been loaded yet.
            if (preferences.getUpdateNotification()!! || unReadNotifications == null) {
                unReadNotifications = notificationDao.getUnReadNotifications(preferences.getUserId().orEmpty())
                // Clearing the flag means later calls reuse the stored flow until something sets
                // it again.
                preferences.setUpdateNotification(false)
            }
            unReadNotifications!!
        }
    }

    suspend fun markNotificationsAsRead() {
        return withContext(Dispatchers.IO) {
            notificationDao.markAsRead()
        }
    }

    suspend fun insertNotificationData(notificationData: NotificationEntity) {
        withContext(Dispatchers.IO) {
            notificationDao.insert(notificationData)
        }
    }
}
