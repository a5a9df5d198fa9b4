/*
 * Shows one row per unit-of-measure label in uomList, each with a quantity editor and a price. The
 * labels are matched against the units, cases and shrinks strings. The row data comes from the
 * product or, for configurable products, from its variant at position. Rows are seeded from the
 * cart quantity when cartDetails is present, or from the adapter's own counters otherwise. Editor
 * callbacks go through resetItems, which reprices the row and calls updateQuantityLimits; that
 * method stores the row's count in units, reports the row count to uomClickListener, and enables
 * plus only while the summed units stay below max_sale_qty.
 */
package app.cart.ui

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.UxProductCardBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.newux.view.productcard.ProductCardActivityNEWUX
import com.mobile.gro247.newux.view.quantityeditor.QuantityEditorNEWUX
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.NumberFormatUtils
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.view.home.UserColdState

/**
 * Adapter whose rows share product, position and prices. position indexes the variant list for
 * configurable products. regularPrice and finalPrice price only non-configurable products. When a
 * cart is present, bindQuantityEditor casts context to ProductCardActivityNEWUX, so any other
 * non-null Context type throws there.
 */
class ProductQuantityAdapter(
    private val context: Context,
    private var uomList: List<String>,
    private var items: Items,
    private var listener: ProductCardActivityNEWUX,
    private var cartDetails: CartDetailsResponse?, private var position: Int,
    var uomClickListener: ProductQuantityAdapter.QuantityChangeListener, private val userColdState: UserColdState,
    private var regularPrice: Double, private var finalPrice: Double

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Running totals kept in units, not in each row's own measure: cases and shrinks are stored as
     * count times pack size, so 2 cases of 12 are kept as 24. The three are summed against
     * max_sale_qty, which ties every row's plus limit to the others.
     */
    private var unitsCount = 0
    private var casesCount = 0
    private var shrinksCount = 0
    private val productCountMap = HashMap<String?, Double?>()
    /**
     * Rows pick their behaviour by string equality between these resource labels and the uomList
     * entries. A uomList entry that matches none of them gets no price, no counter update and an
     * increment of 1.
     */
    private var unitsLabel = context.getString(R.string.units)
    private var casesLabel = context.getString(R.string.cases)
    private var shrinksLabel = context.getString(R.string.shrinks )


    /**
     * Holds the view binding for one row; onBindViewHolder reaches every widget through it.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var binding = UxProductCardBinding.bind(itemView)
    }

    /**
     * Callbacks receive the count in the row's own measure, not in units. For example, 2 cases
     * gives onCasesChanged(2), while casesCount holds 24 when a case has 12 units.
     */
    interface QuantityChangeListener {
        fun onShrinksChanged(count: Int)

        fun onUnitsChanged(count: Int)

        fun onCasesChanged(count: Int)
    }

    /**
     * The row is inflated without being attached, because RecyclerView adds the returned view to
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val attachedRoot = false

        return ItemViewHolder(
            UxProductCardBinding.bind(
                layoutInflater
                    .inflate(
                        R.layout.activity_product_card_quantity_view_new_ux,
                        parent,
                        attachedRoot
                    )
            ).root
        )
    }

    /**
     * There is exactly one row per uomList entry, in list order, and index is used to read that
     * entry back in every handler.
     */
    override fun getItemCount() = uomList.size

    /**
     * Binding first resets the editor state and seeds its number, then sets the step and
     * listeners, and finally sets the title and price. These steps follow that order, so a later
     * step can overwrite button states set by an earlier one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val itemHolder = holder as ItemViewHolder
        val binding = (holder).binding
        binding.quantityEditor.plusButton.isEnabled = true
        binding.quantityEditor.minusButton.isEnabled = true
        binding.quantityEditor.plusButton.contentDescription = context.getString(R.string.quantity_increase)
        binding.quantityEditor.minusButton.contentDescription = context.getString(R.string.quantity_decrease)
        binding.quantityEditor.maxValue
        // The quantity typed or stepped into the editor is limited to the range 0 to 100000.
        binding.quantityEditor.setRange(0, 100000)


        cartDetails?.let {
            // The quantity is read for the selected variant's sku or the product's sku, excluding
            // promotional lines. A zero means the item is not in the cart, and the row is then
            // seeded with "0".
            val skuQuantity = getCartQuantity()
            if (skuQuantity != 0) {
                bindQuantityEditor(index, binding.quantityEditor, skuQuantity.toString(),itemHolder)
            }else{
                binding.quantityEditor.plusButton.isEnabled = false
                bindQuantityEditor(index, binding.quantityEditor,"0",itemHolder)
            }
        } ?: kotlin.run {
            // With no cart, each row is restored from the adapter's own counters; case and shrink
            // counters hold units, so they are converted back to case and shrink counts.
            val label = uomList[index]
            if (label == unitsLabel) {
                binding.quantityEditor.setNumber(unitsCount.toString(),false)
                // Handle the case when cartDetails is null
            } else if (label == casesLabel) {
                // casesCount is stored in units, so it is divided by the pack size to get back the
                // number of cases, e.g. 24 units with 12 per case shows 2.
                binding.quantityEditor.setNumber((casesCount / ProductItemUtils.getItemsPerCase(items, position)).toString(),false)
                // Handle the case when cartDetails is null
            } else if (label == shrinksLabel) {
                binding.quantityEditor.setNumber((shrinksCount / ProductItemUtils.getItemsPerShrink(items, position)).toString(),false)
                // Handle the case when cartDetails is null
            }

        }


        var increment = 1
        // maxAllowed gets the minimum pieces per order, and currentQuantity gets the step from
        // computeIncrement, which depends on the row's label and cart state.
        binding.quantityEditor.maxAllowed = getMinPiece(items)
        increment = computeIncrement(items, position, index, itemHolder)
        binding.quantityEditor.currentQuantity = increment
        // New listener objects are made on every bind and capture this row's index and holder, so
        // a recycled view always reports edits for the row it currently shows.
        binding.quantityEditor.setOnClickListener(QuantityClickListener(this, binding, increment, index,itemHolder))
        binding.quantityEditor.setOnValueChangeListener(DecrementValueListener(this, index,itemHolder, binding))


        // The row title is the label itself. For cases and shrinks, unitsCountText shows the pack
        // size, and that pack size is also the price multiplier.
        val label = uomList[index]
        if (label == context.getString(R.string.units)) {
            binding.unitsTitleText.text = uomList[index]
            binding.unitsCountText.visibility = View.GONE
            // A multiplier of 1 shows the single-unit price. The cases row below multiplies by
            // items per case, e.g. 12 per case at a final price of 10 shows 120.
            bindPrice(items, itemHolder, 1, regularPrice, finalPrice)
        } else if (label == casesLabel) {
            binding.unitsTitleText.text = uomList[index]

            binding.unitsCountText.text =
                String.format(context.getString(R.string.th_ux_unit_count), ProductItemUtils.getItemsPerCase(items, position))
            val itemsPerCase = ProductItemUtils.getItemsPerCase(items, position)
            bindPrice(items, itemHolder, itemsPerCase, regularPrice, finalPrice)
        } else if (label == shrinksLabel) {
            binding.unitsTitleText.text = uomList[index]
            binding.unitsCountText.text =
                String.format(context.getString(R.string.th_ux_unit_count), ProductItemUtils.getItemsPerShrink(items, position))
            val itemsPerShrink = ProductItemUtils.getItemsPerShrink(items, position)
            bindPrice(items, itemHolder, itemsPerShrink, regularPrice, finalPrice)
        }
    }

    /**
     * Seeds a row's editor from the cart quantity, which arrives in units as a string. The editor
     * is locked and dimmed when the lock condition holds. Otherwise the number is converted into
     * the row's measure and fed to updateQuantityLimits, so the shared counters and the listener
     * match what the editor shows.
     */
    private fun bindQuantityEditor(index: Int, quantityEditor: QuantityEditorNEWUX, currentQty: String, holder: ItemViewHolder) {
        val label = uomList[index]
        val activity = context as ProductCardActivityNEWUX?
        // Editing is locked while adding to cart, only for the "tr" build
        if (activity?.isAddingToCart == true && "viup".equals("tr", ignoreCase = true)) {
            quantityEditor.plusButton.isEnabled = false
            quantityEditor.plusButton.imageAlpha = 150
            quantityEditor.minusButton.imageAlpha = 150
            quantityEditor.minusButton.isEnabled = false
            quantityEditor.quantityText.isEnabled = false
        } else {
            quantityEditor.plusButton.isEnabled = true
            quantityEditor.minusButton.isEnabled = true
            quantityEditor.quantityText.isEnabled = true
            if (label == unitsLabel) {
                // The units row shows the value ProductItemUtils.getRemainingUnits derives from
                // the cart quantity, the cases row shows getCaseCount, and the shrinks row always
                // starts at 0.
                quantityEditor.setNumber(
                    ProductItemUtils.getRemainingUnits(
                        items,
                        currentQty.toInt(),
                        position
                    ).toString(),false
                )
                // The count is read back from the editor rather than computed again, so the stored
                // counter equals the number displayed.
                updateQuantityLimits(
                    index,
                    quantityEditor.getNumber().toInt(),
                    holder,
                    quantityEditor
                )
            } else if (label == casesLabel) {
                quantityEditor.setNumber(
                    ProductItemUtils.getCaseCount(
                        items,
                        currentQty.toInt(),
                        position
                    ).toString(),false
                )
                updateQuantityLimits(
                    index,
                    quantityEditor.getNumber().toInt(),
                    holder,
                    quantityEditor
                )
            } else if (label == shrinksLabel) {
                quantityEditor.setNumber("0",false)
                updateQuantityLimits(
                    index,
                    quantityEditor.getNumber().toInt(),
                    holder,
                    quantityEditor
                )
            }
        }
    }

    /**
     * Returns the cart quantity for the product's sku, or for the sku of the variant at position
     * when the product is configurable. The value comes from
     * CartUtils.getItemQuantityExcludingPromo.
     */
    private fun getCartQuantity(): Int? {
        val skuQuantity = if ("ConfigurableProduct" == items.__typename) {
            val variants = ArrayList<Variants>()
            variants.addAll(items.variants)

            // For configurable products, position must be a valid index into items.variants, or
            // this throws IndexOutOfBoundsException.
            val selectedVariant = variants[position]
            CartUtils.getItemQuantityExcludingPromo(
                cartDetails,
                selectedVariant.product.sku
            )
        } else {
            CartUtils.getItemQuantityExcludingPromo(cartDetails, items.sku)
        }
        return skuQuantity
    }

    /** A count of the row's unit of measure in units: cases and shrinks times their pack size. */
    private fun inUnits(label: String, count: Int): Int = when (label) {
        casesLabel -> count * ProductItemUtils.getItemsPerCase(items, position)
        shrinksLabel -> count * ProductItemUtils.getItemsPerShrink(items, position)
        else -> count
    }

    /**
     * Here i multiplies the unit price. On first bind it is the pack size (1, items per case or
     * items per shrink). After an edit it is the editor count in units.
     */
    private fun bindPrice(
        items: Items, holder: ItemViewHolder, i: Int, regularPrice: Double,
        finalPrice: Double
    ) {
        val binding = holder.binding
        // The configurable branch reads both prices from the variant at position. The regularPrice
        // argument is unused here, and the local finalPrice shadows the argument of the same name.
        if ("ConfigurableProduct" == items.__typename) {
            val regPrice = ProductItemUtils.getRegularPrice(items, position)
            val finalPrice = ProductItemUtils.getFinalPrice(items, position)

            ProductItemUtils.getVariantList(items)[position]?.product?.price_tiers
            // The struck-through original price is shown only when the variant's regular price
            // exceeds its final price.
            if (regPrice > finalPrice) {
                binding.unitsPriceText.contentDescription = context.getString(R.string.discounted_price_is) + finalPrice
                binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))
                binding.unitsStrikedPriceText.paintFlags =
                    binding.unitsStrikedPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


                // The struck-through price is the multiplier times the variant's regular price,
                // e.g. 3 × 12 shows the formatted price for 36.
                binding.unitsStrikedPriceText.setText(
                    MarketConstants.formatPriceWithSymbol(
                        i * ProductItemUtils.getVariantList(items)[position].product.price_range.minimum_price.regular_price.value!!

                    )
                )


                binding.unitsStrikedPriceText.contentDescription = binding.unitsStrikedPriceText.context.getString(R.string.original_price_is) +
                        binding.unitsStrikedPriceText.text

                binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))
                binding.unitsStrikedPriceText.visibility = View.VISIBLE
                binding.unitsPriceText.contentDescription = context.getString(R.string.discounted_price_is) + finalPrice
            }
            // The displayed price is the variant's final price, rounded through formatWholeNumber,
            // times the multiplier, e.g. a final price of 10 and a multiplier of 3 shows 30.
            binding.unitsPriceText.text = (MarketConstants.formatPriceWithSymbol(
                NumberFormatUtils
                    .formatWholeNumber(
                        ProductItemUtils.getVariantList(items)[position].product.price_range.minimum_price.final_price.value!!
                    )!!.toDouble()
                    .times(i)
            ))
        } else {


            // Non-configurable pricing has three cases. When regular exceeds final, a
            // struck-through regular price is set. When they are equal, the struck-through text is
            // hidden. When final exceeds regular, it is hidden as well. Only the accessibility
            // text differs between the last two cases.
            if (regularPrice - finalPrice > 0) {


                binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))

                binding.unitsStrikedPriceText.paintFlags =
                    binding.unitsStrikedPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // The struck-through value is multiplier times regular price, e.g. 3 × 12 = 36,
                // next to a displayed 3 × 10 = 30 when finalPrice is 10.
                binding.unitsStrikedPriceText.text = MarketConstants.formatPriceWithSymbol(
                    i.times(
                        regularPrice
                    )
                )
                binding.unitsStrikedPriceText.contentDescription = binding.unitsStrikedPriceText.context.getString(R.string.original_price_is) +
                        binding.unitsStrikedPriceText.text
                binding.unitsPriceText.contentDescription = binding.unitsStrikedPriceText.context.getString(R.string.discounted_price_is) +
                        MarketConstants.formatPriceWithSymbol(
                            i.times(
                                finalPrice
                            )
                        )

            } else if (regularPrice == finalPrice) {


                binding.unitsPriceText.contentDescription = context.getString(R.string.product_price_is) +
                        (MarketConstants.formatPriceWithSymbol(
                            i.times(
                                finalPrice
                            )
                        ))



                binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))
                binding.unitsStrikedPriceText.visibility = View.GONE
            } else {

                binding.unitsPriceText.setTextColor(context.getColor(R.color.darkest_black))
                binding.unitsStrikedPriceText.visibility = View.GONE
                binding.unitsPriceText.contentDescription = context.getString(R.string.product_price_is) +
                        MarketConstants.formatPriceWithSymbol(
                            i.times(
                                finalPrice
                            )
                        )
            }
            // The displayed amount is the whole-number final price times the multiplier, formatted
            // through formatAmount rather than formatPriceWithSymbol.
            binding.unitsPriceText.text = (MarketConstants.formatAmount(
                NumberFormatUtils
                    .formatWholeNumber(finalPrice)!!.toDouble()
                    .times(i)
            ))
        }
        // The conversion line always states 1 against the items per case, whatever the row's own
        // unit of measure.
        binding.caseConversionText.setText(
            String.format(
                context.getString(R.string.case_conversion_vi),
                1,
                ProductItemUtils.getItemsPerCase(items, position)
            )
        )

    }

    /**
     * Computes the step for the row's editor, starting from the minimum pieces per order (0
     * becomes 1). The units row switches to multiple_piece_per_order once the item is in the cart
     * or the editor shows a positive number. The cases and shrinks rows turn the minimum into
     * their own measure. Unknown labels get 1.
     */
    private fun computeIncrement(
        items: Items,
        position: Int,
        index: Int,
        holder: ItemViewHolder
    ): Int {
        var increment = 1
        increment = getMinPiece(items)
        if (getMinPiece(items) == 0) {
            increment = 1
        }
        // The default of 1 is kept when the first attribute entry is missing, and when it reports
        // 0.
        var multiple_piece_per_order = 1

        if ("ConfigurableProduct" == items.__typename) {
            if (ProductItemUtils.getVariantList(items)[position]?.product?.attributesItem != null
                && ProductItemUtils.getVariantList(items)[position]?.product?.attributesItem?.get(0) != null
            ) {
                ProductItemUtils.getVariantList(items)[position]?.product?.attributesItem?.get(0)
                    ?.multiple_piece_per_order
                // A multiple of 0 is ignored, so ordering in multiples of 0 never becomes a step
                // of 0.
                if (ProductItemUtils.getVariantList(items)[position]?.product?.attributesItem?.get(0)!!.multiple_piece_per_order != 0) {
                    multiple_piece_per_order = ProductItemUtils.getVariantList(items)[position]?.product?.attributesItem?.get(0)!!.multiple_piece_per_order
                }
            }
        } else {
            if (items.attributesItem != null
                && items.attributesItem?.get(0) != null
            ) {
                items.attributesItem?.get(0)?.multiple_piece_per_order
                if (items.attributesItem?.get(0)!!.multiple_piece_per_order != 0) {
                    multiple_piece_per_order =
                        items.attributesItem!!.get(0)!!.multiple_piece_per_order
                }
            }
        }
        val label = uomList[index]

        // Only the units row shows the multiple-quantity hint, and only this row can return
        // multiple_piece_per_order.
        if (label == unitsLabel) {
            holder.binding.maxQtyText.visibility = View.VISIBLE

            holder.binding.maxQtyText.text = java.lang.String.format(
                context.getString(R.string.multiple_quantity_text), multiple_piece_per_order
            )
            var inCart = false
            // The item counts as in the cart only when a cart is present and its quantity
            // excluding promo is non-zero. Configurable products then check the variant sku with
            // isSkuInCart, while others scan customerCart items for a matching sku.
            if (cartDetails != null) {
                if (items != null) {

                    if ("ConfigurableProduct" == items.__typename) {
                        if (getCartQuantity().toString() != "0") {
                            var urgency = ProductItemUtils.isSkuInCart(
                                cartDetails!!,
                                ProductItemUtils.getVariantList(items)[position]?.product!!.sku
                            )
                            inCart = urgency
                        }
                    } else {
                        if (getCartQuantity().toString() != "0") {
                            val sku = items.sku!!
                            var urgency = cartDetails!!.data?.customerCart?.items.orEmpty().filterNotNull()
                                .any {
                                    sku == it.product?.sku
                                }
                            inCart = urgency
                        }
                    }
                }
            }
            // With a minimum of 6 and a multiple of 3, an empty row steps by 6 for its first
            // order, and by 3 once the item is in the cart or the editor shows more than 0.
            if (inCart) {
                return multiple_piece_per_order
            } else if (holder.binding.quantityEditor.getNumber() != null && holder.binding.quantityEditor.getNumber().length > 0 && holder.binding.quantityEditor.getNumber().toInt() > 0) {
                return multiple_piece_per_order
            }
        } else if (label == casesLabel) {
            // A minimum above 1 is divided by the pack size and floored at 1. For example, a
            // minimum of 24 with 12 per case steps by 2 cases, and a minimum of 5 with 12 per case
            // gives 0, which becomes 1.
            increment = if (increment > 1) {
                increment /= ProductItemUtils.getItemsPerCase(items, position)
                if (increment <= 0) {
                    1
                } else {
                    increment
                }
            } else {
                // This branch sees only an increment of 1. 1 % 12 stays 1, and with 1 item per
                // case 1 % 1 is 0, which is raised to 1, so the step is 1 either way.
                increment %= ProductItemUtils.getItemsPerCase(items, position)
                if (increment <= 0) {
                    1
                } else {
                    increment
                }
            }

        } else if (label == shrinksLabel) {
            // Shrinks follow the same rule with items per shrink, e.g. a minimum of 24 with 6 per
            // shrink steps by 4 shrinks.
            increment = if (increment > 1) {
                increment /= ProductItemUtils.getItemsPerShrink(items, position)
                if (increment <= 0) {
                    1
                } else {
                    increment
                }
            } else {
                increment %= ProductItemUtils.getItemsPerShrink(items, position)
                if (increment <= 0) {
                    1
                } else {
                    increment
                }
            }
        } else {
            // A label matching none of the three strings steps by 1.
            return 1
        }
        return increment
    }

    /**
     * Reads min_piece_per_order from the first attribute entry of the variant or product,
     * defaulting to 1 when that entry is missing. It feeds the editor's maxAllowed, the step in
     * computeIncrement and the lock threshold in resetItems.
     */
    private fun getMinPiece(items: Items): Int {
        var min_piece_per_order = 1

        if ("ConfigurableProduct" == items.__typename) {
            if (ProductItemUtils.getVariantList(items)[position]?.product?.attributesItem != null
                && ProductItemUtils.getVariantList(items)[position]?.product?.attributesItem?.get(
                    0
                ) != null
            ) {
                ProductItemUtils.getVariantList(items)[position]?.product?.attributesItem?.get(
                    0
                )?.min_piece_per_order
                // For configurable products the value is taken as is, so it may be 0.
                // Non-configurable products keep the default of 1 in that case.
                min_piece_per_order =
                    ProductItemUtils.getVariantList(items)[position]?.product?.attributesItem?.get(
                        0
                    )!!.min_piece_per_order
            }
        } else {
            if (items.attributesItem != null
                && items.attributesItem?.get(0) != null
            ) {
                items.attributesItem?.get(0)?.min_piece_per_order
                if (items.attributesItem?.get(0)!!.min_piece_per_order != 0) {
                    min_piece_per_order = items.attributesItem?.get(0)!!.min_piece_per_order
                }
            }
        }
        return min_piece_per_order
    }


    /**
     * Records a row's new count in units in the matching counter and reports the row count to
     * uomClickListener. It then sets plus on the given holder's editor from the summed total. Only
     * the edited row's plus is updated, so other rows reflect the new total when they are next
     * edited or rebound.
     */
    fun updateQuantityLimits(
        index: Int,
        quantity: Int,
        holder: ItemViewHolder,
        quantityEditor: QuantityEditorNEWUX
    ) {
        val label = uomList[index]

        if (label == unitsLabel) {
            unitsCount = quantity
            uomClickListener.onUnitsChanged(quantity)
        } else if (label == casesLabel) {
            // The count is stored in units, e.g. 2 cases × 12 per case = 24, while the listener
            // receives 2.
            casesCount = quantity * ProductItemUtils.getItemsPerCase(items, position)
            uomClickListener.onCasesChanged(quantity)

        } else if (label == shrinksLabel) {
            shrinksCount = quantity * ProductItemUtils.getItemsPerShrink(items, position)
            uomClickListener.onShrinksChanged(quantity)
        }

        val totalCount = unitsCount + casesCount + shrinksCount

        // Plus stays enabled only while the total is below max_sale_qty. For example, with a max
        // of 48, 24 units plus 2 cases of 12 gives 48 and plus is disabled.
        holder.binding.quantityEditor.plusButton.isEnabled = if ("ConfigurableProduct" == items.__typename) {
            // Configurable products compare against the selected variant's max_sale_qty, and
            // others against the product's own max_sale_qty.
            val variants = ArrayList<Variants>()
            variants.addAll(items.variants)
            totalCount < variants[position].product.max_sale_qty
        } else {
            totalCount < items.max_sale_qty
        }
    }


    /**
     * Handles plus and minus taps on a row's editor. The editor's current number, not the callback
     * value, is what gets priced and stored, while the callback value decides whether the editor
     * is locked.
     */
    inner class QuantityClickListener(
        private val adapter: ProductQuantityAdapter,
        binding: UxProductCardBinding,
        unitsCount: Int?,
        var index: Int, var holder: ItemViewHolder
    ) : QuantityEditorNEWUX.OnClickListener {
        private var updatedCount = 0
        private var binding = binding

        override fun onIncrease(quantityEditor: QuantityEditorNEWUX, value: Int) {
            updatedCount = value
            resetItems(quantityEditor.getNumber().toInt(), value, 1,holder)
        }

        override fun onDecrease(quantityEditor: QuantityEditorNEWUX, value: Int) {
            updatedCount = value

            resetItems(quantityEditor.getNumber().toInt(), value, -1,holder)
        }

        private fun resetItems(itemCount: Int, value: Int, i: Int,holder: ItemViewHolder?) {

            val label = uomList[index]
            // A value at or below the minimum pieces per order locks plus, minus and text entry.
            // For example, with a minimum of 6, stepping down to 6 dims both buttons to alpha 150.
            if (value <= getMinPiece(items)) {
                disableView()
            } else {
                binding.quantityEditor.plusButton.setEnabled(true)
                binding.quantityEditor.plusButton.imageAlpha = 255

                binding.quantityEditor.minusButton.setEnabled(true)
                binding.quantityEditor.minusButton.imageAlpha = 255
                binding.quantityEditor.quantityText.isEnabled = true

            }
            // The row is repriced with the count in units as the multiplier. For example, 3 units
            // at 10 shows 30.
            holder?.let {
                bindPrice(
                    items,
                    it,
                    inUnits(label, itemCount),
                    regularPrice,
                    finalPrice
                )
            }

            // The counter update and limit check run after the enable step, so the max_sale_qty
            // check has the last word on plus even when the row was just re-enabled.
            if (label == unitsLabel) {
                unitsCount = itemCount
                updateQuantityLimits(index, itemCount, holder!!, binding.quantityEditor)

            } else if (label == casesLabel) {
                casesCount = itemCount * (ProductItemUtils.getItemsPerCase(items, position))

                updateQuantityLimits(index, itemCount, holder!!, binding.quantityEditor)

            } else if (label == shrinksLabel) {
                shrinksCount =
                    (itemCount * (ProductItemUtils.getItemsPerShrink(items, position)))
                updateQuantityLimits(index, itemCount, holder!!, binding.quantityEditor)
            }
        }

        /**
         * Locks the whole editor and dims both buttons to alpha 150. The else branch in resetItems
         * restores them to 255.
         */
        private fun disableView() {
            binding.quantityEditor.plusButton.isEnabled = false
            binding.quantityEditor.plusButton.imageAlpha = 150
            binding.quantityEditor.minusButton.imageAlpha = 150
            binding.quantityEditor.minusButton.isEnabled = false
            binding.quantityEditor.quantityText.isEnabled = false

        }
    }
    /**
     * Applies the same lock, reprice and counter steps as QuantityClickListener to the editor's
     * value-change callbacks, so a value set without a tap still updates the counters and the plus
     * limit.
     */
    inner class DecrementValueListener(private val adapter: ProductQuantityAdapter, var index: Int,var holder: ItemViewHolder, binding: UxProductCardBinding) :
        QuantityEditorNEWUX.OnValueChangeListener {
        private var updatedCount = 0
        private var binding = binding
        override fun onValueChange(quantityEditor: QuantityEditorNEWUX, value: Int) {
            updatedCount = value
            // The editor's current number is read here, so the stored count matches the text
            // shown.
            resetItems(quantityEditor.getNumber().toInt(), value, -1,holder)
        }
        private fun resetItems(itemCount: Int, value: Int, i: Int, holder: ItemViewHolder?) {

            val label = uomList[index]
            if (value <= getMinPiece(items)) {
                disableView()
            } else {
                binding.quantityEditor.plusButton.setEnabled(true)
                binding.quantityEditor.plusButton.imageAlpha = 255

                binding.quantityEditor.minusButton.setEnabled(true)
                binding.quantityEditor.minusButton.imageAlpha = 255
                binding.quantityEditor.quantityText.isEnabled = true

            }
            // The row is repriced with its count in units, e.g. 2 cases of 12 at 10 each shows
            // 240.
            holder?.let {
                bindPrice(items, it, inUnits(label, itemCount), regularPrice, finalPrice)
            }

            // Each branch converts the count to units for its counter before updateQuantityLimits
            // sums the three against max_sale_qty.
            if (label == unitsLabel) {
                unitsCount = itemCount
                updateQuantityLimits(index, itemCount, holder!!, binding.quantityEditor)

            } else if (label == casesLabel) {
                casesCount = itemCount * (ProductItemUtils.getItemsPerCase(items, position))

                updateQuantityLimits(index, itemCount, holder!!, binding.quantityEditor)
            } else if (label == shrinksLabel) {
                shrinksCount = itemCount * (ProductItemUtils.getItemsPerShrink(items, position))
                updateQuantityLimits(index, itemCount, holder!!, binding.quantityEditor)
            }
        }

        /**
         * Locks plus, minus and text entry in the same way as QuantityClickListener.disableView.
         */
        private fun disableView() {
            binding.quantityEditor.plusButton.isEnabled = false
            binding.quantityEditor.plusButton.imageAlpha = 150
            binding.quantityEditor.minusButton.imageAlpha = 150
            binding.quantityEditor.minusButton.isEnabled = false
            binding.quantityEditor.quantityText.isEnabled = false

        }
    }
}
