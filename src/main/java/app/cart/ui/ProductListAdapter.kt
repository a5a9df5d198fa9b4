/*
 * Shows each product in `product` as a card in a RecyclerView. Each card gets price labels, a
 * struck-through regular price, margin and discount text, an L3 offer price, a Coil-loaded image,
 * one badge, accessibility descriptions and a cart button state. onBindViewHolder drives all of
 * it: the optional `labels` flags choose which price views appear, then bindL3Offer, the badge
 * logic and updateCartButton run in that order, because updateCartButton reads the badge
 * visibility set earlier. updateCartData replaces the cart and list state in place without
 * notifying the RecyclerView, so callers refresh rows themselves. Clicks on the cart button,
 * image, L3 price and L3 icon all report the position and SKU to onItemClickListener.
 */
package app.cart.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItemBinding2
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MainSellerID
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import kotlinx.coroutines.Dispatchers
import labels.CurrencyFormatter
import labels.ProfitLabelProvider
import product.pricing.DiscountPriceDisplay

/**
 * Holds the product list plus the cart snapshot (cartDetails) and the added-item list that decide
 * each row's cart label. cartDetails and labels may be null. shoppingListDataResponseList and
 * addToCartSimpleProductsResponseList are the same list objects the caller passed in, and
 * updateCartData changes them in place, so the caller sees those changes too.
 */
class ProductListAdapter(
    val context: Context,
    var product: List<Items>,
    var eventType: HomeScreenEvent,
    var onItemClickListener: ItemActionCallback<Any, HomeScreenEvent>,
    var userColdState: UserColdState,
    var cartDetails: CartDetailsResponse?,
    var listener: HomeSectionAdapter.HomeSectionListener,
    var labels: ProductLabels?,
    var shoppingListDataResponseList:ArrayList<Items>,
    var addToCartSimpleProductsResponseList:ArrayList<AddTOCartItems>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Scratch buffer for updateCartData: it holds the incoming shopping list while the adapter's
     * own list is cleared and refilled.
     */
    var shoppingListItem = ArrayList<Items>()


    /**
     * The binding is created once per holder, so every later bind reuses the same view references
     * instead of looking them up again.
     */
    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layoutProductViewBinding = ProductItemBinding2.bind(itemView)
    }

    /**
     * The count follows `product` directly; after assigning a new list, the caller must notify the
     * adapter or RecyclerView keeps the old count.
     */
    override fun getItemCount() = product.size


    /**
     * Both branches build a ProfitLabelProvider, and the casts to ProfitLabelProvider in
     * onBindViewHolder depend on that. A null context throws NullPointerException through `!!`.
     */
    fun createPriceFormatter(context: Context?): CurrencyFormatter {
        return if ("viup" == "th") {
            ProfitLabelProvider(context!!)
        } else {
            ProfitLabelProvider(context!!)
        }
    }

    /**
     * Looks up the product again at click time from the position captured when the row was bound,
     * then reports that position, product, eventType and SKU to onItemClickListener.
     */
    fun onProductClicked(position: Int) {
        val product = this.product[position]
        onItemClickListener.onItemAction(
            position, product,
            eventType, product.sku
        )
    }

    /**
     * Picks one of three cart states. Case one: the SKU is in cartDetails and addedItemQty is
     * non-zero, so the "added" label shows. Case two: the SKU is in the added-item list; the label
     * shows unless the matching cart item is a promo product. Case three: neither applies, so the
     * label is hidden. Every path sets the button text to R.string.ux_cart. Example: SKU in the
     * cart with quantity 0 fails the first test and falls through to the added-item list check.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun updateCartButton(
        item: Items,
        addedItemQty: Int,
        holder: ProductViewHolder
    ) {

        // Both conditions must hold; a zero quantity for a SKU still in the cart goes to the next
        // branch.
        if (CartUtils.hasItemWithSku(cartDetails, item.sku) && addedItemQty != 0) {
            holder.layoutProductViewBinding.cartBinding.addToCartButton.text = context.getString(R.string.ux_cart)
            // Lets the offer badge wrap its text but caps it at 100 dp, using the system display
            // density: at density 2.0 the cap is 200 px, at 3.0 it is 300 px.
            val layoutParams = holder.layoutProductViewBinding.offerBadge.getLayoutParams()
            val maxWidthInDp = 100f
            val maxWidthInPx =
                (maxWidthInDp * Resources.getSystem().displayMetrics.density).toInt()
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            holder.layoutProductViewBinding.offerBadge.maxWidth = maxWidthInPx

            // The label text depends on the hot and offer badge visibility. onBindViewHolder sets
            // both badges before calling this method, so the check sees the current product's
            // badges.
            holder.layoutProductViewBinding.cartLabel.visibility = View.VISIBLE
            // If either badge is showing, the label text is emptied; otherwise it reads
            // R.string.added.
            if (holder.layoutProductViewBinding.hotBadge.visibility == View.VISIBLE || holder.layoutProductViewBinding.offerBadge.visibility == View.VISIBLE) {
                if ("viup".equals("th", ignoreCase = true)) {
                    holder.layoutProductViewBinding.cartLabel.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_th_cart,
                        0,
                        0,
                        0
                    )
                } else {
                    holder.layoutProductViewBinding.cartLabel.text = ""
                }
            } else {
                if ("viup".equals("th", ignoreCase = true)) {
                    holder.layoutProductViewBinding.cartLabel.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_th_cart,
                        0,
                        0,
                        0
                    )
                } else {
                    holder.layoutProductViewBinding.cartLabel.text = context.getString(R.string.added)
                }
            }

        } else if (CartUtils.containsSku(addToCartSimpleProductsResponseList, item.sku)) {
            holder.layoutProductViewBinding.cartBinding.addToCartButton.text = context.getString(R.string.ux_cart)
            // Finds the first cart item whose product SKU equals item.sku. The lambda runs only if
            // that item's is_promo_product is non-null.
            cartDetails?.data?.customerCart?.items?.firstOrNull { it.product?.sku.equals(item.sku) }
                ?.is_promo_product?.let {
                // is_promo_product is turned into an Int through its string form. Text that is not
                // an integer throws NumberFormatException.
                cartDetails?.data?.customerCart?.items?.firstOrNull { it.product?.sku.equals(item.sku) }
                    ?.is_promo_product.toString().toInt().let {
                        // A promo value of 1 hides the label and leaves the method early, so the
                        // 100 dp badge cap below is not applied for that row.
                        if (it == 1) {
                            holder.layoutProductViewBinding.offerBadge.getLayoutParams().width =
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            holder.layoutProductViewBinding.cartLabel.visibility = View.GONE
                            return
                        }
                    }
            }
            // Same badge width cap and label choice as the first branch, reached when the SKU is
            // only in the added-item list.
            val layoutParams = holder.layoutProductViewBinding.offerBadge.getLayoutParams()
            val maxWidthInDp = 100f
            val maxWidthInPx =
                (maxWidthInDp * Resources.getSystem().displayMetrics.density).toInt()
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            holder.layoutProductViewBinding.offerBadge.maxWidth = maxWidthInPx

            holder.layoutProductViewBinding.cartLabel.visibility = View.VISIBLE
            if (holder.layoutProductViewBinding.hotBadge.visibility == View.VISIBLE || holder.layoutProductViewBinding.offerBadge.visibility == View.VISIBLE) {
                if ("viup".equals("th", ignoreCase = true)) {
                    holder.layoutProductViewBinding.cartLabel.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_th_cart,
                        0,
                        0,
                        0
                    )
                } else {
                    holder.layoutProductViewBinding.cartLabel.text = ""
                }
            } else {
                if ("viup".equals("th", ignoreCase = true)) {
                    holder.layoutProductViewBinding.cartLabel.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_th_cart,
                        0,
                        0,
                        0
                    )
                } else {
                    holder.layoutProductViewBinding.cartLabel.text = context.getString(R.string.added)
                }
            }
        } else {
            // The product is neither in the cart nor added: the label is hidden and the badge goes
            // back to WRAP_CONTENT. The maxWidth set on an earlier bind is not changed here.
            holder.layoutProductViewBinding.cartBinding.addToCartButton.text = context.getString(R.string.ux_cart)
            holder.layoutProductViewBinding.offerBadge.getLayoutParams().width =
                LinearLayout.LayoutParams.WRAP_CONTENT
            holder.layoutProductViewBinding.cartLabel.visibility = View.GONE
        }
    }

    // Unit of measure changes need no update in this list
    fun onUomSelected(selectedUOM: String, sku: String) {
    }


    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position. onCreateViewHolder ignores the type and inflates the same
     * layout each time.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * Shows priceText and l3ImageView only when all three hold: the user is LOGGEDINUSE,
     * AppUtils2.isL3Enabled() is true, and the first seller has a non-empty l3_indicator and an
     * l3_price that parses to a non-zero value. Every other path hides both views, which clears
     * anything a previous bind showed.
     */
    fun bindL3Offer(sellers: Array<MainSellerID>?, holder: ProductViewHolder) {
        if (userColdState == UserColdState.LOGGEDINUSE) {
            if (AppUtils2.isL3Enabled()) {
                with(holder.layoutProductViewBinding) {
                    // Only sellers.first() is checked. A price that parsePriceOrZero reads as 0.0
                    // counts as no offer, so "0" hides the views.
                    if (!sellers.isNullOrEmpty() && !sellers.first().l3_indicator.isNullOrEmpty() && !sellers.first().l3_price.isNullOrEmpty() && AppUtils2.parsePriceOrZero(
                            sellers.first().l3_price
                        ) != 0.0
                    ) {
                        AppUtils2.setVisible(priceText)
                        AppUtils2.setVisible(l3ImageView)
                        // "l3_price" shows the formatted price alone, and "l3_discount_flat" puts
                        // the formatted price into offers_l3_pricing with a space. Any other
                        // indicator is treated as a percentage.
                        if (sellers.first().l3_indicator.equals("l3_price")) {
                            priceText.text =
                                MarketConstants.formatPriceWithSymbol(sellers.first().l3_price!!.toDouble())
                        } else if (sellers.first().l3_indicator.equals("l3_discount_flat")) {

                            priceText.text = context.getString(
                                R.string.offers_l3_pricing,
                                MarketConstants.formatPriceWithSymbol(sellers.first().l3_price!!.toDouble()), " ",
                            )

                        } else {

                            // Math.round rounds half up, so an l3_price of "12.5" gives "13"
                            // followed by "%".
                            priceText.text = context.getString(
                                R.string.offers_l3_pricing,
                                Math.round(sellers.first().l3_price!!.toDouble()).toString(), "%"
                            )
                        }
                    } else {
                        AppUtils2.setGone(l3ImageView)
                        AppUtils2.setGone(priceText)
                    }
                }
            } else {
                // L3 pricing is switched off, so both L3 views are hidden even for a logged-in
                // user.
                with(holder.layoutProductViewBinding) {
                    AppUtils2.setGone(l3ImageView)
                    AppUtils2.setGone(priceText)
                }
            }
        } else {
            // Only LOGGEDINUSE users see L3 pricing; every other user state hides both views.
            with(holder.layoutProductViewBinding) {
                AppUtils2.setGone(l3ImageView)
                AppUtils2.setGone(priceText)
            }
        }
    }

    /**
     * Cart, shopping list and added-item data are replaced. The shopping list is
     * copied through shoppingListItem before this.shoppingListDataResponseList is cleared, so
     * passing the same list instance does not empty it. The added-item list is copied the same way.
     */
    fun updateCartData(
        cartDetails: CartDetailsResponse?,
        shoppingListDataResponseList: ArrayList<Items>,
        addToCartSimpleProductsResponseList: ArrayList<AddTOCartItems>
    ) {
        shoppingListItem.clear()
        shoppingListItem.addAll(shoppingListDataResponseList)
        this.shoppingListDataResponseList.clear()
        this.shoppingListDataResponseList.addAll(shoppingListItem)
        // cartDetails is replaced by reference, not copied. Nothing here calls a notify method, so
        // bound rows keep their old cart labels until the caller triggers a rebind.
        this.cartDetails = cartDetails
        val addedItems = ArrayList(addToCartSimpleProductsResponseList)
        this.addToCartSimpleProductsResponseList.clear()
        this.addToCartSimpleProductsResponseList.addAll(addedItems)
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ProductItemBinding2 =
            ProductItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding.root)
    }

    @SuppressLint("RestrictedApi", "NewApi")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always succeeds because onCreateViewHolder only ever creates ProductViewHolder.
        val holder = holder as ProductViewHolder
        val product = this.product[position]

        if (product != null) {
            // One DiscountPriceDisplay per bind supplies every formatted value used below: final
            // price, regular price, discount amount and discount percent.
            val displayPriceModel = DiscountPriceDisplay(product)
            val binding = holder.layoutProductViewBinding
            // context is a non-null property, so the let always runs and priceFormatter is only
            // null if createPriceFormatter returns null.
            val priceFormatter = context?.let { createPriceFormatter(it) }
            // All price-label and margin logic below runs only when labels is non-null. With null
            // labels, those views keep their layout defaults or the state from an earlier bind of
            // the same position.
            labels?.let { it ->
                val hasStrikeThrough = AppUtils2.hasStrikethroughSellerForItems(product)


                // The three label sections run in order, and later ones can re-show or re-style
                // views an earlier one hid, so the last section that applies decides the result.
                if (it.firstLabelIsRequired) {
                    binding.firstLabel.text = displayPriceModel.getFinalPriceText()
                    if ("viup" == "th" || "viup" == "ph") {
                    }
                    binding.tvMarginlabel.visibility = View.GONE
                    binding.tvMarginValue.visibility = View.GONE
                    // The comparison is an exact string match on the formatter's output, so a zero
                    // formatted any other way keeps the label visible.
                    if (binding.firstLabel.text.toString().equals("0.00")) {
                        binding.firstLabel.visibility = View.GONE
                    } else {
                        binding.firstLabel.visibility = View.VISIBLE
                        binding.firstLabel.text = displayPriceModel.getFinalPriceText()
                    }
                    if (binding.firstLabel.text.toString().equals("0.00")) {
                        binding.firstLabel.visibility = View.GONE
                    } else {
                        binding.firstLabel.visibility = View.VISIBLE
                    }
                    val regularPrice = ProductItemUtils.getRegularPrice(product, 0)
                    val finalPrice = ProductItemUtils.getFinalPrice(product, 0)
                    // Example: regular 120.0 and final 100.0 with a strikethrough seller shows the
                    // regular price struck through beside the final price. The strike flag is only
                    // ever added, never removed; the else branch hides the view instead.
                    if (hasStrikeThrough && regularPrice > finalPrice) {
                        val strikethrough: TextView =
                            binding.tvStrikedLandedValue
                        strikethrough.paintFlags =
                            strikethrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        strikethrough.text = displayPriceModel.getRegularPriceText()
                        strikethrough.visibility = View.VISIBLE
                    } else {
                        val strikethrough: TextView =
                            binding.tvStrikedLandedValue
                        AppUtils2.setGone(strikethrough)
                        val price: TextView =
                            binding.firstLabel
                        price.setTextColor(context.getColor(R.color.darkest_black))
                    }
                } else {
                    // Hides the first label, but the second or third section may make firstLabel
                    // visible again.
                    binding.firstLabel.visibility = View.GONE
                    binding.tvMarginPercentage.visibility = View.GONE
                }
                // With a discount, the final and struck regular prices are shown. Without one,
                // margin value and label become INVISIBLE, which keeps their layout space, while
                // tvMRPValue is GONE and takes no space.
                if (it.secondLabelIsRequired) {
                    val regularPrice = ProductItemUtils.getRegularPrice(product, 0)
                    val finalPrice = ProductItemUtils.getFinalPrice(product, 0)
                    if (hasStrikeThrough && regularPrice > finalPrice) {
                        binding.firstLabel.setTextColor(context.getColor(R.color.darkest_black))
                        binding.firstLabel.text = displayPriceModel.getFinalPriceText()
                        binding.firstLabel.visibility = View.VISIBLE
                        val strikethrough: TextView = binding.tvStrikedLandedValue
                        strikethrough.paintFlags =
                            strikethrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        strikethrough.text = displayPriceModel.getRegularPriceText()
                        strikethrough.visibility = View.VISIBLE
                    } else {
                        // In this branch, the strikethrough view is hidden only when regular and
                        // final prices are equal; every sub-branch sets firstLabel to
                        // darkest_black.
                        if (ProductItemUtils.getRegularPrice(product, 0) == ProductItemUtils.getFinalPrice(product, 0)) {
                            val priceTiers = product.price_tiers
                            if (!priceTiers.isNullOrEmpty()) {
                                // Keeps only tiers whose quantity is greater than 1.
                                val nonZeroQuantityTiers = priceTiers.filter { it.quantity > 1 }

                                if (nonZeroQuantityTiers.isNotEmpty()) {
                                    val price = binding.firstLabel
                                    price.setTextColor(context.getColor(R.color.darkest_black))
                                } else {
                                    val termsandConditions: TextView = binding.firstLabel
                                    termsandConditions.setTextColor(
                                        context.getColor(R.color.darkest_black)
                                    )
                                }
                            } else {
                                val termsandConditions: TextView = binding.firstLabel
                                termsandConditions.setTextColor(
                                    context.getColor(R.color.darkest_black)
                                )
                            }
                            val strikethrough: TextView = binding.tvStrikedLandedValue
                            strikethrough.visibility = View.GONE

                        } else {
                            val price: TextView =
                                binding.firstLabel
                            price.setTextColor(context.getColor(R.color.darkest_black))
                        }
                        val termsandConditions: TextView = binding.tvMarginValue
                        termsandConditions.visibility = View.INVISIBLE

                        val termsandCondition: TextView = binding.tvMarginlabel
                        termsandCondition.visibility = View.INVISIBLE

                        val storelocationtext: TextView = binding.tvMRPValue
                        AppUtils2.setGone(storelocationtext)
                        binding.firstLabel.visibility = View.VISIBLE
                        binding.tvMarginPercentage.visibility = View.GONE
                    }
                }
                // Adds the discount amount and the provider's profit label to the struck-through
                // layout. The cast works because createPriceFormatter only returns
                // ProfitLabelProvider.
                if (it.thirdLabelIsRequired) {
                    val regularPrice = ProductItemUtils.getRegularPrice(product, 0)
                    val finalPrice = ProductItemUtils.getFinalPrice(product, 0)
                    if (hasStrikeThrough && regularPrice > finalPrice) {
                        binding.firstLabel.setTextColor(context.getColor(R.color.darkest_black))
                        binding.tvMarginValue.text = displayPriceModel.getDiscountAmount()
                        binding.tvMarginlabel.text =
                            (createPriceFormatter(context) as ProfitLabelProvider).getProfitLabel()
                        binding.tvMarginValue.visibility = View.VISIBLE
                        binding.tvMarginlabel.visibility = View.VISIBLE
                        binding.firstLabel.visibility = View.VISIBLE
                        val strikethrough: TextView = binding.tvStrikedLandedValue
                        strikethrough.paintFlags =
                            strikethrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        strikethrough.text = displayPriceModel.getRegularPriceText()
                        strikethrough.visibility = View.VISIBLE
                    } else {
                        // No visible discount: margin views become INVISIBLE (space kept) and the
                        // strikethrough and percentage views are GONE.
                        binding.firstLabel.setTextColor(context.getColor(R.color.darkest_black))
                        binding.firstLabel.visibility = View.VISIBLE
                        binding.tvMarginPercentage.visibility = View.GONE
                        val strikethrough: TextView = binding.tvStrikedLandedValue
                        strikethrough.visibility = View.GONE
                        val termsandCondition: TextView = binding.tvMarginlabel
                        termsandCondition.visibility = View.INVISIBLE
                        val termsandConditions: TextView = binding.tvMarginValue
                        termsandConditions.visibility = View.INVISIBLE
                    }

                }
                // A null displayMarginAsPercentage throws NullPointerException through `!!`. The
                // percentage shows only when regular exceeds final and the percent text is neither
                // "0,0" nor "NaN". That test matches only if getDiscountPercent formats zero with
                // a comma.
                if (it.displayMarginAsPercentage!!) {
                    if (ProductItemUtils.getRegularPrice(
                            product,
                            0
                        ) > ProductItemUtils.getFinalPrice(product, 0)
                    ) {
                        if (!displayPriceModel.getDiscountPercent()
                                .equals("0,0") && !displayPriceModel.getDiscountPercent()
                                .equals("NaN")
                        ) {
                            binding.tvMarginValue.visibility = View.VISIBLE
                            binding.tvMarginValue.text = displayPriceModel.getDiscountAmount()

                            binding.tvMarginPercentage.visibility = View.VISIBLE
                            // Built as open_bracket + percent + percent_sign + close_bracket, for
                            // example "(" + "16,7" + "%" + ")".
                            binding.tvMarginPercentage.text = (
                                    context.getString(R.string.open_bracket) +
                                            displayPriceModel.getDiscountPercent()
                                            +
                                            context.getString(R.string.percent_sign) +
                                            context.getString(R.string.close_bracket)
                                    )
                        }
                    }

                    if ("viup".equals("tr", ignoreCase = true)) {
                        binding.tvMarginlabel.visibility = View.GONE
                        binding.tvMarginValue.visibility = View.GONE
                        binding.tvMarginPercentage.visibility = View.GONE
                    }
                }

                // Matched ignoring case. For configurable products, the first variant's sellers
                // drive the L3 offer, and an empty variants list makes first() throw
                // NoSuchElementException.
                if (product.__typename.equals(
                        "ConfigurableProduct",
                        ignoreCase = true
                    )
                ) {
                    val variantList = ArrayList<Variants>()
                    variantList.addAll(product.variants)
                    val firstVariant = variantList.first()
                    bindL3Offer(firstVariant?.product?.sellers, holder)
                } else {
                    bindL3Offer(product.sellers, holder)
                }

                // The bare `!!` throws if priceFormatter is null and otherwise smart-casts it to
                // non-null for the cast further down.
                priceFormatter!!
                val hasStrikeThroughPrice = AppUtils2.hasStrikethroughSellerForItems(product)
                // Sizes the card from the whole system display, not the parent. Example on a 1080
                // × 2400 px screen: width is 540 px. Height is 1200 px when L3 is enabled and the
                // user is not GUESTUSER, otherwise 1080 px.
                val height = Resources.getSystem().displayMetrics.heightPixels
                val width = Resources.getSystem().displayMetrics.widthPixels
                val layoutParams = binding.productLayout.layoutParams
                // Any state other than GUESTUSER gets the taller card here, while bindL3Offer
                // shows L3 pricing only for LOGGEDINUSE.
                val heightPercent =
                    if (AppUtils2.isL3Enabled() && !userColdState.equals(UserColdState.GUESTUSER)) 0.5 else 0.45
                val heightIn = (height * heightPercent).toInt()
                // Set width to 50% of the screen width
                val widthIn = (width * 0.5).toInt()
                // Apply the calculated width and height
                layoutParams.width = widthIn
                layoutParams.height = heightIn
                // This second margin pass runs after the label sections and the first margin
                // block, so its visibility settings win. It also requires the strikethrough seller
                // flag. A "0,0" or "NaN" percent shows amount and label without the percentage;
                // any other percent shows all three.
                if (it.displayMarginAsPercentage!!) {
                    if (hasStrikeThroughPrice && ProductItemUtils.getRegularPrice(
                            product,
                            0
                        ) > ProductItemUtils.getFinalPrice(product, 0)
                    ) {
                        binding.tvMarginlabel.text = (priceFormatter as ProfitLabelProvider).getProfitLabel()
                        if (displayPriceModel.getDiscountPercent()
                                .equals("0,0") || displayPriceModel.getDiscountPercent().equals("NaN")
                        ) {
                            val hasIncreasePercent: TextView = binding.tvMarginPercentage
                            AppUtils2.setGone(hasIncreasePercent)
                            AppUtils2.setVisible(binding.tvMarginValue)
                            AppUtils2.setVisible(binding.tvMarginlabel)
                            binding.tvMarginValue.text = displayPriceModel.getDiscountAmount()
                        } else {
                            AppUtils2.setVisible(binding.tvMarginValue)
                            AppUtils2.setVisible(binding.tvMarginlabel)
                            AppUtils2.setVisible(binding.tvMarginPercentage)
                            binding.tvMarginValue.text = displayPriceModel.getDiscountAmount()

                            binding.tvMarginPercentage.text = (
                                    context.getString(R.string.open_bracket) +
                                            displayPriceModel.getDiscountPercent()
                                            +
                                            context.getString(R.string.percent_sign) +
                                            context.getString(R.string.close_bracket)
                                    )
                        }
                    } else {
                        val marginCompositionValue: TextView = binding.tvMarginValue
                        AppUtils2.setGone(marginCompositionValue)
                        val freeTrialApplicable: TextView = binding.tvMarginlabel
                        AppUtils2.setGone(freeTrialApplicable)
                        val cvvInformationText: TextView = binding.tvMarginPercentage
                        AppUtils2.setGone(cvvInformationText)
                    }
                } else {
                    // Margin display is off, so value, label and percentage are all GONE.
                    val addMoreItemsInCart: TextView = binding.tvMarginValue
                    AppUtils2.setGone(addMoreItemsInCart)
                    val isNewInMarketTr: TextView = binding.tvMarginlabel
                    AppUtils2.setGone(isNewInMarketTr)
                    val orderNumberApplicable: TextView = binding.tvMarginPercentage
                    AppUtils2.setGone(orderNumberApplicable)
                }


            }


            // Configurable products use the first variant's small image; this match is
            // case-sensitive, unlike the one used for L3 sellers above. The url is then read from
            // whichever image was picked.
            val imageUrl = (if (product.__typename.equals("ConfigurableProduct")) {
                product.variants.first().product.small_image
            } else {
                product.small_image
            }).url


            val imageView = binding.ivProduct
            // With image optimization on, the image view is fixed at 144 × 97 dp, for example 432
            // × 291 px at density 3.0. Otherwise its scale type becomes FIT_XY.
            if (AppUtils2.isImageOptimizationEnabled()) {
                val displayMetrics = Resources.getSystem().displayMetrics
                val density = displayMetrics.density
                val layoutParams = imageView.layoutParams

                val w = 144
                val h = 97
                layoutParams.height = (h * density).toInt()
                layoutParams.width = (w * density).toInt()
            } else {
                imageView.scaleType = ImageView.ScaleType.FIT_XY
            }
            // Clears the previous drawable first so a reused view does not show an old image while
            // the new one loads.
            imageView.setImageDrawable(null)

            // Load the image using Coil

            if (imageUrl.isNullOrEmpty()) {
                // A null or empty URL shows the placeholder without making a network request.
                imageView.load(R.drawable.ic_image_placeholder)
            } else {
                // The URL goes through getWebpImageUrl before loading. The same placeholder
                // drawable covers loading and errors, exact precision is requested only when
                // optimization is on, and the request runs on Dispatchers.IO.
                val url = AppUtils2.getWebpImageUrl(imageUrl)
                imageView.load(url) {
                    placeholder(R.drawable.ic_image_placeholder)
                    error(R.drawable.ic_image_placeholder)
                    if (AppUtils2.isImageOptimizationEnabled()) {
                        precision(Precision.EXACT)
                    }
                    scale(Scale.FILL)
                    dispatcher(Dispatchers.IO)
                }
            }
            // Tier products show the highest percent_off as a percentage badge, for example tiers
            // of 5 and 12 give "12" with "%". A highest value of 0 leaves the badge visibility
            // untouched.
            val priceTiers = product.price_tiers
            if (!(priceTiers.isNullOrEmpty())) {
                //offer badge show here
                val highestDiscount = priceTiers.maxOf { it.discount.percent_off.toInt() }
                if (highestDiscount != 0) {
                    holder.layoutProductViewBinding.offerBadge.visibility = View.VISIBLE
                    binding.offerBadge.text =
                        context.getString(
                            R.string.belvaren_offers,
                            Math.round(highestDiscount.toDouble()).toString(),
                            "%"
                        )
                }
            } else {
                // Without price tiers, the first flag equal to "1" picks the badge, checked in
                // this order: new arrival, best seller, high margin, recommended. If none match,
                // the badge is INVISIBLE, so its space stays reserved.
                if ((product.is_new_arrival != null && product.is_new_arrival.equals("1"))) {
                    holder.layoutProductViewBinding.offerBadge.visibility = View.VISIBLE
                    binding.offerBadge.text =
                        context.getString(R.string.new_arrival)
                } else if (product.best_seller != null && product.best_seller.equals("1")) {
                    holder.layoutProductViewBinding.offerBadge.visibility = View.VISIBLE
                    binding.offerBadge.text =
                        context.getString(R.string.best_seller)
                } else if (product.high_margin != null && product.high_margin.equals("1")) {
                    holder.layoutProductViewBinding.offerBadge.visibility = View.VISIBLE
                    binding.offerBadge.text =
                        context.getString(R.string.high_margin)
                } else if (product.recommended != null && product.recommended.equals("1")) {
                    holder.layoutProductViewBinding.offerBadge.visibility = View.VISIBLE
                    binding.offerBadge.text =
                        context.getString(R.string.recommended)
                } else {
                    holder.layoutProductViewBinding.offerBadge.visibility = View.INVISIBLE
                }
            }
            // The name view's content description is the same display name shown as its text.
            binding.productName.text = ProductItemUtils.getDisplayName(product)
            binding.productName.contentDescription = ProductItemUtils.getDisplayName(product)

            // The container description is the badge text (when visible), then the name and
            // regular price. Only a discounted product (strikethrough seller and regular above
            // final) also announces the discounted price.
            if (AppUtils2.hasStrikethroughSellerForItems(product)) {
                if (ProductItemUtils.getRegularPrice(
                        product,
                        0
                    ) > ProductItemUtils.getFinalPrice(product, 0)
                ) {
                    val badgeText = binding.offerBadge
                    // This reads offerBadge visibility after the badge has been set above for this
                    // product.
                    if (badgeText.isVisible) {
                        binding.productContainer.contentDescription =
                            binding.offerBadge.text.toString() + " " +
                                    ProductItemUtils.getDisplayName(product) + context.getString(R.string.cost_of_product_is) +
                                    MarketConstants.formatPriceWithSymbol(
                                        ProductItemUtils.getRegularPrice(
                                            product,
                                            0
                                        )
                                    ) + context.getString(R.string.discounted_price_is) +
                                    MarketConstants.formatPriceWithSymbol(
                                        ProductItemUtils.getFinalPrice(
                                            product,
                                            0
                                        )
                                    )

                    } else {
                        binding.productContainer.contentDescription =
                            ProductItemUtils.getDisplayName(product) + context.getString(R.string.cost_of_product_is) + MarketConstants.formatPriceWithSymbol(
                                ProductItemUtils.getRegularPrice(
                                    product,
                                    0
                                )
                            ) +
                                    context.getString(R.string.discounted_price_is) + MarketConstants.formatPriceWithSymbol(
                                ProductItemUtils.getFinalPrice(product, 0)
                            )
                    }
                } else {
                    // Strikethrough seller but no price drop: only the regular price is announced.
                    val badgeText = binding.offerBadge
                    if (badgeText.isVisible) {
                        binding.productContainer.contentDescription =
                            binding.offerBadge.text.toString() + " " +
                                    ProductItemUtils.getDisplayName(product) +
                                    context.getString(R.string.cost_of_product_is) + MarketConstants.formatPriceWithSymbol(
                                ProductItemUtils.getRegularPrice(product, 0)
                            )
                    } else {
                        binding.productContainer.contentDescription =
                            ProductItemUtils.getDisplayName(product) +
                                    context.getString(R.string.cost_of_product_is) + MarketConstants.formatPriceWithSymbol(
                                ProductItemUtils.getRegularPrice(product, 0)
                            )
                    }
                }
            } else {
                // No strikethrough seller: only the regular price is announced, with the badge
                // text first when the badge is visible.
                val badgeText = binding.offerBadge
                if (badgeText.isVisible) {
                    binding.productContainer.contentDescription =
                        binding.offerBadge.text.toString() + " " +
                                ProductItemUtils.getDisplayName(product) + context.getString(R.string.cost_of_product_is) +
                                MarketConstants.formatPriceWithSymbol(ProductItemUtils.getRegularPrice(product, 0))
                } else {

                    binding.productContainer.contentDescription =
                        ProductItemUtils.getDisplayName(product) +
                                context.getString(R.string.cost_of_product_is) + MarketConstants.formatPriceWithSymbol(
                            ProductItemUtils.getRegularPrice(
                                product,
                                0
                            )
                        )
                }
            }

            // The cart button's spoken label includes the product name.
            val cartItemButton = binding.cartBinding.addToCartButton
            cartItemButton.contentDescription =
                context.getString(
                    R.string.accesibility_cart_button,
                    ProductItemUtils.getDisplayName(product)
                )
            // The cart button goes through onProductClicked, which re-reads the list at click
            // time. The image click below passes the product captured at bind time instead.
            binding.cartBinding.addToCartButton.setOnClickListener {
                onProductClicked(position)
            }

            binding.ivProduct.setOnClickListener { onItemClickListener.onItemAction(position, product, eventType, product.sku) }
            // recommendedShelfPrice and marginPercentTR are filled by AppUtils.helper from msrp
            // and margin_percentage, separately from the label logic above.
            AppUtils.helper.bindPriceLabels(
                binding.recommendedShelfPrice,
                binding.marginPercentTR,
                product.msrp,
                product.margin_percentage,
                context
            )


            // The hot badge must be set before updateCartButton, which reads its visibility.
            if (product.isHotProduct) {
                holder.layoutProductViewBinding.hotBadge.visibility = View.VISIBLE
            } else {
                holder.layoutProductViewBinding.hotBadge.visibility = View.GONE

            }

            // With cartDetails null, updateCartButton is never called, so the button and label
            // keep their previous state. A non-empty customer cart uses the cart quantity and
            // updates only when that quantity is non-null. Otherwise the quantity comes from the
            // added-item list.
            var cartDetailItems: Array<CartItems>?
            if (cartDetails != null) {
                if (cartDetails!!.data?.customerCart != null) {
                    cartDetailItems = cartDetails!!.data?.customerCart?.items
                    if (cartDetailItems != null && cartDetailItems.isNotEmpty() == true) {
                        val itemQty = CartUtils.getItemQuantity(
                            cartDetails,
                            product.sku
                        )
                        val itemId = CartUtils.getItemIdBySku(
                            cartDetails,
                            product.sku
                        )
                        if (itemQty != null) {
                            updateCartButton(product, itemQty, holder)
                        }

                    } else {
                        val addedItemQty = CartUtils.getAddedItemQuantity(
                            addToCartSimpleProductsResponseList,
                            if (product.variants != null) {
                                // When variants is non-null, the first variant's SKU is used; a
                                // non-null but empty list throws IndexOutOfBoundsException. A null
                                // addedItemQty throws at `!!` on the next call.
                                product.variants[0].product.sku
                            } else {
                                product.sku
                            }
                        )
                        updateCartButton(product, addedItemQty!!, holder)
                    }
                } else {
                    // customerCart is null, so the same added-item lookup as the empty-cart case
                    // is used.
                    val addedItemQty = CartUtils.getAddedItemQuantity(
                        addToCartSimpleProductsResponseList,
                        if (product.variants != null) {
                            product.variants[0].product.sku
                        } else {
                            product.sku
                        }
                    )
                    updateCartButton(product, addedItemQty!!, holder)
                }
            }

            // The L3 price text and the L3 icon below open the product the same way the cart
            // button does.
            binding.priceText.setOnClickListener {
                onProductClicked(position)
            }

            binding.l3ImageView.setOnClickListener {
                onProductClicked(position)
            }

        }
    }


    /** Item callbacks of the home screens, which implement it; nothing is called through it. */
    interface ItemListener

    /** Product callbacks of the home screens, which implement it; nothing is called through it. */
    interface ProductListener
}
