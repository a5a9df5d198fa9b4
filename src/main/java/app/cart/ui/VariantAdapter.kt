/*
 * Shows the variants of a configurable product as radio options. Each row is marked for selection,
 * tier pricing and stock. Two indices drive the drawing: selectedIndex picks the purple background
 * and the filled promotion icon, and checkedIndex, which VariantCheckedListener sets when a radio
 * is checked, picks the checked radio. The row count comes from items.variants, but labels and
 * price tiers come from the separate variants list, so both lists must line up index for index. A
 * row binds nothing unless items has variants and __typename is ConfigurableProduct.
 */
package app.cart.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Variants
import app.binding.VariantOptionBinding

class VariantAdapter(
    private val context: Context,
    var listener: VariantSelectListener,
    private var items: Items,
    private var variants: ArrayList<Variants>,
    var selectedIndex: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A value of -1 leaves every radio unchecked until VariantCheckedListener stores a checked
     * position.
     */
    var checkedIndex = -1
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as VariantViewHolder
        if (items.variants?.isNotEmpty() == true) {
            if (items.__typename == "ConfigurableProduct") {
                val binding = holder.binding
                // The label is the first attribute's label, so a variant with an empty
                // variantAttributes throws an index exception.
                binding.variantRadio?.text = variants[position].variantAttributes[0].label
                // An index at or above the variant count is replaced by the position whose SKU
                // equals AppSettings.appFlavorName; with no match it stays out of range, so no row
                // shows as selected.
                if (selectedIndex >= items.variants.size) {
                    // Find the variant whose SKU was stored as the current selection
                    for (i in 0..items.variants.size - 1) {
                        // The loop does not stop at a match, so the last match wins. If the SKUs
                        // at indices 1 and 3 both match, selectedIndex becomes 3.
                        if (items.variants[i].product.sku == AppSettings.appFlavorName) {
                            selectedIndex = i
                        }
                    }
                }
                // A tier list that is null or empty clears any start icon, so a recycled row does
                // not keep a promotion icon. Otherwise the selected row gets the white filled icon
                // and the other rows get the other promotion icon.
                if (variants[position].product.price_tiers?.size == 0 || variants[position].product.price_tiers == null) {
                    binding.variantRadio.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                } else {
                    if (selectedIndex == position) {
                        binding.variantRadio.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_ux_promotion_white_filled,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.variantRadio.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_ux_promotion_newchnaged,
                            0,
                            0,
                            0
                        )
                    }
                }
                // Selection also switches the row background between purple and grey, and only the
                // grey branch sets the charcoal text colour.
                if (selectedIndex == position) {
                    binding.variantRadio?.setBackgroundResource(R.drawable.layout_selected_variant_purple)
                } else {
                    binding.variantRadio?.setBackgroundResource(R.drawable.layout_un_selected_grey)
                    binding.variantRadio?.setTextColor(context.resources.getColor(R.color.charcoal))
                }
                // Reads the first seller only; an empty sellers list throws
                // NoSuchElementException. In-stock rows are reset to full alpha.
                if (items.variants[position].product.sellers.first().sellerStockStatus == 0){
                    // Stock status 0 dims the whole frame, label and background alike, to half
                    // opacity.
                    binding.frame.alpha =0.5f
                } else {
                    binding.frame.alpha = 1f
                }
                // The checked state follows checkedIndex, while the background and icon follow
                // selectedIndex. The two are set independently, so they can point at different
                // rows.
                binding.variantRadio.isChecked = checkedIndex == position
                binding.contentLayout?.tag = position
                // A new listener per bind captures this position, binding and holder, so a check
                // writes this row's index into checkedIndex and repaints this row.
                binding.variantRadio?.setOnCheckedChangeListener(
                    VariantCheckedListener(
                        this@VariantAdapter,
                        position,
                        binding,
                        holder
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.activity_ux_config_variant_layout_new_ux, parent, false)
        return VariantViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Counts items.variants, not the variants list that the rows index into.
        return items.variants.size
    }

    inner class VariantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = VariantOptionBinding.bind(itemView)
    }

    /**
     * The host implements this and receives the position of a newly checked variant from
     * VariantCheckedListener.
     */
    interface VariantSelectListener {
        fun onVariantSelected(position: Int)
    }
}
