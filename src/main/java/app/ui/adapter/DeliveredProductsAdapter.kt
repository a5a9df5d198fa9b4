/*
 * Lists the items of one order, each with image, title, quantity and price, plus a status block
 * chosen from the order's status string. The estimated delivery date is parsed and formatted once
 * when the adapter is built and reused in every row. The status block is the same for all rows
 * because it depends on the order, not the item. getItemCount limits the list to three rows until
 * showAll is set.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeliveryStatusItemBinding
import coil.load
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.utility.DateUtils

class DeliveredProductsAdapter(private val mContext: Context, val orderDetails: OrderDetails) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount reads this on each call, so setting it changes the shown rows only after the
     * adapter is notified of a data change.
     */
    var showAll: Boolean = false
    var deliveryDate: String

    init {
        // If parsing yields null, every row shows the invalid-date string in place of a formatted
        // date.
        val parsedDate = DateUtils.parseDateOrNull(orderDetails.estimated_delivery_date)
        deliveryDate = parsedDate?.run { DateUtils.fullDateFormat.format(this) }
            ?: mContext.getString(R.string.invalid_date)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DeliveredProductViewHolder
        val orderItem = orderDetails.items[position]
        with(viewHolder.binding) {
            // Loading product images using Coil.
            productImage.load(orderItem.thumbnail) {
                placeholder(R.color.red)
                scale(Scale.FILL)
            }
            productName.text = orderItem.title
            quantityValue.text = orderItem.qty.toString()
            // Cleared on each bind, so a reused row never keeps earlier text.
            typeValue.text = ""
            mrpValue.text = String.format(mContext.getString(R.string.delivered_product_mrp), orderItem.price)

            // Matching ignores case, so "Complete" and "DELIVERED" both reach the first branch.
            // Any status not listed, such as "processing", falls to the last branch and shows the
            // refused text with the date.
            when {
                orderDetails.status.equals("complete", ignoreCase = true) ||
                        orderDetails.status.equals("delivered", ignoreCase = true) -> {
                    deliveredLabel.text = String.format(mContext.getString(R.string.delivered_product_date), deliveryDate)
                    deliveredLayout.isVisible = true
                    refusedLayout.isVisible = false
                    pendingLayout.isVisible = false
                }
                orderDetails.status.equals("pending", ignoreCase = true) -> {
                    pendingLabel.text = String.format(mContext.getString(R.string.arriving_on), deliveryDate)
                    pendingLayout.isVisible = true
                    deliveredLayout.isVisible = false
                    refusedLayout.isVisible = false
                }
                orderDetails.status.equals("cancel", ignoreCase = true) ||
                        orderDetails.status.equals("canceled", ignoreCase = true) -> {
                    // Every branch sets all three layouts because the holder may have shown a
                    // different state before being reused.
                    deliveredLayout.isVisible = false
                    refusedLayout.isVisible = true
                    pendingLayout.isVisible = false
                    refusedLabel.text = mContext.getString(R.string.order_cancelled)
                }
                else -> {
                    deliveredLayout.isVisible = false
                    refusedLayout.isVisible = true
                    pendingLayout.isVisible = false
                    refusedLabel.text = String.format(mContext.getString(R.string.delivery_refused), deliveryDate)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_delivered_products_list_item, parent, false)
        val binding = DeliveryStatusItemBinding.bind(root)
        return DeliveredProductViewHolder(binding.root)
    }

    /**
     * With five items and showAll false this returns 3; with two items it returns 2 either way.
     */
    override fun getItemCount(): Int = if (showAll || orderDetails.items.size <=3) orderDetails.items.size else 3

    inner class DeliveredProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = DeliveryStatusItemBinding.bind(itemView)
    }
}
