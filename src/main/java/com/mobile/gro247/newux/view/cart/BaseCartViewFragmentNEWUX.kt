package com.mobile.gro247.newux.view.cart

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.CartViewCoordinator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.paylater.GetOverDueBalance
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.newux.view.BaseFragmentNew
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.DetailScreenBinding
import app.cart.ui.CartFreeProductAdapter
import app.cart.ui.CartProductAdapter
import app.cart.ui.OutOfStockAdapter
import app.cart.ui.ProductListAdapter
import app.ui.adapter.CartActionListener
import listeners.ProductAdapter
import listeners.RecommendationAdapter
import javax.inject.Inject

/**
 * The fragment is its own listener for every cart, recommendation, out-of-stock and coupon
 * callback, so the adapters built below get this instance as their callback target.
 */
class BaseCartViewFragmentNEWUX :
    BaseFragmentNew(),
    HomeSectionAdapter.HomeSectionListener,
    RecommendationAdapter.ItemListener,
    ItemActionCallback<Any, HomeScreenEvent>,
    CartActionListener,
    OutOfStockAdapter.OutOfStockListener,
    ProductAdapter.ItemListener,
    CouponsFragmentNEWUX.CouponListener
{

    var productLabels: ProductLabels? = null

    var cartItemAdapter: ProductAdapter? = null
    var cartAdapter: RecommendationAdapter? = null
    var offersAdapter: RecommendationAdapter? = null
    var deliveryAdapter: ProductListAdapter? = null

    var freeGiftCount: Int = 0
    var hasCoupons: Boolean = false
    var hasBuyFreeCoupons: Boolean = false
    var loyaltyPoints: String? = null

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var cartCoordinator: CartViewCoordinator

    @Inject
    lateinit var navigator: Navigator

    var isCartPersisted: Boolean = false
    lateinit var preferences: Preferences
    // 1 asks the user to confirm the order modification before proceeding
    var orderModificationMode: Int = 1
    var currentSku: String = ""
    var isProceedClicked: Boolean = false
    var isEmptyCart: Boolean = false
    var cartItemCount: Int = 0
    var itemCount: Int = 0
    var outOfStockCount: Int = 0
    var cartItems: CartItems? = null
    var cartEmptyView: View? = null
    var alertDialog: AlertDialog? = null
    var cartAmount: Double = 0.toDouble()
    lateinit var binding: DetailScreenBinding
    var bottomSheetBehavior: BottomSheetBehavior<MotionLayout>? = null
    var creditLimitResponse: CreditLimitResponse? = null

    var overdueBalance: GetOverDueBalance? = null
    var cartDetails: CartDetailsResponse? = null
    var cartView: View? = null
    var proceedDialogView: View? = null

    var cartItemIds: ArrayList<Int> = ArrayList()
    var cartAction: String = ""

    // The view model is scoped to the activity, so other fragments in the same activity share this
    // instance. It is lazy because factory is injected after construction; reading it before
    // injection throws UninitializedPropertyAccessException.
    val viewModel: CartViewModelNEWUX by lazy {
        ViewModelProvider(requireActivity(), factory)[CartViewModelNEWUX::class.java]
    }

    var userColdState: UserColdState = UserColdState.GUESTUSER
    var addToCartItems: ArrayList<AddTOCartItems> = ArrayList()
    var items: ArrayList<Items> = ArrayList()
    var selectedCouponCode: String = ""

    // The product card reads these bundle keys by name, so renaming either key breaks the
    // hand-off.
    fun openProductDetails(items: Any, item: HomeScreenEvent) {

        val productBundle = Bundle()
        val productUIModel = PDPNavigatorUtils.createProductUIModel(items, viewModel.productConfig)
        productBundle.putSerializable("homescreenevent", item)
        productBundle.putParcelable("product_details_bundle", productUIModel)
        navigator.openVNProductCard(productBundle)
    }

    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            // Bring to front first so the progress overlay draws above the sibling views it
            // covers.
            binding.progressLayout.progressView.bringToFront()
            binding.progressLayout.progressView.setVisible()
        } else {
            binding.progressLayout.progressView.setGone()
        }
    }

    fun configureRecyclerLayout(cartDetailsResponse: CartDetailsResponse) {
        val mLayoutManager = LinearLayoutManager(binding.recyclerViewAvailable.context, RecyclerView.VERTICAL, false)
    }

    fun showMessage(message: String?) {
        binding.messageLayout.messageContainer.visibility = View.VISIBLE
        binding.messageLayout.messageText.text = message
        viewModel.clearMessage()
    }

    override fun onItemAction(position: Int, t: Any, item: HomeScreenEvent, selectedSKU: String) {
        // Only these five events open product details; every other event is ignored here.
        if (item in listOf(
                HomeScreenEvent.OFFERS,
                HomeScreenEvent.CART_OFFERS,
                HomeScreenEvent.RECOMMENDED,
                HomeScreenEvent.YOU_MAY_ALSO_LIKE,
                HomeScreenEvent.NO_EVENT_DEFAULT
            )
        ) {
            openProductDetails(t, item)
        }
    }

    fun setClearCartEnabled(enabled: Boolean) {

        // Enabled state and text colour change together so a disabled button also looks disabled.
        if (enabled) {
            binding.clearCart.isEnabled = true
            binding.clearCart.isClickable = true
            binding.clearCart.setTextColor(requireActivity().getColor(R.color.darkest_blue))
        } else {
            binding.clearCart.isEnabled = false
            binding.clearCart.isClickable = false
            binding.clearCart.setTextColor(requireActivity().getColor(R.color.clear_cart_grey))
        }
    }

    override fun onCartItemsChanged(cart_items: CartItems) {
        // The item is kept before removal is requested so later callbacks can still refer to it.
        this.cartItems = cart_items
        viewModel.removeCartItem(cart_items)
    }

    override fun onItemChecked(slaveProduct: Int) {
        // Show progress before asking the view model to select, so the screen is blocked while the
        // request runs.
        setProgressVisible(true)
        viewModel.selectItem(slaveProduct)
    }

    /**
     * Fills the available, out of stock and free item lists of the cart.
     */
    fun updateCartLists(focusOutOfStock: Boolean) {
        // Asks the parent to give focus to the out-of-stock list, which brings it into view when
        // the caller wants it shown.
        if (focusOutOfStock) {
            binding.recyclerViewOutOfStock.parent.requestChildFocus(
                binding.recyclerViewOutOfStock,
                binding.recyclerViewOutOfStock
            )
        }
        // allCartItems keeps the full count, including out-of-stock and free lines. It goes to the
        // adapter beside the filtered available list, so with 5 items of which 3 are available the
        // adapter gets 5 and a list of 3.
        val allCartItems = cartDetails?.data?.customerCart?.items?.toList()
        cartDetails?.data?.customerCart?.items?.toList()?.toMutableList()?.let { cartItemList ->
            val availableItems = CartUtils.getAvailableItems(cartItemList)
            val availableLayoutManager = LinearLayoutManager(
                binding.recyclerViewAvailable.context,
                RecyclerView.VERTICAL, false
            )
            cartDetails?.let { configureRecyclerLayout(it) }
            binding.recyclerViewAvailable.apply {
                layoutManager = availableLayoutManager
                adapter = CartProductAdapter(
                    context, cartDetails!!, this@BaseCartViewFragmentNEWUX, userColdState,
                    this@BaseCartViewFragmentNEWUX, allCartItems?.size ?: 0, availableItems
                )
            }
        }

        // Requires cartDetails with a non-null item list; the !! here throws NullPointerException
        // otherwise. Null entries are dropped before splitting.
        val outOfStockItems = CartUtils.getOutOfStockItems(
            cartDetails?.data?.customerCart?.items?.filterNotNull()?.toMutableList()!!
        )
        itemCount = countItems(cartDetails!!)
        if (outOfStockItems.isNotEmpty()) {
            binding.outOfStockLayout.visibility = View.VISIBLE
            binding.outOfStockHeader.visibility = View.VISIBLE
        } else {
            binding.outOfStockLayout.visibility = View.GONE
            binding.outOfStockHeader.visibility = View.GONE
        }
        val outOfStockLayoutManager = LinearLayoutManager(
            binding.recyclerViewOutOfStock.context,
            RecyclerView.VERTICAL, false
        )
        cartDetails?.let { configureRecyclerLayout(it) }
        binding.recyclerViewOutOfStock.apply {
            layoutManager = outOfStockLayoutManager
            adapter = OutOfStockAdapter(
                context, cartDetails!!, this@BaseCartViewFragmentNEWUX, userColdState,
                binding.outOfStockLayout, binding.recyclerViewOutOfStock,
                this@BaseCartViewFragmentNEWUX, outOfStockItems, outOfStockItems.size
            )
        }

        // Free items get their own list and adapter, apart from the available and out-of-stock
        // lists.
        val freeItems = CartUtils.getFreeItems(
            cartDetails?.data?.customerCart?.items?.filterNotNull()?.toMutableList()!!
        )
        val freeLayoutManager = LinearLayoutManager(
            binding.recyclerViewFreeItems.context,
            RecyclerView.VERTICAL, false
        )
        configureRecyclerLayout(cartDetails!!)
        binding.recyclerViewFreeItems.apply {
            layoutManager = freeLayoutManager
            adapter = CartFreeProductAdapter(
                context, cartDetails!!, this@BaseCartViewFragmentNEWUX, userColdState,
                freeItems, freeItems.size
            )
        }
        // Puts the screen in the non-empty cart state: items and checkout shown, empty-cart,
        // selection, edit, warning and offers views hidden.
        binding.cartItemsLayout.visibility = View.VISIBLE
        binding.emptyCartLayout.visibility = View.INVISIBLE
        binding.cartTitle.text = getString(R.string.all_items_text)
        binding.selectionLayout.visibility = View.GONE
        binding.bottomLayout.checkoutLayout.visibility = View.VISIBLE
        binding.editLayout.visibility = View.GONE
        binding.emptyCartText.visibility = View.GONE
        binding.recyclerViewOutOfStock.visibility = View.VISIBLE
        binding.recyclerViewFreeItems.visibility = View.VISIBLE
        binding.outOfStockLayout.visibility = View.GONE
        binding.warningLayout.visibility = View.GONE
        binding.warningText.visibility = View.GONE
        binding.offersLayout.visibility = View.GONE
        val cartItemList = cartDetails?.data?.customerCart?.items?.filterNotNull()
        // The free items heading and divider appear only when at least one free item is present.
        if (CartUtils.getFreeItems(cartItemList!!.toMutableList()).isNotEmpty()) {
            binding.freeItemsTitle.visibility = View.VISIBLE
            binding.freeItemsDivider.visibility = View.VISIBLE
        } else {
            binding.freeItemsTitle.visibility = View.GONE
            binding.freeItemsDivider.visibility = View.GONE
        }
    }

    // The badge count is applied coupons plus freeGiftCount, e.g. 2 coupons and 1 free gift gives
    // 3. With no coupon list, free gifts alone set the count. With none of either, the default
    // title shows and the icon hides.
    fun updateCouponsMessage(response: CartDetailsResponse) {
        val appliedCoupons = response.data?.customerCart?.applied_coupons
        if (appliedCoupons != null) {
            showMessage(getString(R.string.coupon_applied_message))
            val appliedCouponCount = (response.data?.customerCart?.applied_coupons?.size)!!
            // A present but empty coupon list shows the default title, even if freeGiftCount is
            // non-zero.
            if (response.data!!.customerCart!!.applied_coupons!!.isNotEmpty()) {
                binding.couponsText.text =
                    getString(R.string.offer_applied_text).format(appliedCouponCount + freeGiftCount)
                binding.couponsAppliedIcon.visibility = View.VISIBLE
            } else {
                binding.couponsText.text = getString(R.string.promotions_and_coupons_title)
                binding.couponsAppliedIcon.visibility = View.GONE
            }
        } else if (freeGiftCount != 0) {
            binding.couponsText.text = getString(R.string.offer_applied_text).format(freeGiftCount)
            binding.couponsAppliedIcon.visibility = View.VISIBLE
        } else {
            binding.couponsText.text = getString(R.string.promotions_and_coupons_title)
            binding.couponsAppliedIcon.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_COUNT = 0

        /**
         * onProceedClicked runs before canPlaceOrder, so the check sees any state that call
         * updates.
         */
        @JvmStatic
        fun handleProceedClick(cartView: BaseCartViewFragmentNEWUX) {
            cartView.viewModel.onProceedClicked()
            if (cartView.viewModel.canPlaceOrder()) {
                // Mode 1 asks for confirmation in a dialog. Any other mode clears order
                // modification and goes straight to checkout.
                if (cartView.orderModificationMode == 1) {
                    val proceedAlertDialog = androidx.appcompat.app.AlertDialog.Builder(cartView.requireContext())
                    cartView.proceedDialogView = LayoutInflater.from(cartView.requireContext()).inflate(
                        R.layout.layout_order_modification_dialog, null)
                    proceedAlertDialog.setView(cartView.proceedDialogView)
                    val alert = proceedAlertDialog.create()
                    alert.show()
                    // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                    // background is visible.
                    alert.window?.setBackgroundDrawable(ColorDrawable(0))
                    // The buttons come from the inflated layout, not the dialog's built-in
                    // buttons. Confirming clears order modification and proceeds to checkout;
                    // cancelling only dismisses.
                    cartView.proceedDialogView?.rootView?.findViewById<Button>(com.mobile.gro247.R.id.positive_button)?.setOnClickListener {
                        cartView.viewModel.setOrderModification(false)
                        cartView.proceedToCheckout()
                    }
                    cartView.proceedDialogView?.rootView?.findViewById<Button>(com.mobile.gro247.R.id.negative_button)?.setOnClickListener {
                        alert.dismiss()
                    }
                }
                else {
                    cartView.viewModel.setOrderModification(false)
                    cartView.proceedToCheckout()
                }
            } else {
                // When the order cannot be placed, only logged-in and partially registered users
                // trigger a request; any other state, including GUESTUSER, does nothing here.
                val state = cartView.userColdState
                if (state == UserColdState.LOGGEDINUSE) {
                    // The SKU is cleared and the proceed flag set before the status check, so the
                    // result can be told apart from one started by an item action.
                    cartView.currentSku = ""
                    cartView.isProceedClicked = true
                    cartView.setProgressVisible(true)
                    cartView.viewModel.checkCustomerStatus()
                }
                else if (state == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION || state == UserColdState.PARTIALLY_REGISTER)
                {
                    cartView.setProgressVisible(true)
                    cartView.viewModel.fetchCustomerDetails()
                    // Progress stays visible until customer details are emitted.
                    cartView.observe(cartView.viewModel.customerDetails) {
                        cartView.setProgressVisible(false)
                    }
                }
            }
        }
    }
}
