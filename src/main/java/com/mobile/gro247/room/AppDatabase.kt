package com.mobile.gro247.room

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.NotificationDao
import notification.entity.CartDetailsEntity
import notification.entity.NotificationEntity

/**
 * The version must be raised whenever either entity's schema changes, or Room will reject the
 * existing on-device database.
 */
@Database(entities = [NotificationEntity::class, CartDetailsEntity::class], version = 6)
abstract class AppDatabase: RoomDatabase() {
    abstract fun notificationDao(): NotificationDao
}
