package com.mobile.gro247.newux.view.productcard

import app.cart.ui.ProductQuantityAdapter
import app.cart.ui.VariantAdapter
import android.os.Bundle
import callbacks.ItemCallback
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listeners.RecommendationAdapter

@AndroidEntryPoint
class ProductCardActivityNEWUX :
    BaseHomeScreenNewUx(),
    VariantAdapter.VariantSelectListener,
    ProductQuantityAdapter.QuantityChangeListener,
    ItemActionCallback<Any, HomeScreenEvent>,
    RecommendationAdapter.ItemListener {

    private var selectedVariantIndex = 0
    private var quantity = 0
    private var currentItem: Items? = null


    private var cartCount = 0

    private var selectedSku = ""

    private var cartDetails: CartDetailsResponse? = null
    private var baseQuantity = 0
    private var extraQuantity = 0
    private var bonusQuantity = 0

    @Inject
    lateinit var preferences24: Preferences

    @Inject
    lateinit var navigator: Navigator

    private var homeScreenEvent: HomeScreenEvent = HomeScreenEvent.NO_EVENT_DEFAULT


    /**
     * Matches the cart line by selectedSku; returns null when there is no cart, no match, or the
     * lookup throws.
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

    /**
     * Both branches return the same empty callback; the condition compares two fixed literals and
     * is always false.
     */
    fun createAddToCartCallback(item: Items): ItemCallback = if ("viup" == "th") {
        ItemCallback { }
    } else {
        ItemCallback { }
    }

    fun getSelectedVariantIndex(): Int {
        // Throws if currentItem is null. Only ConfigurableProduct uses the stored variant index;
        // every other type reports index 0.
        val productType = currentItem!!.__typename
        return if (productType == "ConfigurableProduct") {
            selectedVariantIndex
        } else {
            0
        }
    }

    /**
     * For a configurable product, returns the id of the selected variant's product (null if any
     * link is missing); otherwise the item's own id.
     */
    fun getProductId(): Int? {
        val productType = currentItem!!.__typename
        return if (productType == "ConfigurableProduct") {
            // get() throws if selectedVariantIndex is outside the variants list.
            currentItem?.variants?.get(selectedVariantIndex)?.product?.id
        } else {
            currentItem?.id
        }
    }


    fun onAddToCartClicked() {
        if (userState == UserColdState.GUESTUSER) {
            viewModel.openGuestLogin()
        } else if (userState == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION) {
            observeRegistrationStatus()
            viewModel.getCustomerStatus()
        } else if (!ProductItemUtils.helper.isInStock(currentItem!!, cartCount, selectedVariantIndex)) {
            // All six cart-refresh flags are set before any quantity check, so they stay set even
            // when the method later only shows an error or returns without changing the cart.
            preferences24.saveToUpdateCartInfo(true)
            preferences24.saveToUpdateHomeCartInfo(true)
            preferences24.saveToUpdateProductCartInfo(true)
            preferences24.saveToUpdateNoResultCartInfo(true)
            preferences24.saveToUpdateAlternateCartInfo(true)
            preferences24.saveToUpdateOffersCartInfo(true)
            // Zero or negative quantity never adds: it removes the line if the SKU is already in
            // the cart, and otherwise does nothing.
            if (quantity <= 0) {
                if (isInCart()) {
                    viewModel.removeItemFromCart(getCartItemId())
                }
                return
            }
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
                    // Guests and items not yet in the cart go through the "new add" rules; an item
                    // already in the cart for a signed-in user goes through the "update" rules
                    // below.
                    if (userState == UserColdState.GUESTUSER || !isInCart()) {
                        when {
                            // A quantity equal to the minimum is accepted directly without
                            // checking the adjusted-quantity step.
                            quantity == minLimitQty -> {
                                increaseQuantity(
                                    quantity,
                                    maxSaleQty,
                                    sellerStockQty,
                                    currentItem!!
                                )
                            }
                            quantity > minLimitQty -> {
                                when {
                                    // A quantity above the minimum is accepted only when
                                    // getAdjustedQuantity leaves it unchanged, i.e. it already
                                    // sits on an allowed step.
                                    quantity > minLimitQty && quantity == ProductItemUtils.helper.getAdjustedQuantity(
                                        currentItem,
                                        quantity
                                    ).toInt() -> {
                                        increaseQuantity(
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
                        when {
                            quantity == 0 -> {
                                viewModel.removeItemFromCart(getCartItemId())
                            }
                            // In the update branch, a quantity below the minimum or off the
                            // allowed step is rejected with the minimum-quantity message before
                            // any max check.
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

                            // Unlike the non-configurable branch, this compares against maxSaleQty
                            // alone rather than getMaxQuantity, so seller stock is not considered
                            // here.
                            quantity <= maxSaleQty && !isQuantityValid(currentItem!!) -> {
                                // Both calls are made: the cart line is updated by id and the
                                // product with its variant index is passed on as well.
                                viewModel.addOrUpdateCart(getCartItemId(), quantity)
                                currentItem?.let {
                                    viewModel.addProductToCart(
                                        it,
                                        getSelectedVariantIndex()
                                    )
                                }
                            }

                            isQuantityValid(currentItem!!) -> {
                                // Strict less-than: a quantity equal to sellerStockQty is rejected
                                // here, while the non-configurable branch below accepts it with
                                // <=.
                                if (quantity < sellerStockQty) {
                                    viewModel.addOrUpdateCart(getCartItemId(), quantity)
                                    currentItem?.let {
                                        viewModel.addProductToCart(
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
                    // Configurable products always return here, so the non-configurable code below
                    // never sees them.
                    return
                }
            }
            // Non-configurable path reads limits from the first attributesItem entry (limitation
            // is always 0); a null or empty attributesItem throws here.
            val minQtyPerCase = currentItem?.attributesItem!![limitation].min_piece_per_order
            val maxSaleQty = currentItem?.max_sale_qty
            val sellerStockQty = ProductItemUtils.helper.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex)
            val multiple_piece_per_order =
                currentItem?.attributesItem!![limitation].multiple_piece_per_order
            if (userState != UserColdState.GUESTUSER && isInCart()) {
                when {
                    quantity == 0 -> {
                        viewModel.removeItemFromCart(getCartItemId())
                    }
                    quantity < minQtyPerCase || quantity != ProductItemUtils.helper.getAdjustedQuantity(
                        currentItem,
                        quantity
                    ).toInt() -> {
                        // An off-step or under-minimum quantity that also exceeds max_sale_qty
                        // reports the max-order error instead of the minimum error; max_sale_qty
                        // must be non-null.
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
                        viewModel.addOrUpdateCart(getCartItemId(), quantity)
                        currentItem?.let {
                            viewModel.addProductToCart(
                                it,
                                getSelectedVariantIndex()
                            )
                        }
                    }

                    isQuantityValid(currentItem!!) -> {
                        if (quantity <= sellerStockQty) {
                            viewModel.addOrUpdateCart(getCartItemId(), quantity)
                            currentItem?.let {
                                viewModel.addProductToCart(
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
                    // New case-based adds go through addCases instead of increaseQuantity.
                    quantity == minQtyPerCase -> {
                        addCases(quantity, maxSaleQty!!, sellerStockQty, currentItem!!)
                    }
                    quantity > minQtyPerCase -> {
                        when {
                            quantity > minQtyPerCase && quantity == ProductItemUtils.helper.getAdjustedQuantity(
                                currentItem,
                                quantity
                            ).toInt() -> {
                                addCases(quantity, maxSaleQty!!, sellerStockQty, currentItem!!)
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
            getProductId()?.let { viewModel.getProductDetails(it) }
        }
        }


    fun updateTotalQuantity() {
        // Total is the sum of the three parts, e.g. base 6 + extra 2 + bonus 1 gives 9; the
        // dependent sections are refreshed after it is stored.
        quantity = baseQuantity + extraQuantity + bonusQuantity
        updateAddToCartSection()
        updateMaxQtyMessage()
        updateStockLimitMessage()
        updateMinimumOrder(quantity)
    }


      /**
       * Chooses between the limited-stock and max-order messages; both show
       * getMaxQuantity(maxAllowed, availableQuantity).
       */
      fun showOrderQuantityError(quantity: Int, availableQuantity: Int, maxAllowed: Int){
           val message: String
           val maxQty: Int = getMaxQuantity(maxAllowed, availableQuantity)
           // The limited-stock message needs stock above zero and quantity above it, and quantity
           // not equal to maxAllowed; with equality it falls through to the max-order message.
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


    override fun onItemAction(
        position: Int,
        t: Any,
        item: HomeScreenEvent,
        selectedSKU: String
    ) {
        // Clears the stored version name and stores the selected SKU in the build-name field of
        // AppSettings before navigating.
        AppSettings.appVersionName = ""
        AppSettings.appBuildName = selectedSKU
        // Guests are sent to the guest flow and never reach the product card.
        if(userState ==UserColdState.GUESTUSER){
            viewModel.launchGuestUser()
        }
        else {
            val itemPdp = PDPNavigatorUtils.createProductUIModel(
                item,
                viewModel.pdpFields
            )
            // The activity's own homeScreenEvent field, default NO_EVENT_DEFAULT, is passed on,
            // not the event argument, which is used only to build the UI model.
            val eventData = homeScreenEvent
            // The receiving screen reads these two keys; renaming either breaks the hand-off.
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
}
