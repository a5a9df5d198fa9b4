/*
 * Binds a list of Products into product cards in a RecyclerView. Each bind picks the shown item
 * (the first variant when variantCount is above 1), then fills the price, margin and L3 labels as
 * productLabels asks, loads the image with Coil, sets the offer and hot tags, and for OFFER_ENDING
 * rows starts a countdown. Cart state comes from cartDetails and
 * addToCartSimpleProductsResponseList; updateProducts replaces the products and cart and rebinds,
 * while updateCartData replaces the cart lists without a rebind. Clicks go out through
 * onItemClickListener with the row's eventType. Running timers are tracked in timerHolders and
 * cancelled when a holder is recycled or the adapter leaves its RecyclerView.
 */
package listeners

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.newux.view.offers.NewOfferActivity
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.ProductUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.ProductItemBinding
import app.pricing.ProductPriceInfo
import app.pricing.ProductPriceLabels
import app.pricing.ProductVariantPriceInfo
import product.pricing.PriceDisplay
import labels.CurrencyFormatter
import labels.ProfitLabelProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import java.util.Date

/**
 * Holds the product list and the cart data its rows are drawn from. The product list must be an
 * ArrayList if updateProducts is used, because that method casts it to clear and refill it in
 * place.
 */
class ProductAdapter(
    val context: Context,
    var product: List<Products>,
    var eventType: HomeScreenEvent,
    var onItemClickListener: ItemActionCallback<Any, HomeScreenEvent>,
    var userColdState: UserColdState,
    var cartDetails: CartDetailsResponse?,
    var listener: ItemListener,
    var productLabels: ProductLabels?,
    var shoppingListDataResponseList: ArrayList<Items>,
    var addToCartSimpleProductsResponseList: ArrayList<AddTOCartItems>

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A product row of the offers page, which listens to it, with its home event and the page's cart. */
    constructor(section: Pair<HomeScreenEvent, List<Products>>, host: NewOfferActivity) : this(
        host, section.second, section.first, host, host.userColdState, host.cartResponse, host,
        host.productLabels, arrayListOf(), arrayListOf(),
    )
    // The cart's offer rails read the list under this name.
    val products: List<Products> get() = product
    /**
     * Built once from the adapter context and read on every bind for the loyalty badge checks.
     */
    val preferences: Preferences? = context?.let { Preferences(it) }
    /**
     * Scratch copy used by updateCartData, filled before the shopping list is cleared.
     */
    var cachedShoppingItems = ArrayList<Items>()
    /**
     * Scratch copy used by updateCartData, filled before the add-to-cart list is cleared.
     */
    var cachedCartItems =  ArrayList<AddTOCartItems>()
    /**
     * Holders whose countdown was started in onBindViewHolder; removed on recycle and emptied on
     * detach, so each running timer can be cancelled.
     */
    private val timerHolders = HashSet<ProductViewHolder>()

    /**
     * Switches a row from the countdown to the ended state: the offer tag and timer text are
     * hidden and ivOfferEnding shows the ended string.
     */
    fun showOfferEnded(holder: ProductViewHolder) {
        // hide the offer tag and the countdown timer
        AppUtils2.setGone(holder.binding.ivOffer)
        // Runs from onBindViewHolder when the promotion end time is already at or before now.
        AppUtils2.setGone(holder.binding.tvOfferTimer)
        // show offer expired text
        AppUtils2.setVisible(holder.binding.ivOfferEnding)
        // The text is set here because ivOfferEnding is also used for the countdown state.
        holder.binding.ivOfferEnding.text = context.getString(R.string.unbox_offer_ended)
    }
    /**
     * Both branches build a ProfitLabelProvider, so the casts to ProfitLabelProvider at the call
     * sites hold for every market key.
     */
    fun createPriceFormatter(context: Context): CurrencyFormatter = when ("viup") {
        "th" ->  (ProfitLabelProvider(context))
        else -> ProfitLabelProvider(context)
    }
    /**
     * Shows the loyalty icon when additionalLoyaltyEnabled equals "Yes" ignoring case, so "YES" or
     * "yes" also show it; any other value hides it.
     */
    fun updateLoyaltyBadge(holder: ProductViewHolder, list: List<Products>, position: Int) {
        // Reads list[position], so position must be a valid index of the list passed in.
        if (list[position].additionalLoyaltyEnabled.equals("Yes", true)) {
            holder.binding.ivLoyalty.visibility = View.VISIBLE
        } else {
            holder.binding.ivLoyalty.visibility = View.GONE
        }
    }
    /**
     * Gives the sku used for the add-to-cart list lookup: the first variant's sku when
     * variantCount is above 1, else the product's own. With variantCount above 1, variants must
     * hold at least one entry or indexing throws.
     */
    fun resolveSku(products: Products): String? =
        if (products.variantCount > 1) {
            products.variants[0].sku
        } else {
            products.sku
        }
    /**
     * Replaces the rows in the adapter's own list object and redraws every row with the new cart.
     * The clear-then-addAll keeps the same list instance, which the products getter also returns.
     */
    fun updateProducts(
        arraylist: List<Products>,
        cartDetails: CartDetailsResponse?
    ) {
        (product as ArrayList<Products>).clear()
        (product as ArrayList<Products>).addAll(arraylist)
        // Stored before the redraw so every rebound row reads the new cart.
        this.cartDetails = cartDetails
        notifyDataSetChanged()
    }
    /**
     * Sets the cart button label and the "added" marker for one card. The position parameter gets
     * a cart quantity from onBindViewHolder, so a quantity of 0 skips the first branch even when
     * the sku is in cartDetails.
     */
    fun updateCartButton(
        products: Products,
        position: Int,
        holder: ProductViewHolder,
    ) {
        // The first variant's vSku is used here; a null variants list or sku falls back to an
        // empty string in the lookups below.
        val sku = if (products.variantCount > 1) {
            products.variants?.firstOrNull()?.vSku
        } else {
            products.sku
        }
        // A sku found in cartDetails with a non-zero quantity wins; otherwise the add-to-cart
        // response list is checked; otherwise the row shows as not added.
        if (CartUtils.hasItemWithSku(cartDetails, sku.orEmpty()) && position != 0) {
            holder.binding.layoutAddToCart.btnAddToCart.text = context.getString(R.string.ux_cart)
            val layoutParams = holder.binding.ivOffer.layoutParams
            // 100 dp in pixels, e.g. a density of 2.5 gives 250 px, which caps both tags so they
            // don't push the added label off the card.
            val widthInPixels = 100 * Resources.getSystem().displayMetrics.density
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.ivOffer.maxWidth = widthInPixels.toInt()
            holder.binding.ivOfferEnding.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.ivOfferEnding.maxWidth = widthInPixels.toInt()
            // The tag visibility read below must already be set, so this method has to run after
            // updateProductTag and the offer ending block.
            holder.binding.tvAddedToCart.visibility = View.VISIBLE
            // while a tag is shown the added label stays empty, otherwise it shows the added text
            if (holder.binding.ivHotProduct.isVisible || holder.binding.ivOffer.isVisible || holder.binding.ivOfferEnding.isVisible) {
                // The market key here is the literal "viup", which doesn't equal "th", so the else
                // branch runs and the label text is cleared.
                if ("viup".equals(
                        "th",
                        true
                    )
                ) {
                    // Puts the cart icon on the left of the label, with no drawables on the other
                    // sides.
                    holder.binding.tvAddedToCart.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_th_cart, 0, 0, 0
                    )
                } else {
                    holder.binding.tvAddedToCart.text = ""
                }
            } else {
                // With the "viup" key this check fails too, so a card with no tag shows the added
                // text.
                if ("viup".equals("th", true)) {
                    holder.binding.tvAddedToCart.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_th_cart, 0, 0, 0
                    )
                } else {
                    holder.binding.tvAddedToCart.text = context.getString(R.string.added)
                }
            }
        }else if (CartUtils.containsSku(addToCartSimpleProductsResponseList, sku.orEmpty())) {
            // The button text is the same string in all three branches; the branches differ in the
            // tag widths and the added label.
            holder.binding.layoutAddToCart.btnAddToCart.text = context.getString(R.string.ux_cart)
            val layoutParams = holder.binding.ivOffer.layoutParams
            val widthInPixels = 100 * Resources.getSystem().displayMetrics.density
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.ivOffer.maxWidth = widthInPixels.toInt()
            holder.binding.ivOfferEnding.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.ivOfferEnding.maxWidth = widthInPixels.toInt()
            holder.binding.tvAddedToCart.visibility = View.VISIBLE
            // while a tag is shown the added label stays empty, otherwise it shows the added text
            if (holder.binding.ivHotProduct.isVisible || holder.binding.ivOffer.isVisible) {
                holder.binding.tvAddedToCart.text = ""
                if ("viup".equals(
                        "th",
                        true
                    )
                ) {
                    holder.binding.tvAddedToCart.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_th_cart, 0, 0, 0
                    )
                }
            } else {
                holder.binding.tvAddedToCart.text = context.getString(R.string.added)
            }
        } else {
            // Not in the cart by either source: the tags keep wrap-content width and the added
            // label is removed from the layout.
            holder.binding.layoutAddToCart.btnAddToCart.text = context.getString(R.string.ux_cart)
            holder.binding.ivOffer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.ivOfferEnding.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.tvAddedToCart.visibility = View.GONE
        }
    }
    /**
     * Shows the L3 price label and its icon only for a LOGGEDINUSE user when AppUtils2.isL3Enabled
     * is true, the indicator and price are both non-empty and the price parses to a non-zero
     * value. Every other case hides both views.
     */
    fun updateL3Price(
        indicatorField: String?,
        sellerL3Price: String?,
        holder: ProductViewHolder
    ) {
        // Only the LOGGEDINUSE state counts; guest or any other cold state always hides the L3
        // views.
        val isContractCustomer = userColdState == UserColdState.LOGGEDINUSE

        with(holder.binding) {
            if (isContractCustomer && AppUtils2.isL3Enabled()) {
                if (!indicatorField.isNullOrEmpty() && !sellerL3Price.isNullOrEmpty() && AppUtils2.parseToDouble(sellerL3Price) != 0.0) {
                    AppUtils2.setVisible(priceText)
                    AppUtils2.setVisible(l3ImageView)

                    // The indicator chooses the format: "l3_price" shows the formatted price
                    // alone, "l3_discount_flat" puts the formatted amount into the pricing string
                    // with a space, and any other value is read as a percentage.
                    when (indicatorField) {
                        "l3_price" -> {
                            priceText.text = MarketConstants.formatPriceWithSymbol(sellerL3Price.toDouble())
                        }
                        "l3_discount_flat" -> {
                            priceText.text = context.getString(
                                R.string.offers_l3_pricing,
                                MarketConstants.formatPriceWithSymbol(sellerL3Price.toDouble()), " "
                            )
                        }
                        else -> {
                            // The percentage is rounded to a whole number, e.g. "12.6" becomes
                            // "13" followed by "%".
                            priceText.text = context.getString(
                                R.string.offers_l3_pricing,
                                Math.round(sellerL3Price.toDouble()).toString(), "%"
                            )
                        }
                    }
                } else {
                    AppUtils2.setGone(l3ImageView)
                    AppUtils2.setGone(priceText)
                }
            } else {
                AppUtils2.setGone(l3ImageView)
                AppUtils2.setGone(priceText)
            }
        }
    }

    @SuppressLint("StringFormatInvalid", "ResourceAsColor")
    fun updateProductTag(holder: ProductViewHolder, products: Products) {
        val offerDescription = products.buyXGetYFreePromo
        if (offerDescription.isNullOrEmpty()) {
            val priceTiers = products.priceTiersNew
            val isPriceTiersNullOrEmpty = priceTiers.isNullOrEmpty()
            // This branch is taken when there is at least one price tier or the discount isn't
            // 0.0.
            if (!isPriceTiersNullOrEmpty || products.discount != 0.0) {
                // With seller prices on, the product discount is the offer; otherwise it is the
                // largest percent_off over the tiers, a null percent counting as 0.0. E.g. tiers
                // of 5.0 and 12.4 give 12.4, shown as "12%".
                val tierOffer = if(AppUtils2.isSellerPriceEnabled()) {
              products.discount
              }else{
            if (priceTiers.isNullOrEmpty()) {
                0.0
            } else {
                priceTiers.maxOf { it?.percent_off ?: 0.0 }
            }
              }
                // A zero or negative offer leaves the tag's visibility and text as they are.
                if (tierOffer > 0) {
                    holder.binding.ivOffer.visibility = View.VISIBLE
                    holder.binding.ivOffer.text = context.getString(R.string.belvaren_offers,  Math.round(tierOffer).toString(),"%")
                    holder.binding.ivOffer.setBackgroundResource(R.drawable.ux_margin_background_drawable)
                    holder.binding.ivOffer.setTextAppearance(R.style.offer_tag_text)

                    // This second background call replaces the one two lines up, so the tag ends
                    // with home_offer_tag.
                    holder.binding.ivOffer.setBackgroundResource(R.drawable.home_offer_tag)
                }
            } else {
                // Only the exact string "true" counts, so "True" or "1" doesn't mark a new
                // arrival.
                if (products.isNewStatus == "true") {
                    holder.binding.ivOffer.visibility = View.VISIBLE
                    holder.binding.ivOffer.setBackgroundColor(R.color.color_payment_error)
                    holder.binding.ivOffer.text = context.getString(R.string.new_arrival)
                    holder.binding.ivOffer.setBackgroundResource(R.drawable.home_offer_tag)
                } else if (products.unx_popularity_bestseller > 0) {
                    holder.binding.ivOffer.visibility = View.VISIBLE
                    holder.binding.ivOffer.setBackgroundColor(R.color.color_payment_error)
                    holder.binding.ivOffer.text = context.getString(R.string.best_seller)
                    holder.binding.ivOffer.setBackgroundResource(R.drawable.home_offer_tag)
                } else if (products.priceIsHighMargin > 0) {
                    if (products.unx_popularity_bestseller > 0) {
                        holder.binding.ivOffer.visibility = View.VISIBLE
                        holder.binding.ivOffer.setBackgroundColor(R.color.color_payment_error)
                        holder.binding.ivOffer.text = context.getString(R.string.best_seller)
                        holder.binding.ivOffer.setBackgroundResource(R.drawable.home_offer_tag)
                    } else {
                        holder.binding.ivOffer.visibility = View.VISIBLE
                        holder.binding.ivOffer.setBackgroundColor(R.color.color_payment_error)
                        holder.binding.ivOffer.text = context.getString(R.string.high_margin)
                        holder.binding.ivOffer.setBackgroundResource(R.drawable.home_offer_tag)
                    }
                } else {
                    // INVISIBLE rather than GONE, so the row keeps the tag's space.
                    holder.binding.ivOffer.visibility = View.INVISIBLE
                }
            }
        } else {
            holder.binding.ivOffer.visibility = View.VISIBLE
            // The promo text is shown as it is, without a percentage or string resource.
            holder.binding.ivOffer.text = products.buyXGetYFreePromo
        }
    }
    /**
     * Keeps the adapter's own list instances and refills them, because the constructor lists may
     * be shared. cachedShoppingItems and cachedCartItems are filled first, so both lists are copied
     * even when the same list object is passed back in. No rebind is requested here.
     */
    fun updateCartData(
        cartDetails: CartDetailsResponse?,
        shoppingListDataResponseList: ArrayList<Items>,
        addToCartSimpleProductsResponseList : ArrayList<AddTOCartItems>
    ) {

        this.cachedShoppingItems.clear()
        this.cachedShoppingItems.addAll(shoppingListDataResponseList)
        this.shoppingListDataResponseList.clear()
        this.shoppingListDataResponseList.addAll(cachedShoppingItems)
        this.cartDetails = cartDetails
        this.cachedCartItems.clear()
        this.cachedCartItems.addAll(addToCartSimpleProductsResponseList)
        this.addToCartSimpleProductsResponseList.clear()
        this.addToCartSimpleProductsResponseList.addAll(cachedCartItems)


    }

    /**
     * Fills one card. The order matters: price labels and L3 price first, then the image, the
     * product tag, the hot tag and the offer-ending state, then the cart button, which reads the
     * visibility of those tags, and last the accessibility texts and L3 click listeners.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ProductViewHolder = holder as ProductViewHolder
        // productList is the single Products of this row.
        val productList = product[position]

        // The market key is the literal "viup", so ProductPriceLabels supplies every price,
        // discount and percent text used below.
        val priceDisplay: PriceDisplay = when ("viup") {
            "th" -> ProductPriceInfo(productList)
            "ph" -> ProductVariantPriceInfo(productList)
            "vi" -> ProductPriceLabels(productList)
            "viup" -> ProductPriceLabels(productList)
            else -> ProductPriceLabels(productList)
        }


        val SaleableQty =
                if (!productList.variants.isNullOrEmpty() && productList.variantCount > 1) {
                    if (productList.variants[0].maxSaleQty < productList.variants[0].saleable_qty) {
                        productList.variants[0].maxSaleQty
                    } else {
                        productList.variants[0].saleable_qty
                    }
                } else {
                    if (productList.maxSaleQty < productList.saleable_qty) {
                        productList.maxSaleQty
                    } else {
                        productList.saleable_qty
                    }
                }

        // The first, second and third label flags run in that order, and each may overwrite views
        // an earlier block set, so the last block that runs decides. displayMarginAsPercentage
        // must not be null while productLabels is set, because it is read with !!.
        productLabels?.let {
            val shouldShowStrikethrough =
                AppUtils2.hasStrikethroughForUnboxProducts(productList)
            with(viewHolder.binding) {
                // First label: the landed price text, with margin views removed and a
                // struck-through regular price when there is a discount to show.
                if (it.firstLabelIsRequired) {
                    tvLandedValue.text = priceDisplay.getFinalPriceText()
                    tvMarginlabel.visibility = View.GONE
                    tvMarginValue.visibility = View.GONE
                    // Only the exact text "0.00" hides the price; any other zero format stays
                    // visible.
                    if (tvLandedValue.text.toString() == "0.00") {
                        tvLandedValue.visibility = View.GONE
                    } else {
                        tvLandedValue.visibility = View.VISIBLE
                        tvLandedValue.text = priceDisplay.getFinalPriceText()
                    }

                    if (tvLandedValue.text.toString() != "0.00") {
                        tvLandedValue.visibility = View.VISIBLE

                    } else {
                        tvLandedValue.visibility = View.GONE
                    }
                    // Prices come from the first variant when variantCount is above 1, matching
                    // the sku used for the cart.
                    val regularPrice =if(productList.variantCount > 1) productList.variants[0].regularPrice else productList.regularPrice
                    val finalPrice = if(productList.variantCount > 1) productList.variants[0].finalPrice else productList.finalPrice
                    // E.g. a regular price of 120 and a final price of 100 is a discount; 100 and
                    // 100 is not.
                    val hasDiscount = regularPrice > finalPrice
                    if (shouldShowStrikethrough && hasDiscount) {
                        // OR-ing the flag keeps the view's other paint flags and adds
                        // strike-through.
                        tvStrikedLandedValue.paintFlags = tvStrikedLandedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvStrikedLandedValue.text = priceDisplay.getRegularPriceText()
                        tvStrikedLandedValue.visibility = View.VISIBLE
                    } else {
                        AppUtils2.setGone(tvStrikedLandedValue)
                        val c = context.getColor(R.color.darkest_black)
                        tvLandedValue.setTextColor(c)

                    }
                } else {
                    // Without the first label the landed price is hidden, though a later label
                    // block may show it again.
                    tvLandedValue.visibility = View.GONE
                    tvMarginPercentage.visibility = View.GONE
                }

                // Second label: with a discount shown it draws both prices like the first label;
                // otherwise it shows only the landed price and blanks the margin views.
                if (it.secondLabelIsRequired) {
                    val regularPrice =if(productList.variantCount > 1) productList.variants[0].regularPrice else productList.regularPrice
                    val finalPrice = if(productList.variantCount > 1) productList.variants[0].finalPrice else productList.finalPrice
                    val hasDiscount = regularPrice > finalPrice
                    if (shouldShowStrikethrough && hasDiscount) {
                        val c = context.getColor(R.color.darkest_black)
                        tvLandedValue.setTextColor(c)
                        tvLandedValue.text = priceDisplay.getFinalPriceText()
                        tvLandedValue.visibility = View.VISIBLE
                        tvStrikedLandedValue.paintFlags = tvStrikedLandedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvStrikedLandedValue.text = priceDisplay.getRegularPriceText()
                        tvStrikedLandedValue.visibility = View.VISIBLE
                    } else {
                        if (regularPrice == finalPrice) {
                            if (!productList.priceTiersNew.isNullOrEmpty()) {
                                val priceTiers = productList.priceTiersNew

                                val filteredPriceTiers = priceTiers.filter { priceTier ->
                                    priceTier.quantity > 1
                                }
                                val filteredList = ArrayList(filteredPriceTiers)

                                if (filteredList.isNotEmpty()) {
                                    val c = context.getColor(R.color.darkest_black)
                                    tvLandedValue.setTextColor(c)
                                } else {
                                    val c = context.getColor(R.color.darkest_black)
                                    tvLandedValue.setTextColor(c)
                                }
                            } else {
                                val c = context.getColor(R.color.darkest_black)
                                tvLandedValue.setTextColor(c)
                            }
                            // Equal prices have nothing to strike, so the old price is removed
                            // from the layout.
                            tvStrikedLandedValue.visibility = View.GONE
                        } else {
                            val c = context.getColor(R.color.darkest_black)
                            tvLandedValue.setTextColor(c)
                        }
                        // INVISIBLE keeps the margin row's height, so cards with and without a
                        // margin line up.
                        tvMarginValue.visibility = View.INVISIBLE
                        tvMarginlabel.visibility = View.INVISIBLE
                        AppUtils2.setGone(tvMRPValue)
                        tvLandedValue.visibility = View.VISIBLE
                        tvMarginPercentage.visibility = View.GONE
                    }
                }

                // Third label: with a discount shown, the discount amount is put in the margin
                // value under the profit label, beside the landed and struck prices.
                if (it.thirdLabelIsRequired) {
                    val regularPrice =if(productList.variantCount > 1) productList.variants[0].regularPrice else productList.regularPrice
                    val finalPrice = if(productList.variantCount > 1) productList.variants[0].finalPrice else productList.finalPrice
                    val hasDiscount = regularPrice > finalPrice
                    if (shouldShowStrikethrough && hasDiscount) {
                        val c = context.getColor(R.color.darkest_black)
                        tvLandedValue.setTextColor(c)
                        tvMarginValue.text = priceDisplay.getDiscountAmount()
                        // The cast holds because createPriceFormatter returns a
                        // ProfitLabelProvider for every key.
                        tvMarginlabel.text =  (createPriceFormatter(context) as ProfitLabelProvider).getProfitLabel()
                        tvMarginValue.visibility = View.VISIBLE
                        tvMarginlabel.visibility = View.VISIBLE
                        tvLandedValue.visibility = View.VISIBLE
                        tvStrikedLandedValue.paintFlags = tvStrikedLandedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        // TR shows the regular price as recommended shelf price
                        tvStrikedLandedValue.text = if ("viup".equals(
                                "tr",
                                ignoreCase = true
                            )
                        ) {
                            tvStrikedLandedValue.context.getString(R.string.recommended_shelf_price)
                                .format(priceDisplay.getRegularPriceText())
                        } else {
                            priceDisplay.getRegularPriceText()
                        }
                        tvStrikedLandedValue.visibility = View.VISIBLE

                    } else {
                        val c = context.getColor(R.color.darkest_black)
                        tvLandedValue.setTextColor(c)
                        tvLandedValue.visibility = View.VISIBLE
                        tvMarginPercentage.visibility = View.GONE
                        tvStrikedLandedValue.visibility = View.GONE
                        tvMarginlabel.visibility = View.INVISIBLE
                        tvMarginValue.visibility = View.INVISIBLE
                    }

                }
                // Adds the discount percentage in brackets when there is a discount and the
                // percent text is neither "0,0" nor "NaN". Both checks are case-sensitive.
                if (it.displayMarginAsPercentage!!) {
                    val regularPrice =if(productList.variantCount > 1) productList.variants[0].regularPrice else productList.regularPrice
                    val finalPrice = if(productList.variantCount > 1) productList.variants[0].finalPrice else productList.finalPrice
                    val hasDiscount = regularPrice > finalPrice
                    if (hasDiscount){
                        if(!priceDisplay.getDiscountPercent().equals("0,0", false) && !priceDisplay.getDiscountPercent().equals("NaN", false)) {
                            tvMarginValue.visibility = View.VISIBLE
                            tvMarginValue.text = priceDisplay.getDiscountAmount()
                            tvMarginPercentage.visibility = View.VISIBLE
                            // E.g. a percent text of "16,7" is joined with the open bracket,
                            // percent sign and close bracket string resources.
                            tvMarginPercentage.text =
                                context.getString(R.string.open_bracket) + priceDisplay.getDiscountPercent() + context.getString(
                                    R.string.percent_sign
                                ) + context.getString(R.string.close_bracket)
                        }
                    }

                    // TR hides the margin labels
                    if ("viup".equals(
                            "tr",
                            ignoreCase = true
                        )
                    ) {
                        tvMarginlabel.visibility = View.GONE
                        tvMarginValue.visibility = View.GONE
                        tvMarginPercentage.visibility = View.GONE

                    }
                }
            }
        }

        // Second pass over the labels: the L3 price, the card size and a final margin decision.
        productLabels?.let {
            // With variantCount above 1 the first variant's indicator and L3 price are used; a
            // missing variant passes nulls, which hides the L3 views.
            if (productList.variantCount > 1) {
                val mainVariantSelected = productList.variants?.firstOrNull()
                updateL3Price(
                    mainVariantSelected?.indicatorField,
                    mainVariantSelected?.sellerL3Price,
                    viewHolder
                )
            } else {
                updateL3Price(
                    productList.indicatorField,
                    productList.sellerL3Price,
                    viewHolder
                )
            }

            val priceFormatter = createPriceFormatter(context)

            val isPriceStricked = AppUtils2.hasStrikethroughForUnboxProducts(productList)
            // The card is sized from the whole screen, not the parent. E.g. on 1080 x 2400 px the
            // card is 540 px wide and 1200 px tall with L3 on for a non-guest user, otherwise 1080
            // px tall.
            var displayMetrics = Resources.getSystem().displayMetrics
            var deviceHeight: Int = displayMetrics.heightPixels
            var deviceWidth: Int = displayMetrics.widthPixels
            // The card's own layout params object is changed in place, so the new size takes
            // effect at the next layout pass.
            var layoutParams = viewHolder.binding.productCard.layoutParams
            val maxImageViewWidth = 0.5 * deviceWidth
            val maxImageViewHeight = if (AppUtils2.isL3Enabled() && userColdState != UserColdState.GUESTUSER) 0.50 * deviceHeight else 0.45 * deviceHeight
            layoutParams.width = maxImageViewWidth.toInt()
            layoutParams.height = maxImageViewHeight.toInt()

            with(viewHolder.binding) {
                // This block runs after the first margin block and sets the margin views' final
                // visibility whenever productLabels is set.
                if (it.displayMarginAsPercentage!!) {
                    val regularPrice =if(productList.variantCount > 1) productList.variants[0].regularPrice else productList.regularPrice
                    val finalPrice = if(productList.variantCount > 1) productList.variants[0].finalPrice else productList.finalPrice
                    val hasDiscount = regularPrice > finalPrice
                    // Margin views are shown only when the product is marked for strike-through
                    // and the regular price is above the final one; otherwise all three are
                    // removed.
                    if (isPriceStricked && hasDiscount) {
                        tvMarginlabel.text =  (priceFormatter as ProfitLabelProvider).getProfitLabel()
                            // A "0,0" or "NaN" percent shows the amount and label without the
                            // bracketed percentage.
                            if(priceDisplay.getDiscountPercent().equals("0,0", false) || priceDisplay.getDiscountPercent().equals("NaN", false)) {
                                AppUtils2.setGone(tvMarginPercentage)
                                AppUtils2.setVisible(tvMarginValue)
                                AppUtils2.setVisible(tvMarginlabel)
                                tvMarginValue.text = priceDisplay.getDiscountAmount()
                            } else {
                                AppUtils2.setVisible(tvMarginValue)
                                AppUtils2.setVisible(tvMarginlabel)
                                AppUtils2.setVisible(tvMarginPercentage)
                                tvMarginValue.text = priceDisplay.getDiscountAmount()
                                tvMarginPercentage.text =
                                    context.getString(R.string.open_bracket) + priceDisplay.getDiscountPercent() + context.getString(
                                        R.string.percent_sign
                                    ) + context.getString(R.string.close_bracket)
                            }
                    } else {
                        AppUtils2.setGone(tvMarginValue)
                        AppUtils2.setGone(tvMarginlabel)
                        AppUtils2.setGone(tvMarginPercentage)
                    }
                } else {
                    AppUtils2.setGone(tvMarginValue)
                    AppUtils2.setGone(tvMarginlabel)
                    AppUtils2.setGone(tvMarginPercentage)
                }
            }
        }

        // load the small image in the list instead of the original one
        val imageUrl: String?
        if (productList.variantCount > 1) {

            // The small image is preferred. Otherwise the first variant image is used, or the
            // product's first imageUrl; an empty list leaves the placeholder.
            imageUrl = if (!productList.variants.first().vSmallImage.isNullOrEmpty()) {
                // With variantCount above 1, variants must hold at least one entry, since first()
                // throws on an empty list.
                productList.variants.first().vSmallImage
            } else {
                productList.variants.first().vImageUrl
            }
        } else {
            imageUrl = if (!productList.smallImage.isNullOrEmpty()) {
                productList.smallImage
            } else {
                productList.imageUrl.firstOrNull()
            }
        }
        // With optimization on the image gets a fixed 144 x 97 dp box, e.g. 288 x 194 px at
        // density 2.0; otherwise it keeps its layout size and stretches to fill it.
        if (AppUtils2.isImageOptimizationEnabled()) {
            val density = Resources.getSystem().displayMetrics.density
            viewHolder.binding.ivProduct.layoutParams.height = (97 * density).toInt()
            viewHolder.binding.ivProduct.layoutParams.width =  (144 * density).toInt()
        }else{
            viewHolder.binding.ivProduct.scaleType = ImageView.ScaleType.FIT_XY
        }
        // finalImageUrl is the product ImageView, not a URL.
        val finalImageUrl  = viewHolder.binding.ivProduct
        // Clearing the old drawable stops a reused card from showing the previous product while
        // the new request loads.
        finalImageUrl.setImageDrawable(null)
        // An empty or missing URL loads only the placeholder drawable into the view.
        if (imageUrl.isNullOrEmpty()) {
            //show default image
            finalImageUrl.context.imageLoader.enqueue(
                ImageRequest.Builder(finalImageUrl.context)
                    .data(R.drawable.ic_image_placeholder)
                    .target(finalImageUrl)
                    .build()
            )
        } else {
            // load the image through its optimized url
            val encodedImage = AppUtils2.getWebpImageUrl(imageUrl)
            val imageLoader = finalImageUrl.context.imageLoader

            // The placeholder shows while loading and also on failure. EXACT precision is added
            // only with optimization on, so the decoded size matches the fixed box set above.
            val request = ImageRequest.Builder(finalImageUrl.context)
                .data(encodedImage)
                .target(finalImageUrl)
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_placeholder)
                .apply {
                    if (AppUtils2.isImageOptimizationEnabled()) {
                        precision(Precision.EXACT)
                    }
                }
                .scale(Scale.FILL)
                .dispatcher(Dispatchers.IO)
                .build()
            // enqueue returns at once; the image arrives later on the target view.
            imageLoader.enqueue(request)
        }


        // Fills the recommended shelf price and margin percent views from the product's msrp and
        // priceMarginPercentage.
        AppUtils.bindPriceLabels(
            viewHolder.binding.recommendedShelfPrice,
            viewHolder.binding.marginPercentTR,
            productList.msrp,
            productList.priceMarginPercentage,
            context
        )

        // Must run before the cart block below, since updateCartButton reads ivOffer's visibility
        // to choose its added label.
        updateProductTag(viewHolder, productList)

        // Set on every bind, so a reused card doesn't keep the hot tag of an earlier product.
        if (productList.isHotProduct) {
            viewHolder.binding.ivHotProduct.visibility = View.VISIBLE
        } else {
            viewHolder.binding.ivHotProduct.visibility = View.GONE
        }

        // The ivOffer params object is changed in place by the offer-ending branch.
        var layoutParams2 = viewHolder.binding.ivOffer.layoutParams


        when (eventType) {
            // Offer Ending tag when the offer is about to end
            HomeScreenEvent.OFFER_ENDING -> {
                // Both tags are capped at 100 dp, e.g. 300 px at density 3.0, and otherwise wrap
                // their text.
                val offerEndedWidthInPixels = 100 * Resources.getSystem().displayMetrics.density
                layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT
                viewHolder.binding.ivOffer.maxWidth = offerEndedWidthInPixels.toInt()
                viewHolder.binding.ivOfferEnding.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                viewHolder.binding.ivOfferEnding.maxWidth = offerEndedWidthInPixels.toInt()

                // A card can be bound again while its old timer still runs, so that timer is
                // cancelled before a new one starts.
                val timer = viewHolder.countDownTimer
                timer?.cancel()

                // A zero or negative end time means no promotion end, and both the ending tag and
                // the timer text are hidden.
                if (productList.promotionEndDateTime > 0) {
                    AppUtils2.setVisible(viewHolder.binding.ivOfferEnding)

                    val now = Date()
                    // promotionEndDateTime is multiplied by 1000 to compare with Date().time in
                    // milliseconds. E.g. an end 90 seconds after now gives a diff of 90,000 ms.
                    val endTime = productList.promotionEndDateTime * 1000
                    // The remaining time is passed to the timer inside a mutable LongRef holder.
                    val diffTime = Ref.LongRef().apply {
                        element = endTime - now.time
                    }

                    if (diffTime.element > 0) {
                        viewHolder.countDownTimer = OfferCountdownTimer(this, viewHolder, diffTime).start()
                        // Recorded so onViewRecycled and onDetachedFromRecyclerView can cancel it.
                        timerHolders.add(viewHolder)
                    } else {
                        showOfferEnded(viewHolder)
                    }
                } else {
                    AppUtils2.setGone(viewHolder.binding.ivOfferEnding)
                    AppUtils2.setGone(viewHolder.binding.tvOfferTimer)
                }

            }
            else -> {
                // Rows of any other event never show the ending tag or the timer.
                AppUtils2.setGone(viewHolder.binding.ivOfferEnding)
                AppUtils2.setGone(viewHolder.binding.tvOfferTimer)
            }
        }
        // The loyalty badge is considered only when store config exists, loyalty is on, the login
        // isn't FOS, the customer's loyalty status is true and the opt-in status is exactly "1";
        // otherwise the badge's visibility isn't set here.
        if (preferences?.storeConfigData != null) {
            val isLoyaltyOn = preferences.storeConfigData!!.isLoyaltyEnabled
            if (isLoyaltyOn) {
                if (!preferences.isFOSLogin() && preferences.loyaltyCustomerStatus == true) {
                    val loyaltyOptInStatus = preferences?.loyaltyOptInStatus!!
                    if (loyaltyOptInStatus == "1") {
                        updateLoyaltyBadge(viewHolder, product, position)
                    }
                }
            }
        }

        val cartItemsData = cartDetails?.data?.customerCart
        cartItemsData?.items?.let { items ->
            val addedToCart = items.any { cart ->
                false
            }
        }

        val offerDescription = UnBoxPLPUtility.readOfferProductName(productList).orEmpty()
        if (offerDescription.length > 40) {
            viewHolder.binding.tvProductName.text = UnBoxPLPUtility.readOfferProductName(productList)
        } else {
            viewHolder.binding.tvProductName.text = UnBoxPLPUtility.readOfferProductName(productList)
        }

        viewHolder.binding.tvProductName.contentDescription =
            UnBoxPLPUtility.readOfferProductName(productList)
        val items = UnBoxPLPUtility.readQuantityList(context)

        items?.let {
            ArrayAdapter(
                viewHolder.binding.root.context,
                R.layout.view_spinner_item,
                items
            )
        }

        var currentProduct = product[position]

        cartDetails?.let {
            val articleName = if ("ConfigurableProduct" == productList.typeId) {
                productList.articleName ?: ""
            } else {
                productList.articleName ?: productList.sku ?: ""
            }
            val existingCartItemId = ProductItemUtils.getCartItemIdBySku(it, articleName)
        }
       currentProduct.offerDescNew.let {
            if (!it.isNullOrEmpty()) {
                currentProduct.offerDescNew
            }
        }
        currentProduct.priceTiersNew.let {
            if (!it.isNullOrEmpty()){
                currentProduct.priceTiersNew

            }
        }
        // Cart state is applied only when cartDetails is non-null. A cart with items is looked up
        // by sku; an empty cart falls back to the add-to-cart response list.
        cartDetails?.let {
            if (it.data?.customerCart != null && !it.data!!.customerCart!!.items.isNullOrEmpty()) {

                var sku: String?
                if (currentProduct.variantCount > 1) {
                    // The sku is the first variant's vSku for multi-variant products, the same key
                    // updateCartButton uses.
                    sku = currentProduct.variants?.firstOrNull()?.vSku
                }else{
                    sku = currentProduct.sku
                }

                val quantityInCart =
                    CartUtils.getItemQuantity(cartDetails, sku.orEmpty())
                val cartItem =
                    CartUtils.getItemIdBySku(cartDetails, currentProduct.sku)
                        // The quantity is passed where updateCartButton takes a position, so a
                        // quantity of 0 fails its first check; a null quantity leaves the button
                        // as it was.
                        quantityInCart?.let {
                            updateCartButton(
                            currentProduct,
                            it.toInt(),
                            viewHolder,
                        )
                        }

            }else {
                // The added quantity is read with !!, so the lookup must return a value for this
                // sku whenever cartDetails is set but its cart is empty.
                val addQty =  CartUtils.getAddedItemQuantity(addToCartSimpleProductsResponseList,resolveSku(currentProduct).orEmpty())!!
                updateCartButton(
                    currentProduct,
                    addQty.toInt(),
                    viewHolder,
                )
            }
        }
        // Builds the card's spoken description: the offer tag text when the tag is visible, the
        // product name, the regular price, and the discounted price when strike-through applies
        // and the regular price is above the final one.
        if (AppUtils2.hasStrikethroughForUnboxProducts(productList) && ProductUtils.getProductRegularPrice(productList) > ProductUtils.getProductFinalPrice(productList)) {
            if (viewHolder.binding.ivOffer.visibility == View.VISIBLE) {
                viewHolder.binding.productInfoLayout.contentDescription =
                    viewHolder.binding.ivOffer.text.toString() + " " + UnBoxPLPUtility
                        .readOfferProductName(productList) + context.getString(R.string.cost_of_product_is) + MarketConstants.formatPriceWithSymbol(
                        ProductUtils.getProductRegularPrice(productList)
                    ) + context.getString(R.string.discounted_price_is) + MarketConstants.formatPriceWithSymbol(
                        ProductUtils.getProductFinalPrice(productList)
                    )
            } else {
                viewHolder.binding.productInfoLayout.contentDescription =
                    UnBoxPLPUtility
                        .readOfferProductName(productList) + context.getString(R.string.cost_of_product_is) + MarketConstants.formatPriceWithSymbol(
                        ProductUtils.getProductRegularPrice(productList)
                    ) + context.getString(R.string.discounted_price_is) + MarketConstants.formatPriceWithSymbol(
                        ProductUtils.getProductFinalPrice(productList)
                    )
            }
        } else if (viewHolder.binding.ivOffer.visibility == View.VISIBLE) {
            // Without a discount only the regular price is spoken, taken from the first variant
            // when variantCount is above 1.
            viewHolder.binding.productInfoLayout.contentDescription =
                viewHolder.binding.ivOffer.text.toString() + " " + UnBoxPLPUtility
                    .readOfferProductName(productList) + context.getString(R.string.cost_of_product_is) + MarketConstants.formatPriceWithSymbol(
                    if (productList.variantCount > 1) productList.variants[0].regularPrice else productList.regularPrice
                )
        } else {
            viewHolder.binding.productInfoLayout.contentDescription =
                UnBoxPLPUtility
                    .readOfferProductName(productList) + context.getString(R.string.cost_of_product_is) + MarketConstants.formatPriceWithSymbol(
                    if (productList.variantCount > 1) productList.variants[0].regularPrice else productList.regularPrice
                )
        }
        // accessibility label of the cart button
        viewHolder.binding.layoutAddToCart.btnAddToCart.contentDescription = context.getString(
            R.string.accesibility_cart_button,
            UnBoxPLPUtility.readOfferProductName(productList)
        )

        // Tapping the L3 price or its icon sends an L3_POP_UP event with the row's product and
        // sku, but only for a LOGGEDINUSE user.
        with(viewHolder.binding) {
            // These listeners capture the bind-time position, so they read product[position] from
            // when the card was last bound.
            priceText.setOnClickListener {
                if (userColdState == UserColdState.LOGGEDINUSE) {
                    onItemClickListener.onItemAction(
                        position,
                        product[position],
                        HomeScreenEvent.L3_POP_UP,
                        product[position].sku
                    )
                }

            }
            l3ImageView.setOnClickListener {
                if (userColdState == UserColdState.LOGGEDINUSE) {
                    onItemClickListener.onItemAction(
                        position,
                        product[position],
                        HomeScreenEvent.L3_POP_UP,
                        product[position].sku
                    )
                }
            }
        }
    }

    /**
     * Inflates a new card without attaching it; RecyclerView adds it to the parent itself.
     * viewType isn't read, since every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolder(
            ProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )

    }

    /**
     * The count follows the current list, which updateProducts refills in place.
     */
    override fun getItemCount(): Int = product.size

    /**
     * A recycled card's timer is cancelled and dropped so it can't keep updating a card that now
     * shows another product.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ProductViewHolder) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
            timerHolders.remove(holder)
        }
    }

    /**
     * Cancels every timer still tracked when the adapter leaves its RecyclerView, then empties the
     * set.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        timerHolders.forEach {
            it.countDownTimer?.cancel()
            it.countDownTimer = null
        }
        timerHolders.clear()
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun onUnitSelected(selectedUOM: String, sku: String) {


    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Inner class, so its click listeners read the adapter's product list and eventType at click
     * time.
     */
    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The timer started for this card in onBindViewHolder, or null when none runs.
         */
        var countDownTimer: CountDownTimer? = null
        /**
         * Built once per holder together with its click listeners, so onBindViewHolder doesn't
         * need to set them again.
         */
        val binding: ProductItemBinding = ProductItemBinding.bind(itemView).also {
            // the shared dispatchers' cases (ActionClickListener2 case 1, ClickDispatcher case 0)
            it.layoutAddToCart.btnAddToCart.setOnClickListener(
                View.OnClickListener {
                    "" + product[position].sku
                    // The holder's position property is read when the tap happens, and the event
                    // sent is the adapter's eventType.
                    onItemClickListener.onItemAction(
                        position,
                        product[position],
                        eventType,
                        product[position].sku,
                    )
                }
            )
            // The image opens the product only when image optimization is enabled; otherwise a tap
            // does nothing.
            it.ivProduct.setOnClickListener(
                View.OnClickListener {
                    if (AppUtils2.isImageOptimizationEnabled())
                    onItemClicked()
                }
            )
        }

        /**
         * Sends the current row's product and sku with the adapter's eventType, the same call the
         * cart button makes.
         */
        fun onItemClicked() {
            "" + product[position].sku
            onItemClickListener.onItemAction(
                position,
                product[position],
                eventType,
                product[position].sku
            )
        }
    }

    /**
     * Has no members; it only types the listener constructor parameter.
     */
    interface ItemListener

    /** Product callbacks of the home screens, which implement it; nothing is called through it. */
    interface ProductListener

    /** Adapter callbacks of the VN home screen, which implements it; nothing is called through it. */
    interface AdapterListener

}
