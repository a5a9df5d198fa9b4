/*
 * Shows the product page for one product, either simple or configurable, with the chosen variant
 * picked by variantIndex. setupScreen runs from onCreate and onNewIntent: it reads the bundle in
 * intentBundle, asks the view model for the product and the cart, and registers the observers
 * once. The products observer stores the first item in currentItem, and bindItems fills images,
 * prices, specs, pickers, tier prices and offers before applyStockState chooses the buying or
 * notify layout. Picker callbacks recompute quantity, and updateCartQuantity checks it against
 * minimum, multiple, maximum and stock limits before adding, changing or removing the cart line.
 */
package com.mobile.gro247.newux.view.productcard

import app.cart.ui.QuantityAdapter
import app.cart.ui.VariantAdapter
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.binding.HomeBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MainSellerID
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.view.ClickActionListener2
import com.mobile.gro247.newux.view.ClickDispatcher3
import com.mobile.gro247.newux.view.DispatchingClickListener
import com.mobile.gro247.newux.view.ViewClickHandler
import com.mobile.gro247.base.BottomSheetClickListener
import com.mobile.gro247.base.ClickDispatcher
import com.mobile.gro247.newux.view.zoomingImage.ZoomingImageBottomSheetFragment
import com.mobile.gro247.newux.viewmodel.product_card.ProductCardViewModelNEWUX
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.widget.CustomDialogStandard
import app.navigation.ProductCardDestinationHandler
import app.pdp.promotions.OffersAdapter
import app.pdp.promotions.TierPricesAdapter
import listeners.RecommendationAdapter
import ui.thumbnail.VnThumbnailSliderAdapter
import android.graphics.Paint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.NumberFormatUtils
import com.mobile.gro247.view.home.UserColdState
import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.gro247.AppSettings
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.hide
import com.mobile.gro247.utility.visible
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import ui.thumbnail.ProductImageSliderAdapter
import com.mobile.gro247.model.cart.CartItems
import productitem.ProductItemAction
import android.content.res.Resources
import android.widget.ImageView
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.model.ProductUIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.AppUtils2.setGoneAll
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.AppUtils2.setVisibleAll
import sections.SectionData
import app.cart.ui.MultiClickListener
import tooltip.L3InfoClickListener
import app.cart.ui.QuantityAdapter.UomClickListener
import app.cart.ui.VariantAdapter.VariantSelectListener
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter.HomeSectionListener
import listeners.RecommendationAdapter.ItemListener
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.mobile.gro247.coordinators.newux.ProductCardCoordinatorDestinations
import kotlin.math.max
import androidx.activity.viewModels

/**
 * The activity is the listener of its variant, quantity, recommendation and home-section adapters.
 * Their callbacks (onVariantSelected, onUnitChanged, onCaseChanged, onShrinkChanged, onItemAction)
 * arrive here and update the shared fields below.
 */
class VNProductCardActivityNEWUX : BaseHomeScreenNewUx(), VariantAdapter.VariantSelectListener, QuantityAdapter.UomClickListener, RecommendationAdapter.ItemListener, HomeSectionAdapter.HomeSectionListener, ItemActionCallback<Any, HomeScreenEvent> {

    /**
     * Must be assigned before viewModel or getViewModel() is first read, because both build the
     * view model with it; reading either earlier throws UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelFactory

    /**
     * Used by onItemAction to open another product card for a recommendation the user taps.
     */
    lateinit var navigator: Navigator

    /**
     * Passed to observeWith in onCreate as the handler of the view model's navigation events, so
     * it must be injected before onCreate runs.
     */
    lateinit var productCardCoordinator: ProductCardDestinationHandler

    /**
     * Units picked on the card; refreshQuantityViews sets it to baseQuantity + maxQuantity. Zero
     * greys out the add button, and updateCartQuantity treats zero or less as a removal of the
     * cart line.
     */
    var quantity = 0
    /**
     * The product being shown, set from the first item of the products event. It is null until
     * then, and most methods read it with !!, so calling them before the details arrive throws.
     */
    var currentItem: Items? = null
    private var itemsList: List<Items>? = null
    /**
     * Read on the IO dispatcher by readMarketSpecificData and handed to each
     * RecommendationAdapter; it may still be null when the first recommendations are bound.
     */
    private var productLabels: ProductLabels? = null
    /**
     * Holds the value given to getPDPDetails and initUnboxJsonSearch: the product model's sku on a
     * normal open, or the deeplink bundle's string. updateItemQuantity also passes it to
     * addProductsToCart.
     */
    private var categoryName: String = ""
    /**
     * Inflated in onCreate before setContentView; all view access in this class goes through it,
     * so nothing may touch views before onCreate.
     */
    lateinit var binding: HomeBinding
    /**
     * Taken from the product model's principleName and passed to outOfStockAnalytic.
     */
    private var errorText: String = ""
    var deeplinkEnabled : Boolean = false
    /**
     * The cart line id for selectedSku, recomputed at the end of bindItems. modifyCartQuantity and
     * removeItemFromCart receive it, or an empty string when no line matched.
     */
    var cartItemId: String? =null
    private lateinit var thumbnailAdapter: VnThumbnailSliderAdapter
    lateinit var recommendationAdapter: RecommendationAdapter
    /**
     * SKU used to match cart lines in findCartItem, updateAddToCartButton and the add-to-cart
     * observer: the chosen variant's SKU for a configurable product, the product's own SKU
     * otherwise.
     */
    var selectedSku: String = ""
    /**
     * Sent with productClickUnboxAnalytics on each setupScreen; it comes from the product model's
     * productID.
     */
    var productId: String = ""
    /**
     * This list and cartItems are shared with each RecommendationAdapter and passed again to
     * updateCartLists in refreshAdapter.
     */
    var itemsCache = arrayListOf<Items>()
    var cartItems = ArrayList<AddTOCartItems>()
    /**
     * The variant chips adapter; onVariantSelected moves its selectedIndex and redraws that chip.
     */
    var cartHelper: VariantAdapter? = null
    /**
     * The quantity pickers adapter, rebuilt by each bindItems; its callbacks reach onUnitChanged,
     * onCaseChanged and onShrinkChanged.
     */
    var imageHelper: QuantityAdapter? = null
    /**
     * Tier price list adapter. It stays null, with the list still shown, when cartDetails is null
     * at bind time.
     */
    var priceFormatter: TierPricesAdapter? = null
    var offersAdapter: OffersAdapter? = null
    private var cartDetailsJson: String = ""
    /**
     * The latest order-limit response. bindConfigurableProduct reuses it to redraw the limit text
     * whenever another variant is chosen, without a new request.
     */
    private var orderLimitResponse: CheckProductOrderLimitResponse? = null
    /**
     * The customer's cart, assigned by the cart handlers. isProductInCart returns false while it
     * is null. The in-cart branch of updateAddToCartButton reads it with !!, which cannot throw
     * there because that branch needs isProductInCart to be true.
     */
    var cartDetails: CartDetailsResponse? = null
    /**
     * Units coming from the case picker: onCaseChanged sets it to items per case times the number
     * of cases, and refreshQuantityViews adds it to baseQuantity.
     */
    var maxQuantity = 0
    /**
     * Dismissed in onDestroy so no dialog outlives the activity window.
     */
    var alertDialog: AlertDialog? = null

    /**
     * Set true when a product arrives, so that applyStockState sends its stock analytic once per
     * load and then clears it; onNewIntent also clears it.
     */
    private var isLoading= false
    var selectedIndexes: ArrayList<Int> = arrayListOf()

    /**
     * One list shared by the image slider and the thumbnail strip. Each bind clears and refills it
     * in place, so both adapters and the thumbnail click lookup see the same entries.
     */
    var mediaGalleries = arrayListOf<MediaGallery>()

    /**
     * Regular price (baseCost) and final price (basePrice) from the opening product model. The
     * simple-product prices, the profit from getSavings and the QuantityAdapter all use them, also
     * for a configurable product.
     */
    var baseCost: Double = 0.0
    private var basePrice: Double = 0.0
    /**
     * Index into currentItem.variants of the chosen variant. It must be in range for a
     * configurable product, because several lookups index the variants list with it directly;
     * simple products still pass it as a position to the seller helpers.
     */
    var variantIndex: Int = 0
    var unitIndex: Int = 0

    /**
     * This property and productCardViewModel both resolve through the activity's ViewModelStore
     * with the class as key, so they give one instance; whichever is read first creates it with
     * factory.
     */
    override val viewModel: ProductCardViewModelNEWUX by lazy {
        ViewModelProvider(this, factory).get(ProductCardViewModelNEWUX::class.java)
    }

    var mainSellerID: MainSellerID? = null
    private var delayMillis: Long = 750

    override val preferences: Preferences = Preferences(this)
    /**
     * Passed together with variantIndex to isInStock and isQuantityAllowed.
     */
    var selectedIndex=0

    /**
     * Read from the "homescreenevent" bundle entry. It goes into the bundle built by onItemAction
     * and into productClickUnboxAnalytics.
     */
    private var homeScreenEvent: HomeScreenEvent = HomeScreenEvent.NO_EVENT_DEFAULT
    var emptyList: ArrayList<Any?> = arrayListOf()

    /**
     * The returned Intent carries no extras: the bundle is kept in the companion's intentBundle,
     * which setupScreen reads. onCreate replaces that bundle with the Intent's extras when there
     * are any.
     */
    class IntentFactory {
        fun createIntent(context: Context, bundle: Bundle): Intent {
            intentBundle = bundle
            return Intent(context, VNProductCardActivityNEWUX::class.java)
        }
    }

    /**
     * Called from the simple-product path of updateCartQuantity as addToCart(quantity, maxLimit,
     * sellerXLeft, item), so the second argument is the order limit and the third the seller's
     * remaining count. A quantity above getMaxAddableQuantity, or any quantity while
     * isQuantityValid holds, goes to handleOrderQuantity; otherwise it is added at once. Example:
     * limit 50, seller count 0 and stock 30 give 30, so 20 units are added directly and 40 go to
     * handleOrderQuantity.
     */
    fun addToCart(qty: Int, existingCartQty: Int, maxOrderQty: Int, currentItem: Items) {
        val maxQty = getMaxAddableQuantity(existingCartQty, maxOrderQty)
        if (qty > maxQty || isQuantityValid(currentItem)) {
            handleOrderQuantity(qty, existingCartQty, maxOrderQty, currentItem)
        } else {
            val skuQty = currentItem.sku
            val itemNos = getString(R.string.cases)
            viewModel.addSimpleProductsToCart(currentItem, skuQty, qty)
        }
    }

    // Smallest of the given quantity, the per-order maximum (when set) and the seller's stock.
    fun getMaxAddableQuantity(existingCartQty: Int, maxOrderQty: Int): Int {
        // currentItem!! throws if no product is loaded; the stock is the seller's stock for the
        // chosen variant.
        val availableStock = ProductItemUtils.getSellerStockQty(currentItem!!, variantIndex)
        // A per-order maximum of zero or less counts as unset. Example: (12, 5, stock 30) gives 5;
        // (12, 0, stock 30) gives 12.
        return if (maxOrderQty > 0) {
            minOf(existingCartQty, maxOrderQty, availableStock)
        } else {
            minOf(existingCartQty, availableStock)
        }
    }

    companion object {
        /**
         * Static, so one bundle serves every instance; a later createIntent or newIntent replaces
         * it for any screen not yet created.
         */
        var intentBundle: Bundle? = null
        val intentFactory = IntentFactory()

        /**
         * An empty or null line list asks refreshAdapter for a full reset; otherwise rows are
         * refreshed one by one.
         */
        private fun updateEmptyState(activity: VNProductCardActivityNEWUX, listings: List<*>?) {
            if (listings.isNullOrEmpty()) activity.refreshAdapter(true)
            else activity.refreshAdapter(false)
        }

        /**
         * Copies the list into an ArrayList because putParcelableArrayList takes only that type.
         * The bottom sheet receives all images plus the tapped one under "mediaarraylist" and
         * "selected_image".
         */
        private fun showZoomingImage(
            activity: VNProductCardActivityNEWUX,
            mediaList: List<MediaGallery>,
            clickedImage: MediaGallery
        ) {
            val mediaarraylist: ArrayList<MediaGallery> = arrayListOf()
            mediaarraylist.addAll(mediaList)
            val fragment = ZoomingImageBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("mediaarraylist", mediaarraylist)
            bundle.putParcelable("selected_image", clickedImage)
            fragment.arguments = bundle
            fragment.show(activity.supportFragmentManager, fragment.tag)
        }

        /**
         * The dialog cannot be cancelled by the user. Its answer goes to NoResultsDialogCallback,
         * which closes the page on the positive button.
         */
        private fun showNoResultsDialog(activity: VNProductCardActivityNEWUX, dialogText: String) {
            CustomDialogStandard.createNonCancellable(
                dialogText,
                activity.getString(R.string.ok),
                activity.getString(R.string.no),
                NoResultsDialogCallback(activity)
            ).show(activity.supportFragmentManager, "")
        }

        /**
         * Shows the same text in the page banner and in a long toast. The banner stays visible
         * until something hides it; the dismissEvent observer is one such place.
         */
        private fun showErrorMessage(activity: VNProductCardActivityNEWUX, errorMessage: String) {

            activity.binding.errorBanner.bannerLayout.visibility = View.VISIBLE
            activity.binding.errorBanner.bannerMessage.text = errorMessage
            activity.viewModel.hideDelayedErrorOrSuccessLayout()
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()

        }

        /**
         * Same effect as IntentFactory.createIntent and newIntent below: the bundle goes to
         * intentBundle, not into the Intent.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            intentBundle = bundle
            return Intent(context, VNProductCardActivityNEWUX::class.java)
        }

        fun newIntent(context: Context, bundle: Bundle): Intent {
            intentBundle = bundle
            return Intent(context, VNProductCardActivityNEWUX::class.java)
        }
    }

    var productName = ""

    /** The cart's lines, as the cart handlers pass them: an empty cart resets the lists. */
    fun updateEmptyState(listings: List<*>?) = updateEmptyState(this, listings)

    /** The banner and toast with the message, as the cart handlers show it. */
    fun showErrorMessage(message: String?) = showErrorMessage(this, message.orEmpty())

    /**
     * Updates the add-to-cart button and the price, saving and unit texts
     * for the current user and cart state.
     */
    fun updateAddToCartButton() {
        // The update state needs a signed-in user whose cart already holds the shown SKU; a guest
        // with the product in the cart falls to the else branch. !== compares identity, which for
        // enum constants matches equality.
        if (userState!== UserColdState.GUESTUSER &&  isProductInCart()) {
            binding.apply {
                actionButton.isEnabled = true
                constraintUxAddToCartBtn.isEnabled = true
                constraintUxAddToCartBtn.isFocusable = true
                constraintUxAddToCartBtn.setBackgroundResource(R.drawable.layout_update_cart)

                actionButton.isEnabled = true
                actionButton.text = getString(R.string.update)
                actionButton.setTextColor(getColor(R.color.white))
                actionButton.setCompoundDrawablesWithIntrinsicBounds(
                    resources?.let { ResourcesCompat.getDrawable(
                        it,
                        R.drawable.ic_ux_shopping_cart_white,
                        null
                    ) }, null, null, null
                )
                footerTitle.visibility = View.VISIBLE

                // The cart line for selectedSku. cartDetails!! cannot throw here because
                // isProductInCart returned true.
                val cartItem = cartDetails!!.data?.customerCart?.items?.find {
                    it.product?.sku == selectedSku
                }

                if (cartItem != null) {
                    // Regular unit price: the first seller's tax-inclusive price when seller
                    // pricing is on, else the price range's regular price. If the seller lookup
                    // throws, the price range value is used instead.
                    val p = try {
                        if (AppUtils2.isSellerPriceEnabled()) {
                            cartItem.product?.sellers?.firstOrNull()?.sellerRegularPriceInclTax
                        } else {
                            cartItem.product?.price_range?.minimum_price?.regular_price?.value
                        }
                    } catch (e: Exception) {
                        cartItem.product?.price_range?.minimum_price?.regular_price?.value
                    }
                    // Final unit price, chosen the same way as p.
                    val sp = try {
                        if (AppUtils2.isSellerPriceEnabled()) {
                            cartItem.product?.sellers?.firstOrNull()?.sellerFinalPriceInclTax
                        } else {
                            cartItem.product?.price_range?.minimum_price?.final_price?.value
                        }
                    } catch (e: Exception) {
                        cartItem.product?.price_range?.minimum_price?.final_price?.value
                    }
                    val priceUtils = NumberFormatUtils
                    // Row total of the cart line; the !! throws if the line has no row total.
                    val productTotal = priceUtils.floorToCents(
                        cartItem.prices?.row_total_including_tax?.value!!)
                    // Regular total is the regular unit price times the cart quantity. It is
                    // rounded by the same floorToCents as the row total so the two compare alike.
                    // Example: 10.00 × 4 = 40.00.
                    val regularTotal = p?.times(cartItem.quantity!!)
                    var sp_total = priceUtils.floorToCents(regularTotal!!)
                    // A row total at or above the regular total means the row is not discounted,
                    // so the struck regular total shows only once tier pricing has started. A
                    // lower row total shows it here, although the saving check below can hide it
                    // again. Example: regular 40.00 and row 36.00 give a struck 40.00.
                    if (productTotal >= sp_total) {
                        val tiers = cartItem.product!!.price_tiers
                        if (!tiers.isNullOrEmpty()) {
                            // Tiers above one unit only gate the check; the minimum is taken over
                            // all tiers. Example: tiers at 1 and 6 units with 4 in the cart give a
                            // minimum of 1, so the struck total shows.
                            val tiersMoreThan1 = cartItem.product!!.price_tiers!!.filter { it.quantity > 1 }
                            if (!tiersMoreThan1.isNullOrEmpty()) {
                                val qty = cartItem.quantity!!.toDouble()
                                val minQuantity = cartItem.product!!.price_tiers!!.minOf { it.quantity }
                                if (qty < minQuantity) {
                                    binding.titleLabel.setTextColor(getColor(R.color.darkest_black))
                                    binding.subtitleLabel.visibility = View.GONE
                                } else {
                                    binding.titleLabel.setTextColor(getColor(R.color.darkest_black))
                                    binding.subtitleLabel.visibility = View.VISIBLE
                                    binding.subtitleLabel.paintFlags = binding.subtitleLabel.paintFlags.or(
                                        Paint.STRIKE_THRU_TEXT_FLAG)
                                    binding.subtitleLabel.text = "${MarketConstants.formatPriceWithSymbol(p?.times(cartItem.quantity!!)!!)} "
                                }
                            } else {
                                binding.titleLabel.setTextColor(getColor(R.color.darkest_black))
                                binding.subtitleLabel.visibility = View.GONE
                            }
                        } else {
                            binding.titleLabel.setTextColor(getColor(R.color.darkest_black))
                            binding.subtitleLabel.visibility = View.GONE
                        }
                    } else {
                        binding.titleLabel.setTextColor(getColor(R.color.darkest_black))
                        binding.subtitleLabel.visibility = View.VISIBLE
                        binding.subtitleLabel.paintFlags = binding.subtitleLabel.paintFlags.or(
                            Paint.STRIKE_THRU_TEXT_FLAG)
                        binding.subtitleLabel.text = "${MarketConstants.formatPriceWithSymbol(p?.times(cartItem.quantity!!)!!)} "
                    }
                    // A positive MSRP is preferred over the regular price for the saving
                    val msrpToUse = if (currentItem?.msrp != null && currentItem?.msrp!! > 0.0) {
                        currentItem?.msrp!!
                    } else {
                        p!!
                    }
                    // Saving is the MSRP total (or the regular total when there is no positive
                    // MSRP) minus the row total. Example: MSRP 12.00, 4 units and a row of 40.00
                    // give 48.00 − 40.00 = 8.00.
                    val msrpTotal = msrpToUse.toFloat() * cartItem.quantity!!
                    val saving = msrpTotal - cartItem.prices?.row_total_including_tax?.value!!
                    // The strikethrough decision comes from the chosen variant's sellers for a
                    // configurable product, and from the product's sellers otherwise.
                    val hasStrikethrough =
                        when (currentItem?.__typename) {
                            "ConfigurableProduct" -> {
                                val children = ArrayList<Any>().apply {
                                    addAll(currentItem!!.variants)
                                }
                                AppUtils2.hasStrikethroughForSellers(
                                    (children[variantIndex] as Variants?)?.product?.sellers
                                )
                            }

                            else -> AppUtils2.hasStrikethroughForSellers(currentItem?.sellers)
                        }

                    // The saving text and the struck total both need the sellers' strikethrough
                    // and a saving of at least 1.00. Otherwise both are hidden, even if they were
                    // set above.
                    if (hasStrikethrough && saving >= 1.00) {
                        binding.subtitleLabel.visibility = View.VISIBLE
                        binding.subtitleText.visibility = View.VISIBLE
                        binding.subtitleText.text = "${getString(R.string.pdp_saving_text)} ${MarketConstants.formatPriceWithSymbol(saving)}"
                    } else {
                        binding.subtitleLabel.visibility = View.GONE
                        binding.subtitleText.visibility = View.GONE
                    }
                    if ("viup".equals("ph", ignoreCase = true)) {
                        binding.subtitleText.visibility = View.GONE
                    }
                }
                titleLabel.visibility = View.VISIBLE
                footerSubtitle.visibility = View.VISIBLE
                // The title shows the row total from getCartRowTotal and the footer the units
                // already in the cart. Exceptions are printed and swallowed, so either label can
                // keep its previous text.
                try {
                    val cartItemDetails = findCartItem()
                    titleLabel.text =
                        cartDetails?.let { currentItem?.let { it1 ->
                            MarketConstants.formatPriceWithSymbol(
                                ProductItemUtils.getCartRowTotal(it, it1, variantIndex))
                        }.toString() }
                    if (cartItemDetails != null) {
                        footerSubtitle.text =
                            getString(
                                R.string.total_units_added,
                                cartItemDetails.quantity?.toInt()
                            )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            if (preferences.isFOSLogin && preferences.iSPlaceOrderClicked ==true) {
                // An FOS user who placed an order gets the regular button handling below
            } else if (preferences.isFOSLogin){
                binding.run {
                    actionButton.isEnabled = false
                    constraintUxAddToCartBtn.isEnabled = false
                    constraintUxAddToCartBtn.isFocusable = false
                    constraintUxAddToCartBtn.setBackgroundResource(R.drawable.layout_add_to_cart_greyed_out)
                    actionButton.setTextColor(getColor(R.color.ux_add_to_cart_grey_text))
                    actionButton.text = getString(R.string.text_addToCart)
                    AppUtils2.setGone(constraintUxAddToCartBtn)
                    AppUtils2.setGone(viewseparatorNew)
                    val lp = (scrollView.layoutParams as ConstraintLayout.LayoutParams)
                    lp.setMargins(0, 0, 0, 0)
                }
                return
            }

            // Nothing picked: the button is greyed ("sign in to buy" for guests) and all price and
            // saving labels are hidden.
            if (quantity == 0) {
                binding.apply {
                    actionButton.isEnabled = false
                    constraintUxAddToCartBtn.isEnabled = false
                    constraintUxAddToCartBtn.isFocusable = false
                    constraintUxAddToCartBtn.setBackgroundResource(R.drawable.layout_add_to_cart_greyed_out)
                    actionButton.setTextColor(getColor(R.color.ux_add_to_cart_grey_text))
                    if (userState != UserColdState.GUESTUSER){
                        actionButton.text = getString(R.string.text_addToCart)
                    } else {
                        actionButton.text = getString(R.string.sign_in_to_buy)
                    }
                    titleLabel.visibility = View.GONE
                    footerSubtitle.visibility = View.GONE
                    subtitleText.visibility = View.GONE
                    subtitleLabel.visibility = View.GONE
                    footerTitle.visibility = View.GONE
                }
            } else if (quantity > 0 && !isProductInCart()) {
                // Units picked but not in the cart: the add button is enabled, or shows the
                // sign-in text for guests.
                binding.apply {
                    actionButton.isEnabled = true
                    constraintUxAddToCartBtn.isEnabled = true
                    constraintUxAddToCartBtn.isFocusable = true
                    constraintUxAddToCartBtn.setBackgroundResource(R.drawable.layout_update_cart)
                    if (userState != UserColdState.GUESTUSER) {
                        actionButton.text = getString(R.string.text_addToCart)
                    } else{
                        actionButton.text = getString(R.string.sign_in_to_buy)
                    }
                    actionButton.setTextColor(getColor(R.color.white))
                    actionButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_ux_shopping_cart_white,
                        0,
                        0,
                        0
                    )
                }
            } else {
                // Reached when quantity is above zero and the SKU is in a guest's cart, or when
                // quantity is negative; it looks the same as the branch above.
                binding.apply {
                    actionButton.isEnabled = true
                    constraintUxAddToCartBtn.isEnabled = true
                    constraintUxAddToCartBtn.isFocusable = true
                    constraintUxAddToCartBtn.setBackgroundResource(R.drawable.layout_update_cart)
                    if (userState != UserColdState.GUESTUSER) {
                        actionButton.text = getString(R.string.text_addToCart)
                    } else {
                        actionButton.text = getString(R.string.sign_in_to_buy)
                    }
                    actionButton.setTextColor(getColor(R.color.white))
                    actionButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_ux_shopping_cart_white,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }

    /**
     * Reads min_piece_per_order of the first attributes entry; attributesItem!![0] throws when
     * that list is null or empty. The footer hides only for a minimum of 0. Example: a minimum of
     * 6 fills minimum_order with 6.
     */
    fun showMinimumOrder(qty: Int) {
        val minQty =currentItem?.attributesItem!![0].min_piece_per_order
        binding.tabFooterText.text = getString(R.string.minimum_order).format(minQty)
        when {
            minQty == 0 -> binding.tabFooterLayout.visibility = View.GONE
            minQty > 1 -> binding.tabFooterLayout.visibility = View.VISIBLE
            else -> binding.tabFooterLayout.visibility = View.VISIBLE
        }

    }

    /**
     * Binds the parts that depend on the chosen variant: SKU, name, images, order-limit text,
     * discount badge, profit, prices and L3 label. Only createCartListener runs unless the type
     * name is ConfigurableProduct in any letter case. selectedSku becomes the variant's SKU.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "RestrictedApi")
    private fun bindConfigurableProduct(item: Items) {
        createCartListener(item)
        // Every cast below indexes this copy with variantIndex, so an index past the variants list
        // throws IndexOutOfBoundsException.
        val variants: ArrayList<Any> = ArrayList()
        val exclusiveItems = ArrayList<Items>()
        variants.addAll(item.variants)

        if (item.__typename.equals("ConfigurableProduct", true)) {
            binding.bannerSection.skuText.text =
                getString(R.string.SKU) +
                        " " + (variants[variantIndex] as Variants).product.sku
            binding.bannerSection.nameText.text =
                (variants[variantIndex] as Variants).product.name
            selectedSku = (variants[variantIndex] as Variants).product.sku

            // With image optimisation on, the slider, thumbnails and dot indicator replace the
            // single image view.
            if (AppUtils2.isImageOptimizationEnabled()) {
                binding.uxProductCardImage.gone()
                binding.sliderViewPager.visible()
                binding.rvThumbnail.visible()
                binding.tlIndicator.visible()

                // Handle image list from API
                mediaGalleries.clear()
                // The check is on the parent product's gallery, but the entries come from the
                // variant. With no parent gallery, the variant's image URL becomes the only entry;
                // otherwise the variant's gallery is added with !!, which throws if that variant
                // has none.
                if (currentItem?.media_gallery.isNullOrEmpty()) {
                    val url = (variants[variantIndex] as Variants?)?.product?.image?.url ?: "https"
                    mediaGalleries.add(MediaGallery(url))
                } else {
                    val itemPosition = (variants[variantIndex] as Variants?)
                    mediaGalleries.addAll(itemPosition?.product?.media_gallery!!)
                }

                binding.sliderViewPager.orientation = (ViewPager2.ORIENTATION_HORIZONTAL)
                binding.sliderViewPager.adapter =
                    ProductImageSliderAdapter(mediaGalleries, { list, image -> showZoomingImage(this, list, image) })
                // Keeps one page per image off screen. mediaGalleries holds at least one entry
                // here, so the limit stays valid for ViewPager2, which rejects values below 1
                // other than its default.
                binding.sliderViewPager.offscreenPageLimit = mediaGalleries.size
                // The empty tab configuration leaves the tabs as plain position dots tied to the
                // pager.
                val tabLayoutMediator =
                    TabLayoutMediator(binding.tlIndicator, binding.sliderViewPager) { _, _ -> }
                tabLayoutMediator.attach()

                // Initialize thumbnail adapter with image list
                thumbnailAdapter =
                    VnThumbnailSliderAdapter(
                        applicationContext,
                        mediaGalleries,
                        { image -> binding.sliderViewPager.currentItem = mediaGalleries.indexOf(image) }
                    )
                binding.rvThumbnail.layoutManager =
                    LinearLayoutManager(
                        applicationContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                // A thumbnail tap moves the pager to the first entry equal to the tapped image.
                binding.rvThumbnail.adapter = thumbnailAdapter
                val layoutParams: ViewGroup.LayoutParams =
                    binding.sliderViewPager.layoutParams
                layoutParams.height =
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            } else {
                binding.uxProductCardImage.visible()
                binding.sliderViewPager.gone()
                binding.rvThumbnail.gone()
                binding.tlIndicator.gone()
                // Without optimisation, one small image loads through Coil, with the placeholder
                // shown for an empty URL or a failed load.
                val url = (variants[variantIndex] as Variants).product.small_image.url
                if (url.isNullOrEmpty()) {
                    binding.uxProductCardImage.load(R.drawable.ic_image_placeholder)

                } else {
                    val webUrl = AppUtils2.getWebpImageUrl(url)
                    binding.uxProductCardImage.load(webUrl) {
                        placeholder(R.drawable.ic_image_placeholder)
                        error(R.drawable.ic_image_placeholder)

                        if(AppUtils2.isImageOptimizationEnabled()) {
                            precision(Precision.EXACT)
                        }
                        scale(Scale.FILL)
                        dispatcher(Dispatchers.IO)
                    }
                }
            }
            // Runs only after an order-limit response has arrived. The frequency icon and limit
            // text are redrawn for the chosen variant, a missing hot flag counts as false, and
            // response.data.products is indexed by variantIndex too.
            orderLimitResponse?.let { response ->
                val isHotProduct = item.variants?.get(variantIndex)?.product?.isHotProduct ?: false
                updateFrequencyVisibility(isHotProduct)
                val isHotDealEnabled = item.variants?.get(variantIndex)?.product?.isHotProduct ?: false
                updateOrderLimitText(response, isHotDealEnabled, variantIndex)
            }

            // Badge percentage: the highest percent_off among the variant's tiers unless seller
            // pricing is on, else the first seller's discount or 0. Example: tiers of 5 and 12
            // percent give 12, shown rounded with "%".
            val pair =if(!(variants[variantIndex] as Variants).product.price_tiers.isNullOrEmpty() && !AppUtils2.isSellerPriceEnabled()){

                (variants[variantIndex] as Variants).product
                    .price_tiers!!
                    .maxOf { it.discount.percent_off }.toDouble()

            }else{
                (variants[variantIndex] as Variants?)?.product?.sellers?.firstOrNull()?.sellerDiscount ?: 0.0
            }

            if (pair>0) {
                binding.actionLabelOne.visibility = View.VISIBLE
                binding.actionLabelOne.text = getString(
                    R.string.belvaren_offers, Math.round(pair).toString(), "%"
                )
            } else {
                binding.actionLabelOne.visibility = View.GONE
            }

            binding.captionOne.visibility = View.VISIBLE
            binding.captionTwo.visibility = View.VISIBLE
            binding.captionOne.text = getString(R.string.pdp_top_price)

            // Profit margin from the base cost and base price
            val profitSellingPriceConfigurable =
                ProductItemUtils.helper.getSavings(
                    item,
                    variantIndex,
                    baseCost,
                    basePrice
                )

            binding.actionLabelTwo.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            binding.actionLabelThree.visibility = View.VISIBLE
            binding.actionLabelTwo.text = getString(R.string.pdp_profit_title)
            binding.actionLabelThree.text = MarketConstants.formatPrice(profitSellingPriceConfigurable.toDouble())

            // Profit comes from getSavings with baseCost and basePrice from the opening bundle,
            // not the variant's prices. The savings row appears only with the variant's sellers'
            // strikethrough and a positive profit.
            updatePriceLayout(
                profitSellingPriceConfigurable,
                    AppUtils2.hasStrikethroughForSellers(
                        (variants[variantIndex] as Variants?)?.product?.sellers
                    )
            )

            // Format and display final price and regular price
            val downSellingPrice =
                PDPNavigatorUtils.getConfigProductFinalPrice(ProductItemUtils.getVariantList(item), variantIndex)
            // The variant's regular price fills captionTwo and the struck actionTextNine; its
            // final price fills tabTitle.
            val downRegularPrice =
                PDPNavigatorUtils.getConfigProductRegularPrice(ProductItemUtils.getVariantList(item), variantIndex)
            if (downRegularPrice > downSellingPrice) {
                binding.captionTwo.setTextColor(getColor(R.color.darkest_black))

            } else {
                if (downRegularPrice == downSellingPrice) {
                    val tiers = item.price_tiers?.filter {
                        it.quantity > 1
                    } ?: emptyList()

                    if (tiers.isNotEmpty()) {
                        binding.captionTwo.setTextColor(getColor(R.color.darkest_black))
                    } else {
                        binding.captionTwo.setTextColor(getColor(R.color.darkest_black))

                    }

                } else {

                    binding.captionTwo.setTextColor(getColor(R.color.darkest_black))
                }
            }
            binding.captionTwo.text = MarketConstants.formatPrice(downRegularPrice)
            binding.tabTitle.text = MarketConstants.formatPrice(downSellingPrice)
            binding.actionTextNine.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = MarketConstants.formatPrice(downRegularPrice)
            }

            // L3 pricing follows the chosen variant's sellers.
            val sellerL3Group = (variants[variantIndex] as Variants?)?.product?.sellers

            showL3Pricing(sellerL3Group)
        }
    }


    /**
     * On a recommendation tap, the tapped SKU goes into AppSettings.selectedSku and the selected
     * unit is cleared. Guests go to login; others open another product card with the bundle keys
     * setupScreen reads. The payload cast throws ClassCastException for anything other than a
     * HomeScreenEvent.
     */
    override fun onItemAction(
        position: Int,
        t: Any,
        payload: Any,
        selectedSKU: String
    ) {
        val item = payload as HomeScreenEvent
        AppSettings.selectedUom=""
        AppSettings.selectedSku=selectedSKU
        if (userState == UserColdState.GUESTUSER) {
            getViewModel().navigateToLogin()
        } else {

            val productUIModel = PDPNavigatorUtils.createProductUIModel(item, getViewModel().cartDetailsJson)
            val bundle = Bundle().apply {
                putSerializable("homescreenevent", homeScreenEvent)
                putParcelable("product_details_bundle", productUIModel)
            }

            navigator.openVNProductCard(bundle)

        }

    }

    /**
     * Adds the quantity only when the limited-stock rule holds and orderQty is at most maxValue
     * but not above minValue; any other case shows a message through checkQuantityLimits(orderQty,
     * maxValue, minValue). From addToCart, minValue is the order limit and maxValue the seller's
     * count. Example: limit 50, count 10, limited stock: 8 is added, 12 gives
     * checkQuantityLimits(12, 10, 50). Adds use addSimpleProductsToCart, also when reached from
     * the configurable path.
     */
    private fun handleOrderQuantity(orderQty: Int, minValue: Int, maxValue: Int, items: Items) {
        if (isQuantityValid(items)) {
            if (orderQty <= maxValue) {
                if (minValue < orderQty) {
                    checkQuantityLimits(orderQty, maxValue, minValue)
                } else {
                    val sku = items.sku
                    val unitLabel: String = getString(R.string.cases)
                    getViewModel().addSimpleProductsToCart(items, sku, orderQty)
                }
            } else {
                checkQuantityLimits(orderQty, maxValue, minValue)
            }
        } else {
            checkQuantityLimits(orderQty, maxValue, minValue)
        }
    }

    /**
     * Receives the six cart-info flags that updateCartQuantity sets before any cart change.
     */
    val preferences25 = Preferences(this)

    /**
     * Only shows a message. The number shown is getMaxAddableQuantity(maxLimit, minLimit): the
     * smallest of maxLimit, minLimit when positive, and stock. The limited-order text is used when
     * minLimit is positive and quantity exceeds it and differs from maxLimit; the max-order text
     * covers every other case. Example: (12, 10, 50) with stock 30 names 10 in the limited-order
     * text.
     */
    fun checkQuantityLimits(quantity: Int, minLimit: Int, maxLimit: Int) {
        val maxAddableQuantity = getMaxAddableQuantity(maxLimit, minLimit)
        when {
            quantity > minLimit && quantity < maxLimit && minLimit > 0 -> {
                showError(String.format(getString(R.string.limited_order_error), maxAddableQuantity))
            }

            quantity > minLimit && quantity > maxLimit && minLimit > 0 -> {
                showError(String.format(getString(R.string.limited_order_error), maxAddableQuantity))
            }

            quantity > maxLimit -> {
                showError(String.format(getString(R.string.pdp_max_order_error), maxAddableQuantity))
            }

            else -> {
                showError(String.format(getString(R.string.pdp_max_order_error), maxAddableQuantity))
            }
        }
    }

    /**
     * Returns null with no cart, no lines, or no line for selectedSku, so selectedSku must already
     * match the chosen variant.
     */
    fun findCartItem(): CartItems? {
        return cartDetails?.data?.customerCart?.items?.find { it.product?.sku == selectedSku }
    }

    /**
     * The returned action's function yields the given item.
     */
    fun createItemAction(items: Items): ProductItemAction {
        return if ("viup" == "th") {
            ProductItemAction { items }
        } else {
            ProductItemAction { items }
        }
    }

    /**
     * Position used in the cart and stock analytics: the chosen variant for a configurable
     * product, 0 otherwise. currentItem!! throws before a product is loaded.
     */
    fun getConfigurableIndex(): Int {
        return if ("ConfigurableProduct" == currentItem!!.__typename) {
            variantIndex
        } else {
            0
        }
    }

    /** The shown product's count in the cart, and the seller's stock of its selected variant. */
    val cartQuantity: Int get() = findCartItem()?.quantity?.toInt() ?: 0
    val stockQuantity: Int get() = ProductItemUtils.getSellerStockQty(currentItem!!, variantIndex)

    /** The selected SKU follows the chosen variant. */
    fun refreshSelection() {
        val item = currentItem ?: return
        // Indexes the variants directly, so variantIndex must be in range for a configurable
        // product.
        selectedSku = if ("ConfigurableProduct" == item.__typename) item.variants[variantIndex].product.sku else item.sku
    }

    /** The quantity picked on the card, or null when none is. */
    fun getSelectedQuantity(): String? = quantity.takeIf { it > 0 }?.toString()

    /**
     * The id sent with the notify request: the chosen variant's product id for a configurable
     * product, the product's own id otherwise.
     */
    fun getProductId(): Int? {
        return if ("ConfigurableProduct" == currentItem!!.__typename) {
            currentItem?.variants?.get(variantIndex)?.product?.id
        } else {
            currentItem?.id
        }
    }

    /**
     * Entry point of the add or update action. Guests go to login; partly registered users set
     * awaitingRegistrationStatus and fetch their details, and that observer opens the registration
     * status. Otherwise a true isInStock sends a notify request, matching applyStockState, which
     * shows the notify button in that same case. A false one checks the quantity against the
     * limits and adds, changes or removes the cart line, or shows an error.
     */
    fun updateCartQuantity() {
        if (userState == UserColdState.GUESTUSER) getViewModel().navigateToLogin()
        else if (userState == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION) {
            observeRegistrationStatus()
            getViewModel().maincheckUserDetails()
        }
        else {
            if (ProductItemUtils.helper.isInStock(
                    currentItem!!,
                    selectedIndex,
                    variantIndex
                )
            ) {
                getProductId()?.let {
                    getViewModel().getNotifyTheProduct(it)
                }
            } else {
                // Six cart-info flags are set before any cart change, removals included.
                preferences25.saveToUpdateCartInfo(true)
                preferences25.saveToUpdateHomeCartInfo(true)
                preferences25.saveToUpdateProductCartInfo(true)
                preferences25.saveToUpdateNoResultCartInfo(true)
                preferences25.saveToUpdateAlternateCartInfo(true)
                preferences25.saveToUpdateOffersCartInfo(true)

                // Zero or less removes the line when the SKU is in the cart; otherwise nothing
                // happens.
                if (quantity <= 0) {
                    if (isProductInCart()) {
                        getViewModel().removeItemFromCart(cartItemId.orEmpty())
                    }
                    return
                } else {
                    // A configurable product is matched by a case-sensitive contains on the type
                    // name; the limits below come from the chosen variant.
                    if (currentItem?.__typename != null && (currentItem?.__typename?.contains(
                            "ConfigurableProduct",
                            false
                        ) == true)
                    ) {
                        val newMinQty =
                            ProductItemUtils.helper.getMinimumOrderQty(currentItem, variantIndex)
                        val configMaxQty =
                            ProductItemUtils.helper.getMaxSaleQty(currentItem!!, variantIndex)
                        val sellerXLeft =
                            ProductItemUtils.helper.getSellerOnlyXLeft(currentItem!!, variantIndex)
                        val configPieceOrder =
                            ProductItemUtils.helper.getMultipleOrderQty(currentItem, variantIndex)
                        // When the SKU is already in the cart, the line's quantity is changed;
                        // otherwise a new line is added in the branch below.
                        if (userState != UserColdState.GUESTUSER && isProductInCart()) {
                            if (quantity == 0) {
                                getViewModel().removeItemFromCart(cartItemId.orEmpty())
                                return
                            } else if (quantity >= newMinQty && quantity == ProductItemUtils.helper.getAdjustedQuantity(
                                    currentItem,
                                    quantity
                                ).toInt()
                            ) {
                                // Reached only for a quantity of at least newMinQty that
                                // getAdjustedQuantity leaves unchanged; other quantities get the
                                // multiple-of message with configPieceOrder. Example: if
                                // getAdjustedQuantity turns 7 into 6, 7 is refused.
                                if (quantity >= newMinQty) {
                                    // Within the variant's maximum and without the limited-stock
                                    // rule, the line is changed and cart analytics are sent.
                                    // `currentItem ?: return` leaves before the analytics if the
                                    // product has become null.
                                    if (quantity <= configMaxQty && !isQuantityValid(
                                            currentItem!!
                                        )
                                    ) {
                                        getViewModel().modifyCartQuantity(cartItemId.orEmpty(), quantity)
                                        getViewModel().updateCartAnalytics(
                                            currentItem ?: return,
                                            position = getConfigurableIndex()
                                        )
                                    } else {
                                        // Under the limited-stock rule, the quantity must be
                                        // strictly below the seller's remaining count; at or above
                                        // it, a limit message shows. When neither rule applies
                                        // (over the maximum with no limited stock), no call and no
                                        // message follow.
                                        if (isQuantityValid(currentItem!!)) {
                                            if (quantity < sellerXLeft) {
                                                getViewModel().modifyCartQuantity(cartItemId.orEmpty(), quantity)
                                                getViewModel().updateCartAnalytics(
                                                    currentItem ?: return,
                                                    position = getConfigurableIndex()
                                                )
                                            } else {
                                                checkQuantityLimits(
                                                    quantity, sellerXLeft, configMaxQty
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    showError(
                                        String.format(
                                            getString(R.string.pdp_min_order_error),
                                            newMinQty
                                        )
                                    )
                                }
                            } else {
                                showError(
                                    String.format(
                                        getString(R.string.pdp_Mul_qty_alert_message),
                                        configPieceOrder
                                    )
                                )
                            }
                        } else {
                            // Not yet in the cart: the exact minimum, or a larger valid multiple,
                            // is added through updateItemQuantity with the variant's maximum and
                            // seller count.
                            when (quantity) {
                                newMinQty -> {
                                    updateItemQuantity(
                                        quantity, configMaxQty, sellerXLeft, currentItem!!
                                    )
                                }

                                else -> {
                                    if (quantity > newMinQty) {
                                        if (quantity > newMinQty && quantity == ProductItemUtils.helper.getAdjustedQuantity(
                                                currentItem, quantity
                                            ).toInt()
                                        ) {
                                            updateItemQuantity(
                                                quantity, configMaxQty, sellerXLeft, currentItem!!
                                            )
                                        } else {
                                            // A non-multiple within the addable maximum and
                                            // without limited stock gets the multiple-of message
                                            // and stops; anything else goes to handleOrderQuantity
                                            // for a limit check.
                                            if (quantity <= getMaxAddableQuantity(
                                                    configMaxQty, sellerXLeft
                                                )
                                            ) {
                                                if (!isQuantityValid(currentItem!!)) {
                                                    showError(
                                                        String.format(
                                                            getString(R.string.pdp_Mul_qty_alert_message),
                                                            configPieceOrder
                                                        )
                                                    )
                                                    return
                                                }
                                            }
                                            handleOrderQuantity(
                                                quantity, configMaxQty, sellerXLeft, currentItem!!
                                            )
                                        }
                                    } else {
                                        // Below the minimum, the minimum-quantity message names
                                        // newMinQty.
                                        showError(
                                            String.format(
                                                getString(R.string.pdp_min_qty_alert_message),
                                                newMinQty
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        //for non configurable items
                        val minQty =
                            currentItem?.attributesItem!![0].min_piece_per_order
                        // A hot product with a frequency and a non-negative available limit is
                        // capped by that limit; other products by max_sale_qty. toInt throws
                        // NumberFormatException for a non-numeric limit. Example: hot, limit "5",
                        // max_sale_qty 100 gives 5.
                        val maxLimit = if (currentItem?.isHotProduct == true
                            && !currentItem?.frequency.isNullOrEmpty()
                            && !currentItem?.availableLimit.isNullOrEmpty()
                            && currentItem?.availableLimit?.toInt()!! >= 0
                        ) {
                            currentItem?.availableLimit?.toInt()
                        } else currentItem?.max_sale_qty
                        // The seller's remaining count for the product. minQty above and multiQty
                        // below both come from the first attributes entry, which must exist.
                        val sellerXLeft =
                            ProductItemUtils.helper.getSellerOnlyXLeft(currentItem!!, variantIndex)
                        //get multiple order qty from the attributes item list
                        val multiQty =
                            currentItem?.attributesItem!![0].multiple_piece_per_order
                        if (userState != UserColdState.GUESTUSER && isProductInCart()) {
                            if (quantity == 0) {
                                getViewModel().removeItemFromCart(cartItemId.orEmpty())
                                return
                            } else if (quantity >= minQty && quantity == ProductItemUtils.helper.getAdjustedQuantity(
                                    currentItem, quantity
                                ).toInt()
                            ) {
                                // The line is changed directly when the quantity is within the
                                // smallest of maxLimit, the seller count when positive, and stock,
                                // and the limited-stock rule does not hold. Example: limit 20,
                                // seller count 0 and stock 15 give 15, so 12 is changed.
                                if (quantity <= getMaxAddableQuantity(
                                        maxLimit!!, sellerXLeft
                                    ) && !isQuantityValid(
                                        currentItem!!
                                    )
                                ) {
                                    getViewModel().modifyCartQuantity(cartItemId.orEmpty(), quantity)
                                    getViewModel().updateCartAnalytics(
                                        currentItem ?: return,
                                        position = getConfigurableIndex()
                                    )
                                } else {
                                    if (isQuantityValid(currentItem!!)) {
                                        // Under the limited-stock rule, a quantity equal to the
                                        // seller's remaining count is allowed here, unlike in the
                                        // configurable path above.
                                        if (quantity <= sellerXLeft) {
                                            getViewModel().modifyCartQuantity(
                                                cartItemId.orEmpty(), quantity
                                            )
                                            currentItem?.let {
                                                getViewModel().updateCartAnalytics(
                                                    it, position = getConfigurableIndex()
                                                )
                                            }
                                        } else {
                                            checkQuantityLimits(
                                                quantity, sellerXLeft, maxLimit
                                            )
                                        }
                                    } else {
                                        checkQuantityLimits(
                                            quantity, sellerXLeft, maxLimit
                                        )
                                    }
                                }
                            } else {
                                // Invalid quantity: above maxLimit gives a limit message; below
                                // the minimum uses showErrorMessage (banner and toast); otherwise
                                // the multiple-of message uses showError (card). maxLimit!! throws
                                // if both the available limit and max_sale_qty are null.
                                if (quantity > maxLimit!!) {
                                    checkQuantityLimits(
                                        quantity, sellerXLeft, maxLimit
                                    )
                                } else {
                                    if (minQty > quantity) showErrorMessage(
                                        String.format(
                                            getString(R.string.pdp_min_qty_alert_message),
                                            minQty
                                        )
                                    )
                                    else showError(
                                        String.format(
                                            getString(R.string.pdp_Mul_qty_alert_message),
                                            multiQty
                                        )
                                    )
                                }
                            }
                        } else {
                            // Not yet in the cart: the exact minimum is added through addToCart
                            // unless it exceeds maxLimit, which shows the max-order message.
                            // Example: minimum 10 with limit 6 names 6.
                            when (quantity) {
                                minQty -> {
                                    if (quantity > maxLimit!!) {
                                        if (maxLimit < minQty && maxLimit < quantity) {
                                            showError(
                                                String.format(
                                                    getString(R.string.pdp_max_order_error),
                                                    maxLimit
                                                )
                                            )
                                        } else {
                                            showError(
                                                String.format(
                                                    getString(R.string.pdp_min_qty_alert_message),
                                                    minQty
                                                )
                                            )
                                        }
                                    } else {
                                        addToCart(quantity, maxLimit, sellerXLeft, currentItem!!)
                                    }
                                }

                                else -> {
                                    // Above the minimum, a valid multiple goes to addToCart; an
                                    // invalid one gets the multiple-of message or a limit check,
                                    // as in the configurable path.
                                    if (quantity > minQty) {
                                        if (quantity > minQty && quantity == ProductItemUtils.helper.getAdjustedQuantity(
                                                currentItem, quantity
                                            ).toInt()
                                        ) {
                                            addToCart(
                                                quantity, maxLimit!!, sellerXLeft, currentItem!!
                                            )
                                        } else {
                                            if (quantity <= getMaxAddableQuantity(
                                                    maxLimit!!, sellerXLeft
                                                )
                                            ) {
                                                if (!isQuantityValid(currentItem!!)) {
                                                    showError(
                                                        String.format(
                                                            getString(R.string.pdp_Mul_qty_alert_message),
                                                            multiQty
                                                        )
                                                    )
                                                    return
                                                }
                                            }
                                            handleOrderQuantity(
                                                quantity, maxLimit, sellerXLeft, currentItem!!
                                            )
                                        }
                                    } else {
                                        // Below the minimum: the max-order message when maxLimit
                                        // is under both the minimum and the quantity, else the
                                        // minimum message. Example: minimum 10, limit 6, quantity
                                        // 8 names 6; quantity 5 names 10.
                                        if (maxLimit != null) {
                                            if (maxLimit < minQty && maxLimit < quantity) {
                                                showError(
                                                    String.format(
                                                        getString(R.string.pdp_max_order_error),
                                                        maxLimit
                                                    )
                                                )
                                            } else {
                                                showError(
                                                    String.format(
                                                        getString(R.string.pdp_min_qty_alert_message),
                                                        minQty
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Units from the unit picker; onUnitChanged sets it and refreshQuantityViews adds maxQuantity.
     */
    var baseQuantity = 0

    /**
     * Recomputes quantity, then redraws the button and labels. Example: 3 units plus 2 cases of 12
     * give 27. The limited-stock label runs after the max label and hides it when it applies, so
     * the limited-stock layout wins here.
     */
    private fun refreshQuantityViews() {
        quantity = baseQuantity + maxQuantity
        updateAddToCartButton()
        updateMaxQtyLabel()
        updateLimitedStockLabel()
        showMinimumOrder(baseQuantity)
    }

    /**
     * True only when a cart and a product exist, the cart's quantity for the SKU excluding promo
     * lines does not print as "0", and the SKU has a cart line. A configurable product uses the
     * chosen variant's SKU.
     */
    private fun isProductInCart() = cartDetails?.let { cart ->
        currentItem?.let { item ->
            if (item.__typename == "ConfigurableProduct") {
                if (CartUtils.getItemQuantityExcludingPromo(
                        cart,
                        (ProductItemUtils.getVariantList(item)[variantIndex]).product.sku
                    ).toString() != "0"
                ) {
                    ProductItemUtils.isSkuInCart(
                        cart,
                        (ProductItemUtils
                            .getVariantList(item)[variantIndex]).product.sku
                    )
                } else
                    false
            } else {

                if (CartUtils.getItemQuantityExcludingPromo(
                        cart,
                        item.sku.toString()
                    ).toString() != "0"
                ) {
                    var sku = false
                    item.sku.toString().let {
                        // The loop's item shadows the product; `it` is the product's SKU, compared
                        // with each line's SKU.
                        for (item in (cartDetails?.data?.customerCart?.items)?.asList()
                            ?: emptyList()) {
                            if (it == item?.product?.sku) {

                                sku = true
                            }

                        }
                    }
                    sku
                } else
                    false
            }
        } ?: false
    } ?: false

    /**
     * True only in the limited-stock case: the seller's remaining count is from 1 to 100 and stock
     * covers it. Example: count 8 with stock 20 is true; 0 or 150 is false; 8 with stock 5 is
     * false. Callers take their limited-stock checks when it is true.
     */
    private fun isQuantityValid(item: Items?) = item != null && with(ProductItemUtils) {
        getSellerOnlyXLeft(item, variantIndex)
        getSellerOnlyXLeft(item, variantIndex) > 0&&getSellerOnlyXLeft(item, variantIndex)<=100 &&getSellerStockQty(
            item,
            variantIndex
        ) >= getSellerOnlyXLeft(item, variantIndex)
    }

    /**
     * Both branches bind the loaded product, so the user state does not change the result; nothing
     * happens before a product is set.
     */
    fun bindProductToView() = when {
        userState == UserColdState.GUESTUSER -> {
            currentItem?.let {
                bindItems(it) }
        }

        else -> {
            currentItem?.let {
                bindItems(it)
            }
        }
    }

    /**
     * Configurable: the label shows the seller's remaining count when it is 1 to 100 and below the
     * variant's max_sale_qty. Simple: it shows when isQuantityValid's rule holds, or when the
     * count is 1 to 100 and quantity exceeds the smaller of count and stock, and that smaller
     * value is shown. Example: count 8, stock 5, quantity 6 shows 5.
     */
    private fun updateLimitedStockLabel() {
        with(ProductItemUtils) {
            if (currentItem?.__typename.equals("ConfigurableProduct", false)) {
                getSellerOnlyXLeft(currentItem!!, variantIndex)
                if (getSellerOnlyXLeft(currentItem!!,
                        variantIndex
                    ) > 0 && getSellerOnlyXLeft(
                        currentItem!!,
                        variantIndex
                    )<=100 && getVariantList(currentItem!!)[variantIndex.toInt()].product.max_sale_qty>getSellerOnlyXLeft(
                        currentItem!!,
                        variantIndex
                    ).toInt()
                ) {
                    binding.maxQtyLayout.visibility = View.GONE
                    binding.limitedStockLayout.visibility = View.VISIBLE
                    binding.limitedStockText.apply {
                        visibility = View.VISIBLE
                        text = String.format(
                            getString(R.string.limited_stock_value_pdp),
                            getSellerOnlyXLeft(currentItem!!, variantIndex)
                        )
                    }
                } else {
                    binding.limitedStockLayout.visibility = View.GONE
                    binding.limitedStockText.visibility = View.GONE
                }
            } else {
                getSellerOnlyXLeft(currentItem!!, variantIndex)
                val isStockAlert =
                    getSellerOnlyXLeft(currentItem!!,
                        variantIndex
                    ) > 0 && getSellerOnlyXLeft(currentItem!!,
                        variantIndex
                    )<=100 && getSellerStockQty(
                        currentItem!!,
                        variantIndex
                    ) >= getSellerOnlyXLeft(
                        currentItem!!,
                        variantIndex
                    )
                val isUOmStockAlert =
                    !isStockAlert
                            && (getSellerOnlyXLeft(
                        currentItem!!,
                        variantIndex
                    ) > 0 && getSellerOnlyXLeft(
                        currentItem!!,
                        variantIndex
                    )<=100 && quantity > getSellerOnlyXLeft(
                        currentItem!!,
                        variantIndex
                    ).coerceAtMost(getSellerStockQty(currentItem!!, variantIndex)))
                if (isStockAlert
                    || isUOmStockAlert
                ) {
                    val OnlyXLeftLabel = getSellerOnlyXLeft(
                        currentItem!!,
                        variantIndex
                    ).coerceAtMost(getSellerStockQty(currentItem!!, variantIndex))
                    binding.maxQtyLayout.visibility = View.GONE
                    binding.limitedStockLayout.visibility = View.VISIBLE
                    binding.limitedStockText.visibility = View.VISIBLE
                    binding.limitedStockText.text = String.format(
                        getString(R.string.limited_stock_value_pdp),
                        OnlyXLeftLabel
                    )
                } else {
                    binding.limitedStockLayout.visibility = View.GONE
                    binding.limitedStockText.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Shows the max label, with the smaller of the seller's maximum and stock, when
     * ProductItemUtils.isQuantityAllowed accepts the quantity, and hides the limited-stock layout
     * then. Example: seller maximum 30 and stock 12 show 12.
     */
    private fun updateMaxQtyLabel() {
        val isValidQuantity = ProductItemUtils.isQuantityAllowed(
            quantity, currentItem!!, variantIndex, selectedIndex
        )
        if (isValidQuantity) {

            val OnlyXLeftLabel = ProductItemUtils.getSellerMaxQty(
                currentItem!!,
                variantIndex
            ).coerceAtMost(ProductItemUtils.getSellerStockQty(currentItem!!, variantIndex))
            binding.limitedStockLayout.visibility = View.GONE
            binding.maxQtyLayout.visibility = View.VISIBLE
            binding.maxQtyText.visibility = View.VISIBLE
            binding.maxQtyText.text = String.format(
                getString(R.string.horizontal_max_qty),
                OnlyXLeftLabel
            )
        } else {
            binding.maxQtyLayout.visibility = View.GONE
            binding.maxQtyText.visibility = View.GONE

        }
    }

    /**
     * The binding exists before anything touches views, and intentBundle is set before setupScreen
     * reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Callers that open the page through the navigator put the product bundle in the Intent's
        // extras; the others set intentBundle before starting the screen.
        intent.extras?.let { intentBundle = it }
        // productCardCoordinator must already be injected at this point.
        observeWith(getViewModel().navigationEvent, productCardCoordinator)
        setupScreen()
    }

    /** The market's product labels (badges, stock texts), read off the main thread. */
    private suspend fun readMarketSpecificData(activity: VNProductCardActivityNEWUX) {
        // Assigned from the IO thread; a RecommendationAdapter built before this finishes receives
        // null labels.
        activity.productLabels = MarketConstants.readProductLabels(activity)
    }

    /** The product page's data once the user's state is known: the cart for a signed-in user. */
    private fun initUserState(activity: VNProductCardActivityNEWUX): suspend (UserColdState) -> Unit = { state ->
        activity.userState = state
        if (state == UserColdState.LOGGEDINUSE || state == UserColdState.PARTIALLY_REGISTER) {
            // Only signed-in and partly registered users load the cart; guests are bound without
            // one, so isProductInCart stays false for them.
            activity.getViewModel().getCartInformation()
        }
        activity.bindProductToView()
    }

    /** The parcelled product of the list the page was opened from, shown until the details load. */
    private fun cachedViewObserver(activity: VNProductCardActivityNEWUX): suspend (ProductUIModel) -> Unit = { model ->
        activity.binding.productInfo.skuText.text = "${activity.getString(R.string.SKU)} ${model.sku}"
        activity.binding.productInfo.nameText.text = model.productName
    }

    /**
     * The deeplink search result triggers the details request with the same categoryName.
     */
    private fun initViewObserver1_1(activity: VNProductCardActivityNEWUX): suspend (com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce) -> Unit = {
        activity.getViewModel().getPDPDetails(activity.categoryName)
    }

    private fun initViewObserver1_2(activity: VNProductCardActivityNEWUX): suspend (String) -> Unit = { message ->
        showErrorMessage(activity, message)
    }

    /**
     * Opens the registration status when updateCartQuantity has set awaitingRegistrationStatus;
     * otherwise the page is rebound with the current product.
     */
    private fun initViewObserver1_3(activity: VNProductCardActivityNEWUX): suspend (com.mobile.gro247.model.login.CustomerDetails) -> Unit = {
        if (activity.awaitingRegistrationStatus) activity.getViewModel().navigateToRegistrationStatus(Bundle())
        else activity.bindProductToView()
    }

    /**
     * Each cart event builds a new handler object around the activity; cartDetailsEvent and
     * cartInfoEvent use different handler classes.
     */
    private fun initViewObserver1_4(activity: VNProductCardActivityNEWUX): suspend (CartDetailsResponse) -> Unit = {
        CartDetailsUpdateHandler(activity).invoke(it)
    }

    private fun initViewObserver1_5(activity: VNProductCardActivityNEWUX): suspend (CartDetailsResponse) -> Unit = {
        CartDetailsRefreshHandler(activity).invoke(it)
    }

    /**
     * The remove handler also receives the view model.
     */
    private fun initViewObserver1_6(activity: VNProductCardActivityNEWUX, model: ProductCardViewModelNEWUX):
            suspend (com.mobile.gro247.model.cart.RemoveItemFromCartResponse) -> Unit = {
        RemoveCartItemHandler(activity, model).invoke(it)
    }

    /** The server's product: the first item becomes the page's product and is bound to the views. */
    private fun initViewObserver1_7(activity: VNProductCardActivityNEWUX): suspend (com.mobile.gro247.model.products.product.Products) -> Unit = { products ->
        if (!products.items.isNullOrEmpty()) {
            activity.itemsList = products.items
            activity.currentItem = products.items.first()
            // Lets the stock analytic fire once for this load. bindProductToView below runs
            // bindItems, which calls applyStockState and clears the flag, so the applyStockState
            // call after it sends no second analytic.
            activity.isLoading = true
            // Product-viewed analytics with the first category's name, or "" when there is none.
            activity.getViewModel().productViewedAnalytics(activity.currentItem!!, activity.currentItem?.categories?.firstOrNull()?.name ?: "")
            activity.binding.emptyLayout.visibility = View.VISIBLE
            activity.binding.scrollView.visibility = View.VISIBLE
            activity.bindProductToView()
            activity.applyStockState()
        } else {
            // With no items, the page content and the order-limit area are hidden.
            activity.binding.emptyLayout.visibility = View.GONE
            activity.binding.scrollView.visibility = View.GONE
        }
    }

    /**
     * Kept so variant changes can redraw the limit. Here the product-level hot flag is used, and
     * variantIndex picks the response entry.
     */
    private fun initViewObserver1_8(activity: VNProductCardActivityNEWUX): suspend (CheckProductOrderLimitResponse) -> Unit = { response ->
        activity.orderLimitResponse = response
        activity.currentItem?.let { item ->
            activity.updateFrequencyVisibility(item.isHotProduct ?: false)
            activity.updateOrderLimitText(response, item.isHotProduct ?: false, activity.variantIndex)
        }
    }

    /** A simple product added: the promotion message, if any, then the page closes. */
    private fun initViewObserver1_9(activity: VNProductCardActivityNEWUX): suspend (com.mobile.gro247.model.cart.AddToCartSimpleProductResponse) -> Unit = { response ->
        val cart = response.data?.addSimpleProductsToCart?.cart
        if (!cart?.afptc_promo_cart_msg.isNullOrEmpty()) showErrorMessage(activity, cart?.afptc_promo_cart_msg!!)
        val line = cart?.items?.firstOrNull { it?.product?.sku == activity.selectedSku }
        if (activity.currentItem != null && line != null) {
            // The line matched by selectedSku reports its quantity, or 0.0 when missing. A
            // cart-update broadcast then goes out and the page closes, so each successful simple
            // add ends the screen.
            activity.getViewModel().unBoxAddNewSimpleProductEvent(activity.currentItem!!.id.toString(), line.quantity ?: 0.0)
        }
        AppUtils2.sendCartUpdateBroadcast(activity)
        activity.finish()
    }

    /**
     * Configurable adds answer through updateCartItems; the page closes after the broadcast here
     * as well.
     */
    private fun initViewObserver1_10(activity: VNProductCardActivityNEWUX): suspend (com.mobile.gro247.model.cart.AddToCartResponse) -> Unit = { response ->
        val cart = response.data?.updateCartItems?.cart
        if (!cart?.afptc_promo_cart_msg.isNullOrEmpty()) showErrorMessage(activity, cart?.afptc_promo_cart_msg!!)
        AppUtils2.sendCartUpdateBroadcast(activity)
        activity.finish()
    }

    private fun initViewObserver1_11(activity: VNProductCardActivityNEWUX): suspend (String) -> Unit = { message ->
        showErrorMessage(activity, message)
    }

    /** "Notify me" reached the server: the button says so. */
    private fun initViewObserver1_12(activity: VNProductCardActivityNEWUX): suspend (com.mobile.gro247.model.notification.NotifyTheProductResponse) -> Unit = {
        activity.binding.actionButton.text = activity.getString(R.string.requested_notification)
        val message = if ("ConfigurableProduct" == activity.currentItem?.__typename) {
            activity.getString(R.string.notify_product_config_products)
        } else {
            activity.getString(R.string.notify_product_simple_products)
        }
        showErrorMessage(activity, message)
    }

    private fun initViewObserver1_13(activity: VNProductCardActivityNEWUX): suspend (String) -> Unit = { message ->
        showErrorMessage(activity, message)
    }

    /**
     * A changed quantity refreshes the cart details, broadcasts the update and closes the page.
     */
    private fun initViewObserver1_14(activity: VNProductCardActivityNEWUX): suspend (com.mobile.gro247.model.cart.UpdateCartResponse) -> Unit = {
        activity.getViewModel().modifyCartDetails()
        AppUtils2.sendCartUpdateBroadcast(activity)
        activity.finish()
    }

    /**
     * Hides both message surfaces: the banner of showErrorMessage and the card of showError.
     */
    private fun initViewObserver1_15(activity: VNProductCardActivityNEWUX): suspend (String) -> Unit = {
        activity.binding.errorBanner.bannerLayout.visibility = View.GONE
        activity.binding.cardView.visibility = View.GONE
    }

    /**
     * Set at the end of the first setupScreen; later calls skip every registration guarded by it.
     */
    private var observingScreen = false

    /**
     * Runs on create and on each new intent. It sizes the image, loads the product named by
     * intentBundle and sends analytics, and on the first call only registers observers and click
     * listeners.
     */
    private fun setupScreen() {

        if (AppUtils2.isImageOptimizationEnabled()) {
            // Converts 360 dp to pixels with the system display density. Example: a density of 2.0
            // gives a height of 720 px.
            val dimensionInDp =
                360 * Resources.getSystem().displayMetrics.density
            binding.productImage.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = dimensionInDp.toInt()
            }

        } else {
            binding.productImage.scaleType = ImageView.ScaleType.FIT_XY
            binding.imagePager.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

        }
        // The observers are registered on the first call only (a new intent calls this again), as
        // these events can be collected once.
        if (!observingScreen) observe(
            getViewModel().productUIEvent,
            cachedViewObserver(this)
        )

        // On the first call currentItem is null and nothing binds; after a new intent, the
        // previous product is redrawn until the new details arrive.
        bindProductToView()
        intentBundle?.let {
            val isFromDeeplink = intentBundle?.getBoolean("deeplink_enabled")
            // A missing flag reads as false.
            deeplinkEnabled = intentBundle?.getBoolean("deeplink_enabled",false) ?:false
        }

        // Deeplink: categoryName drives the search and the details request, and the cart is
        // requested too. The homescreenevent cast throws if the bundle lacks that entry.
        if (deeplinkEnabled) {
            categoryName = intentBundle?.getString("", "")!!
            homeScreenEvent = intentBundle?.getSerializable("homescreenevent") as HomeScreenEvent
            getViewModel().initUnboxJsonSearch(categoryName)
            getViewModel().getPDPDetails(categoryName)
            getViewModel().getCartInformation()
        } else {
            // Normal open: the product model's fields fill the page state (sku into categoryName,
            // regular and final price into baseCost and basePrice) before the details request.
            intentBundle?.let { eventBundle ->
                val productData =
                    eventBundle.getParcelable<ProductUIModel>("product_details_bundle")
                productData?.let {
                    cartDetailsJson = productData.cartDetailsJson
                    categoryName = productData.sku
                    errorText = productData.principleName
                    productId = productData.productID
                    baseCost = productData.regularPrice
                    basePrice = productData.finalPrice
                    val priceMarginPercentage = productData.priceMarginPercentage

                }
                // The model goes to productUIEvent, whose observer was registered above, so SKU
                // and name show before the details load.
                productData?.let { UIevent ->
                    with(getViewModel()) { sendEvent(productUIEvent, UIevent) }
                }

                getViewModel().getPDPDetails(categoryName)

                // A bundle without homescreenevent throws here on the cast.
                homeScreenEvent =  eventBundle.getSerializable("homescreenevent") as HomeScreenEvent
            }
        }
        "viup".equals("ph", ignoreCase = true)
        binding.toolbarLayout.apply {
            AppUtils2.setVisibleAll(toolbarTitle)
        }

        // The user-state observer loads the cart and binds the page once the state is known.
        if (!observingScreen) observe(getViewModel().userColdState, initUserState(this))
        // Sent on each setupScreen, so a new intent reports another click.
        getViewModel().productClickUnboxAnalytics(productId, homeScreenEvent, intentBundle?.getString("search_string", "") ?:"")

        // GlobalScope is not tied to the activity's lifecycle, so the read continues even if the
        // page closes.
        GlobalScope.launch(Dispatchers.IO) {
           readMarketSpecificData(this@VNProductCardActivityNEWUX)
        }

        // Only the first call continues past here; a new intent reuses the observers and listeners
        // already registered.
        if (observingScreen) return
        observingScreen = true
        ///////////////// Initial Observers /////////////////
        with(getViewModel()){
            // Each view model event is bound to the handler with the matching number above.
            observe(searchResultEvent,initViewObserver1_1(this@VNProductCardActivityNEWUX))
            observe(searchErrorEvent,initViewObserver1_2(this@VNProductCardActivityNEWUX))
            observe(customerDetailsEvent,initViewObserver1_3(this@VNProductCardActivityNEWUX))
            observe(getViewModel().cartDetailsEvent,initViewObserver1_4(this@VNProductCardActivityNEWUX))
            observe(cartInfoEvent,initViewObserver1_5(this@VNProductCardActivityNEWUX))
            observe(removeFromCartEvent,initViewObserver1_6(this@VNProductCardActivityNEWUX,this))
            observe(productsEvent,initViewObserver1_7(this@VNProductCardActivityNEWUX))
            observe(orderLimitEvent,initViewObserver1_8(this@VNProductCardActivityNEWUX))
            observe(addSimpleToCartEvent,initViewObserver1_9(this@VNProductCardActivityNEWUX))
            observe(addToCartEvent,initViewObserver1_10(this@VNProductCardActivityNEWUX))
            observe(addToCartErrorEvent,initViewObserver1_11(this@VNProductCardActivityNEWUX))
            observe(notifyProductEvent,initViewObserver1_12(this@VNProductCardActivityNEWUX))
            observe(errorEvent,initViewObserver1_13(this@VNProductCardActivityNEWUX))
            observe(updateCartEvent,initViewObserver1_14(this@VNProductCardActivityNEWUX))
            observe(dismissEvent,initViewObserver1_15(this@VNProductCardActivityNEWUX))

        }
        // The click listeners are objects built from the activity and an integer code that they
        // read.
        with(binding) {
            toolbarLayout.toolbarAction.setOnClickListener(BottomSheetClickListener(this@VNProductCardActivityNEWUX,16))
            // Page changes scroll the thumbnail strip to the same position.
            imagePager.registerOnPageChangeCallback(CarouselPageChangeCallback(this@VNProductCardActivityNEWUX))
            increaseButton.setOnClickListener(
                ClickDispatcher(this@VNProductCardActivityNEWUX,13)
            )
            decreaseButton.setOnClickListener(ClickDispatcher3(this@VNProductCardActivityNEWUX,
                15))
            productImage.setOnClickListener(DispatchingClickListener(this@VNProductCardActivityNEWUX,16))
            addToCartButton.setOnClickListener(
                ClickActionListener2(this@VNProductCardActivityNEWUX,13)
            )
            notifyMeButton.setOnClickListener(
                ViewClickHandler(this@VNProductCardActivityNEWUX,11)
            )
        }
    }

    /** Keeps the thumbnail strip on the image page shown. */
    class CarouselPageChangeCallback(private val activity: VNProductCardActivityNEWUX) : ViewPager2.OnPageChangeCallback() {
        /**
         * scrollToPosition jumps without animation and only brings the thumbnail into view.
         */
        override fun onPageSelected(position: Int) {
            activity.binding.rvThumbnail.scrollToPosition(position)
        }
    }

    /** The no-results dialog's answer: OK closes the page, which has no product to show. */
    class NoResultsDialogCallback(private val activity: VNProductCardActivityNEWUX) : (Int) -> Unit {
        /**
         * Any other button leaves the page open.
         */
        override fun invoke(which: Int) {
            if (which == DialogInterface.BUTTON_POSITIVE) activity.finish()
        }
    }

    /**
     * The cart listener of the product being bound: as the generic screen's
     * createAddToCartCallback, an empty callback (its callers discard it).
     */
    fun createCartListener(item: Items): View.OnClickListener = View.OnClickListener { }

    /**
     * A partly registered user who tries to buy: once the customer's details arrive, the
     * registration status screen opens (the page's customer details observer, registered once in
     * initView, opens it; the event can be collected only once).
     */
    private fun observeRegistrationStatus() {
        // Read by the customer details observer registered in setupScreen.
        awaitingRegistrationStatus = true
    }

    var awaitingRegistrationStatus = false

    /**
     * Supplies the FOS checks in applyStockState.
     */
    private val appPreferences = Preferences(this)

    private var section: SectionData? = null

    /**
     * Fills eight spec rows from the chosen variant or the product, matched to views by list
     * position. A row with no value is hidden, but its text is still set from the string resource
     * with an empty argument.
     */
    private fun bindProductSpecs(currentItem: Items) {
        with(binding) {
            val isConfigurable = currentItem.__typename.equals(
                "ConfigurableProduct", ignoreCase = true
            )

            // The product's seller, as the server's product details name it.
            val sellerNameValue = currentItem.principleName
            // The list order must match specs[0] to specs[7] below: specifications, net weight,
            // seller name, barcode, origin, ingredients, short description HTML, security
            // instructions.
            val specs = if (isConfigurable) {
                val variantList = mutableListOf<Variants>()
                val items = mutableListOf<Variants>()
                variantList.addAll(currentItem.variants)
                if (variantList.isNotEmpty()) {
                    setVisibleAll(errorLayout)
                    with(variantList[variantIndex]) {
                        val values = listOf(
                            product.specifications,
                            product.net_weight_gr,
                            sellerNameValue,
                            product.barcode,
                            product.manuf_origin,
                            product.ingredients,
                            product.short_description.html,
                            product.security_instructions
                        )
                        product.shelf_life
                        values
                    }
                } else {
                    setGoneAll(errorLayout)
                    // Eight empty values keep the indexes below valid when the product has no
                    // variants.
                    List(8) { "" }
                }
            } else {
                setVisibleAll(errorLayout)
                val values = listOf(
                    currentItem.specifications,
                    currentItem.net_weight_gr,
                    sellerNameValue,
                    currentItem.barcode,
                    currentItem.manuf_origin,
                    currentItem.ingredients,
                    currentItem.short_description.html,
                    currentItem.security_instructions
                )
                currentItem.shelf_life
                values
            }

            // Shows the row only when it has a value; the text is set either way
            fun setupSpec(
                view: TextView, label: TextView, text: String?, key: Int
            ) {
                val visible = !text.isNullOrEmpty()
                view.visibility = if (visible) View.VISIBLE else View.GONE
                // The value is inserted into the resource string and parsed as HTML, so markup in
                // the server's text renders in the label.
                label.text = HtmlCompat.fromHtml(
                    getString(key, if (text != null && text.isNotEmpty()) text else ""),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }

            setupSpec(
                dimensionsText,
                dimensionsText,
                specs[0],
                R.string.product_page_dimensions
            )
            setupSpec(
                actionTextFive,
                actionTextFive,
                specs[1],
                R.string.product_page_netweight
            )
            setupSpec(
                sellerNameText,
                sellerNameText,
                specs[2],
                R.string.product_page_seller_name
            )
            setupSpec(
                barcodeText,
                barcodeText,
                specs[3],
                R.string.product_page_barcode
            )
            setupSpec(
                originText,
                originText,
                specs[4],
                R.string.product_page_origingoods
            )
            setupSpec(
                ingredientsText,
                ingredientsText,
                specs[5],
                R.string.product_page_ingredients
            )
            setupSpec(
                warningText,
                warningText,
                specs[6],
                R.string.product_page_warning_information
            )
            setupSpec(
                actionTextFour,
                actionTextFour,
                specs[7],
                R.string.product_page_instructionofuse
            )
        }
    }

    /**
     * Chooses between the buying layout and the notify layout. A false isInStock, or an FOS user
     * who has not placed an order, gets the quantity list and add button; otherwise the page shows
     * alternates and a notify button. On the first run after a load, one out-of-stock analytic is
     * sent: flag 0 for the buying layout, 1 for the notify layout.
     */
    @SuppressLint("ResourceAsColor")
    private fun applyStockState() {
        with(binding) {
            val helper = ProductItemUtils
            // result not used here
            getConfigurableIndex()
            val isInStock = helper.isInStock(
                currentItem!!, selectedIndex, variantIndex
            )
            if (!isInStock || (appPreferences.isFOSLogin && appPreferences.ISPlaceOrderClicked != true)) {
                badgeImage.alpha = 1.0f
                setGoneAll(sectionLayout)
                setVisibleAll(listOne)
                setGoneAll(contentLayout)
                setVisibleAll(titleLabel)
                setVisibleAll(searchLayout)
                // The button state comes from updateAddToCartButton.
                updateAddToCartButton()
                if (isLoading){
                    isLoading = false
                    getConfigurableIndex()
                    getViewModel().outOfStockAnalytic(currentItem!!, 0, errorText)
                }
            } else {
                setGoneAll(topRecycler)
                setVisibleAll(sectionLayout)
                setVisibleAll(contentLayout)
                altProductRecyclerView.root.setVisible()
                setGoneAll(searchLayout)
                setGoneAll(footerLayout)
                setGoneAll(bottomRecycler)
                setGoneAll(errorLayout)
                val text = if ("ConfigurableProduct" == currentItem!!.__typename) {
                    getString(R.string.out_of_stock_text_varients)
                } else {
                    getString(R.string.out_of_stock_text)
                }
                if (isLoading){
                    isLoading = false
                    getConfigurableIndex()
                    getViewModel().outOfStockAnalytic(currentItem!!, 1, errorText)
                }
                // Alternates are fetched for the chosen variant's product id, or for the product's
                // id.
                if ("ConfigurableProduct" == currentItem!!.__typename) {
                    showAlternateProducts(
                        helper.getVariantList(currentItem!!)[variantIndex].product.id
                    )
                } else {
                    showAlternateProducts(currentItem!!.id)
                }
                // Guests see the sign-in text; others get the helper's text based on
                // is_notify_requested of the product or of the chosen variant.
                val notifyText = when {
                    !currentItem?.__typename.equals("ConfigurableProduct", false) -> {
                        if(userState == UserColdState.GUESTUSER){
                            getString(R.string.sign_in_to_buy)
                        }else{
                            currentItem?.let {
                                helper.getNotifyButtonText(
                                    context = this@VNProductCardActivityNEWUX,
                                    enableNotify = it.is_notify_requested,
                                )
                            }
                        }
                    }
                    else -> {
                        if(userState == UserColdState.GUESTUSER){
                            getString(R.string.sign_in_to_buy)
                        }else{
                            helper.getNotifyButtonText(
                                context = this@VNProductCardActivityNEWUX,
                                enableNotify = helper.getVariantList(currentItem!!)[variantIndex]?.product?.is_notify_requested,
                            )
                        }
                    }
                }

                actionButton.text = notifyText
                // The button asks to be notified now, whatever quantity the add-to-cart state
                // disabled it for.
                actionButton.isEnabled = true
                // The badge is dimmed in the notify layout and fully opaque in the buying layout.
                badgeImage.alpha =0.6f
                actionButton.setTextColor(getColor(R.color.white))
                actionButton.setPadding(0,0,0,0)
                actionButton.textAlignment = View.TEXT_ALIGNMENT_CENTER
                searchLayout.setBackgroundResource(R.drawable.layout_add_to_cart_purple)
                actionButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }
        }

    }

    /**
     * The savings row needs both a seller strikethrough and a positive saving; otherwise the
     * savings labels are hidden. setPadding takes pixels, so the price row's right padding is 40
     * or 5 px.
     */
    private fun updatePriceLayout(
        savingPrice: Float, showSavings: Boolean
    ) {
        with(binding) {
            when {
                showSavings && savingPrice > 0f -> {
                    actionLabelTwo.visibility = View.VISIBLE
                    uxSalesPriceValue.setVisible()
                    tvLandedValue.setVisible()
                    tvStrikedLandedValue.setVisible()
                    uxSalesPrice.setVisible()
                    actionLabelOne.visibility = View.GONE
                    actionLabelThree.visibility = View.VISIBLE
                    priceRow.setPadding(0, 0, 40, 0)

                }

                else -> {
                    uxSalesPriceValue.setGone()
                    uxSalesPrice.setGone()
                    tvLandedValue.setVisible()
                    tvStrikedLandedValue.setGone()
                    actionLabelTwo.visibility = View.GONE
                    actionLabelOne.visibility = View.GONE
                    actionLabelThree.visibility = View.GONE
                    priceRow.setPadding(0, 0, 5, 0)
                }
            }
        }

    }

    var pendingIndex = 0
    /** Set once showAlternateProducts has registered its observers. */
    private var observingAlternates = false
    /**
     * The recommendations adapter that refreshAdapter updates; it is replaced each time results
     * arrive.
     */
    var adapter: RecommendationAdapter? = null
    var mainSellerId: MainSellerID? = null

    /**
     * show alternate item
     * @param position
     * **/
    fun showAlternateProducts(position: Int) {
        // The argument is the product id whose alternates are requested; the view-all listener
        // receives it too.
        AppUtils2.setVisibleAll(binding.altProductRecyclerView.productsRecyclerView)
        binding.altProductRecyclerView.titleTextView.text =
            getString(com.gro247.mobileapp.vn.R.string.th_pdp_replace_products_title)
        binding.altProductRecyclerView.viewAllTextView.text = getString(com.gro247.mobileapp.vn.R.string.view_all)
        binding.altProductRecyclerView.viewAllTextView.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.new_colorPrimary))
        binding.altProductRecyclerView.viewAllTextView.setOnClickListener(
            MultiClickListener(
                this, position, 2

            )
        )
        // Requested on every call; results arrive through hotProductEvent.
        viewModel.callAlternateApi(position.toString())
        // Each bind of an out-of-stock product calls this; the observers are registered on the
        // first call only, as these events can be collected once.
        if (observingAlternates) return
        observingAlternates = true
        // On results, the spinner hides, analytics go out, and a new adapter is built with the
        // current cart and labels and then refreshed row by row. No recommendations hides the
        // whole section.
        observe(viewModel.hotProductEvent) { it1 ->
            binding.altProductRecyclerView.progressBar.hide()
            if (!it1.widget1.recommendations.isNullOrEmpty()) {
                val list = it1.widget1.recommendations
                viewModel.unBoxRecommedationEvent(list, HomeScreenEvent.YOU_MAY_ALSO_LIKE)
                adapter = RecommendationAdapter(
                    this,
                    it1.widget1.recommendations,
                    HomeScreenEvent.YOU_MAY_ALSO_LIKE,
                    this,
                    userState,
                    cartDetails,
                    this,
                    productLabels,
                    itemsCache,
                    cartItems
                )
                binding.altProductRecyclerView.productsRecyclerView.layoutManager =
                    AppUtils2.createHorizontalLayoutManager(baseContext)
                binding.altProductRecyclerView.productsRecyclerView.adapter = adapter
                refreshAdapter(false)
            } else {
                AppUtils2.setGone(binding.altProductRecyclerView.root)
            }
        }
        // A failed request hides the section.
        observe(viewModel.alternateErrorEvent) {
            AppUtils2.setGone(binding.altProductRecyclerView.root)
        }
    }

    /**
     * To show error message
     * @param error
     * **/
    fun showError(error: String) {
        // Shows the text in the card view, unlike showErrorMessage, which uses the banner and a
        // toast; the dismissEvent observer hides this card.
        binding.cardView.visibility = View.VISIBLE
        binding.priceText.text = error
        viewModel.hideDelayedErrorOrSuccessLayout()
    }

    /**
     * changes visibility of the frequency indicator
     * @param isHidden
     * **/
    fun updateFrequencyVisibility(isHidden: Boolean) {
        // The icon shows when the flag is true and the product has a frequency; for a configurable
        // product, the chosen variant's frequency also counts. currentItem!! throws before a
        // product is loaded.
        if (isHidden && !currentItem!!.frequency.isNullOrEmpty()) {
            binding.notificationIcon.visibility = View.VISIBLE
        } else {
            if (currentItem?.__typename?.equals("ConfigurableProduct", true) == true) {
                if (isHidden) {
                    if (!currentItem?.variants?.get(variantIndex)?.product?.frequency.isNullOrEmpty()) {
                        binding.notificationIcon.visibility = View.VISIBLE
                    } else {
                        binding.notificationIcon.visibility = View.GONE
                    }
                } else {
                    binding.notificationIcon.visibility = View.GONE
                }
            } else {
                binding.notificationIcon.visibility = View.GONE
            }
        }
    }

    /**
     * updateOrderLimitText
     * @param response
     * @param isAvailable
     * @param index
     * **/
    fun updateOrderLimitText(
        response: CheckProductOrderLimitResponse,
        isAvailable: Boolean,
        index: Int
    ) {
        // The text shows only for a true flag, a positive available limit, a frequency, and a user
        // who is not a guest. index must be within response.data.products, and toInt throws for a
        // non-numeric limit.
        if (isAvailable && response.data.products[index].available_limit != null
            && response.data.products[index].available_limit?.toInt()!! > 0 && response.data.products[index].frequency != null && userState != UserColdState.GUESTUSER
        ) {
            binding.emptyLayout.visibility = View.VISIBLE
            val frequency = response.data.products[index].frequency
            // DAY, WEEK and MONTH in any letter case map to their strings; other frequencies are
            // shown as received. Example: "week" with limit 3 gives the max-purchase text, the
            // week string, then the second text formatted with 3.
            val formattedFrequency = when {
                frequency.equals(
                    "DAY",
                    true
                ) -> getString(com.gro247.mobileapp.vn.R.string.frequency_day)
                frequency.equals(
                    "WEEK",
                    true
                ) -> getString(com.gro247.mobileapp.vn.R.string.frequency_week)
                frequency.equals(
                    "MONTH",
                    true
                ) -> getString(com.gro247.mobileapp.vn.R.string.frequency_month)
                else -> frequency
            }
            binding.tabMeta.text =
                getString(com.gro247.mobileapp.vn.R.string.high_demand_max_purchase) + " " + formattedFrequency + " " + String.format(
                    getString(com.gro247.mobileapp.vn.R.string.high_demand_max_purchase_two) + " ",
                    response.data.products[index].available_limit
                )
        } else {
            binding.emptyLayout.visibility = View.GONE
        }
    }

    /**
     * show L3 indicator
     * @param sellerDetails
     */
    fun showL3Pricing(sellerDetails: Array<out MainSellerID?>?) {

        // L3 needs a first seller with both an indicator and a price.
        val isL3 =
            !sellerDetails.isNullOrEmpty() && !sellerDetails[0]?.l3_indicator.isNullOrEmpty() && !sellerDetails[0]?.l3_price.isNullOrEmpty()
        // Shown only for LOGGEDINUSE users with L3 enabled and a price that parses to non-zero;
        // every other case hides both views.
        if (userState == UserColdState.LOGGEDINUSE) {
            if (AppUtils2.isL3Enabled()) {
                if (isL3 && AppUtils2.parsePriceOrZero(sellerDetails?.get(0)?.l3_price.orEmpty()) != 0.0) {

                   val price= sellerDetails?.get(0)?.l3_price
                        AppUtils2.setVisible(binding.rectanglePrice)
                        AppUtils2.setVisible(binding.l3ImageView)
                        binding.rectanglePrice.setOnClickListener(
                            L3PriceClickListener(
                                l3Price = price,
                                sellerDetails?.get(0),
                                iTooltipClickListener = this
                            )
                        )
                        binding.l3ImageView.setOnClickListener(
                            L3InfoClickListener(
                                price,
                                sellerDetails?.get(0),
                                this,
                                2
                            )
                        )
                        if (sellerDetails?.get(0)?.l3_indicator.equals("l3_price")) {

                            binding.rectanglePrice.text = MarketConstants.formatPrice(
                                price?.toDouble()!!
                            )

                        }
                        else if (sellerDetails?.get(0)?.l3_indicator.equals("l3_discount_flat"))
                         {

                            binding.rectanglePrice.text =
                                getString(com.gro247.mobileapp.vn.R.string.offers_l3_pricing,
                                    MarketConstants.formatPrice(
                                        price?.toDouble()!!
                                    )," ")

                        } else {

                            binding.rectanglePrice.text =
                                getString(com.gro247.mobileapp.vn.R.string.offers_l3_pricing,
                                    Math.round(price?.toDouble()!!).toString(),"%")

                        }

                } else {

                    AppUtils2.setGone(binding.l3ImageView)
                    AppUtils2.setGone(binding.rectanglePrice)

                }
            } else {

                AppUtils2.setGone(binding.l3ImageView)
                AppUtils2.setGone(binding.rectanglePrice)

            }
        } else {
            AppUtils2.setGone(binding.l3ImageView)
            AppUtils2.setGone(binding.rectanglePrice)
        }

    }

    /**
     * The chosen variant is stored through ProductItemUtils before the quantity views redraw.
     */
    override fun onShrinkChanged(shrnkPosition: Int) {
        ProductItemUtils.updateSelectedVariant(currentItem, variantIndex)
        refreshQuantityViews()
    }

    /**
     * Refresh Products adapter based on changed item positions, entire list data changes
     */
    fun refreshAdapter(fullReset: Boolean) {
        // Works only with a cart and a recommendations adapter; arrayOf holds that one adapter. A
        // full reset updates the lists and redraws all rows.
        if (cartDetails != null) arrayOf(adapter).forEach { adapter ->
            if (adapter != null) {
                val localAdapter = adapter
                localAdapter.updateCartLists(cartDetails, itemsCache, cartItems)
                if (fullReset) localAdapter.notifyDataSetChanged() else {
                    // For each cart line, each recommendation row gets onUomSelected and a redraw
                    // when its SKU matches, and also whenever AppSettings.selectedSku is set.
                    // Example: 3 lines and 5 rows with a selected SKU give 15 redraws.
                    val cartDetailsList = cartDetails?.data?.customerCart?.items
                    if (cartDetailsList != null) {
                        if (cartDetails?.data?.customerCart?.items!!.size > 0) {
                            (cartDetails?.data?.customerCart?.items ?: return).forEach { cartItems ->
                                localAdapter.recommendations.forEachIndexed { index, produ ->
                                    if (produ.sku.equals(cartItems.product?.sku, true)) {
                                        localAdapter.onUomSelected(
                                            AppSettings.selectedUom, AppSettings.selectedSku
                                        )
                                        localAdapter.notifyItemChanged(index)
                                    } else if (AppSettings.selectedSku != null) {
                                        localAdapter.onUomSelected(
                                            AppSettings.selectedUom, AppSettings.selectedSku
                                        )
                                        localAdapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }

                    // The activity's cartItems list is matched the same way, ignoring case.
                    this.cartItems?.forEach {
                        localAdapter.recommendations.forEachIndexed { index, product ->
                            if ((it.product.sku != null && product.sku != null) && product.sku.equals(
                                    it.product.sku, true
                                )
                            )
                            {
                                localAdapter.onUomSelected(
                                    AppSettings.selectedUom, AppSettings.selectedSku
                                )
                                localAdapter.notifyItemChanged(index)
                            }
                        }
                    }

                    // A cart with no line list, or an empty one, redraws all rows.
                    if (cartDetails?.data?.customerCart?.items == null) {
                        localAdapter.onUomSelected(
                            (AppSettings.selectedUom), AppSettings.selectedSku
                        )
                        localAdapter.notifyDataSetChanged()

                    } else if (cartDetails?.data?.customerCart?.items != null) {
                        if (cartDetails?.data?.customerCart?.items!!.size <= 0) {

                            localAdapter.onUomSelected(
                                (AppSettings.selectedUom), AppSettings.selectedSku
                            )
                            localAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the loaded product. The configurable branch sets up the variants and hands off to
     * bindConfigurableProduct; the simple branch binds SKU, name, images, discount, prices, profit
     * and L3 itself. Both then get the quantity pickers, tier prices, offers, stock labels, stock
     * layout and cartItemId.
     */
    fun bindItems(itemList: Items) {
        AppUtils2.setGone(
            binding.altProductRecyclerView.root
        )
        AppUtils2.setGone(binding.alternateProduct)
        if (itemList.__typename.equals("ConfigurableProduct", ignoreCase = true)) {
            AppUtils2.setVisibleAll(binding.variantLabel)
            AppUtils2.setVisibleAll(binding.variantRecycler)
            // Runs only at index 0, so a variant the user chose is kept when the page rebinds. The
            // variant whose SKU equals AppSettings.appFlavorName is marked selected and becomes
            // the index; with several matches, the last one wins.
            if (variantIndex == 0) {
                val variants: ArrayList<Variants> = arrayListOf()
                variants.addAll(itemList.variants)
                for (i in variants.indices) {
                    if (ProductItemUtils.getVariantList(itemList)[i].product.sku == AppSettings.appFlavorName) {
                        ProductItemUtils.getVariantList(itemList)
                            .find { it.product.sku == (AppSettings.appFlavorName) }?.isProductSelected =
                            true
                        variantIndex = i
                    }
                }
            }

            // Fills the list with the item's variants in sorted order
            val sortedVariants: ArrayList<Variants> = arrayListOf()
            sortedVariants.addAll(itemList.variants)
            // The adapter starts with variantIndex selected and reports choices to
            // onVariantSelected.
            cartHelper =
                VariantAdapter(this, this, itemList, sortedVariants, variantIndex)
            binding.variantRecycler.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.variantRecycler.adapter = cartHelper
            bindConfigurableProduct(itemList)
            bindProductSpecs(itemList)
        } else {
            "viup".equals("ph", ignoreCase = true)
            AppUtils2.setVisibleAll(
                binding.productInfo.skuText
            )
            createCartListener(itemList)
            binding.productInfo.skuText.text = "${getString(R.string.SKU)} ${itemList.sku}"
            binding.productInfo.nameText.text = itemList.name
            selectedSku = itemList.sku
            if (AppUtils2.isImageOptimizationEnabled()) {
                AppUtils2.setGone(binding.uxProductCardImage)
                AppUtils2.setVisible(binding.sliderViewPager)
                AppUtils2.setVisible(binding.rvThumbnail)
                AppUtils2.setVisible(binding.tlIndicator)
                // This branch reads currentItem rather than itemList; bindProductToView passes
                // currentItem, so they are the same object there.
                mediaGalleries.clear()
                if (currentItem?.media_gallery.isNullOrEmpty()) {
                    mediaGalleries.add(MediaGallery(currentItem?.image?.url ?: "https"))
                } else
                    mediaGalleries.addAll(currentItem?.media_gallery!!)

                binding.sliderViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                binding.sliderViewPager.adapter =
                    ProductImageSliderAdapter(mediaGalleries) { list, image ->
                        showZoomingImage(this, list, image)
                    }
                binding.sliderViewPager.offscreenPageLimit =
                    mediaGalleries?.size ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                TabLayoutMediator(binding.tlIndicator, binding.sliderViewPager) { _, _ -> }.attach()
                thumbnailAdapter =
                    VnThumbnailSliderAdapter(
                        applicationContext,
                        mediaGalleries
                    ) { image ->
                        binding.sliderViewPager.currentItem = mediaGalleries.indexOf(image)
                    }
                binding.rvThumbnail.layoutManager =
                    LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
                binding.rvThumbnail.adapter = thumbnailAdapter

            } else {
                AppUtils2.setVisible(binding.uxProductCardImage)
                AppUtils2.setGone(binding.sliderViewPager)
                AppUtils2.setGone(binding.rvThumbnail)
                AppUtils2.setGone(binding.tlIndicator)
                val url = currentItem?.small_image?.url
                if (url.isNullOrEmpty()) {
                    // An empty URL loads the placeholder through the shared Coil image loader.
                    val coil: ImageLoader = Coil.imageLoader(binding.uxProductCardImage.context)
                    val request: ImageRequest =
                        ImageRequest.Builder(binding.uxProductCardImage.context)
                            .data(R.drawable.ic_image_placeholder)
                            .target(binding.uxProductCardImage).build()
                    coil.enqueue(request)
                } else {
                    val cleanImage = AppUtils2.getWebpImageUrl(url)
                    val coil: ImageLoader = Coil.imageLoader(binding.uxProductCardImage.context)
                    val requestBuilder =
                        ImageRequest.Builder(binding.uxProductCardImage.context)
                            .data(cleanImage)
                            .target(binding.uxProductCardImage)
                            .placeholder(R.drawable.ic_image_placeholder)
                            .error(R.drawable.ic_image_placeholder).apply {
                                if (AppUtils2.isImageOptimizationEnabled())
                                    precision(Precision.EXACT)
                            }
                            .scale(Scale.FILL)
                    // Completes the request and hands it to the image loader
                    coil.enqueue(requestBuilder.dispatcher(Dispatchers.IO).build())
                }
            }

            // The badge uses the highest tier percent_off unless seller pricing is on. Example: 5,
            // 12 and 8 give 12. With one tier, the loop range 1..0 is empty and the first tier
            // stands.
            if (!itemList.price_tiers.isNullOrEmpty() && !AppUtils2.isSellerPriceEnabled()) {
                var maxDiscount: Double = -0.0
                if (itemList.price_tiers.isNotEmpty()) {
                    maxDiscount = itemList.price_tiers[0].discount.percent_off.toDouble()
                    for (ix in 1..itemList.price_tiers.size.minus(1)) {
                        maxDiscount = max(maxDiscount, itemList.price_tiers[ix].discount.percent_off.toDouble())
                    }
                }

                if (maxDiscount > 0.0) {
                    binding.actionLabelOne.visibility = View.VISIBLE
                    binding.actionLabelOne.text =
                        getString(
                            R.string.belvaren_offers,
                            Math.round(maxDiscount),
                            "%"
                        )
                } else {
                    binding.actionLabelOne.visibility = View.GONE
                }
            } else {
                // Otherwise the first seller's discount is used, or 0 without sellers.
                val sellerDiscount = itemList.sellers?.firstOrNull()?.sellerDiscount ?: 0.0
                if (sellerDiscount > 0.0) {
                    binding.actionLabelOne.visibility = View.VISIBLE
                    binding.actionLabelOne.text =
                        getString(
                            R.string.belvaren_offers,
                            Math.round(sellerDiscount).toString(),
                            "%"
                        )
                } else {
                    binding.actionLabelOne.visibility = View.GONE
                }
            }

            binding.captionOne.visibility = View.VISIBLE
            binding.captionTwo.visibility = View.VISIBLE
            binding.captionOne.text = getString(R.string.pdp_top_price)
            if (baseCost > basePrice) {
                binding.captionTwo.setTextColor(
                    getColor(
                        R.color.darkest_black
                    )
                )
            } else if (baseCost == basePrice) {
                if (itemList.price_tiers.isNullOrEmpty()) {
                    binding.captionTwo.setTextColor(
                        getColor(
                            R.color.darkest_black
                        )
                    )
                } else {
                    if (itemList.price_tiers?.filter { it.quantity > 1 }
                            ?.isNotEmpty() == true) {
                        binding.captionTwo.setTextColor(
                            getColor(
                                R.color.darkest_black
                            )
                        )
                    } else {
                        binding.captionTwo.setTextColor(
                            getColor(
                                R.color.darkest_black
                            )
                        )
                    }
                }

            } else {
                binding.captionTwo.setTextColor(
                    getColor(
                        R.color.darkest_black
                    )
                )
            }
            // captionTwo and the struck actionTextNine show baseCost; tabTitle shows basePrice.
            binding.captionTwo.text =
                MarketConstants.formatPriceWithSymbol(baseCost)
            binding.tabTitle.text =
                MarketConstants.formatPriceWithSymbol(basePrice)
            binding.actionTextNine.paintFlags = binding.actionTextNine.paintFlags or STRIKE_THRU_TEXT_FLAG
            binding.actionTextNine.text =
                MarketConstants.formatPriceWithSymbol(baseCost)

            // Profit from getSavings with the bundle's prices; a positive value together with a
            // seller strikethrough shows the savings row.
            val itemSalePrice =
                ProductItemUtils.getSavings(
                    itemList,
                    variantIndex,
                    baseCost,
                    basePrice
                )

            binding.actionLabelTwo.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            binding.actionLabelThree.visibility = View.VISIBLE
            binding.actionLabelTwo.text =
                getString(R.string.pdp_profit_title)
            binding.actionLabelThree.text =
                MarketConstants.formatPriceWithSymbol(itemSalePrice.toDouble())
            updatePriceLayout(
                itemSalePrice,
                AppUtils2.hasStrikethroughForSellers(itemList.sellers)
            )
            showL3Pricing(
                itemList.sellers
            )
            bindProductSpecs(itemList)
        }

        // Rebuilt on every bind with the labels for this variant; the activity receives its unit,
        // case and variant callbacks.
        imageHelper = QuantityAdapter(
            this,
            ProductItemUtils.getQuantityLabels(
                this,
                itemList,
                variantIndex
            ),
            itemList,
            this,
            cartDetails,
            variantIndex,
            this, userState, baseCost, basePrice
        )
        // Item prefetch is off for this list, and any exception while attaching is swallowed,
        // leaving the list as it was.
        try {
            binding.listOne.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            (binding.listOne.layoutManager as LinearLayoutManager).isItemPrefetchEnabled = false
            binding.listOne.adapter = imageHelper
        } catch (e: Exception) {

        }
        // The button is redrawn after the pickers, before the stock layout may change its text.
        updateAddToCartButton()

        if (currentItem?.__typename.equals("ConfigurableProduct", false)) {
            val currentSellers =
                currentItem?.variants?.get(variantIndex)?.product?.sellers?.get(0)?.sellerTierPrice
            val variant = ProductItemUtils.getVariantList(currentItem!!)[variantIndex]
            // sellers?.get(0) above throws on an empty sellers array. The list shows when the
            // variant has tiers or the first seller has tier prices, and currentSellers!! throws
            // when only the variant's tiers exist.
            if (variant.product.price_tiers.size > 0 || (currentSellers?.size ?: 0) > 0) {
                binding.bottomRecycler.visibility = View.VISIBLE
                // Without cartDetails the adapter is null, and the list stays visible but empty.
                priceFormatter = currentItem?.let { items ->
                    cartDetails?.let {
                        TierPricesAdapter(
                            this,
                            items,
                            variantIndex,
                            it,
                            ProductItemUtils.getVariantList(items)[variantIndex].product.price_tiers,
                            quantity.toString(),
                            currentSellers!!
                        )
                    }
                }
                binding.bottomRecycler.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.bottomRecycler.adapter = priceFormatter
            } else {
                binding.bottomRecycler.visibility = View.GONE
            }
        } else {
            // A simple product needs sellers, then either product tiers or first-seller tier
            // prices.
            if (currentItem?.sellers.isNullOrEmpty()) {
                binding.bottomRecycler.visibility = View.GONE
            } else {
                if (!currentItem?.price_tiers.isNullOrEmpty() || (!currentItem?.sellers.isNullOrEmpty() && !currentItem?.sellers?.get(
                        0
                    )?.sellerTierPrice.isNullOrEmpty())
                ) {
                    if ((currentItem?.price_tiers?.size
                            ?: 0) > 0 || ((currentItem?.sellers?.get(
                            0
                        )?.sellerTierPrice?.size
                            ?: 0) > 0)
                    ) {
                        currentItem?.sellers?.get(0)?.sellerTierPrice
                        binding.bottomRecycler.visibility = View.VISIBLE
                        priceFormatter = currentItem?.let { items ->
                            cartDetails?.let {
                                TierPricesAdapter(
                                    this,
                                    items,
                                    variantIndex,
                                    it,
                                    items.price_tiers,
                                    quantity.toString(),
                                    currentItem?.sellers?.get(0)?.sellerTierPrice!!
                                )
                            }
                        }
                        binding.bottomRecycler.layoutManager =
                            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                        binding.bottomRecycler.adapter = priceFormatter
                    } else {
                        binding.bottomRecycler.visibility = View.GONE
                    }
                } else {
                    binding.bottomRecycler.visibility = View.GONE
                }

            }
        }

        if (currentItem?.__typename.equals("ConfigurableProduct", false)) {
            // Fills the list with the item's variants in sorted order
            val sortedVariants: ArrayList<Variants> = arrayListOf()
            sortedVariants.addAll(currentItem!!.variants)
            val variant =
                sortedVariants[variantIndex]
            // Offers with an empty description are dropped. A configurable variant's list shows
            // whenever it has any offers; a simple product's list shows only when some remain
            // after the drop.
            if (!variant.product.offers.isNullOrEmpty()) {
                val offerList = variant.product.offers?.filterNot { it.desc.isNullOrEmpty() }
                binding.topRecycler.visibility = View.VISIBLE
                offersAdapter = currentItem?.let {
                    OffersAdapter(
                        this,
                        it,
                        offerList!!.toTypedArray(),
                        quantity.toString()
                    )
                }
                binding.topRecycler.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.topRecycler.adapter = offersAdapter
            } else {
                binding.topRecycler.visibility = View.GONE
            }
        } else {
            if (!currentItem?.offers.isNullOrEmpty()) {
                val offerList = currentItem?.offers?.filterNot { it.desc.isNullOrEmpty() }
                if (!offerList.isNullOrEmpty()) {
                    binding.topRecycler.visibility = View.VISIBLE
                    offersAdapter = currentItem?.let {
                        OffersAdapter(
                            this,
                            it,
                            offerList.toTypedArray(),
                            quantity.toString()
                        )
                    }
                    binding.topRecycler.layoutManager =
                        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    binding.topRecycler.adapter = offersAdapter
                } else {
                    binding.topRecycler.visibility = View.GONE
                }
            } else {
                binding.topRecycler.visibility = View.GONE
            }
        }

        // Order matters: the max label runs after the limited-stock label, so when both apply the
        // max label wins here, the reverse of refreshQuantityViews. applyStockState then sets the
        // final layout.
        updateLimitedStockLabel()
        updateMaxQtyLabel()
        applyStockState()

        // cartItemId follows the selectedSku set during this bind.
        cartItemId = ProductItemUtils.getCartItemId(cartDetails, selectedSku)
    }

    /**
     * Stores the chosen units before refreshing, because the quantity views read baseQuantity.
     */
    override fun onUnitChanged(unit: Int) {
        // The picked units replace baseQuantity before quantity is recomputed as baseQuantity +
        // maxQuantity.
        this.baseQuantity = unit
        refreshQuantityViews()
        showMinimumOrder(unitIndex)
    }

    /**
     * Units from cases. Example: 12 per case and 3 cases give 36, which is added to baseQuantity.
     */
    override fun onCaseChanged(caseCount: Int) {
        val itemsPerCase = ProductItemUtils.getItemsPerCase(currentItem, variantIndex)
        maxQuantity = itemsPerCase * caseCount
        refreshQuantityViews()
        showMinimumOrder(caseCount)
    }

    override fun onBackPressed() {
        // As the only activity in its task, back sends the SOFT_LAUNCH destination to the
        // navigation observer before closing; otherwise the normal back handling runs.
        if (isTaskRoot) {
            val productCardViewModel = viewModel
            productCardViewModel.sendEvent(
                productCardViewModel.navigationEvent,
                ProductCardCoordinatorDestinations.SOFT_LAUNCH
            )
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Created lazily by the activity's viewModels delegate with factory.
     */
    private val productCardViewModel: ProductCardViewModelNEWUX by viewModels { factory }

    @JvmName("productCardViewModel")
    fun getViewModel(): ProductCardViewModelNEWUX = productCardViewModel

    override fun onDestroy() {
        super.onDestroy()
        alertDialog?.dismiss()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent's product is the one loaded; the observers and listeners stay those
        // registered at creation.
        setIntent(intent)
        // The new extras replace intentBundle before setupScreen reads it.
        intent.extras?.let { intentBundle = it }
        // Cleared so that no stock analytic fires before the new product arrives.
        isLoading = false
        setupScreen()
    }

    override fun onVariantSelected(position: Int) {
        // The new index is stored first because bindConfigurableProduct, isProductInCart and
        // bindItems all read it. Quantity is kept only when the new variant is in the cart and
        // reset to 0 otherwise; bindItems runs bindConfigurableProduct again as part of its work.
        variantIndex = position
        currentItem?.let { item ->
            bindConfigurableProduct(item)
            quantity = if (isProductInCart()) {
                quantity
            } else {
                0
            }
            bindItems(item)
        }

        // The chip adapter gets the new selection and redraws that chip.
        cartHelper?.selectedIndex = variantIndex
        cartHelper?.notifyItemChanged(variantIndex)
    }

    /**
     * Called with (quantity, variant maximum, seller's remaining count). Without the limited-stock
     * rule, a quantity up to the maximum is added for the chosen variant's SKU; under that rule,
     * it must be below the seller count. Other cases show a limit message. Example: maximum 50,
     * seller count 10, limited stock: 8 is added, and 12 leads to checkQuantityLimits(12, 10, 50).
     */
    fun updateItemQuantity(
        newQuantity: Int, maxQuantity: Int, minQuantity: Int, items: Items?,
    ) {
        if (newQuantity <= maxQuantity && (!isQuantityValid(items))) {
            getViewModel().addProductsToCart(
                items!!, categoryName,
                ArrayList<Variants>().apply {
                    addAll(items.variants)
                }[variantIndex].product.sku, getString(R.string.units), newQuantity
            )
        } else if (isQuantityValid(items)) {
            if (newQuantity < minQuantity) {
                getViewModel().addProductsToCart(
                    items!!, categoryName,
                    ArrayList<Variants>().apply {
                        addAll(items.variants)
                    }[variantIndex].product.sku, getString(R.string.units), newQuantity
                )
            } else {
                checkQuantityLimits(newQuantity, minQuantity, maxQuantity)
            }
        } else {
            checkQuantityLimits(newQuantity, minQuantity, maxQuantity)
        }
    }

}
