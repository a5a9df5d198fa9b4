/*
 * Binds cart lines into rows showing name, image, units, price, promotion, stock and free-item
 * messages, and turns row actions into cart callbacks. Quantity changes come from the row's minus
 * and plus or from a bottom-sheet editor. They pass through steppedQuantity and then
 * sendCartUpdate, which hands the item id, the quantity value, the sku and a units label to
 * CartActionListener; delete calls onCartItemsChanged instead. During a bind, a line whose
 * quantity exceeds the first seller's stock is pushed back to that stock through the same path.
 * availableQty and the stored first-time stock flag carry state from one bind to later ones, so
 * the stock text depends on bind order.
 */
package app.cart.ui

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.CartItemBinding
import app.cart.pricing.CartItemPricing
import app.ui.adapter.CartActionListener
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.NumberFormatUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import kotlinx.coroutines.Dispatchers

/**
 * cartItems supplies the rows, while cartDetails is used only for the id lookup by item key; mode
 * 2 caps the row count at two.
 */
class CartProductAdapter(
    val context: Context,
    var cartDetails: CartDetailsResponse,
    var listener: CartActionListener,
    userColdState: UserColdState,
    var itemClickListener: ItemActionCallback<Any, HomeScreenEvent>,
    var mode: Int,
    var cartItems: List<CartItems>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the most recently opened quantity editor; its update button dismisses the sheet
     * through this field, so opening another sheet replaces the one it reaches.
     */
    var bottomSheet: BottomSheetDialog? = null

    /**
     * Persists the first-time stock-change flag, which onBindViewHolder writes when it corrects an
     * out-of-stock line and later reads to decide whether to show availableQty.
     */
    val preferences: Preferences =
        Preferences(context)

    /**
     * availableQty is set while one row binds and read while a later row binds, so a row's stock
     * text can depend on the row bound before it.
     */
    private var stockNotified = false
    private var availableQty = 0

    /**
     * Returns without calling the listener if the line has no id, product or sku. The Int argument
     * is forwarded unchanged as the listener's second argument; every caller here passes a
     * quantity, either from the editor, a stepped row value or a stock limit.
     */
    fun sendCartUpdate(position: Int, items: CartItems) {
        val id = items.id ?: return   // early return if null
        val product = items.product ?: return   // early return if null
        val sku = product.sku ?: return   // early return if null
        // The units label is resolved from the adapter's context on each call.
        val units = context.getString(R.string.units)
        listener.onCartItemUpdated(id, position, sku, units)
    }

    /**
     * [quantity] moved [steps] steps of the line's multiple piece per order, kept between one step
     * and the product's max sale quantity (the step and allocation a row's bind reads).
     */
    fun steppedQuantity(items: CartItems, quantity: Int, steps: Int): Int {
        val step = CartUtils.getMultiplePiecePerOrder(items)
        // Example with step 6 and max_sale_qty 20: 12 stepped down once gives 6, 18 stepped up
        // gives 24 and is capped to 20, and 6 stepped down gives 0 and is raised to 6. maxOf keeps
        // the upper bound at least the step, because coerceIn throws when its minimum exceeds its
        // maximum. A null product or max_sale_qty throws at the !!.
        return (quantity + steps * step).coerceIn(step, maxOf(step, items.product?.max_sale_qty!!.toInt()))
    }

    fun updateButtonConstraints(hasFreeProductText: Boolean, holder: CartItemViewHolder) {
        // Cloning copies every current constraint of detailsLayout, so only the stock text's top
        // anchor changes when the set is applied back at the end.
        val constraintSet = ConstraintSet()
        constraintSet.clone(holder.binding.detailsLayout)

        // Anchor the stock text below the free product text when it is shown, else below the unit text
        if (hasFreeProductText) {
            constraintSet.connect(
                holder.binding.stockLeftText.id,
                ConstraintSet.TOP,
                holder.binding.freeProductText.id,
                ConstraintSet.BOTTOM
            )
        } else {
            constraintSet.connect(
                holder.binding.stockLeftText.id,
                ConstraintSet.TOP,
                holder.binding.uomText.id,
                ConstraintSet.BOTTOM
            )
        }
        constraintSet.applyTo(holder.binding.detailsLayout)
    }

    /**
     * The two literals never match, so the else branch always runs. In mode 2 the count is at most
     * 2, capped by the size of cartItems.
     */
    override fun getItemCount(): Int {
        return if ("viup".equals("th", ignoreCase = true)) {
            if (cartItems.isNotEmpty()) cartItems.size else 0
        } else {
            // Example: five items in mode 2 show two rows, and one item shows one row; any other
            // mode shows all five.
            if (mode == 2) minOf(2, cartItems.size)
            else if (cartItems.isNotEmpty()) cartItems.size else 0
        }
    }

    /**
     * Binds the row views once per holder, so onBindViewHolder reuses the cached binding instead
     * of looking views up on each bind.
     */
    inner class CartItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: CartItemBinding = CartItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The binding made here only supplies its root view; the holder creates its own binding
        // from that root.
        val view =
            CartItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.newux_layout_cart_product_view,

                        parent,
                        false
                    )
            )
        return CartItemViewHolder(view.root)
    }

    /**
     * Positions stay within cartItems, as getItemCount caps mode 2 at the list size.
     * An empty list binds nothing and leaves the recycled view
     * unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only CartItemViewHolder.
        val cartHolder = holder as CartItemViewHolder
        val newCartItem = cartItems.toMutableList()
        if (newCartItem.isNotEmpty()) {
            val items = newCartItem[position]
            val pricing = CartItemPricing(items)
            val sellersList = items.product?.sellers  // may be null
            // The !! makes a non-null product and max_sale_qty a precondition of every bind, as
            // steppedQuantity also requires.
            val allocation = items.product?.max_sale_qty!!.toInt()
            val cartUtils = CartUtils

            cartUtils.getMultiplePiecePerOrder(items)

            // Format the quantity and look up the item ID
            val formattedQuantity = items.quantity?.let {
                NumberFormatUtils.formatWholeNumber(it.toDouble())
            }

            val itemKey = cartUtils.getItemKey(items)
            itemKey?.let {
                cartUtils.getItemIdBySku(cartDetails, itemKey)
            }

            // The quantity is captured once per bind. The editor's start value and the row's minus
            // and plus step from this snapshot until the row is bound again. A null quantity
            // throws here.
            val amount = items.quantity!!.toDouble()
            cartHolder.binding.uomText.text = cartUtils.formatQuantityInUnits(
                items,
                context
            )

            cartHolder.binding.productName.text = cartUtils.getItemName(items)

            // The amount is compared as text, so only the exact string "0" or an empty or null
            // value hides the free-product note.
            if (!items.total_free_amount.isNullOrEmpty() && items.total_free_amount != "0") {
                cartHolder.binding.freeProductText.visibility = View.VISIBLE
                cartHolder.binding.freeProductText.text =
                    " + ${context.getString(R.string.free_product_text)}"
            } else {
                cartHolder.binding.freeProductText.visibility = View.GONE
            }

            // Coil loads the image URL, with its work dispatched on the IO dispatcher.
            cartHolder.binding.productImage.load(cartUtils.getItemImageUrl(items)) {
                dispatcher(Dispatchers.IO)
            }

            // Bind price data
            cartHolder.binding.totalPrice.text = pricing.getRowTotal()

            // Branches are tried in order. Equal row total and item price text picks the plain
            // price even if a strikethrough seller exists; otherwise a strikethrough seller shows
            // both prices, and anything else falls back to the plain price.
            when {

                //1. Display only total MRP
                pricing.getRowTotal() == pricing.getItemPrice() -> {
                    cartHolder.binding.promotionText.visibility = View.GONE
                    cartHolder.binding.strikedMrpPrice.visibility = View.GONE
                    cartHolder.binding.totalPrice.contentDescription =
                        "${context.getString(R.string.product_price_is)}${pricing.getRowTotal()}"
                }

                //2. Both striked and final MRP
                AppUtils2.hasStrikethroughSellerForCart(items) -> {
                    // Example: rowPrice "120" and rowTotal "90" give a difference of "30.0", shown
                    // through formatCurrency as the promotion amount. A null rowTotal counts as
                    // 0.0, a rowPrice of 0 yields "0.00", which hides the promotion text, and a
                    // null rowPrice throws at the !! below.
                    val rowPrice = cartUtils.getItemRowPrice(items)
                    val rowTotal = cartUtils.getRowTotalInclTax(items)

                    val rowPriceValue = rowPrice!!.toFloat()
                    val rowTotalValue = (rowTotal ?: "0.0").toFloat()
                    val priceDifference = if (rowPriceValue != 0f) {
                        (rowPriceValue - rowTotalValue).toString()
                    } else {
                        "0.00"
                    }

                    val discount = (priceDifference.toFloat() / rowPrice.toFloat()) * 100
                    val discountValue = NumberFormatUtils
                        .floorToCentsFloat(discount).toFloat()

                    String.format("%.1f", discountValue)
                    // A zero difference, including the "0.00" fallback, hides the text.
                    if (priceDifference.toFloat() == 0f) {
                        AppUtils2.gone(cartHolder.binding.promotionText)
                    } else {
                        AppUtils2.visible(cartHolder.binding.promotionText)
                        cartHolder.binding.promotionText.text =
                            String.format(
                                context.getString(R.string.promotions_product_text),
                                MarketConstants.formatCurrency(priceDifference.toDouble())
                            )
                    }
                    cartHolder.binding.promotionText.isVisible = priceDifference.toFloat() != 0f
                    cartHolder.binding.strikedMrpPrice.visibility = View.VISIBLE
                    with(cartHolder.binding.strikedMrpPrice) {
                        contentDescription =
                            "${context.getString(R.string.original_price_is)}${pricing.getItemPrice()}"
                        // The OR keeps the existing paint flags and adds strikethrough.
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        text = pricing.getItemPrice()
                    }
                    cartHolder.binding.totalPrice.contentDescription =
                        "${context.getString(R.string.discounted_price_is)}${pricing.getRowTotal()}"
                }

                //3. Display only total MRP
                else -> {
                    cartHolder.binding.promotionText.visibility = View.GONE
                    cartHolder.binding.strikedMrpPrice.visibility = View.GONE
                    cartHolder.binding.totalPrice.contentDescription =
                        "${context.getString(R.string.product_price_is)}${pricing.getRowTotal()}"
                }
            }

            cartHolder.binding.editText.setOnClickListener {// opens the +/- quantity popup
                // A new dialog is built on each tap and stored in bottomSheet, which the update
                // and close handlers reach.
                bottomSheet = BottomSheetDialog(context)
                val view = LayoutInflater.from(context).inflate(R.layout.layout_edit_quantity, null)
                // Minus and plus step the quantity shown, update sends it to the cart, close
                // dismisses the sheet.
                val quantity = view.findViewById<TextView>(R.id.tvQuantity)
                // The editor starts from the bound quantity as a whole number.
                quantity.text = amount.toInt().toString()
                view.findViewById<View>(R.id.imgMinus).setOnClickListener {
                    // Each tap reads the number currently shown, so taps accumulate. With step 6
                    // and a start of 12, two plus taps show 18 and then 24, limited by
                    // steppedQuantity's cap.
                    quantity.text = steppedQuantity(items, quantity.text.toString().toInt(), -1).toString()
                }
                view.findViewById<View>(R.id.imgPlus).setOnClickListener {
                    quantity.text = steppedQuantity(items, quantity.text.toString().toInt(), 1).toString()
                }
                view.findViewById<View>(R.id.btn_update).setOnClickListener {
                    bottomSheet?.dismiss()
                    // The number shown in the sheet goes to sendCartUpdate as is, without passing
                    // through steppedQuantity again.
                    sendCartUpdate(quantity.text.toString().toInt(), items)
                }
                view.findViewById<View>(R.id.iv_close).setOnClickListener(ActionClickListener2(this, 0))
                bottomSheet?.setCancelable(true)
                bottomSheet?.setContentView(view)
                bottomSheet?.show()
            }
            // The row's minus and plus send the line's quantity a step down or up.
            cartHolder.binding.minusImage.setOnClickListener { sendCartUpdate(steppedQuantity(items, amount.toInt(), -1), items) }
            cartHolder.binding.plusImage.setOnClickListener { sendCartUpdate(steppedQuantity(items, amount.toInt(), 1), items) }

            //stock check
            val isOutOfStock = when {
                // Products with a seller-specific stock limit
                items.product?.sellers?.firstOrNull()?.sellerOnlyXLeftInStock != null ->
                    items.product?.sellers?.firstOrNull()?.sellerOnlyXLeftInStock!!.toFloat() != 0f &&
                            items.quantity!! > items.product?.sellers?.firstOrNull()?.sellerOnlyXLeftInStock!!.toFloat()

                // Other products with valid seller quantities
                items.product?.sellers?.isNotEmpty() == true &&
                        items.product?.sellers?.firstOrNull()?.sellerStockQty != null &&
                        cartUtils.getSellerAvailableQtyForCart(items).toFloat() != 0f ->
                    items.quantity!!.toFloat() > cartUtils.getSellerAvailableQtyForCart(items)
                // Handle all other cases
                else -> false
            }

            // isOutOfStock example: a seller limit of 5 with quantity 8 is out of stock. A limit
            // of 0 selects the first branch and yields false without reaching the
            // available-quantity check. With no limit, quantity 10 against an available 6 is out
            // of stock, while an available 0 falls to false. stockNotified is reset here so it
            // reflects only this row.
            stockNotified = false
            if (isOutOfStock) {
                // A non-zero seller-specific limit is sent, else the available quantity.
                if (items.product?.sellers?.firstOrNull()?.sellerOnlyXLeftInStock?.let { it != 0 } == true) {
                    // Remember that the stock change message has been shown
                    preferences.storeFirstTimeStockChange("firstTime")
                    // Example: a limit of 5 with quantity 8 sends 5, shrinking the line to the
                    // stock limit during the bind.
                    sendCartUpdate(
                        items.product?.sellers?.get(0)?.sellerOnlyXLeftInStock!!,
                        items
                    )
                } else if (!items.product?.sellers.isNullOrEmpty()) {
                    // Remember that the stock change message has been shown
                    preferences.storeFirstTimeStockChange("firstTime")
                    // availableQty is still the value saved by an earlier bind, because this row's
                    // own value is stored further down; before any seller row has been bound it is
                    // 0.
                    sendCartUpdate(availableQty, items)
                }
                // Set whichever branch ran, so the stock text block below runs for every
                // out-of-stock row.
                stockNotified = true
            }

            // True when the first seller has a positive limit; a row can show stock text from this
            // alone even when its quantity is within stock.
            val stockIsLeft =
                !items.product?.sellers.isNullOrEmpty() && items.product?.sellers?.get(0)?.sellerOnlyXLeftInStock != null &&
                        items.product?.sellers?.get(0)?.sellerOnlyXLeftInStock!! > 0

            // stockNotified is set only while an out-of-stock row binds.
            if (stockIsLeft || stockNotified) {
                // A non-zero limit takes priority and is shown through the stock_left_text format.
                if (sellersList?.firstOrNull()?.sellerOnlyXLeftInStock?.let { it != 0 } == true) {
                    cartHolder.binding.stockLeftText.text = String.format(
                        context.getString(R.string.stock_left_text),
                        sellersList?.get(0)?.sellerOnlyXLeftInStock!!
                    )
                    cartHolder.binding.uomText.text =
                        cartUtils.formatQuantityInUnits(
                            items,
                            context
                        )

                    cartHolder.binding.stockLeftText.visibility = View.VISIBLE
                    updateButtonConstraints(
                        holder.binding.freeProductText.isVisible,
                        holder
                    )
                } else if (!sellersList.isNullOrEmpty() && sellersList.firstOrNull()?.sellerStockQty != null &&
                    sellersList.firstOrNull()?.sellerStockQty.toString()
                        .isNotEmpty() && availableQty != 0
                ) {
                    // This is a case-sensitive match against the flag stored during an
                    // out-of-stock correction; the raw availableQty number is shown without a
                    // format.
                    if (preferences.firstTimeStockChange.equals("firstTime", false)) {
                        cartHolder.binding.stockLeftText.text = availableQty.toString()
                        cartHolder.binding.uomText.text = cartUtils.formatQuantityInUnits(
                            items,
                            context
                        )
                        cartHolder.binding.stockLeftText.visibility = View.VISIBLE
                        updateButtonConstraints(
                            holder.binding.freeProductText.isVisible,
                            holder
                        )
                    }
                }
            } else {// Handle when stockIsLeft or stockNotified is false
                // Hiding the stock text also covers rows recycled from one that showed it.
                cartHolder.binding.stockLeftText.visibility = View.GONE
            }

            // Delete removes the row's line, as the out-of-stock row's delete does.
            cartHolder.binding.deleteText.setOnClickListener {
                AppUtils2.generateRemoveCartItem()
                // The whole line is passed, not its id or position.
                listener.onCartItemsChanged(items)
            }

            // Stored after this row's stock checks, so it feeds the next bound row's out-of-stock
            // correction and stock text, not this one's.
            if (items.product?.sellers?.isNotEmpty() == true) {
                availableQty = cartUtils.getSellerAvailableQtyForCart(items).toInt()
            }

            // The text is cleared as well as hidden, so a recycled row keeps no earlier message.
            if (!items.afptc_promo_cart_msg.isNullOrEmpty()) {
                cartHolder.binding.freeItemMessage.visibility = View.VISIBLE
                cartHolder.binding.freeItemMessage.text = items.afptc_promo_cart_msg!!.toString()
            } else {
                cartHolder.binding.freeItemMessage.visibility = View.GONE
                cartHolder.binding.freeItemMessage.text = ""
            }
        }
    }
}
