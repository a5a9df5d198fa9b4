package notification.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows live in table UMP_NOTIFICATION, keyed by notification_id, so two notifications with the
 * same id cannot both be stored.
 */
@Entity(tableName = "UMP_NOTIFICATION")
class NotificationEntity(
    @PrimaryKey
    @ColumnInfo(name = "notification_id")
    val notificationId:String,
    @ColumnInfo(name = "notification_title")
    val notificationTitle:String,
    @ColumnInfo(name = "user_id")
    val userId:String,
    @ColumnInfo(name = "notification_message")
    val notificationMessage:String,
    @ColumnInfo(name = "notification_product_image")
    val notificationProductImage:String,
    @ColumnInfo(name = "notification_category")
    val notificationCategory:String,
    @ColumnInfo(name = "is_read")
    val isRead:Boolean,
    @ColumnInfo(name = "notification_link")
    val notificationLink:String
)
