package com.mobile.gro247.newux.view.cart

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mobile.gro247.AppSettings
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.paylater.GetOverDueBalance
import com.mobile.gro247.newux.view.BaseFragmentNew
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.view.unboxProductList.UnBoxAlternateProductFragment
import app.ui.adapter.CartActionListener
import app.cart.ui.OutOfStockAdapter
import listeners.ProductAdapter
import listeners.RecommendationAdapter
import javax.inject.Inject

/**
 * Cart screen that gates checkout on stock and the minimum-order flag, and sizes the checkout
 * bottom sheet and pay-later widget for enabled and disabled states.
 */
class BaseCartViewFragmentNEWUX : BaseFragmentNew(), HomeSectionAdapter.HomeSectionListener,
    RecommendationAdapter.ItemListener, ItemActionCallback<Any, HomeScreenEvent>,
    CartActionListener, OutOfStockAdapter.OutOfStockListener, ProductAdapter.ItemListener,
    CouponsFragmentNEWUX.CouponListener {

    @Inject
    lateinit var cartHelper: ViewModelFactory

    lateinit var preferences: Preferences


    var creditEnabled = false
    var cartItemCount = 0
    var outOfStockCount = 0
    var bottomSheetBehavior: BottomSheetBehavior<MotionLayout>? = null

    var creditLimitResponse: CreditLimitResponse? = null
    var overdueBalance: GetOverDueBalance? = null

    var cartDetails: CartDetailsResponse? = null
    /**
     * Reused by collectProductIds, which clears and refills this same list on every call, so a
     * list returned earlier changes with the next call.
     */
    var cartItemIds: ArrayList<Int> = arrayListOf()
    var cartMessage: String = ""
    lateinit var userColdState: UserColdState


    fun proceedToCheckout() {
        var isRetailerOrder = 0
        var outOfStockItems: List<CartItems>? = null
        val cartItems = cartDetails?.data?.customerCart?.items

        // && binds tighter than ||, so an item counts as out of stock when its seller list is
        // empty, or when its first seller has sellerStockStatus 0.
        outOfStockItems = cartItems?.toList()?.filter { cartItem ->
            cartItem.product?.sellers?.isEmpty()!! && (cartItem.product?.sellers?.size
                ?: 0) <= 0 || cartItem.product?.sellers?.firstOrNull()?.sellerStockStatus == 0
        }
        // A single out-of-stock item blocks checkout. Only the toast is shown and no analytics or
        // checkout call is made.
        if (!outOfStockItems.isNullOrEmpty()) {
            val msg = getString(R.string.cart_outofstock)
            AppUtils2.showFragmentToast(this, msg)
        } else {
            // Only the first minimum_order_amount entry is read. Unless its is_order_allow is
            // exactly true, the method ends without any feedback.
            if (cartDetails != null && cartDetails?.data?.customerCart?.minimum_order_amount?.get(
                    0
                )?.is_order_allow == true
            ) {
                // Checkout Analytics
                viewModel.checkoutStartedAnalytics(cartDetails!!)
                viewModel.checkoutStartedFirebaseAnalytics(
                    cartDetails!!.data?.customerCart?.items!!,
                    cartDetails!!
                )
                // The non-retailer path passes isRetailerOrder, which is always 0 here. The
                // retailer path below passes 1.
                if (!viewModel.isRetailerOrder()) {
                    if (AppUtils2.isPayLaterEnabled()) {
                        try {
                            // Without a loaded overdueBalance, no pay-later checkout is sent. A
                            // null creditLimitResponse throws inside the try, and the catch
                            // absorbs it, so nothing is sent then either.
                            overdueBalance?.let {
                                viewModel.checkoutWithPayLater(
                                    cartDetails!!,
                                    cartMessage,
                                    isRetailerOrder,
                                    creditLimitResponse!!,
                                    it
                                )
                            }
                        } catch (e: Exception) {
                            //validation check
                        }
                    } else {
                        viewModel.checkout(cartDetails!!, isRetailerOrder)
                    }
                } else {
                    // There is no try here, so both creditLimitResponse and overdueBalance must be
                    // loaded before this branch runs.
                    if (AppUtils2.isPayLaterEnabled()) {
                        viewModel.checkoutWithPayLater(
                            cartDetails!!,
                            cartMessage,
                            1,
                            creditLimitResponse!!,
                            overdueBalance!!
                        )
                    } else {
                        viewModel.checkout(cartDetails!!, 1)
                    }
                }
            }

        }
    }

    fun setCheckoutDisabledLayoutExpanded() {

        // Values are in dp and converted with the system display density. For example, 152 dp at
        // density 2.0 gives a 304 px peek height.
        val checkOutLayoutPeekHeight = 152
        val pixelValue = checkOutLayoutPeekHeight.toFloat() * Resources.getSystem().displayMetrics.density
        bottomSheetBehavior?.peekHeight = pixelValue.toInt()

        // Add Root Layout height
        val rootLayoutHeight = 482
        val rootLayoutHeightPixelValue =
            rootLayoutHeight.toFloat() * Resources.getSystem().displayMetrics.density
        val layoutParams = binding.checkoutLayout.rootLayout.layoutParams
        layoutParams.height = rootLayoutHeightPixelValue.toInt()
        binding.checkoutLayout.rootLayout.layoutParams = layoutParams

        // Add Button Disabled background
        binding.checkoutLayout.checkoutButton.setBackgroundResource(R.drawable.checkout_disabled_btn)

        // Add button disabled text color
        binding.checkoutLayout.checkoutButton.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.grey_disabled_button_text_color
            )
        )

        // Adjust PayLaterWidget bottom margin
        val payLaterWidgetLayoutParamsValue = checkOutLayoutPeekHeight + 8
        val payLaterWidgetLayoutParamsPixelValue =
            payLaterWidgetLayoutParamsValue.toFloat() * Resources.getSystem().displayMetrics.density
        val payLaterLayoutParams = binding.payLaterWidget.layoutParams as ViewGroup.MarginLayoutParams
        payLaterLayoutParams.setMargins(0, 0, 0, payLaterWidgetLayoutParamsPixelValue.toInt())
        binding.payLaterWidget.layoutParams = payLaterLayoutParams

    }

    /**
     * Uses the same disabled styling as the expanded variant, with a 120 dp peek, a 450 dp root
     * and a margin equal to the peek height.
     */
    fun setCheckoutDisabledLayoutCompact() {

        val checkOutLayoutPeekHeight = 120
        val pixelValue = checkOutLayoutPeekHeight.toFloat() * Resources.getSystem().displayMetrics.density
        bottomSheetBehavior?.peekHeight = pixelValue.toInt()

        // Add Root Layout height
        val rootLayoutHeight = 450
        val rootLayoutHeightPixelValue =
            rootLayoutHeight.toFloat() * Resources.getSystem().displayMetrics.density
        val layoutParams = binding.checkoutLayout.rootLayout.layoutParams
        layoutParams.height = rootLayoutHeightPixelValue.toInt()
        binding.checkoutLayout.rootLayout.layoutParams = layoutParams

        // Add Button Disabled background
        binding.checkoutLayout.checkoutButton.setBackgroundResource(R.drawable.checkout_disabled_btn)

        // Add button disabled text color
        binding.checkoutLayout.checkoutButton.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.grey_disabled_button_text_color
            )
        )

        // Adjust PayLaterWidget bottom margin
        val payLaterWidgetLayoutParamsValue = checkOutLayoutPeekHeight
        val payLaterWidgetLayoutParamsPixelValue =
            payLaterWidgetLayoutParamsValue.toFloat() * Resources.getSystem().displayMetrics.density
        val payLaterLayoutParams = binding.payLaterWidget.layoutParams as ViewGroup.MarginLayoutParams
        payLaterLayoutParams.setMargins(0, 0, 0, payLaterWidgetLayoutParamsPixelValue.toInt())
        binding.payLaterWidget.layoutParams = payLaterLayoutParams

    }


    /**
     * Uses the enabled styling with a 120 dp peek and a 450 dp root height.
     */
    fun setCheckoutEnabledLayout() {

        val checkOutLayoutPeekHeight = 120
        val pixelValue = checkOutLayoutPeekHeight.toFloat() * Resources.getSystem().displayMetrics.density
        bottomSheetBehavior?.peekHeight = pixelValue.toInt()

        // Add Root Layout height
        val rootLayoutHeight = 450
        val rootLayoutHeightPixelValue =
            rootLayoutHeight.toFloat() * Resources.getSystem().displayMetrics.density
        val layoutParams = binding.checkoutLayout.rootLayout.layoutParams
        // The height is written into the existing params object. Unlike the disabled variants, the
        // object is not set back on rootLayout here.
        layoutParams.height = rootLayoutHeightPixelValue.toInt()

        // Add Button Enabled background
        binding.checkoutLayout.checkoutButton.setBackgroundResource(R.drawable.bottom_sheet_checkout)

        // Add button enabled text color
        binding.checkoutLayout.checkoutButton.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.new_colorPrimary
            )
        )

        // Adjust PayLaterWidget bottom margin
        val payLaterWidgetLayoutParamsValue = checkOutLayoutPeekHeight
        val payLaterWidgetLayoutParamsPixelValue =
            payLaterWidgetLayoutParamsValue.toFloat() * Resources.getSystem().displayMetrics.density
        val payLaterLayoutParams = binding.payLaterWidget.layoutParams as ViewGroup.MarginLayoutParams
        payLaterLayoutParams.setMargins(0, 0, 0, payLaterWidgetLayoutParamsPixelValue.toInt())
        binding.payLaterWidget.layoutParams = payLaterLayoutParams

    }

    fun setCheckoutEnabledLayoutCompact() {

        val checkOutLayoutPeekHeight = 120
        val pixelValue = checkOutLayoutPeekHeight.toFloat() * Resources.getSystem().displayMetrics.density
        bottomSheetBehavior?.peekHeight = pixelValue.toInt()

        // Add Root Layout height
        val rootLayoutHeight = 450
        val rootLayoutHeightPixelValue =
            rootLayoutHeight.toFloat() * Resources.getSystem().displayMetrics.density
        val layoutParams = binding.checkoutLayout.rootLayout.layoutParams
        layoutParams.height = rootLayoutHeightPixelValue.toInt()

        // Add Button Enabled background
        binding.checkoutLayout.checkoutButton.setBackgroundResource(R.drawable.bottom_sheet_checkout)

        // Add button enabled text color
        binding.checkoutLayout.checkoutButton.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.new_colorPrimary
            )
        )

        // Adjust PayLaterWidget bottom margin
        val payLaterWidgetLayoutParamsValue = checkOutLayoutPeekHeight
        val payLaterWidgetLayoutParamsPixelValue =
            payLaterWidgetLayoutParamsValue.toFloat() * Resources.getSystem().displayMetrics.density
        val payLaterLayoutParams = binding.payLaterWidget.layoutParams as ViewGroup.MarginLayoutParams
        payLaterLayoutParams.setMargins(0, 0, 0, payLaterWidgetLayoutParamsPixelValue.toInt())
        binding.payLaterWidget.layoutParams = payLaterLayoutParams

    }

    override fun onNotifyRequested(uniqueId: String) {
        val homeScreenEvent = HomeScreenEvent.ALTERNATE_PRODUCTS
        val alternateProductFragment = UnBoxAlternateProductFragment()
        val bundles = Bundle()
        // These key strings must match the names UnBoxAlternateProductFragment reads its arguments
        // under.
        bundles.putSerializable("HomeScreenEvent", homeScreenEvent)
        bundles.putSerializable("userColdState", userColdState)
        bundles.putSerializable("uniqueId", uniqueId)

        alternateProductFragment.arguments = bundles
        alternateProductFragment.filter = object : UnBoxAlternateProductFragment.CartUpdateListener {
            override fun onProductFiltered(product: String) {
                // The cart is reloaded only for results starting with "cart_id", ignoring case.
                // Any other string leaves the cart untouched.
                if (product.startsWith("cart_id", ignoreCase = true)) {
                    setProgressVisible(true)
                    viewModel.getCartInformation()
                }
            }
        }
        // This is shown as a dialog in the child manager under the tag "ALTERNATE_PAGE".
        alternateProductFragment.show(childFragmentManager, "ALTERNATE_PAGE")
    }

    fun collectProductIds(): ArrayList<Int> {
        cartItemIds.clear()

        try {
            // With a missing or empty cart, the list comes back empty after the clear above.
            if (cartDetails != null && !cartDetails?.data?.customerCart?.items?.toList()
                    .isNullOrEmpty()
            ) {
                for (item in cartDetails?.data?.customerCart?.items!!) {
                    val productId = item?.product?.id
                    if (!productId.isNullOrEmpty()) {
                        // A non-numeric id throws here, and the catch below ends the loop, so the
                        // list keeps only the ids added before it.
                        cartItemIds.add(productId.toInt())
                    }
                }
            }
        } catch (exception: Exception) {
        }

        return cartItemIds
    }

    override fun onCartItemUpdated(cart_item_id: String, qty: Int, selectedSKU: String, selectedUOM: String) {
        // The UOM and SKU are stored in these shared AppSettings fields before the update request.
        // onCreate resets appVersionName to "".
        AppSettings.appVersionName = selectedUOM
        AppSettings.appBuildName = selectedSKU

        // The progress indicator is shown before the update so the screen reflects the pending
        // request.
        setProgressVisible(true)
        viewModel.updateCartItems(cart_item_id, qty)
    }

    fun updateCartItemVisibility(cartItems: List<CartItems>): Int {

        // At most two cart rows are counted. Five items give 2 and show "view more", while one or
        // two items give their own count.
        if (cartItems.isNotEmpty() && cartItems.size > 2) {
            cartItemCount = 2
            // Both comparisons are between fixed literals, so this branch never runs and the
            // button is shown.
            if("viup".startsWith("th", ignoreCase = true) && "prod" == "qa"){
                binding.viewMoreButton.visibility = View.GONE

            }else{
                binding.viewMoreButton.visibility = View.VISIBLE
            }

            binding.spacerView.visibility = View.GONE
            binding.dividerView.visibility = View.GONE
        } else if (cartItems.isNotEmpty() && cartItems.size == 2) {
            cartItemCount = cartItems.size
            binding.viewMoreButton.visibility = View.GONE
            binding.spacerView.visibility = View.GONE
            binding.dividerView.visibility = View.GONE
        } else if (cartItems.isNotEmpty() && cartItems.size == 1) {
            cartItemCount = cartItems.size
            binding.viewMoreButton.visibility = View.GONE
            binding.spacerView.visibility = View.VISIBLE
        }


        // For an empty list, no branch runs and the previous cartItemCount is returned unchanged.
        return cartItemCount
    }

    fun updateSellerVisibility(response: CartDetailsResponse): Int {



        // When the response has no items, the previous outOfStockCount is returned and no
        // visibility changes.
        val cartItems = response.data?.customerCart?.items?.toList()?.toMutableList() ?: return outOfStockCount

        // now applying filters
        val cartItemsInStock = CartUtils.filterItemsInStock(cartItems)
        val outOfStockItems = CartUtils.filterAvailableItems(cartItems)


        // With nothing in stock, up to two out-of-stock rows are counted. Three or more are capped
        // at 2, with "view more".
        if (cartItemsInStock.isEmpty() && outOfStockItems.isNotEmpty() && outOfStockItems.size <= 2) {
            outOfStockCount = outOfStockItems.size
            binding.viewMoreButton.visibility = View.GONE
            binding.spacerView.visibility = View.VISIBLE
            binding.dividerView.visibility = View.VISIBLE
        } else if (cartItemsInStock.isEmpty() && outOfStockItems.isNotEmpty() && outOfStockItems.size > 2) {
            outOfStockCount = 2
            binding.viewMoreButton.visibility = View.VISIBLE
            binding.spacerView.visibility = View.VISIBLE
            binding.dividerView.visibility = View.VISIBLE
        } else if (cartItemsInStock.isNotEmpty() && cartItemsInStock.size == 1 && outOfStockItems.isNotEmpty() && outOfStockItems.size == 1) {
            outOfStockCount = outOfStockItems.size
            binding.viewMoreButton.visibility = View.GONE
            binding.spacerView.visibility = View.VISIBLE
            binding.dividerView.visibility = View.VISIBLE
        } else if (cartItemsInStock.isNotEmpty() && cartItemsInStock.size == 1 && outOfStockItems.isNotEmpty() && outOfStockItems.size > 1) {
            outOfStockCount = 1 // 1 outof stock item , 1 Instock item
            binding.viewMoreButton.visibility = View.VISIBLE
            binding.spacerView.visibility = View.VISIBLE
            binding.dividerView.visibility = View.VISIBLE
        } else if (cartItemsInStock.isNotEmpty() && cartItemsInStock.size >= 2 && outOfStockItems.isNotEmpty()) {
            outOfStockCount = outOfStockItems.size
            binding.viewMoreButton.visibility = View.VISIBLE
            binding.spacerView.visibility = View.GONE
            binding.dividerView.visibility = View.GONE
        }
        // Combinations not matched above, such as no out-of-stock items, keep the previous count
        // and views.
        return outOfStockCount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        preferences = Preferences(context)
        // Clears the UOM value that onCartItemUpdated stores, so a new instance starts without it.
        AppSettings.appVersionName = ""

    }

}
