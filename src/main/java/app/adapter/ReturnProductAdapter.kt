/*
 * Fills return-request product cards with name, tax-inclusive total for the requested quantity,
 * list price, margin, quantity and image. Each bind computes its price from the item alone, so
 * rows do not depend on each other.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductCardBinding2
import coil.load
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.order.Item
import com.mobile.gro247.utility.AppUtils2

class ReturnProductAdapter(
    var context: Context,
    val items: List<Item>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Holds the same list as items, which is what getItemCount and binding read.
     */
    val displayedItems: List<Item> = items

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productViewHolder = holder as ReturnProductViewHolder
        productViewHolder.binding.apply {
            val item = items[position]
            productName.text = item.productName

            // Despite its name this is the tax amount per unit: sellingPrice times taxPercent over
            // 100, e.g. 100 at 10 percent gives 10.
            val sellingPrice = item.sellingPrice * (item.taxPercent.toDouble() / 100)
            // Unit price plus tax, times the requested quantity: (100 + 10) × 2 = 220 for two
            // units.
            val totalSellingPrice = (item.sellingPrice + sellingPrice) * item.qty_requested
            sellingPriceText.text = MarketConstants.formatPriceWithSymbol(totalSellingPrice)

            listPriceText.text =
                String.format(context.getString(R.string.list_price_with_value), item.listPrice.toString())
            marginText.text =
                String.format(context.getString(R.string.margin_with_value), item.margin.toString())

            // A red color is shown while the image loads, and the loaded image fills the view.
            productImage.load(item.image) {
                placeholder(R.color.red)
                scale(Scale.FILL)
            }
            // The requested quantity is inserted into the quantity_text resource format.
            quantityText.text =
                String.format(context.getString(R.string.quantity_text), item.qty_requested)

            // List price and margin are hidden for the PH and TH markets
            if ("viup".equals(
                    "ph",
                    ignoreCase = true
                ) ||
                "viup".equals(
                    "th",
                    ignoreCase = true
                )
            ) {
                // Hidden views are not made visible again in this method.
                AppUtils2.hide(listPriceText)
                AppUtils2.hide(marginText)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ProductCardBinding2.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_return_request_productlist,
                parent,
                false
            )
        ).root
        return ReturnProductViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ReturnProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ProductCardBinding2 = ProductCardBinding2.bind(itemView)
    }
}
