/*
 * Declares the Room database at schema version 6, with tables for notification and cart entities,
 * and exposes the notification DAO.
 */
package com.mobile.gro247.room

import androidx.room.Database
import androidx.room.RoomDatabase
import notifications.NotificationDao
import com.mobile.gro247.room.entities.CartDetailsData
import notification.entity.NotificationEntity

@Database(entities = [NotificationEntity::class, CartDetailsData::class], version = 6)
abstract class AppDatabase: RoomDatabase() {
    abstract fun notificationDao(): NotificationDao
}
