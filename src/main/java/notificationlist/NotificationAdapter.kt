/*
 * Shows notifications as rows with title, message and an image loaded by Coil from
 * notificationProductImage, falling back to the launcher icon. Tapping a row passes its
 * notificationLink to NotificationClickListener, and setNotifications swaps in a new list and
 * redraws every row.
 */
package notificationlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationItemBinding
import coil.load
import com.gro247.mobileapp.vn.R
import notification.entity.NotificationEntity

class NotificationAdapter(
    private var notifications: List<NotificationEntity>,
    private val listener: NotificationClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = NotificationItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_notification_list_item, parent, false)
        ).root
        // The inflated view has no parent, so rootView is the view itself.
        return NotificationViewHolder(view.rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notificationViewHolder: NotificationViewHolder =
            holder as NotificationViewHolder
        val item = notifications[position]
        item?.let {
            notificationViewHolder.notificationItemBinding.notificationTitle.text = item.notificationTitle
            notificationViewHolder.notificationItemBinding.notificationMessage.text = item.notificationMessage
            // The else branch resets the icon so a recycled row does not keep the previous item's
            // image when this item has none.
            if (!item.notificationProductImage.isNullOrEmpty()){
                notificationViewHolder.notificationItemBinding.notificationIcon.load(item.notificationProductImage)
            }  else {
                notificationViewHolder.notificationItemBinding.notificationIcon.setImageResource(R.drawable.ic_app_launcher_icon)
            }
        }
        // Set on every bind so a recycled row never fires for its previous item.
        holder.itemView.setOnClickListener { listener.onNotificationClick(item.notificationLink) }
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    fun setNotifications(notificationList: List<NotificationEntity>) {
        // The given list is kept by reference, and the full refresh is used because no item-level
        // diff is computed.
        notifications = notificationList
        notifyDataSetChanged()
    }

    inner class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var notificationItemBinding = NotificationItemBinding.bind(itemView)

    }

    /**
     * Receives the notificationLink of the tapped row.
     */
    interface NotificationClickListener {
        fun onNotificationClick(text: String)
    }
}
