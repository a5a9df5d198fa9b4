/*
 * Binds recommended products into rows that each show a name, image, prices, minimum, maximum and
 * multiple hints, a checkbox and a quantity editor. onBindViewHolder first restores a row's
 * quantity from checkSelected or from the recommendation and hands it to applyQuantity, which
 * rounds it and passes it on to onQuantityChanged. That method clamps the editor value, writes it
 * back into the Recommendations and checkSelected entries, notifies the CheckListener and redraws
 * the prices through bindPriceViews and bindOfferText. The listener objects created during binding
 * keep the adapter and position and call back into these methods. State shared between rows lives
 * in checkSelected, tempSelectionEnabled and the quantity fields of each Recommendations, all
 * changed in place.
 */
package app.smartlist

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.SmartListItemBinding
import coil.load
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.model.smartlist.UnBoxResponse
import com.mobile.gro247.newux.view.quantityeditor.QuantityEditorSmartListNEWUX
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ProductItemUtils
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref

/**
 * Both smarListProductsResponse and checkSelected are edited directly: recommendedQty,
 * qtySelected, qtyTempSelected and qtyTempSelectedPos are overwritten during binding and on every
 * quantity change, so the caller's lists reflect the editor state.
 */
class SmartListAdapter(
    val activity: FragmentActivity,
    var smarListProductsResponse: List<Recommendations>,
    var checkListner: CheckListener,
    var checkSelected: ArrayList<Recommendations>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The quantity branches and updateUnitPrice only run their pricing while this still equals the
     * units string read here.
     */
    var unitLabel = activity.getString(R.string.units)
    private val casesLabel = activity.getString(R.string.cases)
    private val shrinkLabel = activity.getString(R.string.shrinks)

    /**
     * Holds the response of the row bound most recently; it is overwritten on each bind, so the
     * listeners look items up by position rather than through this field.
     */
    var currentResponse: UnBoxResponse? = null
    /**
     * When true, every row's checkbox starts checked and a row whose sku matches its
     * qtyTempSelectedPos gets its qtyTempSelected back instead of the rounded recommendation.
     */
    var tempSelectionEnabled: Boolean = false

    /**
     * Returning the position gives every row its own view type, so RecyclerView only hands a
     * recycled holder back to the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SmartListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // SmartListViewHolder binds the inflated root again, so the holder and this inflation
        // point at the same views.
        return SmartListViewHolder(binding.root)
    }

    override fun getItemCount(): Int = smarListProductsResponse.size

    fun updateUnitPrice(
        holder: SmartListViewHolder,
        response: UnBoxResponse,
        quantityEditor: QuantityEditorSmartListNEWUX
    ) {
        // The quantity comes from the editor, so this must run after applyQuantity has filled it
        // in.
        if (unitLabel == activity.getString(R.string.units)) {
            bindPriceViews(
                holder,
                quantityEditor.getNumber().toInt(),
                response.regularPrice,
                response.finalPrice,
                response
            )
        }
    }

    /**
     * currentQty is not read; the starting value is derived again from the item's recommendedQty
     * and minPiecePerOrder.
     */
    fun applyQuantity(
        position: Int,
        quantityEditor: QuantityEditorSmartListNEWUX,
        currentQty: String,
        holder: SmartListViewHolder
    ) {
        // The cap is the smaller of maxSaleQty and saleableQty, for example max 50 and saleable 20
        // give 20.
        val maxSaleQty = if (smarListProductsResponse[position].belvarenResponse.maxSaleQty > smarListProductsResponse[position].belvarenResponse.saleableQty)
            smarListProductsResponse[position].belvarenResponse.saleableQty
        else
            smarListProductsResponse[position].belvarenResponse.maxSaleQty
        // The value passed for rounding is recommendedQty when it exceeds minPiecePerOrder, and
        // the minimum otherwise, for example recommendation 4 with minimum 6 rounds from 6,
        // together with the multiple, the cap and the minimum.
        val qtyRoundedWithMultiple =
            if (smarListProductsResponse[position].recommendedQty > smarListProductsResponse[position].belvarenResponse.minPiecePerOrder)
                (ProductItemUtils.roundToMultiple(
                    smarListProductsResponse[position].belvarenResponse.multiplePiecePerOrder,
                    maxSaleQty,
                    smarListProductsResponse[position].recommendedQty,
                    smarListProductsResponse[position].belvarenResponse.minPiecePerOrder
                ))
            else
                (ProductItemUtils.roundToMultiple(
                    smarListProductsResponse[position].belvarenResponse.multiplePiecePerOrder,
                    maxSaleQty,
                    smarListProductsResponse[position].belvarenResponse.minPiecePerOrder,
                    smarListProductsResponse[position].belvarenResponse.minPiecePerOrder
                ))
        when (unitLabel) {
            unitLabel -> {
                quantityEditor.setNumber(
                    if (tempSelectionEnabled) {
                        // A temporary quantity is restored only for the item whose own sku was
                        // stored in qtyTempSelectedPos by onQuantityChanged.
                        if (smarListProductsResponse[position].sku == smarListProductsResponse[position].qtyTempSelectedPos) {
                            smarListProductsResponse[position].qtyTempSelected.toString()
                        } else {
                            qtyRoundedWithMultiple
                        }
                    } else {
                        qtyRoundedWithMultiple
                    }, false
                )
                // Going through onQuantityChanged means every bind also clamps the value, syncs
                // checkSelected and fires onItemChecked and onQuantityTempSelected for this row.
                onQuantityChanged(
                    position,
                    quantityEditor.getNumber().toInt(),
                    holder,
                    quantityEditor
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val holder = holder as SmartListViewHolder
        val binding = holder.binding
        // Recycled holders may have had the buttons disabled by onQuantityChanged, so both are
        // enabled again before the quantity is applied.
        binding.quantityEditor.plusImageView.isEnabled = true
        binding.quantityEditor.minusImageView.isEnabled = true

        currentResponse = smarListProductsResponse[position].belvarenResponse

        if (currentResponse != null) {
            // Rows whose response has no sku are left as inflated, with no listeners or text set.
            if (currentResponse?.sku != null) {
                binding.quantityEditor.setRange(0, 100000)
                // Each checkSelected entry with the same sku overrides this default to checked and
                // replaces recommendedQty with its qtySelected, so applyQuantity rounds from what
                // the user chose.
                binding.checkBox.isChecked = tempSelectionEnabled
                checkSelected.forEach {
                    if (it.sku == smarListProductsResponse[position].sku!!) {
                        it.qtySelected
                        smarListProductsResponse[position].recommendedQty = it.qtySelected
                        binding.checkBox.isChecked = true
                    }
                }
                checkSelected.forEach {
                    if (it.sku == smarListProductsResponse[position].sku!!) {
                        smarListProductsResponse[position].recommendedQty = it.qtySelected
                    }
                }
                if (smarListProductsResponse[position].recommendedQty > smarListProductsResponse[position].belvarenResponse.minPiecePerOrder)
                    applyQuantity(
                        position,
                        binding.quantityEditor,
                        smarListProductsResponse[position].recommendedQty.toString(),
                        holder
                    )
                else
                    applyQuantity(
                        position,
                        binding.quantityEditor,
                        smarListProductsResponse[position].belvarenResponse.minPiecePerOrder.toString(),
                        holder
                    )
                // This is set after applyQuantity, so the first clamping and rounding during this
                // bind runs before the editor knows this row's minimum.
                binding.quantityEditor.minPieceQty = currentResponse!!.minPiecePerOrder

                // Because applyQuantity has already put a number into the editor, a positive value
                // there makes the step the order multiple.
                val computedDefaultQty = computeDefaultQty(currentResponse!!, position, holder)
                binding.quantityEditor.stepQty = computedDefaultQty

                // The step goes into a mutable Ref.IntRef box, so the callback holds a value it
                // can change without rebinding.
                binding.quantityEditor.setOnClickListener(
                    QuantityCallbackImpl(
                        binding,
                        this,
                        position,
                        Ref.IntRef().apply { element = computedDefaultQty },
                        holder
                    )
                )

                binding.quantityEditor.setOnValueChangeListener(
                    ValueChangeListenerImpl(binding, this, position, holder)
                )

                binding.quantityEditor.quantityTextView.setOnEditorActionListener(
                    QuantityEditorActionListener(
                        binding,
                        this,
                        position,
                        holder
                    )
                )
                binding.tvArticleName.text = currentResponse!!.articleName
                updateUnitPrice(holder, currentResponse!!, binding.quantityEditor)
                currentResponse!!.minPiecePerOrder
                // The minimum hint appears only for minimums above one; a minimum of 0 or 1 hides
                // it.
                if (currentResponse!!.minPiecePerOrder > 1) {
                    binding.tvMinQty.text = String.format(
                        activity.getString(R.string.min_qty_txt_smart_list),
                        currentResponse!!.minPiecePerOrder
                    )
                    binding.tvMinQty.visibility = View.VISIBLE
                } else {
                    binding.tvMinQty.visibility = View.GONE
                }
                // This is the same cap as in applyQuantity, without the fallback used in
                // onQuantityChanged for a saleableQty of zero.
                val maxSaleabaleQty = if (smarListProductsResponse[position].belvarenResponse.maxSaleQty > smarListProductsResponse[position].belvarenResponse.saleableQty)
                    smarListProductsResponse[position].belvarenResponse.saleableQty
                else
                    smarListProductsResponse[position].belvarenResponse.maxSaleQty

                currentResponse!!.minPiecePerOrder
                // The divider appears only when both the minimum hint and the maximum hint are
                // shown, which needs a minimum above one and a cap from 2 to 100.
                if (currentResponse!!.minPiecePerOrder > 1 && maxSaleabaleQty > 1) {
                    if(maxSaleabaleQty <= 100) {
                        binding.qtyDivider.visibility = View.VISIBLE
                    }
                    else {
                        binding.qtyDivider.visibility = View.GONE
                    }
                } else {
                    binding.qtyDivider.visibility = View.GONE
                }
                // A cap of 1, or one above 100, hides the maximum hint, for example a cap of 150
                // shows no limit text.
                if (maxSaleabaleQty > 1 && maxSaleabaleQty <= 100 ) {
                    var maxOrderTypeText = String.format(
                        activity.getString(R.string.max_qty_txt_smart_list),
                        maxSaleabaleQty
                    )
                    binding.tvMaxQty.text = maxOrderTypeText

                    // With the minimum hint beside it, the maximum hint gets a left margin of 4
                    // pixels, since setMargins takes pixel values.
                    if (binding.tvMinQty.visibility == View.VISIBLE) {
                        val params =
                            binding.tvMaxQty.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(4, 0, 0, 0) //left, top, right, bottom
                        binding.tvMaxQty.layoutParams = params
                    }
                    binding.tvMaxQty.visibility = View.VISIBLE
                } else {
                    binding.tvMaxQty.visibility = View.GONE
                }

                currentResponse!!.multiplePiecePerOrder
                // The multiple hint is shown only for multiples above one; its content description
                // repeats the same text for accessibility.
                if (currentResponse!!.multiplePiecePerOrder > 1) {
                    binding.tvOrderMultiple.text = String.format(
                        activity.getString(R.string.order_multiple_txt_smart_list),
                        currentResponse!!.multiplePiecePerOrder
                    )
                    binding.tvOrderMultiple.contentDescription = String.format(
                        activity.getString(R.string.order_multiple_txt_smart_list),
                        currentResponse!!.multiplePiecePerOrder
                    )
                    binding.tvOrderMultiple.visibility = View.VISIBLE
                } else {
                    binding.tvOrderMultiple.visibility = View.GONE
                }

                updateUnitPrice(holder, currentResponse!!, binding.quantityEditor)
                // Only the first URL is used; a null or empty list becomes an empty string, which
                // selects the placeholder branch.
                val firstImage = smarListProductsResponse[position].belvarenResponse.imageUrl?.let {
                    if (it.isNotEmpty()) {
                        it.first()
                    } else {
                        ""
                    }
                }.orEmpty()
                // Clearing the drawable first keeps a recycled row from showing another product's
                // image while Coil loads this one.
                binding.ivProduct.setImageDrawable(null)
                // Without an image url only the placeholder is shown
                if (firstImage.isEmpty()) {
                    binding.ivProduct.load(R.drawable.ic_image_placeholder)
                } else {
                    // The placeholder covers both the loading time and a failed load, and the
                    // request runs on the IO dispatcher.
                    binding.ivProduct.load(firstImage) {
                        placeholder(R.drawable.ic_image_placeholder)
                        error(R.drawable.ic_image_placeholder)
                        scale(Scale.FILL)
                        dispatcher(Dispatchers.IO)
                    }
                }
                binding.checkBox.setOnCheckedChangeListener(
                    QuantityCheckedListener(holder, this, position)
                )
                // The offer text uses the editor value that applyQuantity and onQuantityChanged
                // have settled on.
                bindOfferText(holder, smarListProductsResponse[position]!!, binding.quantityEditor.getNumber().toInt())
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    fun bindOfferText(holder: SmartListViewHolder, data: Recommendations, qty: Int) {
        val binding = holder.binding
        val isStrikethrough = AppUtils2.hasStrikethroughSmartList(data)
        // The saving is (regular - final) * qty, for example 12.5 and 10 at quantity 4 give 50 -
        // 40 = 10.
        val discountAmount = (data.belvarenResponse.regularPrice * qty) - (data.belvarenResponse.finalPrice * qty)

        if (isStrikethrough && discountAmount > 0) {
            binding.tvOffer.visibility = View.VISIBLE
            // With the safe call, a missing context leaves the text null while the view stays
            // visible.
            binding.tvOffer.text =
                UniLeverApp.contextHolder.get()?.getString(
                    R.string.offers_txt_smart_list,
                    MarketConstants.formatPriceWithSymbol(discountAmount)
                )
        } else {
            binding.tvOffer.visibility = View.GONE
        }
    }

    fun bindPriceViews(
        holder: SmartListViewHolder,
        number: Int,
        regularPrice: Double,
        finalPrice: Double,
        product: UnBoxResponse?
    ) {
        val binding = holder.binding
        // With a quantity of zero nothing is updated, so the price views keep whatever they showed
        // before; a non-zero quantity requires a non-null product.
        if (number != 0) {
            val isStrikethrough = AppUtils2.hasStrikethroughUnBoxResponse(product!!)
            // The struck-through regular total appears only when the product is flagged for
            // strikethrough and regular is higher than final, for example 12.5 against 10 at
            // quantity 3 shows 37.5 crossed out next to 30.
            if (isStrikethrough && regularPrice > finalPrice) {
                binding.tvRegularPrice.visibility = View.VISIBLE
                binding.tvRegularPrice.paintFlags =
                    binding.tvRegularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvRegularPrice.text =
                    MarketConstants.formatPriceWithSymbol((regularPrice * number))

                binding.tvRegularPrice.contentDescription =
                    MarketConstants.formatPriceWithSymbol((regularPrice * number))
            } else {
                binding.tvRegularPrice.visibility = View.GONE
            }
            binding.tvFinalPrice.text =
                MarketConstants.formatPriceWithSymbol((finalPrice * number))
            binding.tvFinalPrice.contentDescription =
                MarketConstants.formatPriceWithSymbol((finalPrice * number))
            if (regularPrice == finalPrice) {
                binding.tvRegularPrice.visibility = View.GONE
            }
            // The per-unit line always uses the single final price, not the total.
            binding.tvPerUnitPrice.text = UniLeverApp.contextHolder.get().getString(
                R.string.per_unit_text,
                MarketConstants.formatPriceWithSymbol(finalPrice)
            )

            binding.tvPerUnitPrice?.contentDescription =
                (MarketConstants.formatPriceWithSymbol(finalPrice))
        }
    }

    fun onQuantityChanged(
        position: Int,
        quantity: Int,
        holder: SmartListViewHolder,
        quantityEditor: QuantityEditorSmartListNEWUX
    ) {
        when (unitLabel) {
            unitLabel -> {
                quantityEditor.minusImageView.isEnabled =
                    smarListProductsResponse[position].belvarenResponse.minPiecePerOrder != quantity
                // The cap uses saleableQty when it is smaller than maxSaleQty, except that a
                // saleableQty of 0 falls back to maxSaleQty: max 50 and saleable 20 give 20, max
                // 50 and saleable 0 give 50, and max 10 and saleable 20 give 10.
                val qty = if (smarListProductsResponse[position].belvarenResponse.maxSaleQty > smarListProductsResponse[position].belvarenResponse.saleableQty)
                    (if (smarListProductsResponse[position].belvarenResponse.saleableQty == 0) smarListProductsResponse[position].belvarenResponse.maxSaleQty else smarListProductsResponse[position].belvarenResponse.saleableQty)
                else
                    smarListProductsResponse[position].belvarenResponse.maxSaleQty
                quantityEditor.initialQty = qty
                // A request at or above the cap sets the editor straight to the cap, for example
                // 25 against a cap of 20 gives 20.
                if (quantity >= qty) {
                    quantityEditor.setNumber((qty).toString())
                } else {
                    // Below the cap, rounding uses the plain minimum of the two limits and starts
                    // from the editor's current number, not from quantity.
                    val qty = if (smarListProductsResponse[position].belvarenResponse.maxSaleQty > smarListProductsResponse[position].belvarenResponse.saleableQty)
                        smarListProductsResponse[position].belvarenResponse.saleableQty
                    else
                        smarListProductsResponse[position].belvarenResponse.maxSaleQty
                    val qtyRoundedWithMultiple =
                        (ProductItemUtils.roundToMultiple(
                            smarListProductsResponse[position].belvarenResponse.multiplePiecePerOrder,
                            qty,
                            quantityEditor.getNumber().toInt(),
                            smarListProductsResponse[position].belvarenResponse.minPiecePerOrder
                        ))
                    // A quantity below the minimum is replaced by the rounded value; otherwise
                    // quantity is kept, and minus is disabled only when it sits exactly on the
                    // minimum.
                    if (quantity < smarListProductsResponse[position].belvarenResponse.minPiecePerOrder) {
                        holder.binding.quantityEditor.minusImageView.isEnabled = true
                        holder.binding.quantityEditor.minusImageView.isClickable = true
                        holder.binding.quantityEditor.setNumber(qtyRoundedWithMultiple)
                    } else {
                        holder.binding.quantityEditor.minusImageView.setEnabled(smarListProductsResponse[position].belvarenResponse.minPiecePerOrder != quantity)
                        holder.binding.quantityEditor.minusImageView.setClickable(true)
                        holder.binding.quantityEditor.setNumber(quantity.toString())
                    }
                    holder.binding.quantityEditor.plusImageView.isEnabled = true
                    holder.binding.quantityEditor.plusImageView.isClickable = true

                }
                // Checked entries with the same sku take the final editor value, so
                // onBindViewHolder restores it when the row is bound again.
                checkSelected.forEach {
                    if (it.sku == smarListProductsResponse[position].sku) {
                        it.qtySelected = quantityEditor.getNumber().toInt()

                        smarListProductsResponse[position].qtySelected = quantityEditor.getNumber().toInt()

                    }
                }

                // onItemChecked is sent on every change, whether or not the row's checkbox is
                // ticked.
                checkListner.onItemChecked(
                    smarListProductsResponse[position]
                )
                // Storing the sku together with the quantity lets applyQuantity recognise this
                // item when tempSelectionEnabled is on.
                smarListProductsResponse[position].qtyTempSelected = quantityEditor.getNumber().toInt()
                smarListProductsResponse[position].qtyTempSelectedPos = smarListProductsResponse[position].sku
                checkListner.onQuantityTempSelected(
                    smarListProductsResponse[position]
                )
                bindPriceViews(
                    holder,
                    quantityEditor.getNumber().toInt(),
                    smarListProductsResponse[position].belvarenResponse.regularPrice,
                    smarListProductsResponse[position].belvarenResponse.finalPrice,
                    smarListProductsResponse[position]?.belvarenResponse
                )
                bindOfferText(holder, smarListProductsResponse[position]!!, quantityEditor.getNumber().toInt())
            }
        }
    }

    inner class SmartListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SmartListItemBinding.bind(itemView)
    }

    /**
     * Zero minimums and multiples are treated as 1. A positive editor value gives the multiple as
     * the step, for example minimum 6, multiple 3 and editor "12" give 3. An empty or zero editor
     * gives the larger of recommendedQty and the minimum, for example recommendation 4 and minimum
     * 6 give 6, and recommendation 10 gives 10.
     */
    fun computeDefaultQty(
        currentResponse: UnBoxResponse,
        position: Int,
        holder: SmartListViewHolder
    ): Int {
        val min =
            if (currentResponse.minPiecePerOrder == 0) 1 else currentResponse.minPiecePerOrder
        val multiple =
            if (currentResponse.multiplePiecePerOrder == 0) 1 else currentResponse.multiplePiecePerOrder

        return when (unitLabel) {
            unitLabel -> {
                val stepQty =
                    if (holder.binding.quantityEditor.getNumber() != null && holder.binding.quantityEditor.getNumber().isNotEmpty() && holder.binding.quantityEditor.getNumber().toInt() > 0) {
                        multiple
                    } else {

                        if (smarListProductsResponse[position].recommendedQty <= min)
                            min
                        else
                            smarListProductsResponse[position].recommendedQty
                    }
                stepQty
            }
            else -> 1
        }
    }

    /**
     * Within this adapter, onQuantityChanged calls onItemChecked and then onQuantityTempSelected,
     * passing the Recommendations object it has just updated.
     */
    interface CheckListener {
        fun onItemChecked(recommendationsProduct: Recommendations)
        fun onItemUnchecked(recommendationsProduct: Recommendations)
        fun onQuantityTempSelected(recommendationsProduct: Recommendations)
        fun onSelectionReset()
        fun onItemUpdated(products: Recommendations)
    }

}
