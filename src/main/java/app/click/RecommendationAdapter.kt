/*
 * Renders a list of recommended products as cards in a RecyclerView, each showing image, name, a
 * promo tag, prices, margin, loyalty badge, L3 pricing and a cart indicator. onBindViewHolder
 * reads the recommendation's response and wraps it in a price formatter. It then fills prices
 * through bindProductData, which ends in bindMarginViews, where the card is also sized. After that
 * it sets the image, tag, badge, name and click listeners, and last the cart indicator through
 * bindCartButton. Cart state comes from cartDetails, the API cart, and from addToCartItems, the
 * locally added items; updateCartData swaps both but calls no notify method, so rows keep their
 * old cart state until rebound. Clicks go through listener objects that hold this adapter and the
 * row position, and onItemClicked forwards the recommendation, event type and sku to
 * onItemClickListener.
 */
package app.click

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItemBinding2
import app.cart.ui.ActionClickListener5
import app.cart.ui.RecommendationProductClickListener
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.model.smartlist.UnBoxResponse
import com.mobile.gro247.model.unbox.model.PriceTiers
import com.mobile.gro247.newux.view.offers.NewOfferActivity
import com.mobile.gro247.utility.ActivityHelper
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import kotlinx.coroutines.Dispatchers
import app.pricing2.ProductPricing as UnBoxPriceFormatter

/**
 * shoppingListItems and addToCartItems are cleared and refilled in place by updateCartData, so the
 * very lists a caller passes in change with it; eventType stays fixed for the adapter's life and
 * picks the bestseller background for every row.
 */
class RecommendationAdapter(
    private val context: Context?,
    var recommendations: List<Recommendations>,
    private var eventType: HomeScreenEvent,
    var onItemClickListener: ItemActionCallback<Any, HomeScreenEvent>,
    private var userColdState: UserColdState,
    private var cartDetails: CartDetailsResponse?,
    private var listener: ProductListener,
    private var productLabels: ProductLabels?,
    var shoppingListItems: ArrayList<Items>,
    var addToCartItems: ArrayList<AddTOCartItems>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A recommendation row of the offers page, which listens to it, with its home event and the page's cart. */
    constructor(section: Pair<HomeScreenEvent, List<Recommendations>>, host: NewOfferActivity) : this(
        host, section.second, section.first, host, host.userColdState, host.cartResponse, host,
        host.productLabels, arrayListOf(), arrayListOf(),
    )

    /**
     * Null when context is null; the loyalty checks in onBindViewHolder then see null through safe
     * calls and leave the badge untouched.
     */
    private val preferences = context?.let { Preferences(it) }

    private var mProductList: ArrayList<Items> = arrayListOf()
    /**
     * Copy of the last shopping items given to updateCartData, from which shoppingListItems is
     * refilled.
     */
    private var cachedShoppingItems: ArrayList<Items> = arrayListOf()
    private var addToCartList: ArrayList<AddTOCartItems> = arrayListOf()

    inner class RecommendationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Bound once per holder to the inflated card root; every bind step reads views through
        // this binding.
        var binding: ProductItemBinding2 = ProductItemBinding2.bind(view)
    }

    /**
     * position must index recommendations, or the list lookup throws; the sku is passed separately
     * so the callback need not read it from the item.
     */
    fun onItemClicked(position: Int) {
        val item = recommendations[position]
        onItemClickListener.onItemAction(position, item, eventType, item.sku)
    }

    interface ProductListener {
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView only reuses a
     * holder for the same position and views left unset by a bind keep their earlier state for
     * that row only.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return recommendations.size
    }

    /**
     * Cloning from the live layout keeps every other constraint; only the tag's end edge changes,
     * tied to the cart indicator's start when a quantity is shown so the two do not overlap, and
     * freed otherwise.
     */
    private fun updateCartButtonLayout(holder: RecommendationViewHolder, hasQuantity: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(holder.binding.productConstraintLayout)
        if (hasQuantity) {
            constraintSet.connect(holder.binding.tvProductTag.id, ConstraintSet.END, holder.binding.tvCartIndicator.id, ConstraintSet.START)
        } else {
            constraintSet.clear(holder.binding.tvProductTag.id, ConstraintSet.END)
        }
        constraintSet.applyTo(holder.binding.productConstraintLayout)
    }

    /**
     * The button text is the same in all branches; only the indicator changes. It shows when the
     * sku is in the API cart with a non-zero quantity, or when the sku is in addToCartItems;
     * otherwise it is GONE. Example: sku in the API cart with quantity 0 and not in the local list
     * gives GONE.
     */
    private fun bindCartButton(item: UnBoxResponse, quantityInCart: Int, holder: RecommendationViewHolder) {
        val hasItemInApiCart =
            CartUtils.hasItemWithSku(cartDetails, item.sku)

        if (hasItemInApiCart && quantityInCart != 0) {
            holder.binding.addToCartLayout.tvAddToCart.text = context?.getString(R.string.ux_cart)
            holder.binding.tvCartIndicator.visibility = View.VISIBLE
            updateCartButtonLayout(holder, true)

            if ("viup".equals("th", true)) {
                holder.binding.tvCartIndicator.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_th_cart, 0, 0, 0
                )
            }

        } else if (CartUtils.containsSku(addToCartItems, item.sku)) {

            holder.binding.addToCartLayout.tvAddToCart.text = context?.getString(R.string.ux_cart)
            holder.binding.tvCartIndicator.visibility = View.VISIBLE
            updateCartButtonLayout(holder, true)

            if ("viup".equals("th", true)) {
                holder.binding.tvCartIndicator.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_th_cart, 0, 0, 0
                )
            } else {
                holder.binding.tvCartIndicator.text = ""
            }
        } else {
            holder.binding.addToCartLayout.tvAddToCart.text = context?.getString(R.string.ux_cart)
            holder.binding.tvCartIndicator.visibility = View.GONE
            updateCartButtonLayout(holder, false)
        }
    }

    fun onUomChanged(selectedUOM: String, sku: String) {
    }

    /**
     * Clears and refills the lists rather than replacing them, so outside references to
     * shoppingListItems and addToCartItems see the new contents; cartDetails is replaced outright
     * and may become null, which skips cart binding.
     */
    fun updateCartData(updatedCartApi: CartDetailsResponse?, shoppingItems: ArrayList<Items>,addToCartItems: ArrayList<AddTOCartItems>) {
        cachedShoppingItems.clear()
        cachedShoppingItems.addAll(shoppingItems)

        shoppingListItems.clear()
        shoppingListItems.addAll(cachedShoppingItems)
        cartDetails = updatedCartApi
        this.addToCartItems.clear()
        this.addToCartItems.addAll(addToCartItems)
    }

    override fun onBindViewHolder(hldr: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever creates RecommendationViewHolder.
        val holder = hldr as RecommendationViewHolder
        if(eventType == HomeScreenEvent.BESTSELLER){
            // context!! throws here when the adapter was built without a context and the event
            // type is BESTSELLER.
            holder.binding.productCard.background = ContextCompat.getDrawable(context!!,R.drawable.layout_background_white)
        }
        val recommendation = recommendations[position]

        val item = recommendation.belvarenResponse
        // The formatter wraps the response and supplies the final price, regular price, discount
        // amount and discount percent texts used by bindProductData and bindMarginViews.
        val formatter = when {
            "viup" == "th" -> {
                UnBoxPriceFormatter(item)
            }
            "viup" == "ph" -> {
                UnBoxPriceFormatter(item)
            }
            "viup" == "vi" -> {
                UnBoxPriceFormatter(item)
            }
            "viup" == "viup" -> {
                UnBoxPriceFormatter(item)
            }
            else -> {
                UnBoxPriceFormatter(item)
            }
        }

        // With a null sku nothing is bound, and the card keeps its inflated defaults.
        if (item.sku != null) {
            // Prices, margin, L3 pricing and card size are all set inside bindProductData, so
            // without productLabels the card keeps its layout size and default price views.
            productLabels?.let { labels -> bindProductData(holder, item, formatter, labels) }

            // Only the first image URL is used; an empty or null list leads to the placeholder.
            val productSpecialPriceWebpUrl = if (!recommendation.belvarenResponse.imageUrl.isNullOrEmpty()) {
                recommendation.belvarenResponse.imageUrl.first()
            } else ""

            // Sizes come in dp and are turned into pixels with the system density, e.g. density
            // 2.0 gives a 288 by 194 pixel image.
            if (ActivityHelper.isImageOptimizationEnabled()==true)
            {
                val scale = Resources.getSystem().displayMetrics.density
                holder.binding.ivProduct.layoutParams.apply {
                    height = (97 * scale).toInt()
                    width= (144 * scale).toInt()
                }
            }

            else {
                holder.binding.ivProduct.scaleType = ImageView.ScaleType.FIT_XY
            }
            // Clearing first stops a stale image from showing while the new request loads.
            holder.binding.ivProduct.setImageDrawable(null)
            if (productSpecialPriceWebpUrl.isNullOrEmpty()) {
                holder.binding.ivProduct
                    .load(R.drawable.ic_image_placeholder)

            } else {

                val imageURL = ActivityHelper.getWebpImageUrl(productSpecialPriceWebpUrl)

                // Coil shows the placeholder while loading and on failure, and uses exact sizing
                // only when optimization is on.
                holder.binding.ivProduct.load(imageURL) {
                    placeholder(R.drawable.ic_image_placeholder) // Placeholder image while loading
                    error(R.drawable.ic_image_placeholder) // Error image if loading fails
                    if (ActivityHelper.isImageOptimizationEnabled()==true){
                        precision(Precision.EXACT)}
                    scale(Scale.FILL)
                    dispatcher(Dispatchers.IO)
                }
            }

            // Tag order: a buy-X-get-Y text wins; otherwise, with no price tiers and a discount of
            // exactly 0.0, new arrival, then bestseller, then high margin is tried; any other item
            // gets a discount percentage tag.
            val buyXFreeYOffer = recommendation.belvarenResponse.buyXGetYFreePromo

            if (!buyXFreeYOffer.isNullOrEmpty()){
                holder.binding.tvProductTag.visibility = View.VISIBLE
                holder.binding.tvProductTag.text = recommendation.belvarenResponse.buyXGetYFreePromo

            } else if(recommendation.belvarenResponse.priceTiersNew.isNullOrEmpty() && recommendation.belvarenResponse.discount == 0.0){
                // isNew is a string, so only the text "true" counts.
                if(recommendation.belvarenResponse.isNew != null  && recommendation.belvarenResponse.isNew == "true"){
                    holder.binding.tvProductTag.visibility = View.VISIBLE
                    holder.binding.tvProductTag.text = context?.getString(R.string.new_arrival)
                } else
                    if(recommendation.belvarenResponse.unx_popularity_bestseller > 0.0){
                    holder.binding.tvProductTag.visibility = View.VISIBLE
                    holder.binding.tvProductTag.text = context?.getString(R.string.best_seller)
                }else
                    if(recommendation.belvarenResponse.priceIsHighMargin != null && recommendation.belvarenResponse.priceIsHighMargin > 0.0){
                        if(recommendation.belvarenResponse.unx_popularity_bestseller > 0.0){
                            holder.binding.tvProductTag.visibility = View.VISIBLE
                            holder.binding.tvProductTag.text = context?.getString(R.string.best_seller)
                        } else {
                            holder.binding.tvProductTag.visibility = View.VISIBLE
                            holder.binding.tvProductTag.text = context?.getString(R.string.high_margin)
                        }
                }else{
                    // INVISIBLE keeps the tag's space so the card layout does not shift.
                    holder.binding.tvProductTag.visibility = View.INVISIBLE
                }
            }else{
                // With seller price on, the item discount is used as is; otherwise the highest
                // tier percent_off, with null tiers counting as 0.0. Example: tiers of 5.0 and
                // 12.5 give 12.5, rounded to 13 and passed to the string with "%".
                val discount = if (ActivityHelper.isSellerPriceEnabled()==true) {
                    recommendation.belvarenResponse.discount
                } else if (!recommendation.belvarenResponse.priceTiersNew.isNullOrEmpty()) {
                    // Highest percentage off across all price tiers
                    recommendation.belvarenResponse.priceTiersNew?.maxOf { it?.percent_off ?: 0.0 } ?: 0.0
                } else {
                    0.0
                }

                // The tag is written only for a positive discount; at 0.0 its visibility is left
                // as it was.
                if (discount > 0.0) {
                    holder.binding.tvProductTag.visibility = View.VISIBLE
                    holder.binding.tvProductTag.text =
                        context?.getString(
                            R.string.belvaren_offers, Math.round(discount).toString(), "%"
                        )
                }
            }

            // The badge is only decided when loyalty is on in store config, the login is not FOS,
            // the customer's loyalty status is true and the opt-in status is "1"; in any other
            // case it is left as it was.
            if (preferences?.getStoreConfigData()?.isLoyaltyEnabled==true){

                if(preferences?.isFOSLogin()!=true) {

                    if(preferences?.getLoyaltyCustomerStatus()==true){

                        if(preferences?.getLoyaltyOptInStatus()!! =="1"){
                            val parse = recommendations[position]?.belvarenResponse
                            val additionalLoyaltyPoints = parse?.additionalLoyaltyEnabled
                            // The flag is compared to "Yes" ignoring case, so "yes" also shows the
                            // badge.
                            if (additionalLoyaltyPoints.equals("Yes",true)) {
                                holder.binding.loyaltyBadge.visibility = View.VISIBLE
                            } else {
                                holder.binding.loyaltyBadge.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            holder.binding.tvProductName.text = UnBoxPLPUtility.readCartProductDisplayNameForReccomended(item)
            // Each listener gets this adapter and the row position, so clicks can be resolved back
            // to recommendations.
            holder.binding.addToCartLayout.tvAddToCart.setOnClickListener(ActionClickListener5(this, position, 1))
            holder.binding.ivProduct.setOnClickListener(RecommendationProductClickListener(this, position, 1))

            // Cart state is bound only when cartDetails exists. With items in the API cart, the
            // quantity comes from it and a null quantity skips the button; with an empty cart or
            // no customer cart, the quantity comes from addToCartItems, whose result is asserted
            // non-null.
            if (cartDetails != null) {
                if (cartDetails?.data?.customerCart != null) {
                    val cartItemsList =  cartDetails?.data?.customerCart?.items
                    if (!cartItemsList.isNullOrEmpty()) {
                        val helper = CartUtils.cartHelper
                        val quantityInCart = helper.getItemQuantity(cartDetails, item.sku)
                        val cartItemId = helper.getItemIdBySku(cartDetails, item.sku)

                        if (quantityInCart != null) {
                            bindCartButton(item, quantityInCart.toInt(), holder)
                        }

                    } else {
                        val quantityInCart = CartUtils.getAddedItemQuantity(addToCartItems, item.sku)

                        bindCartButton(item, quantityInCart!!, holder)
                    }
                } else {
                    val quantityInCart = CartUtils.getAddedItemQuantity(addToCartItems, item.sku)

                    bindCartButton(item, quantityInCart!!, holder)
                }
            }

            holder.binding.priceText.setOnClickListener(ItemClickListener(this, position, 0))
            holder.binding.l3ImageView.setOnClickListener(HomeItemClickListener(this, position, 0))
        }

    }

    /**
     * The three label flags run in order and can overwrite the same views, so later blocks win;
     * the margin-percentage block, L3 pricing and bindMarginViews then follow, and bindMarginViews
     * has the final say on margin views and card size.
     */
    private fun bindProductData(
        holder: RecommendationViewHolder,
        item: UnBoxResponse,
        formatter: UnBoxPriceFormatter,
        productLabels: ProductLabels
    ) {
        // Struck prices need both this helper result and a regular price above the final price.
        val isWIthStrikethroughFPriceNeeded =
            if (ActivityHelper.hasStrikethroughUnBoxResponse(item)) true else false

        val binding = holder.binding

        if (productLabels.firstLabelIsRequired) {

            // The final price is hidden when its text is exactly "0.00", a check that relies on
            // the formatter's output format.
            binding.tvLandedValue.text = formatter.getFinalPriceText()

            binding.tvMarginlabel.visibility = View.GONE
            binding.tvMarginValue.visibility = View.GONE

            if (binding.tvLandedValue.text.toString() == "0.00") {
                binding.tvLandedValue.visibility = View.GONE
            } else {
                binding.tvLandedValue.visibility = View.VISIBLE
                binding.tvLandedValue.text = formatter.getFinalPriceText()
            }

            if (binding.tvLandedValue.text.toString() != "0.00") {
                binding.tvLandedValue.visibility = View.VISIBLE
            } else {
                binding.tvLandedValue.visibility = View.GONE
            }

            val regularPrice = item.regularPrice
            val finalPrice = item.finalPrice

            // Example: regular 120 and final 100 with the helper true show the regular price
            // struck through beside the final one; otherwise the struck view is removed and the
            // landed price turns darkest black.
            if (isWIthStrikethroughFPriceNeeded && regularPrice > finalPrice) {
                binding.tvStrikedLandedValue.paintFlags = binding.tvStrikedLandedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvStrikedLandedValue.text = formatter.getRegularPriceText()
                binding.tvStrikedLandedValue.visibility = View.VISIBLE
            } else {
                ActivityHelper.setGone(binding.tvStrikedLandedValue)
                context?.getColor(R.color.darkest_black)?.let { binding.tvLandedValue.setTextColor(it) }
            }
        } else {
            binding.tvLandedValue.visibility = View.GONE
            binding.tvMarginPercentage.visibility = View.GONE
        }

        // The second label only adds a struck regular price when the price dropped; otherwise it
        // hides the struck, margin and MRP views and keeps the landed price visible.
        if (productLabels.secondLabelIsRequired) {

            val regularPrice = item.regularPrice
            val finalPrice = item.finalPrice
            if (isWIthStrikethroughFPriceNeeded && regularPrice > finalPrice) {
                context?.getColor(R.color.darkest_black)?.let { binding.tvLandedValue.setTextColor(it) }
                binding.tvLandedValue.text = formatter.getFinalPriceText()
                binding.tvLandedValue.visibility = View.VISIBLE
                binding.tvStrikedLandedValue.paintFlags = binding.tvStrikedLandedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvStrikedLandedValue.text = formatter.getRegularPriceText()
                binding.tvStrikedLandedValue.visibility = View.VISIBLE
            } else {

                // Equal prices also hide the struck price; a higher final price leaves it as the
                // first label set it.
                if (regularPrice == finalPrice) {
                    if (!item.priceTiersNew.isNullOrEmpty()) {
                        val filteredPriceTiers = ArrayList<PriceTiers>()

                        for (tier1 in item.priceTiersNew) {
                            if (tier1.quantity > 1) {
                                filteredPriceTiers.add(tier1)
                            }
                        }

                        if (filteredPriceTiers.isNotEmpty()) {
                            context?.getColor(R.color.darkest_black)?.let { binding.tvLandedValue.setTextColor(it) }
                        } else {
                            context?.getColor(R.color.darkest_black)?.let { binding.tvLandedValue.setTextColor(it) }
                        }
                    } else {
                        context?.getColor(R.color.darkest_black)?.let { binding.tvLandedValue.setTextColor(it) }
                    }

                    binding.tvStrikedLandedValue.visibility = View.GONE

                } else {
                    context?.getColor(R.color.darkest_black)?.let { binding.tvLandedValue.setTextColor(it) }
                }

                // INVISIBLE, not GONE, keeps room for the margin row so cards with and without
                // margin line up.
                binding.tvMarginValue.visibility = View.INVISIBLE
                binding.tvMarginlabel.visibility = View.INVISIBLE

                ActivityHelper.setGone(binding.tvMRPValue)
                binding.tvLandedValue.visibility = View.VISIBLE
                binding.tvMarginPercentage.visibility = View.GONE
            }
        }

        // With a dropped price, the margin value shows the discount amount under the profit label;
        // otherwise the margin views go invisible and the struck price is removed.
        if (productLabels.thirdLabelIsRequired) {

            val regularPrice = item.regularPrice
            val finalPrice = item.finalPrice

            if (isWIthStrikethroughFPriceNeeded && regularPrice > finalPrice) {
                context?.getColor(R.color.darkest_black)?.let { binding.tvLandedValue.setTextColor(it) }

                binding.tvMarginValue.text = formatter.getDiscountAmount()
                binding.tvMarginlabel.text = context!!.getString(R.string.market_th_product_third_label_profit)
                binding.tvMarginValue.visibility = View.VISIBLE
                binding.tvMarginlabel.visibility = View.VISIBLE
                binding.tvLandedValue.visibility = View.VISIBLE

                binding.tvStrikedLandedValue.paintFlags = binding.tvStrikedLandedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvStrikedLandedValue.text = formatter.getRegularPriceText()
                binding.tvStrikedLandedValue.visibility = View.VISIBLE

            } else {

                context?.getColor(R.color.darkest_black)?.let { binding.tvLandedValue.setTextColor(it) }

                binding.tvLandedValue.visibility = View.VISIBLE
                binding.tvMarginPercentage.visibility = View.GONE
                binding.tvStrikedLandedValue.visibility = View.GONE
                binding.tvMarginlabel.visibility = View.INVISIBLE
                binding.tvMarginValue.visibility = View.INVISIBLE
            }
        }

        // displayMarginAsPercentage must be non-null, or the assertion throws. The percent is
        // skipped when the formatter returns exactly "0,0" or "NaN", as the match is
        // case-sensitive; otherwise the percent text sits between the bracket strings, followed by
        // the percent sign.
        if (productLabels.displayMarginAsPercentage!!) {
            if (item.regularPrice > item.finalPrice && ((!formatter.getDiscountPercent()
                    .equals("0,0", false)) && (!formatter.getDiscountPercent()
                    .equals("NaN", false)))
            ) {
                binding.tvMarginValue.visibility = View.VISIBLE
                binding.tvMarginValue.text = formatter.getDiscountAmount()
                binding.tvMarginPercentage.visibility = View.VISIBLE
                binding.tvMarginPercentage.text =
                    "${context?.getString(R.string.open_bracket)}${formatter.getDiscountPercent()}" +
                        "${context?.getString(R.string.percent_sign)}${context?.getString(R.string.close_bracket)}"
            }
        }


        // L3 pricing is shown only to LOGGEDINUSE users with L3 enabled, and hidden when the
        // indicator or price is empty or the price parses to zero.
        val l3PriceIndicator = item.indicatorField
        val l3Price = item.sellerL3Price

        if (userColdState == UserColdState.LOGGEDINUSE && ActivityHelper.isL3Enabled()) {
            if (l3PriceIndicator.isNullOrEmpty() || l3Price.isNullOrEmpty() || ActivityHelper.parsePriceOrZero(l3Price) == 0.0) {
                ActivityHelper.setGone(binding.l3ImageView)
                ActivityHelper.setGone(binding.priceText)
            } else {
                ActivityHelper.setVisible(binding.priceText)
                ActivityHelper.setVisible(binding.l3ImageView)
                // "l3_price" shows the price with its currency symbol, "l3_discount_flat" shows it
                // in the offer string with a space, and any other indicator treats the value as a
                // percent, e.g. "7.6" shows as "8" with "%".
                when (l3PriceIndicator) {
                    "l3_price" -> {
                        binding.priceText.text = MarketConstants.formatPriceWithSymbol(l3Price.toDouble())
                    }
                    "l3_discount_flat" -> {
                        binding.priceText.text =
                            context?.getString(
                                R.string.offers_l3_pricing, MarketConstants.formatPriceWithSymbol(l3Price.toDouble()), " ")
                    }
                    else -> {
                        binding.priceText.text =
                            context?.getString(
                                R.string.offers_l3_pricing, Math.round(l3Price.toDouble()).toString(), "%")
                    }
                }
            }
        } else {
            ActivityHelper.setGone(binding.l3ImageView)
            ActivityHelper.setGone(binding.priceText)
        }

        // context!! throws when the adapter has no context; bindMarginViews runs last, so its
        // margin visibility replaces what the label blocks set.
        bindMarginViews(holder, item, formatter, productLabels, context!!)
    }

    private fun bindMarginViews(
        holder: RecommendationViewHolder,
        item: UnBoxResponse,
        formatter: UnBoxPriceFormatter,
        productLabels: ProductLabels,
        context: Context
    ) {
        val hasStrikethroughPrice = ActivityHelper.hasStrikethroughUnBoxResponse(item)
        val binding = holder.binding

        // Card spans half the screen width and a share of the screen height
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        val layoutParams = holder.binding.productCard.layoutParams
        // Height is 50% of the screen with L3 on and a non-guest user, else 45%; e.g. a 2000 pixel
        // tall, 1080 pixel wide screen gives 1000 or 900 by 540.
        val cardHeight = (heightPixels *
            (if (ActivityHelper.isL3Enabled() && userColdState != UserColdState.GUESTUSER) 0.5 else 0.45)).toInt()
        layoutParams.width = (widthPixels * 0.5).toInt()
        layoutParams.height = cardHeight

        // Margin views stay only when the percentage flag is set, a strikethrough applies and the
        // regular price is above the final price; in every other case all three are GONE.
        if (productLabels.displayMarginAsPercentage!!) {
            val regularPrice = item.regularPrice
            val finalPrice = item.finalPrice
            if (hasStrikethroughPrice && regularPrice > finalPrice) {
                binding.tvMarginlabel.text = context.getString(R.string.market_th_product_third_label_profit)
                // The percentage is dropped when the formatter text equals "0,0" or
                // "NaN".
                if (formatter.getDiscountPercent().equals("0,0", false) ||
                    formatter.getDiscountPercent().equals("NaN", false)
                ) {
                    // Only the percentage is dropped; the amount and profit label still show.
                    ActivityHelper.setGone(binding.tvMarginPercentage)
                    ActivityHelper.setVisible(binding.tvMarginValue)
                    ActivityHelper.setVisible(binding.tvMarginlabel)
                    binding.tvMarginValue.text = formatter.getDiscountAmount()
                } else {
                    ActivityHelper.setVisible(binding.tvMarginValue)
                    ActivityHelper.setVisible(binding.tvMarginlabel)
                    ActivityHelper.setVisible(binding.tvMarginPercentage)
                    binding.tvMarginValue.text = formatter.getDiscountAmount()
                    binding.tvMarginPercentage.text =
                        "${this.context?.getString(R.string.open_bracket)}${formatter.getDiscountPercent()}" +
                            "${this.context?.getString(R.string.percent_sign)}${this.context?.getString(R.string.close_bracket)}"
                }
            } else {
                ActivityHelper.setGone(binding.tvMarginValue)
                ActivityHelper.setGone(binding.tvMarginlabel)
                ActivityHelper.setGone(binding.tvMarginPercentage)
            }
        } else {
            ActivityHelper.setGone(binding.tvMarginValue)
            ActivityHelper.setGone(binding.tvMarginlabel)
            ActivityHelper.setGone(binding.tvMarginPercentage)
        }
    }

    /**
     * viewType is not used, since every row inflates the same card layout, unattached, so
     * RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int ): RecyclerView.ViewHolder {
        val view = ProductItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendationViewHolder(view.root)
    }
}
