/*
 * Shows the line items of one order as recycler rows, each with an image, quantity, title, price,
 * regular price, discount and savings. The list stays collapsed to its first three items until
 * setExpanded(true) is called, and that call refreshes every row. onBindViewHolder fills a row
 * from the order item and its product, using ItemPriceFormatter for the savings and row-total text
 * and market helpers for the price text. The promo and seller-pricing rules then choose which
 * price views to show. Because holders are recycled, every row sets each view's visibility both
 * ways rather than relying on the layout defaults.
 */
package app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ProductItemBinding4
import app.labels.ItemPriceFormatter

import coil.load
import coil.size.Scale

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.order.OrderDetails
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.utility.isSellerPriceEnabled as isSellerPricingEnabled
import com.mobile.gro247.utility.isL3Enabled as isStrikethroughEnabled
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setInvisible
import com.mobile.gro247.utility.setVisible

class OrderItemsAdapter(
    mContext: Context,
    private val orderDetails: OrderDetails,
    productLables: ProductLabels) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context = mContext
    /**
     * False shows at most three rows; true shows every item.
     */
    private var expanded: Boolean = false
    private lateinit var preferences: Preferences
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        // The row count depends on expanded, so the whole list is refreshed and not only changed
        // rows.
        this.notifyDataSetChanged()
    }
    init {
        preferences = Preferences(mContext)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).binding.apply {
            // position is always below getItemCount, which never goes above items.size.
            val itemsDetails = orderDetails.items[position]
            val formatter = ItemPriceFormatter(itemsDetails)
            if (UniLeverApp.contextHolder.getContext() != null) {
                if ("viup" == "th") {
                } else {
                }
            }
            if (itemsDetails.is_visible) {
                // A masked placeholder replaces the thumbnail in two cases: a FOS login viewing a
                // retailer-controlled product, and a non-FOS login viewing a controlled product.
                // All other cases load the thumbnail.
                if (preferences.isFOSLogin == true && itemsDetails.product?.is_controlled_product == 0 && itemsDetails.product?.is_retailer_controlled_product == 1)  {
                productImage.setImageDrawable(
                    context.getDrawable(
                        R.mipmap.maskedimage
                    )
                )
            }else if(preferences.isFOSLogin == false && itemsDetails.product?.is_controlled_product == 1 && itemsDetails.product?.is_retailer_controlled_product == 0){
                    productImage.setImageDrawable(
                        context.getDrawable(
                            R.mipmap.maskedimage
                        )
                    )
                }else{
                    productImage.load(itemsDetails.thumbnail) {
                        placeholder(R.color.red)
                        scale(Scale.FILL)
                    }
                }
            } else{
                productImage.load(itemsDetails.thumbnail) {
                    placeholder(R.color.red)
                    scale(Scale.FILL)
                }
            }
            // The regular-price label gets its text only when the market's first order-summary
            // label is non-empty; otherwise the label is hidden.
            if (!TextUtils.isEmpty(
                    MarketConstants.getOrderSummaryFirstLabel(
                        context,
                        "viup"
                    )
                )
            )
                mrpLabel.text =
                    UniLeverApp.contextHolder.getContext()!!.getText(R.string.market_vi_ordersummary_secondlabel)
            else mrpLabel.setGone()
            quantityValue.text = itemsDetails.qty.toString()
            itemsDetails.product?.let {
                mrpValue.text = MarketConstants.formatPriceWithSymbol(it.price_range.minimum_price.regular_price.value!! * itemsDetails.qty)
                if(it.price_range.minimum_price.discount != null){
                    discountValue.text = formatter.formatSavings()
                }
                else{
                    // Hidden here and shown again later only if the product has a discount,
                    // because recycled rows keep their last visibility.
                    discountLabel.visibility = View.GONE
                }

                txtPrice.text = formatter.formatRowTotal()
                // Replaces the text set a few lines above, and the computed mrpPrice below
                // replaces it again, so only the last one is shown.
                mrpValue.text = MarketConstants.formatPriceOneDecimal(it.price_range.minimum_price.regular_price.value!! * itemsDetails.qty)
                marginValue.text = formatter.formatSavings()
                productName.text = itemsDetails.title
                if ("viup" == "ph") {
                    marginLabel.setInvisible()
                    marginValue.setInvisible()
                    txtPrice.setGone()
                }
                typeLabel.setVisible()
                typeLabel.text =
                    UniLeverApp.contextHolder.getContext()!!.getText(R.string.market_vi_ordersummary_firstlabel)
                val isPromo = (itemsDetails.is_promo_product == 1)
                // A promo row shows the free text in green and hides the price and discount views.
                // The else branch shows them again and puts back the holder's original colour,
                // because a recycled holder may have last shown a promo row.
                if (isPromo){
                    txtPrice.text = context.getString(R.string.free_text)
                    txtPrice.setTextColor(context?.getColor(R.color.green)!!)
                    typeLabel.setGone()
                    mrpLabel.setGone()
                    strikedMrpValue.setGone()
                    mrpValue.setGone()
                    discountLabel.setGone()
                    discountValue.setGone()

                }else{
                    txtPrice.text = MarketConstants.formatPriceWithSymbol(itemsDetails.row_total_incl_tax)
                    txtPrice.setTextColor(holder.defaultPriceColors)
                    if (!TextUtils.isEmpty(MarketConstants.getOrderSummaryFirstLabel(context, "viup"))) mrpLabel.setVisible()
                    mrpValue.setVisible()
                    if (it.price_range.minimum_price.discount != null) discountLabel.setVisible()
                    discountValue.setVisible()
                }

                // regular price including tax, falling back to the unit regular price times quantity
                var mrpPrice = try {
                    // With seller pricing on, a missing regularPriceInclTax throws at the !!
                    // check. The catch then uses the unit regular price times quantity, for
                    // example 10.0 × 3 = 30.0, and treats a missing unit price as 0.0.
                    if (isSellerPricingEnabled()) {
                        itemsDetails.regularPriceInclTax!!
                    } else {
                        it.price_range?.minimum_price?.regular_price?.value!! * itemsDetails.qty
                    }
                } catch (e: Exception) {
                    (it.price_range?.minimum_price?.regular_price?.value ?: 0.0) * itemsDetails.qty
                }
                // A result of exactly zero also falls back to the unit regular price times
                // quantity.
                if (mrpPrice == 0.0) {
                    mrpPrice = (it.price_range?.minimum_price?.regular_price?.value ?: 0.0) * itemsDetails.qty
                }
                mrpValue.text = MarketConstants.formatPriceWithSymbol(mrpPrice)

                val sellerDataList = itemsDetails.product?.sellers

                // This runs after the promo branch, so when seller pricing is on and sellers
                // exist, its visibility choices are the ones that take effect.
                if(!sellerDataList.isNullOrEmpty() && isSellerPricingEnabled()){
                    // for checking whether to display strike through or not
                    var displayStrikeThrough = true
                    // Strike-through defaults to shown. When the strike-through flag is on, it
                    // follows the first seller's display_strikethrough value instead.
                    if (!sellerDataList.isNullOrEmpty() && isStrikethroughEnabled()) displayStrikeThrough = sellerDataList.firstOrNull()?.display_strikethrough == true
                    val sellerData = sellerDataList.firstOrNull()

                    // The regular price and discount are shown only when the first seller's
                    // regular price is above its final price. For example, 12.0 against 10.0 shows
                    // them, while equal prices, or a missing seller where both values count as
                    // 0.0, hide them.
                    if(displayStrikeThrough && (sellerData?.sellerRegularPrice ?: 0.0) > (sellerData?.sellerFinalPrice ?: 0.0 ?: 0.0)){
                        mrpLabel.setVisible()
                        mrpValue.setVisible()
                        discountLabel.setVisible()
                        discountValue.setVisible()
                    }
                    else{
                        mrpLabel.setGone()
                        mrpValue.setGone()
                        discountLabel.setGone()
                        discountValue.setGone()
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The row view is inflated from the shipment list item layout, and the holder binds to
        // that view again to keep its own binding.
        return ItemViewHolder(
            (ProductItemBinding4.bind(
                LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.layout_ordered_shipment_list_item, parent, false
                )
            )).root
        )

    }

    override fun getItemCount(): Int {
        // For example, five items show three rows while collapsed, and two items always show two.
        return if (expanded || orderDetails.items.size <= 3) orderDetails.items.size else 3
    }

    inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var binding = ProductItemBinding4.bind(itemView)
        /**
         * The price text's original colours are saved when the holder is created, so a row can
         * restore them after a promo row has turned the text green.
         */
        val defaultPriceColors = binding.txtPrice.textColors
    }
}
