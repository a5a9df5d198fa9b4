/*
 * Shows cart rows whose quantity line comes from order limits rather than the plain cart quantity.
 * When hotSkus is non-empty, each item's SKU is matched case-insensitively against it, and the
 * matched available_limit replaces the quantity. The resulting count is then split into whole
 * cases and leftover units by the product's first nb_items_case, and one of two string formats is
 * chosen. Like the plain cart adapter, it shows at most two rows until showAll is set.
 */
package app.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DateBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimit

class LimitedCartItemsAdapter(var context: Context, var items: List<CartItems>, private var hotSkus : ArrayList<CheckProductOrderLimit>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and read only by getItemCount, and nothing here notifies the adapter, so a caller
     * changing it must refresh the list itself.
     */
    var showAll = false

    inner class LimitedCartItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DateBinding

        init {
            binding = DateBinding.bind(view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DateBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.products_items_new_ux, parent, false)
        ).root
        return LimitedCartItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (showAll) {
            items.size
        } else {
            if (items.size > 2) 2 else items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as LimitedCartItemViewHolder).binding) {
            val item = items[position]
            item?.let {
                dayOfWeekTVw.text = item.product?.name
                var caseQuantityLimit = item.quantity
                // With an empty hotSkus list the cart quantity is used unchanged.
                if(hotSkus.size > 0) {
                    val sku = item.product?.sku
                    if (sku != null) {
                        val quantity = item.quantity
                        var limitValue = 0.0
                        // Entries are scanned in order, and the first SKU match sets the limit and
                        // stops. Each non-matching entry with a SKU sets limitValue to the cart
                        // quantity, so with no match the quantity is used, and if every entry
                        // lacks a SKU the value stays 0.0. Example: entries [A, B] and item SKU
                        // "b" quantity 7: A sets 7, then B matches and its available_limit wins.
                        for((index, limit) in hotSkus.withIndex()) {
                            if(limit.product_sku != null) {
                                if(sku.equals(limit.product_sku,true)) {
                                    limitValue = limit.available_limit.toDouble()
                                    break
                                }
                                if (quantity != null)
                                    limitValue = quantity
                            }
                        }
                        caseQuantityLimit = limitValue
                    } else {
                        // A null limit means the block below is skipped and dateTVw is not set for
                        // this row.
                        caseQuantityLimit = null
                    }
                }
                // A missing case size falls back to 1, so the whole count is shown as units.
                val attr = item.product?.attributesItem?.firstOrNull()?.nb_items_case ?: 1
                caseQuantityLimit?.let {
                    // A case size of 0 is replaced by 1 to avoid division by zero, and toInt
                    // truncates any fraction. Example: 25 with 12 per case gives 2 cases and 1
                    // unit, while 5 gives 0 cases and the units-only string with 5.
                    val quantityCases = it.toInt().div( if(attr != 0) attr else 1)
                    val quantityWithoutCases = it.toInt().rem( if(attr != 0) attr else 1)
                    if (quantityCases == 0){
                        dateTVw.text = context.getString(
                            R.string.nb_without_cases, quantityWithoutCases)
                    } else {
                        dateTVw.text = context.getString(
                            R.string.nb_cases, quantityCases,quantityWithoutCases)
                    }
                }
            }
        }
    }

}
