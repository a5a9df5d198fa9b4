/*
 * Builds the home screen's quick-link tiles from a list of enum values, one tile per value.
 * onBindViewHolder picks each tile's label, icon and padding, and for some tiles a content
 * description, with a when over the value. A tap reports that same value to the
 * QuickLinkClickListener passed in, and the given Context supplies all strings.
 */
package com.mobile.gro247.newux.view.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuickLinksBinding
import com.gro247.mobileapp.vn.R

/**
 * The context is used only for strings in onBindViewHolder. The list and listener are read on each
 * bind, so a replaced value shows only in rows bound afterwards.
 */
class HomeQuickLinksAdapterNewUx(
    var context: Context,
    var quickLinks: List<OrderStatus>,
    var clickListener: QuickLinkClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Tile kinds, despite the enum's name. The order of the quickLinks list, not of this enum,
     * sets the order of the tiles.
     */
    enum class OrderStatus  {
        OFFERS,CATEGORIES,REGISTRATION_STATUS,ORDERS,COMPLETE_REGISTRATION,SMARTLIST, OFFERS_FAVORITES,OFFERS_OFFER_ENDING_SOON,OFFERS_COUPONS,OFFERS_ALL
    }
    /**
     * Receives the tapped tile's enum value; no position or view is passed.
     */
    interface QuickLinkClickListener{
        fun onQuickLinkClick(action : OrderStatus)
    }

    /** Quick-link callbacks of the home screens, which implement it; taps arrive through [QuickLinkClickListener]. */
    interface QuickLinkListener

    /** Quick-link callbacks of the VN home screen, which implements it; taps arrive through [QuickLinkClickListener]. */
    interface NewUxQuickLinksClickListener
    inner class QuickLinkViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview){
        val binding : QuickLinksBinding = QuickLinksBinding.bind(itemview)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as QuickLinkViewHolder
        viewHolder.binding.icon.visibility = View.VISIBLE
        when(quickLinks[position]){
            // Only OFFERS, ORDERS and CATEGORIES set a content description separate from the label
            // text.
            OrderStatus.OFFERS -> {
                viewHolder.binding.label.text = context.getString(R.string.quick_links_offers)
                viewHolder.binding.label.contentDescription = context.getString(R.string.offers_button)
                viewHolder.binding.icon.setImageResource(R.drawable.ic_ux_offers)
            }
            OrderStatus.ORDERS -> {
                viewHolder.binding.label.text = context.getString(R.string.quick_links_orders)
                viewHolder.binding.label.contentDescription = context.getString(R.string.your_orders_button)
                viewHolder.binding.icon.setImageResource(R.drawable.ic_ux_orders)
            }
            OrderStatus.CATEGORIES -> {
                viewHolder.binding.label.text = if("viup".equals("tr", true)){
                    context.getString(R.string.quick_links_categories)
                } else {
                    context.getString(R.string.menu_departments)
                }
                viewHolder.binding.label.contentDescription = context.getString(R.string.categories_button)
                viewHolder.binding.icon.setImageResource(R.drawable.ic_category)
            }
            OrderStatus.REGISTRATION_STATUS ->{
                // The icon is hidden for registration tiles. Each bind makes it visible again first.
                viewHolder.binding.icon.visibility = View.GONE
                viewHolder.binding.label.text = context.getString(R.string.quick_links_reg_status)
            }
            OrderStatus.COMPLETE_REGISTRATION ->{
                viewHolder.binding.icon.visibility = View.GONE
                viewHolder.binding.label.text = context.getString(R.string.quick_links_complete_registration)
            }
            OrderStatus.SMARTLIST ->{
                viewHolder.binding.icon.setImageResource(R.drawable.ic_smartlist_new)
                viewHolder.binding.label.text = context.getString(R.string.smartlist_text)
            }
            OrderStatus.OFFERS_FAVORITES ->{
                // Resource 0 clears the image while the icon view stays visible, so these four
                // offer tiles show text only. setPadding takes pixels in left, top, right, bottom
                // order: here 0, 15, 10 and 15.
                viewHolder.binding.icon.setImageResource(0)
                viewHolder.binding.label.text = context.getString(R.string.offers_favorite)
                viewHolder.binding.label.setPadding(0,15,10,15)
            }
            OrderStatus.OFFERS_OFFER_ENDING_SOON->{
                viewHolder.binding.icon.setImageResource(0)
                viewHolder.binding.label.text = context.getString(R.string.offers_offer_ending_soon)
                viewHolder.binding.label.setPadding(0,15,10,15)
            }
            OrderStatus.OFFERS_COUPONS ->{
                viewHolder.binding.icon.setImageResource(0)
                viewHolder.binding.label.text = context.getString(R.string.offers_coupon)
                viewHolder.binding.label.setPadding(0,15,10,15)
            }
            OrderStatus.OFFERS_ALL ->{
                viewHolder.binding.icon.setImageResource(0)
                viewHolder.binding.label.text = context.getString(R.string.offers_all)
                viewHolder.binding.label.setPadding(0,15,10,15)
            }
        }
        // The listener captures position at bind time and replaces the previous listener on each
        // bind, so a recycled view reports the value of the row it was last bound to.
        viewHolder.itemView.setOnClickListener { clickListener.onQuickLinkClick(quickLinks[position]) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without attaching, since RecyclerView adds it to the parent.
        val view =  QuickLinksBinding.bind(LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_quick_links_item, parent,false)).root
        return QuickLinkViewHolder(view)

    }
    override fun getItemCount(): Int {
        // One tile per list entry with no cap, so duplicates in the list give duplicate tiles.
        return quickLinks.size
    }
}
