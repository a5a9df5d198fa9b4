/*
 * Shows one quantity-editor row for each unit-of-measure label in uomList (units, cases, shrinks)
 * for a single product, or for the variant of a configurable product picked by the field position.
 * onBindViewHolder fills each row's editor from the loaded cart, or from the stored piece counts
 * when no cart is loaded. It then sets the editor's minimum and step, attaches the click and value
 * listeners, and binds the price labels. Edits go through updateQuantity, which stores pieces per
 * row in unitQty, caseQty and shrinkQty, reports the row's own count to UomClickListener, and
 * enables plus only while the summed pieces stay under the sale limit. updateCartDetails swaps in
 * a new cart and rebinds every row.
 */
package app.cart.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuantityEditorBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Attributes
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX
import com.mobile.gro247.newux.view.quantityeditor.VNQuantityEditorNEWUX
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.NumberFormatUtils
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import kotlin.jvm.internal.Ref

/**
 * The adapter position is only an index into uomList and picks the row's label. Every variant,
 * case-size and shrink-size lookup uses the constructor field position instead. Rows are matched
 * by string equality against unitLabel, caseLabel and shrinkLabel, so a label equal to none of
 * them gets no quantity handling.
 */
class QuantityAdapter(
    val context: Context,
    var uomList: MutableList<String>,
    var items: Items,
    listener: VNProductCardActivityNEWUX,
    var cartDetails: CartDetailsResponse?,
    var position: Int,
    var uomClickListener: UomClickListener,
    userColdState: UserColdState,
    var regularPrice: Double,
    var finalPrice: Double
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Qty state
    var unitQty = 0
    /**
     * caseQty and shrinkQty hold pieces, not pack counts: updateQuantity multiplies by the pack
     * size and onBindViewHolder divides back, so 3 cases of 12 are stored as 36.
     */
    var caseQty = 0
    var shrinkQty = 0

    private val cartQtyMap = HashMap<String, Int>()
    /**
     * Read on every bind to decide whether the editor starts disabled.
     */
    val preferences  = Preferences(context)

    /**
     * Resolved once from resources; uomList entries must equal these strings exactly to be
     * recognised as a unit, case or shrink row.
     */
    var unitLabel: String  = context.getString(R.string.units)
    var caseLabel: String  = context.getString(R.string.cases)
    var shrinkLabel: String = context.getString(R.string.shrinks)

    /**
     * Each callback receives the count in that row's own unit, such as 2 cases, not the piece
     * total kept in caseQty.
     */
    interface UomClickListener {
        fun onUnitChanged  (quantity: Int)
        fun onCaseChanged  (quantity: Int)
        fun onShrinkChanged(quantity: Int)
    }

    /**
     * Binds the inflated row view so the editor and price labels can be reached by field.
     */
    inner class QuantityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: QuantityEditorBinding = QuantityEditorBinding.bind(itemView)
    }

    // ----------------------------------------------------------
    // Quantity step (min order)
    // ----------------------------------------------------------
    fun getQuantityStep(items: Items, originalPosition: Int, uomPosition: Int, holder: QuantityViewHolder): Int {
        // A stored minimum of 0 is treated as 1 for the step. The raw value still goes to the
        // editor's minPieceQty in onBindViewHolder.
        var minPiecePerOrder = getMinPiecePerOrder(items)
        val piecePerOrder = getMinPiecePerOrder(items)
        if (piecePerOrder == 0) minPiecePerOrder = 1

        // Reads multiple_piece_per_order from the first attribute of the selected variant, or of
        // the product itself, and falls back to 1 when there is no attribute list or its first
        // entry is null.
        val multiplePiecePerOrder = if ("ConfigurableProduct" == items.__typename) {
            val variantList = ProductItemUtils.getVariantList(items)
            if (variantList[position].product.attributesItem != null && (variantList[position].product.attributesItem as MutableList<*>)[0] != null) {
                ((variantList[position].product.attributesItem as MutableList<*>)[0] as Attributes).multiple_piece_per_order
                (((variantList[position].product.attributesItem as MutableList<*>)[0]) as Attributes).multiple_piece_per_order
            } else 1
        } else {
            if (items.attributesItem != null && items.attributesItem[0] != null) {
                items.attributesItem[0].multiple_piece_per_order
                items.attributesItem[0].multiple_piece_per_order
            } else 1
        }

        val quantity: Int

        // Unit row: the first step jumps to the minimum order, and later steps use the multiple.
        // With minimum 6 and multiple 2, an empty editor steps by 6; once the SKU is in the cart
        // or the editor shows a positive number, it steps by 2.
        if (uomList[uomPosition] == unitLabel) {
            holder.binding.maxQtyText.visibility = View.VISIBLE
            holder.binding.maxQtyText.text = String.format(context.getString(R.string.multiple_quantity_text), multiplePiecePerOrder)

            var isInCart = false
            if (cartDetails != null) {
                if ("ConfigurableProduct" == this.items.__typename) {
                    // The SKU search runs only when the cart quantity for this product or variant
                    // is not zero; otherwise isInCart stays false.
                    if (java.lang.String.valueOf(getCartQuantity()) != "0") {
                        isInCart = ProductItemUtils.isSkuInCart(cartDetails!!, ProductItemUtils.getVariantList(this.items).get(position).product.sku)
                    }
                } else {
                    if (java.lang.String.valueOf(getCartQuantity()) != "0") {
                        // Simple product: it counts as in the cart when any cart line has a
                        // non-null SKU equal to the product SKU.
                        val skuParent = this.items.sku
                        val cartItems = cartDetails!!.data?.customerCart?.items
                        cartItems?.forEach { item ->
                            if (item?.product?.sku != null && skuParent == item.product?.sku) {
                                isInCart = true
                            }
                        }
                    }
                }
            }

            quantity = if (isInCart) multiplePiecePerOrder
            else if (holder.binding.quantityEditorVn.getNumber() != null && holder.binding.quantityEditorVn.getNumber().length > 0 && holder.binding.quantityEditorVn.getNumber().toInt() > 0)
                multiplePiecePerOrder
            else minPiecePerOrder
        } else if (uomList[uomPosition] == caseLabel) {
            // Case row: the minimum order in pieces is divided by the case size with integer
            // division and clamped to at least 1. With minimum 24 and 12 per case the step is 2;
            // with minimum 10 and 12 per case, 0 becomes 1. When the minimum is 1, the modulo also
            // yields 1, or 0 clamped to 1.
            quantity = if (minPiecePerOrder > 1) {
                minPiecePerOrder / ProductItemUtils.getItemsPerCase(items, originalPosition)
            } else {
                minPiecePerOrder % ProductItemUtils.getItemsPerCase(items, originalPosition)
            }.coerceAtLeast(1)
        } else if (uomList[uomPosition] == shrinkLabel) {
            // Shrink row: same rule as the case row, using the shrink size.
            quantity = if (minPiecePerOrder > 1) {
                minPiecePerOrder / ProductItemUtils.getItemsPerShrink(items, originalPosition)
            } else {
                minPiecePerOrder % ProductItemUtils.getItemsPerShrink(items, originalPosition)
            }.coerceAtLeast(1)
        } else quantity = 1

        return quantity
    }

    // ----------------------------------------------------------
    // Cart quantity for the product or the selected variant
    // ----------------------------------------------------------
    fun getCartQuantity(): Int? {
        // For a configurable product, the cart is searched by the SKU of the variant at position;
        // otherwise by the product SKU. The variants are copied into a new list before indexing.
        return if ("ConfigurableProduct" == items.__typename) {
            CartUtils.getItemQuantityExcludingPromo(
                cartDetails,
                ArrayList<Variants>().apply { addAll(items.variants) }.get(position).product.sku
            )
        } else {
            CartUtils.getItemQuantityExcludingPromo(cartDetails, items.sku)
        }
    }

    // ----------------------------------------------------------
    // Update quantity (fires UomClickListener callbacks)
    // ----------------------------------------------------------
    fun updateQuantity(
        uomPosition: Int,
        quantity: Int,
        holder: QuantityViewHolder,
        quantityEditorVn: VNQuantityEditorNEWUX
    ) {
        // Unit quantities are stored as they are, while case and shrink counts are converted to
        // pieces. For example, 2 cases of 12 store caseQty 24, and the listener receives 2.
        when (uomList[uomPosition]) {
            unitLabel -> {
                unitQty = quantity                          // store
                uomClickListener.onUnitChanged(quantity)
            }
            caseLabel -> {
                caseQty = ProductItemUtils.getItemsPerCase(items, position) * quantity
                uomClickListener.onCaseChanged(quantity)
            }
            shrinkLabel -> {
                shrinkQty = ProductItemUtils.getItemsPerShrink(items, position) * quantity
                uomClickListener.onShrinkChanged(quantity)
            }
        }

        // re-evaluate plus button max
        val totalQty = unitQty + caseQty + shrinkQty
        // Plus stays enabled only while the total of pieces across all rows is strictly below the
        // limit. A hot product with both frequency and availableLimit set uses availableLimit; any
        // other case uses max_sale_qty of the variant or product. With a limit of 50, 20 units
        // plus 24 case pieces gives 44 and keeps plus on, while exactly 50 turns it off.
        holder.binding.quantityEditorVn.plusImageView.isEnabled = if (items.isHotProduct) {
            if (items.frequency.isNullOrEmpty() || items.availableLimit.isNullOrEmpty())
                totalQty < if ("ConfigurableProduct" == items.__typename)
                    ArrayList<Variants>().apply { addAll(items.variants) }.get(position).product.max_sale_qty
                else items.max_sale_qty
            else totalQty < items.availableLimit.toInt()
        } else totalQty < if ("ConfigurableProduct" == items.__typename)
            ArrayList<Variants>().apply { addAll(items.variants) }.get(position).product.max_sale_qty
        else items.max_sale_qty
    }

    // ----------------------------------------------------------
    // bindPrices - price labels for the selected UoM
    // ----------------------------------------------------------
    @SuppressLint("SetTextI18n")
    fun bindPrices(
        items: Items,
        holder: QuantityViewHolder,
        quantity: Int,
        regularPrice: Double,
        finalPrice: Double
    ) {
        // quantity multiplies the per-piece prices: 1 on the unit row, or the case or shrink size
        // on those rows, so pack rows show the pack total.
        val binding = holder.binding

        // A configurable product takes its prices, tiers and sellers from the variant at position.
        // A simple product uses the regularPrice and finalPrice arguments.
        if ("ConfigurableProduct" == items.__typename) {
            val helper = ProductItemUtils.helper
            val variantRegularPrice = helper.getRegularPrice(items, position)
            val variantFinalPrice = helper.getFinalPrice(items, position)
            val isStrikeTrue = variantRegularPrice > variantFinalPrice
            val priceTiers = helper.getVariantList(items)
                .get(position).product.price_tiers
            val hasStrikeThroughPrice = com.mobile.gro247.utility.AppUtils2.hasStrikethroughForSellers(helper.getVariantList(items)
                ?.get(position)
                ?.product
                ?.sellers)

            // A struck-through regular price is drawn only when the sellers allow it and the
            // regular price exceeds the final price. The struck text is quantity times the
            // variant's regular price.
            if (hasStrikeThroughPrice && isStrikeTrue) {
                binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))
                binding.unitsStrikedPriceText.paintFlags =
                    binding.unitsStrikedPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.unitsStrikedPriceText.text = MarketConstants.formatPriceWithSymbol(
                    quantity * ProductItemUtils.getVariantList(items).get(position).product.price_range.minimum_price.regular_price.value!!
                )
            } else if (variantRegularPrice == variantFinalPrice) {
                if (priceTiers != null && priceTiers.isNotEmpty()) {
                    val activePricingTiers = priceTiers.filter { it.quantity > 1 }
                    if (activePricingTiers.isNotEmpty()) {
                        binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))
                    } else {
                        binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))
                    }
                } else {
                    binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))
                }
                binding.unitsStrikedPriceText.visibility = View.GONE
            } else {
                binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))
                binding.unitsStrikedPriceText.visibility = View.GONE
            }

            // The main label is quantity times the variant final price after formatWholeNumber.
            // For example, a case of 12 at 10,000 shows 120,000.
            binding.unitsPriceText.text = MarketConstants.formatPriceWithSymbol(
                quantity * NumberFormatUtils.formatWholeNumber(
                    ArrayList<Variants>().apply { addAll(items.variants) }.get(position).product.price_range.minimum_price.final_price.value!!
                ).toDouble()
            )
        } else {
            val hasStrikeThroughPrice = com.mobile.gro247.utility.AppUtils2.hasStrikethroughForSellers(items.sellers)
            // The strike condition is regularPrice minus finalPrice above zero, with the same
            // sellers check as the variant branch.
            if (hasStrikeThroughPrice && (regularPrice - finalPrice > 0)) {
                binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))
                binding.unitsStrikedPriceText.paintFlags =
                    binding.unitsStrikedPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.unitsStrikedPriceText.text = MarketConstants.formatPriceWithSymbol(quantity * regularPrice)
            } else if (regularPrice == finalPrice) {
                val priceTiers = items.price_tiers
                if (priceTiers != null && priceTiers.isNotEmpty()) {
                    val activePricingTiers = items.price_tiers.filter { it.quantity > 1 }
                    if (activePricingTiers.isNotEmpty()) {
                        binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))
                    } else {
                        binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))
                    }
                } else {
                    binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))
                }
                binding.unitsStrikedPriceText.visibility = View.GONE
            } else {
                binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))
                binding.unitsStrikedPriceText.visibility = View.GONE
            }
            // This branch formats with MarketConstants.formatAmount, while the configurable branch
            // uses formatPriceWithSymbol.
            binding.unitsPriceText.text = MarketConstants.formatAmount(
                quantity * NumberFormatUtils.formatWholeNumber(finalPrice).toDouble()
            )
        }
        // The conversion line is filled with 1 and the case size on every row, including unit and
        // shrink rows.
        binding.caseConversionText.text = String.format(
            context.getString(R.string.case_conversion_vi),
            1,
            ProductItemUtils.getItemsPerCase(items, position)
        )
    }

    /**
     * Returns min_piece_per_order from the first attribute of the selected variant or of the
     * product, or 1 when the list or its first entry is null. A stored 0 is returned as 0.
     */
    fun getMinPiecePerOrder(items: Items): Int {
        if ("ConfigurableProduct" == items.__typename) {
            val variantList = ProductItemUtils.getVariantList(items)
            if (variantList[position].product.attributesItem != null && (variantList[position].product.attributesItem as MutableList<*>)[0] != null) {
                ((variantList[position].product.attributesItem as MutableList<*>)[0] as Attributes).min_piece_per_order
                return (((variantList[position].product.attributesItem as MutableList<*>)[0]) as Attributes).min_piece_per_order
            }
        } else {
            if (items.attributesItem != null && items.attributesItem[0] != null) {
                items.attributesItem[0].min_piece_per_order
                return items.attributesItem[0].min_piece_per_order
            }
        }
        return 1
    }

    /**
     * currentQty is a piece count that ProductItemUtils turns into this row's unit. The editor
     * number is then read back and passed through updateQuantity, so the stored piece totals, the
     * listener and the plus button follow the cart. The shrink row is always reset to 0 here.
     */
    fun applyCartQuantity(uomPosition: Int, quantityEditorVn: VNQuantityEditorNEWUX, currentQty: String, holder: QuantityViewHolder) {
        when (uomList[uomPosition]) {
            unitLabel -> {
                quantityEditorVn.setNumber(ProductItemUtils.getRemainingUnits(items, currentQty.toInt(), position).toString(), false)
                quantityEditorVn.getNumber().apply { updateQuantity(uomPosition, toInt(), holder, quantityEditorVn) }
            }
            caseLabel -> {
                quantityEditorVn.setNumber(ProductItemUtils.getCaseCount(items, currentQty.toInt(), position).toString(), false)
                quantityEditorVn.getNumber().apply { updateQuantity(uomPosition, toInt(), holder, quantityEditorVn) }
            }
            shrinkLabel -> {
                quantityEditorVn.setNumber("0", false)
                quantityEditorVn.getNumber().apply { updateQuantity(uomPosition, toInt(), holder, quantityEditorVn) }
            }
        }
    }

    // ----------------------------------------------------------
    // onBindViewHolder
    // ----------------------------------------------------------
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, originalPosition: Int) {
        // originalPosition is the row index into uomList, and it is passed on as the uomPosition
        // of the helper methods.
        val quantityHolder = holder as QuantityViewHolder
        val binding = quantityHolder.binding
        // The step is kept in a mutable box shared with QuantityEditorCallback, so the callback
        // sees the value computed below.
        val quantityStep = Ref.IntRef()
        quantityStep.element = 1

        // FOS login without a placed order keeps the editor disabled
        if (preferences.isFOSLogin && preferences.getISPlaceOrderClicked() != true) {
            // The disabled path leaves the editor's number untouched. The step, listeners and
            // prices are still bound further down.
            binding.quantityEditorVn.plusImageView.isEnabled = false
            binding.quantityEditorVn.minusImageView.isEnabled = false
            binding.quantityEditorVn.quantityTextView.isEnabled = false
        } else {
            binding.quantityEditorVn.plusImageView.isEnabled = true
            binding.quantityEditorVn.minusImageView.isEnabled = true

            // The editor accepts values from 0 to 100000; the sale limit is applied separately
            // through the plus button in updateQuantity.
            binding.quantityEditorVn.setRange(0, 100000)

            // Restore cart quantity or the stored quantity
            if (cartDetails != null) {
                // A non-zero cart quantity is spread into this row through applyCartQuantity.
                // Otherwise the row is reset to 0 the same way.
                val tmpCartQty = getCartQuantity()
                if (tmpCartQty != 0) {
                    applyCartQuantity(originalPosition, binding.quantityEditorVn, tmpCartQty.toString(), quantityHolder)
                } else {
                    binding.quantityEditorVn.plusImageView.isEnabled = false
                    applyCartQuantity(originalPosition, binding.quantityEditorVn, "0", quantityHolder)
                }
            } else {
                // With no cart loaded, the row shows the locally stored value. Case and shrink
                // rows convert the stored piece counts back to case and shrink counts here.
                when (uomList[originalPosition]) {
                    // Case and shrink rows use integer division of the stored pieces, so a
                    // remainder is dropped: 30 pieces at 12 per case shows 2.
                    unitLabel   -> binding.quantityEditorVn.setNumber(unitQty.toString(),   false)
                    caseLabel   -> binding.quantityEditorVn.setNumber((caseQty / ProductItemUtils.getItemsPerCase(items, position)).toString(),   false)
                    shrinkLabel -> binding.quantityEditorVn.setNumber((shrinkQty / ProductItemUtils.getItemsPerShrink(items, position)).toString(), false)
                }
            }
        }

        // Wire quantity changes
        binding.quantityEditorVn.minPieceQty = getMinPiecePerOrder(items)
        // The unit step depends on the editor's current number, so it is computed only after that
        // number has been restored above.
        quantityStep.element = getQuantityStep(items, position, originalPosition, quantityHolder)
        binding.quantityEditorVn.stepQty     = quantityStep.element
        // Both listeners get the adapter and the row index so their changes can reach
        // updateQuantity and getQuantityStep for this row.
        binding.quantityEditorVn.setOnClickListener(
            QuantityEditorCallback(binding, quantityStep, this, originalPosition, quantityHolder))
        binding.quantityEditorVn.setOnValueChangeListener(
            VNValueChangeListenerImpl(binding, this, originalPosition, quantityHolder))

        // Populate UoM display
        val productItems = items
        // The unit label is compared through the same resource string that unitLabel holds. The
        // unit row prices 1 piece, while the case and shrink rows pass their pack size as the
        // multiplier.
        when (uomList[originalPosition]) {
            context.getString(R.string.units) -> {
                quantityHolder.binding.unitsTitleText.text = uomList[originalPosition]
                quantityHolder.binding.unitsCountText.visibility = View.GONE
                bindPrices(productItems, quantityHolder, 1, regularPrice, finalPrice)
            }
            caseLabel -> {
                quantityHolder.binding.unitsTitleText.text = uomList[originalPosition]
                quantityHolder.binding.unitsCountText.text = String.format(
                    context.getString(R.string.th_ux_unit_count),
                    ProductItemUtils.getItemsPerCase(productItems, position))
                bindPrices(productItems, quantityHolder,
                    ProductItemUtils.getItemsPerCase(productItems, position),
                    regularPrice, finalPrice)
            }
            shrinkLabel -> {
                quantityHolder.binding.unitsTitleText.text = uomList[originalPosition]
                quantityHolder.binding.unitsCountText.text = String.format(
                    context.getString(R.string.th_ux_unit_count),
                    ProductItemUtils.getItemsPerShrink(productItems, position))
                bindPrices(productItems, quantityHolder,
                    ProductItemUtils.getItemsPerShrink(productItems, position),
                    regularPrice, finalPrice)
            }
        }

        // Hot product with no available limit left
        if (items.isHotProduct
                && !items.availableLimit.isNullOrEmpty() && items.availableLimit.toInt() == 0) {
            // This runs last, so a hot product with an available limit of exactly 0 keeps both
            // buttons off whatever was set above.
            binding.quantityEditorVn.plusImageView.isEnabled = false
            binding.quantityEditorVn.minusImageView.isEnabled = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates the row layout; QuantityViewHolder binds the returned root again to reach its
        // views.
        return QuantityViewHolder(
            QuantityEditorBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.activity_product_card_quantity_view_new_ux_vn, parent, false)
            ).root
        )
    }

    /** A new cart from the server: the rows show its quantities again. */
    fun updateCartDetails(cartDetails: CartDetailsResponse) {
        // Rebinding every row makes each one call getCartQuantity on the new cart and reapply it
        // through applyCartQuantity.
        this.cartDetails = cartDetails
        notifyDataSetChanged()
    }

    /**
     * There is one row per unit-of-measure label.
     */
    override fun getItemCount(): Int = uomList.size
}
