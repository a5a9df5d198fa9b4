/*
 * Shows a list of orders, one card per order. Each card gets the order number, when it was placed,
 * a preview of at most two items through a nested OrderItemsAdapter, who placed it, and a status
 * line. Callers fill `orders` and set `parentWidth` before rows are bound. This adapter never
 * calls notify itself when `orders` changes. Tapping the item-count text hands the order's full
 * item list to `itemsListener`.
 */
package com.mobile.gro247.view.fos.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.order.Order
import com.mobile.gro247.model.order.OrderItem
import com.mobile.gro247.utility.DateUtils
import app.binding.ItemOrderBinding

class OrderHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each card's width is 80% of this value, so cards are zero-width until the caller sets it.
     */
    var parentWidth: Int = 0

    /**
     * Rows read this list by position. Callers that change it must notify the adapter themselves.
     */
    val orders = ArrayList<Order>()

    /**
     * Receives the order's complete `orderItems`, not the trimmed preview. While it is null, the
     * tap does nothing.
     */
    var itemsListener: ((ArrayList<OrderItem>) -> Unit)? = null


    inner class OrderViewHolder(val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaced with a new instance on every bind, so a recycled holder never shows the item
         * preview of its previous order.
         */
        lateinit var adapter: OrderItemsAdapter

        /**
         * Checks the input with `parseDateOrNull` first and only then reformats it to weekday, day
         * and short month. Input that does not parse becomes the localized `invalid_date` text
         * instead of a formatted value.
         */
        fun formatDate(date: String): String? {
            val dateutil = DateUtils
            return if (dateutil.parseDateOrNull(date) != null) {
                dateutil.convertDateFormat("yyyy-MM-dd HH:mm:ss", "EEEE, dd MMM", date)
            } else {
                itemView.context.getString(R.string.invalid_date)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The card width is rounded from `parentWidth * 0.8`, so a `parentWidth` of 1000 gives 800
        // and 1001 gives 801.
        val order = orders[position]
        (holder as OrderViewHolder).binding.root.layoutParams.width =
            Math.round(parentWidth * 0.8).toInt()
        holder.binding.tvItemcountslist.setOnClickListener {
            itemsListener?.invoke(order.orderItems)
        }
        holder.binding.tvOrderNum.text = "#${order.orderId}"
        val dateUtil = DateUtils
        // The timestamp is converted twice: once to day, full month and year, and once to
        // hour:minute with AM/PM. The `month_` text is replaced with `month` in the date part
        // only, then the two parts are joined as "date, time " with a trailing space.
        holder.binding.tvDatetime.text =
            dateUtil.convertDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                "dd MMMM, yyyy",
                order.transactionTime
            )!!
                .replace(
                    holder.itemView.context.getString(R.string.month_),
                    holder.itemView.context.getString(R.string.month),
                )
                .plus(", ")
                .plus(
                    dateUtil.convertDateFormat(
                        "yyyy-MM-dd HH:mm:ss", "h:mm a", order.transactionTime
                    )
                )
                .plus(" ")

        holder.adapter = OrderItemsAdapter()
        holder.binding.rvOrderItems.adapter = holder.adapter

        val orderList = ArrayList<OrderItem>()
        // With more than two items, only the first two are previewed and the link shows how many
        // are hidden, so 5 items give "+3".
        if (order.orderItems.size > 2) {
            for (i in 0..1) {
                orderList.add(order.orderItems[i])
            }
            holder.adapter.updateItems(orderList)
            holder.binding.tvItemcountslist.text =
                Html.fromHtml(
                    "<u>" + "+${order.orderItems.size - 2}" + " " + holder.itemView.context.getString(
                        R.string.extraitemcount
                    ) + "</u>", Html.FROM_HTML_MODE_LEGACY
                )
        } else if (order.orderItems.size == 1) {
            // a single item is padded with a blank placeholder so the row keeps two slots
            for (i in 0..1) {
                // The blank second item has an empty name, which OrderItemsAdapter treats as
                // hidden, so only one item is visible.
                if (i == 0) orderList.add(order.orderItems[i]) else orderList.add(OrderItem("", "", 0))
            }
            holder.adapter.updateItems(orderList)
            holder.binding.tvItemcountslist.text =
                Html.fromHtml(
                    "<u>" + holder.itemView.context.getString(R.string.view_all) + "</u>",
                    Html.FROM_HTML_MODE_LEGACY
                )
        } else {
            // Zero or exactly two items are passed through unchanged, with the same "view all"
            // link as a single item.
            holder.adapter.updateItems(order.orderItems)
            holder.binding.tvItemcountslist.text =
                Html.fromHtml(
                    "<u>" + holder.itemView.context.getString(R.string.view_all) + "</u>",
                    Html.FROM_HTML_MODE_LEGACY
                )
        }

        // "Self-Ordered" and any unrecognized source, including null, get the same self-placed
        // label. The matches are exact and case-sensitive.
        val visitId = when (order.source) {
            "Tele Agent" -> holder.itemView.context.getString(R.string.order_placed_by_tele_agent)
            "Onboarding Agent" -> holder.itemView.context.getString(R.string.field_service_agent)
            "Adoption Agent" -> holder.itemView.context.getString(R.string.order_placed_by_agent)
            "Self-Ordered" -> holder.itemView.context.getString(R.string.order_placed_by_self)
            else -> holder.itemView.context.getString(R.string.order_placed_by_self)
        }
        holder.binding.tvVisitidlabel.text = visitId
        // Computed before the status switch but used only by the `return_placed` branch and the
        // fallback branch.
        val returnDate = if (order.deliveryDate == null) null else holder.formatDate(order.deliveryDate)
        // Statuses are matched exactly, so "Shipped" must be capitalized while the others are
        // lowercase. Any status not listed falls through to the `returned_on` message.
        when (order.order_status) {
            "pending" -> holder.binding.tvDeliverdate.text =
                holder.itemView.context.getString(R.string.placed_fos)
            "Shipped" -> holder.binding.tvDeliverdate.text =
                holder.itemView.context.getString(R.string.dispatched_)
            "out_for_delivery" -> holder.binding.tvDeliverdate.text =
                holder.itemView.context.getString(R.string.dispatched_)
            "processing" -> holder.binding.tvDeliverdate.text =
                holder.itemView.context.getString(R.string.arriving_)
            "canceled" -> holder.binding.tvDeliverdate.text =
                holder.itemView.context.getString(R.string.cancelled_fos)
            "payment_received" -> {
                // `payment_received`, `delivered` and `complete` all show the delivered label with
                // the last update date, not the delivery date.
                val deliveredOn = if (order.order_updated_at == null) null else holder.formatDate(order.order_updated_at)
                holder.binding.tvDeliverdate.text =
                    holder.itemView.context.getString(R.string.delivered_).plus(" ").plus(deliveredOn)
            }
            "delivered_unsuccessful" -> {
                // This branch alone fills the message's format argument with the scheduled
                // delivery date.
                val message = if (order.deliveryDate == null) null else holder.formatDate(order.deliveryDate)
                holder.binding.tvDeliverdate.text =
                    String.format(holder.itemView.context.getString(R.string.unsuccessful_delivery_message), message)
            }
            "delivered" -> {
                val deliveredOn = if (order.order_updated_at == null) null else holder.formatDate(order.order_updated_at)
                holder.binding.tvDeliverdate.text =
                    holder.itemView.context.getString(R.string.delivered_).plus(" ").plus(deliveredOn)
            }
            "complete" -> {
                val deliveredOn = if (order.order_updated_at == null) null else holder.formatDate(order.order_updated_at)
                holder.binding.tvDeliverdate.text =
                    holder.itemView.context.getString(R.string.delivered_).plus(" ").plus(deliveredOn)
            }
            "return_placed" -> holder.binding.tvDeliverdate.text =
                holder.itemView.context.getString(R.string.delivered_).plus(" ")
                    .plus(returnDate)
            else -> holder.binding.tvDeliverdate.text =
                String.format(holder.itemView.context.getString(R.string.returned_on), returnDate)
        }
        // Applies the same `month_`-to-`month` replacement as the date line to whichever status
        // text was chosen above.
        holder.binding.tvDeliverdate.text = holder.binding.tvDeliverdate.text.toString().replace(
            holder.itemView.context.getString(R.string.month_),
            holder.itemView.context.getString(R.string.month),

        )
    }

    override fun getItemCount(): Int = orders.size

}
