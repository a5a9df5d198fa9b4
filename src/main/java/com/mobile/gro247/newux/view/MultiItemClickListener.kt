/*
 * Dispatches a click to one of five actions by type, casting the two untyped objects to what that
 * branch needs. Type 0 passes a menu item to the product list notification handler, and 1 invokes
 * a cart promotion callback. Type 2 advances the retailer calendar one week, 3 opens a
 * notification link, and any other type reports a search suggestion and saves the search key.
 */
package com.mobile.gro247.newux.view

import android.view.MenuItem
import android.view.View
import adapters2.CartPromotionsAdapter
import notificationlist.NotificationAdapter
import com.mobile.gro247.model.cart.VitenamCartPromotions
import com.mobile.gro247.view.fos.onboarding.RetailerActivity
import com.mobile.gro247.view.search.SearchAdapter
import notification.entity.NotificationEntity

class MultiItemClickListener constructor(
    private val obj1: Any,
    private val obj2: Any, private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (type == 0) {
            val activity = obj1 as PLPBaseActivityNewUx
            val item = obj2 as MenuItem
            activity.onNotificationMenuClick(item)
        } else if (type == 1) {
            val adapter = obj1 as CartPromotionsAdapter
            val promotion = obj2 as VitenamCartPromotions
            adapter.onbuttonClick.invoke(promotion)
        } else if (type == 2) {
            val activity = obj1 as RetailerActivity
            val itemView = obj2 as View
            // Moves forward only while a next week exists; with 5 weeks, index 4 stays where it
            // is.
            if (activity.getLocationTrackViewModel().selectedWeek + 1 < activity.getLocationTrackViewModel().weeks.size) {
                activity.getLocationTrackViewModel().selectedWeek++
                activity.setDaysAndWeek(itemView)
            }
        } else if (type == 3) {
            val adapter = obj1 as NotificationAdapter
            val notification = obj2 as NotificationEntity
            adapter.listener.onNotificationClick(notification.notificationLink)
        } else {
            val adapter = obj1 as SearchAdapter
            val viewHolder = obj2 as SearchAdapter.ItemViewHolder
            adapter.searchListener?.onSearchSuggestionClick(
                adapter.searchKey,
                adapter.items[viewHolder.layoutPosition]
            )
            // The stored key is cleared before the current key is saved.
            adapter.preference.clearSearchKey()
            adapter.preference.saveSearchKey(adapter.searchKey)
        }
    }
}
