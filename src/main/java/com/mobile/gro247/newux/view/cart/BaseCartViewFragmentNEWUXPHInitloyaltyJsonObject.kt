/*
 * Runs the PH cart screen. The fragment keeps the last cart reply, coupon totals and loyalty
 * values as shared state, which its own methods and the extension functions in this package read
 * and write. Cart lines go from cartDetailsResponse through CartUtils filters into three adapters
 * that are rebuilt on every refresh, and the fragment is passed to each of them as its listener.
 * Item callbacks turn on the progress overlay and pass the change to the activity-scoped view
 * model, whose replies return through observers. preferences is created in onCreate and binding
 * must be set before any render method runs, because both are lateinit.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.DetailScreenBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.CartViewCoordinator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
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
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import listeners.ProductAdapter
import listeners.RecommendationAdapter
import app.cart.ui.ProductListAdapter
import android.app.Dialog
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.ui.CartFreeProductAdapter
import app.cart.ui.CartProductAdapter
import app.cart.ui.OutOfStockAdapter
import app.ui.adapter.CartActionListener
import com.mobile.gro247.utility.CartUtils
import kotlin.jvm.internal.Ref
import javax.inject.Inject
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mobile.gro247.model.loyalty.ExpirySchedule
import com.mobile.gro247.utility.DateUtils

/**
 * The cart screen of the PH market. Its handlers stand in the files of this package as extension
 * functions and helper classes; this class holds the state they share. The fragment is the
 * callback target of the offer and recommendation rails it builds.
 */
class BaseCartViewFragmentNEWUXPH : BaseFragmentNew(),
    ItemActionCallback<Any, HomeScreenEvent>,
    ProductAdapter.ItemListener,
    RecommendationAdapter.ItemListener,
    HomeSectionAdapter.HomeSectionListener,
    CartActionListener,
    OutOfStockAdapter.OutOfStockListener {

    /**
     * Read only by the lazy viewModel. Touching viewModel before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var cartCoordinator: CartViewCoordinator

    @Inject
    lateinit var navigator: Navigator

    /**
     * Created in onCreate. The companion helpers and initloyaltyJsonObject read it, so none of
     * them may run before onCreate.
     */
    lateinit var preferences: Preferences
    /**
     * showProgress and every render method dereference this, so it has to be assigned before any
     * of them is called.
     */
    lateinit var binding: DetailScreenBinding

    // Scoped to the activity, so the cart screen's other fragments share this cart state. Lazy
    // because factory is injected after construction.
    val viewModel: CartViewModelNEWUX by lazy {
        ViewModelProvider(requireActivity(), factory)[CartViewModelNEWUX::class.java]
    }

    /**
     * Stored by renderCartDetails. While it is null, refreshCartLists returns before listing
     * anything and productIds is empty.
     */
    var cartDetailsResponse: CartDetailsResponse? = null
    var creditLimitResponse: CreditLimitResponse? = null
    var overDueBalance: GetOverDueBalance? = null
    var customerResponseData: LoyaltyCustomerResponse? = null

    /**
     * Starts as a guest. userColdState below is a read-only view of it, and that view is what the
     * adapters receive.
     */
    var userState: UserColdState = UserColdState.GUESTUSER
    val userColdState: UserColdState get() = userState
    // How many lines the cart list shows.
    var displayedItemCount: Int = 0
    var productLabels: ProductLabels? = null
    // The shopping-list items the rails mark as listed.
    var items: ArrayList<Items> = ArrayList()
    var addToCartItems: ArrayList<AddTOCartItems> = ArrayList()

    var offersAdapter: ProductAdapter? = null
    var productAdapter: RecommendationAdapter? = null
    var outOfStockAdapter: RecommendationAdapter? = null
    var cartAdapter: ProductListAdapter? = null

    // The removed line, and whether a removal is under way.
    var pendingRemoveItem: CartItems? = null
    var selectedCartItemId: String = ""
    var isUpdating: Boolean = false

    // The customer's gro points as text.
    var cartMessage: String? = null
    var validityMessage: String? = null
    var cartTotalValue: Double = 0.0

    /**
     * Filled from the unit and note arguments of onCartItemUpdated just before the quantity update
     * is sent.
     */
    var selectedSku: String? = null
    var selectedUom: String? = null

    var isCouponApplied: Boolean = false
    /**
     * Added to the applied-coupon count when updateCouponText builds the coupons title.
     */
    var couponCount: Int = 0
    var totalMsrp: Double = 0.0
    var grossAmount: Double = 0.0
    var schemeSaving: Double = 0.0

    // 1 after a cart error, 2 once the cart is updated.
    var cartMode: Int = 0
    // The order-modification OTP dialog and the OTP typed into it.
    var otpView: View? = null
    /**
     * The FOS retailer mobile read in showFosOtpDialog. It is empty when preferences return null,
     * and the OTP request goes to this number.
     */
    var selectedMobile: String = ""


    companion object {
        /** The checkout button of this cart. */
        @JvmStatic
        fun onCheckoutClicked(fragment: BaseCartViewFragmentNEWUXPH) = fragment.viewModel.onCheckoutClicked()

        /** Sends the FOS retailer an OTP and asks for it to confirm the order modification. */
        @JvmStatic
        fun showFosOtpDialog(fragment: BaseCartViewFragmentNEWUXPH, mode: Ref.ObjectRef<Int?>) = with(fragment) {
            // A null mode leaves cartMode unchanged.
            mode.element?.let { cartMode = it }
            selectedMobile = preferences.getFOSRetailerMobile().orEmpty()
            // The OTP request goes out before the dialog appears, so the code can arrive while the
            // user is looking at the input.
            viewModel.otpGet(selectedMobile)
            val otpInput = EditText(requireContext())
            // Keeps the bare EditText so other code can reach the dialog's input.
            otpView = otpInput
            // OK sends the modify-order number the view model holds together with whatever text
            // the field contains at that moment.
            AlertDialog.Builder(requireContext()).setView(otpInput)
                .setPositiveButton(R.string.ok) { _, _ -> viewModel.orderModification(viewModel.getModifyOrderNumber(), otpInput.text.toString()) }
                .show()
        }

        /** Closes the sheet the listener was built with and shows the customer's gro points once loaded. */
        @JvmStatic
        fun observeGroPoints(fragment: BaseCartViewFragmentNEWUXPH, sheet: Ref.ObjectRef<*>) = with(fragment) {
            (sheet.element as? Dialog)?.dismiss()
            // The observer is registered before getLoyalCustomer is called, so the reply that
            // request produces goes to initloyaltyJsonObject.
            observe(viewModel.loyaltyCustomer) { initloyaltyJsonObject(it) }
            viewModel.getLoyalCustomer()
        }
    }

    /** The numeric product ids of the cart's lines, which the "view all" lists open with. */
    val productIds: ArrayList<Int>
        get() = ArrayList(cartDetailsResponse?.data?.customerCart?.items.orEmpty().mapNotNull { it?.product?.id?.toIntOrNull() })

    /**
     * Opens the product list for the given query type, with both boolean flags passed as false.
     */
    fun openProductList(productQueryType: ProductQueryType) = viewModel.openPlp(productQueryType, false, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here and not at construction, because requireContext only works once the
        // fragment is attached.
        preferences = Preferences(requireContext())
    }

    /**
     * Called with true by every cart action before it reaches the view model. The response
     * handlers hide it again.
     */
    fun showProgress(visible: Boolean) {
        if (visible) {
            // Brought to front first so the overlay draws above the views it covers.
            binding.progressLayout.progressView.bringToFront()
            binding.progressLayout.progressView.setVisible()
        } else {
            binding.progressLayout.progressView.setGone()
        }
    }

    /** Lists the cart's lines again; a user's tap brings the out-of-stock list into view. */
    fun refreshCartLists(isUserAction: Boolean) {
        // Runs before the null check, so a user tap scrolls to the out-of-stock list even when no
        // cart is loaded.
        if (isUserAction)
            binding.recyclerViewOutOfStock.parent.requestChildFocus(binding.recyclerViewOutOfStock, binding.recyclerViewOutOfStock)
        val cart = cartDetailsResponse ?: return
        // Null lines are dropped before CartUtils.prepareCartItems. A cart with no data gives an
        // empty list.
        val cartItems = CartUtils.prepareCartItems(cart.data?.customerCart?.items?.filterNotNull().orEmpty())
        // The size saved here is what the cart adapter gets as its item count and what
        // renderCartDetails shows later.
        displayedItemCount = updateItemListVisibility(cartItems)
        configureRecyclerLayout(cart)
        // A new layout manager and adapter are set on each refresh rather than updating the old
        // adapter.
        binding.cartRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The fragment is passed twice because it implements both listener roles this adapter
        // takes.
        binding.cartRecyclerView.adapter = CartProductAdapter(requireContext(), cart, this, userColdState, this, displayedItemCount, cartItems)
        renderPromoItems(cart)
        renderOutOfStockItems(cart)
    }

    /**
     * Hides the list and returns 0 when no lines remain; for example, five prepared lines leave it
     * visible and return 5.
     */
    fun updateItemListVisibility(cartItems: List<CartItems>): Int {
        binding.cartRecyclerView.visibility = if (cartItems.isEmpty()) View.GONE else View.VISIBLE
        return cartItems.size
    }

    fun configureRecyclerLayout(cart: CartDetailsResponse) {
        // Caches one view per raw cart entry, null entries included, and 0 when the cart has no
        // item list.
        binding.cartRecyclerView.setItemViewCacheSize(cart.data?.customerCart?.items?.size ?: 0)
    }

    /**
     * itemCountText shows displayedItemCount as the last refreshCartLists left it. That refresh
     * reads the cart stored here.
     */
    fun renderCartDetails(cart: CartDetailsResponse) {
        cartDetailsResponse = cart
        binding.header.totalPrice.text = CartUtils.formatGrandTotal(cart)
        binding.itemCountText.text = displayedItemCount.toString()
    }

    fun renderPromoItems(cart: CartDetailsResponse) {
        val freeItems = CartUtils.filterPromoItems(cart.data?.customerCart?.items?.filterNotNull().orEmpty())
        binding.freeItemsTitle.visibility = if (freeItems.isEmpty()) View.GONE else View.VISIBLE
        // The divider always copies the title's visibility, so the two appear and disappear
        // together.
        binding.freeItemsDivider.visibility = binding.freeItemsTitle.visibility
        binding.recyclerViewFreeItems.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewFreeItems.adapter = CartFreeProductAdapter(requireContext(), cart, this, userColdState, freeItems, freeItems.size)
    }

    fun renderOutOfStockItems(cart: CartDetailsResponse) {
        // The section lists what CartUtils.filterAvailableItems returns and is hidden when that
        // list is empty.
        val outOfStockItems = CartUtils.filterAvailableItems(cart.data?.customerCart?.items?.filterNotNull().orEmpty())
        binding.outOfStockLayout.visibility = if (outOfStockItems.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerViewOutOfStock.layoutManager = LinearLayoutManager(requireContext())
        // The adapter also receives the section layout and its own RecyclerView, so it can change
        // them itself.
        binding.recyclerViewOutOfStock.adapter = OutOfStockAdapter(requireContext(), cart, this, userColdState,
            binding.outOfStockLayout, binding.recyclerViewOutOfStock, this, outOfStockItems, outOfStockItems.size)
    }

    /** Warns while a line asks for more than the stock holds. */
    fun updateStockMessage() {
        binding.limitedStockText.text = getString(R.string.limited_stock_message_2)
        // The text is set on every call; only the layout's visibility depends on the stock check.
        binding.limitedStockLayout.visibility =
            if (CartUtils.hasQuantityExceedingStock(cartDetailsResponse)) View.VISIBLE else View.GONE
    }

    /** The coupons row's title: how many coupons the cart holds applied, or the plain title. */
    fun updateCouponText(response: CartDetailsResponse) {
        val applied = response.data?.customerCart?.applied_coupons?.filterNotNull().orEmpty()
        // With no applied coupons and couponCount 0 the plain title shows. With 2 applied coupons
        // and couponCount 1, the formatted title receives 3.
        if (applied.isEmpty() && couponCount == 0) {
            binding.promotionsTitle.text = getString(R.string.promotions_and_coupons_title)
            binding.offersAppliedIndicator.setGone()
        } else {
            binding.promotionsTitle.text = String.format(getString(R.string.offer_applied_text), applied.size + couponCount)
            binding.offersAppliedIndicator.setVisible()
        }
    }

    /** Opens or closes the price sheet. */
    fun toggleBottomSheet() {
        // Any state other than VISIBLE, including INVISIBLE, counts as closed, so the call opens
        // the sheet and turns the arrow 180 degrees.
        val open = binding.priceDetails.root.visibility != View.VISIBLE
        binding.priceDetails.root.visibility = if (open) View.VISIBLE else View.GONE
        binding.bottomSheetToggle.rotation = if (open) 180f else 0f
    }

    override fun onCartItemUpdated(id: String, qty: Int, unit: String, note: String) {
        // The unit argument is stored as the SKU and the note argument as the UOM.
        selectedSku = unit
        selectedUom = note
        showProgress(true)
        viewModel.updateCartItems(id, qty)
    }

    override fun onCartItemsChanged(cartItems: CartItems) {
        pendingRemoveItem = cartItems
        showProgress(true)
        // The !! throws NullPointerException when the line has no id, after the overlay is already
        // showing.
        viewModel.removeItemFromCart(cartItems.id!!)
    }

    /**
     * The selected flag is ignored; every call removes the item.
     */
    override fun onItemSelected(id: String, selected: Boolean) {
        showProgress(true)
        viewModel.removeItemFromCart(id)
    }

    /**
     * Deliberately empty.
     */
    override fun onItemChecked(position: Int) {}

    /** The out-of-stock line whose "notify me" the action button then sends. */
    override fun onNotifyRequested(productId: String) {
        // An id that is not numeric is stored as 0.
        viewModel.notifyProductId = productId.toIntOrNull() ?: 0
    }

    fun showEmptyCartLayout() {
        binding.emptyCartLayout.setVisible()
        // Only swaps which layout is visible; the adapters and stored cart are left as they are.
        binding.cartItemsLayout.setGone()
    }

    fun showCouponMessage(message: String) {
        binding.messageLayout.messageContainer.visibility = View.VISIBLE
        binding.messageLayout.messageText.text = message
        // The view model takes over hiding the message container again.
        viewModel.hideDelayedErrorOrSuccessLayout()
    }

    /** The cart's action button proceeds to checkout; greyed out while it may not. */
    fun setCheckoutEnabled(enabled: Boolean) {
        // The button is made unclickable as well as disabled, and its text colour switches between
        // dark blue and grey.
        binding.cartActionButton.isEnabled = enabled
        binding.cartActionButton.isClickable = enabled
        binding.cartActionButton.setTextColor(
            requireActivity().getColor(if (enabled) R.color.darkest_blue else R.color.clear_cart_grey)
        )
    }

    // The product card reads these bundle keys by name.
    fun openProductDetails(items: Any, item: HomeScreenEvent) {
        // The product is wrapped into a UI model using the view model's productConfig before
        // navigating.
        val productBundle = Bundle()
        val productUIModel = PDPNavigatorUtils.createProductUIModel(items, viewModel.productConfig)
        productBundle.putSerializable("homescreenevent", item)
        productBundle.putParcelable("product_details_bundle", productUIModel)
        navigator.openVNProductCard(productBundle)
    }

    /**
     * item is typed Any, so the list check works by equality. Once an item passes it, the cast to
     * HomeScreenEvent cannot fail.
     */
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
     * Builds the gro points label and an expiry message from the loyalty reply and saves both to
     * preferences. It reads only the first customer entry.
     */
    internal suspend fun initloyaltyJsonObject(response: LoyaltyCustomerResponse?) {
        // Goes on unless the status text is exactly "false". A missing status still passes.
        if (response != null && response.customerResponseData.response?.status?.success != "false") {
            // When there is no customer or no points, toString on the null gives the text "null",
            // and that text is saved and shown.
            cartMessage = response.customerResponseData.response?.customers?.customer?.firstOrNull()?.loyaltyPoints.toString()
            preferences.saveYourGroPoints(cartMessage.toString())
            binding.groPointsLayout.groPointsText.text = String.format(getString(R.string.cart_gro_points),cartMessage)
            // Expiry handling runs only when the schedule arrives as a JSON object; any other
            // shape skips it.
            if(response.customerResponseData.response?.customers?.customer?.firstOrNull()?.expirySchedule is JsonObject){
                // The object is written back to text so that Gson can map it onto ExpirySchedule.
                val expirySchedule = Gson().fromJson(response.customerResponseData.response?.customers?.customer?.firstOrNull()?.expirySchedule.toString(), ExpirySchedule::class.java)
                // The fold keeps whichever entry has the earlier date before the 'T'. For equal
                // dates it keeps the earlier entry in the list. An empty schedule gives null.
                val scheduleRecentNear = expirySchedule.schedule.reduceOrNull { scheduleNearest, scheduleOuter->
                    scheduleOuter.takeIf { DateUtils.isoDateFormat.parse(scheduleNearest.expiryDate!!.split("T")[0]) > DateUtils.isoDateFormat.parse(scheduleOuter.expiryDate!!.split("T")[0]) } ?: scheduleNearest
                }
                if (scheduleRecentNear?.expiryDate != null) {
                    // Cutting at the first '.' drops any fractional seconds before the timestamp
                    // is parsed.
                    val dataOne = scheduleRecentNear.expiryDate!!.split(".")[0]
                    val expiringPoint = scheduleRecentNear.points!!.toString()
                    try {
                        // The +1 is added after the division by 24. Exactly 48 hours left:
                        // 172800000 ms → 172800 s → 2880 min → 48 h → 2 + 1 = 3.
                        val secondsLeft = DateUtils.getMillisUntilDate(dataOne) / 1000
                        val minutesLeft = secondsLeft / 60
                        val hoursLeft = minutesLeft / 60
                        val daysLeft = hoursLeft / 24+1

                        val pointsExpiring = expiringPoint.toDouble().toInt()
                        val totalPoints = cartMessage!!.toDouble().toInt()

                        //now check the day is in limit

                        if(daysLeft < (preferences.getStoreConfigData()?.pointsExpiryAlertInDays?.toInt() ?: 0)){
                            // Equal counts mean the whole balance expires, so the shorter
                            // all-points text is used.
                            if(pointsExpiring == totalPoints){
                                validityMessage =
                                    getString(R.string.all_point_expire_message, daysLeft.toString())
                                preferences.saveValidityMsg(validityMessage)
                            }else{
                                // The arguments are the days left, the expiring points and the
                                // full points text.
                                validityMessage = getString(
                                    R.string.expire_message_days,
                                    daysLeft.toString(),
                                    pointsExpiring,
                                    cartMessage
                                )
                                preferences.saveValidityMsg(validityMessage)
                            }

                        }else{
                            // Outside the alert window the date replaces the day count, converted
                            // from yyyy-MM-dd to dd MMMM yyyy.
                            if(pointsExpiring == totalPoints){
                                validityMessage =
                                    String.format(
                                        getString(R.string.all_expiry_mesg),
                                      DateUtils.convertDateFormat("yyyy-MM-dd", "dd MMMM yyyy", dataOne.split("T")[0])
                                    )

                                preferences.saveValidityMsg(validityMessage)

                            }else{
                                // The arguments are the formatted date, the expiring points and
                                // the whole-number total.
                                validityMessage =
                                    String.format(
                                        getString(R.string.expire_message),
                                        DateUtils.convertDateFormat(
                                            "yyyy-MM-dd",
                                            "dd MMMM yyyy",
                                            dataOne.split("T")[0]
                                        ),
                                        pointsExpiring,
                                        totalPoints

                                    )

                                preferences.saveValidityMsg(validityMessage)
                            }
                        }

                    } catch (e: Exception) {
                        // On failure validityMessage and the saved message keep their previous
                        // values.
                        e.printStackTrace()
                    }
                    // This runs after the try whatever its outcome, so the expiry date is saved
                    // even when no message was built.
                    var dateOfExpire=DateUtils.convertDateFormat("yyyy-MM-dd", "dd MMMM yyyy", scheduleRecentNear.expiryDate!!.split("T")[0])
                    preferences.saveGroPointsExpiryDate(dateOfExpire)
                }
            }
        }
    }
}
