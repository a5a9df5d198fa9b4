/*
 * Fills RecyclerView rows with recommended products, each showing prices, an optional L3 price, a
 * badge, a loyalty icon, an image and a cart or notify-me button. onBindViewHolder does all the
 * work in a fixed order: it lays out the price views from the productLabels flags, sets the L3
 * text and the badge, loads the image, sets the cart state from cartDetails, and ends with the
 * stock state from isAvailableForOrder. cartDetails, productLabels and the shopping list are
 * shared mutable state that refreshData replaces without notifying, so the caller must trigger a
 * rebind. onActionButtonClick picks its action from the button text that the bind last wrote.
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
import app.pricing.RecommendationMsrpInfo
import app.pricing.RecommendationNumberPriceInfo
import app.pricing.RecommendationPriceInfo
import listeners.ItemListener
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.getWebpImageUrl
import com.mobile.gro247.utility.hasStrikethroughRecommendation
import com.mobile.gro247.utility.isImageOptimizationEnabled
import com.mobile.gro247.utility.isL3Enabled
import com.mobile.gro247.utility.isSellerPriceEnabled
import com.mobile.gro247.utility.parsePriceOrZero
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.unbox.UnBoxCartProductUtils
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import kotlinx.coroutines.Dispatchers
import labels.CurrencyFormatter
import labels.ProfitLabelProvider
import product.pricing.PriceDisplay
import listeners.ShoppingListIdListener
import java.util.ArrayList

class RecommendationAdapter(
    private val context: Context?,
    var product: List<Recommendations>,
    var eventType: HomeScreenEvent,
    var onItemClickListener: ItemActionCallback<Any, HomeScreenEvent>,
    private var userColdState: UserColdState,
    var cartDetails: CartDetailsResponse?,
    var listener: ItemListener<Any>,
    var productLabels: ProductLabels?,
    private var shoppingListDataResponseList: ArrayList<Items>,
    var idListener: ShoppingListIdListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by all rows and overwritten on every bind, so it only holds the stock result of the
     * row bound most recently.
     */
    private var inStock = false
    /**
     * Null when the adapter is built without a context, and then the loyalty icon logic in
     * onBindViewHolder is skipped.
     */
    private val preferences: Preferences? = context?.let { Preferences(it) }
    /**
     * Staging copy used by refreshData, so the incoming list survives the clear of the adapter's
     * own list even when both are the same ArrayList instance.
     */
    private var shoppingListCache: ArrayList<Items> = ArrayList()
    /**
     * Each notify-me click by a non-guest user appends here, so repeated clicks store the same id
     * more than once.
     */
    private var notifyMeIds = ArrayList<Int>()
    /**
     * One shared instance, so creating a holder allocates no listener of its own.
     */
    private val noOpClickListener = View.OnClickListener { }

    /**
     * The no-op listener set here is replaced on every bind by RecommendationAddToCartClickListener.
     */
    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder to the row inflated in onCreateViewHolder, and reused for every
         * later bind of that holder.
         */
        var layoutProductViewBinding: ProductListItemBinding = ProductListItemBinding.bind(itemView)

        init {
            layoutProductViewBinding.addToCartLayout.addToCartButton.setOnClickListener(noOpClickListener)
        }

    }

    /**
     * Switches a row to its out-of-stock look: the alternate-products link is shown, margin, L3
     * and struck-price views are removed, and only the landed price stays visible. The link's
     * content description joins the link prompt, the product display name and the out-of-stock
     * text. Its click is delegated to a DispatchClickListener built with this adapter, the product
     * and 0.
     */
    private fun showAlternateProducts(
        productHolder: ProductViewHolder, product: Recommendations
    ) {
        val binding = productHolder.layoutProductViewBinding
        binding.alternateProductText.visibility = View.VISIBLE
        setGone(binding.tvMarginPercentage)
        setGone(binding.l3ImageView)
        setGone(binding.priceRedText)
        setGone(binding.tvMarginlabel)
        setGone(binding.tvMarginValue)
        setVisible(binding.tvLandedValue)
        setGone(binding.tvStrikedLandedValue)
        binding.alternateProductText.contentDescription =
            context?.getString(R.string.click_on_view_alternate_products_link) +
                    UnBoxPLPUtility.readCartProductDisplayName(product) +
                    context?.getString(R.string.out_of_stock_txt)
        binding.alternateProductText.setOnClickListener(
            DispatchClickListener(this, product, 0)
        )
    }

    /**
     * Callers cast the result to ProfitLabelProvider to call getProfitLabel, so that cast only
     * holds while this method returns a ProfitLabelProvider.
     */
    private fun createPriceFormatter(context: Context): CurrencyFormatter {
        return if ("viup" == "th") {
            ProfitLabelProvider(context)
        } else {
            ProfitLabelProvider(context)
        }
    }

    /**
     * The branch is chosen by comparing the button's current text with the notify_me string, so it
     * relies on onBindViewHolder having written that text for the row. In the notify branch,
     * guests are sent to onGuestUserClick. Other users have their uniqueId parsed as an Int, which
     * throws NumberFormatException if the id is not numeric. In the add-to-cart branch the item is
     * re-read from this.product at position rather than taken from the parameter, so position must
     * be a valid index into the current list. The sku is passed twice.
     */
    fun onActionButtonClick(
        productHolder: ProductViewHolder,
        product: Recommendations,
        position: Int
    ) {
        if (productHolder.layoutProductViewBinding.addToCartLayout.addToCartButton.text
                .equals(context?.getString(R.string.notify_me))
        ) {
            if (userColdState == UserColdState.GUESTUSER) {
                listener.onGuestUserClick()
            } else {
                listener.onNotifyMeClick(Integer.parseInt(product.uniqueId), this.eventType)
                notifyMeIds.add(Integer.parseInt(product.uniqueId))
            }
        } else {
            val selectedIndex = position
            val clickedAction = this.product[selectedIndex]
            listener.onAddToCartClick(
                selectedIndex,
                clickedAction,
                clickedAction.sku,
                this@RecommendationAdapter.eventType,
                clickedAction.sku
            )
        }
    }

    /**
     * A product counts as orderable when its usable stock is at least the minimum order size.
     * Stock is 0 when availability is "0", and a negative saleableQty is clamped to 0. The minimum
     * is minPiecePerOrder if it is positive, otherwise nbItemsCase as an Int (1 if not positive),
     * otherwise 1. Example: saleableQty 5, minPiecePerOrder 0 and nbItemsCase "12" give 5 >= 12,
     * which is false, so the product is out of stock. A non-numeric nbItemsCase throws from toInt.
     */
    private fun isAvailableForOrder(recommendations: Recommendations): Boolean {
        val saleableQty =
            if (recommendations.availability.toString().isNotEmpty() && recommendations.availability.equals(
                    "0"
                )
            ) {
                0
            } else if (recommendations.saleableQty.toString().isNotEmpty()) {
                if (recommendations.saleableQty > 0) recommendations.saleableQty else 0
            } else {
                0
            }

        val minPiecePerOrder =
            if (recommendations.minPiecePerOrder.toString().isNotEmpty() && recommendations.minPiecePerOrder > 0) {
                recommendations.minPiecePerOrder
            } else if (!recommendations.nbItemsCase.isNullOrEmpty()) {
                val casesPerCase = recommendations.nbItemsCase.toInt()
                if (casesPerCase > 0) casesPerCase else 1
            } else {
                1
            }
        return saleableQty >= minPiecePerOrder
    }

    /**
     * The button text becomes ux_cart in both branches, so only the badge width and the added text
     * depend on cart state. The method reads highDemandImage and offerText visibility, so it must
     * run after the badge and hot-product logic in onBindViewHolder.
     */
    private fun updateCartButton(
        product: Recommendations, existingCount: Int, productHolder: ProductViewHolder
    ) {
        val itemInCart = CartUtils.hasItemWithSku(cartDetails, product.sku)
        val binding = productHolder.layoutProductViewBinding

        if (itemInCart && existingCount != 0) {
            binding.addToCartLayout.addToCartButton.text =
                context?.getString(R.string.ux_cart)

            val cartItem = cartDetails?.data?.customerCart?.items
                ?.find { it.product?.sku.equals(product.sku) }
            val isPromoProduct = cartItem?.is_promo_product

            // is_promo_product is parsed as an Int and throws if it is not numeric. When the value
            // is 1, the added text is hidden and the badge may take its natural width.
            if (isPromoProduct != null && Integer.parseInt(isPromoProduct) == 1) {
                binding.offerText.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.addedText.visibility = View.GONE
            } else {
                val params: ViewGroup.LayoutParams = binding.offerText.layoutParams
                // System density turns 100dp into pixels: at density 2.75 the badge's maxWidth is
                // 275px, which leaves room beside it for the added text.
                val width = (100 * Resources.getSystem().displayMetrics.density)
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.offerText.maxWidth = width.toInt()
                binding.addedText.visibility = View.VISIBLE
                // When neither the high demand icon nor the offer is shown, the ADDED text is shown.
                if (binding.highDemandImage.visibility == View.VISIBLE || binding.offerText.visibility == View.VISIBLE) {
                    if ("viup".equals("th", ignoreCase = true)) {
                        binding.addedText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_th_cart,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.addedText.text = ""
                    }
                } else {
                    if ("viup".equals("th", ignoreCase = true)) {
                        binding.addedText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_th_cart,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.addedText.text = context?.getString(R.string.added)
                    }
                }
            }
        } else {
            binding.offerText.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.addToCartLayout.addToCartButton.text =
                context?.getString(R.string.ux_cart)
            binding.addedText.visibility = View.GONE
        }
    }

    /**
     * Nothing here notifies the RecyclerView, so the caller must call a notify method for rows to
     * show the new cart, list or labels.
     */
    fun refreshData(
        cartResponse: CartDetailsResponse?,
        shoppingListDataResponseList: ArrayList<Items>,
        productLables: ProductLabels?
    ) {
        // The incoming list is copied into the cache before the adapter's list is cleared. If the
        // caller passes the same instance the adapter holds, the content is still restored from
        // the cache.
        shoppingListCache.clear()
        shoppingListCache.addAll(shoppingListDataResponseList)
        // The adapter's list object is refilled in place rather than replaced, so any other holder
        // of that reference sees the new content.
        this.shoppingListDataResponseList.clear()
        this.shoppingListDataResponseList.addAll(shoppingListCache)
        cartDetails = cartResponse
        productLabels = productLables
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val productListItem = ProductListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).root
        return ProductViewHolder(productListItem)
    }

    override fun getItemCount(): Int {
        return product.size
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position and creates a new holder for every distinct position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productHolder = holder as ProductViewHolder
        val binding = productHolder.layoutProductViewBinding
        // The cast above assumes onCreateViewHolder only ever returns ProductViewHolder.
        val product = this.product[position]

        // Price data object creation
        val priceData: PriceDisplay =
            if ("viup" == "th") RecommendationMsrpInfo(product)
            else if ("viup" == "ph") RecommendationPriceInfo(product)
            else if ("viup" == "vi") RecommendationNumberPriceInfo(product)
            else if ("viup" == "viup") RecommendationNumberPriceInfo(product)
            else {
                // The chosen PriceDisplay supplies every price string used below: final price,
                // regular price, discount amount and discount percent.
                RecommendationNumberPriceInfo(product)
            }

        // The whole price, margin, L3 and content-height block is skipped when productLabels is
        // null, which leaves those views as inflated or last bound.
        productLabels?.let { labels ->
            val strikethroughProduct = hasStrikethroughRecommendation(product)
            // Create price formatter
            val priceFormatter: CurrencyFormatter = createPriceFormatter(context!!)
            if ("viup" == "th") {
                binding.tvMarginlabel.text = labels.thirdLabel
            }

            // The landed price is shown only when the first label is required. Its text is
            // compared with the literal "0.00", and a match hides it with INVISIBLE, which keeps
            // its layout space.
            if (labels.firstLabelIsRequired) {
                binding.tvLandedValue.text = priceData.getFinalPriceText()
                if ("viup" == "ph") {
                    if (binding.tvLandedValue.text.toString() == "0.00") {
                        binding.tvLandedValue.visibility = View.INVISIBLE
                    } else binding.tvLandedValue.text = priceData.getFinalPriceText()

                } else {
                    binding.tvLandedValue.text = priceData.getFinalPriceText()
                }
                if (binding.tvLandedValue.text.toString() == "0.00") {
                    binding.tvLandedValue.visibility = View.INVISIBLE
                } else {
                    binding.tvLandedValue.visibility = View.VISIBLE
                }
                if (strikethroughProduct && product.regularPrice.toDouble() > product.finalPrice.toDouble()) {
                    // TH shows the discounted price in red.
                    if ("viup".equals("th", ignoreCase = true)) {
                        binding.tvLandedValue.setTextColor(context?.getColor(R.color.red_price)!!)
                    }
                    binding.tvLandedValue.visibility = View.VISIBLE
                    binding.tvLandedValue.text = priceData.getFinalPriceText()
                    binding.tvStrikedLandedValue.visibility = View.VISIBLE
                    binding.tvStrikedLandedValue.visibility = View.VISIBLE
                    // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags intact.
                    binding.tvStrikedLandedValue.setPaintFlags(
                        binding.tvStrikedLandedValue.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                    )
                    binding.tvStrikedLandedValue.text = priceData.getRegularPriceText()
                } else if (product.regularPrice == product.finalPrice) {
                    binding.tvLandedValue.setTextColor(context?.getColor(R.color.darkest_black)!!)
                    binding.tvStrikedLandedValue.visibility = View.GONE
                } else {
                    binding.tvLandedValue.setTextColor(context?.getColor(R.color.darkest_black)!!)
                }
            } else {
                // INVISIBLE keeps the landed price's space so the row height stays stable when the
                // first label is off.
                binding.tvMarginPercentage.visibility = View.GONE
                binding.tvLandedValue.visibility = View.INVISIBLE
            }

            if (labels.secondLabelIsRequired) {
                if (strikethroughProduct && product.regularPrice.toDouble() > product.finalPrice.toDouble()) {
                    binding.tvLandedValue.visibility = View.VISIBLE
                    binding.tvLandedValue.setTextColor(context?.getColor(R.color.darkest_black)!!)
                    binding.tvStrikedLandedValue.setPaintFlags(
                        binding.tvStrikedLandedValue.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                    )
                    binding.tvStrikedLandedValue.text = priceData.getRegularPriceText()
                } else {
                    setGone(binding.tvMRPLabel)
                    setGone(binding.tvMRPValue)
                    // The strike flag is cleared with AND and the inverted flag, because paint
                    // flags stay on a reused view and would otherwise still strike through a
                    // normal price.
                    binding.tvLandedValue.setPaintFlags(binding.tvLandedValue.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    binding.tvLandedValue.visibility = View.VISIBLE
                }
            } else {
                binding.tvMRPValue.visibility = View.GONE
                binding.tvMRPLabel.visibility = View.GONE
            }

            // In both branches the margin views end up INVISIBLE or GONE here. Whether they are
            // finally shown is decided by the displayMarginAsPercentage blocks that run later.
            if (labels.thirdLabelIsRequired) {
                if (strikethroughProduct && product.regularPrice.toDouble() > product.finalPrice.toDouble()) {
                    binding.tvLandedValue.setTextColor(context?.getColor(R.color.darkest_black)!!)
                    binding.tvMarginlabel.text =
                        (priceFormatter as ProfitLabelProvider).getProfitLabel()
                    binding.tvMarginValue.text = priceData.getDiscountAmount()
                    binding.tvStrikedLandedValue.setPaintFlags(
                        binding.tvStrikedLandedValue.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                    )
                    binding.tvStrikedLandedValue.text = priceData.getRegularPriceText()
                    binding.tvStrikedLandedValue.visibility = View.VISIBLE
                    binding.tvLandedValue.visibility = View.VISIBLE
                    setGone(binding.tvMRPValue)
                    setGone(binding.tvMRPLabel)
                    binding.tvMarginPercentage.visibility = View.INVISIBLE
                    binding.tvMarginlabel.visibility = View.INVISIBLE
                    binding.tvMarginValue.visibility = View.INVISIBLE
                } else {

                    binding.tvMarginlabel.visibility = View.INVISIBLE
                    binding.tvMarginValue.visibility = View.INVISIBLE
                    binding.tvMarginValue.visibility = View.INVISIBLE
                    binding.tvMarginPercentage.visibility = View.INVISIBLE
                    binding.tvStrikedLandedValue.visibility = View.GONE
                }
            } else {
                binding.tvMarginlabel.visibility = View.GONE
                binding.tvMarginValue.visibility = View.GONE
            }
            // The percent string is compared literally with "0,0" and "NaN", so any other spelling
            // of a zero percent still counts as a real discount. The bracket and percent-sign
            // string resources are wrapped around the percent.
            if (labels.displayMarginAsPercentage) {
                if (product.regularPrice.toDouble() > product.finalPrice.toDouble() && (!priceData.getDiscountPercent()
                        .equals("0,0") && !priceData.getDiscountPercent().equals("NaN"))
                ) {
                    binding.tvMarginlabel.visibility = View.VISIBLE
                    binding.tvMarginValue.visibility = View.VISIBLE
                    binding.tvMarginValue.text = priceData.getDiscountAmount()

                    binding.tvMarginPercentage.visibility = View.VISIBLE
                    binding.tvMarginPercentage.text =
                        context?.getString(R.string.open_bracket)
                            .plus(priceData.getDiscountPercent())
                            .plus(context?.getString(R.string.percent_sign))
                            .plus(context?.getString(R.string.close_bracket))
                }
            } else {
                binding.tvMarginPercentage.visibility = View.GONE
            }

            // L3 pricing applies only to logged-in users while L3 is enabled. Otherwise both L3
            // views are removed.
            val l3IndicatorField = product.indicatorField
            val l3DiscountType = product.sellerL3Price
            if (userColdState == UserColdState.LOGGEDINUSE && isL3Enabled()) {
                // An empty indicator, an empty value or a value that parses to 0.0 hides the L3
                // views.
                if (l3IndicatorField.isNullOrEmpty() || l3DiscountType.isNullOrEmpty() || parsePriceOrZero(
                        l3DiscountType
                    ) == 0.0
                ) {
                    setGone(binding.l3ImageView)
                    setGone(binding.priceRedText)
                } else {
                    setVisible(binding.priceRedText)
                    setVisible(binding.l3ImageView)

                    // "l3_price" shows the formatted price. "l3_discount_flat" shows the formatted
                    // amount with a space suffix. Any other indicator shows a rounded percent:
                    // "12.6" becomes 13 with "%".
                    if (l3IndicatorField.equals("l3_price")) {
                        binding.priceRedText.text = MarketConstants.formatPriceWithSymbol(
                            l3DiscountType.toDouble()
                        )
                    } else if (l3IndicatorField.equals("l3_discount_flat")) {
                        binding.priceRedText.text = context?.getString(
                            R.string.offers_l3_pricing,
                            MarketConstants.formatPriceWithSymbol(l3DiscountType.toDouble()),
                            " "
                        )
                    } else {
                        binding.priceRedText.text = context?.getString(
                            R.string.offers_l3_pricing,
                            (Math.round(l3DiscountType.toDouble()).toString()),
                            "%"
                        )
                    }

                }
            } else {
                setGone(binding.l3ImageView)
                setGone(binding.priceRedText)
            }

            val marginFormatter: CurrencyFormatter = createPriceFormatter(context!!)
            val createMSRP = hasStrikethroughRecommendation(product)
            // Content layout height depends on L3 pricing and on the user state
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val heightPercentage = when {
                isL3Enabled() -> {
                    // L3 is enabled
                    when (userColdState) {
                        UserColdState.LOGGEDINUSE -> 0.50  // 50% height for logged-in users
                        UserColdState.GUESTUSER -> 0.45  // 45% height for guest users
                        else -> 0.50  // 50% height for other users
                    }
                }
                else -> {
                    // L3 is not enabled
                    0.47  // 47% height regardless of user state
                }
            }
            binding.contentLayout.layoutParams.height = (screenHeight * heightPercentage).toInt()

            // Update margin%
            if (labels.displayMarginAsPercentage!!) {
                val oldPrice = product.regularPrice.toDouble()
                val newPrice = product.finalPrice.toDouble()
                if (createMSRP && oldPrice > newPrice) {
                    binding.tvMarginlabel.text =
                        (marginFormatter as ProfitLabelProvider).getProfitLabel()
                    if (priceData.getDiscountPercent().equals("0,0") || priceData.getDiscountPercent()
                            .equals("NaN")
                    ) {
                        setGone(binding.tvMarginPercentage)
                        setVisible(binding.tvMarginValue)
                        setVisible(binding.tvMarginlabel)
                        binding.tvMarginValue.text = priceData.getDiscountAmount()
                    } else {
                        setVisible(binding.tvMarginValue)
                        setVisible(binding.tvMarginlabel)
                        setVisible(binding.tvMarginPercentage)
                        binding.tvMarginValue.text = priceData.getDiscountAmount()
                        binding.tvMarginPercentage.text =
                            context?.getString(R.string.open_bracket)
                                .plus(priceData.getDiscountPercent())
                                .plus(context?.getString(R.string.percent_sign))
                                .plus(context?.getString(R.string.close_bracket))
                    }

                } else {
                    setGone(binding.tvMarginValue)
                    setGone(binding.tvMarginlabel)
                    setGone(binding.tvMarginPercentage)
                }
            } else {
                setGone(binding.tvMarginValue)
                setGone(binding.tvMarginlabel)
                setGone(binding.tvMarginPercentage)
            }
        }

        // Runs for every row, including when productLabels is null and the price block above was
        // skipped.
        AppUtils.helper.bindPriceLabels(
            binding.recommendedShelfPrice,
            binding.marginPercentTR,
            product.msrp,
            product.priceMarginPercentage,
            context
        )

        // Series of business rules used to determine product badge text.

        val tieredPrices = product.priceTiersNew // nullable array
        // With no tiers and a discount of exactly 0.0, the badge priority is new arrival, then
        // best seller, then high margin. With none of these the badge is INVISIBLE and keeps its
        // space.
        val hasTieredPrices = !tieredPrices.isNullOrEmpty()
        if (!hasTieredPrices && product.discount == 0.0) {
            if (product.isNew == "true") {
                binding.offerText.visibility = View.VISIBLE
                binding.offerText.text = context?.getString(R.string.new_arrival)
            } else if (product.unx_popularity_bestseller > 0.0) {
                binding.offerText.visibility = View.VISIBLE
                binding.offerText.text = context?.getString(R.string.best_seller)
            } else if (product.priceIsHighMargin > 0.0) {
                if (product.unx_popularity_bestseller > 0.0) {
                    binding.offerText.visibility = View.VISIBLE
                    binding.offerText.text = context?.getString(R.string.best_seller)
                } else {
                    binding.offerText.visibility = View.VISIBLE
                    binding.offerText.text = context?.getString(R.string.high_margin)
                }
            } else {
                binding.offerText.visibility = View.INVISIBLE
            }
        } else {
            // Compute discount value safely
            val discountValue = when {
                isSellerPriceEnabled() -> product.discount
                // Null tier entries count as 0.0. Example: tiers with 5.0 and 12.4 percent off
                // give 12.4, which the badge shows as 12 with "%".
                hasTieredPrices -> tieredPrices?.maxOf { it?.percent_off ?: 0.0 }
                else -> 0.0
            } ?: 0.0
            // When the discount is not positive, the badge visibility is not touched in this
            // branch and keeps its inflated or previous state. Later code reads that visibility
            // for the content description and for updateCartButton.
            if (discountValue > 0.0) {
                binding.offerText.visibility = View.VISIBLE
                binding.offerText.text =
                    context?.getString(
                        R.string.belvaren_offers,
                        (Math.round(discountValue).toString()),
                        "%"
                    )
            }
        }
        // Display hot product tag
        if (product.isHotProduct) {
            binding.highDemandImage.visibility = View.VISIBLE
        } else {
            binding.highDemandImage.visibility = View.GONE
        }

        // The loyalty icon is only decided when loyalty is enabled, the login is not FOS, and the
        // customer is an opted-in ("1") loyalty member. In every other case the icon's visibility
        // is left as it was.
        if (preferences?.storeConfigData != null && preferences?.storeConfigData!!.isLoyaltyEnabled) {
            if (!preferences?.isFOSLogin()!!) {
                if (preferences?.loyaltyCustomerStatus == true && preferences?.loyaltyOptInStatus!!.equals(
                        "1"
                    )
                ) {
                    // Show the loyalty earn icon if the product is earnable
                    if (this.product[position].additionalLoyaltyEnabled.equals("Yes", ignoreCase = true)) {
                        binding.groPointsEarnImage.visibility = View.VISIBLE
                    } else {
                        binding.groPointsEarnImage.visibility = View.GONE
                    }
                }
            }
        }

        // Display photo url from the API
        var url = ""
        // Only the first image is used. A null or empty list leaves url empty, which leads to the
        // placeholder below.
        product.imageUrl?.let {
            if (it.isNotEmpty() == true) {
                url = product.imageUrl!!.first()
            }
        }

        // Image size optimization.
        if (isImageOptimizationEnabled()) {
            val layoutParams = binding.ivProduct.layoutParams

            val pixelsPerInch = Resources.getSystem().displayMetrics.density
            layoutParams.height = (97 * pixelsPerInch).toInt()
            layoutParams.width = (144 * pixelsPerInch).toInt()
        } else {
            binding.ivProduct.scaleType = ImageView.ScaleType.FIT_XY
        }

        // The old drawable is cleared so a reused view does not show another row's image while the
        // new one loads.
        binding.ivProduct.setImageDrawable(null)

        if (url.isEmpty()) {
            binding.ivProduct.run {
                load(R.drawable.ic_image_placeholder)
            }
        } else {
            val imageUrl = getWebpImageUrl(url)

            binding.ivProduct.run {
                // Coil shows the placeholder while loading and on failure. EXACT precision with
                // FILL scale decodes to the view's set size when optimization is on, and the
                // request runs on the IO dispatcher.
                load(imageUrl) {
                    placeholder(R.drawable.ic_image_placeholder)
                    error(R.drawable.ic_image_placeholder)
                    // Image size optimization.
                    if (isImageOptimizationEnabled()) {
                        precision(Precision.EXACT)
                    }
                    scale(Scale.FILL) // Ensures fitting the given dimensions
                    dispatcher(Dispatchers.IO)
                }
            }
        }

        cartDetails?.data?.customerCart?.items?.asIterable()

        // Set product name
        binding.productNameText.text = UnBoxPLPUtility.readCartProductDisplayName(product)
        binding.productNameText.contentDescription = UnBoxPLPUtility.readCartProductDisplayName(product)

        // Set add to cart text
        binding.root.context
        // The button text is reset on every bind because onActionButtonClick branches on it. The
        // cart and out-of-stock logic below may overwrite it.
        binding.addToCartLayout.addToCartButton.text =
            context?.getString(R.string.ux_cart)

        UnBoxCartProductUtils.readCartItemIdFromCartDetails(cartDetails, product.sku)

        // A new listener is built on every bind so that it captures this bind's product and
        // position.
        binding.addToCartLayout.addToCartButton.setOnClickListener(
            RecommendationAddToCartClickListener(
                this,
                productHolder,
                product,
                position
            )
        )

        binding.ivProduct.setOnClickListener(
            AddToCartClickListener(this, productHolder, product, position)
        )

        // With no cartDetails, updateCartButton is not called. A cart with no items is treated as
        // a count of 0, and a null quantity for the sku skips the update.
        cartDetails?.let { cartDetails ->
            if (cartDetails.data?.customerCart != null) {
                val items = cartDetails.data?.customerCart?.items
                if (!items.isNullOrEmpty()) {
                    val itemQuantity = CartUtils.getItemQuantity(cartDetails, product.sku)
                    val existingItemId = CartUtils.getItemIdBySku(cartDetails, product.sku)
                    itemQuantity?.let {
                        updateCartButton(product, it.toInt(), productHolder)
                    }
                } else {
                    updateCartButton(product, 0, productHolder)
                }
            } else {
                updateCartButton(product, 0, productHolder)
            }
        }
        // Accessibility handling for the product view
        inStock = isAvailableForOrder(product)
        // Step 1: Check for strikethrough pricing (MSRP)
        val recommendationstriked = hasStrikethroughRecommendation(product)
        // An out-of-stock row is announced as its name plus the out-of-stock message, with no
        // prices.
        if (!inStock) {
                binding.mainLayout.contentDescription = UnBoxPLPUtility.readCartProductDisplayName(product) + (context?.getString(R.string.out_of_stock_product_message))
        } else if (recommendationstriked && product.regularPrice.toDouble() > product.finalPrice.toDouble()) {
            // Product has both MSRP and discount
            if (binding.offerText.visibility == View.VISIBLE) {
                // Description includes badge type, e.g. "Best Seller"
                binding.mainLayout.contentDescription =
                    "${binding.offerText.text} ${UnBoxPLPUtility.readCartProductDisplayName(product)}${context?.getString(R.string.cost_of_product_is)}${MarketConstants.formatPriceWithSymbol(
                        product.regularPrice.toDouble()
                    )}${context?.getString(R.string.discounted_price_is)}${MarketConstants.formatPriceWithSymbol(product.finalPrice.toDouble())}"
            } else {
                // Only MSRP and discount, no badge
                binding.mainLayout.contentDescription =
                    "${UnBoxPLPUtility.readCartProductDisplayName(product)}${context?.getString(R.string.cost_of_product_is)}${MarketConstants.formatPriceWithSymbol(product.regularPrice.toDouble())}${context?.getString(R.string.discounted_price_is)}${MarketConstants.formatPriceWithSymbol(product.finalPrice.toDouble())}"
            }
        } else {
            // Step 2: Check for offer/badge presence
            if (binding.offerText.visibility == View.VISIBLE) {
                // Product has badge but no discount/MSRP
                binding.mainLayout.contentDescription =
                    "${binding.offerText.text} ${UnBoxPLPUtility.readCartProductDisplayName(product)}${context?.getString(R.string.cost_of_product_is)}${MarketConstants.formatPriceWithSymbol(product.regularPrice.toDouble())}"
            } else {
                // Product has none of the above
                binding.mainLayout.contentDescription =
                    "${UnBoxPLPUtility.readCartProductDisplayName(product)}${context?.getString(R.string.cost_of_product_is)}${MarketConstants.formatPriceWithSymbol(product.regularPrice.toDouble())}"
            }
        }

        // An in-stock row clears the out-of-stock overlay and restores full image opacity. The
        // notify-me icon and zero margins set for out-of-stock rows are not undone here.
        if (inStock) {
            binding.outOfStockLayout.visibility = View.GONE
            binding.alternateProductText.visibility = View.GONE
            binding.ivProduct.alpha = 1f
            binding.addToCartLayout.addToCartButton.contentDescription =
                context?.getString(R.string.accesibility_cart_button, UnBoxPLPUtility.readCartProductDisplayName(product))
        } else if (product.onlyXLeftInStock <= 0 || product.minPiecePerOrder > product.saleableQty || !inStock) {
            // Case to be notified the product is out of stock.
            binding.outOfStockLayout.visibility = View.VISIBLE
            // The alternate link is only kept when one of the three stock conditions below holds.
            // Example: saleableQty 5, minPiecePerOrder 0 and nbItemsCase "12" are out of stock,
            // yet none of the conditions matches, so the link is hidden.
            binding.alternateProductText.visibility = View.VISIBLE
            // An alpha of 0.2 dims the image to mark the product as unavailable.
            binding.ivProduct.alpha = 0.2f
            if (product.availability.toString().isNotEmpty() && product.availability.equals("0")) {
                // if amount of stock is 0
                showAlternateProducts(productHolder, product)
            } else if (product.saleableQty == 0) {
                // if qty is 0
                showAlternateProducts(productHolder, product)
            } else if (product.saleableQty < product.minPiecePerOrder) {
                // if available qty is lesser than min_qty_allowed_in_shopping_cart
                showAlternateProducts(productHolder, product)
            } else {
                binding.alternateProductText.visibility = View.GONE
            }
            binding.addToCartLayout.addToCartButton.contentDescription = context?.getString(R.string.accesibility_notify_button, UnBoxPLPUtility.readCartProductDisplayName(product))
            // Reset the button margins.
            val params = binding.addToCartLayout.addToCartButton.layoutParams as
                    ViewGroup.MarginLayoutParams
            // Margins are zeroed so the notify-me button sits flush in its layout.
            params.setMargins(
                /* left = */ 0, /* top = */ 0, /* right = */ 0, /* bottom = */ 0,
            )
            params.setMargins(0, 0, 0, 0)
            productHolder.layoutProductViewBinding.run {
                addToCartLayout.addToCartButton.run {
                    // The notify_me text is what onActionButtonClick matches to choose the notify
                    // flow instead of add-to-cart.
                    text = root.context.getString(R.string.notify_me)
                    layoutParams = params
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_outline_notifications_24, 0, 0, 0
                    )
                }
            }
        }
        // The L3 price text and the L3 icon each get a listener built with this adapter, the row
        // position and 0, replaced on every bind.
        binding.priceRedText.setOnClickListener(
            ActionClickListener(
                this, position, 0
            )
        )
        binding.l3ImageView.setOnClickListener(
            RecommendationProductClickListener(this, position, 0)
        )
    }
}
