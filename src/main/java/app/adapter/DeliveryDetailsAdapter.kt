/*
 * Binds delivered order items into rows of the shared delivery-details layout, showing image,
 * name, quantity with a units label, formatted price and a delivered-on line built from one date
 * string given to every row. Rows whose quantity is zero are collapsed to zero height instead of
 * being removed from the list, so the item count still includes them.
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
import com.mobile.gro247.model.order.ItemsDetails

class DeliveryDetailsAdapter(
    var context: Context,
    var itemDetails: ArrayList<ItemsDetails>,
    val formattedDate: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Refers to the same list object as itemDetails, so the row count from here and the item read
     * in onBindViewHolder agree unless either property is reassigned.
     */
    var displayedItems: ArrayList<ItemsDetails> = itemDetails

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val deliveryDetailsViewHolder = holder as DeliveryDetailsViewHolder
        val item = itemDetails[position]
        with(deliveryDetailsViewHolder.binding) {
            productImage.load(item.thumbnail)
            productName.text = item.title
            // Quantity followed by the localized units resource text, e.g. qty 3 gives "3 " plus
            // that text.
            productQuantity.text = "${item.qty} ${context.getString(R.string.units)}"
            listPrice.text = MarketConstants.formatPriceWithSymbol(item.row_total_incl_tax)
            deliveryDate.text = String.format(context.getString(R.string.delivered_product_date), formattedDate)
            // Views are recycled, so the else branch must restore the height: a row collapsed for
            // qty 0 and then reused for qty 3 would otherwise stay invisible.
            if(item.qty == 0){
                contentLayout.layoutParams.height = 0
            } else {
                contentLayout.layoutParams.height = deliveryDetailsViewHolder.defaultContentHeight
            }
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
        return DeliveryDetailsViewHolder(view.rootView)
    }

    override fun getItemCount(): Int {
        return displayedItems.size
    }

    inner class DeliveryDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: LayoutDeliveryDetailsItemBinding = LayoutDeliveryDetailsItemBinding.bind(itemView)
        /**
         * Captured once, right after binding and before any bind has changed it, so it holds the
         * layout's own height for restoring collapsed rows.
         */
        val defaultContentHeight: Int = binding.contentLayout.layoutParams.height
    }
}
