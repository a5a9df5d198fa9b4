package app.cart.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.gro247.mobileapp.vn.BuildConfig
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.AppUtils2.parsePriceOrZero
import com.mobile.gro247.utility.AppUtils2.setGone
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.AppUtils2.setVisible
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxCartProductUtils
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import listeners.ItemListener
import listeners.ShoppingListIdListener
import app.ui.adapter.ClickDispatcher
import app.ui.adapter.ItemClickListener
import app.ui.adapter.TypedClickListener
import app.binding.ProductListItemBinding
import labels.CurrencyFormatter
import labels.ProfitLabelProvider
import app.pricing2.ProductPricing as PriceDisplay

class RecommendationAdapter2(
    val context: Context?,
    var product: List<Recommendations>,
    var eventType: HomeScreenEvent,
    var onItemClickListener: ItemActionCallback<Any, HomeScreenEvent>,
    var userColdState: UserColdState,
    var cartDetails: CartDetailsResponse?,
    var listener: ItemListener<Any>,
    var productLabels: ProductLabels?,
    var shoppingListDataResponseList: ArrayList<Items>,
    var idListener: ShoppingListIdListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds one row's binding, created once per holder. The add-to-cart button starts with a
     * do-nothing listener. onBindViewHolder replaces it with the real cart listener on every bind.
     */
    inner class ProductViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var layoutProductViewBinding: ProductListItemBinding = ProductListItemBinding.bind(itemView)
        init {
            layoutProductViewBinding.addToCartLayout.addToCartButton.setOnClickListener(noOpClickListener)
        }
    }

    /**
     * Each adapter position gets its own view type. RecyclerView pools recycled holders by view
     * type, so a holder is only reused for the same position. A list of n items can therefore hold
     * up to n distinct holders.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Null when context is null. The loyalty check in onBindViewHolder then skips the points-earn
     * image entirely.
     */
    private val preferences = context?.let { Preferences(it) }
    /**
     * Shared placeholder listener that each new holder gets in its init block. It is created with
     * the adapter, so it already exists before onCreateViewHolder first runs.
     */
    private val noOpClickListener = View.OnClickListener { }
    private var selectedItems = ArrayList<Items>()
    private val shoppingItemList = arrayListOf<Any?>()
    /**
     * Records the uniqueId of each product sent to onNotifyMeClick by handleCartAction. It is a
     * list, so repeated taps add duplicate ids.
     */
    private var notifyMeIds = ArrayList<Int?>()


    /**
     * Binds one card in this order: price labels, offer badge, loyalty icon, image, name, click
     * listeners, cart state, stock state. Steps that run later overwrite the visibility set by
     * earlier ones. The cast holds because onCreateViewHolder only creates ProductViewHolder.
     */
    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        val holder = holder1 as ProductViewHolder
        val recommendation = product[position]

        // Wraps the product's price data. Its getters supply every price, discount amount and
        // discount percent text used below.
        val priceDisplay = PriceDisplay(recommendation.belvarenResponse)
        // The whole label block, including handleRecommendationLabels and updateMarginViews, is
        // skipped when productLabels is null. Inside it, context!! throws if the adapter was built
        // with a null context.
        productLabels?.let { labels ->
            val showWasPrice = AppUtils2.hasStrikethroughSmartList(recommendation)
            val priceFormatter = createPriceFormatter(context!!)

            holder.layoutProductViewBinding.run {

                // Only the "th" flavor replaces the margin label text with the third label. Other
                // flavors keep the layout text until a later branch sets it.
                if (BuildConfig.FLAVOR == "th")
                    tvMarginlabel.text = labels.thirdLabel
                // The landed (final) price is hidden with INVISIBLE, which keeps its space, when
                // its text is exactly "0.00". Any other formatting of zero stays visible.
                if (labels.firstLabelIsRequired) {

                    tvLandedValue.text = priceDisplay.getFinalPriceText()

                    if (BuildConfig.FLAVOR == "ph") {
                        if (tvLandedValue.text.toString() == "0.00")
                            tvLandedValue.visibility = View.INVISIBLE
                        else
                            tvLandedValue.text = priceDisplay.getFinalPriceText()
                    } else {
                        tvLandedValue.text = priceDisplay.getFinalPriceText()
                    }
                    if (tvLandedValue.text.toString() == "0.00") {
                        tvLandedValue.visibility = View.INVISIBLE
                    } else {
                        tvLandedValue.visibility = View.VISIBLE
                    }
                } else {
                    tvMarginPercentage.visibility = View.GONE
                    tvLandedValue.visibility = View.INVISIBLE
                }

                // A crossed-out regular price appears only when the strikethrough rule allows it
                // and regular > final. For example, regular 120 and final 100 show the regular
                // price text struck through beside the final price.
                if (labels.secondLabelIsRequired) {
                    if (showWasPrice && recommendation.belvarenResponse.regularPrice > recommendation.belvarenResponse.finalPrice) {
                        tvLandedValue.visibility = View.VISIBLE
                        tvLandedValue.setTextColor(
                            context?.getColor(R.color.darkest_black)!!
                        )
                        tvStrikedLandedValue.paintFlags =
                            tvStrikedLandedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                       tvStrikedLandedValue.text = priceDisplay.getRegularPriceText()
                    } else {
                        tvMRPLabel.setGone()
                        tvMRPValue.setGone()
                        // Clearing only the strike bit with a mask leaves the view's other paint
                        // flags unchanged.
                        tvLandedValue.paintFlags = tvLandedValue.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        tvLandedValue.visibility = View.VISIBLE
                    }
                } else {
                    tvMRPValue.visibility = View.GONE
                    tvMRPLabel.visibility = View.GONE
                }
                // The third label controls the margin row. On a discount it shows the struck
                // regular price and hides the margin texts with INVISIBLE, so the card layout does
                // not shift.
                if (labels.thirdLabelIsRequired) {

                    if (showWasPrice == true && recommendation.belvarenResponse.regularPrice > recommendation.belvarenResponse.finalPrice) {
                        tvLandedValue.setTextColor(
                            context?.getColor(R.color.darkest_black)!!
                        )
                        // The cast holds because createPriceFormatter always returns a
                        // ProfitLabelProvider.
                        tvMarginlabel.text = (priceFormatter as ProfitLabelProvider).getProfitLabel()
                        tvMarginValue.text = priceDisplay.getDiscountAmount()
                        tvStrikedLandedValue.paintFlags =
                            tvStrikedLandedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvStrikedLandedValue.text = priceDisplay.getRegularPriceText()
                        tvStrikedLandedValue.visibility = View.VISIBLE
                        tvLandedValue.visibility = View.VISIBLE
                        tvMRPValue.setGone()
                        tvMRPLabel.setGone()
                        tvMarginPercentage.visibility = View.INVISIBLE
                        tvMarginlabel.visibility = View.INVISIBLE
                        tvMarginValue.visibility = View.INVISIBLE
                    } else {
                        tvMarginlabel.visibility = View.INVISIBLE
                        tvMarginValue.visibility = View.INVISIBLE
                        tvMarginValue.visibility = View.INVISIBLE
                        tvMarginPercentage.visibility = View.INVISIBLE
                        tvStrikedLandedValue.visibility = View.GONE
                    }
                } else {
                    tvMarginlabel.visibility = View.GONE
                    tvMarginValue.visibility = View.GONE
                }

                // Percent text in the "0,0" or "NaN" form counts as no discount. A shown value is
                // wrapped in the bracket and percent strings, so a percent text of "16,7" displays
                // as the bracket strings around "16,7%".
                if (labels.displayMarginAsPercentage) {
                    if (
                        recommendation.belvarenResponse.regularPrice > recommendation.belvarenResponse.finalPrice
                        &&
                        (!priceDisplay.getDiscountPercent().equals(
                            "0,0"
                        ) && !priceDisplay.getDiscountPercent().equals("NaN"))
                    ) {
                        tvMarginlabel.visibility = View.VISIBLE
                        tvMarginValue.visibility = View.VISIBLE
                        tvMarginValue.text = priceDisplay.getDiscountAmount()
                        tvMarginPercentage.visibility = View.VISIBLE
                        tvMarginPercentage.text =
                            "${context?.getString(R.string.open_bracket)}${priceDisplay.getDiscountPercent()}${context?.getString(R.string.percent_sign)}${
                                context?.getString(
                                    R.string.close_bracket
                                )
                            }"
                    }

                } else {
                    tvMarginPercentage.visibility = View.GONE
                }
            }

            // Both helpers run after the inline label logic. updateMarginViews sets tvMarginValue,
            // tvMarginlabel and tvMarginPercentage in every branch, so its result wins for those
            // three views.
            handleRecommendationLabels(holder, recommendation, position)

            updateMarginViews(holder, recommendation, labels, priceDisplay)
        }

        // Offer badge: buy-X-get-Y promo first, then the highest tier discount, then the other labels
        val buyXGetYFreePromo = recommendation.belvarenResponse?.buyXGetYFreePromo
        // A non-empty buy-X-get-Y promo text takes priority over every other badge and is shown as
        // is.
        if (!buyXGetYFreePromo.isNullOrEmpty()) {
            holder.layoutProductViewBinding.offerText.visibility = View.VISIBLE
            holder.layoutProductViewBinding.offerText.text = recommendation.belvarenResponse?.buyXGetYFreePromo
        } else  {

            // Takes the largest percent_off across all tiers. Tiers of 5.0, 12.5 and 10.0 give
            // 12.5, which Math.round turns into "13" with "%". If the maximum is 0.0, the badge
            // visibility is left untouched.
            val priceTiers1 = recommendation.belvarenResponse.priceTiersNew

            if (!priceTiers1.isNullOrEmpty()) {
                val maxOffer = priceTiers1[0].percent_off
                var maxOf = maxOffer
                for (i in 1 until priceTiers1.size) {
                    maxOf = Math.max(maxOf,priceTiers1[i].percent_off)
                }
                if (maxOf!=0.0){
                    holder.layoutProductViewBinding.offerText.visibility = View.VISIBLE
                    holder.layoutProductViewBinding.offerText.text = context?.getString(R.string.belvaren_offers,Math.round(maxOf).toString(),"%")
                }
            } else if(recommendation.belvarenResponse.isNew != null && recommendation.belvarenResponse.isNew == "true"){
                holder.layoutProductViewBinding.offerText.visibility = View.VISIBLE
                holder.layoutProductViewBinding.offerText.text = context?.getString(R.string.new_arrival)
            } else if(recommendation.belvarenResponse.unx_popularity_bestseller > 0.0){
                holder.layoutProductViewBinding.offerText.visibility = View.VISIBLE
                holder.layoutProductViewBinding.offerText.text = context?.getString(R.string.best_seller)
            } else if(recommendation.belvarenResponse.priceIsHighMargin > 0.0){
                if(recommendation.belvarenResponse.unx_popularity_bestseller > 0.0) {
                    holder.layoutProductViewBinding.offerText.visibility = View.VISIBLE
                    holder.layoutProductViewBinding.offerText.text = context?.getString(R.string.best_seller)
                }else{
                    holder.layoutProductViewBinding.offerText.visibility = View.VISIBLE
                    holder.layoutProductViewBinding.offerText.text = context?.getString(R.string.high_margin)
                }
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so cards with and without
                // badges line up.
                holder.layoutProductViewBinding.offerText.visibility = View.INVISIBLE
            }
        }

        // The points-earn image is only changed when loyalty is enabled, the login is not FOS, the
        // customer status is true and opt-in is "1". In every other case its visibility is left as
        // is. loyaltyOptInStatus!! throws if that preference is null.
        if (preferences?.storeConfigData != null && preferences.storeConfigData!!.isLoyaltyEnabled
            && preferences.isFOSLogin != true) {
            if (preferences.loyaltyCustomerStatus == true) {
                if (preferences.loyaltyOptInStatus!! == "1") {
                    // The "Yes" comparison ignores case.
                    if (product[position].belvarenResponse?.additionalLoyaltyEnabled.equals("Yes", true))
                        holder.layoutProductViewBinding.groPointsEarnImage.visibility = View.VISIBLE
                    else
                        holder.layoutProductViewBinding.groPointsEarnImage.visibility = View.GONE
                }
            }
        }

        // Only the first image URL is used. An empty or null list yields "", which leads to the
        // placeholder below.
        val imageUrl = if (!recommendation.belvarenResponse.imageUrl.isNullOrEmpty()) {
            recommendation.belvarenResponse.imageUrl.first()
        } else ""

        // Fixed image size when image optimization is enabled
        if (AppUtils2.isImageOptimizationEnabled()) {
            // Uses the system display density to convert a fixed 97x144 dp size to pixels. A
            // density of 2.0 gives 194 px high and 288 px wide.
            val displayMetrics = Resources.getSystem().displayMetrics
            val density = displayMetrics.density
            val imageViewLayoutParams = holder.layoutProductViewBinding.ivProduct.layoutParams
            imageViewLayoutParams.height = (97 * density).toInt()
            imageViewLayoutParams.width = (144 * density).toInt()
        } else {
            // Without optimization, the image stretches to fill the view and ignores its aspect
            // ratio.
            holder.layoutProductViewBinding.ivProduct.scaleType = ImageView.ScaleType.FIT_XY
        }

        //IMAGE
        holder.layoutProductViewBinding.ivProduct.setImageDrawable(null)
        // The drawable is cleared just before this so the previous image does not show while the
        // new one loads.
        if (imageUrl.isNullOrEmpty()) {
            holder.layoutProductViewBinding.ivProduct.load(R.drawable.ic_image_placeholder)
        } else {
            // Coil loads the WebP form of the URL on the IO dispatcher. The placeholder doubles as
            // the error image. EXACT precision is requested only when the fixed size above was
            // applied.
            holder.layoutProductViewBinding.ivProduct.load(AppUtils2.getWebpImageUrl(imageUrl)) {
                placeholder(R.drawable.ic_image_placeholder)
                error(R.drawable.ic_image_placeholder)
                if (AppUtils2.isImageOptimizationEnabled()) {
                    precision(Precision.EXACT)
                }
                scale(Scale.FILL)
                dispatcher(kotlinx.coroutines.Dispatchers.IO)
            }
        }
        val items = cartDetails?.data?.customerCart?.items?.let {
            it.asIterable()
        }

        val productName = UnBoxPLPUtility.readCartProductDisplayNameForReccomended(recommendation.belvarenResponse)
        holder.layoutProductViewBinding.productNameText.text = productName

        holder.layoutProductViewBinding.root.context
        // The button text is reset on every bind. updateCartButton and the out-of-stock branch may
        // overwrite it further down.
        holder.layoutProductViewBinding.addToCartLayout.addToCartButton.text = context?.getString(R.string.ux_cart)

        val itemId =
            UnBoxCartProductUtils.readCartItemIdFromCartDetails(cartDetails, recommendation.sku)

        // CART ACTION
        holder.layoutProductViewBinding.addToCartLayout.addToCartButton.setOnClickListener(
            RecommendationClickListener(
                this,
                holder,
                recommendation,
                position
            )
        )

        // Image taps go through GuardedRecommendationClickListener, which gets the same adapter,
        // holder, recommendation and position as the cart button listener.
        holder.layoutProductViewBinding.ivProduct.setOnClickListener(
            GuardedRecommendationClickListener(
                this,
                holder,
                recommendation,
                position
            )
        )

        // Cart state is only applied when cart details exist. An empty cart calls updateCartButton
        // with 0, which hides the added marker. Otherwise the quantity is looked up by SKU, and a
        // null result leaves the button as set above.
        if (cartDetails != null) {
            val cartItems = cartDetails?.data?.customerCart?.items

            if (cartItems== null || cartItems.isEmpty())
            {
                updateCartButton(recommendation, 0, holder)
            }
            else{
                val itemInfo = CartUtils.getItemQuantity(cartDetails, recommendation.sku)
                val itemInfo1 = CartUtils.getItemIdBySku(cartDetails, recommendation.sku)
                if(itemInfo!=null) {
                    updateCartButton(recommendation, itemInfo.toInt(), holder)
                }

            }
        }

        // An availability of "0" forces 0 even if saleableQty is positive. Otherwise a positive
        // saleableQty is used, else 0. For example, availability "1" with saleableQty 8 gives 8.
        val availableQuantity =
            if (recommendation.belvarenResponse.availability.toString().isNotEmpty() && recommendation.belvarenResponse.availability == "0")
                    0
            else if (recommendation.belvarenResponse.saleableQty.toString().isNotEmpty() && recommendation.belvarenResponse.saleableQty > 0)
                    recommendation.belvarenResponse.saleableQty
            else 0

        // Minimum order falls back from minPiecePerOrder to the case size, then to 1.
        // minPiecePerOrder 0 with nbItemsCase "6" gives 6, so a stock of 4 fails the check below.
        val minPiecePerOrder =
            if (recommendation.belvarenResponse.minPiecePerOrder.toString().isNotEmpty()
                &&  recommendation.belvarenResponse.minPiecePerOrder > 0)
                recommendation.belvarenResponse.minPiecePerOrder
            else if(!recommendation.belvarenResponse.nbItemsCase.isNullOrEmpty() && (recommendation.belvarenResponse.nbItemsCase?.toInt()?: 0) > 0)
                recommendation.belvarenResponse.nbItemsCase?.toInt() ?: 0
            else 1

        // The card counts as orderable only when stock covers at least one minimum order.
        if (availableQuantity >= minPiecePerOrder) {
            holder.layoutProductViewBinding.outOfStockLayout.visibility = View.GONE
            holder.layoutProductViewBinding.ivProduct.alpha = 1F
        } else {
            // A positive onlyXLeftInStock leaves the stock overlay, the image alpha and the button
            // unchanged, even when stock is below the minimum.
            if(recommendation.belvarenResponse.onlyXLeftInStock > 0){

            }else {

                // The out-of-stock overlay is shown and the image dimmed to 20% opacity.
                holder.layoutProductViewBinding.outOfStockLayout.visibility = View.VISIBLE
                holder.layoutProductViewBinding.ivProduct.alpha = 0.2f
                //out of stock
                if (recommendation.belvarenResponse.availability.toString()
                        .isNotEmpty() && recommendation.belvarenResponse.availability == "0"
                ) {
                    // Availability "0" gets the full out-of-stock styling, including the
                    // alternate-product link.
                    applyOutOfStockStyle(holder, recommendation)
                } else {
                    // saleableQty of exactly 0 also gets the full styling. A positive quantity
                    // that is below the minimum only hides the alternate-product link.
                    if (recommendation.belvarenResponse.saleableQty == 0) {
                        applyOutOfStockStyle(holder, recommendation)
                    } else {
                        holder.layoutProductViewBinding.alternateProductText.visibility = View.GONE
                    }
                }

                // Set margin layout parameters
                val originalLayoutParams =
                    holder.layoutProductViewBinding.addToCartLayout.addToCartButton.layoutParams
                // The button's layout params must be MarginLayoutParams for this cast to succeed.
                // All four margins are zeroed for the notify-me state.
                val layoutParams = originalLayoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
                // Apply updated layout parameters
                holder.layoutProductViewBinding.addToCartLayout.addToCartButton.apply {
                    // This text is what handleCartAction compares against to choose the notify-me
                    // path over add-to-cart.
                    text = holder.layoutProductViewBinding.root.context.getString(R.string.notify_me)
                    this.layoutParams = layoutParams
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_outline_notifications_24, 0, 0, 0
                    )
                }
            }
        }

        // Both L3 views get click listeners built from this adapter, the position and the value 1.
        holder.layoutProductViewBinding.priceRedText.setOnClickListener(ItemClickListener(this,position,1))
        holder.layoutProductViewBinding.l3ImageView.setOnClickListener(TypedClickListener(this,position,1))

    }

    /**
     * Shows the L3 price badge only for logged-in users with L3 enabled. It is hidden when the
     * indicator or price is empty, or when the price parses to 0.0. "l3_price" shows the formatted
     * price, and "l3_discount_flat" shows it inside the offers string. Any other indicator is
     * treated as a percent, so "7.6" becomes "8" with "%".
     */
    private fun handleRecommendationLabels(holder: ProductViewHolder, recommendation: Recommendations, position: Int) {
        val label = recommendation.belvarenResponse?.indicatorField
        val price = recommendation.belvarenResponse?.sellerL3Price

        if (userColdState == UserColdState.LOGGEDINUSE && AppUtils2.isL3Enabled()) {
            if (label.isNullOrEmpty() || price.isNullOrEmpty() || (parsePriceOrZero(price)==0.0)) {
                holder.layoutProductViewBinding.l3ImageView.setGone()
                holder.layoutProductViewBinding.priceRedText.setGone()
            } else {
                holder.layoutProductViewBinding.priceRedText.setVisible()
                holder.layoutProductViewBinding.l3ImageView.setVisible()
                if (label == "l3_price") {
                    holder.layoutProductViewBinding.priceRedText.text =
                        MarketConstants.formatPriceWithSymbol(price.toDouble())
                } else if (label == "l3_discount_flat") {
                    holder.layoutProductViewBinding.priceRedText.text =
                        context?.getString(
                            R.string.offers_l3_pricing,
                            MarketConstants.formatPriceWithSymbol(price.toDouble()),
                            " "
                        )
                } else {
                    holder.layoutProductViewBinding.priceRedText.text =
                        context?.getString(
                            R.string.offers_l3_pricing,
                            Math.round(price.toDouble()).toString(),
                            "%"
                        )

                }
            }
        } else {
            holder.layoutProductViewBinding.l3ImageView.setGone()
            holder.layoutProductViewBinding.priceRedText.setGone()
        }
    }

    /**
     * Sizes the card as a share of the system screen height, then sets the three margin views. On
     * a 2000 px screen the height is 900 px for guests with L3, 1000 px for others with L3, and
     * 940 px without L3.
     */
    private fun updateMarginViews(
        holder: ProductViewHolder,
        recommendation: Recommendations,
        labels: ProductLabels,
        priceDisplay: PriceDisplay
    ) {
        val priceFormatter = createPriceFormatter(context!!)
        val showWasPrice = AppUtils2.hasStrikethroughSmartList(recommendation)
        val binding = holder.layoutProductViewBinding

        // Card height as a share of the screen height
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels
        val heightRatio = if (AppUtils2.isL3Enabled()) {
            if (userColdState == UserColdState.GUESTUSER) 0.45 else 0.5
        } else 0.47
        holder.layoutProductViewBinding.productCardLayout.layoutParams.height = (heightPixels * heightRatio).toInt()

        // Margin texts appear only when percentage display is on, the strikethrough rule allows
        // it, and regular > final. Every other case hides all three views. The !! operators throw
        // if the flag or either price is null.
        if (labels.displayMarginAsPercentage!!) {
            val regularPrice = recommendation.belvarenResponse?.regularPrice!!
            val finalPrice = recommendation.belvarenResponse?.finalPrice!!
            if (showWasPrice && regularPrice > finalPrice) {
                binding.tvMarginlabel.text = (priceFormatter as ProfitLabelProvider).getProfitLabel()
                // A "0,0" or "NaN" percent hides only the percentage. The label and the discount
                // amount stay visible.
                if (priceDisplay.getDiscountPercent().equals("0,0") || priceDisplay.getDiscountPercent().equals("NaN")) {
                    binding.tvMarginPercentage.setGone()
                    binding.tvMarginValue.setVisible()
                    binding.tvMarginlabel.setVisible()
                    binding.tvMarginValue.text = priceDisplay.getDiscountAmount()
                } else {
                    binding.tvMarginValue.setVisible()
                    binding.tvMarginlabel.setVisible()
                    binding.tvMarginPercentage.setVisible()
                    binding.tvMarginValue.text = priceDisplay.getDiscountAmount()
                    binding.tvMarginPercentage.text =
                        "${context?.getString(R.string.open_bracket)}${priceDisplay.getDiscountPercent()}${context?.getString(R.string.percent_sign)}${
                            context?.getString(
                                R.string.close_bracket
                            )
                        }"
                }
            } else {
                binding.tvMarginValue.setGone()
                binding.tvMarginlabel.setGone()
                binding.tvMarginPercentage.setGone()
            }
        } else {
            binding.tvMarginValue.setGone()
            binding.tvMarginlabel.setGone()
            binding.tvMarginPercentage.setGone()
        }
    }

    /**
     * Reduces an out-of-stock card to its landed price. It hides the margin, L3 and struck-price
     * views and makes the alternate-product link clickable. The link dispatches with this adapter,
     * the recommendation and 1.
     */
    private fun applyOutOfStockStyle(
        holder: ProductViewHolder,
        recommendation: Recommendations,
    ) {
        holder.layoutProductViewBinding.alternateProductText.visibility = View.VISIBLE

        holder.layoutProductViewBinding.tvMarginPercentage.setGone()
        holder.layoutProductViewBinding.l3ImageView.setGone()
        holder.layoutProductViewBinding.priceRedText.setGone()
        holder.layoutProductViewBinding.tvMarginlabel.setGone()
        holder.layoutProductViewBinding.tvMarginValue.setGone()
        holder.layoutProductViewBinding.tvLandedValue.setVisible()
        holder.layoutProductViewBinding.tvStrikedLandedValue.setGone()

        holder.layoutProductViewBinding.alternateProductText.setOnClickListener(
            ClickDispatcher(
                this,
                recommendation,
                1
            )
        )
    }


    /**
     * Both branches set the same button text. Only the added marker differs: it is shown for a
     * non-promo item that is in the cart with a non-zero quantity, and hidden otherwise.
     */
    private fun updateCartButton(
        recommendation: Recommendations,
        cartItemQuantity: Int,
        holder: ProductViewHolder
    ) {
        if (CartUtils.hasItemWithSku(cartDetails, recommendation.sku) &&
            cartItemQuantity!=0) {

            holder.layoutProductViewBinding.addToCartLayout.addToCartButton.text =
                context?.getString(R.string.ux_cart)

            // The SKU match is case-sensitive, and the first matching cart line decides the promo
            // status.
            val is_promo_product= cartDetails?.data?.customerCart?.items?.firstOrNull {
                    it.product?.sku.equals(recommendation.sku, false)
                }?.is_promo_product

            // is_promo_product is read through its string form. A value of 1 marks a promo line,
            // whose added marker stays hidden.
            if (is_promo_product!=null && is_promo_product.toString().toInt()==1) {
                holder.layoutProductViewBinding.addedText.visibility = View.GONE

            } else {
                holder.layoutProductViewBinding.addedText.visibility = View.VISIBLE
                // The "th" flavor adds a cart icon to the marker. In every non-promo case the
                // marker text is then cleared, so only an icon, if any, remains.
                if (BuildConfig.FLAVOR.equals("th", true)) {
                    holder.layoutProductViewBinding.addedText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_th_cart,
                        0,
                        0,
                        0
                    )
                } else {
                    holder.layoutProductViewBinding.addedText.text = ""
                }
                holder.layoutProductViewBinding.addedText.text = ""
            }
        } else {

            holder.layoutProductViewBinding.addToCartLayout.addToCartButton.text =
                context?.getString(R.string.ux_cart)

            holder.layoutProductViewBinding.addedText.visibility = View.GONE

        }
    }

    /**
     * The return type is CurrencyFormatter. The ProfitLabelProvider casts in onBindViewHolder and
     * updateMarginViews depend on this method returning that class.
     */
    private fun createPriceFormatter(context: Context): CurrencyFormatter {
        return ProfitLabelProvider(context)
    }

    override fun getItemCount(): Int {
        return product.size
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ProductListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding.root)
    }

    /**
     * Picks the action from the button's current text. The notify-me text sends guests to
     * onGuestUserClick. Other users trigger onNotifyMeClick with the integer uniqueId, which is
     * also recorded in notifyMeIds. Any other text adds product[position1] to the cart, passing
     * its SKU twice. That item is taken from the current list at that index, not from the
     * recommendation argument.
     */
    fun handleCartAction(
        holder: ProductViewHolder,
        recommendation: Recommendations, position1: Int
    ) {
        if (holder.layoutProductViewBinding.addToCartLayout.addToCartButton.text == context?.getString(R.string.notify_me)) {
            if (userColdState == UserColdState.GUESTUSER) {
                listener.onGuestUserClick()
            } else {
                listener.onNotifyMeClick(
                    recommendation.belvarenResponse.uniqueId.toInt(),
                    eventType
                )
                notifyMeIds.add(recommendation.belvarenResponse.uniqueId.toInt())
            }
        } else {
            val recommedItemsPdp = product[position1]
            listener.onAddToCartClick(
                position1, recommedItemsPdp, recommedItemsPdp.sku, eventType, recommedItemsPdp.sku
            )

        }
    }
}
