/*
 * Shows refused order lines in the same row layout as delivered items, with name, image, refused
 * quantity and price, and hides the check icon and delivery date that layout also holds.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutDeliveryDetailsItemBinding
import coil.load
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.order.RefusedOrder

class RefusedOrderAdapter(
    var context: Context,
    var itemDetails: ArrayList<RefusedOrder>,
    formattedDate: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Same list object as itemDetails; the count comes from here while binding reads itemDetails.
     */
    var displayedOrders: ArrayList<RefusedOrder> = itemDetails

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val refusedOrderViewHolder = holder as RefusedOrderViewHolder
        refusedOrderViewHolder.binding.apply {
            val item = itemDetails[position]
            productImage.load(item.productImage)
            productName.text = item.productName
            productQuantity.text =
                "${item.quantityRefused} ${context.getString(R.string.units)}"
            // The non-null assertion throws a NullPointerException when a refused line has no net
            // amount, so callers must supply one for every entry.
            listPrice.text = MarketConstants.formatPriceWithSymbol(item.net_amount_incl_tax!!.toDouble())
            // Both views are hidden on every bind because the layout is shared with the delivery
            // adapter and shows them by default.
            checkIcon.visibility = View.GONE
            deliveryDate.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutDeliveryDetailsItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_delivery_details_item,
                parent,
                false
            )
        ).root
        return RefusedOrderViewHolder(view.rootView)
    }

    override fun getItemCount(): Int {
        return displayedOrders.size
    }

    inner class RefusedOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: LayoutDeliveryDetailsItemBinding = LayoutDeliveryDetailsItemBinding.bind(itemView)
    }
}
