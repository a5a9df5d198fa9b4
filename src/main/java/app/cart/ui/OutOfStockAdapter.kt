/*
 * Shows a cart's out-of-stock items in a RecyclerView, listing either all of them or at most two,
 * depending on displayMode. Each bind takes the item at its position and fills in the name, unit,
 * total price, struck-through price, free-product label and image. It chooses the notify-me label
 * by checking whether the product id is in notifiedProducts. Clicks are passed outward: delete
 * goes to the CartActionListener, the alternate-product button goes to OutOfStockListener with the
 * product id, and notify-me goes to a RequestNotificationClickListener built with this adapter and
 * the holder.
 */
package app.cart.ui

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CartOutofstockViewNewUxBinding
import app.cart.pricing.CartItemPricing
import app.ui.adapter.CartActionListener
import coil.load
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.NumberFormatUtils
import com.mobile.gro247.utility.AppUtils2.gone
import com.mobile.gro247.utility.hasStrikethroughSellerForCart
import com.mobile.gro247.utility.AppUtils2.visible
import com.mobile.gro247.view.home.UserColdState

class OutOfStockAdapter(
    val context: Context,
    cartDetailsResponse: CartDetailsResponse,
    var listener: CartActionListener,
    userColdState: UserColdState,
    outOfStockLayout: ConstraintLayout,
    recyclerViewOutOfStock: RecyclerView,
    var outOfStockListener: OutOfStockListener,
    var out_of_stock_items: List<CartItems>,
    var displayMode: Int

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Product ids, as Int keys, whose notification has already been requested; only the presence
     * of a key is checked here, and the Boolean values are never read.
     */
    var notifiedProducts = hashMapOf<Int, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is inflated without being attached to the parent; the holder then binds the
        // root view again to get its own binding.
        val binding = CartOutofstockViewNewUxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OutOfStockViewHolder(binding.root)
    }

    /**
     * When displayMode is 2 the count is at most 2, capped by the size of the list.
     */
    override fun getItemCount(): Int  = when(displayMode) {
        // For example, five items show two and one item shows one. Any other mode shows every
        // item, and an empty list gives 0.
        2 -> minOf(2, out_of_stock_items.size)
        else -> out_of_stock_items.takeIf { it.isNotEmpty() }?.size ?: 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OutOfStockViewHolder).apply {
            // A copy of the current list is indexed by position, which getItemCount keeps within
            // the list size.
            val outOfStockList = out_of_stock_items.toMutableList()
            if (outOfStockList.isNotEmpty()) {
                val item = outOfStockList[position]
                val pricing = CartItemPricing(item)
                val quantity: Number? = item.quantity
                // Caps quantity at the smaller of max sale quantity and the first seller's stock,
                // e.g. max 10 and stock 4 gives 4. A missing first seller falls back to the max
                // sale quantity.
                val maxAllowedQty = item.product?.variants?.firstOrNull()
                    ?.let { variant ->
                        val sellerStock = item.product?.sellers?.firstOrNull()?.sellerStockQty
                        if (sellerStock == null || variant.product.max_sale_qty < sellerStock) {
                            variant.product.max_sale_qty
                        } else {
                            sellerStock
                        }
                    } ?: run {
                        // Used when there are no variants. Seller stock wins when sellers exist
                        // and the product's max sale quantity, truncated to Int, is at least that
                        // stock: max 10 and stock 4 gives 4. Otherwise the max is used as a Float.
                        // The product and its max_sale_qty must be non-null here.
                        if (!item.product?.sellers.isNullOrEmpty() && item.product?.max_sale_qty!!.toInt() >= item.product?.sellers?.firstOrNull()?.sellerStockQty!!) {
                            item.product?.sellers?.firstOrNull()?.sellerStockQty!!
                        } else {
                            item.product?.max_sale_qty!!.toFloat()
                        }
                    }
                val cartHelper = CartUtils
                val piecePerUoM = cartHelper.getMultiplePiecePerOrder(item)
                val quantityFormatted = if (quantity != null) {
                    val value = quantity.toDouble()
                    NumberFormatUtils.formatWholeNumber(value)
                } else null

                // A product id is required here; the same id is captured by the alternate-product
                // click handler further down.
                var productId = item.product?.id!!
                // The String id is converted to the map's Int key before the lookup; an id that
                // is not a number never matches.
                if (productId.toIntOrNull()?.let { notifiedProducts.containsKey(it) } == true) {
                    binding.tvNotifyMe.text = context.getString(R.string.requested_notification)
                } else {
                    binding.tvNotifyMe.text = context.getString(R.string.notify_me_text)
                }

                // Null if the item has no quantity, as with the nullable quantity handled
                // above.
                val itemQuantity = item?.quantity?.toDouble() //fetch quantity

                // CartUtils builds the unit text from the item and the context.
                binding.textViewUoM.text = cartHelper.formatQuantityInUnits(
                    item,
                    context
                )

                if ("viup".equals("tr", ignoreCase = true)) {
                    // TR: show the TR out-of-stock label, hide unit and price views
                    gone(binding.tvOutOfStock)
                    visible(binding.tvOutOfStockTr)
                    gone(binding.textViewUoM)
                    gone(binding.freeProductText)
                    gone(binding.tvTotalPrice)
                    gone(binding.tvStrikedMrpPrice)
                    binding.tvNotifyMe.setTextAppearance(R.style.cart_edit_item_text)
                    binding.tvDelete.setTextAppearance(R.style.view_text_promotions_disabled)
                } else {
                    // Otherwise show the default out-of-stock label with unit and price views
                    gone(binding.tvOutOfStockTr)
                    visible(binding.tvOutOfStock)
                    visible(binding.textViewUoM)
                    visible(binding.freeProductText)
                    visible(binding.tvTotalPrice)
                    visible(binding.tvStrikedMrpPrice)
                    binding.tvNotifyMe.setTextAppearance(R.style.cart_edit_text)
                    binding.tvDelete.setTextAppearance(R.style.cart_delete_text)
                }
                // A new listener is set on every bind, holding the current item, the adapter and
                // the holder, so a recycled row never keeps the previous item's handler.
                binding.tvNotifyMe.setOnClickListener(
                    RequestNotificationClickListener(
                        item,
                        this@OutOfStockAdapter,
                        this
                    )
                )
                binding.textViewProduct.text = cartHelper.getItemName(item)
                // The free label shows only for a non-empty total_free_amount that is not exactly
                // the string "0"; for example, "0.0" still shows it.
                if (!item.total_free_amount.isNullOrEmpty() && item.total_free_amount != "0") {
                    binding.freeProductText.visibility = View.VISIBLE

                    binding.freeProductText.text =
                        " + " + context.getString(R.string.free_product_text)

                } else {
                    binding.freeProductText.visibility = View.GONE
                }
                binding.tvTotalPrice.text = pricing.getRowTotal()

                // The formatted strings are compared. If the row total and the item price match,
                // the struck price is hidden. If the total is "20" and the price is "10", the
                // struck price shows only when hasStrikethroughSellerForCart accepts the item.
                if (pricing.getRowTotal().equals(pricing.getItemPrice())) {
                    binding.tvStrikedMrpPrice.visibility = View.GONE
                } else {
                    if (hasStrikethroughSellerForCart(item)) {
                        if (item.total_free_amount == null || item.total_free_amount == "0") {
                            val strikeThroughPrice =
                                cartHelper.getItemRowPrice(item).toFloat()
                            val hasOfferPrice =
                                cartHelper.getRowTotalInclTax(item)!!.toFloat()
                            if (strikeThroughPrice != 0.0f) {
                                val discountPercentage =
                                    (strikeThroughPrice - hasOfferPrice).toString()
                            }
                        }
                        binding.tvStrikedMrpPrice.visibility = View.VISIBLE
                        // The strike flag is OR-ed into the existing paint flags, so the view's
                        // other flags stay set.
                        binding.tvStrikedMrpPrice.paintFlags =
                            binding.tvStrikedMrpPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        binding.tvStrikedMrpPrice.text = pricing.getItemPrice()
                    } else {
                        binding.tvStrikedMrpPrice.visibility = View.GONE
                    }
                }

                // Coil loads the image from the URL that CartUtils derives from the item.
                binding.imageViewProduct.load(cartHelper.getItemImageUrl(item))

                // Delete sends the whole item to the cart listener; the adapter does not remove
                // the row itself.
                binding.tvDelete.setOnClickListener {
                    listener.onCartItemsChanged(item)
                }
                binding.alternateProduct.setOnClickListener {
                    outOfStockListener.onNotifyRequested(productId)
                }
            }
        }
    }

    /**
     * The holder is an inner class so it can reach the adapter. It binds its own view, which has
     * to be the root of a CartOutofstockViewNewUxBinding.
     */
    inner class OutOfStockViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: CartOutofstockViewNewUxBinding = CartOutofstockViewNewUxBinding.bind(view)
    }

    /**
     * Of the two callbacks, only onNotifyRequested is called from this adapter.
     */
    interface OutOfStockListener {
        fun onItemChecked(position: Int)
        fun onNotifyRequested( productId: String)

    }


}
