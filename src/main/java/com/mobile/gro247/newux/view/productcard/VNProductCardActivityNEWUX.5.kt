package com.mobile.gro247.newux.view.productcard

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.view.ClickActionListener2
import com.mobile.gro247.newux.view.ClickDispatcher3
import com.mobile.gro247.newux.view.DispatchingClickListener
import com.mobile.gro247.newux.view.ViewClickHandler
import com.mobile.gro247.base.BottomSheetClickListener
import com.mobile.gro247.base.ClickDispatcher
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.model.ProductUIModel
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.HomeBinding
import app.cart.ui.QuantityAdapter
import app.cart.ui.VariantAdapter
import listeners.RecommendationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VNProductCardActivityNEWUX : BaseHomeScreenNewUx(), VariantAdapter.VariantSelectListener,
    QuantityAdapter.UomClickListener, RecommendationAdapter.ItemListener, HomeSectionAdapter.HomeSectionListener, ItemActionCallback<Any, HomeScreenEvent> {

    var baseQuantity = 0
    var quantity = 0
    var maxQuantity = 0
    private var selectedIndex = 0
    var baseCost = 0.0
    var basePrice = 0.0

    private lateinit var binding: HomeBinding


    companion object {
        /**
         * Held in the companion, so it is shared by every instance and survives after newIntent
         * returns; each newIntent call replaces the bundle for whichever screen reads it next, and
         * nothing here clears it.
         */
        private var intentBundle: Bundle? = null

        fun newIntent(context: Context, bundle: Bundle): Intent {
            intentBundle = bundle
            return Intent(context, VNProductCardActivityNEWUX::class.java)
        }
    }

    private var currentItem: Items? = null
    var variantIndex = 0

    private var cartDetails: CartDetailsResponse? = null
    private var cartDetailsJson = ""
    private var categoryName = ""
    private var errorText = ""

    private var productId = ""
    var deeplinkEnabled: Boolean = false
    var homeScreenEvent : HomeScreenEvent = HomeScreenEvent.NO_EVENT_DEFAULT

    private fun refreshQuantityViews() {
        // The displayed quantity is the sum of the base step and the extra amount held in
        // maxQuantity; for example baseQuantity 6 and maxQuantity 12 give 18.
        quantity = baseQuantity + maxQuantity
        updateAddToCartButton()
        updateMaxQtyLabel()
        updateLimitedStockLabel()
        showMinimumOrder(baseQuantity)
    }

    /**
     * Yields false when cart details or the current item are still null. Configurable products are
     * checked by the SKU of the variant at variantIndex, so variantIndex must be a valid index
     * into the variant list.
     */
    private fun isProductInCart() = cartDetails?.let { cart ->
        currentItem?.let { item ->
            if (item.__typename == "ConfigurableProduct") {
                // The quantity is compared as text against "0", so any non-zero quantity,
                // including a negative one, goes on to the SKU lookup.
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
                    // For simple products the SKU is matched by scanning the cart lines directly;
                    // a null items array is treated as an empty cart.
                    var sku = false
                    item.sku.toString().let {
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
     * True only when the seller's "only X left" count is between 1 and 100 inclusive and seller
     * stock covers that count; for example 5 left with stock 8 passes, while 5 left with stock 3
     * fails.
     */
    private fun isQuantityValid(item: Items) = with(ProductItemUtils) {
        getSellerOnlyXLeft(item, variantIndex)
        getSellerOnlyXLeft(item, variantIndex) > 0&&getSellerOnlyXLeft(item, variantIndex)<=100 &&getSellerStockQty2(
            item,
            variantIndex
        ) >= getSellerOnlyXLeft(item, variantIndex)
    }

    private fun bindProductToView() = when {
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
     * Shows the limited-stock banner and hides the max-quantity layout, so only one of the two
     * shows when the banner applies. The non-null assertions on currentItem throw if no item is
     * bound yet.
     */
    private fun updateLimitedStockLabel() {
        with(ProductItemUtils) {
            // For configurable products the banner also needs the variant's max sale quantity to
            // exceed the remaining count; for example 5 left with max sale 10 shows it, 5 left
            // with max sale 5 does not.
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
                    )<=100 && getSellerStockQty2(
                        currentItem!!,
                        variantIndex
                    ) >= getSellerOnlyXLeft(
                        currentItem!!,
                        variantIndex
                    )
                // This second case applies only when the first does not: the remaining count is
                // between 1 and 100 and the chosen quantity exceeds the smaller of the remaining
                // count and seller stock.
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
                    ).coerceAtMost(getSellerStockQty2(currentItem!!, variantIndex)))
                if (isStockAlert
                    || isUOmStockAlert
                ) {
                    // The label shows the smaller of the remaining count and seller stock; for
                    // example 5 left with stock 3 shows 3.
                    val OnlyXLeftLabel = getSellerOnlyXLeft(
                        currentItem!!,
                        variantIndex
                    ).coerceAtMost(getSellerStockQty2(currentItem!!, variantIndex))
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
     * Runs before updateLimitedStockLabel in refreshQuantityViews, so when both conditions hold
     * the limited-stock banner, set last, ends up visible and the max-quantity layout hidden.
     */
    private fun updateMaxQtyLabel() {
        val isValidQuantity = ProductItemUtils.isQuantityAllowed(
            quantity, currentItem!!, variantIndex, selectedIndex
        )
        if (isValidQuantity) {

            // The value shown is the seller's maximum quantity capped by seller stock; for example
            // a max of 20 with stock 12 shows 12.
            val OnlyXLeftLabel = ProductItemUtils.getSellerMaxQty(
                currentItem!!,
                variantIndex
            ).coerceAtMost(ProductItemUtils.getSellerStockQty2(currentItem!!, variantIndex))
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

    private fun setupScreen() {

        if (AppUtils.isImageOptimizationEnabled()) {
            // Converts 360 dp to pixels using the system display density; at density 3.0 the image
            // height is 1080 px.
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
        observe(
            getViewModel().productUIEvent,
            cachedViewObserver(this)
        )


        // The product is bound before the bundle is read, so it uses whatever currentItem holds at
        // this point.
        bindProductToView()
        intentBundle?.let {
            val isFromDeeplink = intentBundle?.getBoolean("deeplink_enabled")
            // Defaults to false when the key is absent or no bundle was passed.
            deeplinkEnabled = intentBundle?.getBoolean("deeplink_enabled",false) ?:false
        }

        if (deeplinkEnabled) {
            // The non-null assertion throws if a deeplink arrives without a bundle. The cast to
            // HomeScreenEvent on the next line also throws if "homescreenevent" is missing.
            categoryName = intentBundle?.getString("", "")!!
            homeScreenEvent = intentBundle?.getSerializable("homescreenevent") as HomeScreenEvent
            getViewModel().initUnboxJsonSearch(categoryName)
            getViewModel().getPDPDetails(categoryName)
            getViewModel().getCartInformation()
        } else {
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
                // The parcelled product model is also sent as a UI event, so the observer
                // registered above can render cached data before the PDP details load.
                productData?.let { UIevent ->
                    with(getViewModel()) { sendEvent(productUIEvent, UIevent) }
                }

                getViewModel().getPDPDetails(categoryName)

                // A plain cast, so a bundle without "homescreenevent" makes this line throw.
                homeScreenEvent =  eventBundle.getSerializable("homescreenevent") as HomeScreenEvent
            }
        }
        "viup".equals("ph", ignoreCase = true)
        binding.toolbarLayout.apply {
            AppUtils.setVisibleAll(toolbarTitle)
        }

        observe(getViewModel().userStateEvent, initUserState(this))
        // Falls back to an empty search string when there is no bundle or the key is missing.
        getViewModel().trackProductClick(productId, homeScreenEvent, intentBundle?.getString("search_string", "") ?:"")

        // Launched in GlobalScope, so this work is not tied to the activity lifecycle and can keep
        // running after the screen closes.
        GlobalScope.launch(Dispatchers.d) {
           readMarketSpecificData(this@VNProductCardActivityNEWUX)
        }

        ///////////////// Initial Observers /////////////////
        with(getViewModel()){
            observe(searchResultEvent,initViewObserver1_1(this@VNProductCardActivityNEWUX))
            observe(searchErrorEvent,initViewObserver1_2(this@VNProductCardActivityNEWUX))
            observe(customerDetailsEvent,initViewObserver1_3(this@VNProductCardActivityNEWUX))
            // These observers are registered after the PDP and cart requests above have started,
            // so they depend on these events still delivering a result that arrives before
            // registration.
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
        with(binding) {
            toolbarLayout.toolbarAction.setOnClickListener(BottomSheetClickListener(this@VNProductCardActivityNEWUX,16))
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

}
