/*
 * Renders each product of a Products list as a card: the price labels switched on by
 * ProductLabels, the seller's L3 price, an image loaded with Coil, an offer badge, the cart button
 * state and the stock state, plus accessibility descriptions built from the same values.
 * Everything happens in onBindViewHolder, which calls bindL3Price, updateCartButton, hasStock and
 * bindStockState in a fixed order, and later steps override view states that earlier steps set.
 * The cart and labels are mutable fields that submitPendingItems replaces, and rows bound
 * afterwards read the new values. Taps are wrapped in listener objects, and onCartButtonClick
 * turns them into ItemListener calls based on the button text that the bind step wrote.
 */
package app.cart.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductListItemBinding
import app.ui.adapter.ActionClickListener2
import app.ui.adapter.CartActionListener
import listeners.ItemListener
import labels.CurrencyFormatter
import labels.ProfitLabelProvider
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MainSellerID
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.getWebpImageUrl
import com.mobile.gro247.utility.hasStrikethroughSellerForItems
import com.mobile.gro247.utility.invisible
import com.mobile.gro247.utility.isImageOptimizationEnabled
import com.mobile.gro247.utility.isL3Enabled
import com.mobile.gro247.utility.parsePriceOrZero
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import kotlinx.coroutines.Dispatchers
import product.pricing.DiscountPriceDisplay
import product.pricing.MarginPriceDisplay
import product.pricing.MinimumPriceDisplay
import product.pricing.PriceDisplay

/**
 * Adapter for product list items
 */
class ProductAdapter(
    private val context: Context?,
    val products: Products,
    private val eventType: HomeScreenEvent,
    private val itemClickListener: ItemActionCallback<Any, HomeScreenEvent>,
    private val userState: UserColdState,
    private var cartDetails: CartDetailsResponse?,
    val listener: ItemListener<Any>,
    private var labels: ProductLabels?,
    private val shoppingItems: ArrayList<Items>,
    private val globalListener: CartActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ids of products the user asked to be notified about, appended in onCartButtonClick; repeated
     * taps add the same id again.
     */
    private val notifyIds: ArrayList<Int> = arrayListOf()
    /**
     * Replaced as a whole by submitPendingItems, never appended to across calls.
     */
    private val pendingItems: ArrayList<Items> = arrayListOf()
    /**
     * Overwritten by hasStock on every bind and read later in the same bind, so between binds it
     * holds the result for the last row bound.
     */
    private var inStock: Boolean = false

    init {
        val preferences = context?.let { Preferences(it) }
    }

    /**
     * Binds one card in sequence: label-driven prices, L3 price, card height, margin overrides,
     * image, badges, name, click handlers, cart state, accessibility text and stock state. The
     * order matters because later blocks read or overwrite visibility and text set earlier; for
     * example, the accessibility text checks whether the offer badge ended up visible.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ProductViewHolder.
        val productHolder = holder as ProductViewHolder
        // A null entry returns at once and leaves the holder showing whatever it was last bound
        // to.
        val product = products.items[position] ?: return

        // Set up formatter based on market configuration
        val formatter: PriceDisplay = when ("viup") {
            "th" -> MarginPriceDisplay(product)
            "ph" -> MinimumPriceDisplay(product)
            "vi" -> DiscountPriceDisplay(product)
            "viup" -> DiscountPriceDisplay(product)
            else -> DiscountPriceDisplay(product)
        }

        // Every view change below goes through this binding.
        val binding = productHolder.layoutProductViewBinding

        // Bind labels if provided
        labels?.let { labelSet ->
            val productStrikeThroughMandatory = hasStrikethroughSellerForItems(product)

            // With the first label, the card shows only the final price with the margin views
            // hidden, and adds a struck-through regular price when a strikethrough seller applies
            // and regular exceeds final, such as 120 against 100; without the first label, the
            // landed value and percentage are hidden.
            when {
                labelSet.firstLabelIsRequired -> {
                    binding.tvLandedValue.text = formatter.getFinalPriceText()
                    binding.tvMarginlabel.visibility = View.GONE
                    binding.tvMarginValue.visibility = View.GONE
                    
                    // Only a text of exactly "0.00" hides the landed value; a zero formatted any
                    // other way stays visible.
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

                    val helper = ProductItemUtils.helper
                    val regularPrice = helper.getRegularPrice(product, 0)
                    val discountPrice = helper.getFinalPrice(product, 0)
                    
                    // The strike flag is OR'ed into the paint flags; the else branch hides the
                    // view but does not clear the flag.
                    if (productStrikeThroughMandatory && regularPrice > discountPrice) {
                        binding.tvStrikedLandedValue.paintFlags = binding.tvStrikedLandedValue.paintFlags or
                                Paint.STRIKE_THRU_TEXT_FLAG
                        binding.tvStrikedLandedValue.text = formatter.getRegularPriceText()
                        binding.tvStrikedLandedValue.visibility = View.VISIBLE
                    } else {
                        binding.tvStrikedLandedValue.setGone()
                        binding.tvLandedValue.setTextColor(context?.getColor(R.color.darkest_black) ?: 0)
                    }
                }
                else -> {
                    binding.tvLandedValue.visibility = View.GONE
                    binding.tvMarginPercentage.visibility = View.GONE
                }
            }
            
            // This block runs after the first one, so for the same product it can override the
            // visibility and colours the first block set.
            if (labelSet.secondLabelIsRequired) {
                val helper = ProductItemUtils.helper
                val regularPrice = helper.getRegularPrice(product, 0)
                val discountPrice = helper.getFinalPrice(product, 0)
                
                if (productStrikeThroughMandatory && regularPrice > discountPrice) {
                    binding.tvLandedValue.setTextColor(context?.getColor(R.color.darkest_black) ?: 0)
                    binding.tvLandedValue.text = formatter.getFinalPriceText()
                    binding.tvLandedValue.visibility = View.VISIBLE
                    binding.tvStrikedLandedValue.paintFlags = binding.tvStrikedLandedValue.paintFlags or
                            Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvStrikedLandedValue.text = formatter.getRegularPriceText()
                    binding.tvStrikedLandedValue.visibility = View.VISIBLE
                } else {
                    val priceEqual = helper.getRegularPrice(product, 0) == helper.getFinalPrice(product, 0)
                    if (priceEqual) {
                        if (!product.price_tiers.isNullOrEmpty()) {
                            val filtered = product.price_tiers?.filter { it.quantity > 1 } ?: emptyList()
                            if (filtered.isNullOrEmpty().not()) {
                                binding.tvLandedValue.setTextColor(context?.getColor(R.color.darkest_black) ?: 0)
                            } else {
                                binding.tvLandedValue.setTextColor(context?.getColor(R.color.darkest_black) ?: 0)
                            }
                        } else {
                            binding.tvLandedValue.setTextColor(context?.getColor(R.color.darkest_black) ?: 0)
                        }
                        binding.tvStrikedLandedValue.visibility = View.GONE
                    } else {
                        binding.tvLandedValue.setTextColor(context?.getColor(R.color.darkest_black) ?: 0)
                    }

                    // INVISIBLE rather than GONE keeps the margin views' space in the layout, so
                    // the price row does not shift.
                    binding.tvMarginValue.visibility = View.INVISIBLE
                    binding.tvMarginlabel.visibility = View.INVISIBLE
                    binding.tvMRPValue.setGone()
                    binding.tvLandedValue.visibility = View.VISIBLE
                    binding.tvMarginPercentage.visibility = View.GONE
                }
            }
            
            // The third label adds the discount amount and profit label next to the struck-through
            // price when a strikethrough seller applies and regular exceeds final; otherwise the
            // margin views are made invisible and the strike view is hidden.
            if (labelSet.thirdLabelIsRequired) {
                val helper = ProductItemUtils.helper
                val regularPrice = helper.getRegularPrice(product, 0)
                val discountPrice = helper.getFinalPrice(product, 0)
                
                when {
                    productStrikeThroughMandatory && regularPrice > discountPrice -> {
                        binding.tvLandedValue.setTextColor(context?.getColor(R.color.darkest_black) ?: 0)
                        binding.tvMarginValue.text = formatter.getDiscountAmount()
                        // createFormatter returns a ProfitLabelProvider, so this cast succeeds; it
                        // throws if context is null.
                        binding.tvMarginlabel.text = (createFormatter(context) as ProfitLabelProvider).getProfitLabel()
                        binding.tvMarginValue.visibility = View.VISIBLE
                        binding.tvMarginlabel.visibility = View.VISIBLE
                        binding.tvLandedValue.visibility = View.VISIBLE
                        binding.tvStrikedLandedValue.paintFlags = binding.tvStrikedLandedValue.paintFlags or
                                Paint.STRIKE_THRU_TEXT_FLAG
                        binding.tvStrikedLandedValue.text = formatter.getRegularPriceText()
                        binding.tvStrikedLandedValue.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.tvLandedValue.setTextColor(context?.getColor(R.color.darkest_black) ?: 0)
                        binding.tvLandedValue.visibility = View.VISIBLE
                        binding.tvMarginPercentage.visibility = View.GONE
                        binding.tvStrikedLandedValue.visibility = View.GONE
                        binding.tvMarginlabel.visibility = View.INVISIBLE
                        binding.tvMarginValue.visibility = View.INVISIBLE
                    }
                }

                // The !! throws when the labels carry no value for this flag. The percentage
                // appears only when regular exceeds final and the percent text is neither "0,0"
                // nor "NaN", wrapped between the open_bracket and close_bracket strings with
                // percent_sign after the number.
                if (labelSet.displayMarginAsPercentage!!) {
                    val helper = ProductItemUtils.helper
                    if (helper.getRegularPrice(product, 0) > helper.getFinalPrice(product, 0) &&
                        (!formatter.getDiscountPercent().equals("0,0", false) &&
                                !formatter.getDiscountPercent().equals("NaN", false))) {
                        binding.tvMarginValue.visibility = View.VISIBLE
                        binding.tvMarginValue.text = formatter.getDiscountAmount()
                        binding.tvMarginPercentage.visibility = View.VISIBLE
                        binding.tvMarginPercentage.text = context?.getString(R.string.open_bracket) +
                                formatter.getDiscountPercent() + context?.getString(R.string.percent_sign) + 
                                context?.getString(R.string.close_bracket)
                    }
                    if ("viup".equals("tr", true)) {
                        binding.tvMarginlabel.visibility = View.GONE
                        binding.tvMarginValue.visibility = View.GONE
                        binding.tvMarginPercentage.visibility = View.GONE
                    }
                }
            }
            
            // Bind L3 price if enabled
            if (product.__typename.equals("ConfigurableProduct", true)) {
                // A configurable product takes its L3 price from the first variant's sellers, and
                // the !! throws when variants is null; any other product uses its own sellers.
                val sellers = mutableListOf<Variants>()
                sellers.addAll(product.variants!!)
                bindL3Price(sellers.firstOrNull()?.product?.sellers, productHolder)
            } else {
                bindL3Price(product.sellers, productHolder)
            }

            // Throws here if the adapter was built with a null context, but only when labels are
            // set.
            val formatterForPrice = createFormatter(context!!)
            val strikeThroughMandatory = hasStrikethroughSellerForItems(product)
            val binding2 = productHolder.layoutProductViewBinding

            // Card height is a share of the full display height: 0.45 for a guest and 0.5 for
            // other users when L3 is enabled, otherwise 0.47. For example, a 2000 px display with
            // L3 enabled and a guest gives 900 px.
            val heightPixels = Resources.getSystem().displayMetrics.heightPixels
            val baseRatio = when {
                isL3Enabled() -> {
                    if (userState == UserColdState.GUESTUSER) 0.45 else 0.5
                }
                else -> 0.47
            }
            productHolder.layoutProductViewBinding.contentLayout.layoutParams.height = (heightPixels * baseRatio).toInt()

            // This last margin pass overrides what the third-label block decided: the margin label
            // and value are shown only when the percentage flag, a strikethrough seller and
            // regular above final all hold, and the percentage only when its text is not "0,0" or
            // "NaN". In every other case all three views are hidden.
            if (labelSet.displayMarginAsPercentage!! &&
                strikeThroughMandatory &&
                ProductItemUtils.getRegularPrice(product, 0) >
                ProductItemUtils.getFinalPrice(product, 0)) {
                binding2.tvMarginlabel.text = (formatterForPrice as ProfitLabelProvider).getProfitLabel()
                if (formatter.getDiscountPercent().equals("0,0", false) ||
                    formatter.getDiscountPercent().equals("NaN", false)) {
                    binding2.tvMarginPercentage.setGone()
                    binding2.tvMarginValue.setVisible()
                    binding2.tvMarginlabel.setVisible()
                    binding2.tvMarginValue.text = formatter.getDiscountAmount()
                } else {
                    binding2.tvMarginValue.setVisible()
                    binding2.tvMarginlabel.setVisible()
                    binding2.tvMarginPercentage.setVisible()
                    binding2.tvMarginValue.text = formatter.getDiscountAmount()
                    binding2.tvMarginPercentage.text = context?.getString(R.string.open_bracket) +
                            formatter.getDiscountPercent() + context?.getString(R.string.percent_sign) + 
                            context?.getString(R.string.close_bracket)
                }
            } else {
                binding2.tvMarginValue.setGone()
                binding2.tvMarginlabel.setGone()
                binding2.tvMarginPercentage.setGone()
            }
        }

        // Product image
        val imageUrl = if (product.__typename == "ConfigurableProduct")
            // Configurable products show the first variant's small image, other products their
            // own.
            product.variants?.firstOrNull()?.product?.small_image?.url 
        else 
            product.small_image?.url

        // With image optimisation on, the image gets a fixed 144 by 97 dp box converted with the
        // display density, such as 288 by 194 px at density 2.0; otherwise the image is stretched
        // with FIT_XY.
        if (isImageOptimizationEnabled()) {
            val scale = Resources.getSystem().displayMetrics.density
            val layoutParams = productHolder.layoutProductViewBinding.ivProduct.layoutParams
            layoutParams.height = (97 * scale).toInt()
            layoutParams.width = (144 * scale).toInt()
        } else {
            productHolder.layoutProductViewBinding.ivProduct.scaleType = ImageView.ScaleType.FIT_XY
        }

        // Clearing the drawable first stops a reused view from showing the previous product's
        // image while the new one loads.
        productHolder.layoutProductViewBinding.ivProduct.setImageDrawable(null)

        // A null or empty URL shows the placeholder without a network request.
        if (imageUrl.isNullOrEmpty()) {
            productHolder.layoutProductViewBinding.ivProduct.load(R.drawable.ic_image_placeholder)
        } else {
            val webpUrl = getWebpImageUrl(imageUrl)
            // The same placeholder is used while loading and on error. EXACT precision is
            // requested only when optimisation is on, and decoding runs on the IO dispatcher.
            productHolder.layoutProductViewBinding.ivProduct.load(webpUrl) {
                placeholder(R.drawable.ic_image_placeholder)
                error(R.drawable.ic_image_placeholder)
                if (isImageOptimizationEnabled()) {
                    precision(Precision.EXACT)
                }
                scale(Scale.FILL)
                dispatcher(Dispatchers.IO)
            }
        }

        // Bind MSRP and margin
        AppUtils.helper.bindPriceLabels(
            productHolder.layoutProductViewBinding.recommendedShelfPrice,
            productHolder.layoutProductViewBinding.marginPercentTR,
            product.msrp,
            product.margin_percentage,
            context
        )

        // Bind offers
        if (product.price_tiers.isNullOrEmpty()) {
            // Without price tiers the badge follows a priority: high margin, then best seller,
            // then new arrival, each matched only when its flag is exactly "1". With none of them
            // the badge becomes invisible and keeps its space.
            if (!product.high_margin.isNullOrEmpty() && product.high_margin == "1") {
                productHolder.layoutProductViewBinding.ivOffer.visibility = View.VISIBLE
                productHolder.layoutProductViewBinding.ivOffer.text = context?.getString(R.string.high_margin)
            } else if (!product.best_seller.isNullOrEmpty() && product.best_seller == "1") {
                productHolder.layoutProductViewBinding.ivOffer.visibility = View.VISIBLE
                productHolder.layoutProductViewBinding.ivOffer.text = context?.getString(R.string.best_seller)
            } else if (!product.is_new_arrival.isNullOrEmpty() && product.is_new_arrival == "1") {
                productHolder.layoutProductViewBinding.ivOffer.visibility = View.VISIBLE
                productHolder.layoutProductViewBinding.ivOffer.text = context?.getString(R.string.new_arrival)
            } else {
                binding.ivOffer.invisible()
            }
        } else {
            // With tiers, the badge shows the largest percent_off rounded to a whole number, such
            // as 12.6 giving "13" with "%". A maximum of 0 leaves the badge as the view already
            // had it. maxOf is safe here because the list was checked for being empty.
            val maxDiscount = product.price_tiers!!.maxOf { it.discount.percent_off }
            if (maxDiscount != 0f) {
                binding.ivOffer.visibility = View.VISIBLE
                binding.ivOffer.text = context?.getString(
                    R.string.belvaren_offers,
                    Math.round(maxDiscount.toDouble()).toString(),
                    "%"
                )
            }
        }

        // Bind high demand
        if (product.isHotProduct) {
            // The high-demand image follows isHotProduct on every bind, so reused views do not
            // keep a stale state.
            binding.highDemandImage.visibility = View.VISIBLE
        } else {
            binding.highDemandImage.visibility = View.GONE
        }

        cartDetails?.data?.customerCart?.items?.toList()

        val productName = ProductItemUtils.getDisplayName(product)
        if (productName.length > 40) {
            // Names longer than 40 characters, such as one of 41, get a two-line limit; shorter
            // ones keep the layout's setting.
            binding.productNameText.maxLines = 2
            binding.productNameText.text = ProductItemUtils.getDisplayName(product)
        } else {
            binding.productNameText.text = productName
        }
        binding.productNameText.contentDescription = productName

        binding.addToCartLayout.addToCartButton.text = context?.getString(R.string.ux_cart)
        
        // The add-to-cart button and the image each get their own listener object carrying this
        // adapter, the position, the product and the holder.
        binding.addToCartLayout.addToCartButton.setOnClickListener(
            ActionClickListener4(this, position, product, productHolder, 0)
        )

        binding.ivProduct.setOnClickListener(
            GuardedActionClickListener(this, position, product, productHolder, 0)
        )

        // A local copy lets the nullable property be smart-cast. When no cart is known,
        // updateCartButton is not called, and when the quantity lookup returns null the button is
        // left unchanged.
        val cartDetails = this.cartDetails
        if (cartDetails != null) {
            if (cartDetails.data?.customerCart != null) {
                if (cartDetails.data?.customerCart?.items.isNullOrEmpty().not()) {
                    val cartItem = CartUtils.getItemQuantity(cartDetails, product.sku)
                    val promoFlag = findPromoFlag(cartDetails, product)
                    cartItem?.let { updateCartButton(product, it.toInt(), productHolder) }
                } else {
                    // An empty cart or a missing customer cart resets the button through the
                    // not-in-cart path, with quantity 0.
                    updateCartButton(product, 0, productHolder)
                }
            } else {
                updateCartButton(product, 0, productHolder)
            }
        }

        val strikeThroughMandatory2 = hasStrikethroughSellerForItems(product)
        // inStock must be set before the description and stock blocks below, which both read it.
        inStock = hasStock(product)
        val helper = ProductItemUtils.helper
        
        // The row's spoken description has four forms: out of stock gives the name and the
        // out-of-stock message; a discount with a strikethrough seller reads both prices;
        // otherwise only the regular price is read. In the last three, the badge text is put first
        // when the badge is visible.
        if (!inStock) {
            binding.mainLayout.contentDescription = helper.getDisplayName(product) + 
                    context?.getString(R.string.out_of_stock_product_message)
        } else if (strikeThroughMandatory2 && helper.getRegularPrice(product, 0) > helper.getFinalPrice(product, 0)) {
            if (binding.ivOffer.visibility == View.VISIBLE) {
                binding.mainLayout.contentDescription = binding.ivOffer.text.toString() + " " +
                        helper.getDisplayName(product) + context?.getString(R.string.cost_of_product_is) +
                        MarketConstants.formatPriceWithSymbol(helper.getRegularPrice(product, 0)) +
                        context?.getString(R.string.discounted_price_is) +
                        MarketConstants.formatPriceWithSymbol(helper.getFinalPrice(product, 0))
            } else {
                binding.mainLayout.contentDescription = helper.getDisplayName(product) +
                        context?.getString(R.string.cost_of_product_is) +
                        MarketConstants.formatPriceWithSymbol(helper.getRegularPrice(product, 0)) +
                        context?.getString(R.string.discounted_price_is) +
                        MarketConstants.formatPriceWithSymbol(helper.getFinalPrice(product, 0))
            }
        } else if (binding.ivOffer.visibility == View.VISIBLE) {
            binding.mainLayout.contentDescription = binding.ivOffer.text.toString() + " " +
                    helper.getDisplayName(product) + context?.getString(R.string.cost_of_product_is) +
                    MarketConstants.formatPriceWithSymbol(helper.getRegularPrice(product, 0))
        } else {
            binding.mainLayout.contentDescription = helper.getDisplayName(product) +
                    context?.getString(R.string.cost_of_product_is) +
                    MarketConstants.formatPriceWithSymbol(helper.getRegularPrice(product, 0))
        }

        // Restores the normal card state that a reused view might still carry from an out-of-stock
        // product.
        if (this.inStock) {
            binding.mainLayout.let { layout ->
                binding.outOfStockLayout.visibility = View.GONE
                binding.alternateProductText.visibility = View.GONE
                binding.ivProduct.alpha = 1f
                binding.addToCartLayout.addToCartButton.contentDescription =
                    context?.getString(R.string.accesibility_cart_button, helper.getDisplayName(product))
            }
        } else {
            // No units left at the seller, or fewer units than the minimum order
            val noStockLeft = !product.sellers.isNullOrEmpty() &&
                    product.sellers?.firstOrNull()?.sellerOnlyXLeftInStock!! <= 0

            // parseInt throws on a non-numeric minimum, and the !! throws when there is no first
            // seller; for example, a minimum of 6 against 4 in stock switches the card to
            // notify-me. An out-of-stock product that meets neither condition keeps its previous
            // card state.
            if (noStockLeft || (!product.minPiecePerOrder.isNullOrEmpty() &&
                        Integer.parseInt(product.minPiecePerOrder) >
                        product.sellers?.firstOrNull()?.sellerStockQty!!)) {
                binding.mainLayout.let { layout ->
                    binding.outOfStockLayout.visibility = View.VISIBLE
                    binding.alternateProductText.visibility = View.VISIBLE
                    // Dims the image to 20% opacity to mark the product as unavailable.
                    binding.ivProduct.alpha = 0.2f
                    // onCartButtonClick compares the button text with this string to choose
                    // between notify-me and add-to-cart, so the two must stay the same resource.
                    binding.addToCartLayout.addToCartButton.text = context?.getString(R.string.notify_me)
                    binding.addToCartLayout.addToCartButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_outline_notifications_24, 0, 0, 0
                    )
                    bindStockState(productHolder, product)
                    binding.addToCartLayout.addToCartButton.contentDescription =
                        context?.getString(R.string.accesibility_notify_button, helper.getDisplayName(product))
                }
            }
        }

        // Tapping the L3 price text or icon reports this position with code 2 or 1 respectively.
        binding.priceRedText.setOnClickListener(
            ProductClickListener(this, position, 2)
        )

        binding.l3ImageView.setOnClickListener(
            ProductClickListener(this, position, 1)
        )
    }

    /**
     * Both branches return a ProfitLabelProvider on the given context; a null context throws.
     */
    fun createFormatter(context: Context?): CurrencyFormatter {
        return if ("viup" == "th") ProfitLabelProvider(context!!) else ProfitLabelProvider(context!!)
    }

    /**
     * Using the position as view type gives each row its own pool, so a holder is only reused for
     * the same position; onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * The action follows the button text set during bind. Notify-me sends guests to
     * onGuestUserClick; logged-in users get onNotifyMeClick with the item id, the id is recorded
     * in notifyIds, and onNotifyProductAdded is called. Any other text adds the item at this
     * position to the cart, passing the first variant's sku when one exists, else the product's
     * own sku. A non-null but empty variants list throws at get(0).
     */
    fun onCartButtonClick(position: Int, sku: Items, holder: ProductViewHolder) {
        val resultSku = "" + sku.sku
        val itemsFromProduct = products.items[position]
        val variantSku = itemsFromProduct.variants?.get(0)?.product?.sku
        val finalSku = if (variantSku != null) variantSku else itemsFromProduct.sku
        
        val buttonText = holder.layoutProductViewBinding.addToCartLayout.addToCartButton.text
        val expectedText = context?.getString(R.string.notify_me)

        if (buttonText.equals(expectedText)) {
            if (userState == UserColdState.GUESTUSER) {
                listener.onGuestUserClick()
            } else {
                listener.onNotifyMeClick(sku.id, HomeScreenEvent.NO_EVENT_DEFAULT)
                notifyIds.add(sku.id)
                listener.onNotifyProductAdded(sku)
            }
        } else {
            listener.onAddToCartClick(
                position,
                itemsFromProduct,
                itemsFromProduct.sku,
                this.eventType,
                finalSku
            )
        }
    }

    /**
     * index is the cart quantity found during bind. A product counts as added only if the cart
     * holds its sku and the quantity is non-zero. A promo flag of 1 hides the added text;
     * otherwise the offer badge is capped at 100 dp, such as 300 px at density 3, and the added
     * text is shown.
     */
    fun updateCartButton(sku: Items, index: Int, holder: ProductViewHolder) {
        val isInCart = CartUtils.hasItemWithSku(cartDetails, sku.sku)
        
        if (isInCart && index != 0) {
            holder.layoutProductViewBinding.addToCartLayout.addToCartButton.text = context?.getString(R.string.ux_cart)
            val promoFlag = findPromoFlag(cartDetails, sku)
            
            // parseInt throws if the cart's promo flag is not numeric.
            if (promoFlag != null && Integer.parseInt(promoFlag.toString()) == 1) {
                holder.layoutProductViewBinding.ivOffer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.layoutProductViewBinding.addedText.visibility = View.GONE
            } else {
                holder.layoutProductViewBinding.ivOffer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                val maxWidth = (Resources.getSystem().displayMetrics.density * 100).toInt()
                holder.layoutProductViewBinding.ivOffer.maxWidth = maxWidth
                
                holder.layoutProductViewBinding.addedText.visibility = View.VISIBLE
                
                // On the non-"th" path, the added string is shown only when neither the
                // high-demand image nor the offer badge is visible; otherwise the text is emptied
                // and the view stays visible.
                if (holder.layoutProductViewBinding.highDemandImage.visibility != View.VISIBLE &&
                    holder.layoutProductViewBinding.ivOffer.visibility != View.VISIBLE) {
                    if ("viup".equals("th", true)) {
                        holder.layoutProductViewBinding.addedText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_th_cart, 0, 0, 0
                        )
                    } else {
                        holder.layoutProductViewBinding.addedText.text = context?.getString(R.string.added)
                    }
                } else {
                    if ("viup".equals("th", true)) {
                        holder.layoutProductViewBinding.addedText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_th_cart, 0, 0, 0
                        )
                    } else {
                        holder.layoutProductViewBinding.addedText.text = ""
                    }
                }
            }
        } else {
            // Not in the cart, or a quantity of 0: the added text is hidden and the button shows
            // the cart label.
            holder.layoutProductViewBinding.ivOffer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.layoutProductViewBinding.addToCartLayout.addToCartButton.text = context?.getString(R.string.ux_cart)
            holder.layoutProductViewBinding.addedText.visibility = View.GONE
        }
    }

    /**
     * Returns the is_promo_product value of the first cart item whose product sku matches exactly
     * (case-sensitive), or null when there is no cart or no match.
     */
    private fun findPromoFlag(cartDetails: CartDetailsResponse?, sku: Items): String? {
        val item = cartDetails?.data?.customerCart?.items?.find {
            it.product?.sku.equals(sku.sku, false)
        }
        return if (item != null) item.is_promo_product else null
    }

    /**
     * Reduces the stock data to one quantity and reports true only when it is at least 1. For a
     * product without variants, a first-seller status of "0" (or no sellers) gives 0, otherwise
     * the first seller's quantity is used when positive; a product with variants uses its first
     * variant's first seller. For example, status "1" with quantity 5 gives true, and quantity 0
     * falls through to 0 and gives false.
     */
    fun hasStock(product: Items): Boolean {
        val sellerStockStatus = product.sellers.isNullOrEmpty()
        val stockPresent = if (sellerStockStatus) {
            "0"
        } else {
            product.sellers?.firstOrNull()?.sellerStockStatus.toString()
        }

        var stockQty: Int? = if (!product.sellers.isNullOrEmpty()) {
            product.sellers?.firstOrNull()?.sellerStockQty
        } else {
            0
        }

        stockQty = when {
            product.variants.isNullOrEmpty() && stockPresent.isEmpty().not() && stockPresent == "0" -> 0
            product.variants.isNullOrEmpty() && stockQty.toString().isEmpty().not() && stockQty!! > 0 -> stockQty
            product.variants.isNullOrEmpty().not() -> {
                if (product.variants?.get(0)?.product?.sellers?.firstOrNull()?.sellerStockQty.toString().isEmpty().not()) {
                    if (product.variants?.get(0)?.product?.sellers?.firstOrNull()?.sellerStockQty!! > 0) {
                        product.variants?.get(0)?.product?.sellers?.firstOrNull()?.sellerStockQty
                    } else {
                        0
                    }
                } else {
                    0
                }
            }
            else -> 0
        }
        
        return if (stockQty!! < 1) false else true
    }

    /**
     * Runs four out-of-stock checks in order, and the first match calls bindOutOfStock and
     * returns: status "0" without variants, a zero quantity for a non-configurable product, a
     * quantity below minPiecePerOrder (such as 3 against 5), or a zero quantity on the first
     * variant of a configurable product. If none matches, only the alternate-products link is
     * hidden.
     */
    fun bindStockState(holder: ProductViewHolder, productDetails: Items) {
        val sellerPresent = productDetails.sellers.isNullOrEmpty().not()
        val stockPresent = if (!sellerPresent) {
            "0"
        } else {
            productDetails.sellers?.firstOrNull()?.sellerStockStatus.toString()
        }

        if (productDetails.variants.isNullOrEmpty() && stockPresent.isEmpty().not() && stockPresent == "0") {
            bindOutOfStock(holder, productDetails)
            return
        }

        if (productDetails.__typename != null && productDetails.__typename != "ConfigurableProduct" &&
            productDetails.sellers?.firstOrNull()?.sellerStockQty == 0) {
            bindOutOfStock(holder, productDetails)
            return
        }

        if (productDetails.__typename != null && productDetails.__typename != "ConfigurableProduct" &&
            productDetails.sellers?.firstOrNull()?.sellerStockQty!! < Integer.parseInt(productDetails.minPiecePerOrder)) {
            bindOutOfStock(holder, productDetails)
            return
        }

        if (productDetails.__typename == "ConfigurableProduct" &&
            productDetails.variants?.get(0)?.product?.sellers?.firstOrNull()?.sellerStockQty == 0) {
            bindOutOfStock(holder, productDetails)
            return
        }
        
        holder.layoutProductViewBinding.alternateProductText.visibility = View.GONE
    }

    /**
     * Hides the margin, strike and L3 views and keeps the landed price, then makes the
     * alternate-products link visible with its own spoken description and a click listener for
     * this product.
     */
    fun bindOutOfStock(holder: ProductViewHolder, productDetails: Items) {
        holder.layoutProductViewBinding.alternateProductText.visibility = View.VISIBLE
        holder.layoutProductViewBinding.tvMarginPercentage.setGone()
        holder.layoutProductViewBinding.l3ImageView.setGone()
        holder.layoutProductViewBinding.priceRedText.setGone()
        holder.layoutProductViewBinding.tvMarginlabel.setGone()
        holder.layoutProductViewBinding.tvMarginValue.setGone()
        holder.layoutProductViewBinding.tvLandedValue.setVisible()
        holder.layoutProductViewBinding.tvStrikedLandedValue.setGone()

        holder.layoutProductViewBinding.alternateProductText.contentDescription =
            context?.getString(R.string.click_on_view_alternate_products_link) +
            ProductItemUtils.getDisplayName(productDetails) +
            context?.getString(R.string.out_of_stock_txt)
        holder.layoutProductViewBinding.alternateProductText.setOnClickListener(
            ActionClickListener2(this, productDetails, 1)
        )
    }

    /**
     * The L3 price appears only for a logged-in user with L3 enabled, and only when the first
     * seller has a non-empty indicator and a price that parses to non-zero. "l3_price" shows the
     * formatted price, "l3_discount_flat" shows the formatted amount in the offers text, and any
     * other indicator shows the value rounded as a percentage, such as "7.5" giving "8%". Every
     * other case hides both views.
     */
    fun bindL3Price(sellersList: Array<MainSellerID>?, holder: ProductViewHolder) {
        val binding = holder.layoutProductViewBinding
        if (userState == UserColdState.LOGGEDINUSE && isL3Enabled()) {
            if (!sellersList.isNullOrEmpty() && 
                sellersList.firstOrNull()?.l3_indicator.isNullOrEmpty().not() &&
                sellersList.firstOrNull()?.l3_price.isNullOrEmpty().not() &&
                parsePriceOrZero(sellersList.firstOrNull()?.l3_price!!) != 0.0) {
                
                val price = sellersList.firstOrNull()?.l3_price.toString()
                binding.priceRedText.setVisible()
                binding.l3ImageView.setVisible()
                
                when {
                    sellersList.firstOrNull()?.l3_indicator == "l3_price" -> {
                        binding.priceRedText.text = MarketConstants.formatPriceWithSymbol(
                            price.toDouble()
                        )
                    }
                    sellersList.firstOrNull()?.l3_indicator == "l3_discount_flat" -> {
                        binding.priceRedText.text = context?.getString(
                            R.string.offers_l3_pricing,
                            MarketConstants.formatPriceWithSymbol(price.toDouble()),
                            " "
                        )
                    }
                    else -> {
                        binding.priceRedText.text = context?.getString(
                            R.string.offers_l3_pricing,
                            Math.round(price.toDouble()).toString(),
                            "%"
                        )
                    }
                }
            } else {
                binding.l3ImageView.setGone()
                binding.priceRedText.setGone()
            }
        } else {
            binding.l3ImageView.setGone()
            binding.priceRedText.setGone()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only the root of this binding is used; the holder binds that root again itself.
        val binding = ProductListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(binding.root)
    }

    /**
     * The count includes null entries, which onBindViewHolder leaves unbound.
     */
    override fun getItemCount() = products.items.size

    /** The rows read the page's latest cart and labels; [items] are the smart list's products still to show. */
    fun submitPendingItems(items: ArrayList<Items>, cartDetails: CartDetailsResponse, labels: ProductLabels?) {
        // The previous pending items are discarded rather than merged. No change is notified, so
        // rows already on screen keep their old cart and label state until they are bound again.
        pendingItems.clear()
        pendingItems.addAll(items)
        this.cartDetails = cartDetails
        this.labels = labels
    }

    /**
     * Declared inner, so each holder keeps a reference to this adapter. The binding is created
     * from the row's root view when the holder is built.
     */
    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layoutProductViewBinding: ProductListItemBinding = ProductListItemBinding.bind(itemView)
    }
}
