package com.mobile.gro247.newux.view.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.DetailScreenBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.CartViewCoordinator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.model.order.CustomerAddressData
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimit
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.paylater.GetOverDueBalance
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.newux.view.BaseFragmentNew
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import listeners.ProductAdapter
import listeners.RecommendationAdapter
import javax.inject.Inject
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mobile.gro247.model.loyalty.ExpirySchedule
import com.mobile.gro247.utility.DateUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.ui.ActionClickListener2
import app.cart.ui.CartProductAdapter
import app.cart.ui.OutOfStockAdapter
import app.ui.adapter.CartActionListener
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.MarketConstants
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX

/**
 * The cart screen of the VI market (the default one). Its handlers stand in the files of this
 * package as extension functions and helper classes; this class holds the state they share.
 * The fragment is the callback target of the offer and recommendation rails it builds.
 */
class BaseCartViewFragmentNEWUXVI : BaseFragmentNew(),
    ItemActionCallback<Any, HomeScreenEvent>,
    ProductAdapter.ItemListener,
    RecommendationAdapter.ItemListener,
    CartActionListener,
    OutOfStockAdapter.OutOfStockListener {

    companion object {
        /** The dialog a listener was built with is closed. */
        @JvmStatic
        fun handleClick(fragment: BaseCartViewFragmentNEWUXVI, dialog: Ref.ObjectRef<*>) = (dialog.element as AlertDialog).dismiss()

        // Read by the Java listeners of this screen.
        @JvmField
        val STATIC_INIT: Int = 0
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var cartCoordinator: CartViewCoordinator

    @Inject
    lateinit var navigator: Navigator

    lateinit var preferences: Preferences
    lateinit var binding: DetailScreenBinding

    // Scoped to the activity, so the cart screen's other fragments share this cart state. Lazy
    // because factory is injected after construction.
    val viewModel: CartViewModelNEWUX by lazy {
        ViewModelProvider(requireActivity(), factory)[CartViewModelNEWUX::class.java]
    }

    var cartDetails: CartDetailsResponse? = null
    // The cart response the coupon texts are computed from.
    var cartDetailsResponse: CartDetailsResponse? = null
    var creditLimitResponse: CreditLimitResponse? = null
    var overDueBalance: GetOverDueBalance? = null
    var customerAddressData: CustomerAddressData? = null
    var customerResponseData: LoyaltyCustomerResponse? = null

    var userColdState: UserColdState = UserColdState.GUESTUSER
    var productLabels: ProductLabels? = null
    var productAdapter: ProductAdapter? = null
    var recommendationAdapter: RecommendationAdapter? = null
    var shoppingListItems: ArrayList<Items> = ArrayList()
    var addToCartItems: ArrayList<AddTOCartItems> = ArrayList()

    // Cart lines over their hot-SKU order limit, with the limit each one broke, same order.
    var hotSkuItems: ArrayList<CartItems> = ArrayList()
    var hotSkuLimits: ArrayList<CheckProductOrderLimit> = ArrayList()
    // The SKUs of the cart's lines, sent to the order-limit check on checkout.
    val skuList: ArrayList<String> = ArrayList()

    // The removed line and whether its product is to be notified when back in stock.
    var pendingCartItem: CartItems? = null
    var notifyFlag: Boolean = false
    var productId: String = ""

    var loyaltyPoints: String? = null
    var validityMessage: String? = null

    var selectedSku: String? = null
    var selectedUom: String? = null

    var appliedCoupon: String? = null
    var isCouponApplied: Boolean = false
    var promotionApplied: Boolean = false
    var couponCount: Int = 0
    var totalMsrp: Double = 0.0
    var schemeSaving: Double = 0.0

    // 1 while the order-modification OTP is asked, 2 once the modified cart is saved.
    var cartStep: Int = 0
    var otpDialogView: View? = null

    // Rotation of the expand arrow, closed and open.
    var toggleStart: Float = 0f
    var toggleEnd: Float = 180f

    fun cartViewModel(): CartViewModelNEWUX = viewModel
    val cartViewModel: CartViewModelNEWUX get() = viewModel

    /** The numeric product ids of the cart's lines, which the "view all" lists open with. */
    val productIds: ArrayList<Int>
        get() = ArrayList(cartDetailsResponse?.data?.customerCart?.items.orEmpty().mapNotNull { it?.product?.id?.toIntOrNull() })

    fun openProductList(productQueryType: ProductQueryType) = viewModel.openPlp(productQueryType, false, false)

    /** The flags that tell the other screens to reload the cart are kept in the preferences. */
    fun cartUpdateFlags(): Preferences = preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = Preferences(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Joins the view model's flows to the handlers of this screen and loads the cart. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cartViewModel = viewModel
        observe(cartViewModel.cartDetails, ::renderCart)
        observe(cartViewModel.updateCartResponses) { handleUpdateCartResponse(it, cartViewModel) }
        observe(cartViewModel.removeItemResponses) { handleRemoveItemResponse(it) }
        observe(cartViewModel.couponMessage) { handleApplyCouponError(it) }
        observe(cartViewModel.errorMessage) { showNetworkMessage(it, cartViewModel) }
        observe(cartViewModel.cartErrorEvents) { handleCartUpdateError(cartViewModel, it) }
        observe(cartViewModel.toastMessage) { handleCartMessage(cartViewModel, it) }
        observe(cartViewModel.createCartData, CreateCartCollector(this, cartViewModel)::invoke)
        observe(cartViewModel.creditLimitResponses) { storeCreditLimitResponse(it) }
        observe(cartViewModel.overDueBalance) { storeOverDueBalance(it) }
        observe(cartViewModel.customerAddressData) { storeCustomerAddressData(it) }
        observe(cartViewModel.loyaltyCustomer) { initloyaltyJsonObject(it) }
        observe(cartViewModel.hotProductLimit) { handleOrderLimitResponse(it) }
        // Checkout: the lines' assortment, then their order limits, then the delivery-payment
        // screen (proceedToCheckout).
        binding.cartActionButton.setOnClickListener(ActionClickListener2(this, 5))
        binding.groPointsLayout.payText.setOnClickListener { cartViewModel.payWithGroPoints() }
        // The coupons row opens the coupon sheet on the loaded cart, as the shared click
        // dispatcher's case for the generic cart does.
        binding.couponsLayout.setOnClickListener {
            cartDetailsResponse?.let { cart ->
                CouponsFragmentNEWUX().apply {
                    arguments = Bundle().apply { putParcelable("cart_details", cart) }
                    listener = CartVICouponCallback(this@BaseCartViewFragmentNEWUXVI)
                }.show(childFragmentManager, null)
            }
        }
        showProgress(true)
        cartViewModel.getCartInformation()
        // The points the pay-with-points link spends.
        cartViewModel.getLoyalCustomer()
    }

    /**
     * A screen that changed the cart (pay with points, ...) flags it; coming back, the cart reloads
     * once, as the other markets' cart fragments do.
     */
    override fun onResume() {
        super.onResume()
        if (preferences.toUpdateCartInfo == true) {
            showProgress(true)
            viewModel.getCartInformation()
            preferences.saveToUpdateCartInfo(false)
        }
    }

    /** Lists the cart's lines, in stock and out of stock, and its total; an empty cart shows the empty layout. */
    fun renderCart(response: CartDetailsResponse) {
        showProgress(false)
        isRefreshing = false
        cartDetails = response
        cartDetailsResponse = response
        // The credit data checkout hands on is asked once, while either part is missing, as the
        // first commit's cart does once its cart has loaded (OnCartDetailsLoaded).
        if ((overDueBalance == null || creditLimitResponse == null) && AppUtils2.isPayLaterEnabled()) {
            viewModel.getCreditLimit()
            viewModel.getOverDueBalance()
        }
        val items = response.data?.customerCart?.items?.filterNotNull().orEmpty()
        if (items.isEmpty()) {
            showEmptyCart()
            return
        }
        binding.emptyCartLayout.setGone()
        binding.cartItemsLayout.setVisible()
        // The cart's total, kept as home keeps it (handleCartProductsTotal) for the screens that
        // read it, such as pay with points.
        preferences.saveCartTotal((response.data?.customerCart?.prices?.grand_total?.value ?: 0.0).toString())
        binding.cartRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.cartRecyclerView.adapter = CartProductAdapter(requireContext(), response, this, userColdState, this,
            0, CartUtils.filterItemsInStock(items))
        val outOfStockItems = CartUtils.filterAvailableItems(items)
        binding.outOfStockLayout.visibility = if (outOfStockItems.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerViewOutOfStock.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewOutOfStock.adapter = OutOfStockAdapter(requireContext(), response, this, userColdState,
            binding.outOfStockLayout, binding.recyclerViewOutOfStock, this, outOfStockItems, 0)
        bindPriceSummary(response)
        updateCouponText(response)
        // As the first commit's cart keeps them (BaseCartViewFragmentNEWUX's loyalty coupons): the
        // points put on the cart, which the review redeems and the confirmation shows as their own
        // discount; the cart shows them in place of the pay-with-points link.
        val pointsCoupon = response.data?.customerCart?.loyalty_applied_coupons?.firstOrNull()
        if (pointsCoupon != null) {
            binding.groPointsAppliedLayout.appliedPointsTitle.text =
                String.format(getString(R.string.cart_gro_points_used), pointsCoupon.points)
            binding.groPointsAppliedLayout.appliedPointsText.text = String.format(getString(R.string.gro_points_text_used),
                pointsCoupon.points, MarketConstants.formatPriceWithSymbol(pointsCoupon.maximum_discount_amount.toDouble()))
            preferences.saveLoyaltyDiscountAmount(pointsCoupon.maximum_discount_amount.toString())
            preferences.saveCartAppliedCouponPoints(pointsCoupon.points.toString())
        }
        preferences.saveLoyaltyCheckoutFlow(pointsCoupon != null)
        binding.groPointsLayout.applyPointsContainer.visibility = if (pointsCoupon == null) View.VISIBLE else View.GONE
        binding.groPointsAppliedLayout.appliedPointsContainer.visibility = if (pointsCoupon != null) View.VISIBLE else View.GONE
        // As the first commit's cart does (BaseCartViewFragmentNEWUX.renderCart), on the views this
        // screen shows: the loyalty section only for an opted-in member, and a modification cart
        // without the cart options, its checkout reading "Confirm modification".
        val config = preferences.storeConfigData
        binding.loyaltyLayout.visibility = if (config != null && config.isLoyaltyEnabled && !preferences.isFOSLogin
            && preferences.loyaltyCustomerStatus == true && preferences.loyaltyOptInStatus == "1") View.VISIBLE else View.GONE
        if (viewModel.hasModifyCartId()) {
            binding.cartOptionsLayout.visibility = View.GONE
            if (binding.cartActionButton.text == getString(R.string.cart_checkout_text)) {
                binding.cartActionButton.text = getString(R.string.confirm_modification)
            }
        } else {
            binding.cartOptionsLayout.visibility = View.VISIBLE
        }
    }

    var isRefreshing: Boolean = false
    var shouldRefresh: Boolean = false
    var itemCount: Int = 0
    var isCartDrawerClicked: Boolean = false
    var isCompletely: Boolean = false

    /** Reloads the cart when a reload is asked for and none runs. */
    fun refreshCartView(scrollToTop: Boolean, keepMessage: Boolean, showLoader: Boolean) {
        if (isRefreshing || !shouldRefresh) return
        isRefreshing = true
        shouldRefresh = false
        if (scrollToTop) binding.scrollView.scrollTo(0, 0)
        if (!keepMessage) binding.messageLayout.messageContainer.setGone()
        showProgress(showLoader)
        viewModel.getCartInformation()
    }

    fun countCartItems(cartItems: List<CartItems>): Int = cartItems.size

    fun bindCartHeader(response: CartDetailsResponse) {
        binding.itemCountText.text = itemCount.toString()
        binding.itemCountText.setVisible()
    }

    fun bindPriceSummary(response: CartDetailsResponse) {
        // As the first commit's cart (BaseCartViewFragmentNEWUX): the total under its label.
        val grandTotal = CartUtils.formatGrandTotal(response)
        binding.header.totalText.text = String.format(getString(R.string.total_txt_1), grandTotal)
        binding.header.totalPrice.text = grandTotal
        // As the first commit's cart (BaseCartViewFragmentNEWUX): the scheme savings of the cart's
        // total prices beside their label, both hidden when there are none.
        val schemeOffers = response.data?.customerCart?.prices?.cart_total_prices?.sumOf { it.scheme_saving ?: 0.0 } ?: 0.0
        binding.header.schemeSavingsPrice.text = "-" + MarketConstants.formatPriceWithSymbol(schemeOffers)
        binding.header.schemeSavingsPrice.visibility = if (schemeOffers != 0.0) View.VISIBLE else View.GONE
        binding.header.schemeSavingsText.visibility = binding.header.schemeSavingsPrice.visibility
    }

    fun bindSavings(response: CartDetailsResponse) {
        val saving = CartUtils.getPriceOffValue(response)
        binding.header.yourSavingsPrice.text = "-" + MarketConstants.formatPriceWithSymbol(saving.toDouble())
        binding.header.yourSavingsPrice.visibility = if (saving > 0) View.VISIBLE else View.GONE
        binding.header.yourSavingsText.visibility = binding.header.yourSavingsPrice.visibility
    }

    fun bindDeliveryDetails(response: CartDetailsResponse) {
        val shipping = response.data?.customerCart?.prices?.shipping_amount?.value
        binding.header.shippingPrice.text = shipping?.let { MarketConstants.formatPriceWithSymbol(it.toDouble()) }
        binding.header.shippingPrice.visibility = if (shipping != null) View.VISIBLE else View.GONE
        binding.header.shippingText.visibility = binding.header.shippingPrice.visibility
    }

    fun bindPromotions(response: CartDetailsResponse) {
        updateCouponText(response)
        val promo = response.data?.customerCart?.afptc_promo_cart_msg
        binding.promoMessageText.text = promo.orEmpty()
        binding.promoMessageLayout.visibility = if (promo.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Checkout once the order limits pass, as the first commit's other carts go on: with pay later
     * the credit limit and overdue balance the cart loaded go with the cart to the delivery-payment
     * screen (CartViewCoordinator's SELECT_ADDRESS).
     */
    fun proceedToCheckout() {
        val isModified = if (viewModel.hasModifyCartId()) 1 else 0
        if (AppUtils2.isPayLaterEnabled()) {
            val credit = creditLimitResponse
            val overdue = overDueBalance
            if (credit == null || overdue == null) {
                // The credit data is asked again; the next checkout tap goes on once the cart has it.
                showProgress(false)
                viewModel.getCreditLimit()
                viewModel.getOverDueBalance()
                return
            }
            viewModel.openSelectAddressWithCredit(cartDetailsResponse!!, "", isModified, credit, overdue)
        } else {
            viewModel.openSelectAddress(cartDetailsResponse!!, isModified)
        }
    }

    /** Checkout is open while the cart meets its minimum order and no line asks more than the stock. */
    fun bindCheckoutButton(response: CartDetailsResponse) =
        setCheckoutEnabled(CartUtils.getMinimumOrderAllowed(response) != false && !CartUtils.hasQuantityExceedingStock(response))

    /** Opens or closes the price drawer, its toggle turned to match; a free-gift drawer leaves the cart message as it is. */
    fun updateCartDrawer(isFoc: Boolean, isCartDrawer: Boolean, isCompletely: Boolean) {
        val open = isCartDrawer && binding.priceDetails.root.visibility != View.VISIBLE
        binding.priceDetails.root.visibility = if (open) View.VISIBLE else View.GONE
        binding.bottomSheetToggle.rotation = if (open) toggleEnd else toggleStart
        if (!isFoc) binding.messageLayout.messageContainer.setGone()
        this.isCompletely = isCompletely
    }

    /** The max-quantity sheet's confirmation: each line over its order limit is cut to the limit. */
    fun applyMaxQuantityUpdate() {
        hotSkuItems.forEachIndexed { i, item -> viewModel.updateCartItems(item.id.orEmpty(), hotSkuLimits[i].available_limit.toInt()) }
    }

    fun showEmptyCart() {
        binding.emptyCartLayout.setVisible()
        binding.cartItemsLayout.setGone()
    }

    /** The coupons row's title: how many coupons the cart holds applied, or the plain title. */
    fun updateCouponText(response: CartDetailsResponse) {
        val applied = response.data?.customerCart?.applied_coupons?.filterNotNull().orEmpty()
        appliedCoupon = applied.firstOrNull()?.code
        if (applied.isEmpty() && couponCount == 0) {
            binding.promotionsTitle.text = getString(R.string.promotions_and_coupons_title)
            binding.offersAppliedIndicator.setGone()
        } else {
            binding.promotionsTitle.text = String.format(getString(R.string.offer_applied_text), applied.size + couponCount)
            binding.offersAppliedIndicator.setVisible()
        }
    }

    /** A line's new quantity (its row's stock check sends the quantity left). */
    override fun onCartItemUpdated(id: String, qty: Int, unit: String, note: String) {
        selectedSku = unit
        selectedUom = note
        showProgress(true)
        viewModel.updateCartItems(id, qty)
    }

    /** A line's delete: the line is kept for the removal's analytics, then removed. */
    override fun onCartItemsChanged(cartItems: CartItems) {
        pendingCartItem = cartItems
        showProgress(true)
        viewModel.removeItemFromCart(cartItems.id!!)
    }

    override fun onItemSelected(id: String, selected: Boolean) {
        showProgress(true)
        viewModel.removeItemFromCart(id)
    }

    // The out-of-stock rows report neither on this screen: their alternate-products sheet of the
    // other markets' carts is not in this build.
    override fun onItemChecked(position: Int) {}

    override fun onNotifyRequested(productId: String) {}

    fun showProgress(visible: Boolean) {
        if (visible) {
            // Brought to front first so the overlay draws above the views it covers.
            binding.progressLayout.progressView.bringToFront()
            binding.progressLayout.progressView.setVisible()
        } else {
            binding.progressLayout.progressView.setGone()
        }
    }

    /** The cart's action button proceeds to checkout; greyed out while it may not. */
    fun setCheckoutEnabled(enabled: Boolean) {
        binding.cartActionButton.isEnabled = enabled
        binding.cartActionButton.isClickable = enabled
        binding.cartActionButton.setTextColor(
            requireActivity().getColor(if (enabled) R.color.darkest_blue else R.color.clear_cart_grey)
        )
    }

    fun showMessage(message: String?) {
        binding.messageLayout.messageContainer.visibility = View.VISIBLE
        binding.messageLayout.messageText.text = message
        viewModel.hideDelayedErrorOrSuccessLayout()
    }

    fun showCouponMessage(message: String) {
        showMessage(message)
    }

    fun showCouponSuccessMessage(message: String) {
        showProgress(false)
        showMessage(message)
    }

    /** Reloads the cart; the refreshed response comes back on the view model's cart flow. */
    fun refreshCart() {
        viewModel.getCartInformation()
    }

    fun dismissOtpDialog() {
        otpDialogView = null
    }

    // The product card reads these bundle keys by name.
    fun openProductDetails(items: Any, item: HomeScreenEvent) {
        val productBundle = Bundle()
        val productUIModel = PDPNavigatorUtils.createProductUIModel(items, viewModel.productConfig)
        productBundle.putSerializable("homescreenevent", item)
        productBundle.putParcelable("product_details_bundle", productUIModel)
        navigator.openVNProductCard(productBundle)
    }

    override fun onItemAction(position: Int, t: Any, item: Any, selectedSKU: String) {
        // Only the rails of this screen open product details; every other event is ignored here.
        if (item in listOf(
                HomeScreenEvent.CART_OFFERS,
                HomeScreenEvent.CART_RECOMMENDED,
                HomeScreenEvent.YOU_MAY_ALSO_LIKE
            )
        ) {
            openProductDetails(t, item as HomeScreenEvent)
        }
    }

    /**
     * Does nothing when the response is null or the status success flag is the string "false"; any
     * other value, including a missing one, counts as success.
     */
    fun initloyaltyJsonObject(response: LoyaltyCustomerResponse?) {
        response?.let { loyaltyResponse ->
            if (loyaltyResponse.customerResponseData.response?.status?.success != "false") {
                val customerDetail = loyaltyResponse.customerResponseData.response?.customers?.customer?.firstOrNull()
                // A missing customer or points value yields the string "null", which is still saved
                // and shown.
                loyaltyPoints = customerDetail?.loyaltyPoints.toString()
                preferences.saveYourGroPoints(loyaltyPoints.toString())
                binding.groPointsLayout.groPointsText.text = String.format(getString(R.string.cart_gro_points), loyaltyPoints)
                val expirySchedule = loyaltyResponse.customerResponseData.response?.customers?.customer?.firstOrNull()
                    ?.expirySchedule

                // The expiry schedule is parsed only when it arrives as a JSON object; other shapes
                // skip the expiry message.
                if (expirySchedule is JsonObject) {
                    val expirySchedule = Gson().fromJson(expirySchedule.toString(), ExpirySchedule::class.java)

                    // Schedule entry that expires first
                    val earliestExpiryDateObj = expirySchedule.schedule.mapNotNull { schedule ->
                        val dateStr = schedule.expiryDate?.split("T")?.get(0)
                        val date = dateStr?.let { runCatching { DateUtils.isoDateFormat.parse(it) }.getOrNull() }
                        date?.let { schedule to it }
                    }.minByOrNull { it.second }?.first

                    earliestExpiryDateObj?.takeIf { it.expiryDate != null }?.let { scheduleObj ->
                        val expiryDate = scheduleObj.expiryDate!!.split(".")[0]
                        val points = scheduleObj.points!!.toString()

                        try {
                            val difference = DateUtils.getMillisUntilDate(expiryDate)
                            // Whole days are rounded down, then one is added so expiry later today
                            // counts as 1 day; for example 36 hours gives 1 + 1 = 2.
                            val numberOfDays = difference / 1000 / 60 / 60 / 24 + 1

                            // Going through Double lets values like "120.0" parse; the fraction is
                            // dropped.
                            val expiringPoints = points.toDouble().toInt()
                            val availablePoints = loyaltyPoints.toString().toDouble().toInt()

                            // With no configured alert window the range is 0, so the date-based
                            // message is always used.
                            val daysRange = preferences.getStoreConfigData()?.pointsExpiryAlertInDays?.toInt() ?: 0
                            if (numberOfDays < daysRange) {
                                // When every available point expires, the shorter "all points" text is
                                // used instead of the counts.
                                if (expiringPoints == availablePoints) {
                                    validityMessage =
                                        getString(R.string.all_point_expire_message, numberOfDays.toString())
                                    preferences.saveValidityMsg(validityMessage)
                                } else {
                                    validityMessage = getString(
                                        R.string.expire_message_days,
                                        numberOfDays.toString(),
                                        expiringPoints,
                                        loyaltyPoints
                                    )
                                    preferences.saveValidityMsg(validityMessage)
                                }
                            } else {
                                if (expiringPoints == availablePoints) {
                                    validityMessage = String.format(
                                        getString(R.string.all_expiry_mesg),
                                        DateUtils.convertDateFormat(
                                            "yyyy-MM-dd",
                                            "dd MMMM yyyy",
                                            expiryDate.split("T")[0]
                                        )
                                    )
                                    preferences.saveValidityMsg(validityMessage)
                                } else {
                                    validityMessage = String.format(
                                        getString(R.string.expire_message),
                                        DateUtils.convertDateFormat(
                                            "yyyy-MM-dd",
                                            "dd MMMM yyyy",
                                            expiryDate.split("T")[0]
                                        ),
                                        expiringPoints,
                                        availablePoints
                                    )
                                    preferences.saveValidityMsg(validityMessage)
                                }
                            }
                        } catch (e: Exception) {
                            // The validity message stays unchanged when the values cannot be parsed
                        }

                        val formattedDate = DateUtils.convertDateFormat(
                            "yyyy-MM-dd",
                            "dd MMMM yyyy",
                            scheduleObj.expiryDate?.split("T")!![0]
                        )
                        preferences.saveGroPointsExpiryDate(formattedDate)
                    }
                }
            }
        }
    }
}
