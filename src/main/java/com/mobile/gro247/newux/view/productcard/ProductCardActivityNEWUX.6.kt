package com.mobile.gro247.newux.view.productcard

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MainScreenBinding
import app.cart.ui.ProductQuantityAdapter
import app.cart.ui.VariantAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.TaggedClickListener
import com.mobile.gro247.base.ViewClickDispatcher
import com.mobile.gro247.base.ViewClickDispatcher2
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.view.ViewClickListener
import com.mobile.gro247.newux.view.cart.CartClickListener
import com.mobile.gro247.newux.view.cart.CartClickListenerB
import com.mobile.gro247.newux.view.cart.DispatchingClickListener
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.CartItemListUtils
import com.mobile.gro247.utility.ProductUtils
import com.mobile.gro247.utility.model.ProductUIModel
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.RecommendationAdapter

class ProductCardActivityNEWUX  : BaseHomeScreenNewUx(), VariantAdapter.VariantSelectListener,
    ProductQuantityAdapter.QuantityChangeListener,
    ItemActionCallback<Any, HomeScreenEvent>,
    RecommendationAdapter.ItemListener {

    private lateinit var binding: MainScreenBinding

    var currentItem: Items? = null
    var currentPrice: Double = 0.0
    var discountedPrice: Double = 0.0
    var averageRating: Double = 0.0

    private var selectedVariantIndex: Int = 0
    private var quantity: Int = 0

    private var cartDetails: CartDetailsResponse? = null
    private var cartDetailsJson = ""

    private var brandName = ""
    private var productName = ""
    private var principleName = ""
    private var imageUrl = ""

    private var cartCount = 0

    private var deeplinkEnabled: Boolean = false
    private var homeScreenEvent: HomeScreenEvent = HomeScreenEvent.NO_EVENT_DEFAULT

    companion object {
       var launchBundle: Bundle? = null
    }
    /**
     * To check if the item is present in the cart
     */
    private fun isInCart(): Boolean {
         // Returns false when there are no cart details or no current item.
         cartDetails?.let { cartDetails ->
             currentItem?.let {
                 if (it.__typename.equals("ConfigurableProduct")) {
                     val variantList = ProductUtils.getVariantList(it)
                     // For configurable products the cart is checked against the selected
                     // variant's SKU, not the parent SKU. Changing selectedVariantIndex therefore
                     // changes the result even when the cart is unchanged.
                     val quantity = CartItemListUtils.getItemQuantityExcludingPromo(cartDetails,
                         variantList[selectedVariantIndex].product.sku)
                     // Both conditions must hold: a non-zero quantity that excludes promo lines,
                     // and the SKU actually present in the cart. A SKU present only as a promo
                     // line counts as not in the cart.
                     return quantity.toString() != "0" && ProductUtils.isSkuInCart(
                         cartDetails,
                         variantList[selectedVariantIndex].product.sku
                     )
                 } else {
                     val quantity = CartItemListUtils.getItemQuantityExcludingPromo(cartDetails,
                         it.sku.toString())
                     // A simple product with zero non-promo quantity falls through to the final
                     // return and reports false.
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
        val availableStock = ProductUtils.getSellerOnlyXLeft(item,selectedVariantIndex)
        val stockQtyValue = ProductUtils.getSellerStockQty2(item,selectedVariantIndex)
        // Valid only when the "only X left" value is from 1 to 100 and the seller's stock covers
        // it. For example, 5 left with stock 3 is rejected, and 5 left with stock 8 is accepted.
        return availableStock > 0 && availableStock <= 100 && stockQtyValue >= availableStock
    }


    private fun refreshCartItem(){
        // Both user states currently refresh the product details in the same way.
        if (userState == UserColdState.GUESTUSER) {
            currentItem?.let { updateProductDetails(it) }
        } else {
            currentItem?.let { updateProductDetails(it) }
        }
    }

    /**
     *  Checking the Limited stock available
     *  if day to day purchase quantity is less than or equal to available stock = hide Limited stock banner
     */
    private fun updateStockLimitMessage() {
        if (currentItem?.__typename.equals("ConfigurableProduct", ignoreCase = false)) {
            // The limited-stock banner applies only when the "only X left" value is from 1 to 100.
            // Outside that range the action row and price text are hidden.
            if (ProductUtils.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex) > 0 && ProductUtils.getSellerOnlyXLeft(currentItem!!,
                    selectedVariantIndex) <= 100) {
                val variantList = ProductUtils.getVariantList(currentItem!!)
                val maxSaleQty = variantList[selectedVariantIndex]?.product!!.max_sale_qty
                // For a variant, the banner shows only when the per-sale maximum is greater than
                // what is left. If max_sale_qty already caps purchases at or below the remaining
                // stock, the banner is hidden.
                if (maxSaleQty > ProductUtils.getSellerOnlyXLeft(currentItem!!,
                        selectedVariantIndex)){
                    binding.footerLayout.visibility = View.GONE
                    binding.actionLayout.visibility = View.VISIBLE
                    binding.priceText.visibility = View.VISIBLE
                    binding.priceText.text = String.format(getString(R.string.limited_stock_value_pdp), ProductUtils.getSellerOnlyXLeft(currentItem!!,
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
            val inputQty = quantity
            // The displayed limit is the smaller of "only X left" and seller stock. For example, 7
            // left with stock 4 shows 4.
            val maxQty = min(ProductUtils.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex),
                ProductUtils.getSellerStockQty2(currentItem!!, selectedVariantIndex))
            // Shown when the stock limit is valid, or when the entered quantity exceeds the limit
            if ((ProductUtils.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex) > 0 && ProductUtils.getSellerOnlyXLeft(currentItem!!,
                    selectedVariantIndex) <= 100 && ProductUtils.getSellerStockQty2(currentItem!!,
                    selectedVariantIndex) >= ProductUtils.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex))
                || (ProductUtils.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex) > 0 && ProductUtils.getSellerOnlyXLeft(currentItem!!,
                    selectedVariantIndex) <= 100 && inputQty > maxQty)) {
                // This path sets the banner text but leaves priceText visibility as it was. The
                // banner stays visible only if something earlier made priceText visible.
                val stockQty = min(ProductUtils.getSellerOnlyXLeft(currentItem!!, selectedVariantIndex),
                    ProductUtils.getSellerStockQty2(currentItem!!, selectedVariantIndex))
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
        val appUtils =  ProductUtils
        // isQuantityAllowed takes the cart count as well as the entered quantity, so quantity
        // already in the cart counts toward the limit.
        val isMaxQty =  appUtils.isQuantityAllowed(quantity, currentItem!!, selectedVariantIndex, cartCount)
        if (isMaxQty){
            val maxSaleQty = appUtils.getMaxSaleQty(currentItem!!, selectedVariantIndex)
            val stockQtyValue = appUtils.getSellerStockQty2(currentItem!!, selectedVariantIndex)
            // The message shows the lower of max sale quantity and seller stock. For example, a
            // max sale of 10 with stock 6 shows 6.
            val maxLimitQty = when {
                maxSaleQty >= stockQtyValue -> {
                    stockQtyValue
                }
                else -> {
                    maxSaleQty
                }
            }
            // The max-quantity footer and the limited-stock action row replace each other, so one
            // is hidden whenever the other is shown.
            binding.actionLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.VISIBLE
            binding.totalText.visibility = View.VISIBLE
            binding.totalText.text = String.format(getString(R.string.horizontal_max_qty), maxLimitQty)
        }else{
            binding.footerLayout.visibility = View.GONE
            binding.totalText.visibility = View.GONE
        }
    }

    private fun setupViews() {
        // Any exception during view setup or bundle parsing is swallowed. The observers and click
        // listeners registered after this block are still attached.
        try {
            if (AppUtils.isImageOptimizationEnabled()) {
                // With image optimization on, the image height is fixed at 360 dp converted to
                // pixels. At density 2.0 that is 720 px, and the width fills the parent.
                val aspectRatio = 360
                val pixelsWidth = (aspectRatio.times(Resources.getSystem().displayMetrics.density))
                val layoutParams: ViewGroup.LayoutParams = binding.iconImage.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = pixelsWidth.toInt()
            } else {
                // Without optimization, the image stretches to fill its bounds and the pager
                // height follows its content.
                binding.iconImage.scaleType = ImageView.ScaleType.FIT_XY
                val layoutParams: ViewGroup.LayoutParams = binding.contentPager.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // The product UI observer is registered before the parcel values are posted through
            // setEventValue below, so it receives that first value.
            observe(viewModel.productUIEvent, CachedViewObserver(this))

            refreshCartItem()

            launchBundle?.getBoolean("deeplink_enabled")
            launchBundle?.let { deeplinkEnabled = it.getBoolean("deeplink_enabled", false) }
            if (deeplinkEnabled) {
                // In the deeplink path the product key is read from the launch bundle, then used
                // below both as the search term and as the key for loading product details.
                brandName = launchBundle?.getString("", "")!!
                homeScreenEvent = launchBundle?.getSerializable("homescreenevent") as HomeScreenEvent

                viewModel.initUnboxJsonSearch(brandName)
                viewModel.getPDPDetails(brandName)
                viewModel.getCartInformation()

            } else {
                // Without a deeplink, the product arrives as a ProductUIModel parcel. Its fields
                // seed the price, rating and name state before the details request returns, so the
                // screen can render from the parcel first.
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
            AppUtils.setVisibleAll(binding.productBinding.labelText)

            observe(viewModel.userStateEvent, InitUserState(this))
            // tracking uses imageUrl, which holds the model's productID. On the deeplink path it
            // is still empty at this point.
            viewModel.trackProductClick(imageUrl, homeScreenEvent, launchBundle?.getString("search_string", "") ?: "")
        } catch (e: Exception) {
        }

        // Market-specific data is read on the IO dispatcher, off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            readMarketSpecificData()
        }

            observe(viewModel.customerDetailsEvent, InitViewObserver1(this))

            observe(viewModel.cartDetailsEvent, InitViewObserver2(this))

            observe(viewModel.cartDetailsErrorEvent, InitViewObserver3(this))

            observe(viewModel.cartInfoEvent, InitViewObserver4(this))

            observe(viewModel.removeFromCartEvent, InitViewObserver5(this, viewModel))



        observe(viewModel.productsEvent, InitViewObserver6(this))

        observe(viewModel.addSimpleToCartEvent, InitViewObserver7(this))



        observe(viewModel.addToCartEvent, InitViewObserver8(this))

        observe(viewModel.addToCartErrorEvent, InitViewObserver9(this))

        observe(viewModel.notifyProductEvent, InitViewObserver10(this))

        observe(viewModel.errorEvent, InitViewObserver11(this))

        observe(viewModel.updateCartEvent, InitViewObserver12(this))

            observe(viewModel.dismissEvent, InitViewObserver13(this))

        // Page changes in the image pager are reported back to this activity.
        binding.contentPager.registerOnPageChangeCallback(ProductPageChangeCallback(this))

        // Each click listener carries an integer tag that selects the action this activity runs
        // when the view is clicked.
        binding.filterLayout.findViewById<ConstraintLayout>(ViewIds.clCart).setOnClickListener(ViewClickListener(this, 11))

        binding.productBinding.actionButton.setOnClickListener(CartClickListener(this, 9))

        binding.iconImage.setOnClickListener(TaggedClickListener(this, 15))

        binding.emptyStateLayout.setOnClickListener(ViewClickDispatcher(this, 12))


        binding.bannerImage.setOnClickListener(CartClickListenerB(this, 10))

        binding.cancelButton.setOnClickListener(ViewClickDispatcher2(this, 11))

        binding.checkoutButton.setOnClickListener(DispatchingClickListener(this, 8))

    }

}
