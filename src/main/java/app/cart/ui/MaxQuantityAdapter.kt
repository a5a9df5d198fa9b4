/*
 * Binds one bottom-sheet row per cart item, showing how its quantity was cut to an order limit:
 * product name and image, the old hot-SKU quantity struck through, the new available limit, and a
 * message naming the limit's period. Rows pair the two lists by index, so orderLimitItemList must
 * hold an entry for every position in cartItemList, while the item count comes from cartItemList
 * alone. Each holder is cast to MaxQuantityViewHolder in onBindViewHolder.
 */
package app.cart.ui

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BottomSheetMaxQuantityUpdateItemViewBinding
import coil.load
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimit
import java.util.ArrayList

class MaxQuantityAdapter(
    val context: Context,
    val cartItemList: ArrayList<CartItems>,
    val orderLimitItemList: ArrayList<CheckProductOrderLimit>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MaxQuantityViewHolder
        val itemView = myHolder.binding
        // A missing product or name shows an empty string.
        itemView.productNameText.text = cartItemList[position]?.product?.name ?: ""
        // The same placeholder drawable is shown while the image loads and when loading fails; the
        // image is scaled to fill.
        itemView.imageViewProduct.load(cartItemList[position]?.product?.small_image?.url) {
            placeholder(R.drawable.ic_image_placeholder)
            error(R.drawable.ic_image_placeholder)
            scale(Scale.FILL)
        }

        // The same format string is used for the struck-through old quantity below, so both lines
        // read alike and differ only in the number.
        itemView.updatedQuantityText.text = String.format(
            context.getString(R.string.high_demand_units_updated),
            orderLimitItemList[position].available_limit
        )
        itemView.maxQuantityText.apply {
            // OR-ing the flag adds strikethrough while keeping any paint flags already set.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = String.format(
                context.getString(R.string.high_demand_units_updated),
                cartItemList[position]?.hotSkuQuantity?.toInt()
            )
        }

        // Maps the known period codes case-insensitively to localized words, e.g. "week" and
        // "WEEK" both give frequency_week; any other value is shown unchanged.
        val frequency =
            when {
                orderLimitItemList[position].frequency.equals(
                    "DAY",
                    ignoreCase = true
                ) -> context.getString(R.string.frequency_day)
                orderLimitItemList[position].frequency.equals(
                    "WEEK",
                    ignoreCase = true
                ) -> context.getString(R.string.frequency_week)
                orderLimitItemList[position].frequency.equals(
                    "MONTH",
                    ignoreCase = true
                ) -> context.getString(R.string.frequency_month)
                else -> orderLimitItemList[position].frequency
            }

        // The template is two string resources joined around the period word; the available limit
        // then fills the format specifier found in the joined text.
        itemView.updateMessageText.text = String.format(
            context.getString(R.string.max_quantity_update_message) + " " + frequency + " " + context.getString(
                R.string.max_quantity_update_message_two
            ),
            orderLimitItemList[position].available_limit
        )
    }

    /**
     * attachToRoot is false because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            BottomSheetMaxQuantityUpdateItemViewBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.bottom_sheet_max_quantity_update_item_view,
                    parent, false
                )
            )
        return MaxQuantityViewHolder(
            binding.root
        )
    }


    override fun getItemCount(): Int {
        return cartItemList.size
    }

    /**
     * The holder binds its own view again; the binding made in onCreateViewHolder is only used to
     * reach its root.
     */
    inner class MaxQuantityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: BottomSheetMaxQuantityUpdateItemViewBinding =
            BottomSheetMaxQuantityUpdateItemViewBinding.bind(itemView)
    }
}
