/*
 * Defines the Room table UMP_NOTIFICATION. Each row is one notification keyed by notification_id,
 * with its title, message, image, category, link, user and read flag.
 */
package notification.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UMP_NOTIFICATION")
class NotificationEntity(
    @PrimaryKey
    @ColumnInfo(name = "notification_id")
    @JvmField val notificationId:String,
    @ColumnInfo(name = "notification_title")
    @JvmField val notificationTitle:String,
    @ColumnInfo(name = "user_id")
    @JvmField val userId:String,
    @ColumnInfo(name = "notification_message")
    @JvmField val notificationMessage:String,
    @ColumnInfo(name = "notification_product_image")
    @JvmField val notificationProductImage:String,
    @ColumnInfo(name = "notification_category")
    @JvmField val notificationCategory:String,
    @ColumnInfo(name = "is_read")
    @JvmField val isRead:Boolean,
    @ColumnInfo(name = "notification_link")
    @JvmField val notificationLink:String
)
