/*
 * Binds product rows into product-card views in a RecyclerView. Each card shows an image, name,
 * prices with strikethrough and margin labels, an L3 price badge, a promotional tag, an offer-end
 * countdown, cart state, stock state and a loyalty icon, and card taps are routed to the
 * ItemListener. onBindViewHolder drives a bind by calling bindOfferLabel, updateCartButton,
 * bindProductDetails, isQuantityAvailable and applyUnavailableState in a fixed order. Later steps
 * override view visibility set by earlier ones, so that order decides what the card finally shows.
 * Shared state (products, cartResponse, labels, userState, canOrder) is read on every bind, and
 * addProducts grows the list page by page.
 */
package app.cart.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Precision
import coil.size.Scale
import app.binding.ProductListItemBinding
import app.pricing.ProductPriceInfo
import app.pricing.ProductPriceLabels
import app.pricing.ProductVariantPriceInfo
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.AppSettings
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.ProductUtils
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.listeners.IdListener
import listeners.ItemListener
import java.text.DecimalFormat
import java.util.Date
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import android.util.Log
import product.pricing.PriceDisplay

/**
 * The list passed as itemsList is appended to in place by addProducts, so it must be a list that
 * supports addAll. cartResponse and labels are re-read on every bind, so changing them affects
 * only rows bound afterwards.
 */
public class UnboxProductAdapter(
    val context: Context,
    itemsList: List<Products>,
    var cartResponse: CartDetailsResponse?,
    val listener: ItemListener<Any>,
    userColdState: UserColdState,
    category: String,
    labels: ProductLabels?,
    shoppingListDataResponseList: List<Items>,
    var idListener: IdListener,
    var queryType: ProductQueryType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Besides the binding, each holder keeps the countdown it started, so a later bind of the same
     * holder can cancel it before starting another.
     */
    inner class ProductViewHolder(binding: ProductListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned only in the offers-ending listing when the promotion end time is still ahead,
         * and cancelled at the start of that block on every rebind.
         */
        var offerTimer: CountDownTimer? = null
        var binding: ProductListItemBinding = binding
    }

    /**
     * newProducts must be non-null, because the cast to List fails on null. The new page is added
     * to the same list object that getItemCount and the click handlers read.
     */
    fun addProducts(newProducts: List<Products>?) {
        // The old size is taken before appending, so with 20 products shown and 10 added the
        // insert is reported as starting at position 20 with a count of 10.
        val start = products.size
        (products as MutableList<Products>).addAll(newProducts as List<Products>)
        // The whole page is announced as inserted after the products already shown.
        notifyItemRangeInserted(start, newProducts.size)
    }

    /**
     * Backing list for getItemCount, onBindViewHolder, openL3PopUp and handleNotifyClick, and all
     * of them index it by adapter position.
     */
    var products: List<Products>
    /**
     * Overwritten by every bind from isQuantityAvailable, so it only holds the stock result of the
     * row most recently bound. It is read back within that same bind.
     */
    var canOrder: Boolean = false
    /**
     * Same listener object as listener; handleNotifyClick sends its guest, notify-me and
     * add-to-cart events through this field.
     */
    var rv: ItemListener<Any>
    var userState: UserColdState
    var category: String
    /**
     * Read at the end of each bind to decide whether the loyalty icon is shown.
     */
    val preferences: Preferences? = Preferences(context)
    private val idList = ArrayList<Int>()
    private val decimalFormat = DecimalFormat("0.00")
    private var productSkuList = ArrayList<String>()
    /**
     * Supplies the first, second and third label flags and displayMarginAsPercentage.
     * bindProductDetails applies !! to displayMarginAsPercentage, so labels must be non-null when
     * rows are bound.
     */
    var labels: ProductLabels?
    var shoppingListItems: List<Items>
    var isProductClicked = false
    /**
     * Copies the constructor arguments into the mutable properties declared above, which are used
     * from then on instead of the parameters.
     */
    init {
        this.labels = labels
        this.products = itemsList
        this.rv = listener
        this.userState = userColdState
        this.category = category
        this.shoppingListItems = shoppingListDataResponseList
    }

    fun saveSelectedUom(selectedUOM: String, selectedSKU: String){
        val varientSKU = ""
    }

    /**
     * Shows the L3 icon and red price text only for logged-in users while L3 is enabled, and hides
     * both in every other case. Because both views are written on every call, a recycled card
     * never keeps the state of the product it showed before.
     */
    fun bindL3Price(indicatorField: String?, sellerL3Price: String?, holder: ProductViewHolder) {
        val binding = holder.binding
        if (userState == UserColdState.LOGGEDINUSE && AppUtils2.isL3Enabled()) {

            // An empty indicator, an empty price or a price that parses to zero hides both views,
            // even for an eligible user.
            if (indicatorField.isNullOrEmpty() || sellerL3Price.isNullOrEmpty() || AppUtils2.parsePriceOrZero(sellerL3Price) == 0.0) {
                AppUtils2.setGone(binding.l3ImageView)
                AppUtils2.setGone(binding.priceRedText)
            } else {
                AppUtils2.setVisible(binding.priceRedText)
                AppUtils2.setVisible(binding.l3ImageView)
                // indicatorField picks the format. "l3_price" shows the formatted price with
                // symbol, "l3_discount_flat" puts the formatted amount and a space into the offers
                // string, and any other value is treated as a percentage.
                when (indicatorField) {
                    "l3_price" -> {
                        binding.priceRedText.text = MarketConstants.formatPriceWithSymbol(sellerL3Price.toDouble())
                    }
                    "l3_discount_flat" -> {
                        binding.priceRedText.text = context.getString(R.string.offers_l3_pricing, MarketConstants.formatPriceWithSymbol(sellerL3Price.toDouble()), " ")
                    }
                    else -> {
                        // Percentages are rounded to a whole number before the "%" is added: a
                        // seller price of "12.6" becomes "13" with "%".
                        binding.priceRedText.text  = context.getString(R.string.offers_l3_pricing, Math.round(sellerL3Price.toDouble()).toString(), "%")
                    }
                }
            }

        } else {
            // Non-logged-in users, or any user while L3 is disabled, never see the L3 views.
            AppUtils2.setGone(binding.l3ImageView)
            AppUtils2.setGone(binding.priceRedText)
        }
    }

    /**
     * Chooses at most one text for the ivOffer tag, following the priority noted below.
     */
    fun bindOfferLabel(holder: ProductViewHolder, products: Products) {


        val hasBuyXGetYOffer= products.buyXGetYFreePromo
        val hasOffer=   products.priceTiersNew

        // Get new arrival status and best seller rank
        val isNewArrival = products.isNew
        val bestSellerRank = products.unx_popularity_bestseller
        val highMargin = products.priceIsHighMargin

        // Priority: Buy X Get Y Free > New Arrival > Best Seller > High Margin; tier discounts when the product has price tiers or a discount
        when {
            // A non-empty buy-X-get-Y text wins over every other tag and is shown as it is.
            !hasBuyXGetYOffer.isNullOrEmpty() -> {
                holder.binding.ivOffer.visibility = View.VISIBLE
                holder.binding.ivOffer.text = products.buyXGetYFreePromo
            }

            // The new-arrival, best-seller and high-margin tags apply only when the product has no
            // price tiers and a discount of exactly 0.0.
            hasOffer.isNullOrEmpty() && products.discount == 0.0 -> {
                when {
                    // isNew is a string, so only the exact value "true" marks a new arrival.
                    isNewArrival != null && isNewArrival == "true" -> {
                        holder.binding.ivOffer.visibility = View.VISIBLE
                        holder.binding.ivOffer.text =  context.getString(R.string.new_arrival)

                    }
                    // Any positive best-seller rank shows the best-seller tag before the
                    // high-margin check is reached.
                    bestSellerRank > 0.0 -> {
                        holder.binding.ivOffer.visibility = View.VISIBLE
                        holder.binding.ivOffer.text =  context.getString(R.string.best_seller)

                    }
                    // A positive high-margin value shows the high-margin tag when the product is
                    // neither new nor a best seller.
                    highMargin > 0.0 -> {
                        if (bestSellerRank > 0.0) {
                            holder.binding.ivOffer.visibility = View.VISIBLE
                            holder.binding.ivOffer.text = context.getString(R.string.best_seller)
                        } else {
                            holder.binding.ivOffer.visibility = View.VISIBLE
                            holder.binding.ivOffer.text = context.getString(R.string.high_margin)
                        }
                    }
                    else -> {
                        // INVISIBLE rather than GONE, so the tag keeps its space in the card
                        // layout.
                        holder.binding.ivOffer.visibility = View.INVISIBLE
                    }
                }
            }

            else -> {
                // Seller price mode uses the product discount, otherwise the highest tier percent off
                val discountValue = if (AppUtils2.isSellerPriceEnabled()) {
                    // In seller-price mode the product's own discount is used, even when price
                    // tiers exist.
                    products.discount
                } else if (!products.priceTiersNew.isNullOrEmpty()) {
                    // The highest percent_off across tiers is used, with null tiers and null
                    // percents counted as 0.0. Tiers of 5.0 and 12.5 give 12.5.
                    products.priceTiersNew?.maxOf { it?.percent_off ?: 0.0 } ?: 0.0
                } else {
                    0.0
                }

                // The value is rounded before display, so 12.5 shows as "13" with "%", and 0.0
                // leaves the tag unchanged.
                if (discountValue > 0.0) {
                    holder.binding.ivOffer.visibility = View.VISIBLE
                    holder.binding.ivOffer.text = context.getString(R.string.belvaren_offers, Math.round(discountValue).toString(), "%")
                }
            }
        }


    }


    /**
     * Fills image, name, prices, the margin labels and the L3 badge, and sizes the card. It runs
     * after the label block in onBindViewHolder, so its margin visibility is what the card finally
     * shows.
     */
    fun bindProductDetails(holder: ProductViewHolder, products: Products, priceDisplay: PriceDisplay) {
        val binding = holder.binding
        // Products with several variants take the image of the first variant; others use
        // smallImage and fall back to the first imageUrl, or none if that list is empty.
        val imageUrl = if (products.variantCount > 1) {
            // When variantCount is above 1 the variants list must be non-empty, because first()
            // throws on an empty list. The small image is preferred over the full image URL.
            if (!products.variants.first().vSmallImage.isNullOrEmpty()) {
                products.variants.first().vSmallImage
            } else {
                products.variants.first().vImageUrl
            }
        } else {
            if (!products.smallImage.isNullOrEmpty()) {
                products.smallImage
            } else {
                products.imageUrl.firstOrNull()
            }
        }

        // Adjust image size if optimization is enabled
        if (AppUtils2.isImageOptimizationEnabled()) {
            // The image is set to 144 by 97 density-independent pixels. At density 2.0 that is 288
            // by 194 pixels.
            val density = Resources.getSystem().displayMetrics.density
            val layoutParams = holder.binding.ivProduct.layoutParams
            layoutParams.height = (97 * density).toInt()
            layoutParams.width = (144 * density).toInt()
        } else {
            holder.binding.ivProduct.scaleType = ImageView.ScaleType.FIT_XY
        }

        // The old drawable is cleared first, so a reused card does not briefly show the previous
        // product's image while the new one loads.
        binding.ivProduct.setImageDrawable(null)
        if (imageUrl.isNullOrEmpty()) {
            // A missing URL loads the placeholder directly instead of starting a request.
            binding.ivProduct.load(R.drawable.ic_image_placeholder)
        } else {
            val url = AppUtils2.getWebpImageUrl(imageUrl)
            // The Coil request uses the placeholder both while loading and on error, decodes at
            // exact size only when the fixed optimized size was set above, and loads on the IO
            // dispatcher.
            binding.ivProduct.load(url) {
                placeholder(R.drawable.ic_image_placeholder)
                error(R.drawable.ic_image_placeholder)
                if (AppUtils2.isImageOptimizationEnabled()) {
                    precision(Precision.EXACT)
                }
                scale(Scale.FILL)
                dispatcher(Dispatchers.IO)
            }
        }

        binding.tvProductName.text = ProductUtils.getProductName(products)
        binding.tvProductName.contentDescription = ProductUtils.getProductName(products)
        // This view shows finalPrice, not regularPrice; onBindViewHolder hides it when the second
        // label is on and there is no offer.
        val price = products.finalPrice
        binding.tvMRPValue.text = MarketConstants.formatAmount(price)

        binding.tvLandedValue.text = priceDisplay.getFinalPriceText()
        // The !! makes a null labels object fail here. When the flag is false the margin value is
        // kept in place but invisible.
        if (labels?.displayMarginAsPercentage!!) {
            // The exact strings "0,0" and "NaN" from PriceDisplay are treated as no discount. Only
            // a regular price above the final price shows the amount and the bracketed percent.
            if (priceDisplay.getDiscountPercent() == "0,0" || priceDisplay.getDiscountPercent() == "NaN") {
                binding.tvMarginValue.visibility = View.INVISIBLE
            } else if (ProductUtils.getProductRegularPrice(products) > ProductUtils.getProductFinalPrice(products)) {
                binding.tvMarginValue.visibility = View.VISIBLE
                binding.tvMarginValue.text = priceDisplay.getDiscountAmount()
                binding.tvMarginPercentage.visibility = View.VISIBLE
                binding.tvMarginPercentage.text = context.getString(R.string.open_bracket) + priceDisplay.getDiscountPercent()+context.getString(R.string.percent_sign) + context.getString(R.string.close_bracket)
            }
        }else {
            binding.tvMarginValue.visibility = View.INVISIBLE
        }

        // For multi-variant products the L3 data comes from the first variant, matching the image
        // choice above.
        if (products.variantCount > 1) {
            val firstVariant = products.variants?.first()
            bindL3Price(firstVariant?.indicatorField, firstVariant?.sellerL3Price, holder)
        } else {
            bindL3Price(products.indicatorField, products.sellerL3Price, holder)
        }

        // The card height is a fraction of the full screen height: 0.45 for guests with L3 on, 0.5
        // for other users with L3 on, and 0.47 with L3 off. A 2000-pixel screen with L3 on and a
        // logged-in user gives 1000 pixels.
        labels?.let { label ->
            val offer = AppUtils2.hasStrikethroughForUnboxProducts(products)
            val multiplier = if (AppUtils2.isL3Enabled()) {
                if (userState == UserColdState.GUESTUSER) 0.45 else 0.5
            } else {
                0.47
            }
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val desiredHeight = (screenHeight * multiplier).toInt()
            holder.binding.productLayout.layoutParams.height = desiredHeight

            // This block repeats the margin decision with the strikethrough check added and runs
            // last, so it overrides the margin visibility set a few lines above.
            if (label.displayMarginAsPercentage) {
                if (offer) {

                    // Multi-variant products compare the first variant's prices, and single
                    // products their own, the same rule used throughout onBindViewHolder.
                    val regularPriceValue = if (products.variantCount > 1) products.variants[0].regularPrice else products.regularPrice
                    val finalPriceValue = if (products.variantCount > 1) products.variants[0].finalPrice else products.finalPrice

                    if (regularPriceValue > finalPriceValue) {
                        binding.tvMarginlabel.text = context.getString(R.string.market_th_product_third_label_profit)
                        // Without a usable percent the amount and label still show but the percent
                        // view is removed. A regular price of 120 against a final price of 100
                        // shows the difference with no bracket.
                        if (priceDisplay.getDiscountPercent() == "0,0" || priceDisplay.getDiscountPercent() == "NaN") {
                            AppUtils2.setGone(binding.tvMarginPercentage)
                            AppUtils2.setVisible(binding.tvMarginValue)
                            AppUtils2.setVisible(binding.tvMarginlabel)
                            binding.tvMarginValue.text = priceDisplay.getDiscountAmount()
                        } else {
                            AppUtils2.setVisible(binding.tvMarginValue)
                            AppUtils2.setVisible(binding.tvMarginlabel)
                            AppUtils2.setVisible(binding.tvMarginPercentage)

                            binding.tvMarginValue.text = priceDisplay.getDiscountAmount()

                            binding.tvMarginPercentage.text =
                                context.getString(R.string.open_bracket) + priceDisplay.getDiscountPercent() + context.getString(
                                    R.string.percent_sign
                                ) + context.getString(R.string.close_bracket)
                        }

                    } else {
                        // No real price drop, no strikethrough offer, or margin display turned off
                        // each remove all three margin views, so the card keeps no margin text
                        // from an earlier product.
                        AppUtils2.setGone(binding.tvMarginValue)
                        AppUtils2.setGone(binding.tvMarginlabel)
                        AppUtils2.setGone(binding.tvMarginPercentage)
                    }
                } else {
                    AppUtils2.setGone(binding.tvMarginValue)
                    AppUtils2.setGone(binding.tvMarginlabel)
                    AppUtils2.setGone(binding.tvMarginPercentage)
                }
            } else {
                AppUtils2.setGone(binding.tvMarginValue)
                AppUtils2.setGone(binding.tvMarginlabel)
                AppUtils2.setGone(binding.tvMarginPercentage)
            }
        }
    }

    /**
     * Returns whether the stock on hand covers the smallest quantity that can be ordered.
     * Multi-variant products are judged by their first variant only.
     */
    fun isQuantityAvailable(products: Products): Boolean {
        val availableQuantity: Int = when {
            // An availability of exactly "0" forces zero stock whatever saleable_qty says.
            // Otherwise a positive saleable quantity is used, and anything else counts as zero.
            products.variantCount <= 1 && products.availability.toString().isNotEmpty() && products.availability == "0" -> 0
            products.variantCount > 1 && products.variants[0].availability.toString().isNotEmpty() && products.variants[0].availability == "0" -> 0
            products.variantCount <= 1 && products.saleable_qty.toString()
                .isNotEmpty() && products.saleable_qty > 0 -> products.saleable_qty
            products.variantCount > 1 && products.variants[0].vSaleableQty.toString()
                .isNotEmpty() && products.variants[0].vSaleableQty > 0 -> products.variants[0].vSaleableQty
            else -> 0
        }


        // The required quantity is the minimum pieces per order, then the items per case, then 1.
        // Both strings must be numeric when non-empty, because toInt throws otherwise.
        val requiredQuantity = if (products.variantCount <= 1) {
            if (!products.minPiecePerOrder.isNullOrEmpty() && products.minPiecePerOrder.toInt() > 0) {
                products.minPiecePerOrder.toInt()

            } else if (!products.nbItemsCase.isNullOrEmpty() && products.nbItemsCase.toInt() > 0) {
                products.nbItemsCase.toInt()

            } else {
                1
            }
        } else if (products.variants != null && products.variantCount > 1) {

            if (!products.variants[0].minPiecePerOrder.isNullOrEmpty() && products.variants[0].minPiecePerOrder.toInt() > 0) {
                products.variants[0].minPiecePerOrder.toInt()

            } else if (!products.variants[0].nbItemsCase.isNullOrEmpty() && products.variants[0].nbItemsCase.toInt() > 0) {
                products.variants[0].nbItemsCase.toInt()

            } else {
                1
            }
        }else  {
            1
        }
        // With 6 in stock, an empty minimum and 12 items per case, the required quantity is 12 and
        // the result is false.
        return availableQuantity >= requiredQuantity
    }

    /**
     * The order matters. Label visibility comes first, then the offer tag, timer and cart button,
     * then product details, then the stock state, loyalty icon and L3 tap handlers. Each step may
     * change views written by an earlier one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProductViewHolder
        products.let {
            val sp = it[position]
            // A new empty map is made on every bind and handed to both click listeners, where
            // handleNotifyClick records the ids of products the user asked to be notified about.
            val ref = Ref.ObjectRef<HashMap<Int, Boolean>>()
            ref.element = HashMap()

            // The subject is a fixed literal, so the "viup" branch runs and every row gets a
            // ProductPriceLabels built from the bound product.
            val priceDisplay : PriceDisplay = when ("viup") {
                "th" ->{
                    ProductPriceInfo(productItem = sp)
                }
                "ph" ->{
                    ProductVariantPriceInfo(productItem = sp)
                }
                "vi" ->{  ProductPriceLabels(productItem = sp)
                }
                "viup" ->{
                    ProductPriceLabels(productItem = sp)
                }
                else ->  {ProductPriceLabels(productItem = sp)}
            }
            // The three label flags are applied in order, and each can overwrite the landed,
            // strikethrough and margin views set by the one before.
            labels?.let { label ->
                    val offer = AppUtils2.hasStrikethroughForUnboxProducts(sp)
                    viewHolder.binding.tvMarginlabel.text = context.getString(R.string.market_th_product_third_label_profit)

                    // The first label shows the landed price and hides the margin texts. A landed
                    // text of exactly "0.00" hides the price, and any other zero formatting still
                    // shows it.
                    if (label.firstLabelIsRequired) {

                        viewHolder.binding.tvLandedValue.text = priceDisplay.getFinalPriceText()
                        viewHolder.binding.tvMarginlabel.visibility = View.GONE
                        viewHolder.binding.tvMarginValue.visibility = View.INVISIBLE
                        if(viewHolder.binding.tvLandedValue.text.toString() == "0.00") {
                            viewHolder.binding.tvLandedValue.visibility = View.GONE
                        } else {
                            viewHolder.binding.tvLandedValue.visibility = View.VISIBLE
                            viewHolder.binding.tvLandedValue.text = priceDisplay.getFinalPriceText()
                        }

                        if(viewHolder.binding.tvLandedValue.text.toString() != "0.00") {
                            viewHolder.binding.tvLandedValue.visibility = View.VISIBLE
                        } else {
                            viewHolder.binding.tvLandedValue.visibility = View.GONE
                        }

                        // An offer needs both the strikethrough flag and a regular price above the
                        // final price. A regular price of 120 against a final price of 100 shows
                        // 120 struck through.
                        if (offer && (if (sp.variantCount > 1) sp.variants[0].regularPrice else sp.regularPrice) >
                            (if (sp.variantCount > 1) sp.variants[0].finalPrice else sp.finalPrice)) {
                            // Offer active - show strikethrough price
                            viewHolder.binding.tvStrikedLandedValue.paintFlags = viewHolder.binding.tvStrikedLandedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            viewHolder.binding.tvStrikedLandedValue.text = priceDisplay.getRegularPriceText()
                            viewHolder.binding.tvStrikedLandedValue.visibility = View.VISIBLE
                        } else {
                            // No offer - hide strikethrough price
                            AppUtils2.setGone(viewHolder.binding.tvStrikedLandedValue)
                                viewHolder.binding.tvLandedValue.setTextColor(context.getColor(R.color.darkest_black))

                        }
                    } else {

                        viewHolder.binding.tvMarginPercentage.visibility = View.GONE
                        viewHolder.binding.tvLandedValue.visibility = View.GONE
                    }


                // With an offer, the second label shows the final price over the struck regular
                // price. Without one it hides the MRP, the margin texts and the strikethrough, but
                // keeps the landed price.
                if (label.secondLabelIsRequired) {
                    if (offer && (if (sp.variantCount > 1) sp.variants[0].regularPrice else sp.regularPrice) >
                        (if (sp.variantCount > 1) sp.variants[0].finalPrice else sp.finalPrice)) {
                        // Offer active - show price and strikethrough current price
                        viewHolder.binding.tvLandedValue.setTextColor(context.getColor(R.color.darkest_black))

                        viewHolder.binding.tvLandedValue.text = priceDisplay.getFinalPriceText()
                        viewHolder.binding.tvLandedValue.visibility = View.VISIBLE
                        viewHolder.binding.tvStrikedLandedValue.paintFlags = viewHolder.binding.tvStrikedLandedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        viewHolder.binding.tvStrikedLandedValue.text = priceDisplay.getRegularPriceText()
                        viewHolder.binding.tvStrikedLandedValue.visibility = View.VISIBLE
                    } else {
                        // No offer - show price only, no strikethrough
                        viewHolder.binding.tvLandedValue.setTextColor(context?.getColor(R.color.darkest_black)!!)
                            viewHolder.binding.tvLandedValue.setTextColor(context.getColor(R.color.darkest_black))

                        viewHolder.binding.tvStrikedLandedValue.visibility = View.GONE
                        viewHolder.binding.tvMarginValue.visibility = View.INVISIBLE
                        viewHolder.binding.tvMarginlabel.visibility = View.INVISIBLE
                        AppUtils2.setGone(viewHolder.binding.tvMRPValue)
                        AppUtils2.setGone(viewHolder.binding.tvMRPLabel)
                        viewHolder.binding.tvLandedValue.visibility = View.VISIBLE
                        viewHolder.binding.tvMarginPercentage.visibility = View.INVISIBLE


                    }
                }else{
                    // With the second label off, the MRP value and label are removed whatever the
                    // offer state.
                    viewHolder.binding.tvMRPValue.visibility = View.GONE
                    viewHolder.binding.tvMRPLabel.visibility = View.GONE
                }

                    // With an offer, the third label adds the discount amount and profit label to
                    // the price pair. Without one it leaves only the landed price visible.
                    if (label.thirdLabelIsRequired) {
                    if (offer && (if (sp.variantCount > 1) sp.variants[0].regularPrice else sp.regularPrice) >
                        (if (sp.variantCount > 1) sp.variants[0].finalPrice else sp.finalPrice)) {
                        // Offer active - show price and strikethrough current price
                        viewHolder.binding.tvLandedValue.setTextColor(context.getColor(R.color.darkest_black))
                        viewHolder.binding.tvMarginValue.text = priceDisplay.getDiscountAmount()
                        viewHolder.binding.tvMarginlabel.text = context.getString(R.string.market_th_product_third_label_profit)
                        viewHolder.binding.tvMarginValue.visibility = View.VISIBLE
                        viewHolder.binding.tvMarginlabel.visibility = View.VISIBLE
                        viewHolder.binding.tvLandedValue.visibility = View.VISIBLE
                        viewHolder.binding.tvStrikedLandedValue.paintFlags = viewHolder.binding.tvStrikedLandedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        viewHolder.binding.tvStrikedLandedValue.text = priceDisplay.getRegularPriceText()
                        viewHolder.binding.tvStrikedLandedValue.visibility = View.VISIBLE
                    } else {
                        // No offer - show price only, no strikethrough
                        viewHolder.binding.tvLandedValue.setTextColor(context.getColor(R.color.darkest_black))
                        viewHolder.binding.tvLandedValue.visibility = View.VISIBLE
                        viewHolder.binding.tvMarginPercentage.visibility = View.INVISIBLE
                        viewHolder.binding.tvStrikedLandedValue.visibility = View.GONE
                        viewHolder.binding.tvMarginlabel.visibility = View.INVISIBLE
                        viewHolder.binding.tvMarginValue.visibility = View.INVISIBLE
                    }
                }

                    // When margins are shown as percentages, a real price drop with a usable
                    // percent shows the amount and the percent between the bracket and
                    // percent-sign resources. bindProductDetails later applies its own version of
                    // this rule.
                    if (label.displayMarginAsPercentage) {
                        if ((if (sp.variantCount > 1) sp.variants[0].regularPrice else sp.regularPrice) >
                            (if (sp.variantCount > 1) sp.variants[0].finalPrice else sp.finalPrice) &&
                            !(priceDisplay.getDiscountPercent() == "0,0" || priceDisplay.getDiscountPercent() == "NaN")) {
                            viewHolder.binding.tvMarginValue.visibility = View.VISIBLE
                            viewHolder.binding.tvMarginValue.text = priceDisplay.getDiscountAmount()
                            viewHolder.binding.tvMarginPercentage.visibility = View.VISIBLE
                            viewHolder.binding.tvMarginPercentage.text =
                                context.getString(R.string.open_bracket) + priceDisplay.getDiscountPercent() + context.getString(
                                    R.string.percent_sign
                                ) + context.getString(R.string.close_bracket)
                        }
                    }
            }
                cartResponse?.data?.customerCart?.items?.toMutableList()

                cartResponse?.let { response ->
                    val currentProductSku: String = if (sp.variantCount > 1) {
                        sp.sku ?: ""
                    } else {
                        sp.sku ?: sp.sku ?: ""
                    }
                    val cartItemsList = response.data?.customerCart?.items ?: arrayOf()

                    cartItemsList.forEach { cartItem ->
                        cartItem?.let { item ->
                            if (currentProductSku == item.product?.sku) {
                                item.id
                            }
                        }
                    }
                }

                cartResponse?.let { response ->
                    val currentProductSku: String = if (sp.variantCount > 1) {
                        sp.sku ?: ""
                    } else {
                        sp.sku ?: sp.sku ?: ""
                    }
                    val cartItemsList = response.data?.customerCart?.items ?: arrayOf()

                    var it1  = 0.0
                    cartItemsList.forEach { cartItem ->
                        cartItem?.let { item ->
                            if (currentProductSku == item.product?.sku) {
                                it1 = item.quantity ?: 0.0
                            }
                        }
                    }
                    val quantityPlainNumber = MarketConstants.formatPlainNumber(it1)
                }

                // The tag is chosen before the offers-ending block and updateCartButton, because
                // both read ivOffer and updateCartButton decides the added indicator from its
                // visibility.
                bindOfferLabel(viewHolder,sp)

                // The hot-deal tag is set on every bind, so a reused card does not keep it from
                // another product.
                if (sp.isHotProduct) {
                    viewHolder.binding.hotDealTag.visibility = View.VISIBLE
                } else {
                    viewHolder.binding.hotDealTag.visibility = View.GONE
                }

                // Offers-ending countdown only in the OFFERS_ENDING listing
                if (queryType.filteredData.containsKey(PRODUCTFILTER.OFFERS_ENDING) ) {

                    // In this listing both offer tags wrap their text, capped at 100
                    // density-independent pixels wide.
                    val params = viewHolder.binding.ivOffer.layoutParams
                    val density = Resources.getSystem().displayMetrics.density
                    val width = (100 * density).toInt()
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    viewHolder.binding.ivOffer.maxWidth = width
                    viewHolder.binding.ivOfferEnding.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    viewHolder.binding.ivOfferEnding.maxWidth = width

                    // The previous countdown is cancelled first, so a reused holder never keeps
                    // ticking for the product it showed before.
                    viewHolder.offerTimer?.cancel()
                    // Offers ending countdown if promotionEndDateTime present
                    if (sp.promotionEndDateTime > 0) {
                        val now = Date().time
                        val endMillis = sp.promotionEndDateTime * 1000
                        // The remaining time is passed to OfferEndTimer in a mutable holder
                        // together with the adapter and the view holder. The started timer is
                        // stored so the next bind can cancel it.
                        val remaining = Ref.LongRef()
                        remaining.element = endMillis - now
                        if (remaining.element > 0) {
                            viewHolder.offerTimer = OfferEndTimer(this, viewHolder, remaining).start()
                        }else{
                           // An end time that has already passed shows the ended tag at once
                           // instead of starting a timer.
                           showOfferEnded(viewHolder )
                        }
                    } else {
                        // Without an end time neither the ended tag nor the timer text is shown.
                        AppUtils2.setGone(viewHolder.binding.ivOfferEnding)
                        AppUtils2.setGone(viewHolder.binding.tvOfferTimer)
                    }
                } else {
                    AppUtils2.setGone(viewHolder.binding.tvOfferTimer)
                    AppUtils2.setGone(viewHolder.binding.ivOfferEnding)
                }


            // Update cart button text and content description

            if (cartResponse != null) {
                // With items in the cart the quantity is looked up by the product's own sku, not
                // the variant sku. A null result leaves the button untouched, while an empty cart
                // resets it to the not-in-cart state.
                if (cartResponse!!.data?.customerCart != null && !cartResponse!!.data?.customerCart?.items.isNullOrEmpty()) {
                    val varientSKU = if (sp.variantCount > 1) sp.variants?.first()?.vSku else sp.sku
                    val quantity = CartUtils.getItemQuantity(cartResponse, sp.sku)
                    val id = CartUtils.getItemIdBySku(cartResponse, sp.sku)
                    if (quantity != null) {
                        updateCartButton(sp, quantity.toInt(), viewHolder)
                    }
                } else {
                    updateCartButton(sp, 0, viewHolder)
                }

            }

            // Details run after the label block and the cart button, so their margin and L3
            // visibility override what was set above.
            bindProductDetails(viewHolder, sp, priceDisplay)

            // Fills the recommended shelf price and margin percent views from msrp and
            // priceMarginPercentage.
            AppUtils.bindPriceLabels(
                viewHolder.binding.recommendedShelfPrice,
                viewHolder.binding.marginPercentTR,
                sp.msrp,
                sp.priceMarginPercentage,
                context
            )
            // The tag is chosen again here. The accessibility text below reads ivOffer's
            // visibility and text.
            bindOfferLabel(viewHolder, sp)

            // Everything from here down to the cart lookup, including both click listeners, is
            // applied only when the product has a variants list.
            val netWeight = ArrayList<String>()
            if (sp.variants != null) {
                Log.e("UnboxProductAdapter", "error" + sp.variants.size)

                for (variant in sp.variants) {
                    val isNotEmpty = !variant.vNetWeightGr.isNullOrEmpty()

                    if(isNotEmpty){
                        netWeight.add(variant.vNetWeightGr)
                    }
                }

                val arrayAdapter = ArrayAdapter(
                    viewHolder.binding.root.context,
                    R.layout.view_spinner_item,
                    netWeight
                )

                val offerDesc = if (!sp.offerDescNew.isNullOrEmpty()) sp.offerDescNew else null
                val tierPrice = if (!sp.priceTiersNew.isNullOrEmpty()) sp.priceTiersNew else null

               // Guests always get the cart text, whatever the stock state.
               if (userState == UserColdState.GUESTUSER) {
                    viewHolder.binding.addToCartLayout.btnAddToCart.text =  viewHolder.binding.root.context.getString(R.string.ux_cart)
                } else {
                    // A product counts as unavailable when its availability, or its first
                    // variant's for multi-variant products, parses to 0. The string must be
                    // numeric when non-empty.
                    val productAvailability = if(sp.variantCount > 1) {
                        if((sp.variants[0].availability.isNullOrEmpty()) == false) {
                            (sp.variants[0].availability.toInt() == 0)
                        }else{ false }
                    }else{
                        if((sp.availability.isNullOrEmpty()) == false) {
                            sp.availability.toInt() == 0
                        }else{ false }
                    }

                    if (productAvailability) {
                        val buttonText = if ((ref.element as Map<*, *>).containsKey(sp.uniqueId)) { viewHolder.binding.root.context.getString(R.string.notify_me) } else { viewHolder.binding.root.context.getString(R.string.ux_cart) }
                        // The image is dimmed to half opacity here, and the stock block further
                        // down may set it again to 0.2 or 1.
                        viewHolder.binding.ivProduct.alpha = 0.5f
                    } else {
                        if (userState == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION) {
                            viewHolder.binding.addToCartLayout.btnAddToCart.text =  viewHolder.binding.root.context.getString(R.string.ux_cart)
                        } else if (userState == UserColdState.LOGGEDINUSE || userState == UserColdState.PARTIALLY_REGISTER) {
                            viewHolder.binding.ivProduct.alpha = 1f
                        }
                    }
                }

                // The button and image listeners both receive the adapter, position, holder,
                // product and this bind's map, so taps act on the row as it was bound.
                viewHolder.binding.addToCartLayout.btnAddToCart.setOnClickListener(
                   ProductDetailsDirectListener(this,position,viewHolder,sp,ref)
                )
                viewHolder.binding.ivProduct.setOnClickListener(

                    ProductDetailsClickListener(this,position,viewHolder,sp,ref)
                )

                cartResponse?.let { response ->
                    val productNameNew = ProductUtils.getProductName(products[position])
                    val cartItemsList = response.data?.customerCart?.items ?: arrayOf()

                    cartItemsList.forEach { cartItem ->
                        cartItem?.let { item ->
                            productNameNew.equals(item.product?.sku)
                        }
                    }
                }
            }

            val offer = AppUtils2.hasStrikethroughForUnboxProducts(sp)

            // The stock result decides both the card's spoken description and the button state
            // below.
            this.canOrder = isQuantityAvailable(sp)
            if (canOrder.not()) {
                // Out-of-stock cards are described by name plus the out-of-stock message, without
                // prices.
                viewHolder.binding.productCard.contentDescription =  ProductUtils.getProductName(sp) + context.getString(
                    R.string.out_of_stock_product_message
                )
            } else {
                // With a real offer the description gives the regular and discounted prices. In
                // every case the visible offer tag text is read first.
                if (offer && ProductUtils.getProductRegularPrice(sp) > ProductUtils.getProductFinalPrice(sp)) {
                    if (viewHolder.binding.ivOffer.visibility == View.VISIBLE) {
                        viewHolder.binding.productCard.contentDescription =
                            viewHolder.binding.ivOffer.text.toString() + " " + UnBoxPLPUtility.readOfferProductName(
                                sp
                            ) + context.getString(R.string.cost_of_product_is) + MarketConstants.formatPriceWithSymbol(
                                ProductUtils.getProductRegularPrice(sp)
                            ) + context.getString(
                                R.string.discounted_price_is
                            ) + MarketConstants.formatPriceWithSymbol(
                                ProductUtils.getProductFinalPrice(sp)
                            )
                    } else {
                        viewHolder.binding.productCard.contentDescription =
                            UnBoxPLPUtility.readOfferProductName(sp) + context.getString(
                                R.string.cost_of_product_is
                            ) + MarketConstants.formatPriceWithSymbol(
                                ProductUtils.getProductRegularPrice(sp)
                            ) + context.getString(R.string.discounted_price_is) + MarketConstants.formatPriceWithSymbol(
                                ProductUtils.getProductFinalPrice(sp)
                            )
                    }
                } else {
                    if (viewHolder.binding.ivOffer.visibility == View.VISIBLE) {
                        viewHolder.binding.productCard.contentDescription =
                            viewHolder.binding.ivOffer.text.toString() + " " + UnBoxPLPUtility.readOfferProductName(
                                sp
                            ) + context.getString(R.string.cost_of_product_is) + MarketConstants.formatPriceWithSymbol(
                                if (sp.variantCount > 1) sp.variants[0].regularPrice else sp.regularPrice
                            )
                    } else {
                        viewHolder.binding.productCard.contentDescription =
                            UnBoxPLPUtility.readOfferProductName(sp) + context.getString(
                                R.string.cost_of_product_is
                            ) + MarketConstants.formatPriceWithSymbol(
                                if (sp.variantCount > 1) sp.variants[0].regularPrice else sp.regularPrice
                            )
                    }
                }


            }

            // Orderable cards get the cart icon, lose both stock overlays and return to full
            // opacity, which undoes any dimming from an earlier bind.
            if (canOrder) {
                viewHolder.binding.addToCartLayout.btnAddToCart.contentDescription =
                    context.getString(
                        R.string.accesibility_cart_button,
                        ProductUtils.getProductName(sp)
                    )
                viewHolder.binding.outOfStockOverlay.visibility = View.GONE
                viewHolder.binding.outOfStockTag.visibility = View.GONE
                viewHolder.binding.ivProduct.alpha = 1f
                viewHolder.binding.addToCartLayout.btnAddToCart.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_cart_btn_icon,
                    0,
                    0,
                    0
                );
            } else {
                run {
                    // Enough stock left for the minimum order: keep the regular state
                    if (sp.onlyXLeftInStock > 0) {
                        val minTxt = sp.minPiecePerOrder
                        val minOrderQty = if (!minTxt.isNullOrEmpty()) {
                            minTxt.toInt()
                        } else {
                            1
                        }
                        if (minOrderQty <= sp.saleable_qty) {
                            return@run
                        }
                    }

                    // From here on the card is treated as out of stock: overlay shown, image
                    // dimmed to 0.2, and the button turned into notify-me below.
                    viewHolder.binding.outOfStockOverlay.visibility = View.VISIBLE
                    viewHolder.binding.ivProduct.alpha = 0.2f

                    // The first matching case shows the out-of-stock tag: single-product
                    // availability "0", first-variant availability "0", single-product stock below
                    // the minimum (1 when the minimum does not parse), single-product stock 0, or
                    // first-variant stock 0. With 2 in stock and a minimum of "5" the third case
                    // applies.
                    val availabilityData = sp.variantCount <= 1 && (sp.availability.toString().isNotEmpty() && sp.availability == "0")

                    if(availabilityData){

                        applyUnavailableState(viewHolder, sp)
                    }else if(sp.variantCount > 1 && sp.variants[0].availability.toString().isNotEmpty() && sp.variants[0].availability == "0") {

                        applyUnavailableState(viewHolder, sp)

                    }else if(sp.variantCount <= 1 && sp.saleable_qty < (sp.minPiecePerOrder.toIntOrNull() ?: 1)){

                        applyUnavailableState(viewHolder, sp)
                    }else if(sp.variantCount <=1 && sp.saleable_qty == 0){

                        applyUnavailableState(viewHolder, sp)
                    }else if(sp.variantCount> 1 && !sp.variants.isNullOrEmpty()){

                        if(sp.variants[0].vSaleableQty==0) {
                            applyUnavailableState(viewHolder, sp)
                        }else{
                            viewHolder.binding.outOfStockTag.visibility = View.GONE
                        }
                    }else{
                        viewHolder.binding.outOfStockTag.visibility = View.GONE
                    }

                    (viewHolder.binding.addToCartLayout.btnAddToCart.layoutParams as ViewGroup.MarginLayoutParams).also { lp ->
                        lp.setMargins(0,0,0,0)
                        viewHolder.binding.addToCartLayout.btnAddToCart.apply {
                            text = viewHolder.binding.root.context.getString(R.string.notify_me)
                            layoutParams = lp
                            textSize = 10F
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_outline_notifications_24,
                                0,
                                0,
                                0
                            )
                        }
                    }
                }

            }

            // The loyalty icon is decided only when loyalty is enabled in the store config, the
            // session is not a FOS login, the customer has loyalty status and opt-in "1". In every
            // other case its visibility is left as it was.
            if (preferences?.getStoreConfigData()!=null && preferences?.getStoreConfigData()!!.isLoyaltyEnabled){
                if(!preferences?.isFOSLogin()!!) {
                    if (preferences?.loyaltyCustomerStatus == true) {
                            if (preferences?.loyaltyOptInStatus!! == "1") {
                                // The flag is compared with "Yes" ignoring case, so "yes" and
                                // "YES" also show the icon.
                                if (products[position].additionalLoyaltyEnabled
                                        .equals("Yes", true)
                                ) {
                                        viewHolder.binding.loyaltyIcon.visibility = View.VISIBLE

                                } else {
                                        viewHolder.binding.loyaltyIcon.visibility = View.GONE

                                }
                            }
                    }
                }
            }

            // Both the red L3 price text and the L3 icon open the same pop-up for this position.
            viewHolder.binding.priceRedText.setOnClickListener { openL3PopUp(position) }


        viewHolder.binding.l3ImageView.setOnClickListener { openL3PopUp(position) }
        }
    }

    /**
     * The item view is inflated without attaching it to the parent, which RecyclerView requires.
     * viewType is not used, so every type gets the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProductListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    /**
     * Shows the added indicator when the product's sku is in the cart with a non-zero quantity,
     * and resets the button state otherwise.
     */
    fun updateCartButton(product: Products, quantity: Int, holder: ProductViewHolder) {

        val varientSKU = if (product.variantCount > 1) {
            product.variants?.first()?.vSku
        } else {
            product.sku
        }

        val itemExists =  CartUtils.hasItemWithSku(cartResponse,product.sku)


        // Check if product exists in cart by SKU
        if (itemExists && quantity != 0) {
            holder.binding.addToCartLayout.btnAddToCart.text =  context.getString(R.string.ux_cart);
            // For a promo cart line with is_promo_product equal to 1, the tags only have their
            // width reset and the added indicator is hidden before returning. The value's string
            // form must be numeric for toInt.
            val is_prom_prod=cartResponse?.data?.customerCart?.items?.firstOrNull { it?.product?.sku.equals(product.sku) }?.is_promo_product
            if(is_prom_prod!=null) {
                if(cartResponse?.data?.customerCart?.items?.firstOrNull { it?.product?.sku.equals(product.sku) }?.is_promo_product.toString().toInt() ==1){
                    holder.binding.ivOffer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    holder.binding.ivOfferEnding.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    holder.binding.tvAdded.visibility = View.GONE
                    return
                }
            }

            // Both offer tags are capped at 100 density-independent pixels so the added indicator
            // has room beside them.
            val width = (100* Resources.getSystem().displayMetrics.density).toInt()
            holder.binding.ivOffer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.ivOffer.maxWidth = width
            holder.binding.ivOfferEnding.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.ivOfferEnding.maxWidth = width
            holder.binding.tvAdded.visibility = View.VISIBLE
            // When no flag tag is visible, the added indicator also gets its text
            val allFlagTagsGone = holder.binding.hotDealTag.visibility != View.VISIBLE &&
                                  holder.binding.ivOffer.visibility != View.VISIBLE &&
                                  holder.binding.ivOfferEnding.visibility != View.VISIBLE

            if (allFlagTagsGone) {
                // The literal comparison is false, so the added indicator gets the added text when
                // no tag is visible and empty text otherwise.
                if("viup".equals("th", ignoreCase = true)) {
                    // only the icon
                    holder.binding.tvAdded.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_th_cart, 0, 0, 0
                    )
                } else {
                    holder.binding.tvAdded.text = context.getString(R.string.added)
                }
            } else if("viup".equals("th", ignoreCase = true)) {
                // only the icon
                holder.binding.tvAdded.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_th_cart, 0, 0, 0
                )
            } else {
                holder.binding.tvAdded.text = ""
            }

        } else {
            // Reset width when product is not in cart
            holder.binding.ivOffer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.ivOfferEnding.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.addToCartLayout.btnAddToCart.text =  context.getString(R.string.ux_cart);
            holder.binding.tvAdded.visibility = View.GONE
        }
    }

    /**
     * Marks a card as unavailable. The margin, L3 and strikethrough views are hidden and only the
     * landed price stays. A tap on the tag asks the listener for alternatives to this product's
     * uniqueId.
     */
    fun applyUnavailableState(holder: ProductViewHolder, product: Products) {
        holder.binding.outOfStockTag.visibility = View.VISIBLE
        AppUtils2.setGone(holder.binding.tvMarginPercentage)
        AppUtils2.setGone(holder.binding.l3ImageView)
        AppUtils2.setGone(holder.binding.priceRedText)
        AppUtils2.setGone(holder.binding.tvMarginlabel)
        AppUtils2.setGone(holder.binding.tvMarginValue)
        AppUtils2.setVisible(holder.binding.tvLandedValue)
        AppUtils2.setGone(holder.binding.tvStrikedLandedValue)
        holder.binding.outOfStockTag.setOnClickListener { listener.showAlternateProducts(product.uniqueId) }

    }

    /** The L3 price pop-up of the row's product (its price text and L3 icon). */
    private fun openL3PopUp(position: Int) {
        // The last argument is the first variant's vSku when the variants list is non-empty and
        // that sku is non-null, and the product sku otherwise.
        products[position].let {
            listener.onItemEvent(
                position,
                it,
                it.sku,
                HomeScreenEvent.L3_POP_UP,
                if (it.variants != null && it.variants!!.isNotEmpty() && it.variants!![0].vSku != null) it.variants!![0].vSku!! else it.sku
            )
        }
    }

    /**
     * Grows when addProducts appends to the same list.
     */
    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Called from onBindViewHolder when the remaining promotion time is zero or negative at bind
     * time.
     */
    fun showOfferEnded(holder: ProductViewHolder){
        AppUtils2.setGone(holder.binding.ivOffer)
        AppUtils2.setGone(holder.binding.tvOfferTimer)
        // Replace the offer tag and timer with the "offer ended" tag
        AppUtils2.setVisible(holder.binding.ivOfferEnding)
        holder.binding.ivOfferEnding.text = context.getString(R.string.unbox_offer_ended)
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Handles the cart button. The button's current text decides whether the tap means notify-me
     * or add-to-cart. index must be a valid position in products.
     */
    fun handleNotifyClick(
        index: Int,
        holder: ProductViewHolder,
        product: Products,
        map : HashMap<Int,Boolean>
    ) {
        val productData = products[index]
        // The first variant's vSku is preferred when present, and the product sku is used
        // otherwise. The chosen sku is also written into AppSettings.appFlavorName.
        val sku: String = if (!productData.variants.isNullOrEmpty() && productData.variants[0].vSku != null) {
            productData.variants[0].vSku
        } else {
            productData.sku
        }
        AppSettings.appFlavorName = sku

        // The text is compared with the notify_me string, which the stock block in
        // onBindViewHolder sets on unavailable cards.
        if (holder.binding.addToCartLayout.btnAddToCart.text == context.getString(R.string.notify_me)) {
            if(userState == UserColdState.GUESTUSER){
                rv.onGuestUserClick()
            }else{
                // Signed-in users register the notify request. The product's id is recorded in the
                // map shared with this row's listeners, and the product is reported with the
                // adapter's category.
                rv.onNotifyMeClick(product.uniqueId.toInt(),HomeScreenEvent.NO_EVENT_DEFAULT)
                map[product.uniqueId.toInt()]  = true
                rv.onNotifyMeProduct(
                    product,
                    category
                )
            }

        } else{
            // Any other button text adds to the cart, passing both the product sku and the sku
            // chosen above.
            rv.onAddToCartClick(
                index, productData, productData.sku, HomeScreenEvent.NO_EVENT_DEFAULT,sku)
        }
    }}
