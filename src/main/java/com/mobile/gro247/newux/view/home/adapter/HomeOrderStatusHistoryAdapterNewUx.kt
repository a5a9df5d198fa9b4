/*
 * Lists a customer's most recent orders on the home screen, at most five, each with its order
 * number, item count, order date, expected delivery date and a four-step progress tracker (placed,
 * processed, shipped, delivered). onBindViewHolder fills the text fields and restores the last
 * step's label. It then maps the order's status string to an OrderStatus and hands it to
 * bindStatus, which paints step labels, connecting lines and step icons through the three vararg
 * helpers. Taps on the image area go to the ItemActionCallback with the row's order and the
 * LIVE_ORDERS event. Taps on the track-orders text go to a DashboardClickListener.
 */
package com.mobile.gro247.newux.view.home.adapter

import com.mobile.gro247.newux.view.DashboardClickListener
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderStatusBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.order.CustomerOrdersItem
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback

class HomeOrderStatusHistoryAdapterNewUx (
    var orders: List<CustomerOrdersItem>,
    var clickListener : ItemActionCallback<Any,HomeScreenEvent>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
        }
    /**
     * States the tracker can show; onBindViewHolder never produces PLACED.
     */
    enum class OrderStatus  {
        PLACED,PROCESSED,SHIPPED,DELIVERED,FAILED,CANCELLED, PENDING, OUT_FOR_DELIVERY
    }
    /**
     * Paints the four steps. Steps reached so far get the darkest_blue style, a green check and
     * green lines, and later steps are grey. The current step's label gets the ConfirmStatus
     * appearance because setTextStyles confirms only the last view passed. For SHIPPED, placed,
     * processed and shipped are checked, lines one and two are green, line three is grey and the
     * delivered circle is grey. OUT_FOR_DELIVERY differs mainly in turning line three green and
     * giving the delivered circle a hollow grey icon.
     */
    fun bindStatus(orderStatus: OrderStatus, binding: OrderStatusBinding) {
        when (orderStatus) {
            OrderStatus.DELIVERED -> {
                setTextStyles(R.color.darkest_blue, true, binding.placedText, binding.processedText, binding.shippedText, binding.deliveredText)
                // Sizes and colours are set after setTextStyles because setTextAppearance there
                // can replace both, so values set earlier could be overwritten. Earlier steps get
                // #000000, the current step #272727 and steps not yet reached #9496A0.
                binding.placedText.textSize = 10f
                binding.processedText.textSize = 10f
                binding.shippedText.textSize = 10f
                binding.placedText.setTextColor(Color.parseColor("#000000"))
                binding.processedText.setTextColor(Color.parseColor("#000000"))
                binding.shippedText.setTextColor(Color.parseColor("#000000"))
                binding.deliveredText.setTextColor(Color.parseColor("#272727"))
                setBackgrounds(R.drawable.green_line, binding.lineOne, binding.lineTwo, binding.lineThree)
                setStartDrawables(R.drawable.ic_checked_green, binding.placedCircle, binding.processedCircle, binding.shippedCircle, binding.deliveredCircle)
            }
            OrderStatus.SHIPPED -> {
                setTextStyles(R.color.darkest_blue, true, binding.placedText, binding.processedText, binding.shippedText)
                binding.placedText.textSize = 10f
                binding.processedText.textSize = 10f
                binding.placedText.setTextColor(Color.parseColor("#000000"))
                binding.processedText.setTextColor(Color.parseColor("#000000"))
                binding.shippedText.setTextColor(Color.parseColor("#272727"))
                binding.deliveredText.setTextColor(Color.parseColor("#9496A0"))
                setTextStyles(R.color.line_grey, false, binding.deliveredText)
                setBackgrounds(R.drawable.green_line, binding.lineOne,binding.lineTwo)
                setBackgrounds(R.drawable.grey_line, binding.lineThree)
                setStartDrawables(R.drawable.ic_checked_green, binding.placedCircle, binding.processedCircle, binding.shippedCircle)
                setStartDrawables(R.drawable.grey_circle_for_order, binding.deliveredCircle )
            }
            OrderStatus.OUT_FOR_DELIVERY -> {
                setTextStyles(R.color.darkest_blue, true, binding.placedText, binding.processedText, binding.shippedText)
                binding.placedText.textSize = 10f
                binding.processedText.textSize = 10f
                binding.placedText.setTextColor(Color.parseColor("#000000"))
                binding.processedText.setTextColor(Color.parseColor("#000000"))
                binding.shippedText.setTextColor(Color.parseColor("#000000"))
                binding.deliveredText.setTextColor(Color.parseColor("#9496A0"))
                setTextStyles(R.color.line_grey, false, binding.deliveredText)
                setBackgrounds(R.drawable.green_line, binding.lineOne,binding.lineTwo,binding.lineThree)
                setStartDrawables(R.drawable.ic_checked_green, binding.placedCircle, binding.processedCircle,binding.shippedCircle)
                setStartDrawables(R.drawable.ic_grey_hollow, binding.deliveredCircle)
            }
            OrderStatus.PROCESSED -> {
                setTextStyles(R.color.darkest_blue, true, binding.placedText, binding.processedText)
                setTextStyles(R.color.line_grey, false, binding.shippedText, binding.deliveredText)
                binding.placedText.textSize = 10f
                binding.placedText.setTextColor(Color.parseColor("#000000"))
                binding.processedText.setTextColor(Color.parseColor("#272727"))
                binding.shippedText.setTextColor(Color.parseColor("#9496A0"))
                binding.deliveredText.setTextColor(Color.parseColor("#9496A0"))
                setBackgrounds(R.drawable.green_line, binding.lineOne)
                setBackgrounds(R.drawable.grey_line, binding.lineTwo, binding.lineThree)
                setStartDrawables(R.drawable.ic_checked_green,  binding.placedCircle,binding.processedCircle)
                setStartDrawables(R.drawable.grey_circle_for_order, binding.shippedCircle,
                    binding.deliveredCircle )
            }
            OrderStatus.PENDING -> {
                setTextStyles(R.color.darkest_blue, true, binding.placedText)
                setTextStyles(R.color.line_grey, false, binding.processedText, binding.shippedText, binding.deliveredText)
                binding.placedText.setTextColor(Color.parseColor("#272727"))
                binding.processedText.setTextColor(Color.parseColor("#9496A0"))
                binding.shippedText.setTextColor(Color.parseColor("#9496A0"))
                binding.deliveredText.setTextColor(Color.parseColor("#9496A0"))
                setBackgrounds(R.drawable.grey_line, binding.lineOne, binding.lineTwo, binding.lineThree)
                setStartDrawables(R.drawable.ic_checked_green, binding.placedCircle)
                setStartDrawables(R.drawable.grey_circle_for_order, binding.processedCircle, binding.shippedCircle, binding.deliveredCircle)
            }
            // Both end states show the first three steps as done and mark the last with a red line
            // and a red error icon. All four labels take grey_1, and the delivered label, passed
            // last, gets the confirmed appearance.
            OrderStatus.FAILED,OrderStatus.CANCELLED -> {
                setTextStyles(R.color.grey_1, true, binding.placedText, binding.processedText, binding.shippedText,binding.deliveredText)
                setBackgrounds(R.drawable.green_line, binding.lineOne,binding.lineTwo)
                setBackgrounds(R.drawable.red_line, binding.lineThree)
                setStartDrawables(R.drawable.ic_checked_green, binding.placedCircle, binding.processedCircle, binding.shippedCircle)
                if(orderStatus==OrderStatus.CANCELLED)
                    // Only CANCELLED changes the last step's label. FAILED keeps the layout's
                    // label, which every bind restores first.
                    binding.deliveredText.text = binding.deliveredText.context.getString(R.string.cancelled_text)
                setStartDrawables(R.drawable.ic_error_delivery_red, binding.deliveredCircle)
            }
            else -> {}

        }

    }
 /**
  * Sets each view's start-side drawable, which follows layout direction and so sits on the right
  * in right-to-left layouts, and clears top, end and bottom with 0.
  */
 fun <T : TextView> setStartDrawables(drawableId: Int, vararg view: T) {
        view.forEach { it.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0) }

    }

    fun <T : View> setBackgrounds(drawableId: Int, vararg view: T) {
        view.forEach { it.setBackgroundResource(drawableId) }

    }

    // Styles every view alike; when requested, the last one gets the confirmed style.
    fun <T : TextView> setTextStyles(color: Int, isBasicFontStyle: Boolean, vararg textViews: T) {
        // Holds the last view seen. If no views are passed it stays null, and nothing gets the
        // confirmed style.
        var textView : TextView? =  null
        textViews.forEach { view ->
            view.setTextColor(view.context.getColor(color))
            // Applied after the colour, so if the OrderStatus style defines a text colour it
            // replaces the one just set.
            view.setTextAppearance(R.style.OrderStatus)
            textView = view

        }
        if (isBasicFontStyle) {
            // Only the final vararg view is confirmed, so callers pass the current step last, e.g.
            // placed, processed, shipped for SHIPPED.
            textView?.setTextAppearance(R.style.ConfirmStatus)
        }
    }

    /**
     * Binds the row layout once per holder and wires both click targets at creation. The position
     * is read at tap time through adapterPosition, so a recycled holder reports the row it
     * currently shows.
     */
    inner class HomeOrderStatusViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview){
        val binding : OrderStatusBinding = OrderStatusBinding.bind(itemview)
        // The last step's label as the layout gives it, before a cancelled order replaces it.
        val deliveredLabel: CharSequence = binding.deliveredText.text
        init {
            val openOrder = View.OnClickListener {
                clickListener.onItemAction(adapterPosition, orders[adapterPosition], HomeScreenEvent.LIVE_ORDERS, "")
            }
            binding.trackOrdersText.setOnClickListener(DashboardClickListener(this@HomeOrderStatusHistoryAdapterNewUx, this, 1))
            binding.imageLayout.setOnClickListener(openOrder)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns HomeOrderStatusViewHolder.
        val viewHolder = holder as HomeOrderStatusViewHolder
        val order = orders[position]
        viewHolder.binding.statusText.text = order.order_number
        // Holders are recycled. Without this reset, a row first bound to a cancelled order would
        // keep the cancelled label when it later shows another status.
        viewHolder.binding.deliveredText.text = viewHolder.deliveredLabel
        // Exactly one product takes the ux_item string, and any other count, including zero, takes
        // fab_cart_items. For example, three products give " (3 " followed by that string and ")".
        if(order.products.size.toString()=="1"){
            viewHolder.binding.itemCountText.text = " (" + order.products.size + " " +
                    UniLeverApp.contextHolder.getContext().getString(R.string.ux_item) + ")"
        }else{
            viewHolder.binding.itemCountText.text = " (" + order.products.size + " " +
                    UniLeverApp.contextHolder.getContext().getString(R.string.fab_cart_items) + ")"
        }
        // Reformats the created_at timestamp from the year-first pattern to a day and abbreviated
        // month followed by a dot.
        viewHolder.binding.orderDateText.text =  DateUtils.convertDateFormat(
            "yyyy-MM-dd HH:mm:ss", "dd MMM.", order.created_at)

        // The caption is underlined over its whole length, from index 0 to its length, with no
        // span flags.
        val orderDate = SpannableString(UniLeverApp.contextHolder.getContext().getString(R.string.txt_order_date))
        orderDate.setSpan(UnderlineSpan(), 0, orderDate.length, 0)
        viewHolder.binding.orderDateValue.text = orderDate

        val deliveryDate = SpannableString(UniLeverApp.contextHolder.getContext().getString(R.string.expected_txt))
        deliveryDate.setSpan(UnderlineSpan(), 0, deliveryDate.length, 0)
        viewHolder.binding.deliveryDateValue.text = deliveryDate

        // TextUtils.isEmpty is true for null as well as "". An order without a delivery date
        // therefore shows an empty field and is never passed to the converter.
        if (!TextUtils.isEmpty(order.delivery_date)){
            viewHolder.binding.deliveryDateText.text =
                DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss",
                    "dd MMM.", order.delivery_date)
        } else {
            viewHolder.binding.deliveryDateText.text = ""

        }
        when{
            // Matches ignore case, and the first true branch wins. Any status not listed here
            // falls through to FAILED, which draws the same red final step as CANCELLED but keeps
            // the layout's last label.
            order.status.equals("complete",true) -> bindStatus(OrderStatus.DELIVERED, viewHolder.binding)
            order.status.equals("pending",true) -> bindStatus(OrderStatus.PENDING, viewHolder.binding)
            order.status.equals("processing",true) -> bindStatus(OrderStatus.PROCESSED, viewHolder.binding)
            order.status.equals("cancel",true) -> bindStatus(OrderStatus.CANCELLED, viewHolder.binding)
            order.status.equals("Shipped",true) -> bindStatus(OrderStatus.SHIPPED, viewHolder.binding)
            order.status.equals("out_for_delivery",true) -> bindStatus(OrderStatus.OUT_FOR_DELIVERY, viewHolder.binding)
            else -> bindStatus(OrderStatus.FAILED, viewHolder.binding)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the parent for layout params but without attaching, since RecyclerView
        // adds the view itself; the holder then binds the root again.
        val view =  OrderStatusBinding.bind(LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_order_status_single_item_new, parent,false)).root
        return HomeOrderStatusViewHolder(view)
    }

    // Shows at most five orders.
    override fun getItemCount(): Int {

        // For example, eight orders give a count of 5, so only positions 0 to 4 are ever bound.
        return if (orders.size<=5) orders.size else 5
    }
}
