/*
 * Acts as a click listener whose target selects a branch, with option and context cast to that
 * branch's types. Target 0 passes a menu item to the home screen's notification handler. Target 1
 * reports a live-order action for the clicked row. Any other target passes a media item to the
 * thumbnail adapter. A mismatched pair throws ClassCastException on click.
 */
package com.mobile.gro247.newux.view

import android.view.MenuItem
import android.view.View
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.newux.view.home.adapter.HomeOrderStatusHistoryAdapterNewUx
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import ui.thumbnail.VnThumbnailSliderAdapter

class DashboardClickListener(
    private val option: Any,
    private val context: Any,
    private val target: Int
): View.OnClickListener {

    override fun onClick(view: View) {
        when(target){
            0->{
                BaseHomeScreenNewUx.handleNotificationClick(option as BaseHomeScreenNewUx, context as MenuItem)
            }
            1->{
                (option as HomeOrderStatusHistoryAdapterNewUx).run{
                    // The holder's adapterPosition is read when the click happens. It picks both
                    // the index that is passed and the order taken from the adapter's orders list.
                    clickListener.onItemAction(
                        ((context as HomeOrderStatusHistoryAdapterNewUx.HomeOrderStatusViewHolder).adapterPosition),
                        orders.get(context.adapterPosition),
                        HomeScreenEvent.LIVE_ORDERS,
                        "")
                }
            }
            else->{
                (option as VnThumbnailSliderAdapter).run {
                    onThumbnailClick(context as MediaGallery)
                }
            }
        }
    }
}
