/*
 * Shows a product's tier prices as promotion rows. There is one row per seller tier price when any
 * exist, otherwise one per tier of the product or of the selected variant. Seller rows state the
 * saving against the first seller's regular price, together with the tier quantity. Tier rows
 * build discountText from percent_off or amount_off and place it in a market-specific string.
 * discountText is a field shared with computeDiscountText and is rewritten on every tier bind.
 */
package app.pdp.promotions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutPdpPromotionsItemViewNewUxBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MainSellerTierPrice
import com.mobile.gro247.model.products.product.PriceTier
import com.mobile.gro247.utility.AppUtils2.setGoneAll
import logging.Logger

class TierPricesAdapter(
    private val context: Context,
    private var items: Items,
    private var variantIndex: Int,
    private var cartProductResponse: CartDetailsResponse,
    private var price_tiers: Array<PriceTier>,
    private var quantity: String,
    private var sellerTierPrice : ArrayList<MainSellerTierPrice>
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Stays 0; picks which cart item supplies the regular price when computeDiscountText reads
     * from the cart.
     */
    private var itemIndex = 0
    private var discountText = ""

    /**
     * Returns percent_off with one decimal and a comma separator, so 12.5 becomes "12,5". Each
     * branch first reads a regular price through !!, so a missing price range throws
     * NullPointerException before any text is built.
     */
    private fun computeDiscountText(i: Int, items: Items?, cartResponse: CartDetailsResponse): String {
        if(items!=null) {
            // Configurable products take the price from the variant at variantIndex; other types
            // take it from the product itself.
            if (items.__typename == "ConfigurableProduct") {
                val originalPrice =
                    this.items!!.variants.get(variantIndex)!!.product!!.price_range!!.minimum_price!!.regular_price!!.value!!.toDouble()

                discountText = String.format(
                    "%.1f",
                    price_tiers[i].discount.percent_off
                ).replace(".", ",")
            } else {
                val originalPrice =
                    items!!.price_range!!.minimum_price!!.regular_price!!.value!!.toDouble()

                discountText = String.format(
                    "%.1f",
                    price_tiers[i].discount.percent_off
                ).replace(".", ",")
            }
        } else{
            // With no product, the price comes from the cart item at itemIndex; the trailing !!
            // throws when that price is null, so this path needs a populated cart.
            val originalPrice =
                cartResponse.data?.customerCart?.items?.get(itemIndex)?.product?.price_range?.minimum_price?.regular_price?.value?.toDouble()

            // Without a cart price there is no discount text to show
            discountText = originalPrice?.let {
                String.format(
                    "%.1f",
                    price_tiers[i].discount.percent_off
                ).replace(".", ",")
            }!!
        }
        return discountText
    }

    override fun getItemCount(): Int {
        // Configurable products count the tiers of the selected variant; other types count the
        // product's own tiers.
        val size = if(items.__typename == "ConfigurableProduct"){
            items.variants.get(variantIndex).product.price_tiers.size
        } else{
            items.price_tiers.size
        }

        // Any seller tier price replaces the product tiers entirely, matching the seller branch in
        // onBindViewHolder.
        return if(sellerTierPrice.size > 0){
            sellerTierPrice.size
        } else{
            size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutPdpPromotionsItemViewNewUxBinding.inflate(LayoutInflater.from(parent.context),parent,false).root
        return TierViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val myViewHolder: TierViewHolder = holder as TierViewHolder
        var k: Int
        if(sellerTierPrice.size > 0) {
            // The saving is the first seller's regular price incl. tax minus this tier's price
            // incl. tax: 100 - 90 shows as 10 with the currency symbol. qty is cut to an Int, and
            // any missing seller or value throws through !!.
            myViewHolder.binding.descText.setText(
                String.format(
                    context.getString(R.string.fixed_offer_tier_price),
                    MarketConstants.formatPriceWithSymbol(
                        items?.sellers?.first()?.sellerRegularPriceInclTax!! - sellerTierPrice?.get(
                            i
                        )?.priceIncTax!!
                    ),
                    sellerTierPrice?.get(i)?.qty!!.toInt()
                )
            )
        } else {
            val typeCastQuantity: String = quantity
            val tierQuantity: String = price_tiers[i].quantity.toString()
            // Both quantities must parse as numbers
            if (typeCastQuantity.length > 0) {
                k = 0
                val length: Int = tierQuantity.length
                // Runs once per character of tierQuantity and keeps no result. A non-numeric
                // quantity therefore throws NumberFormatException out of the bind, while an empty
                // quantity skips the check.
                while (k < length) {
                    tierQuantity[k]
                    ++k
                    typeCastQuantity.toDouble()
                    tierQuantity.toDouble()
                }
            }
            // Percent discounts always use percent_off; amount discounts are formatted according
            // to MARKET.
            if (price_tiers[i].discount.discount_type == DISCOUNT_TYPE_PERCENTAGE) {
                discountText = String.format(
                    "%.1f",
                    price_tiers[i].discount.percent_off
                ).replace(".", ",")
            } else {
                if (MARKET.equals("th", ignoreCase = true)) {
                    discountText = computeDiscountText(i, items, cartProductResponse)
                } else if (MARKET.equals("tr", ignoreCase = true)){
                    discountText = price_tiers[i].discount.amount_off.toString()
                }
                else{
                    // One decimal with a comma separator, so amount_off 15 becomes "15,0".
                    val normalDecimal = String.format("%.1f", price_tiers[i].discount.amount_off)
                    discountText = normalDecimal.replace(".",",")
                }
            }
            // The th and tr layouts share promotions_string but pass quantity and discount in
            // opposite order; other markets append the quantity and units after offer_suffix_str.
            if (price_tiers[i].discount.discount_type == DISCOUNT_TYPE_PERCENTAGE) {
                if (MARKET == "th") {
                    myViewHolder.binding.descText.text =
                        String.format(
                            context.getString(R.string.promotions_string),
                            price_tiers[i].quantity,
                            "$discountText ${context.getString(R.string.percent_sign)}"
                        )
                } else if (MARKET.equals("tr", ignoreCase = true)) {
                    myViewHolder.binding.descText.text =
                        String.format(
                            context.getString(R.string.promotions_string),
                            ("$discountText ${context.getString(R.string.percent_sign)}"),
                            price_tiers[i].quantity
                        )
                } else {
                    myViewHolder.binding.descText.text =
                        String.format(
                            context.getString(R.string.offer_suffix_str),
                            discountText + context.getString(R.string.percent_sign)
                        ) + " " + price_tiers[i].quantity + " ${context.getString(R.string.units)}"
                }
                // Text such as "5,0" is read back with a dot decimal; a parse failure is logged and
                // the row stays visible. Only text that parses to 0, or empty text, hides the layout.
                try {
                    // setGoneAll is called only in this percent branch, so rows with amount
                    // discounts are never hidden by their value.
                    if (discountText.isNullOrEmpty() || discountText.replace(",", ".").toDouble() == 0.0) {
                        setGoneAll(myViewHolder.binding.promotionsLayout)
                    }
                } catch (e: Exception) {
                    Logger.logException(e, this.toString(), " Promotions currency issue %s")
                }
            }

            else {
                if (MARKET == "th") {
                    myViewHolder.binding.descText.text = String.format(
                        context.getString(R.string.promotions_string),
                        price_tiers[i].quantity,
                        MarketConstants.formatPriceWithSymbol(discountText.toDouble())
                    )
                } else if (MARKET.equals("tr", ignoreCase = true)){
                    myViewHolder.binding.descText.text = String.format(
                        context.getString(R.string.promotions_string),
                        MarketConstants.formatPriceWithSymbol(discountText.toDouble()),
                        price_tiers[i].quantity
                    )
                }  else{
                    // Commas become dots again so "15,0" parses as 15.0 for formatPriceWithSymbol.
                    myViewHolder.binding.descText.text = String.format(
                        context.getString(R.string.market_bd_discounts_offer),
                        MarketConstants.formatPriceWithSymbol(
                            discountText.replace(",",".").toDouble()
                        )
                    ) + " " + price_tiers[i].quantity + " ${context.getString(R.string.units)}"
                }
            }
        }
    }

    internal inner class TierViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Binds to the root already inflated in onCreateViewHolder to reach descText and
         * promotionsLayout.
         */
        val binding = LayoutPdpPromotionsItemViewNewUxBinding.bind(itemView)
    }

    companion object {
        private const val DISCOUNT_TYPE_PERCENTAGE = "PERCENTAGE_DISCOUNT"
        /**
         * Every market check in onBindViewHolder compares against this value; "viup" matches
         * neither "th" nor "tr", so the final else branches build the text.
         */
        private const val MARKET = "viup"
    }
}
