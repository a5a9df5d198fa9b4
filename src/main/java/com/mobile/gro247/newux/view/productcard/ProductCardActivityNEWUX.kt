/*
 * Drives one product detail page. It takes the product from the launch bundle's ProductUIModel or
 * from a deep link, asks the view model for full details and the cart, and binds images, variants,
 * prices, tier prices, offers, stock banners and the add-to-cart button. The quantity adapter's
 * units, cases and shrinks callbacks sum into quantity. With cartDetails, currentItem and
 * selectedVariantIndex, that total forms the state nearly every method reads. onAddToCartClicked
 * checks minimum, multiple, max sale and seller stock limits before the view model adds, changes
 * or removes the cart line. View model events arrive through the top-level observer factories,
 * which setupViews registers once per activity.
 */
package com.mobile.gro247.newux.view.productcard

import app.cart.ui.ProductQuantityAdapter
import app.cart.ui.VariantAdapter
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.viewmodel.product_card.ProductCardViewModelNEWUX
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.ProductCardBinding
import app.navigation.ProductCardDestinationHandler
import app.pdp.promotions.OffersAdapter
import app.pdp.promotions.TierPricesAdapter
import listeners.RecommendationAdapter
import ui.thumbnail.ThumbnailSliderAdapter
import ui.thumbnail.VnThumbnailSliderAdapter
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.utility.NumberFormatUtils
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.UserColdState
import android.content.Intent
import androidx.activity.viewModels
import com.mobile.gro247.model.products.product.Variants
import app.binding.MainScreenBinding2
import kotlin.math.min
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.model.cart.AddToCartSimpleProductResponse
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.model.login.CustomerDetails
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.gro247.utility.getWebpImageUrl
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.isImageOptimizationEnabled
import com.mobile.gro247.utility.visible
import kotlinx.coroutines.Dispatchers
import ui.thumbnail.ProductImageSliderAdapter
import android.view.View.OnClickListener as ItemCallback
import com.mobile.gro247.AppSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MainScreenBinding
import com.mobile.gro247.ViewIds
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.ProductUtils
import com.mobile.gro247.utility.model.ProductUIModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import android.widget.TextView
import com.mobile.gro247.newux.view.zoomingImage.ZoomingImageBottomSheetFragment
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.AppUtils2.setGoneAll
import com.mobile.gro247.utility.AppUtils2.setVisibleAll
import kotlinx.coroutines.delay
import com.mobile.gro247.utility.AppUtils2.createHorizontalLayoutManager
import kotlin.math.roundToInt
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.tabs.TabLayout
import com.mobile.gro247.coordinators.newux.ProductCardCoordinatorDestinations
import com.mobile.gro247.base.TaggedClickListener
import com.mobile.gro247.base.ViewClickDispatcher
import com.mobile.gro247.base.ViewClickDispatcher2
import com.mobile.gro247.newux.view.cart.CartClickListener
import com.mobile.gro247.newux.view.cart.CartClickListenerB
import com.mobile.gro247.newux.view.cart.DispatchingClickListener
import com.mobile.gro247.model.products.product.MainSellerID
import com.mobile.gro247.model.products.product.MainSellerTierPrice
import com.mobile.gro247.model.products.product.Offers
import com.mobile.gro247.model.products.product.PriceTier
import com.mobile.gro247.utility.AppUtils2

class ProductCardActivityNEWUX : BaseHomeScreenNewUx(),
    ThumbnailSliderAdapter.SliderItemListener,
    VariantAdapter.VariantSelectListener,
    ProductQuantityAdapter.QuantityChangeListener,
    ItemActionCallback<Any, HomeScreenEvent>,
    RecommendationAdapter.ItemListener{

    /**
     * Factory for the lazily built viewModel below. It must be assigned before viewModel is first
     * read, because the lazy getter reads it at that moment.
     */
    lateinit var factory: ViewModelFactory

    /**
     * Opens another product card for a tapped alternate product in onItemAction.
     */
    lateinit var navigator: Navigator

    /**
     * Handed to observeWith together with the view model's navigation event in onCreate, so it
     * receives every navigation destination, including the SOFT_LAUNCH posted by onBackPressed.
     */
    lateinit var cartRepository: ProductCardDestinationHandler

    /**
     * Id of the cart line for selectedSku, stored at the end of bindProduct. Removal and quantity
     * changes send it, or an empty string while it is still null.
     */
    private var cartItemId: String? = null
    /**
     * Written by readMarketSpecificData on a background coroutine and passed to the alternate
     * products adapter. That adapter can be built before the labels arrive, and then it receives
     * null.
     */
    var productLabels: ProductLabels? = null

    private lateinit var adapter: VariantAdapter
    /**
     * Position in the configurable product's variants, set by onVariantSelected or by
     * bindProduct's match against AppSettings.appFlavorName. Most price, stock and cart helpers
     * use it as the variant position, even for simple products. The JVM getter is renamed because
     * the property's default getter would clash with the explicit getSelectedVariantIndex()
     * method.
     */
    @get:JvmName("selectedVariantIndexValue")
    var selectedVariantIndex = 0
    /**
     * Rebuilt on every bindProduct call with the current cart and variant position, so it always
     * reflects the last bind.
     */
    private lateinit var detailsAdapter: ProductQuantityAdapter
    /**
     * Total pieces chosen: units plus case pieces plus shrink pieces, recomputed only in
     * updateTotalQuantity. Zero greys out the add button in updateAddToCartSection, and zero or
     * less is never sent to the cart.
     */
    private var quantity = 0
    private var dialogHelper: TierPricesAdapter? = null
    private var offersAdapter: OffersAdapter? = null
    private lateinit var thumbnailAdapter: ThumbnailSliderAdapter
    private lateinit var vnThumbnailAdapter: VnThumbnailSliderAdapter
    var cartDetailsJson : String = ""
    /**
     * Regular and final price taken from the launch bundle. For simple products bindProduct uses
     * them for the shown price and the savings, and passes both to the quantity adapter.
     */
    private var currentPrice : Double = 0.0
    private var discountedPrice : Double = 0.0
    /**
     * Inflated in onCreate before setupViews. Every view update in the class goes through it, so
     * nothing may touch it earlier.
     */
    lateinit var binding : ProductCardBinding

    /**
     * Pieces contributed by cases: items per case times the case count, set in onCasesChanged.
     */
    private var extraQuantity = 0
    /**
     * Pieces contributed by shrinks: items per shrink times the shrink count, set in
     * onShrinksChanged.
     */
    private var bonusQuantity = 0
    private var stepQuantity = 0
    private var itemPosition = 0
    /**
     * When true, the next refreshStockUi sends one out-of-stock analytic and clears the flag.
     * onNewIntent resets it for a newly loaded product.
     */
    private var isWishlisted = false
    /**
     * Set by refreshStockUi: true when ProductItemUtils.isInStock returned true on the last
     * refresh (the notify-me layout), false otherwise.
     */
    var isAddingToCart = false
    private var isInCart = false
    private var isLoading = false
    private var totalPrice : Double = 0.0

    private var sku : String = ""
    private var productName : String = ""
    private var productId : String = ""
    private var parentSku : String = ""
    private var source : String = ""
    private var delayMillis : Long = 750L

    private var alertDialog: AlertDialog? = null
    private var selectedItem: Items? = null
    private var itemsList: List<Items>? = null
    private var cartDetailsResponse: CartDetailsResponse? = null
    private var indexList: ArrayList<Int> = ArrayList()
    private var mediaGalleryList: ArrayList<MediaGallery> = ArrayList()
    override val preferences: Preferences = Preferences(this)
    private var itemsArrayList: ArrayList<Items> = ArrayList()
    /**
     * Passed to the alternate products adapter. updateAdapterCartState scans it to redraw
     * recommendation rows whose SKU matches an added item.
     */
    private var addToCartItems: ArrayList<AddTOCartItems> = ArrayList()

    /**
     * Null until hotProductEvent delivers recommendations. While it is null,
     * updateAdapterCartState returns without doing anything.
     */
    private var alternateAdapter: RecommendationAdapter?=null

    companion object {
        /**
         * Extras of the latest intent, stored by onCreate and onNewIntent and read by setupViews.
         * Because it lives in the companion object, all instances of this activity share one
         * value, and a later launch replaces what an earlier one reads.
         */
        var launchBundle: Bundle? = null
        @JvmStatic
        fun updateEmptyState(context: ProductCardActivityNEWUX, list: List<Items>?) {
            if (list==null || list.isEmpty()){
                context.updateAdapterCartState(true)
            }else{
                context.updateAdapterCartState(false)
            }
        }
    }

    /**
     * Read from the bundle's "homescreenevent" entry. It is forwarded when another product card
     * opens and sent with the click analytics.
     */
    private var homeScreenEvent: HomeScreenEvent = HomeScreenEvent.NO_EVENT_DEFAULT

    /**
     * ViewModelProvider.get and viewModelLazy both look up this class in the activity's
     * ViewModelStore under the default key. Once either has created the instance, the other
     * returns that same object.
     */
    override val viewModel: ProductCardViewModelNEWUX by lazy {
        ViewModelProvider(this, factory).get(
            ProductCardViewModelNEWUX::class.java
        )
    }

    /**
     * Shows a message in the sheet banner and as a long toast, and asks the view model for its
     * delayed dismiss. DismissEventObserver hides the banner when that dismiss arrives. Success
     * texts from onAddToCartSuccess take the same path.
     */
    fun showErrorMessage(message: String) {
        binding.sheetBinding.bannerLayout.visibility = View.VISIBLE
        binding.sheetBinding.bannerMessage.text = message
        viewModel.hideDelayedErrorOrSuccessLayout()
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Latest server cart, set by CartDetailsEventObserver for both cart details and cart info
     * events. While it is null, isInCart returns false and updateAdapterCartState does nothing.
     */
    var cartDetails: CartDetailsResponse? = null
    /**
     * The product on screen. Many methods force-unwrap it, so they may only run after it has been
     * set.
     */
    var currentItem: Items? = null
    /**
     * Decides whether the Update button in the in-cart state is active or greyed out. The Update
     * label and totals are set either way.
     */
    var isUpdateEnabled = false
    /**
     * Variant position used for the cart row total, the base price and the unit price in the
     * savings calculation of updateAddToCartSection. It is a separate value from
     * selectedVariantIndex.
     */
    var selectedConfigPosition = 0

    /**
     * Updates the add-to-cart button and the price, unit and savings labels for the current cart state.
     */
    fun updateAddToCartSection() {
        // Update mode needs a signed-in user whose selected variant or product already has a cart
        // line. Guests and products not in the cart take the add or sign-in branch further down.
        if (userState != UserColdState.GUESTUSER && isInCart()) {
            if (isUpdateEnabled) {
                with(binding) {
                    checkoutButton.isEnabled = true
                    emptyStateLayout.isEnabled = true
                    emptyStateLayout.isFocusable = true
                    emptyStateLayout.setBackgroundResource(R.drawable.layout_update_cart)
                    checkoutButton.isEnabled = true
                    if ("viup".equals("tr", ignoreCase = true)) {
                        checkoutButton.setTextAppearance(R.style.review_order_dark_blue_btn)
                        checkoutButton.setTextColor(getColor(R.color.new_white))
                    } else {
                        checkoutButton.setTextColor(getColor(R.color.white))
                    }
                    checkoutButton.setCompoundDrawablesWithIntrinsicBounds(
                        resources?.let {
                            ResourcesCompat.getDrawable(
                                it, R.drawable.ic_ux_shopping_cart_white, null
                            )
                        }, null, null, null
                    )
                }
            } else {
                with(binding) {
                    checkoutButton.isEnabled = false
                    emptyStateLayout.isEnabled = false
                    emptyStateLayout.isFocusable = false
                    emptyStateLayout.setBackgroundResource(R.drawable.layout_add_to_cart_greyed_out)
                    checkoutButton.setTextColor(getColor(R.color.ux_add_to_cart_grey_text))
                    checkoutButton.setCompoundDrawablesWithIntrinsicBounds(
                        resources?.let {
                            ResourcesCompat.getDrawable(
                                it, R.drawable.ic_ux_shopping_cart_grey, null
                            )
                        }, null, null, null
                    )
                }
            }
            binding.checkoutButton.text = getString(R.string.update)
            binding.emptyStateLayout.contentDescription = getString(R.string.accessibility_update_button)
            binding.productTotalTitle.visibility = View.VISIBLE
            // isInCart() is true only when cartDetails is set, so the unwrap holds here. The cart
            // line itself is found by selectedSku through findCartItem.
            val cartItem: CartItems? = cartDetails!!.let {
                findCartItem()
            }
            cartItem?.let { cartItem ->
                val calculatedProductTotal =
                    NumberFormatUtils.floorToCents(cartItem.prices!!.row_total_including_tax!!.value!!)
                val regularPriceTotal =
                    NumberFormatUtils.floorToCents(cartItem.product?.price_range?.minimum_price?.regular_price?.value?.times(
                        (cartItem.quantity!!)
                    )!!
                    )
                // Both sides pass through NumberFormatUtils.floorToCents before comparing. A row
                // total at or above the regular price times the cart quantity means no direct
                // discount, so a struck-through total appears only through tier pricing. A row
                // below it always shows the discounted label.
                if (calculatedProductTotal >= regularPriceTotal) {
                    if (!cartItem.product!!.price_tiers.isNullOrEmpty()) {
                        /**
                         * The discounted label shown only for quantity criteria > 1
                         * */
                        val validPriceTiers = cartItem.product!!.price_tiers?.filter { tierPrice ->
                            tierPrice.quantity > 1
                        }
                        // Only tiers for more than one piece make the tier case apply. The cart
                        // quantity is then compared with the smallest quantity over all tiers.
                        // With tiers at 5 and 10, a quantity of 3 shows the plain price, while 6
                        // shows the regular total 6 × regular unit price struck through.
                        if (!validPriceTiers.isNullOrEmpty()) {
                            if (cartItem.quantity!! < cartItem.product!!.price_tiers!!.minOf { it.quantity }) {
                                binding.productTotal.setTextColor(getColor(R.color.darkest_black))
                                binding.productTotalStriked.visibility = View.GONE
                                binding.productTotal.contentDescription = getString(R.string.product_price_is) + binding.productTotal.text
                            } else{
                                binding.productTotal.setTextColor(getColor(R.color.darkest_black))
                                binding.productTotal.contentDescription = getString(R.string.discounted_price_is) + binding.productTotal.text
                                binding.productTotalStriked.visibility = View.VISIBLE
                                // OR-ing the flag adds the strike-through while keeping the view's
                                // other paint flags.
                                binding.productTotalStriked.paintFlags =
                                    binding.productTotalStriked.paintFlags or STRIKE_THRU_TEXT_FLAG
                                binding.productTotalStriked.text =
                                    MarketConstants.formatPriceWithSymbol(
                                        cartItem.product?.price_range?.minimum_price?.regular_price?.value?.times(
                                            (cartItem.quantity!!)
                                        )!!
                                    ) + " "
                                binding.productTotalStriked.contentDescription = getString(R.string.original_price_is) + binding.productTotalStriked.text
                            }
                        } else {
                            binding.productTotal.setTextColor(getColor(R.color.darkest_black))
                            binding.productTotalStriked.visibility = View.GONE
                            binding.productTotal.contentDescription = getString(R.string.product_price_is) + binding.productTotal.text
                        }

                    } else {
                        binding.productTotal.setTextColor(getColor(R.color.darkest_black))
                        binding.productTotalStriked.visibility = View.GONE
                        binding.productTotal.contentDescription = getString(R.string.product_price_is) + binding.productTotal.text
                    }
                } else{
                    binding.productTotal.setTextColor(getColor(R.color.darkest_black))
                    binding.productTotal.contentDescription = getString(R.string.discounted_price_is) + binding.productTotal.text
                    // With the row discounted, the strike-through is dropped only when the
                    // product's regular and final unit prices are equal. Otherwise the regular
                    // unit price times the cart quantity is shown crossed out.
                    if (cartItem.product?.price_range?.minimum_price?.regular_price?.value ==
                        cartItem.product?.price_range?.minimum_price?.final_price?.value
                    ) {
                        binding.productTotalStriked.setGone()
                    } else {
                        binding.productTotalStriked.visibility = View.VISIBLE
                        binding.productTotalStriked.paintFlags =
                            binding.productTotalStriked.paintFlags or STRIKE_THRU_TEXT_FLAG
                        binding.productTotalStriked.text =
                            MarketConstants.formatPriceWithSymbol(
                                cartItem.product?.price_range?.minimum_price?.regular_price?.value?.times(
                                    (cartItem.quantity!!)
                                )!!
                            ) + " "
                        binding.productTotalStriked.contentDescription =
                            getString(R.string.original_price_is) + binding.productTotalStriked.text
                    }
                }

                // Unit price for the savings label: the first seller's regular price including tax
                // when it is set and not 0.0, otherwise the product's minimum regular price.
                val finalPrice =
                    currentItem?.sellers.isNullOrEmpty().let {
                        if (it) {
                            currentItem?.price_range?.minimum_price?.regular_price!!.value
                        } else {
                            if (currentItem?.sellers?.get(0)?.sellerRegularPriceInclTax != null && currentItem?.sellers?.get(
                                    0
                                )?.sellerRegularPriceInclTax != 0.0
                            )
                                currentItem?.sellers?.get(0)?.sellerRegularPriceInclTax!!
                            else
                                currentItem?.price_range?.minimum_price?.regular_price!!.value
                        }
                    }
                        .toFloat().toDouble()
                // Savings equal cart quantity times that unit price minus the row total including
                // tax. For example, 4 × 12.50 = 50.00 against a row of 46.00 shows a saving of
                // 4.00. Zero or negative savings hide the label.
                val totalProductPrice = cartItem.quantity!!.times(finalPrice)
                val lineProductPrice = cartItem.prices!!.row_total_including_tax!!.value!!
                val totalProductSaved = totalProductPrice - lineProductPrice

                if (totalProductSaved > 0 && !"viup".equals(
                        "ph",
                        ignoreCase = true
                    )
                ) {
                    binding.earningMargin.visibility = View.VISIBLE
                    binding.earningMargin.text =
                        getString(R.string.pdp_saving_text) + " " + MarketConstants.formatPriceWithSymbol(
                            totalProductSaved
                        )
                } else {
                    binding.earningMargin.visibility = View.GONE
                }
            }
            // The total text is rebuilt from getCartRowTotal for selectedConfigPosition, which
            // replaces whatever text the branches above produced.
            binding.productTotal.isVisible = true
            binding.productTotalUnits.isVisible = true
            val cartItemForLabel = findCartItem()
            binding.productTotal.text = cartDetails?.let { details ->
                currentItem?.let {
                    MarketConstants.formatPriceWithSymbol(
                        ProductItemUtils.helper.getCartRowTotal(
                            cartDetails = details,
                            productItems = it,
                            positionOfSelectedVariant = selectedConfigPosition
                        )
                    )
                }.toString()
            }
            // The "units added" label changes only when a cart line for selectedSku exists, and it
            // shows that line's quantity as a whole number.
            if (cartItemForLabel != null) {
                binding.productTotalUnits.text =
                    getString(R.string.total_units_added, cartItemForLabel.quantity?.toInt())
            }
            // Base unit regular price for comparison with the row total: for a configurable
            // product, the variant at selectedConfigPosition; otherwise the product's own price.
            val basePrice =
                if (currentItem?.__typename.equals("ConfigurableProduct", ignoreCase = true)) {
                    PDPNavigatorUtils.getRegularPriceWithVariant(
                        ProductItemUtils.helper.getVariantList(currentItem!!)[selectedConfigPosition]
                    )
                } else
                    PDPNavigatorUtils.getRegularPrice(currentItem!!)
            val rowPrice = currentItem?.let {
                ProductItemUtils.helper.getCartRowTotal(
                    cartDetails = cartDetails!!,
                    productItems = it,
                    positionOfSelectedVariant = selectedConfigPosition
                )
            }
            // This comparison runs last, so it sets the final strike-through text. Its multiplier
            // is the page's chosen quantity: a base of 10.00 and quantity 3 give a struck 30.00.
            // The else branch sets text and flags but not visibility, which stays as the earlier
            // branches left it.
            if (basePrice == rowPrice) {//either no discount is applied
                binding.productTotalStriked.setGone()
            } else {
                binding.productTotalStriked.paintFlags =
                    binding.productTotalStriked.paintFlags or STRIKE_THRU_TEXT_FLAG
                binding.productTotalStriked.text =
                    MarketConstants.formatPriceWithSymbol(basePrice * (quantity)) + " "
                binding.productTotalStriked.contentDescription =
                    getString(R.string.original_price_is) + binding.productTotalStriked.text
            }
        } else {
            // Nothing chosen yet: the button is disabled and greyed out, guests see the sign-in
            // label instead of add-to-cart, and every total, unit, saving and strike-through view
            // is hidden.
            if (quantity == 0) {
                with(binding) {
                    checkoutButton.isEnabled = false
                    emptyStateLayout.isEnabled = false
                    emptyStateLayout.isFocusable = false
                    emptyStateLayout.setBackgroundResource(R.drawable.layout_add_to_cart_greyed_out)
                    checkoutButton.setTextColor(getColor(R.color.ux_add_to_cart_grey_text))
                    if (userState != UserColdState.GUESTUSER) {
                        checkoutButton.text = getString(R.string.text_addToCart)
                        emptyStateLayout.contentDescription =
                            getString(R.string.accessibility_add_to_cart_button)
                    } else {
                        checkoutButton.text = getString(R.string.sign_in_to_buy)
                        emptyStateLayout.contentDescription =
                            getString(R.string.accessibility_sign_in_to_buy_button)
                    }
                    productTotal.visibility = View.GONE
                    productTotalUnits.visibility = View.GONE
                    earningMargin.visibility = View.GONE
                    productTotalStriked.visibility = View.GONE
                    productTotalTitle.visibility = View.GONE
                }
            } else if (quantity > 0 && !isInCart()) {
                with(binding) {
                    checkoutButton.isEnabled = true
                    emptyStateLayout.isEnabled = true
                    emptyStateLayout.isFocusable = true
                    emptyStateLayout.setBackgroundResource(R.drawable.layout_update_cart)
                    if (userState != UserColdState.GUESTUSER) {
                        checkoutButton.text = getString(R.string.text_addToCart)
                        emptyStateLayout.contentDescription =
                            getString(R.string.accessibility_add_to_cart_button)
                    } else {
                        checkoutButton.text = getString(R.string.sign_in_to_buy)
                        emptyStateLayout.contentDescription =
                            getString(R.string.accessibility_sign_in_to_buy_button)
                    }
                    if ("viup".equals("tr", ignoreCase = true)) {
                        checkoutButton.setTextAppearance(R.style.review_order_dark_blue_btn)
                        checkoutButton.setTextColor(getColor(R.color.new_white))
                    } else {
                        checkoutButton.setTextColor(getColor(R.color.white))
                    }
                    checkoutButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_ux_shopping_cart_white, 0, 0, 0
                    )
                }
            }
            else {
                // Reached for a negative quantity, or for a guest whose product still matches a
                // cart line. The button looks the same as in the add case above.
                with(binding) {
                    checkoutButton.isEnabled = true
                    emptyStateLayout.isEnabled = true
                    emptyStateLayout.isFocusable = true
                    emptyStateLayout.setBackgroundResource(R.drawable.layout_update_cart)
                    if (userState != UserColdState.GUESTUSER) {
                        checkoutButton.text = getString(R.string.text_addToCart)
                        emptyStateLayout.contentDescription =
                            getString(R.string.accessibility_add_to_cart_button)
                    } else {
                        checkoutButton.text = getString(R.string.sign_in_to_buy)
                        emptyStateLayout.contentDescription =
                            getString(R.string.accessibility_sign_in_to_buy_button)
                    }
                    if ("viup".equals("tr", ignoreCase = true)) {
                        checkoutButton.setTextColor(getColor(R.color.new_white))
                    } else {
                        checkoutButton.setTextColor(getColor(R.color.white))
                    }
                    checkoutButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_ux_shopping_cart_white, 0, 0, 0
                    )
                }
            }
        }
        if("viup".equals("tr", ignoreCase = true) ||
            "viup".equals("th", ignoreCase = true)) {
           if(userState != UserColdState.GUESTUSER && quantity > 0){
               binding.productTotalView.setVisible()
               binding.productTotalTitle.setVisible();
               binding.productTotal.setVisible();
               binding.productTotalUnits.setVisible();
               binding.productTotal.text = currentItem?.let {
                   val finalPrice =
                       if (it.__typename.equals("ConfigurableProduct")) {
                           (it.variants[selectedConfigPosition].product.price_range.minimum_price.final_price.value)
                       } else {
                           (it.price_range.minimum_price.final_price.value)
                       }
                   val totalPrice = finalPrice.times((quantity))
                   MarketConstants.formatPriceWithSymbol(totalPrice)
               }
               binding.productTotalUnits.text = getString(R.string.total_units_added, quantity)
               val finalPrice =
                   currentItem?.sellers.isNullOrEmpty().let {
                       if (it) {
                           currentItem?.price_range?.minimum_price?.regular_price!!.value
                       } else {
                           if (currentItem?.sellers?.get(0)?.sellerRegularPriceInclTax != null && currentItem?.sellers?.get(
                                   0
                               )?.sellerRegularPriceInclTax != 0.0
                           )
                               currentItem?.sellers?.get(0)?.sellerRegularPriceInclTax!!
                           else
                               currentItem?.price_range?.minimum_price?.regular_price!!.value
                       }
                   }
                       .toFloat()
               val actualPrice =
                   currentItem!!.let {
                       if (it.__typename.equals("ConfigurableProduct")) {
                           (it.variants[selectedConfigPosition].product.price_range.minimum_price.final_price.value)
                       }
                       else (it.price_range.minimum_price.final_price.value)
                   }
               val difference = (finalPrice.times((quantity)) - actualPrice.times((quantity)))
               if (difference > 0) {
                   binding.earningMargin.setVisible();
                   binding.earningMargin.text =
                       getString(R.string.pdp_saving_text) + " " + MarketConstants.formatPriceWithSymbol(difference)
               }
               else {
                   binding.earningMargin.setGone();
               }
           }
           else{
               binding.productTotalView.setGone()
           }
        }
    }

    /**
     * Kept when the selected variant is already in the cart, and reset to 0 otherwise, in
     * onVariantSelected.
     */
    var productQty: Int = 0
    /**
     * Dismissed in onDestroy if one is showing.
     */
    var dialog: AlertDialog? = null
    /**
     * Sent as the seller SKU with every variant add in onQuantityChanged.
     */
    var sellerSku: String = ""
    val viewModelLazy: Lazy<ProductCardViewModelNEWUX> = viewModels<ProductCardViewModelNEWUX>()
    /**
     * Separate Preferences instance that holds the "update cart info" flags set in
     * onAddToCartClicked and consumed in onResume.
     */
    val preferences24: Preferences = Preferences(this)

    /**
     * The order matters. The binding must exist before setupViews reads its views, and
     * launchBundle must be stored before setupViews reads the product out of it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProductCardBinding.inflate(layoutInflater)
        addView(binding.root)
        intent.extras?.let { launchBundle = it }
        observeWith(viewModel.navigationEvent, cartRepository)
        setupViews()
    }

    /**
     * A partly registered user who tries to buy: the customer's details open the registration status
     * (through the page's customer details observer, registered once; the event can be collected
     * only once).
     */
    private fun observeRegistrationStatus() {
        awaitingRegistrationStatus = true
    }

    /**
     * While true, every customer details event opens the registration status page instead of
     * reaching handleCustomerDetails. This class never clears it.
     */
    var awaitingRegistrationStatus = false

    /**
     * Dismisses the dialog, if any, so it is not left attached to a destroyed window.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog.let { it?.dismiss() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent's product is the one loaded; the observers and listeners stay those
        // registered at creation.
        setIntent(intent)
        intent.extras?.let { launchBundle = it }
        // Cleared so refreshStockUi sends no out-of-stock analytic for the newly loaded product
        // until the flag is set again.
        isWishlisted = false
        setupViews()
    }

    /**
     * Consumes the product-card flag that onAddToCartClicked raises. When the flag is set, the
     * toolbar badge shows for a stored count other than "0" or empty and hides otherwise. The flag
     * is then cleared, so the badge is re-read once per cart change.
     */
    override fun onResume() {
        super.onResume()
        val toUpdateCartInfo = preferences24.toUpdateProductCartInfo!!
        if (toUpdateCartInfo) {
            preferences24.cartItemsCount.let {
                it?.takeIf { it != "0" && it.isNotEmpty() }?.let {
                    baseBinding.cartBadge.visibility = View.VISIBLE
                } ?: run {
                    baseBinding.cartBadge.visibility = View.GONE
                }
            }
            preferences24.saveToUpdateProductCartInfo(false)
        }
    }

    /**
     * Rebinds the page for the chosen variant. setupConfigSlider refreshes the name, SKU, images
     * and prices, and bindProduct rebuilds the quantity, tier, offer and stock views. The variant
     * adapter then redraws the chosen row as selected.
     */
    override fun onVariantSelected(index: Int) {
        selectedVariantIndex = index
        currentItem?.let {
            setupConfigSlider(it)
            /**
             * Keep the quantity if the product is in cart, otherwise reset it
             */
            if (this.isInCart()) {
                productQty = productQty
            } else {
                productQty = 0
            }
            bindProduct(it)
        }
        adapter?.selectedIndex = selectedVariantIndex
        adapter?.notifyItemChanged(selectedVariantIndex)
    }

    /**
     * Callers in onAddToCartClicked pass the max sale quantity as stockQty and the seller's
     * remaining count as backOrder. A new line is added when qty does not exceed stockQty. An
     * existing line is re-sent only while qty stays below backOrder. With max sale 50 and 20 left,
     * 30 is added as a new line; in the cart, 15 is sent and 25 shows the quantity error.
     */
    fun onQuantityChanged(qty: Int, stockQty: Int, backOrder: Int, items: Items?) {
        /**
         * if the qty to update is less than or equal to the stock quantity
         * and if the product is not in cart yet update to cart
         */
        if (qty <= stockQty.or(0) && !isInCart()) {
            val values = mutableListOf<String>()
            val displayUnit = mutableListOf<String>()
            val optionLabel = mutableListOf<String>()
            val stores = mutableListOf<String>()
            val prices = mutableListOf<String>()
            val variantList = mutableListOf<Variants?>()
            // items must be non-null and have a variant at selectedVariantIndex. The SKU sent is
            // that variant's product SKU, not the parent's.
            items!!.variants?.let { variantList.addAll(it) }

            val variant = variantList[selectedVariantIndex]
            val sku = variant?.product!!.sku
            val units = getString(R.string.units)
            getViewModel()
            getViewModel().addProductsToCart(
                items,
                sellerSku,
                sku,
                units,
                qty
            )
            // Runs as soon as the request is issued. The success banner and the delayed finish do
            // not wait for the add-to-cart event.
            onAddToCartSuccess(qty)
        } else if (isInCart()) {
            // update the quantity or remove do not allow after certain limit

            if (qty < backOrder) {
                val values = mutableListOf<String>()
                val displayUnit = mutableListOf<String>()
                val optionLabel = mutableListOf<String>()
                val stores = mutableListOf<String>()
                val prices = mutableListOf<String>()
                val variantList = mutableListOf<Variants?>()
                items!!.variants?.let { variantList.addAll(it) }

                val sku = variantList[selectedVariantIndex]!!.product!!.sku
                val units = getString(R.string.units)
                getViewModel()
                getViewModel().addProductsToCart(
                    items,
                    sellerSku,
                    sku,
                    units,
                    qty
                )
                onAddToCartSuccess(qty)
            } else {
                showOrderQuantityError(qty, backOrder, stockQty)
            }
        } else {
            showOrderQuantityError(qty, backOrder, stockQty)
        }
    }

    /**
     * Adds a simple product under its own SKU when qty is within getMaxQuantity and no cart line
     * exists. Anything else is passed to onQuantityChanged for the in-cart change or the error.
     * With max sale 50, 20 left and seller stock 30, the limit is 20, so 12 is added.
     */
    fun onAddCases(qty: Int, stockQty: Int, backOrder: Int, items: Items) {
        if (qty <= getMaxQuantity(stockQty, backOrder) && !isInCart()) {
            val sku = items.sku
            getString(R.string.cases)
            getViewModel().addSimpleProductsToCart(
                items,
                sku,
                qty
            )
            onAddToCartSuccess(qty)
        } else {
            onQuantityChanged(qty, stockQty, backOrder, items)
        }
    }

    /**
     * Returns the smallest of stockQty, backOrder when it is positive, and the seller's stock for
     * the selected variant. For example, (40, 25) with seller stock 30 gives 25, and (40, 0) with
     * seller stock 30 gives 30.
     */
    fun getMaxQuantity(stockQty: Int, backOrder: Int): Int {
        val sellerMaxQty =
            ProductItemUtils.helper.getSellerStockQty(currentItem!!, selectedVariantIndex)
        return if (backOrder > 0) {
            min(min(stockQty, backOrder), sellerMaxQty)
        } else {
            min(stockQty, sellerMaxQty)
        }
    }

    /**
     * Renamed for the JVM because the viewModel property's getter already compiles to
     * getViewModel(). The function returns viewModelLazy's instance, which is the same object as
     * viewModel once either has been created.
     */
    @JvmName("productCardViewModel")
    fun getViewModel(): ProductCardViewModelNEWUX = viewModelLazy.value

    /**
     * Thumbnail strip adapter for the first image layout in setupConfigSlider and bindProduct. The
     * click handler reads it back to redraw the strip after changing the selection.
     */
    var addToCartRequest: ThumbnailSliderAdapter? = null
    /**
     * Thumbnail strip adapter for the image optimization layout, used in the same way as
     * addToCartRequest.
     */
    var compactThumbnailAdapter: VnThumbnailSliderAdapter? = null

    /**
     * Prices handed to ProductItemUtils.getSavings for configurable products in setupConfigSlider.
     */
    var originalStandardPrice: Double = 0.0
    var finalPriceAfterDiscount: Double = 0.0

    /**
     * Taken from the bundle's priceMarginPercentage and shown with two decimals and a percent
     * sign, so 12.5 displays as 12.50%.
     */
    var averageRating = 0.0

    /**
     * SKU of the shown product or selected variant. findCartItem and the cartItemId lookup match
     * cart lines against it, so it must be updated before either runs.
     */
    var selectedSku = ""

    /**
     * Images for the pager and the thumbnails. Each bind clears and refills this list in place, so
     * adapters and slider callbacks that hold it see the same entries, and thumbnail taps find
     * their page by index in it.
     */
    var mediaGalleries = ArrayList<MediaGallery>()

    // Shows the minimum order hint when more than one piece per order is required.
    fun updateMinimumOrderView(quantity: Int) {
        // attributesItem must be non-null and non-empty. For example, a minimum of 6 keeps the
        // hint visible even at quantity 12, while 0 or 1 hides it.
        val minPiecePerOrder = currentItem?.attributesItem!![0].min_piece_per_order
        binding.tvMinimumOrder.text =
            getString(com.gro247.mobileapp.vn.R.string.minimum_order).format(minPiecePerOrder)
        if (minPiecePerOrder > 1) {
            binding.minimumOrderLayout.visibility = View.VISIBLE
        } else if (minPiecePerOrder != 0 && minPiecePerOrder != 1) {
            if (quantity < minPiecePerOrder) {
                binding.minimumOrderLayout.visibility = View.VISIBLE
            } else {
                binding.minimumOrderLayout.visibility = View.GONE
            }
        } else {
            binding.minimumOrderLayout.visibility = View.GONE
        }
    }

/**
 * Binds a configurable product's selected variant: SKU, name, images, discount badge, savings and
 * prices. The variants are copied into a list indexed by selectedVariantIndex, so the index must
 * lie inside items.variants. Items of any other type leave the views unchanged.
 */
fun setupConfigSlider(items: Items) {
    createAddToCartCallback(items)
        val item: List<Any> = ArrayList()

        (item as ArrayList<Any>).addAll(items.variants)
        if (items.__typename.equals("ConfigurableProduct", ignoreCase = true)) {
            val accessibilityDelegate = HeadingAccessibilityDelegate()
            binding.apply {
                skuText.text = getString(com.gro247.mobileapp.vn.R.string.SKU) + " " +
                    (item[selectedVariantIndex] as Variants).product.sku
                productNameText.text = (item[selectedVariantIndex] as Variants).product.name
                productNameText.apply {
                    contentDescription = (item[selectedVariantIndex] as Variants).product.name
                    ViewCompat.setAccessibilityDelegate(
                        this,
                        accessibilityDelegate
                    )
                }
                // Following the variant's SKU means cart lookups such as findCartItem and the cart
                // line id match this variant's line.
                selectedSku = (item[selectedVariantIndex] as Variants).product.sku
                val isThMarket =
                    "viup".equals("th", ignoreCase = true)
                if (isThMarket) {
                    binding.uxProductCardImage.gone()
                    binding.sliderViewPager.visible()
                    binding.rvThumbnail.visible()
                    binding.tlIndicator.visible()
                    mediaGalleries.clear()
                    // A null or empty product-level gallery falls back to a single entry built
                    // from the variant's image URL, or the literal "https" when there is none.
                    // Otherwise the variant's own gallery is used and must be non-null.
                    if (currentItem?.media_gallery.isNullOrEmpty()) {
                        mediaGalleries.add(
                            MediaGallery(
                                (item[selectedVariantIndex] as Variants?)?.product?.image?.url ?: "https"
                            )
                        )
                    } else {
                        mediaGalleries.addAll(
                            (item[selectedVariantIndex] as Variants?)?.product?.media_gallery!!
                        )
                    }
                    binding.sliderViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                    binding.sliderViewPager.adapter =
                        ProductImageSliderAdapter(mediaGalleries) { mediaGalleries, position ->
                            mediaGalleries.let {
                                if (it.isNotEmpty()) {
                                }
                            }
                        }
                    // Every image page stays alive offscreen, one for each gallery entry.
                    binding.sliderViewPager.offscreenPageLimit = mediaGalleries.size
                    // Attaches the tab indicator to the pager, one tab per page, with no per-tab
                    // setup.
                    TabLayoutMediator(binding.tlIndicator, binding.sliderViewPager) { _, _ -> }.attach()
                    // Tapping a thumbnail marks only that image selected, redraws the strip and
                    // moves the pager to it. With a single image, the tap does nothing.
                    addToCartRequest =
                        ThumbnailSliderAdapter(
                            this@ProductCardActivityNEWUX,
                            mediaGalleries,
                        ) { image ->
                            val position = mediaGalleries.indexOf(image)
                            if (mediaGalleries.size > 1) {
                                for (i in mediaGalleries.indices) {
                                    mediaGalleries[i].isSelected = false
                                }

                                mediaGalleries[position].isSelected = true
                                addToCartRequest?.notifyDataSetChanged()
                                if (binding.sliderViewPager.currentItem != position) {
                                    binding.sliderViewPager.setCurrentItem(position, true)
                                }
                            }
                        }
                    binding.rvThumbnail.layoutManager = LinearLayoutManager(
                        this@ProductCardActivityNEWUX,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    binding.rvThumbnail.adapter = addToCartRequest
                } else if (isImageOptimizationEnabled()) {
                    binding.uxProductCardImage.gone()
                    binding.sliderViewPager.visible()
                    binding.rvThumbnail.visible()
                    binding.tlIndicator.visible()
                    mediaGalleries.clear()
                    if (currentItem?.media_gallery.isNullOrEmpty()) {
                        mediaGalleries.add(
                            MediaGallery(
                                (item[selectedVariantIndex] as Variants?)?.product?.image?.url ?: "https"
                            )
                        )
                    } else {
                        mediaGalleries.addAll(
                            (item[selectedVariantIndex] as Variants?)?.product?.media_gallery!!
                        )
                    }
                    binding.sliderViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                    binding.sliderViewPager.adapter =
                        ProductImageSliderAdapter(mediaGalleries) { mediaGalleries, position ->
                            mediaGalleries.let {
                                if (it.isNotEmpty()) {
                                }
                            }
                        }
                    binding.sliderViewPager.offscreenPageLimit = mediaGalleries.size
                    TabLayoutMediator(binding.tlIndicator, binding.sliderViewPager) { _, _ -> }.attach()
                    compactThumbnailAdapter =
                        VnThumbnailSliderAdapter(
                            applicationContext,
                            mediaGalleries,
                        ) { image ->
                            val position = mediaGalleries.indexOf(image)
                            if (mediaGalleries.size > 1) {
                                for (i in mediaGalleries.indices) {
                                    mediaGalleries[i].isSelected = false
                                }

                                mediaGalleries[position].isSelected = true
                                compactThumbnailAdapter?.notifyDataSetChanged()
                                if (binding.sliderViewPager.currentItem != position) {
                                    binding.sliderViewPager.setCurrentItem(position, true)
                                }
                            }
                        }
                    binding.rvThumbnail.layoutManager = LinearLayoutManager(
                        applicationContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    binding.rvThumbnail.adapter = compactThumbnailAdapter
                } else {
                    binding.uxProductCardImage.visible()
                    binding.sliderViewPager.gone()
                    binding.rvThumbnail.gone()
                    binding.tlIndicator.gone()
                    val imageUrl = (item[selectedVariantIndex] as Variants).product.small_image.url
                    if (imageUrl.isNotEmpty()) {
                        binding.uxProductCardImage.load(getWebpImageUrl(imageUrl)) {

                            placeholder(com.gro247.mobileapp.vn.R.drawable.ic_image_placeholder)
                            error(com.gro247.mobileapp.vn.R.drawable.ic_image_placeholder)

                            if (isImageOptimizationEnabled()) {
                                precision(Precision.EXACT)
                            }

                            scale(Scale.FILL)
                            dispatcher(Dispatchers.IO)
                        }
                    } else {
                        binding.uxProductCardImage.load(com.gro247.mobileapp.vn.R.drawable.ic_image_placeholder)
                    }
                }
                // Discount badge for the variant. The filter keeps sellers sharing the first
                // seller's id and takes the first of them, which is the first seller itself, so
                // its discount is used. The value is rounded, so 12.6 shows as 13%; 0 or less
                // hides the badge.
                val sellers = (item[selectedVariantIndex] as Variants).product.sellers
                if (!sellers.isNullOrEmpty()) {
                    val discountValue = if ("viup".equals(
                            "tr",
                            ignoreCase = true
                        )
                    ) {
                        (item[selectedVariantIndex] as Variants).product.productDiscount?.toDouble()
                            ?: 0.0
                    } else {

                        val list = (item[selectedVariantIndex] as Variants).product.sellers!!
                        val filteredList = list.filter { seller ->
                            seller.sellerId ==
                                (item[selectedVariantIndex] as Variants).product.sellers?.first()!!.sellerId
                        }

                        filteredList[0].sellerDiscount
                    }
                    val percent = discountValue
                    if (percent > 0) {
                        binding.tvSave.visibility = View.VISIBLE
                        binding.tvSave.text = getString(
                            com.gro247.mobileapp.vn.R.string.belvaren_offers,
                            "${Math.round(percent)}",
                            "%"
                        )
                    } else {
                        binding.tvSave.visibility = View.GONE
                    }
                } else {
                    binding.tvSave.visibility = View.GONE
                }

                updatePriceViewTR()
                binding.regularText.text =
                    getString(com.gro247.mobileapp.vn.R.string.pdp_top_price)

                // Savings from getSavings fill the profit price text and then go to
                // updatePriceViews. That call runs after updatePriceViewTR, so savings of 0 or
                // less hide the MRP and regular price views that updatePriceViewTR has just shown.
                val finalStandardProfit =
                    ProductItemUtils.getSavings(
                        items,
                        selectedVariantIndex,
                        originalStandardPrice,
                        finalPriceAfterDiscount
                    )
                binding.discountView.visibility = View.GONE
                binding.discountedProfitPrice.visibility = View.VISIBLE
                binding.profitPriceText.text =
                    getString(com.gro247.mobileapp.vn.R.string.pdp_profit_title)
                binding.discountedProfitPrice.text =
                    MarketConstants.formatPriceWithSymbol(finalStandardProfit.toDouble())
                val loyoto = binding.profitPercent
                val profitPercent =
                    String.format("%.2f", averageRating)
                loyoto.text = "$profitPercent%"

                    updatePriceViews(finalStandardProfit)

                // The current price text shows the variant's regular price from
                // getConfigProductRegularPrice, and the discount text shows its msrp. The final
                // price is only used for the comparison.
                val price =
                    PDPNavigatorUtils.getConfigProductFinalPrice(item as ArrayList<Variants>, selectedVariantIndex)
                val mrp =
                    PDPNavigatorUtils.getConfigProductRegularPrice(
                        item as ArrayList<Variants>,
                        selectedVariantIndex
                    )

                if (mrp > price) {
                    binding.currentPrice.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                } else if (mrp == price) {

                        if (items.price_tiers != null && items.price_tiers!!.isNotEmpty()) {
                        val priceTierList =
                            items.price_tiers?.filter { priceTier -> priceTier.quantity > 1 }
                        if (priceTierList != null && priceTierList.isNotEmpty()) {
                            binding.currentPrice.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                        } else {
                            binding.currentPrice.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                        }
                    } else {
                        binding.currentPrice.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                    }
                } else {
                    binding.currentPrice.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                }
                binding.currentPrice.text = MarketConstants.formatPriceWithSymbol(mrp)
                binding.discountText.text = MarketConstants.formatPriceWithSymbol(item[selectedVariantIndex].product.msrp)

}
        }
}


    /**
     * Passed as the cart count to the stock and allowed-quantity helpers.
     */
    var cartCount = 0

    /** The alternate product tapped, handed to the smart list page. */
    val pendingItemIndexes = ArrayList<Int>()

    private var baseQuantity = 0

    /**
     * Returns the first cart line whose product SKU equals selectedSku. It returns null when there
     * is no cart, no item list or no match, and any exception thrown during the search also yields
     * null.
     */
    fun findCartItem(): CartItems? {
        return try {
            cartDetails?.data?.customerCart?.items?.find {
                it.product?.sku == selectedSku
            }
        } catch (e: Exception) {
            null
        }
    }

    fun createAddToCartCallback(item: Items): ItemCallback = if ("viup" == "th") {
        ItemCallback { }
    } else {
        ItemCallback { }
    }

    /**
     * Analytics position: a configurable product reports its selected variant, while any other
     * type always reports 0.
     */
    fun getSelectedVariantIndex(): Int {
        val productType = currentItem!!.__typename
        return if (productType == "ConfigurableProduct") {
            selectedVariantIndex
        } else {
            0
        }
    }

    /**
     * Id for the notify request: the selected variant's product id for a configurable product,
     * otherwise the product's own id. It is null when any step of the lookup is null.
     */
    fun getProductId(): Int? {
        val productType = currentItem!!.__typename
        return if (productType == "ConfigurableProduct") {
            currentItem?.variants?.get(selectedVariantIndex)?.product?.id
        } else {
            currentItem?.id
        }
    }

    /**
     * Handles the main button. Guests go to login and partly registered users to the registration
     * status check. When isInStock returns true, the product id is sent as a notify request.
     * Otherwise the other screens' cart flags are raised, and the quantity is checked against the
     * minimum, the adjusted multiple, the max sale quantity and the seller's remaining stock
     * before an add, a cart change, a removal or an error message.
     */
    fun onAddToCartClicked() {
        if (userState == UserColdState.GUESTUSER) {
            viewModel.navigateToLogin()
        } else if (userState == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION) {
            // The flag must be set before the details request, so that the customer details
            // observer routes to registration status instead of the normal handler.
            observeRegistrationStatus()
            viewModel.maincheckUserDetails()
        } else if (!ProductItemUtils.helper.isInStock(currentItem!!, cartCount, selectedVariantIndex)) {
            // Each screen's "update cart info" flag is raised before any request is made. onResume
            // here consumes the product-card flag.
            preferences24.saveToUpdateCartInfo(true)
            preferences24.saveToUpdateHomeCartInfo(true)
            preferences24.saveToUpdateProductCartInfo(true)
            preferences24.saveToUpdateNoResultCartInfo(true)
            preferences24.saveToUpdateAlternateCartInfo(true)
            preferences24.saveToUpdateOffersCartInfo(true)
            // A quantity of 0 or less is never sent as an add. An existing line is removed, and
            // otherwise nothing happens.
            if (quantity <= 0) {
                if (isInCart()) {
                    viewModel.removeItemFromCart(cartItemId.orEmpty())
                }
                return
            }
            // Position of the attributes entry read for a simple product's order limits.
            val limitation = 0
            if (currentItem?.__typename != null) {
                if (currentItem?.__typename.equals(
                        "ConfigurableProduct",
                        ignoreCase = false
                    )
                ) {
                    val minLimitQty = ProductItemUtils.helper.getMinimumOrderQty(currentItem, selectedVariantIndex)
                    val maxSaleQty = ProductItemUtils.helper.getMaxSaleQty(currentItem!!, selectedVariantIndex)
                    val sellerStockQty = ProductItemUtils.helper.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex)
                    val multiple_piece_per_order_kg =
                        ProductItemUtils.helper.getMultipleOrderQty(currentItem, selectedVariantIndex)
                    // New line for a configurable product. Exactly the minimum is added. Above it,
                    // a quantity that getAdjustedQuantity returns unchanged is added. A quantity
                    // it would change, within getMaxQuantity and without limited stock, shows the
                    // minimum message. Anything else goes to onQuantityChanged for its stock
                    // check, and a quantity below the minimum shows the minimum message.
                    if (userState == UserColdState.GUESTUSER || !isInCart()) {
                        when {
                            quantity == minLimitQty -> {
                                onQuantityChanged(
                                    quantity,
                                    maxSaleQty,
                                    sellerStockQty,
                                    currentItem!!
                                )
                            }
                            quantity > minLimitQty -> {
                                when {
                                    quantity > minLimitQty && quantity == ProductItemUtils.helper.getAdjustedQuantity(
                                        currentItem,
                                        quantity
                                    ).toInt() -> {
                                        onQuantityChanged(
                                            quantity,
                                            maxSaleQty,
                                            sellerStockQty,
                                            currentItem!!
                                        )
                                    }
                                    quantity <= getMaxQuantity(maxSaleQty, sellerStockQty) && !isQuantityValid(
                                        currentItem!!
                                    ) -> {
                                        val error_message =
                                            String.format(
                                                getString(R.string.pdp_min_qty_alert_message),
                                                minLimitQty
                                            )
                                        showError(error_message)
                                    }

                                    else -> {
                                        onQuantityChanged(
                                            quantity,
                                            maxSaleQty,
                                            sellerStockQty,
                                            currentItem!!
                                        )
                                    }
                                }
                            }
                            else -> {
                                val error_message = String.format(
                                    getString(R.string.pdp_min_qty_alert_message),
                                    minLimitQty
                                )
                                showError(error_message)
                            }
                        }
                    } else {
                        // Existing line, where the first match wins. Zero removes the line. A
                        // quantity below the minimum, or one that getAdjustedQuantity would
                        // change, shows the minimum message. Within maxSaleQty without limited
                        // stock, the line is changed. Under limited stock, it is changed only
                        // while strictly below the seller's count, so with 20 left, 19 is sent and
                        // 20 shows the quantity error.
                        when {
                            quantity == 0 -> {
                                viewModel.removeItemFromCart(cartItemId.orEmpty())
                            }
                            quantity < minLimitQty || quantity != ProductItemUtils.helper.getAdjustedQuantity(
                                currentItem,
                                quantity
                            ).toInt() -> {
                                val error_message =
                                    String.format(
                                        getString(R.string.pdp_min_qty_alert_message),
                                        minLimitQty
                                    )
                                showError(error_message)
                            }

                            quantity <= maxSaleQty && !isQuantityValid(currentItem!!) -> {
                                viewModel.modifyCartQuantity(cartItemId.orEmpty(), quantity)
                                currentItem?.let {
                                    viewModel.updateCartAnalytics(
                                        it,
                                        getSelectedVariantIndex()
                                    )
                                }
                            }

                            isQuantityValid(currentItem!!) -> {
                                if (quantity < sellerStockQty) {
                                    viewModel.modifyCartQuantity(cartItemId.orEmpty(), quantity)
                                    currentItem?.let {
                                        viewModel.updateCartAnalytics(
                                            it,
                                            getSelectedVariantIndex()
                                        )
                                    }
                                } else {
                                    showOrderQuantityError(
                                        quantity,
                                        sellerStockQty,
                                        maxSaleQty
                                    )
                                }
                            }
                        }
                    }
                    // Configurable products end here. The code below handles every other type.
                    return
                }
            }
            // Simple product limits come from attributesItem[0] (minimum) and the product's
            // max_sale_qty, so attributesItem must be non-empty and max_sale_qty non-null.
            val minQtyPerCase = currentItem?.attributesItem!![limitation].min_piece_per_order
            val maxSaleQty = currentItem?.max_sale_qty
            val sellerStockQty = ProductItemUtils.helper.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex)
            val multiple_piece_per_order =
                currentItem?.attributesItem!![limitation].multiple_piece_per_order
            // Existing simple line, where the first match wins. Zero removes it. A quantity off
            // the minimum or multiple shows the quantity error above maxSaleQty and the minimum
            // message otherwise. Within getMaxQuantity without limited stock, the line is changed.
            // Under limited stock, it is changed up to and including the seller's count. For
            // example, max sale 50, 30 left and seller stock 40 give a limit of 30, so 35 without
            // limited stock shows the quantity error.
            if (userState != UserColdState.GUESTUSER && isInCart()) {
                when {
                    quantity == 0 -> {
                        viewModel.removeItemFromCart(cartItemId.orEmpty())
                    }
                    quantity < minQtyPerCase || quantity != ProductItemUtils.helper.getAdjustedQuantity(
                        currentItem,
                        quantity
                    ).toInt() -> {
                        if (quantity > maxSaleQty!!) {
                            showOrderQuantityError(quantity, sellerStockQty, maxSaleQty)
                        } else {
                            val error_message =
                                String.format(
                                    getString(R.string.pdp_min_qty_alert_message),
                                    minQtyPerCase
                                )
                            showError(error_message)
                        }
                    }
                    quantity <= getMaxQuantity(
                        maxSaleQty!!,
                        sellerStockQty
                    ) && !isQuantityValid(currentItem!!) -> {
                        viewModel.modifyCartQuantity(cartItemId.orEmpty(), quantity)
                        currentItem?.let {
                            viewModel.updateCartAnalytics(
                                it,
                                getSelectedVariantIndex()
                            )
                        }
                    }

                    isQuantityValid(currentItem!!) -> {
                        if (quantity <= sellerStockQty) {
                            viewModel.modifyCartQuantity(cartItemId.orEmpty(), quantity)
                            currentItem?.let {
                                viewModel.updateCartAnalytics(
                                    it,
                                    getSelectedVariantIndex()
                                )
                            }
                        } else {
                            showOrderQuantityError(
                                quantity,
                                sellerStockQty,
                                maxSaleQty
                            )
                        }
                    }

                    else -> {
                        showOrderQuantityError(quantity, sellerStockQty, maxSaleQty)
                    }
                }
            } else {
                when {
                    // New case-based adds go through onAddCases instead of onQuantityChanged.
                    quantity == minQtyPerCase -> {
                        onAddCases(quantity, maxSaleQty!!, sellerStockQty, currentItem!!)
                    }
                    // Above the minimum, an unchanged adjusted quantity goes to onAddCases, which
                    // itself hands over-limit quantities to onQuantityChanged. The middle case
                    // shows the minimum message, and the rest go straight to onQuantityChanged.
                    quantity > minQtyPerCase -> {
                        when {
                            quantity > minQtyPerCase && quantity == ProductItemUtils.helper.getAdjustedQuantity(
                                currentItem,
                                quantity
                            ).toInt() -> {
                                onAddCases(quantity, maxSaleQty!!, sellerStockQty, currentItem!!)
                            }
                            quantity <= getMaxQuantity(
                                maxSaleQty!!,
                                sellerStockQty
                            ) && !isQuantityValid(
                                currentItem!!
                            ) -> {
                                val error_message =
                                    String.format(
                                        getString(R.string.pdp_min_qty_alert_message),
                                        minQtyPerCase
                                    )
                                showError(error_message)
                            }
                            else -> {
                                onQuantityChanged(
                                    quantity,
                                    maxSaleQty,
                                    sellerStockQty,
                                    currentItem!!
                                )
                            }
                        }
                    }
                    else -> {
                        val error_message =
                            String.format(
                                getString(R.string.pdp_min_qty_alert_message),
                                minQtyPerCase
                            )
                        showError(error_message)
                    }
                }
            }
        } else {
            // isInStock returned true: no cart request is made, and the product or variant id is
            // sent as a notify request instead.
            getProductId()?.let { viewModel.getNotifyTheProduct(it) }
        }
        }

    /**
     * Each of onUnitsChanged, onCasesChanged and onShrinksChanged ends in this method.
     */
    fun updateTotalQuantity() {
        // Total is the sum of the three parts, e.g. units 6 + extra 2 + bonus 1 gives 9; the
        // dependent sections are refreshed after it is stored.
        quantity = unitsQuantity + extraQuantity + bonusQuantity
        updateAddToCartSection()
        updateMaxQtyMessage()
        updateStockLimitMessage()
        updateMinimumOrderView(quantity)
    }

      /**
       * Both messages show getMaxQuantity(maxAllowed, availableQuantity). The limited-order text
       * is used when quantity exceeds a positive available count and differs from maxAllowed;
       * otherwise the max-order text is used. For example, 10 available, max 50, seller stock 30
       * and quantity 20 give the limited message with 10.
       */
      fun showOrderQuantityError(quantity: Int, availableQuantity: Int, maxAllowed: Int){
           val message: String
           val maxQty: Int = getMaxQuantity(maxAllowed, availableQuantity)
           if(quantity > availableQuantity && quantity < maxAllowed && availableQuantity > 0 ){
               message = String.format(getString(R.string.limited_order_error), maxQty)
               showError(message)
           } else if(quantity > availableQuantity && quantity > maxAllowed && availableQuantity > 0) {
               message = String.format(getString(R.string.limited_order_error), maxQty)
               showError(message)
           } else if (quantity > maxAllowed ){
               message = String.format(getString(R.string.pdp_max_order_error), maxQty)
               showError(message)
           }
          else {
               message = String.format(getString(R.string.pdp_max_order_error), maxQty)
               showError(message)
           }
      }

    /**
     * Handles a tap on an alternate product. The SKU is stored in AppSettings.appBuildName and
     * appVersionName is cleared; updateAdapterCartState later passes both to onUomSelected. Guests
     * go to login. Others open a new product card carrying the item as a ProductUIModel, built
     * with the view model's cart JSON, plus this page's home screen event.
     */
    override fun onItemAction(
        position: Int,
        t: Any,
        item: Any,
        selectedSKU: String
    ) {
        AppSettings.appVersionName = ""
        AppSettings.appBuildName = selectedSKU
        if(userState ==UserColdState.GUESTUSER){
            viewModel.navigateToLogin()
        }
        else {
            val itemPdp = PDPNavigatorUtils.createProductUIModel(
                item,
                viewModel.cartDetailsJson
            )
            val eventData = homeScreenEvent
            val bundle = Bundle().apply {
                putSerializable(
                    "homescreenevent",
                    eventData
                )
                putParcelable("product_details_bundle", itemPdp)
            }
            navigator.openVNProductCard(bundle)
        }
    }

    /**
     * Holds the product SKU from the bundle or the deep link; getPDPDetails is requested with it.
     */
    var brandName = ""
    private var principleName = ""
    /**
     * Holds the bundle's productID and is sent with the click analytics.
     */
    var imageUrl = ""

    private var deeplinkEnabled: Boolean = false

    /**
     * To check if the item is present in the cart
     */
    private fun isInCart(): Boolean {
         // A configurable product is in the cart when its selected variant's SKU has a quantity
         // from getItemQuantityExcludingPromo other than 0 and isSkuInCart agrees. A simple
         // product is in the cart when that quantity is not 0 and some cart line carries its SKU.
         cartDetails?.let { cartDetails ->
             currentItem?.let {
                 if (it.__typename.equals("ConfigurableProduct")) {
                     val variantList = ProductItemUtils.getVariantList(it)
                     val quantity = CartUtils.getItemQuantityExcludingPromo(cartDetails,
                         variantList[selectedVariantIndex].product.sku)
                     return quantity.toString() != "0" && ProductItemUtils.isSkuInCart(
                         cartDetails,
                         variantList[selectedVariantIndex].product.sku
                     )
                 } else {
                     val quantity = CartUtils.getItemQuantityExcludingPromo(cartDetails,
                         it.sku.toString())
                     if (quantity.toString() != "0") {
                         return cartDetails.data?.customerCart?.items?.any { cartItem ->
                             cartItem?.product?.sku == it.sku.toString()
                         }
                             ?: return false // Default to false if cartDetails.data?.customerCart?.items is null
                     }
                 }
             }
         }
        return false // Default to false if cartDetails is null

    }

    /**
     * Checking to Enable = quantity 1-100 to add quantity returned from PDP
     * checking the seller x left stock value is >0 . if value is 0 then stock is not available
     */
    private fun isQuantityValid(item: Items): Boolean {
        // For example, 12 left with seller stock 40 gives true, while 0 left, 150 left, or 12 left
        // with stock 8 give false.
        val availableStock = ProductItemUtils.getSellerOnlyXLeft(item,selectedVariantIndex)
        val stockQtyValue = ProductItemUtils.getSellerStockQty(item,selectedVariantIndex)
        return availableStock > 0 && availableStock <= 100 && stockQtyValue >= availableStock
    }

    /**
     * Rebinds the whole page for the loaded product, if any. setupViews and every cart details
     * event call it, so the card follows the latest cart.
     */
    fun refreshCartItem(){
        if (userState == UserColdState.GUESTUSER) {
            currentItem?.let { bindProduct(it) }
        } else {
            currentItem?.let { bindProduct(it) }
        }
    }

    /**
     *  Checking the Limited stock available
     *  if day to day purchase quantity is less than or equal to available stock = hide Limited stock banner
     */
    private fun updateStockLimitMessage() {
        // Configurable: the banner shows the seller's remaining count when it is between 1 and 100
        // and below the variant's max sale quantity. For example, 12 left with max sale 50 shows
        // 12.
        if (currentItem?.__typename.equals("ConfigurableProduct", ignoreCase = false)) {
            if (ProductItemUtils.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex) > 0 && ProductItemUtils.getSellerOnlyXLeft(currentItem!!,
                    selectedVariantIndex) <= 100) {
                val variantList = ProductItemUtils.getVariantList(currentItem!!)
                val maxSaleQty = variantList[selectedVariantIndex]?.product!!.max_sale_qty
                if (maxSaleQty > ProductItemUtils.getSellerOnlyXLeft(currentItem!!,
                        selectedVariantIndex)){
                    // The stock banner replaces the max-quantity footer, and updateMaxQtyMessage
                    // does the reverse. Whichever runs last decides what shows: bindProduct ends
                    // with updateMaxQtyMessage, while updateTotalQuantity ends with this method.
                    binding.footerLayout.visibility = View.GONE
                    binding.actionLayout.visibility = View.VISIBLE
                    binding.priceText.visibility = View.VISIBLE
                    binding.priceText.text = String.format(getString(R.string.limited_stock_value_pdp), ProductItemUtils.getSellerOnlyXLeft(currentItem!!,
                        selectedVariantIndex))
                } else {
                    binding.actionLayout.visibility = View.GONE
                    binding.priceText.visibility = View.GONE
                }
            } else {
                binding.actionLayout.visibility = View.GONE
                binding.priceText.visibility = View.GONE
            }
        } else {
            // Other types: the shown count is the smaller of the seller's remaining count and
            // stock. With 12 left and stock 8, the first condition fails, but an entered quantity
            // of 10 exceeds 8, so the banner shows 8.
            val inputQty = quantity
            val maxQty = min(ProductItemUtils.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex),
                ProductItemUtils.getSellerStockQty(currentItem!!, selectedVariantIndex))
            // Shown when the stock limit is valid, or when the entered quantity exceeds the limit
            if ((ProductItemUtils.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex) > 0 && ProductItemUtils.getSellerOnlyXLeft(currentItem!!,
                    selectedVariantIndex) <= 100 && ProductItemUtils.getSellerStockQty(currentItem!!,
                    selectedVariantIndex) >= ProductItemUtils.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex))
                || (ProductItemUtils.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex) > 0 && ProductItemUtils.getSellerOnlyXLeft(currentItem!!,
                    selectedVariantIndex) <= 100 && inputQty > maxQty)) {
                val stockQty = min(ProductItemUtils.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex),
                    ProductItemUtils.getSellerStockQty(currentItem!!, selectedVariantIndex))
                binding.footerLayout.visibility = View.GONE
                binding.actionLayout.visibility = View.VISIBLE
                binding.priceText.text = String.format(getString(R.string.limited_stock_value_pdp), stockQty)
            } else {
                binding.actionLayout.visibility = View.GONE
                binding.priceText.visibility = View.GONE
            }
        }
    }

    /**
     * Maximum qty check during adding Item from PDP
     */
    private fun updateMaxQtyMessage() {
        // When isQuantityAllowed returns true, the footer shows the smaller of the max sale
        // quantity and the seller's stock; max 50 with stock 30 shows 30. Otherwise the footer
        // hides.
        val appUtils =  ProductItemUtils
        val isMaxQty =  appUtils.isQuantityAllowed(quantity, currentItem!!, selectedVariantIndex, cartCount)
        if (isMaxQty){
            val maxSaleQty = appUtils.getMaxSaleQty(currentItem!!, selectedVariantIndex)
            val stockQtyValue = appUtils.getSellerStockQty(currentItem!!, selectedVariantIndex)
            val maxLimitQty = when {
                maxSaleQty >= stockQtyValue -> {
                    stockQtyValue
                }
                else -> {
                    maxSaleQty
                }
            }
            binding.actionLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.VISIBLE
            binding.totalText.visibility = View.VISIBLE
            binding.totalText.text = String.format(getString(R.string.horizontal_max_qty), maxLimitQty)
        }else{
            binding.footerLayout.visibility = View.GONE
            binding.totalText.visibility = View.GONE
        }
    }

    /**
     * False until setupViews first registers observers and click listeners. Later calls from
     * onNewIntent then skip that registration.
     */
    private var observingViews = false

    /**
     * Runs on create and on every new intent. It sizes the image area and loads the product from a
     * deep link or the launch bundle's ProductUIModel, which starts the PDP details request. It
     * then loads labels in the background and, on the first run only, registers the view model
     * observers, the page change callback and the click listeners.
     */
    private fun setupViews() {
        try {
            if (isImageOptimizationEnabled()) {
                // A height of 360 dp converted with the system density: a density of 3.0 gives
                // 1080 px for the icon image, which spans the full width.
                val aspectRatio = 360
                val pixelsWidth = (aspectRatio.times(Resources.getSystem().displayMetrics.density))
                val layoutParams: ViewGroup.LayoutParams = binding.iconImage.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = pixelsWidth.toInt()
            } else {
                // Without image optimization, the icon stretches to fit and the content pager
                // takes its content's height.
                binding.iconImage.scaleType = ImageView.ScaleType.FIT_XY
                val layoutParams: ViewGroup.LayoutParams = binding.contentPager.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // The product UI observer is registered before the parcel values are posted through
            // setEventValue below, so it receives that first value. The observers are registered
            // on the first call only (a new intent calls this again), as these events can be
            // collected once.
            if (!observingViews) observe(viewModel.productUIEvent, CachedViewObserver(this))

            refreshCartItem()

            launchBundle?.getBoolean("deeplink_enabled")
            launchBundle?.let { deeplinkEnabled = it.getBoolean("deeplink_enabled", false) }
            // Deep link: the product is looked up through the search and PDP detail requests, and
            // the cart is requested directly.
            if (deeplinkEnabled) {
                brandName = launchBundle?.getString("", "")!!
                homeScreenEvent = launchBundle?.getSerializable("homescreenevent") as HomeScreenEvent

                viewModel.initUnboxJsonSearch(brandName)
                viewModel.getPDPDetails(brandName)
                viewModel.getCartInformation()

            } else {
                // Normal launch: the bundle's ProductUIModel must be present. It supplies the cart
                // JSON, SKU, name, prices and margin, is posted to productUIEvent for the observer
                // registered above, and then the full details are requested by SKU.
                launchBundle?.let { bundle ->
                    bundle.getParcelable<ProductUIModel>("product_details_bundle")!!.let {
                        cartDetailsJson = it.cartDetailsJson
                        brandName = it.sku
                        productName = it.productName
                        principleName = it.principleName
                        imageUrl = it.productID
                        currentPrice = it.regularPrice
                        discountedPrice = it.finalPrice
                        averageRating = it.priceMarginPercentage
                        viewModel.setEventValue(viewModel.productUIEvent, it)
                        viewModel.getPDPDetails(brandName)
                        homeScreenEvent = bundle.getSerializable("homescreenevent") as HomeScreenEvent
                    }
                }
            }

            "viup".equals("ph", ignoreCase = true)
            setVisibleAll(binding.labelText)

            // User state changes reach handleUserState; this registration also happens once per
            // activity.
            if (!observingViews) observe(viewModel.userColdState, InitUserState(this))
            viewModel.productClickUnboxAnalytics(imageUrl, homeScreenEvent, launchBundle?.getString("search_string", "") ?: "")
        } catch (e: Exception) {
        }

        // Product labels load on the IO dispatcher without blocking the rest of setup. The
        // alternates adapter can be built before they arrive.
        GlobalScope.launch(Dispatchers.IO) {
            readMarketSpecificData()
        }

        // Everything below is registered once. A second setupViews call stops here, so observers
        // and listeners keep targeting this instance.
        if (observingViews) return
        observingViews = true
            observe(viewModel.customerDetailsEvent, CustomerDetailsEventObserver(this))

            observe(viewModel.cartDetailsEvent, CartDetailsEventObserver(this))

            observe(viewModel.cartDetailsErrorEvent, CartDetailsErrorEventObserver(this))

            observe(viewModel.cartInfoEvent, CartInfoEventObserver(this))

            // Removal results go to removeItemFromCartObserver together with the view model.
            observe(viewModel.removeFromCartEvent, RemoveFromCartEventObserver(this, viewModel))

        observe(viewModel.productsEvent, ProductsEventObserver(this))

        observe(viewModel.addSimpleToCartEvent, AddSimpleToCartEventObserver(this))

        observe(viewModel.addToCartEvent, AddToCartEventObserver(this))

        observe(viewModel.addToCartErrorEvent, AddToCartErrorEventObserver(this))

        observe(viewModel.notifyProductEvent, NotifyProductEventObserver(this))

        observe(viewModel.errorEvent, ErrorEventObserver(this))

        // A cart update refreshes cart details, broadcasts the change and closes the page.
        observe(viewModel.updateCartEvent, UpdateCartEventObserver(this))

            observe(viewModel.dismissEvent, DismissEventObserver(this))

        // Pager page changes scroll the thumbnail strip to the same position.
        binding.contentPager.registerOnPageChangeCallback(ProductPageChangeCallback(this))

        binding.filterLayout.findViewById<ConstraintLayout>(ViewIds.clCart).setOnClickListener(com.mobile.gro247.newux.view.ViewClickDispatcher2(this, 11))

        binding.actionButton.setOnClickListener(CartClickListener(this, 9))

        binding.iconImage.setOnClickListener(TaggedClickListener(this, 15))

        binding.emptyStateLayout.setOnClickListener(ViewClickDispatcher(this, 12))


        binding.bannerImage.setOnClickListener(CartClickListenerB(this, 10))

        binding.cancelButton.setOnClickListener(ViewClickDispatcher2(this, 11))

        binding.checkoutButton.setOnClickListener(DispatchingClickListener(this, 8))

    }

    /**
     * Time onAddToCartSuccess waits before finishing the activity.
     */
    var debounceDelayMillis = 750L
    var pendingQuantity = 0

    /**
     * When ProductItemUtils.isInStock returns true, the notify layout is shown: the quantity views
     * dim to 60% alpha, alternate products are requested for the variant's or product's id, and
     * the button reads sign-in for guests or the notify label. Otherwise the quantity panel,
     * out-of-stock text and add layout show, and updateAddToCartSection refreshes the button.
     */
    @SuppressLint("ResourceAsColor")
    fun refreshStockUi() {

        val item = currentItem!!
        getSelectedVariantIndex()
        if (ProductItemUtils.isInStock(item,cartCount,selectedVariantIndex)) {
            isAddingToCart = true
            setGoneAll(binding.variantList)
            setVisibleAll(binding.quantityLayout)
            setVisibleAll(binding.stockLayout)
            binding.altProductRecyclerView.root.setVisible()
            setGoneAll(binding.addToCartLayout)
            setGoneAll(binding.outOfStockLayout)
            setGoneAll(binding.offersList)

            val stockAvailable = if ("ConfigurableProduct" == item.__typename) {
                getString(R.string.out_of_stock_text_varients)
            } else {
                getString(R.string.out_of_stock_text)
            }

            // The out-of-stock analytic is sent once, with 1 here and 0 in the other branch, and
            // the flag is cleared so it is not sent again.
            if (isWishlisted) {
                isWishlisted = false
                getSelectedVariantIndex()
                getViewModel().outOfStockAnalytic(item,1, principleName)
            }

            if ("ConfigurableProduct" == item.__typename) {
                // A configurable product asks for alternates of its selected variant's product id,
                // and any other type for its own id.
                showAlternateProducts(ProductItemUtils.getVariantList(item)[selectedVariantIndex].product.id)
            } else {
                showAlternateProducts(item.id)
            }
            if (!item.__typename.equals("ConfigurableProduct", false)) {
                binding.addToCartText.text = if (userState == UserColdState.GUESTUSER) getString(R.string.sign_in_to_buy) else ProductItemUtils.getNotifyButtonText(this, item.is_notify_requested)
            } else {
                binding.addToCartText.text = if (userState == UserColdState.GUESTUSER) getString(R.string.sign_in_to_buy)
                else ProductItemUtils.getNotifyButtonText(this,
                    ProductItemUtils.getVariantList(item)[selectedVariantIndex]?.product?.is_notify_requested
                )
            }
            binding.quantityView.alpha= 0.6f
            binding.quantityPanel.alpha = 0.6f
            if ("viup".equals("tr", true)) {
                binding.addToCartText.setTextColor(getColor(R.color.new_white))
            }else{
                binding.addToCartText.setTextColor(getColor(R.color.white))
            }
            binding.addToCartText.setPadding(0, 0, 0, 0)
            binding.addToCartText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            binding.addToCartLayout.setBackgroundResource(R.drawable.layout_add_to_cart_purple)
            binding.addToCartText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        } else {
                   isAddingToCart = false
                   binding.quantityView.alpha= 1.0f
                   binding.quantityPanel.alpha = 1.0f

                    setGoneAll(binding.quantityLayout)
                    setVisibleAll(binding.quantityPanel)
                    setGoneAll(binding.stockLayout)
                    setVisibleAll(binding.outOfStockText)
                    setVisibleAll(binding.addToCartLayout)
                    updateAddToCartSection()

                    if (isWishlisted) {
                        isWishlisted = false
                        getSelectedVariantIndex()
                        getViewModel().outOfStockAnalytic(item,0,principleName)
                    }

        }

    }
    /**
     * Shows the success text through showErrorMessage, sends the add analytic with the product id
     * and the quantity, then finishes the activity from a coroutine after debounceDelayMillis.
     */
    fun onAddToCartSuccess(quantity: Int) {
        showErrorMessage(
            String.format(
                getString(R.string.success_msg_pdp),
                productName
            )
        )
        getViewModel().unBoxAddNewSimpleProductEvent(currentItem!!.id.toString(),quantity.toDouble())
        GlobalScope.launch {
            delay(debounceDelayMillis)
            finish()
        }
    }
    /**
     * Copies the list into an ArrayList for the bundle and opens the zoom bottom sheet with the
     * selected image as its starting point.
     */
    fun showZoomableImages(imageList: List<MediaGallery>, selectedImage: MediaGallery?) {
       val mediaArrayList: ArrayList<MediaGallery> = arrayListOf()
       mediaArrayList.addAll(imageList)
        val args = Bundle()
        args.putParcelableArrayList("mediaarraylist", mediaArrayList)
        args.putParcelable("selected_image", selectedImage)
        val modalBottomSheet = ZoomingImageBottomSheetFragment()
        modalBottomSheet.arguments = args
        modalBottomSheet.show(supportFragmentManager, modalBottomSheet.tag)
    }
    /**
     * Savings of 0 or less hide the MRP, badge and regular price and set 5 px right padding.
     * Positive savings show the views again through updatePriceViewTR, with 40 px padding. The
     * badge is hidden in both cases.
     */
    fun updatePriceViews(discountPer:Float) {
        if (discountPer <= 0) {
            binding.mrpText.visibility = View.GONE
            binding.discountBadge.visibility = View.GONE
            binding.regularPriceText.visibility = View.GONE
            binding.productCardPriceView.setPadding(0,0,5,0)
        } else {
            binding.discountBadge.visibility = View.GONE
            updatePriceViewTR()
            binding.productCardPriceView.setPadding(0,0,40,0)
        }
    }

    /**
     * Switches between the two price layouts. In the default layout it makes the savings, MRP and
     * regular price views visible, so a later updatePriceViews with no savings hides them again.
     */
    fun updatePriceViewTR() {
        if ("viup".equals("tr", true)) {
            binding.productCardPriceViewTR.visibility = View.VISIBLE
            if (averageRating>0.0){
                binding.productCardPriceViewTR.findViewById<ConstraintLayout>(ViewIds.margin_price_viewTR).setVisible()
                binding.productCardPriceViewTR.findViewById<TextView>(ViewIds.dot_separatorTR).setVisible()
            }else {
                binding.productCardPriceViewTR.findViewById<ConstraintLayout>(ViewIds.margin_price_viewTR).setGone()
                binding.productCardPriceViewTR.findViewById<TextView>(ViewIds.dot_separatorTR).setGone()
            }
            binding.productCardPriceView.setGone()
        } else {
            binding.productCardPriceViewTR.setGone()
            binding.productCardPriceView.visibility = View.VISIBLE
            binding.savingsText.visibility = View.VISIBLE
            binding.savingsValue.visibility = View.VISIBLE
            binding.mrpText.visibility = View.VISIBLE
            binding.regularPriceText.visibility = View.VISIBLE
        }
    }

    var alternateItems: ArrayList<Items>? = null
    var relatedItems: List<Items>? = null

    /** Set once showAlternateProducts has registered its observers. */
    private var observingAlternates = false

    /**
     * The parameter carries a product id (see refreshStockUi's calls) and is sent to
     * callAlternateApi as text. The section title and "view all" label are set on every call.
     */
    fun showAlternateProducts(position: Int) {
        setVisibleAll(binding.altProductRecyclerView.recyclerView)
        binding.altProductRecyclerView.titleText.text =
            getString(R.string.th_pdp_replace_products_title)
        binding.altProductRecyclerView.viewAllText.text = getString(R.string.view_all)
        binding.altProductRecyclerView.viewAllText.setTextColor(
            getColor(R.color.new_colorPrimary)
        )

        binding.altProductRecyclerView.viewAllText.setOnClickListener {
        }

        getViewModel().callAlternateApi(position.toString())
        // The observers are registered on the first call only, as these events can be collected
        // once.
        if (observingAlternates) return
        observingAlternates = true
        // Non-empty recommendations send an analytic, build a new adapter with the current cart
        // and user state, and apply the per-row cart refresh. An empty result hides the whole
        // section.
        observe(getViewModel().hotProductEvent) {
            binding.altProductRecyclerView.root.visible()
            binding.altProductRecyclerView.loader.hide()

            val recommendations = it.widget1.recommendations
            if (recommendations.isNullOrEmpty().not()) {
                getViewModel().unBoxRecommedationEvent(
                    it.widget1.recommendations, HomeScreenEvent.YOU_MAY_ALSO_LIKE
                )
                alternateAdapter = RecommendationAdapter(
                    this,
                    it.widget1.recommendations,
                    HomeScreenEvent.ALTERNATE_PRODUCTS,
                    this@ProductCardActivityNEWUX,
                    userState,
                    cartDetails,
                    this, productLabels, alternateItems ?: arrayListOf(), addToCartItems
                )
                binding.altProductRecyclerView.recyclerView.layoutManager =
                    createHorizontalLayoutManager(baseContext)
                binding.altProductRecyclerView.recyclerView.adapter = alternateAdapter
                updateAdapterCartState(fullRefresh = false)
            } else {
                binding.altProductRecyclerView.root.gone()
            }
        }

        // A failed alternates request hides the section.
        observe(getViewModel().alternateErrorEvent) {
            binding.altProductRecyclerView.root.gone()
        }
    }

    /**
     * Shows the message in the summary card. The view model's delayed dismiss hides it again
     * through DismissEventObserver.
     */
    fun showError(error: String) {
        binding.summaryCard.visibility = View.VISIBLE
        binding.countText.text = error
        getViewModel().hideDelayedErrorOrSuccessLayout()
    }

    /**
     * Needs both the adapter and the cart, and does nothing until recommendations and a cart have
     * arrived. With fullRefresh, every row is redrawn. Otherwise only rows whose SKU matches a
     * cart line or an added item are redrawn; an empty or missing item list redraws all rows.
     */
    fun updateAdapterCartState(fullRefresh: Boolean = true) {
        val adapter = alternateAdapter ?: return
        val cart = cartDetails ?: return

        // Apply the latest cart state to the adapter
        adapter.updateCartLists(cart, alternateItems ?: arrayListOf(), addToCartItems)

        if (fullRefresh) {
            adapter.notifyDataSetChanged()
        } else {
            // Captured once, so the loops below compare against the adapter's recommendations as
            // they were when the cart lists were applied.
            val recommendationItems = adapter.recommendations

            // Refresh rows whose products are already in the cart
            if (cartDetails?.data?.customerCart?.items?.isNotEmpty() == true) {
                for (item in cartDetails?.data?.customerCart?.items ?: return) {
                    recommendationItems.forEachIndexed { idx, rec ->
                        if (rec.sku.equals(item.product?.sku, true)) {
                            adapter.onUomSelected(AppSettings.appVersionName, AppSettings.appBuildName)
                            adapter.notifyItemChanged(idx)
                        } else {
                            // SKU doesn't match, but the row is still refreshed while a build name is set
                            if (AppSettings.appBuildName != null) {
                                adapter.onUomSelected(AppSettings.appVersionName, AppSettings.appBuildName)
                                adapter.notifyItemChanged(idx)
                            }
                        }
                    }
                }
            }

            // Refresh rows for items added to the cart
            addToCartItems?.let { added ->
                added.forEach { addedItem ->
                    recommendationItems.forEachIndexed { idx, rec ->
                        val recSku = rec.sku
                        if (addedItem.product.sku != null && recSku != null &&
                            recSku.equals(addedItem.product.sku, true)
                        ) {
                            adapter.onUomSelected(AppSettings.appVersionName, AppSettings.appBuildName)
                            adapter.notifyItemChanged(idx)
                        }
                    }
                }
            }

            // Refresh all rows when the cart is empty
            if (cartDetails?.data?.customerCart?.items?.size ?: 0 <= 0) {
                adapter.onUomSelected(AppSettings.appVersionName, AppSettings.appBuildName)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Writes the discount badge to codeText for the selected variant or the product. The first
     * seller's discount is used (the product discount in the other market layout), rounded so 7.5
     * shows as 8%, and shown only above 0.
     */
    fun showBelvarenOffers() {
        val parentItem: Items? = currentItem

        if (parentItem != null && parentItem.__typename.equals(
                "ConfigurableProduct",
                ignoreCase = true
            )
        ) {

            val variants = ProductItemUtils.getVariantList(parentItem)
            val selected = variants[selectedVariantIndex]

            val hasSellers = !selected.product.sellers.isNullOrEmpty()

            if (hasSellers) {
                val sellerDiscount = if ("viup".equals(
                        "tr",
                        ignoreCase = true
                    )
                ) {
                    selected.product.productDiscount?.toDouble() ?: 0.0
                } else {
                    selected.product.sellers!!
                        .filter { it.sellerId == selected.product.sellers?.firstOrNull()?.sellerId }[0]
                        .sellerDiscount
                }

                if (sellerDiscount > 0) {
                    binding.codeText.visibility = View.VISIBLE
                    binding.codeText.text = getString(
                        R.string.belvaren_offers,
                        Math.round(sellerDiscount).toString(),
                        "%"
                    )
                } else {
                    binding.codeText.visibility = View.GONE
                }
            } else {
                binding.codeText.visibility = View.GONE
            }

        } else {
            if (!currentItem?.sellers.isNullOrEmpty()) {
                val discountValue = if ("viup".equals("tr", ignoreCase = true)) {
                    currentItem?.productDiscount?.toDouble() ?: 0.0
                } else {
                    currentItem?.sellers
                        ?.filter { it.sellerId == (currentItem?.sellers?.firstOrNull()?.sellerId ?: 0) }
                        ?.get(0)
                        ?.sellerDiscount ?: 0.0
                }
                if (discountValue > 0) {
                    binding.codeText.visibility = View.VISIBLE
                    binding.codeText.text = getString(
                        R.string.belvaren_offers,
                        discountValue.roundToInt().toString(),
                        "%"
                    )
                } else {
                    binding.codeText.visibility = View.GONE
                }
            } else {
                binding.codeText.visibility = View.GONE
            }

        }
    }

    /**
     * Pieces entered directly, set by onUnitsChanged.
     */
    private var unitsQuantity = 0

    /**
     * Rebuilds the card for items. Configurable products may preselect a variant and then go
     * through setupConfigSlider; other types fill the SKU, name, images, discount and bundle
     * prices here. Both then rebuild the quantity adapter, tier price and offer lists, stock UI,
     * limit messages and badge, and store cartItemId. The tier and offer lists read currentItem,
     * so items and currentItem must be the same product.
     */
    fun bindProduct(items: Items) {
        binding.altProductRecyclerView.root.setGone()
        binding.alternateProduct.setGone()
        var flag: Boolean =
            items.__typename.equals("ConfigurableProduct", ignoreCase = true)
        if (flag) {
            AppUtils2.setVisibleAll(binding.errorText)
            AppUtils2.setVisibleAll(binding.variantList)

            // Only while no variant has been chosen yet: every variant whose SKU equals
            // AppSettings.appFlavorName is flagged and its index kept, so the last match wins. A
            // match at position 2 sets selectedVariantIndex to 2. An empty variant list skips the
            // walk.
            if (selectedVariantIndex == 0) {
                val variants = ArrayList<Variants>()
                variants.addAll(items.variants)
                var i = 0
                val max: Int = variants.size - 1
                if (i <= max) {
                    while (true) {
                        if (ProductItemUtils.helper.getVariantList(items)[i].product.sku == AppSettings.appFlavorName)
                        {
                            var b: Variants? = null
                            for (element in ProductItemUtils.helper.getVariantList(items)) {
                                if (element.product.sku == AppSettings.appFlavorName) {
                                    b = element
                                    break
                                }
                            }
                            b?.isProductSelected = true

                            selectedVariantIndex = i
                        }
                        if (i == max) {
                            break
                        }
                        i++
                    }
                }
            }

            val list = ArrayList<Variants>()
            list.addAll(items.variants)

            // The variant adapter is built with the possibly updated index, so the matched variant
            // shows as selected. The layout's 0 is the horizontal orientation.
            adapter = VariantAdapter(this, this, items, list, selectedVariantIndex)
            binding.variantList.layoutManager = LinearLayoutManager(this, 0, false)
            binding.variantList.adapter = adapter
            setupConfigSlider(items)
        } else {
            "viup".equals("ph", ignoreCase = true)
            AppUtils2.setVisibleAll(binding.skuText)
            createAddToCartCallback(items)

            binding.skuText.text =
                getString(com.gro247.mobileapp.vn.R.string.SKU) + " " + items.sku
            binding.productNameText.text = items.name
            binding.productNameText.contentDescription = items.name
            selectedSku = items.sku
            // Simple product images use the same three layouts as setupConfigSlider, falling back
            // to the product's image URL. A thumbnail tap here only moves the pager and does not
            // change selection flags.
            if ("viup".equals("th", ignoreCase = true)) {
                binding.uxProductCardImage.setGone()
                binding.sliderViewPager.setVisible()
                binding.rvThumbnail.setVisible()
                binding.tlIndicator.setVisible()
                try {
                    mediaGalleries.clear()
                    if (!items.media_gallery.isNullOrEmpty()) {
                        mediaGalleries.addAll(items.media_gallery!!)
                    } else {
                        mediaGalleries.add(
                            MediaGallery(
                                items.image?.url ?: "https"
                            )
                        )
                    }

                    binding.sliderViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    val slider = ProductImageSliderAdapter(
                        mediaGalleries,
                        SliderZoomListener(this)
                    )
                    binding.sliderViewPager.adapter = slider
                    binding.sliderViewPager.offscreenPageLimit = mediaGalleries.size
                    TabLayoutMediator(
                        binding.tlIndicator,
                        binding.sliderViewPager,
                        TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int -> }).attach()
                    addToCartRequest =
                        ThumbnailSliderAdapter(this, mediaGalleries) { image ->
                            val position = mediaGalleries.indexOf(image)
                            binding.sliderViewPager.setCurrentItem(position, true)
                        }
                    binding.rvThumbnail.layoutManager = LinearLayoutManager(this, 0, false)
                    binding.rvThumbnail.adapter = addToCartRequest
                } catch (e: Exception) {
                }
            }
            else if (AppUtils2.isImageOptimizationEnabled()) {
                binding.uxProductCardImage.setGone()
                binding.sliderViewPager.setVisible()
                binding.rvThumbnail.setVisible()
                binding.tlIndicator.setVisible()
                mediaGalleries.clear()
                if (!items.media_gallery.isNullOrEmpty()) {
                    mediaGalleries.addAll(items.media_gallery!!)
                } else {
                    mediaGalleries.add(MediaGallery(items.image?.url ?: "https"))
                }

                binding.sliderViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                val slider = ProductImageSliderAdapter(mediaGalleries, SliderZoomListener(this))
                binding.sliderViewPager.adapter = slider
                binding.sliderViewPager.offscreenPageLimit = mediaGalleries.size
                TabLayoutMediator(
                    binding.tlIndicator,
                    binding.sliderViewPager,
                    TabLayoutMediator.TabConfigurationStrategy { tab, position -> }).attach()
                compactThumbnailAdapter =
                    VnThumbnailSliderAdapter(applicationContext, mediaGalleries) { image ->
                        val position = mediaGalleries.indexOf(image)
                        binding.sliderViewPager.setCurrentItem(position, true)
                    }

                binding.rvThumbnail.layoutManager =
                    LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
                binding.rvThumbnail.adapter = compactThumbnailAdapter

            } else {
                // The single image loads through Coil's image loader: an empty small image URL
                // enqueues the placeholder, and otherwise the WebP URL is loaded with placeholder
                // and error images.
                binding.uxProductCardImage.setVisible()
                binding.sliderViewPager.setGone()
                binding.rvThumbnail.setGone()
                binding.tlIndicator.setGone()
                val url = items.small_image.url
                if (url.isEmpty()) {
                    val imageView = binding.uxProductCardImage
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val requestBuilder = ImageRequest.Builder(imageView.context)
                    requestBuilder.data(com.gro247.mobileapp.vn.R.drawable.ic_image_placeholder)
                    requestBuilder.target(imageView)
                    imageLoader.enqueue(requestBuilder.build())
                } else {
                    val imageView = binding.uxProductCardImage
                    val imageUrl = AppUtils2.getWebpImageUrl(url)
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val requestBuilder = ImageRequest.Builder(imageView.context)
                    requestBuilder.data(imageUrl)
                    requestBuilder.target(imageView)
                    requestBuilder.placeholder(com.gro247.mobileapp.vn.R.drawable.ic_image_placeholder)
                    requestBuilder.error(com.gro247.mobileapp.vn.R.drawable.ic_image_placeholder)
                    if (AppUtils2.isImageOptimizationEnabled()) {
                        requestBuilder.precision(Precision.EXACT)
                    }
                    requestBuilder.scale(Scale.FILL)
                    requestBuilder.dispatcher(Dispatchers.IO)
                    imageLoader.enqueue(requestBuilder.build())
                }
            }

            // Same discount rule as the configurable badge: the first seller's discount, rounded,
            // shown only above 0.0. A product without sellers hides the badge.
            val mainSellerId = items.sellers
            if (mainSellerId != null && mainSellerId.isNotEmpty()) {
                var sellerDiscount = 0.0
                if ("viup".equals("tr", ignoreCase = true)
                ) {
                    sellerDiscount = items.productDiscount?.toDouble() ?: 0.0
                } else {

                    val mainSellerOffer: MutableList<MainSellerID> = ArrayList()
                    for (mainSellerIdOffers in mainSellerId) {
                        if (mainSellerIdOffers.sellerId == items.sellers!!.first().sellerId) {
                            mainSellerOffer.add(mainSellerIdOffers)
                        }
                    }
                    sellerDiscount = mainSellerOffer[0].sellerDiscount
                }
                if (sellerDiscount > 0.0) {
                    binding.codeText.visibility = View.VISIBLE
                    val template =
                        getString(com.gro247.mobileapp.vn.R.string.belvaren_offers, Math.round(sellerDiscount), "%")
                    binding.codeText.text = template
                } else {
                    binding.codeText.visibility = View.GONE
                }
            } else {
                binding.codeText.visibility = View.GONE
            }

            // The shown price is currentPrice from the bundle. valueThree shows msrp when it is
            // above 0.0, otherwise currentPrice again.
            binding.valueOne.text = getString(com.gro247.mobileapp.vn.R.string.pdp_top_price)
            if (currentPrice > discountedPrice) {
                binding.valueTwo.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
            } else {
                if (currentPrice == discountedPrice) {
                    val priceTiers = items.price_tiers
                    if (priceTiers != null && priceTiers.isNotEmpty()) {
                        val cPriceTier: MutableList<PriceTier> = ArrayList()
                        for (priceTier in priceTiers) {
                            if (priceTier.quantity > 1) {
                                cPriceTier.add(priceTier)
                            }
                        }
                        if (cPriceTier.isNotEmpty()) {
                            binding.valueTwo.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                        } else {
                            binding.valueTwo.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                        }
                    } else {
                        binding.valueTwo.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                    }
                } else {
                    binding.valueTwo.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                }
            }
            binding.valueTwo.text = MarketConstants.formatPriceWithSymbol(currentPrice)
            binding.valueThree.text = if (items.msrp > 0.0) {
                MarketConstants.formatPriceWithSymbol(items.msrp)
            } else {
                MarketConstants.formatPriceWithSymbol(
                    currentPrice
                )
            }

            // Savings come from getSavings with the bundle prices and are shown as profit, next to
            // the margin with two decimals.
            val price =
                ProductItemUtils.helper.getSavings(items, selectedVariantIndex, currentPrice, discountedPrice)

            binding.titleText.visibility = View.GONE
            binding.noteText.text = getString(com.gro247.mobileapp.vn.R.string.pdp_profit_title)
            binding.deliveryText.text = MarketConstants.formatPriceWithSymbol(price.toDouble())
            binding.shippingText.text = String.format("%.2f", averageRating) + "%"

            updatePriceViewTR()
            updatePriceViews(price)
        }

        // The adapter receives this activity as its listener, so its quantity changes come back
        // through onUnitsChanged, onCasesChanged and onShrinksChanged.
        val quantityLabelsData: ArrayList<String> =
            ProductItemUtils.helper.getQuantityLabels(this,items, selectedVariantIndex)
        detailsAdapter = ProductQuantityAdapter(this,quantityLabelsData, items, this, cartDetails, selectedVariantIndex, this,userState, currentPrice, discountedPrice)
        try {
            binding.itemList.layoutManager = LinearLayoutManager(this)
            (binding.itemList.layoutManager as LinearLayoutManager).isItemPrefetchEnabled = false
            binding.itemList.adapter = detailsAdapter
        } catch (e: Exception) {
        }

        updateAddToCartSection()

        // Tier prices for a configurable product show when the variant has tiers or its first
        // seller has tier prices. The adapter needs both currentItem and cartDetails and is null
        // without them.
        if (currentItem?.__typename.equals("ConfigurableProduct", ignoreCase = false)) {
            val mainSellerTierPrice: ArrayList<MainSellerTierPrice>? =
                currentItem?.variants?.get(selectedVariantIndex)?.product?.sellers?.get(0)?.sellerTierPrice
            if (ProductItemUtils.helper.getVariantList(currentItem!!)[selectedVariantIndex].product.price_tiers!!.size > 0 || (mainSellerTierPrice?.size
                    ?: 0) > 0) {
                binding.secondListView.visibility = View.VISIBLE
                val a = if (currentItem != null && cartDetails != null) TierPricesAdapter(
                    this,currentItem!!,
                    selectedVariantIndex,
                    cartDetails!!,
                    ProductItemUtils.helper.getVariantList(
                        currentItem!!
                    )[selectedVariantIndex].product.price_tiers,
                    quantity.toString(),
                    mainSellerTierPrice!!
                ) else null

                dialogHelper = a
                binding.secondListView.layoutManager = LinearLayoutManager(this)
                binding.secondListView.adapter = dialogHelper
            } else {
                binding.secondListView.visibility = View.GONE
            }

        } else if (currentItem?.sellers.isNullOrEmpty()) {

            // A simple product without sellers never shows tier prices. With sellers, the list
            // needs both product tiers and first-seller tier prices to be non-empty.
            binding.secondListView.visibility = View.GONE
        } else if (currentItem?.price_tiers != null && currentItem?.price_tiers?.isNotEmpty() == true && currentItem?.sellers != null && currentItem?.sellers?.isNotEmpty() == true && currentItem?.sellers?.get(
                0
            )?.sellerTierPrice != null && currentItem?.sellers?.get(0)?.sellerTierPrice?.isNotEmpty() == true) {
            if (currentItem?.price_tiers!!.size > 0 || currentItem?.sellers!![0].sellerTierPrice.size > 0) {

                val x = currentItem?.sellers?.get(0)?.sellerTierPrice
                binding.secondListView.visibility = View.VISIBLE
                val a = if (currentItem != null && cartDetails != null) TierPricesAdapter(
                    this,currentItem!!,
                    selectedVariantIndex,
                    cartDetails!!,
                    currentItem!!.price_tiers,
                    quantity.toString(),
                    currentItem?.sellers!![0].sellerTierPrice
                ) else null
                dialogHelper = a
                binding.secondListView.layoutManager = LinearLayoutManager(this)
                binding.secondListView.adapter = dialogHelper
            } else {
                binding.secondListView.visibility = View.GONE
            }

        } else {
            binding.secondListView.visibility = View.GONE
        }

        // Only offers with a description are listed. The adapter receives the quantity as text at
        // bind time, so it shows that bind's value until the next bindProduct.
        if (currentItem?.__typename.equals("ConfigurableProduct", ignoreCase = false)) {
            val variants = ArrayList<Variants>()
            variants.addAll(currentItem!!.variants)
            val offers = variants[selectedVariantIndex].product.offers
            val toTypedArray: Array<Offers> = offers.filter {
                !it.desc.isNullOrEmpty()
            }.toTypedArray()
            if (toTypedArray.isNotEmpty()) {
                binding.listView.visibility = View.VISIBLE
                offersAdapter = if (currentItem == null) null else OffersAdapter(
                    this,currentItem!!, toTypedArray, quantity.toString()
                )
                binding.listView.layoutManager = LinearLayoutManager(this)
                binding.listView.adapter = offersAdapter
            } else {
                binding.listView.visibility = View.GONE
            }
        } else {
            val toTypedArray: Array<Offers> =
                currentItem?.offers?.filter { !it.desc.isNullOrEmpty() }?.toTypedArray()
                    ?: arrayOf()
            if (toTypedArray.isNotEmpty()) {
                binding.listView.visibility = View.VISIBLE
                offersAdapter = if (currentItem == null) null else OffersAdapter(
                        this,currentItem!!,
                        toTypedArray,
                        quantity.toString()
                    )
                binding.listView.layoutManager = LinearLayoutManager(this)
                binding.listView.adapter = offersAdapter
            } else {
                binding.listView.visibility = View.GONE
            }
        }

        refreshStockUi()
        updateStockLimitMessage()

        // The separator is shown only when the content is taller than the scroll view
        val child = binding.pdpScrollView.getChildAt(0)
        // The content's height plus the vertical padding is compared with the scroll view's
        // height. For example, 1800 px of content plus 16 and 16 padding against a 1600 px view
        // shows the separator.
        val scrollViewHeight =
            child.height + binding.pdpScrollView.paddingTop + binding.pdpScrollView.paddingBottom
        val isScrollEnabled = binding.pdpScrollView.height < scrollViewHeight
        binding.separator.visibility = if (isScrollEnabled) View.VISIBLE else View.GONE

        updateMaxQtyMessage()
        showBelvarenOffers()
        // Found by selectedSku, which the bind above has just set. It stays null without a cart.
        cartItemId = cartDetails?.let { ProductItemUtils.helper.getCartItemId(it, selectedSku) }
    }

    /**
     * Shrinks become pieces: 3 shrinks of 4 items give 12 bonus pieces, which updateTotalQuantity
     * adds into quantity.
     */
    override fun onShrinksChanged(shrinks: Int) {
        bonusQuantity = ProductItemUtils.helper.getItemsPerShrink(currentItem, selectedVariantIndex) * shrinks
        updateTotalQuantity()
        // The minimum-order check receives the sum of all three parts.
        updateMinimumOrderView(unitsQuantity + extraQuantity + bonusQuantity)
    }

    /**
     * Units count as pieces one for one and replace the previous unit count rather than adding to
     * it.
     */
    override fun onUnitsChanged(units: Int) {
       unitsQuantity = units
       updateTotalQuantity()
        updateMinimumOrderView(unitsQuantity + extraQuantity + bonusQuantity)
    }

    /**
     * Cases become pieces: 2 cases of 12 items give 24 extra pieces, replacing the previous case
     * pieces.
     */
    override fun onCasesChanged(cases: Int) {
         extraQuantity = ProductItemUtils.helper.getItemsPerCase(currentItem, selectedVariantIndex) * cases
        updateTotalQuantity()
        updateMinimumOrderView(unitsQuantity + extraQuantity + bonusQuantity)
    }

    /**
     * When this activity is the task's only one, back posts SOFT_LAUNCH to the navigation event,
     * handled through cartRepository, before finishing. Otherwise the normal back handling runs.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            val viewModel = getViewModel()
            viewModel.setEventValue(viewModel.navigationEvent, ProductCardCoordinatorDestinations.SOFT_LAUNCH)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}

/**
 * Reads the product labels for this activity's market. setupViews launches it on the IO
 * dispatcher, so productLabels is written off the main thread.
 */
suspend fun ProductCardActivityNEWUX.readMarketSpecificData(){
        productLabels = MarketConstants.readProductLabels(this@readMarketSpecificData)
    }

/** The image pager's page: its thumbnail is scrolled into view. */
class ProductPageChangeCallback(private val activity: ProductCardActivityNEWUX) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.binding.rvThumbnail.scrollToPosition(position)
    }
}

/**
 * Each factory wraps one activity method as the suspend handler that setupViews passes to observe.
 */
internal fun CachedViewObserver(activity: ProductCardActivityNEWUX): suspend (ProductUIModel) -> Unit = { activity.bindProductDetails(it) }
internal fun InitUserState(activity: ProductCardActivityNEWUX): suspend (UserColdState) -> Unit = { activity.handleUserState(it) }
/**
 * The registration flag takes precedence: while it is set, details open registration status with
 * an empty bundle and handleCustomerDetails is skipped.
 */
internal fun CustomerDetailsEventObserver(activity: ProductCardActivityNEWUX): suspend (CustomerDetails) -> Unit = {
    if (activity.awaitingRegistrationStatus) activity.viewModel.navigateToRegistrationStatus(Bundle())
    else activity.handleCustomerDetails(it)
}

/** The cart as the server holds it: the card is bound again with the cart's quantities. */
internal fun CartDetailsEventObserver(activity: ProductCardActivityNEWUX): suspend (CartDetailsResponse) -> Unit = {
    activity.cartDetails = it
    activity.preferences.saveCartItemsCount(it.data?.customerCart?.items?.size.toString())
    activity.refreshCartItem()
}
/**
 * Cart loading errors are passed to handleSearchString.
 */
internal fun CartDetailsErrorEventObserver(activity: ProductCardActivityNEWUX): suspend (String) -> Unit = { activity.handleSearchString(it) }
/**
 * Cart info events are handled exactly like cart details events: the cart is stored, the badge
 * count saved and the page rebound.
 */
internal fun CartInfoEventObserver(activity: ProductCardActivityNEWUX): suspend (CartDetailsResponse) -> Unit = CartDetailsEventObserver(activity)
internal fun RemoveFromCartEventObserver(activity: ProductCardActivityNEWUX, viewModel: ProductCardViewModelNEWUX): suspend (RemoveItemFromCartResponse) -> Unit =
    { activity.removeItemFromCartObserver(viewModel, it) }
internal fun ProductsEventObserver(activity: ProductCardActivityNEWUX): suspend (Products) -> Unit = { activity.productsObserver(it) }
internal fun AddSimpleToCartEventObserver(activity: ProductCardActivityNEWUX): suspend (AddToCartSimpleProductResponse) -> Unit = { activity.addToCartSimpleProductObserver(it) }
internal fun AddToCartEventObserver(activity: ProductCardActivityNEWUX): suspend (AddToCartResponse) -> Unit = { activity.addToCartObserver(it) }
internal fun AddToCartErrorEventObserver(activity: ProductCardActivityNEWUX): suspend (String) -> Unit = { activity.promoMessageObserver(it) }
internal fun NotifyProductEventObserver(activity: ProductCardActivityNEWUX): suspend (NotifyTheProductResponse) -> Unit = { activity.handleNotifyResponse(it) }
/**
 * View model errors use the banner-and-toast path of showErrorMessage.
 */
internal fun ErrorEventObserver(activity: ProductCardActivityNEWUX): suspend (String) -> Unit = { activity.showErrorMessage(it) }

/** The cart line was updated: the cart screens refresh and the page closes. */
internal fun UpdateCartEventObserver(activity: ProductCardActivityNEWUX): suspend (UpdateCartResponse) -> Unit = {
    activity.viewModel.modifyCartDetails()
    AppUtils2.sendCartUpdateBroadcast(activity)
    activity.finish()
}

/** The message's time is up: the error banner and the summary card hide. */
internal fun DismissEventObserver(activity: ProductCardActivityNEWUX): suspend (String) -> Unit = {
    activity.binding.sheetBinding.bannerLayout.visibility = View.GONE
    activity.binding.summaryCard.visibility = View.GONE
}
