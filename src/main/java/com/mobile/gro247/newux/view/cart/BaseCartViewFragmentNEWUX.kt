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
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Products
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
import android.content.res.Resources
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mobile.gro247.AppSettings
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.unboxProductList.UnBoxAlternateProductFragment
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.google.gson.Gson
import com.mobile.gro247.base.LoyaltyRedeemClickListener
import com.mobile.gro247.base.TaggedClickListener
import com.mobile.gro247.base.ViewClickDispatcher2
import com.mobile.gro247.newux.view.DispatchingClickListener
import com.mobile.gro247.newux.view.TransitionTargetEvent
import com.mobile.gro247.newux.view.ViewClickDispatcher3
import com.mobile.gro247.widget.CustomUserConfirmationDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.BottomSheetClickListener
import com.mobile.gro247.base.ClickActionListener
import com.mobile.gro247.base.ClickDispatcher
import com.mobile.gro247.newux.view.ClickDispatcher3
import com.mobile.gro247.utility.DateUtils
import android.view.MotionEvent
import android.widget.LinearLayout
import com.google.gson.JsonObject
import com.mobile.gro247.model.loyalty.ExpirySchedule
import androidx.lifecycle.LifecycleOwner
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.model.cart.RemoveCouponFromCart

/**
 * Registers itself as the listener for the home rails, the cart, free and out-of-stock adapters
 * and the coupons sheet. Every adapter built below is handed this fragment, so row events call
 * back into the methods here.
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

    // Free gifts added to the applied-coupon count in updateCouponsMessage. When there is no
    // coupon list, a non-zero value alone shows the offer-applied title. It starts at 0.
    var freeGiftCount: Int = 0
    // Set by the first non-empty renderCart, so loadCoupons is requested once per fragment
    // instance rather than on every redraw.
    var hasCoupons: Boolean = false
    var hasBuyFreeCoupons: Boolean = false
    // Points text taken from the loyalty customer response in updateLoyaltySection and saved to
    // preferences as the user's points.
    var loyaltyPoints: String? = null

    // Read by the lazy viewModel below. It has to be injected before viewModel is first read, or
    // the lateinit access throws.
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var cartCoordinator: CartViewCoordinator

    @Inject
    lateinit var navigator: Navigator

    // While false, onViewCreated writes a cached cart back to preferences before drawing it.
    var isCartPersisted: Boolean = false
    // Created in onCreate. onResume, onViewCreated and the drawing methods all read it, so none of
    // them may run before onCreate.
    lateinit var preferences: Preferences
    // 1 asks the user to confirm the order modification before proceeding
    var orderModificationMode: Int = 1
    // Cleared by handleProceedClick when a logged-in user taps proceed but the order cannot be
    // placed yet.
    var currentSku: String = ""
    // Set by handleProceedClick just before the customer details are fetched again for a logged-in
    // user.
    var isProceedClicked: Boolean = false
    var isEmptyCart: Boolean = false
    // Number of in-stock rows shown at first. updateCartItemVisibility returns it and it is passed
    // to CartProductAdapter; for an empty list the previous value stays.
    var cartItemCount: Int = 0
    // Written by both updateCartLists, which stores the out-of-stock display count, and
    // bindInStockItems, which stores the promo display count, so whichever ran last decides its
    // value.
    var itemCount: Int = 0
    // Out-of-stock display count kept between renders. updateSellerVisibility returns it unchanged
    // when the cart has no item list or when none of its branches matches.
    var outOfStockCount: Int = 0
    // Last row passed to onCartItemsChanged, kept while its removal is requested.
    var cartItems: CartItems? = null
    var cartEmptyView: View? = null
    var alertDialog: AlertDialog? = null
    lateinit var mDialogView: View
    // Multiplier for loyalty coupon points in renderCart and updateLoyaltySection. It starts at
    // 0.0, so the points amount is zero until it is assigned.
    var cartAmount: Double = 0.toDouble()
    lateinit var binding: DetailScreenBinding
    // Null until setupBottomSheet runs. The peek-height and toggle methods use safe calls, so
    // before then they change nothing.
    var bottomSheetBehavior: BottomSheetBehavior<MotionLayout>? = null
    // Held so setupBottomSheet can remove the callback it added on the previous render before
    // adding a new one. Without this, each renderCart would stack another callback on the sheet.
    private var orderSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    // Pay-later credit data. proceedToCheckout needs it together with overdueBalance, and
    // onViewCreated requests both when either is missing.
    var creditLimitResponse: CreditLimitResponse? = null

    var overdueBalance: GetOverDueBalance? = null
    // Last cart response, stored by renderCart, onCartInformationEvent or onViewCreated.
    // proceedToCheckout, collectProductIds, updateCartLists and the limited-stock check all read
    // it.
    var cartDetails: CartDetailsResponse? = null
    var cartView: View? = null
    var proceedDialogView: View? = null

    var cartItemIds: ArrayList<Int> = ArrayList()
    val cartViewModel: CartViewModelNEWUX get() = viewModel
    val cartDetailsResponse: CartDetailsResponse? get() = cartDetails
    var orderModificationView: View? = null
    // Delegates to orderModificationView through a property reference, so reading or writing
    // either name reaches the same field.
    var otpDialogView: View? by this::orderModificationView
    // Delegates to the private appliedCouponCount, so it exposes the discount count that
    // renderCart stores.
    var couponCount: Int by this::appliedCouponCount
    var isCouponApplied: Boolean = false
    var textChange: Boolean = false
    var enteredOtp: String = ""
    // The removed line's product, to be notified of when back in stock.
    var shouldNotifyProduct: Boolean = false
    // Product id for the back-in-stock request, used together with shouldNotifyProduct.
    var notifyProductId: String = ""
    var cartAction: String = ""

    // Built on first access from the activity's ViewModelProvider, so fragments of the same
    // activity share one instance. requireActivity throws if the fragment is not attached at that
    // moment.
    val viewModel: CartViewModelNEWUX by lazy {
        ViewModelProvider(requireActivity(), factory)[CartViewModelNEWUX::class.java]
    }

    // Passed to every adapter built here and to the alternate product sheet. It starts as
    // GUESTUSER and is replaced through the userColdState observer set up in onViewCreated.
    var userColdState: UserColdState = UserColdState.GUESTUSER
    var addToCartItems: ArrayList<AddTOCartItems> = ArrayList()
    var items: ArrayList<Items> = ArrayList()
    var selectedCouponCode: String = ""

    // Builds the product card bundle from the tapped item and the view model's productConfig. The
    // event that opened the card is stored under "homescreenevent", and the navigator receives the
    // bundle.
    fun openProductDetails(items: Any, item: HomeScreenEvent) {

        val productBundle = Bundle()
        val productUIModel = PDPNavigatorUtils.createProductUIModel(items, viewModel.productConfig)
        productBundle.putSerializable("homescreenevent", item)
        productBundle.putParcelable("product_details_bundle", productUIModel)
        navigator.openVNProductCard(productBundle)
    }

    // bringToFront raises the progress view above its siblings, so it covers the cart while a
    // request runs. Hiding uses GONE, so the view then takes no layout space.
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            binding.progressLayout.progressView.bringToFront()
            binding.progressLayout.progressView.setVisible()
        } else {
            binding.progressLayout.progressView.setGone()
        }
    }

    fun configureRecyclerLayout(cartDetailsResponse: CartDetailsResponse) {
        val mLayoutManager = LinearLayoutManager(binding.recyclerViewAvailable.context, RecyclerView.VERTICAL, false)
    }

    fun showCouponMessage(message: String) = showMessage(message)

    // A pay-later failure hides the widget; the message itself is not shown.
    fun onPayLaterError(message: String) = binding.payLaterWidget.setGone()

    // This handler and the product detail, cart information and update error handlers below only
    // hide the progress overlay; the message text is not displayed.
    fun onRemoveItemError(message: String) = setProgressVisible(false)

    // Keeps a copy of the fetched product items in the items field.
    fun onProductDetailsEvent(products: Products) {
        items = ArrayList(products.items)
    }

    fun onProductDetailsError(message: String) = setProgressVisible(false)

    // Stores the response before drawing because helpers called inside renderCart read the
    // cartDetails field; renderCart then stores the same response again.
    fun onCartInformationEvent(response: CartDetailsResponse) {
        cartDetails = response
        renderCart(response)
    }

    fun onCartInformationError(message: String) = setProgressVisible(false)

    fun onUpdateCartError(message: String) = setProgressVisible(false)

    fun onUpdateCartItemsEvent(response: UpdateCartResponse) = applyUpdateCartSuccess(response, viewModel)

    // A new DisplayGroPointsHandler is made for each removal result and invoked with it. Because
    // this is a suspend function, it must be called from a coroutine.
    suspend fun onLoyaltyCouponRemoved(response: RemoveCouponFromCart) = DisplayGroPointsHandler(this)(response)

    // The button's enabled flag and the sheet layout change together: enabled uses the 120 dp
    // layout, disabled uses the taller 152 dp expanded one.
    fun setCheckoutEnabled(enabled: Boolean) {
        binding.checkoutLayout.checkoutButton.isEnabled = enabled
        if (enabled) setCheckoutEnabledLayout() else setCheckoutDisabledLayoutExpanded()
    }

    // Shows the message banner and asks the view model to hide it after a delay. A null message
    // leaves the banner's text empty.
    fun showMessage(message: String?) {
        binding.messageLayout.messageContainer.visibility = View.VISIBLE
        binding.messageLayout.messageText.text = message
        viewModel.hideDelayedErrorOrSuccessLayout()
    }

    // The cast throws ClassCastException for any other payload type. Only the five listed events
    // open a product card; all other events are ignored.
    override fun onItemAction(position: Int, t: Any, payload: Any, selectedSKU: String) {
        // The rails of this screen pass their HomeScreenEvent as the payload.
        val item = payload as HomeScreenEvent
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

    // Enabled, clickable and text colour are set together, so a disabled button both ignores taps
    // and looks grey.
    fun setClearCartEnabled(enabled: Boolean) {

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

    // The id is read with !!, so a row without an id throws before any request is made.
    override fun onCartItemsChanged(cart_items: CartItems) {
        this.cartItems = cart_items
        viewModel.removeItemFromCart(cart_items.id!!)
    }

    // Shows progress and asks the view model for the back-in-stock notification of the given
    // product.
    override fun onItemChecked(slaveProduct: Int) {
        setProgressVisible(true)
        viewModel.getNotifyTheProduct(slaveProduct)
    }

    /**
     * Fills the available, out of stock and free item lists of the cart.
     */
    fun updateCartLists(focusOutOfStock: Boolean) {
        // Asking the parent to focus the out-of-stock list scrolls it into view before the lists
        // are rebuilt.
        if (focusOutOfStock) {
            binding.recyclerViewOutOfStock.parent.requestChildFocus(
                binding.recyclerViewOutOfStock,
                binding.recyclerViewOutOfStock
            )
        }
        // Full item list, used only to pass the total item count to CartProductAdapter; a null
        // cart gives 0.
        val allCartItems = cartDetails?.data?.customerCart?.items?.toList()
        cartDetails?.data?.customerCart?.items?.toList()?.toMutableList()?.let { cartItemList ->
            val availableItems = CartUtils.filterItemsInStock(cartItemList)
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

        // From here on the cart must have a non-null items list, because the !! calls throw
        // otherwise. filterAvailableItems supplies the out-of-stock rows here, as it does in
        // bindOutOfStockItems.
        val outOfStockItems = CartUtils.filterAvailableItems(
            cartDetails?.data?.customerCart?.items?.filterNotNull()?.toMutableList()!!
        )
        // Sets the view-more, spacer and divider views and returns the out-of-stock display count,
        // which is stored in itemCount here.
        itemCount = updateSellerVisibility(cartDetails!!)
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

        // Promo items picked by filterPromoItems fill the free list, and their count is passed as
        // the number of rows to show.
        val freeItems = CartUtils.filterPromoItems(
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
        // Switches the screen to its non-empty state: item sections and checkout become visible,
        // and the empty-cart, edit, warning and offers views are hidden.
        binding.cartItemsLayout.visibility = View.VISIBLE
        binding.emptyCartLayout.visibility = View.INVISIBLE
        binding.cartTitle.text = getString(R.string.all_items_text)
        binding.selectionLayout.visibility = View.GONE
        binding.bottomLayout.checkoutLayout.visibility = View.VISIBLE
        binding.editLayout.visibility = View.GONE
        binding.emptyCartText.visibility = View.GONE
        binding.recyclerViewOutOfStock.visibility = View.VISIBLE
        binding.recyclerViewFreeItems.visibility = View.VISIBLE
        // Repeats the earlier out-of-stock decision, so the layout ends GONE for an empty list
        // even after the general settings above.
        binding.outOfStockLayout.visibility = if (outOfStockItems.isEmpty()) View.GONE else View.VISIBLE
        binding.warningLayout.visibility = View.GONE
        binding.warningText.visibility = View.GONE
        binding.offersLayout.visibility = View.GONE
        // The free items header and divider follow whether the cart holds any promo item.
        val cartItemList = cartDetails?.data?.customerCart?.items?.filterNotNull()
        if (CartUtils.filterPromoItems(cartItemList!!.toMutableList()).isNotEmpty()) {
            binding.freeItemsTitle.visibility = View.VISIBLE
            binding.freeItemsDivider.visibility = View.VISIBLE
        } else {
            binding.freeItemsTitle.visibility = View.GONE
            binding.freeItemsDivider.visibility = View.GONE
        }
    }

    // Three cases decide the offers label. When a coupon list is present, even an empty one, the
    // applied message shows and coupons plus free gifts are counted (2 coupons and 1 gift give 3).
    // With no list but some gifts, the gift count shows. Otherwise the default promotions title
    // shows.
    fun updateCouponsMessage(response: CartDetailsResponse) {
        val appliedCoupons = response.data?.customerCart?.applied_coupons
        if (appliedCoupons != null) {
            showMessage(getString(R.string.coupon_applied_message))
            // This local shadows the private field of the same name, so the field is not changed
            // here.
            val appliedCouponCount = (response.data?.customerCart?.applied_coupons?.size)!!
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

        @JvmStatic
        fun handleProceedClick(cartView: BaseCartViewFragmentNEWUX) {
            cartView.viewModel.onProceedClicked()
            if (cartView.viewModel.canPlaceOrder()) {
                // In mode 1 checkout starts only from the confirmation dialog's positive button;
                // any other mode goes straight to checkout.
                if (cartView.orderModificationMode == 1) {
                    val proceedAlertDialog = androidx.appcompat.app.AlertDialog.Builder(cartView.requireContext())
                    cartView.proceedDialogView = LayoutInflater.from(cartView.requireContext()).inflate(
                        R.layout.layout_order_modification_dialog, null)
                    proceedAlertDialog.setView(cartView.proceedDialogView)
                    val alert = proceedAlertDialog.create()
                    alert.show()
                    // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                    // background shows around the dialog.
                    alert.window?.setBackgroundDrawable(ColorDrawable(0))
                    cartView.proceedDialogView?.rootView?.findViewById<Button>(R.id.positive_button)?.setOnClickListener {
                        // The positive button clears the modify-on-cart flag before checkout
                        // starts.
                        cartView.viewModel.saveModifyOnCart(false)
                        cartView.proceedToCheckout()
                    }
                    cartView.proceedDialogView?.rootView?.findViewById<Button>(R.id.negative_button)?.setOnClickListener {
                        alert.dismiss()
                    }
                }
                else {
                    cartView.viewModel.saveModifyOnCart(false)
                    cartView.proceedToCheckout()
                }
            } else {
                // When the order cannot be placed, logged-in users and partly registered users
                // trigger a customer details fetch. Other states, such as GUESTUSER, do nothing
                // here.
                val state = cartView.userColdState
                if (state == UserColdState.LOGGEDINUSE) {
                    cartView.currentSku = ""
                    cartView.isProceedClicked = true
                    cartView.setProgressVisible(true)
                    cartView.viewModel.performGetDetails()
                }
                else if (state == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION || state == UserColdState.PARTIALLY_REGISTER)
                {
                    cartView.setProgressVisible(true)
                    cartView.viewModel.performGetDetails()
                    // For partly registered users, the progress overlay is hidden once the
                    // customer details arrive.
                    cartView.observe(cartView.viewModel.customerDetails) {
                        cartView.setProgressVisible(false)
                    }
                }
            }
        }
    }


    // Inside renderCart, a local named cartHelper refers to CartUtils.CartHelper and hides this
    // field.
    @Inject
    lateinit var cartHelper: ViewModelFactory

    var creditEnabled = false

    // Message passed to openSelectAddressWithCredit together with the cart.
    var cartMessage: String = ""

    // Shows a toast and stops when any item is out of stock. It does nothing when the first
    // minimum-order entry does not allow the order. Otherwise it sends checkout analytics and asks
    // the view model to open address selection, with or without credit data.
    fun proceedToCheckout() {
        var isRetailerOrder = 0
        var outOfStockItems: List<CartItems>? = null
        val cartItems = cartDetails?.data?.customerCart?.items

        // Because && binds tighter than ||, an item counts as out of stock when it has no sellers
        // or its first seller's stock status is 0. Sellers [] or [status 0] stop checkout, while
        // [status 1] does not. The isEmpty()!! throws if an item's product or sellers list is
        // null.
        outOfStockItems = cartItems?.toList()?.filter { cartItem ->
            cartItem.product?.sellers?.isEmpty()!! && (cartItem.product?.sellers?.size
                ?: 0) <= 0 || cartItem.product?.sellers?.firstOrNull()?.sellerStockStatus == 0
        }
        if (!outOfStockItems.isNullOrEmpty()) {
            val msg = getString(R.string.cart_outofstock)
            AppUtils2.showFragmentToast(this, msg)
        } else {
            // Reads the first minimum_order_amount entry, so an empty list makes get(0) throw. A
            // null list or a flag other than true ends the method without any message.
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
                // Outside an order modification isRetailerOrder, always 0 here, is passed; the
                // modification path below passes 1.
                if (!viewModel.hasModifyCartId()) {
                    if (AppUtils2.isPayLaterEnabled()) {
                        try {
                            // Outside an order modification, the credit path runs only when
                            // overdueBalance is set. A null creditLimitResponse makes the !! throw
                            // inside the try; the exception is caught and no screen opens.
                            overdueBalance?.let {
                                viewModel.openSelectAddressWithCredit(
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
                        viewModel.openSelectAddress(cartDetails!!, isRetailerOrder)
                    }
                } else {
                    // Without the credit data it is asked again; the next checkout tap goes on once
                    // the cart has it.
                    if (AppUtils2.isPayLaterEnabled() && (creditLimitResponse == null || overdueBalance == null)) {
                        viewModel.getCreditLimit()
                        viewModel.getOverDueBalance()
                    } else if (AppUtils2.isPayLaterEnabled()) {
                        // Both credit values are non-null here because the previous branch handles
                        // the case where either is missing.
                        viewModel.openSelectAddressWithCredit(
                            cartDetails!!,
                            cartMessage,
                            1,
                            creditLimitResponse!!,
                            overdueBalance!!
                        )
                    } else {
                        viewModel.openSelectAddress(cartDetails!!, 1)
                    }
                }
            }

        }
    }

    // Sizes are dp values multiplied by the system display density. At density 2.0 the peek is 152
    // × 2 = 304 px, the root height 482 × 2 = 964 px and the pay-later bottom margin (152 + 8) × 2
    // = 320 px.
    fun setCheckoutDisabledLayoutExpanded() {

        val checkOutLayoutPeekHeight = 152
        val pixelValue = checkOutLayoutPeekHeight.toFloat() * Resources.getSystem().displayMetrics.density
        bottomSheetBehavior?.peekHeight = pixelValue.toInt()

        // Add Root Layout height
        val rootLayoutHeight = 482
        val rootLayoutHeightPixelValue =
            rootLayoutHeight.toFloat() * Resources.getSystem().displayMetrics.density
        val layoutParams = binding.checkoutLayout.rootLayout.layoutParams
        layoutParams.height = rootLayoutHeightPixelValue.toInt()
        // Assigning the layout params again makes the view take the new height on its next layout.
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

    // Same steps as the expanded variant with smaller values. At density 2.0 the peek and the
    // pay-later margin are 120 × 2 = 240 px and the root height 450 × 2 = 900 px.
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

    // Enabled look: a 120 dp peek, the enabled background and the primary text colour, with the
    // pay-later margin equal to the peek height.
    fun setCheckoutEnabledLayout() {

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

    // Same values and styling as setCheckoutEnabledLayout. renderCart calls this one after the
    // piece-count check and setCheckoutEnabledLayout after the minimum-amount check, and
    // updateCheckoutState calls this one.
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

    // Opens the alternate products sheet for the given product, passing the event, user state and
    // id as arguments. The sheet is shown in the child fragment manager under the ALTERNATE_PAGE
    // tag.
    override fun onNotifyRequested(uniqueId: String) {
        val homeScreenEvent = HomeScreenEvent.ALTERNATE_PRODUCTS
        val alternateProductFragment = UnBoxAlternateProductFragment()
        val bundles = Bundle()
        bundles.putSerializable("HomeScreenEvent", homeScreenEvent)
        bundles.putSerializable("userColdState", userColdState)
        bundles.putSerializable("uniqueId", uniqueId)

        alternateProductFragment.arguments = bundles
        alternateProductFragment.setCartUpdateListener(object : UnBoxAlternateProductFragment.CartUpdateListener {
            override fun onCartUpdated(product: String) {
                // Only results that start with "cart_id", in any letter case, count as a cart
                // change and trigger a refresh with the progress overlay.
                if (product.startsWith("cart_id", ignoreCase = true)) {
                    setProgressVisible(true)
                    viewModel.getCartInformation()
                }
            }
        })
        alternateProductFragment.show(childFragmentManager, "ALTERNATE_PAGE")
    }

    // Refills and returns the same cartItemIds list each time, so a list returned by an earlier
    // call changes with the next call. Null rows and empty ids are skipped.
    fun collectProductIds(): ArrayList<Int> {
        cartItemIds.clear()

        // toInt() throws on a non-numeric id, and the catch keeps the ids collected before it. For
        // example, ids "12", "x" and "7" return [12].
        try {
            if (cartDetails != null && !cartDetails?.data?.customerCart?.items?.toList()
                    .isNullOrEmpty()
            ) {
                for (item in cartDetails?.data?.customerCart?.items!!) {
                    val productId = item?.product?.id
                    if (!productId.isNullOrEmpty()) {
                        cartItemIds.add(productId.toInt())
                    }
                }
            }
        } catch (exception: Exception) {
        }

        return cartItemIds
    }

    // The selected UOM and SKU are written to the global AppSettings fields appVersionName and
    // appBuildName before the quantity update is requested. onCreate clears appVersionName.
    override fun onCartItemUpdated(cart_item_id: String, qty: Int, selectedSKU: String, selectedUOM: String) {
        AppSettings.appVersionName = selectedUOM
        AppSettings.appBuildName = selectedSKU

        setProgressVisible(true)
        viewModel.updateCartItems(cart_item_id, qty)
    }

    // Returns how many in-stock rows to show at first. More than 2 items give 2 with view-more, 2
    // items give 2, and 1 item gives 1 with the spacer. An empty list returns the earlier
    // cartItemCount and leaves the views as they were.
    fun updateCartItemVisibility(cartItems: List<CartItems>): Int {

        if (cartItems.isNotEmpty() && cartItems.size > 2) {
            cartItemCount = 2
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

        return cartItemCount
    }

    // Sets the view-more, spacer and divider views for the out-of-stock list and returns its
    // display count, which is also kept in outOfStockCount.
    fun updateSellerVisibility(response: CartDetailsResponse): Int {

        // With no item list, the earlier count is returned unchanged.
        val cartItems = response.data?.customerCart?.items?.toList()?.toMutableList() ?: return outOfStockCount

        // now applying filters
        val cartItemsInStock = CartUtils.filterItemsInStock(cartItems)
        val outOfStockItems = CartUtils.filterAvailableItems(cartItems)

        // Examples: 0 in stock and 3 out give 2 with view-more; 1 and 1 give 1; 1 and 3 give 1
        // with view-more; 3 and 2 give 2 with spacer and divider hidden. When nothing is out of
        // stock no branch matches, so the views keep their state and the earlier count is
        // returned.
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
        return outOfStockCount
    }

    // Creates preferences, which onViewCreated and onResume read, and resets
    // AppSettings.appVersionName to empty.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        preferences = Preferences(context)
        AppSettings.appVersionName = ""

    }



    // Discount count stored by renderCart. The coupon callbacks add it to the applied coupon count
    // when building their titles.
    private var appliedCouponCount = 0
    // Follows the coupons sheet's toggle. renderCart sets it back to false for a non-empty cart.
    private var isClearCartEnabled = false

    var itemIds = ArrayList<Int>()
    var couponCode: String = ""

    // toUpdateCartInfo is read with !!, so a null stored value throws. When the flag is set, the
    // cart is fetched again and the flag is cleared, so the next resume does not fetch again.
    override fun onResume() {
        super.onResume()

        if(preferences.toUpdateCartInfo!!) {
            "$isClearCartEnabled"
            setProgressVisible(true)
            setClearCartEnabled(true)
            viewModel.getCartInformation()
            preferences.saveToUpdateCartInfo(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so the callback is removed with the view and a new
        // one is added each time the view is created.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // During an order modification with the modify-on-cart flag on, back asks for
                    // confirmation instead of leaving; otherwise the activity finishes.
                    if (viewModel.hasModifyCartId() && viewModel.getModifyOnCart() == true) {
                        CustomUserConfirmationDialog(CancelOrderConfirmationDialogShowCallback(this@BaseCartViewFragmentNEWUX)).apply {
                            // The dialog reads its title, its button texts and which buttons to
                            // show from these argument keys.
                            arguments = Bundle().apply {
                                putString(
                                    "title",
                                    this@BaseCartViewFragmentNEWUX.getString(R.string.your_existing_order_msg)
                                )

                                putString(
                                    "positive",
                                    this@BaseCartViewFragmentNEWUX.getString(R.string.continue_to_order)
                                )

                                putString(
                                    "negative",
                                    this@BaseCartViewFragmentNEWUX.getString(R.string.cancel_order)
                                )
                                putBoolean(
                                    "shownegative",
                                    true
                                )
                                putBoolean(
                                    "showpositive",
                                    true
                                )

                            }
                        }.show(activity?.supportFragmentManager!!, CartViewActivityNEWUX::class.simpleName)
                    } else {
                        requireActivity().finish()
                    }
                }
            }
        )

        preferences.saveCart(true)

        // The cart comes from the view model's JSON first, then from the preferences copy, and
        // from a network request only when neither exists. A cached cart is drawn at once, and a
        // fresh request still follows below.
        if (viewModel.cartDetailsJson.isNullOrEmpty() && preferences.getCartDetails() == null) {
            viewModel.getCartInformation()
        } else {
            val gson = Gson()
            // When both the JSON and the preferences copy exist, the JSON is used because it is
            // checked first.
            val cartRes: CartDetailsResponse = if (viewModel.cartDetailsJson.isNullOrEmpty()) {
                preferences.getCartDetails()!!
            } else {
                gson.fromJson(viewModel.cartDetailsJson, CartDetailsResponse::class.java)
            }
            cartDetails = cartRes
            setProgressVisible(false)
            // The cached response is written back to preferences unless isCartPersisted is true. A
            // failing save is ignored and drawing continues.
            if (!isCartPersisted) {
                try {
                    preferences.saveCartDetails(cartDetails!!)
                } catch (e: Exception) {

                }
            }
            // Draws the cached cart first, then the promo list and the out-of-stock list from the
            // same response.
            renderCart(cartDetails!!)
            bindInStockItems(cartDetails!!)
            bindOutOfStockItems(cartDetails!!)
            if ((overdueBalance == null || creditLimitResponse == null) && AppUtils2.isPayLaterEnabled()) {
                viewModel.getCreditLimit()
                viewModel.getOverDueBalance()
            }
            // Fetches the cart even after drawing the cached one; the result reaches renderCart
            // through the observers registered below.
            viewModel.getCartInformation()
            // Loads the horizontal product rails for the product ids now in the cart.
            viewModel.initUnboxedHorizontalAPIs(collectProductIds())
            //Loyalty - visible if loyalty is enabled in the store config and the user is a loyalty member
            if ("viup".equals("th", ignoreCase = true)) {
                if (preferences.storeConfigData != null && preferences.storeConfigData?.isLoyaltyEnabled==true && !preferences.isFOSLogin &&
                    preferences.loyaltyCustomerStatus == true) {
                    updateLoyaltySection(cartDetails!!)
                }
            }
        }

        // Observers for every view model result. Most of them redraw through renderCart, hide the
        // progress on error, or update the credit, loyalty and customer state that checkout and
        // drawing read.
        with(viewModel) {
            observe(cartDetails, ::renderCart)
            observe(errorMessage) { checkNetworkConnection(this, it) }
            observe(creditLimitResponses) { onCreditLimitResponse(it) }
            observe(overDueBalance) { updateOverDueBalance(it) }
            observe(payLaterError, ::onPayLaterError)
            observe(removeItemResponses) { onItemRemoved(it) }
            observe(removeItemError, ::onRemoveItemError)
            observe(productDetailsEvent, ::onProductDetailsEvent)
            observe(productDetailsError, ::onProductDetailsError)
            observe(cartInformationEvent, ::onCartInformationEvent)
            observe(cartInformationError, ::onCartInformationError)
            observe(createCartData) { onCreateCartData(this, it) }
            observe(loyaltyRedeemableFlow) { updateLoyaltyPoints(it) }
            observe(customerDetails, InitCustomerDetailHandler(this@BaseCartViewFragmentNEWUX)::invoke)
            observe(updateCartResponses) { applyUpdateCartSuccess(it, this) }
            observe(updateCartError, ::onUpdateCartError)
            observe(updateCartItemsEvent, ::onUpdateCartItemsEvent)
            observe(removeAllItemsResponses) { onRemoveAllItemsFromCart(it) }
        }

        GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
        }

        binding.incOfferLayout.viewAllText.text = getString(R.string.view_all_new)
        val userState = UserColdState.GUESTUSER
        binding.incOfferLayout.titleText.text = getString(R.string.offer_cart)
        binding.incOfferLayout.sectionLayout.setBackgroundColor(
            requireContext().getColor(
                R.color.white
            )
        )
        binding.incOfferLayout.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        // The loader stays visible until the offers handlers below receive search results or a
        // message event.
        binding.incOfferLayout.loader.show()
        binding.incOfferLayout.viewAllText.setOnClickListener(
            com.mobile.gro247.base.DispatchingClickListener(this, 5)
        )
        viewModel
        observe(viewModel.offerSearchResults, InitOffersResponseHandler(this)::invoke)
        observe(viewModel.messageEvent, InitOffersEmptyHandler(this)::invoke)
        binding.incRecommendedLayout.viewAllText.text =
            getString(R.string.view_all_new)
        binding.incRecommendedLayout.viewAllText.setTextColor(requireContext().getColor(R.color.new_colorPrimary))
        binding.incRecommendedLayout.titleText.text =
            getString(R.string.text_you_might_also_like)
        binding.incRecommendedLayout.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        binding.incRecommendedLayout.sectionLayout.setBackgroundColor(
            requireContext().getColor(
                R.color.white
            )
        )
        // The shimmer covers the you-might-also-like rail until the recommendations or their error
        // arrive.
        binding.incRecommendedLayout.shimmer.show()
        binding.incRecommendedLayout.viewAllText.setOnClickListener(
            DispatchingClickListener(
                this, 5
            )
        )

        viewModel
        viewModel
        observe(viewModel.unboxRecommendations) { initRecommendedWidget1Response(it) }
        observe(viewModel.youMayAlsoLikeErrors) { initRecommendedErrorHandler(it) }

        binding.incRecommendProductsLayout.viewAllText.text = getString(R.string.view_all_new)
        binding.incRecommendProductsLayout.viewAllText.setTextColor(requireContext().getColor(R.color.new_colorPrimary))
        binding.incRecommendProductsLayout.titleText.text =
            getString(R.string.recommended_for_you)

        binding.incRecommendProductsLayout.sectionLayout.setBackgroundColor(
            requireContext().getColor(
                R.color.white
            )
        )
        // The recommended-for-you rail shows its loader until home product events or an
        // add-to-cart message arrive.
        binding.incRecommendProductsLayout.loader.show()
        binding.incRecommendProductsLayout.viewAllText.setOnClickListener(
            TaggedClickListener(
                this, 1
            )
        )
        viewModel
        viewModel
        observe(viewModel.homeProductEvents) { initRecommendProductsWidget2Response(it) }
        observe(viewModel.addToCartMessage) { initRecommendProductsErrorHandler(it) }
        // Keeps userColdState current, so adapters created on later renders receive the latest
        // state.
        observe(viewModel.userColdState) { setUserState(it) }

        binding.startShoppingButton.setOnClickListener(CartClickListenerB(this, 0))
        binding.backButton.setOnClickListener(
            ViewClickDispatcher2(this, 1)
        )
        binding.clearCartButton.setOnClickListener(
            com.mobile.gro247.newux.view.cart.DispatchingClickListener(this, 0)
        )
        binding.checkoutLayout.checkoutButton.setOnClickListener(
            ViewClickDispatcher3(this, 3)
        )
        binding.checkoutLayout.priceDetailsText.setOnClickListener(
            TransitionTargetEvent(this, 6)
        )

        binding.loyaltyLayout.findViewById<TextView>(R.id.pay_gro_points).setOnClickListener(
            LoyaltyRedeemClickListener(this, 4)
        )
        // The span runs from the first "." in the out-of-stock text to its end. A string without
        // "." gives index -1, and setSpan then throws.
        val text: String? =
            getContext()?.getString(R.string.cart_out_of_stock)
        val Outofstock: SpannableString = SpannableString(text)
        // The link span and the blue colour span cover the same range, so the tappable part of the
        // text is also the coloured part.
        Outofstock.
        setSpan(
            ToggleViewLinkSpan(this),
            Outofstock.indexOf(".", 0),
            Outofstock.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        Outofstock.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.darkest_blue)), Outofstock.indexOf(".", 0), Outofstock.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.outOfStockText.setText(Outofstock)
        // LinkMovementMethod passes taps on the text to the span. The transparent highlight keeps
        // the tapped range from being tinted.
        binding.outOfStockText.setMovementMethod(LinkMovementMethod.getInstance())
        binding.outOfStockText.setClickable(true)
        binding.outOfStockText.setLinksClickable(true)
        binding.outOfStockText.highlightColor = ContextCompat.getColor(
            requireContext(),
            R.color.transparent
        );

    }

    // Asks for a fresh cart first, then updates the offers title from the cart held now, which
    // still reflects the state before the coupon change.
    override fun onCouponResult(applied: Boolean, coupons_: String) {
        viewModel.getCartInformation()
        // The sheet reports onCouponToggled(false) just before every result, so only applied decides.
        if (applied) {
            binding.couponAppliedLayout.couponAppliedBanner.visibility = View.VISIBLE
            showMessage(getString(R.string.coupon_applied_message))
            // cartDetails is read with !!, so this throws if no cart has been stored yet.
            updateCouponsMessage(cartDetails!!)
        } else {
            cartDetails?.let {
                if (it.data?.customerCart?.applied_coupons != null) {
                    // The cart response predates the removal, so the removed coupon is left out of
                    // the count; with none left the default title is shown.
                    val couponCount = it.data?.customerCart?.applied_coupons?.size!!.minus(1).coerceAtLeast(0) + appliedCouponCount
                    if (couponCount != 0) {
                        binding.offersTitleText.text = String.format(
                            getString(R.string.offer_applied_text),
                            couponCount
                        )
                        binding.offersAppliedIcon.visibility = View.VISIBLE
                        return
                    }
                    binding.offersTitleText.text = getString(R.string.promotions_and_coupons_title)
                    binding.offersAppliedIcon.visibility = View.GONE
                    return
                }
            }
            // Without a coupon list, the discount count alone decides the title.
            if (appliedCouponCount != 0) {
                binding.offersTitleText.text = String.format(
                    getString(R.string.offer_applied_text),
                    appliedCouponCount
                )
                binding.offersAppliedIcon.visibility = View.VISIBLE
            } else {
                binding.offersTitleText.text = getString(R.string.promotions_and_coupons_title)
                binding.offersAppliedIcon.visibility = View.GONE
            }
        }
    }

    /**
     * The flag stored here is true while the coupons sheet is applying a coupon.
     */
    override fun onCouponToggled(enabled: Boolean) {
        isClearCartEnabled = enabled
        // The button is disabled whatever value arrives. The next non-empty renderCart, or the
        // sheet callback built in renderCart, enables it again.
        setClearCartEnabled(false)
        "$isClearCartEnabled"
    }

    // The id passed here is stored in couponCode as it is and used for the removal request.
    override fun onItemSelected(cart_item_id: String, deliveryMethod: Boolean) {
        isEmptyCart = false
        couponCode = cart_item_id
        setProgressVisible(true)
        viewModel.removeItemFromCart(cart_item_id)
    }

    // Hides the item, checkout, loyalty, coupon and stock sections and shows the empty layout with
    // the start-shopping button. It also shows the recommended-for-you rail and hides the other
    // two rails.
    internal fun showEmptyCartState() {
        binding.cartTitleText.visibility = View.VISIBLE
        binding.clearCartButton.visibility = View.GONE
        binding.cartItemsRecyclerView.visibility = View.GONE
        binding.outOfStockRecyclerView.visibility = View.GONE
        binding.checkoutLayout.checkoutContainer.visibility = View.GONE
        binding.cartItemsHeader.visibility = View.GONE
        binding.deliveryLayout.visibility = View.GONE
        binding.cartItemsHeader.visibility = View.GONE

        binding.inStockHeader.visibility = View.GONE
        binding.clearCartButton.visibility = View.GONE
        binding.cartDivider.visibility = View.GONE
        binding.loyaltyLayout.visibility = View.GONE
        binding.emptyCartLayout.visibility = View.VISIBLE
        binding.offersLayout.visibility = View.GONE
        binding.limitedStockRecyclerView.visibility = View.GONE
        binding.limitedStockLayout.visibility = View.GONE
        binding.minimumOrderLayout.visibility = View.GONE
        binding.startShoppingButton.visibility = View.VISIBLE
        AppUtils2.setGone(binding.incRecommendedLayout.root)
        AppUtils2.setGone(binding.incOfferLayout.root)
        AppUtils2.setVisible(binding.incRecommendProductsLayout.root)
        binding.totalAmountLayout.visibility = View.GONE
        binding.cartSummaryDivider.visibility = View.GONE
        binding.couponsLayout.visibility = View.GONE
        binding.cartTitleText.text = getString(R.string.your_cart_text)
        AppUtils2.setGone(binding.limitedStockLayout)

        // Gives the scroll view a 5 dp bottom margin, which is 15 px at density 3.0.
        val scale = Resources.getSystem().displayMetrics.density
        val fiveDp = (5 * scale).toInt()
        val params = binding.cartScrollView.getLayoutParams() as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, fiveDp)
        binding.cartScrollView.setLayoutParams(params)

        // A zero peek height leaves nothing of the checkout sheet visible while collapsed. The
        // recommendations for the empty state are then requested.
        bottomSheetBehavior?.peekHeight = 0
        viewModel.initRecommendedAPI()

    }


    var productSku = ""
    var selectedQuantity = 1
    var productUid = ""
    var viewModelFactory : ViewModelFactory? = null
    /** Set once coupons were requested for the first rendered cart. */
    /** Number of discounts applied to the cart. */

    var contentView: View? = null
    var loadingView: View? = null

    var productAdapter : ProductAdapter? = null
    /** Multiplied by the applied loyalty points to get their amount. */

    /** Cart response of the last rendered cart, passed to the coupons sheet. */

    /**
     * Fills the cart views, totals, savings, coupons, delivery and checkout state from the
     * cart response, or shows the empty state when the cart has no items.
     */
    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    fun renderCart(it: CartDetailsResponse){
        // A cart counts as empty when customerCart is missing or its item list is null or has no
        // entries.
        if(it.data?.customerCart==null || it.data.customerCart.items?.size == 0 || it.data.customerCart.items == null){
            showEmptyCartState()
            // When a cart object exists but has no items, nothing more is done. When there is no
            // cart at all, the flag is stored and a new empty cart is requested.
            if(it.data != null && it.data.customerCart != null){

            }else{
                preferences.saveToUpdateNoResultCartInfo(true)
                viewModel.createEmptyCart()
            }

        }else{
            // A non-empty cart clears the stored toggle and enables the clear cart button.
            isClearCartEnabled = false
            setClearCartEnabled(true)
            // This reads the cartDetails field, which is set to this response only further down.
            // It already holds this response when the call comes through onCartInformationEvent;
            // otherwise it still holds the previous cart.
            updateLimitedStockMessage()

            // Shipping rows are shown only when delivery charges are enabled and a shipping amount exists
            if (AppUtils2.isDeliveryChargesEnabled()) {
                val shippingAmount = it.data.customerCart.prices?.shipping_amount?.value ?: 0.0
                if(shippingAmount > 0){
                    binding.header.shippingText.visibility = View.VISIBLE
                    binding.header.shippingPrice.visibility = View.VISIBLE
                } else {
                    binding.header.shippingText.visibility = View.GONE
                    binding.header.shippingPrice.visibility = View.GONE
                }
            } else {
                binding.header.shippingText.visibility = View.GONE
                binding.header.shippingPrice.visibility = View.GONE
            }

            val list = it.data.customerCart.items.toList().toMutableList()
            // Coupons are requested only for the first rendered cart
            if (!hasCoupons) {
                hasCoupons = true
                viewModel.loadCoupons(it)
            }

            // This local refers to CartUtils.CartHelper and hides the injected field of the same
            // name for the rest of the method.
            val cartHelper = CartUtils.CartHelper

            val filteredCartItems = cartHelper.filterItemsInStock(list)

            // For example, 5 in-stock items set the adapter to show 2 rows at first.
            cartItemCount = updateCartItemVisibility(filteredCartItems)
            val mLayoutManager = LinearLayoutManager(binding.cartRecyclerView.context, LinearLayoutManager.VERTICAL, false)
            configureRecyclerLayout(it)
            with(binding.cartRecyclerView) {
                layoutManager = mLayoutManager
                adapter =
                    CartProductAdapter(context, it, this@BaseCartViewFragmentNEWUX, userColdState, this@BaseCartViewFragmentNEWUX, cartItemCount, filteredCartItems)
            }

            // From here on, helpers that read cartDetails see this response.
            cartDetails = it

            // Cache the discount count and update the coupons label.
            val couponCountValue =  if (it.data.customerCart.prices?.discounts != null) cartHelper.getDiscountCount(it) else 0
            appliedCouponCount = couponCountValue
            val appliedCouponsNow = it.data.customerCart.applied_coupons != null && it.data.customerCart.applied_coupons.size != 0
            // With coupons present, the title counts discounts plus getAppliedCouponCount's
            // result, for example 2 + 1 = 3. Without coupons, a non-zero discount count is shown
            // alone, and a count of 0 gives the default title with savings hidden.
            if (appliedCouponsNow) {
                val couponCount = cartHelper.getAppliedCouponCount(it)
                if (it.data.customerCart.applied_coupons!!.size == 0 && appliedCouponCount == 0) {
                    binding.couponsTitleText.text = getString(R.string.promotions_and_coupons_title)
                    binding.savingsText.visibility = View.GONE
                } else {
                    binding.couponsTitleText.text = String.format(
                        getString(R.string.offer_applied_text),
                        (appliedCouponCount + couponCount)
                    ).toString()
                    binding.savingsText.visibility = View.VISIBLE
                }
            } else {
                if (appliedCouponCount != 0) {
                    binding.couponsTitleText.text = String.format(
                        getString(R.string.offer_applied_text),
                        appliedCouponCount
                    ).toString()
                    binding.savingsText.visibility = View.VISIBLE
                } else {
                    binding.couponsTitleText.text = getString(R.string.promotions_and_coupons_title)
                    binding.savingsText.visibility = View.GONE
                }
            }
            // Tapping the coupons row opens the coupons bottom sheet through the click action
            // listener.
            binding.couponsLayout.setOnClickListener(ClickActionListener(this@BaseCartViewFragmentNEWUX, ClickActionListener.ACTION_COUPONS_BOTTOM_SHEET))

            cartDetails?.let { details ->
                val args = Bundle().apply {
                    putParcelable("cart_details", details)
                }
                CouponsFragmentNEWUX().apply {
                    arguments = args
                    // Results from this sheet update couponsTitleText and savingsText, whereas
                    // onCouponResult above updates offersTitleText. For example, 2 coupons in the
                    // cart held now plus 1 discount show 3.
                    listener = object : CouponsFragmentNEWUX.CouponListener {
                        override fun onCouponResult(applied: Boolean, coupons: String) {
                            with(this@BaseCartViewFragmentNEWUX) {
                                viewModel.getCartInformation()
                                if (applied) {
                                    binding.loading.progressBar.visibility = View.VISIBLE
                                    showMessage(getString(R.string.coupon_applied_message))
                                    updateCouponsMessage(cartDetails!!)
                                } else {
                                    binding.loading.progressBar.visibility = View.GONE
                                    val currentCoupons =
                                        cartDetails?.data?.customerCart?.applied_coupons
                                    if (currentCoupons != null) {
                                        if (cartDetails?.data?.customerCart?.applied_coupons != null) {
                                            binding.couponsTitleText.text = String.format(
                                                getString(R.string.offer_applied_text),
                                                cartDetails?.data?.customerCart?.applied_coupons?.size!! + appliedCouponCount
                                            ).toString()
                                            binding.savingsText.visibility = View.VISIBLE
                                        } else {
                                            binding.couponsTitleText.text =
                                                getString(R.string.promotions_and_coupons_title)
                                            binding.savingsText.visibility = View.GONE
                                        }
                                    } else if (appliedCouponCount != 0) {
                                        binding.couponsTitleText.text = String.format(
                                            getString(R.string.offer_applied_text),
                                            appliedCouponCount
                                        ).toString()
                                        binding.savingsText.visibility = View.VISIBLE
                                    } else {
                                        binding.couponsTitleText.text =
                                            getString(R.string.promotions_and_coupons_title)
                                        binding.savingsText.visibility = View.GONE
                                    }
                                }
                            }
                        }

                        // Clear cart is disabled while the sheet applies a coupon and enabled
                        // again when the sheet reports false.
                        override fun onCouponToggled(applied: Boolean) {
                            this@BaseCartViewFragmentNEWUX.isClearCartEnabled = applied
                            if(!applied){
                                this@BaseCartViewFragmentNEWUX.setClearCartEnabled(true)
                            }else{
                                this@BaseCartViewFragmentNEWUX.setClearCartEnabled(false)
                            }
                        }
                    }
                    show(this@BaseCartViewFragmentNEWUX.childFragmentManager, tag)
                    dismiss()

                }
            }

            // Rebinds the checkout sheet on every render, which also returns it to the collapsed
            // state.
            setupBottomSheet()

            val cartPrices = it.data.customerCart.prices
            val cartTotalPricesArray = cartPrices?.cart_total_prices ?: emptyArray()
            // Variables to accumulate the results
            var totalSchemeSaving = 0.0f
            var grossAmtAfterDiscountSum = 0.0f
            var totalGrossAmountSum = 0.0f
            var schemeSavingSum = 0.0f
            var viewCartDiscount = 0.0f
            var savingNum = 0.0f
            var totalDiscountSum = 0.0f

            // Sums each price field over all entries in Float, skipping nulls. For example,
            // cart_savings of 5.0 and 3.0 give savingNum 8.0. total_discount feeds both
            // viewCartDiscount and totalDiscountSum, and scheme_saving feeds both
            // totalSchemeSaving and schemeSavingSum.
            for (cartTotalPrice in cartTotalPricesArray) {
                // Null safety: schemeSaving
                cartTotalPrice.scheme_saving?.let { totalSchemeSaving += it.toFloat() }

                // Null safety: gross amount after discount
                cartTotalPrice.gross_amt_after_discount?.let { grossAmtAfterDiscountSum += it.toFloat() }

                // Null safety: total MSRP
                cartTotalPrice.total_msrp?.let {  }

                // Null safety: Gross amount
                cartTotalPrice.gross_amount?.let { totalGrossAmountSum += it.toFloat() }

                // Null safety: scheme saving
                cartTotalPrice.scheme_saving?.let { schemeSavingSum += it.toFloat() }

                cartTotalPrice.gross_amt_after_discount?.let {  }

                // Null safety: view cart discount
                cartTotalPrice.total_discount?.let { viewCartDiscount += it.toFloat() }

                // Null safety: saving
                cartTotalPrice.cart_savings?.let { savingNum += it.toFloat() }

                // Null safety: total discount
                cartTotalPrice.total_discount?.let { totalDiscountSum += it.toFloat() }
            }

            val appliedTaxes = cartPrices?.applied_taxes ?: emptyArray()
            // Adds all applied tax amounts, counting a null amount as 0; amounts of 4.5 and 1.5
            // give 6.0.
            val taxAmount = appliedTaxes.fold(0.0f) { acc, taxAmountItem ->
                acc + (taxAmountItem.amount?.value?.toFloat() ?: 0.0f)
            }

            // The formatted grand total and its price value are saved to preferences on each
            // render.
            val cart_total = CartUtils.CartHelper.formatGrandTotal(this.cartDetails!!)
            preferences.saveCartTotal(cart_total)
            preferences.saveCartTotalValue(CartUtils.CartHelper.formatGrandTotalPrice(this.cartDetails!!))
            val saving = savingNum.toDouble()
            // A non-zero saving shows the cart-level discount row with a leading minus; zero hides
            // both of its views.
            if (saving != 0.0) {
                AppUtils2.setVisible(binding.header.cartLevelDiscountsPrice)
                AppUtils2.setVisible(binding.header.cartLevelDiscountsText)
                binding.header.cartLevelDiscountsPrice.text = "-"+ MarketConstants.formatPriceWithSymbol(saving)

            } else {
                AppUtils2.setGone(binding.header.cartLevelDiscountsPrice)
                AppUtils2.setGone(binding.header.cartLevelDiscountsText)
            }
            val displaySaving = if ("viup".equals("th", ignoreCase = true)) {
                val loyaltyCoupons = it.data.customerCart.loyalty_applied_coupons
                if (loyaltyCoupons != null && loyaltyCoupons.isNotEmpty()) {
                    val pointsAmount = it.data.customerCart.loyalty_applied_coupons?.get(0)?.let { coupon ->
                        coupon.points * cartAmount
                    }
                    Math.abs(saving - pointsAmount!!)
                } else {
                    saving
                }
            } else {
                saving
            }
            binding.savingsText.text =
                String.format(
                    getString(R.string.saving_text),
                    MarketConstants.formatPriceWithSymbol(displaySaving)
                ).toString()
            val schemeOffers = schemeSavingSum.toDouble()
            // A zero scheme saving hides its price and its label.
            if(schemeOffers !=0.0){
                binding.header.schemeSavingsPrice.text = "-"+ MarketConstants.formatPriceWithSymbol(schemeOffers)
            } else {
                AppUtils2.setGone(binding.header.schemeSavingsPrice)
                AppUtils2.setGone(binding.header.schemeSavingsText)
            }
            val tax = taxAmount.toDouble()
            binding.header.taxPrice.text = MarketConstants.formatPriceWithSymbol(tax)
            // The tax label and price show only for a positive tax total.
            binding.header.taxText.visibility = if (taxAmount > 0) View.VISIBLE else View.GONE
            binding.header.taxPrice.visibility = if (taxAmount > 0) View.VISIBLE else View.GONE
            binding.header.totalText.text = String.format(getString(R.string.total_txt_1), CartUtils.CartHelper.formatGrandTotal(cartDetails!!)).toString()
            binding.header.totalPrice.text = CartUtils.CartHelper.formatGrandTotal(cartDetails!!)
            binding.header.discountedAmountPrice.text = MarketConstants.formatPriceWithSymbol(grossAmtAfterDiscountSum.toDouble())
            val totalDiscount = totalDiscountSum.toDouble()
            val formattedTotalDiscount = MarketConstants.formatPriceWithSymbol(totalDiscount)
            MarketConstants.formatPriceWithSymbol(saving)
            // These rows are found by id through the fragment's view, so the !! calls throw if the
            // view is gone. A positive price-off value shows both rows with a minus sign.
            if (CartUtils.CartHelper.getPriceOffValue(this.cartDetails!!) > 0) {
                if (binding != null) {
                    AppUtils2.setVisible(view?.findViewById<View>(ViewIds.price_off)!!)
                    AppUtils2.setVisible(view?.findViewById<View>(ViewIds.price_off_value)!!)
                    view?.findViewById<TextView>(ViewIds.price_off_value)!!.text =
                        "-${
                            MarketConstants.formatPriceWithSymbol(CartUtils.CartHelper.getPriceOffValue(this.cartDetails!!)
                                .toDouble())
                        }"
                }
            } else {
                if (binding != null) {
                    AppUtils2.setGone(view?.findViewById<View>(ViewIds.price_off)!!)
                    AppUtils2.setGone(view?.findViewById<View>(ViewIds.price_off_value)!!)
                }
            }

            // Amount after VAT is the sum of the discounted amounts including tax
            val amountAfterVatTotal = cartDetails?.data?.customerCart?.prices?.cart_total_prices?.sumOf {
                it?.gross_amt_after_discount_including_tax ?: 0.0
            } ?: 0.0
            binding.header.amountAfterVatText.text = getString(R.string.amount_after_vat)
            binding.header.amountAfterVatPrice.text = MarketConstants.formatPriceWithSymbol(amountAfterVatTotal)
            // Null entries count as 0, so entries of 50.0, null and 20.0 give 70.0; a total of 0
            // hides the row.
            binding.header.amountAfterVatText.visibility = if (amountAfterVatTotal > 0) View.VISIBLE else View.GONE
            binding.header.amountAfterVatPrice.visibility = if (amountAfterVatTotal > 0) View.VISIBLE else View.GONE

            cartHelper.formatGrandTotalWithExtras(saving, totalSchemeSaving.toDouble(), cartDetails!!)
            val savings = viewCartDiscount.toDouble()
            // The total_discount sum is formatted with formatSum, and a zero sum hides the
            // your-savings row.
            val saveAmountUtils = cartHelper.formatSum(savings, 0.0)
            if(savings !=0.0){
                binding.header.yourSavingsPrice.text = "-"+saveAmountUtils.toString()
            } else {
                AppUtils2.setGone(binding.header.yourSavingsPrice)
                AppUtils2.setGone(binding.header.yourSavingsText)
            }
            binding.header.grossAmountPrice.text = MarketConstants.formatPriceWithSymbol(totalGrossAmountSum.toDouble())
            // The you-are-saving row uses the same total_discount sum and shows only when that sum
            // is non-zero.
            if(totalDiscount != 0.0){
                AppUtils2.setVisible(binding.header.youAreSavingValue)
                AppUtils2.setVisible(binding.header.savingText)
                binding.header.youAreSavingValue.text = formattedTotalDiscount
            } else {
                AppUtils2.setGone(binding.header.youAreSavingValue)
                AppUtils2.setGone(binding.header.savingText)
            }
            cartDetails?.data?.customerCart?.items?.toList()

            binding.bottomSheetToggle.setOnClickListener(BottomSheetClickListener(this@BaseCartViewFragmentNEWUX, 6))

            binding.cartActionButton.setOnClickListener (ClickDispatcher(this@BaseCartViewFragmentNEWUX, 4))
            binding.headerActionButton.setOnClickListener(ClickDispatcher3(this@BaseCartViewFragmentNEWUX, 5))

            when {
                // The piece-count check sets the button first; the minimum-amount check below may
                // then disable it again.
                cartHelper.hasMinimumPieceViolation(requireActivity(), cartDetails) -> {
                    cartDetails?.data?.customerCart?.minimum_order_amount?.get(0)?.minimum_order_amount
                    binding.header.checkoutButton.isEnabled = false
                    setCheckoutDisabledLayoutCompact()
                }
                else -> {
                    binding.header.checkoutButton.isEnabled = true
                    setCheckoutEnabledLayoutCompact()
                }
            }

            val minOrderAmount = cartDetails?.data?.customerCart?.minimum_order_amount?.get(0)?.minimum_order_amount?:"0"

            // The grand total plus tax is compared with the minimum order amount
            val grandTotal = cartDetails?.data?.customerCart?.prices?.grand_total?.value ?: 0.0
            val totalIncludingTaxAndShipping = grandTotal + tax

            // Runs after the piece check: below the minimum it disables checkout, otherwise the
            // button keeps the piece check's state. For example, a grand total of 90 plus 10 tax
            // gives 100; with a minimum of 150 the shop-more message shows and checkout is disabled.
            if (minOrderAmount.toDouble() > totalIncludingTaxAndShipping) {
                val minAmt = cartDetails?.data?.customerCart?.minimum_order_amount?.get(0)?.minimum_order_amount
                binding.shopMoreText.text = String.format(
                    getString(R.string.shop_more_text),
                    minAmt?.let { MarketConstants.formatPriceWithSymbol(it.toDouble()) }
                ).toString()
                binding.shopMoreLayout.visibility = View.VISIBLE
                binding.header.checkoutButton.isEnabled = false
                setCheckoutDisabledLayoutExpanded()
            } else {
                binding.shopMoreLayout.visibility = View.GONE
                // Above the minimum, the button follows the piece check again, so checkout is
                // enabled only when both checks pass.
                binding.header.checkoutButton.isEnabled =
                    !cartHelper.hasMinimumPieceViolation(requireActivity(), cartDetails)
                setCheckoutEnabledLayout()
            }

            // The count label shows the number of in-stock items only.
            cartDetails?.data?.customerCart?.items?.toList()?.toMutableList()?.let {
                val filtered = cartHelper.filterItemsInStock(it)
                binding.itemCountText.text = filtered.size.toString()
            }

            // The rails are loaded again with the current product ids on each render.
            viewModel.initUnboxedHorizontalAPIs(collectProductIds())
            binding.cartOptionsLayout.visibility = View.VISIBLE
            binding.cartRecyclerView.visibility = View.VISIBLE
            binding.itemCountText.visibility = View.VISIBLE
            binding.itemCountLabel.visibility = View.VISIBLE
            binding.header.bottomSheetContent.visibility = View.VISIBLE
            binding.emptyCartLayout.visibility = View.GONE
            binding.cartSummaryLayout.visibility = View.VISIBLE
            // The loyalty row is visible only when store config exists, loyalty is enabled, the
            // user is not an FOS login, the customer status is true and the opt-in is "1".
            // loyaltyOptInStatus is read with !! at that last step.
            if (preferences.storeConfigData != null) {
                val data = preferences.storeConfigData!!
                if (data.isLoyaltyEnabled && !preferences.isFOSLogin) {
                    if (preferences.loyaltyCustomerStatus == true) {
                        if (preferences.loyaltyOptInStatus!! == "1") binding.loyaltyLayout.visibility = View.VISIBLE else binding.loyaltyLayout.visibility = View.GONE
                    } else binding.loyaltyLayout.visibility = View.GONE
                } else binding.loyaltyLayout.visibility = View.GONE
            } else binding.loyaltyLayout.visibility = View.GONE

            binding.cartTitleText.visibility = View.VISIBLE

            binding.cartTitleText.text = getString(R.string.your_cart_text)
            binding.headerActionButton.visibility = View.GONE
            binding.cartDetailsLayout.visibility = View.VISIBLE

            // For a cart with items, the offers and you-might-also-like rails show and the
            // recommended-for-you rail hides, the reverse of showEmptyCartState.
            AppUtils2.setVisible(binding.incRecommendedLayout.root)
            AppUtils2.setVisible(binding.incOfferLayout.root)
            AppUtils2.setGone(binding.incRecommendProductsLayout.root)
            // During an order modification the cart options are hidden, and the checkout label
            // changes to confirm modification only while it still shows the checkout text.
            if(viewModel.hasModifyCartId()){
                binding.cartOptionsLayout.visibility = View.GONE
                if (binding.header.checkoutButton.text == getString(R.string.cart_checkout_text)) {
                    binding.header.checkoutButton.text = getString(R.string.confirm_modification)
                }

            }else{
                binding.cartOptionsLayout.visibility = View.VISIBLE
            }
            val deliveryCutOffTime = cartDetails?.data?.customerCart?.delivery_cut_off_time
            val timeLeftMilliseconds = DateUtils.getMillisUntilEndOfDay(deliveryCutOffTime)
            // With a whole-number millisecond count, 93,780,000 ms gives 93780 s, 1563 min, 26 h
            // and 1 day, so hours = 26 - 24 = 2 and minutes = 1563 - 1440 - 120 = 3. The text shows
            // the total hours (26 here), so whole days are kept in the countdown.
            val remainingSeconds = timeLeftMilliseconds / 1000
            val remainingMinutes = remainingSeconds / 60
            val remainingHours = remainingMinutes / 60
            val remainingDays = remainingHours / 24
            val hours = remainingHours - remainingDays * 24
            val minutes = remainingMinutes - remainingDays * 24 * 60 - hours * 60
            val deliveryDates = cartDetails?.data?.customerCart?.available_delivery_dates
            // The cut-off row needs at least one delivery date and a cut-off time that DateUtils
            // reports as in the future.
            if (deliveryDates != null && deliveryCutOffTime != null && cartDetails?.data?.customerCart?.available_delivery_dates?.size!! >0 &&
                DateUtils.isFutureDate(deliveryCutOffTime)
            ) {
                // The first delivery date is converted from yyyy-MM-dd to a weekday, day and short
                // month. A null date leaves deliveryDate null, and the joined text then ends in
                // "null".
                val originalDeliveryDateStr = cartDetails?.data?.customerCart?.available_delivery_dates?.get(0)?.delivery_date
                var deliveryDate: String? = null
                if (originalDeliveryDateStr != null) {
                    deliveryDate = DateUtils.convertDateFormat(
                            "yyyy-MM-dd",
                            "EEE, dd MMM",
                            originalDeliveryDateStr
                    )
                }
                // The text uses the total remainingHours and the minutes left within the current
                // hour.
                binding.deliveryCutOffText.text = getString(R.string.place_order_text) + " " + remainingHours + " " + getString(R.string.time_hour) + minutes + " " + getString(R.string.time_min) + " " + deliveryDate
                binding.deliveryCutOffLayout.visibility = View.VISIBLE
            } else {
                binding.deliveryCutOffLayout.visibility = View.GONE
            }

            // Shipping rows are shown only when delivery charges are enabled and a shipping amount exists
            if (AppUtils2.isDeliveryChargesEnabled()) {
                val sv = cartDetails?.data?.customerCart?.prices?.shipping_amount?.value ?: 0.0
                if(sv > 0){
                    binding.header.shippingText.visibility = View.VISIBLE
                    binding.header.shippingPrice.visibility = View.VISIBLE
                } else {
                    binding.header.shippingText.visibility = View.GONE
                    binding.header.shippingPrice.visibility = View.GONE
                }
            } else {
                binding.header.shippingText.visibility = View.GONE
                binding.header.shippingPrice.visibility = View.GONE
            }

            // A missing shipping amount sets the text to null, which displays as empty.
            binding.header.shippingPrice.text = cartDetails?.data?.customerCart?.prices?.shipping_amount?.value?.let {
                MarketConstants.formatPriceWithSymbol(it.toDouble())
            }
            // A missing shipping discount is shown as a zero amount with a minus sign.
            val shippingDiscountAmountInclTax = cartDetails?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_discount_amount_incl_tax ?: 0.0
            binding.header.shippingDiscountPrice.text = "-"+ MarketConstants.formatPriceWithSymbol(shippingDiscountAmountInclTax)

                binding.header.serviceTaxPrice.text =
                    MarketConstants.formatPriceWithSymbol(cartDetails?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_tax_rate
                        ?: 0.0)
                AppUtils2.setGone(binding.header.serviceTaxPrice)
                AppUtils2.setGone(binding.header.serviceTaxText)
            }

            // The promo message row shows only when the cart carries a non-empty
            // afptc_promo_cart_msg.
            if (it.data?.customerCart != null && !it.data?.customerCart?.afptc_promo_cart_msg.isNullOrEmpty()) {
                binding.promoMessageLayout.visibility = View.VISIBLE
                binding.promoMessageText.text = it.data?.customerCart?.afptc_promo_cart_msg ?: ""
            } else {
                binding.promoMessageLayout.visibility = View.GONE
                binding.promoMessageText.text = ""
            }
    }



    /** The sheet's toggle: expands the checkout sheet, or collapses it again unless [expandOnly]. */
    fun handleSyncCart(expandOnly: Boolean) {
        // Returns at once if setupBottomSheet has not yet created the behaviour. Expanded with
        // expandOnly false collapses the sheet; expanded with expandOnly true stays expanded; any
        // other state expands it.
        val behavior = bottomSheetBehavior ?: return
        behavior.state = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED && !expandOnly)
            BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
    }

    // Sets the shipping price and shipping discount texts from the given response without changing
    // their visibility.
    fun showDeliveryCharges(response: CartDetailsResponse) {
        val prices = response.data?.customerCart?.prices
        binding.header.shippingPrice.text = prices?.shipping_amount?.value?.let { MarketConstants.formatPriceWithSymbol(it.toDouble()) }
        binding.header.shippingDiscountPrice.text =
            "-" + MarketConstants.formatPriceWithSymbol(prices?.shipping_prices_incl_tax?.shipping_discount_amount_incl_tax ?: 0.0)
    }

    /** The minimum-order row shows while the cart is below the amount that may be ordered. */
    fun showDeliveryThreshold(response: CartDetailsResponse) {
        // Only an explicit false shows the row; a missing entry or a missing flag hides it.
        val allowed = response.data?.customerCart?.minimum_order_amount?.firstOrNull()?.is_order_allow
        binding.minimumOrderLayout.visibility = if (allowed == false) View.VISIBLE else View.GONE
    }

    fun updatePriceDetails(response: CartDetailsResponse) {
        binding.header.totalPrice.text = CartUtils.CartHelper.formatGrandTotal(response)
    }

    // Uses CartUtils.hasMinimumPieceViolation with the compact layouts. Unlike renderCart, it does
    // not check the minimum order amount.
    fun updateCheckoutState() {
        val enabled = !CartUtils.hasMinimumPieceViolation(requireActivity(), cartDetails)
        binding.header.checkoutButton.isEnabled = enabled
        if (enabled) setCheckoutEnabledLayoutCompact() else setCheckoutDisabledLayoutCompact()
    }

    fun setupBottomSheet() {
        val orderSheet = binding.checkoutBottomSheet.root
        // BottomSheetBehavior.from throws IllegalArgumentException when the view is not a child of
        // a CoordinatorLayout with a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.checkoutBottomSheet.root)

        bottomSheetBehavior?.apply {

            isHideable = true
            state = BottomSheetBehavior.STATE_COLLAPSED
            // The previous callback is removed before the new MotionLayoutSheetCallback is added,
            // so a single callback drives the sheet's motion.
            orderSheetCallback?.let { removeBottomSheetCallback(it) }
            orderSheetCallback = MotionLayoutSheetCallback(orderSheet).also { addBottomSheetCallback(it) }
        }

        // A press on the breakdown header toggles the sheet. The event is then passed on to the
        // header's own onTouchEvent, and that result is returned.
        binding.checkoutBottomSheet.orderBreakdownHeader.setOnTouchListener { view, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    toggleOrderBreakdown()
                }
            }
            view?.onTouchEvent(event) ?: true
        }

    }
    // Binds the promo items, those whose is_promo_product equals 1, into the free products list.
    // An empty or missing item list changes nothing.
    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    fun bindInStockItems(response: CartDetailsResponse) {
        if (response.data != null && response.data.customerCart != null &&
            response.data.customerCart.items != null && response.data.customerCart.items.isNotEmpty()) {
            val post = response.data.customerCart.items.toList().asIterable()
                .filter { it?.is_promo_product?.toInt()?.let { it1 -> it1 == 1 } ?: kotlin.run { false } } as ArrayList<CartItems>
            val filteredList = response.data?.customerCart?.items?.toList()?.asIterable()
                ?.filter {
                    it?.is_promo_product?.toInt() == 1
                } as ArrayList<CartItems>? ?: arrayListOf()
            // At most two promo items are listed at first; with none, the previous count is kept
            itemCount = if (filteredList.isNotEmpty() && filteredList.size > 2){
                binding.viewMoreFreeProducts.visibility = View.VISIBLE
                2
            } else if(filteredList.isNotEmpty() && filteredList.size <= 2){
                binding.viewMoreFreeProducts.visibility = View.GONE
                filteredList.size
            } else {
                itemCount
            }
            val manager = LinearLayoutManager(binding.recyclerViewFreeProducts.context,
                LinearLayout.VERTICAL,false)
            configureRecyclerLayout(response)
            // For example, 5 promo items give the adapter 2 rows at first and show view-more,
            // while 2 promo items give 2 rows without it.
            binding.recyclerViewFreeProducts.apply {
                layoutManager = manager
                adapter = CartFreeProductAdapter(
                    context = context,
                    cartDetailsResponse = response,
                    listener = this@BaseCartViewFragmentNEWUX,
                    userColdState = userColdState,
                    free_items = post,
                    out = itemCount
                )
            }
            // The count, title, list and separator all follow whether any promo item is present.
            if(post.size != 0){
                binding.freeProductCount.text = "${post.size}"
                binding.freeProductTitle.visibility = View.VISIBLE
                binding.freeProductCount.visibility = View.VISIBLE
                binding.recyclerViewFreeProducts.visibility = View.VISIBLE
                binding.freeProductSeparator.visibility = View.VISIBLE
            } else{
                binding.freeProductTitle.visibility = View.GONE
                binding.freeProductCount.visibility = View.GONE
                binding.recyclerViewFreeProducts.visibility = View.GONE
                binding.freeProductSeparator.visibility = View.GONE
            }
        }
    }

    // Binds the out-of-stock rows from filterAvailableItems, using the display count from
    // updateSellerVisibility. An empty or missing item list changes nothing.
    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    fun bindOutOfStockItems(it: CartDetailsResponse) {

        if (it.data != null && it.data.customerCart != null &&
            it.data.customerCart.items != null && it.data.customerCart.items.isNotEmpty()
        ) {
            val filteredList = CartUtils.filterAvailableItems(it.data.customerCart.items
                .toList())

            outOfStockCount = updateSellerVisibility(it)

            if (filteredList.isNotEmpty()) {
                binding.outOfStockLayout.visibility = View.VISIBLE
            } else {
                binding.outOfStockLayout.visibility = View.GONE
            }

            val manager = LinearLayoutManager(binding.recyclerViewOutOfStock.context,
                LinearLayout.VERTICAL,false)
            configureRecyclerLayout(it)
            binding.recyclerViewOutOfStock.apply {
                layoutManager = manager
                adapter = OutOfStockAdapter(
                    context = context,
                    cartDetailsResponse = it,
                    listener = this@BaseCartViewFragmentNEWUX,
                    userColdState = userColdState,
                    outOfStockLayout = binding.outOfStockLayout,
                    recyclerViewOutOfStock = binding.recyclerViewOutOfStock,
                    outOfStockListener = this@BaseCartViewFragmentNEWUX,
                    out_of_stock_items = filteredList,
                    displayMode = outOfStockCount
                )
            }
        }
    }


    private var validityMessage: String? = null

    // Requests the loyalty customer and, on each result, saves the points, an expiry message and
    // the expiry date. It then draws the applied-points or apply-points state from this cart's
    // loyalty coupons without waiting for that result.
    fun updateLoyaltySection(element: CartDetailsResponse) {
        val cartViewModel = viewModel
        cartViewModel.getLoyalCustomer()
        // A response whose success status is the string "false" is ignored.
        observe(cartViewModel.loyaltyCustomer) {
            if (it != null && it.customerResponseData.response?.status?.success != "false") {
                val groPoints = it.customerResponseData.response?.customers?.customer?.firstOrNull()?.loyaltyPoints.toString()
                loyaltyPoints = groPoints
                preferences.saveYourGroPoints(loyaltyPoints.toString())
                binding.groPointsLayout.groPointsText.text =
                    String.format(getString(R.string.cart_gro_points), loyaltyPoints)
                // The expiry schedule is parsed only when it arrives as a JSON object; any other
                // shape leaves the message and date unchanged.
                if (it.customerResponseData.response?.customers?.customer?.firstOrNull()?.expirySchedule is JsonObject) {

                    val schedule =
                        Gson().fromJson<ExpirySchedule>(
                            it.customerResponseData.response?.customers?.customer?.firstOrNull()?.expirySchedule.toString(),
                            ExpirySchedule::class.java
                        )
                    // Picks the entry with the earliest date part (the text before "T"); entries
                    // without a readable expiryDate are skipped.
                    val min = schedule.schedule.mapNotNull { e ->
                        val date = e.expiryDate?.split("T")?.get(0)
                            ?.let { runCatching { DateUtils.isoDateFormat.parse(it) }.getOrNull() }
                        date?.let { e to it }
                    }.minByOrNull { it.second }?.first
                    if (min?.expiryDate != null) {
                        // Text from the first "." onward is dropped before the days are counted.
                        val expiryDateDummy = min.expiryDate!!.split(".")
                        val expiryDate = expiryDateDummy[0]
                        val expiringPoints: String = min.points!!.toString()

                        try {
                            // Whole days come from integer division, plus one. For example, 36
                            // hours left is 129,600,000 ms, which gives 1 day and an inDays of 2.
                            val timeInDays = DateUtils
                                .getMillisUntilDate(expiryDate) / 1000 / 60 / 60 / 24
                            val inDays = timeInDays + 1

                            val expiryPoints = expiringPoints.toDouble().toInt()
                            val loyaltyPoints = groPoints.toDouble().toInt()
                            // Below the configured alert days the message names the days;
                            // otherwise it names a formatted date. A missing setting gives 0, so
                            // the date form is used whenever inDays is 0 or more.
                            val loyaltyPointsExpiryAlertInDays: Int = preferences.getStoreConfigData()?.pointsExpiryAlertInDays?.toInt() ?: 0
                            if (inDays < loyaltyPointsExpiryAlertInDays) {
                                // dd Days Expiry:
                                if (expiryPoints == loyaltyPoints) {
                                    // When the expiring points equal the total points, the
                                    // all-points message is used; otherwise the message includes
                                    // both counts.
                                    validityMessage =
                                        getString(R.string.all_point_expire_message, inDays.toString())
                                    preferences.saveValidityMsg(validityMessage)
                                }

                                else {
                                    validityMessage = getString(
                                        R.string.expire_message_days, inDays.toString(),
                                        expiryPoints, groPoints
                                    )
                                    preferences.saveValidityMsg(validityMessage)
                                }
                            } else {
                                // dd MMMM yyyy Expiry:
                                if (expiryPoints == loyaltyPoints) {
                                    validityMessage =
                                        String.format(
                                            getString(R.string.all_expiry_mesg), DateUtils
                                                .convertDateFormat(
                                                    "yyyy-MM-dd",
                                                    "dd MMMM yyyy",
                                                    expiryDate.split("T")[0]
                                                )
                                        )
                                    preferences.saveValidityMsg(validityMessage)
                                }
                                else {
                                    validityMessage =
                                        String.format(
                                            getString(R.string.expire_message), DateUtils
                                                .convertDateFormat(
                                                    "yyyy-MM-dd",
                                                    "dd MMMM yyyy",
                                                    expiryDate.split("T")[0]
                                                ), expiryPoints, loyaltyPoints
                                        )
                                    preferences.saveValidityMsg(validityMessage)
                                }
                            }
                        } catch (e: Exception) {
                            // Parse or format failures are printed, and the expiry date below is
                            // still formatted and saved.
                            e.printStackTrace()
                        }

                        val formattedExpiryDate = DateUtils.convertDateFormat(
                            "yyyy-MM-dd",  "dd MMMM yyyy", min.expiryDate!!.split("T")[0]
                        )
                        preferences.saveGroPointsExpiryDate(formattedExpiryDate)
                    }

                }

            }

        }
        // With an applied loyalty coupon, the applied block shows the first coupon's points and
        // amount, its discount is saved to preferences and the loyalty checkout flag is set.
        // Otherwise the flag is cleared and the apply block is shown.
        val coupons = element.data?.customerCart?.loyalty_applied_coupons
        if (coupons != null && coupons.size > 0) {
            binding.groPointsLayout.applyPointsContainer.visibility=View.GONE
            binding.groPointsAppliedLayout.appliedPointsContainer.visibility=View.VISIBLE
            binding.groPointsAppliedLayout.appliedPointsTitle.text=
                String.format(getString(R.string.cart_gro_points_used), coupons[0].points)
            binding.groPointsAppliedLayout.appliedPointsText.text =
                String.format(
                    getString(R.string.gro_points_text_used),
                    coupons[0].points,
                    if ("viup".equals("th", true)) {
                        MarketConstants.formatPriceWithSymbol(coupons[0].points * cartAmount)
                    } else (coupons[0].maximum_discount_amount)
                )
            // The loyalty discount rows are hidden in both branches; here only their text is
            // prepared.
            binding.priceDetails.loyaltyDiscountLabel.visibility = View.GONE
            binding.priceDetails.loyaltyDiscountAmount.visibility = View.GONE
            binding.priceDetails.loyaltyDiscountAmount.text = getString(R.string.minus_sign) + MarketConstants.formatPriceWithSymbol(coupons[0].maximum_discount_amount.toDouble())
            preferences.saveLoyaltyDiscountAmount(coupons[0].maximum_discount_amount.toString())
            preferences?.saveCartAppliedCouponPoints(coupons[0].points.toString())
            preferences?.saveLoyaltyCheckoutFlow(true)

            binding.groPointsAppliedLayout.removePointsButton.setOnClickListener {
                // The removal request sends the cart id as text, which becomes "null" when the id
                // is missing, with an empty second argument.
                viewModel.triggerLoyaltyPointsRemoveFromCartCall(element.data?.customerCart?.id.toString(), "")
            }

        } else {
            preferences?.saveLoyaltyCheckoutFlow(false)
            binding.groPointsAppliedLayout.appliedPointsContainer.visibility=View.GONE
            binding.groPointsLayout.applyPointsContainer.visibility=View.VISIBLE
            binding.priceDetails.loyaltyDiscountLabel.visibility = View.GONE
            binding.priceDetails.loyaltyDiscountAmount.visibility = View.GONE
        }

        // A pay-by-points status of true enables the apply button; with any other value the button
        // is disabled and greyed.
        if(preferences.getPaybypointsOnCheckoutStatus() == true) {
            binding.groPointsLayout.applyPointsButton.isEnabled = true
        } else if ("viup".equals("th", true)) {
            binding.loyaltySection.visibility = View.GONE
        }
            else {
            binding.groPointsLayout.applyPointsButton.isEnabled = false
            binding.groPointsLayout.applyPointsButton.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.background_grey)
            )
        }
    }


    // The stored stock-change state moves from "firstTime" to "secondTime" and is then cleared.
    fun updateLimitedStockMessage() {
        // For example, a stored "firstTime" shows the second message and moves the state to
        // "secondTime". The next call shows it again and clears the state, and later calls fall
        // back to checking cartDetails for quantities above stock.
        when {
            preferences.firstTimeStockChange.orEmpty().contains("secondTime") -> {
                binding.limitedStockLayout.visibility = View.VISIBLE
                binding.limitedStockText.text = getString(R.string.limited_stock_message_2)
                preferences.clearStockState()
            }
            preferences.firstTimeStockChange.orEmpty().contains("firstTime")-> {
                binding.limitedStockLayout.visibility = View.VISIBLE
                binding.limitedStockText.text = getString(R.string.limited_stock_message_2)
                preferences.storeFirstTimeStockChange("secondTime")
            }
            else -> {
                val data = CartUtils.hasQuantityExceedingStock(cartDetails)
                binding.limitedStockLayout.visibility = if (data) View.VISIBLE else View.GONE
                binding.limitedStockText.text = getString(R.string.limited_stock_message)
            }
        }
    }

    // Expands the order breakdown sheet when it is hidden or collapsed, collapses it when expanded.
    fun toggleOrderBreakdown() {

        // A null behaviour, or a dragging or settling state, matches neither branch, so nothing
        // changes. The cast throws if the breakdown text view cannot be found.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN ||
            bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            (view?.findViewById<View>(ViewIds.order_breakdown_text) as TextView)
                .contentDescription =
                activity?.getString(R.string.order_breakdown_collapsible)
            // Each state change also updates the arrow image and the content description, so
            // screen readers announce whether the breakdown can be collapsed or expanded.
            bottomSheetBehavior?.apply { state = BottomSheetBehavior.STATE_EXPANDED }
            binding.orderBreakdown.arrowIcon.apply {
                this.setImageResource(R.drawable.up_arrow)
            }
        } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            (view?.findViewById<View>(ViewIds.order_breakdown_text) as TextView)
                .contentDescription = activity?.getString(R.string.order_breakdown_expandable)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.orderBreakdown.arrowIcon.apply {
                this.setImageResource(R.drawable.bottom_sheet_down_arrow)

            }
        }
    }

    /**
     * Observers tied to this owner follow the fragment's view, so they end with the view whose
     * binding they touch. This throws if the fragment has no view.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    // Opens the product list for the given query with both flags set to false.
    fun applyProductQuery(productQueryType: ProductQueryType) {
        viewModel.openPlp(productQueryType, false, false)
    }
}
