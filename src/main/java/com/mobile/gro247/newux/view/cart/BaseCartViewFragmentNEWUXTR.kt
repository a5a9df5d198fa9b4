package com.mobile.gro247.newux.view.cart

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DetailScreenBinding3
import app.ui.adapter.CartActionListener
import app.cart.ui.CartFreeProductAdapter
import app.cart.ui.CartProductAdapter
import app.cart.ui.OutOfStockAdapter
import app.cart.ui.ProductListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.CartViewCoordinator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.cart.CartProduct
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.paylater.GetOverDueBalance
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.newux.view.BaseFragmentNew
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.view.unboxProductList.UnBoxAlternateProductFragment
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.widget.CustomUserConfirmationDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ProductAdapter
import listeners.RecommendationAdapter
import java.util.ArrayList

/**
 * Fragment for the cart screen that also acts as the listener for its adapters, rails,
 * out-of-stock rows and the coupons sheet. Each adapter gets this instance as its callback, so
 * user actions come back into the methods below. Its state lives in plain fields such as
 * cartDetails, discountCount, offersCount, outOfStockCount and promoItemsCount, which the render
 * methods overwrite on each pass.
 */
class BaseCartViewFragmentNEWUXTR : BaseFragmentNew(), HomeSectionAdapter.HomeSectionListener,
    RecommendationAdapter.ItemListener,
    ItemActionCallback<Any, HomeScreenEvent>, CartActionListener, OutOfStockAdapter.OutOfStockListener,
    ProductAdapter.ItemListener,
    CouponsFragmentNEWUX.CouponListener {

    /**
     * Created in onCreate. onResume, renderCartDetails and updateStockWarning read it, so none of
     * them may run before onCreate, or the lateinit access throws.
     */
    lateinit var preferences: Preferences
    var quantityStep: Int = 1

    companion object {
        const val DEFAULT_ZERO: Int = 0
    }

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for CartViewModelNEWUX with this factory shares one instance. The lazy block runs on
     * first use, which is in onCreateView. By then factory must be injected and the fragment
     * attached, or the lateinit factory or requireActivity throws.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[CartViewModelNEWUX::class.java]
    }

    private var cartId: String = ""
    /**
     * When true, the next renderCartDetails with items compares the new prices to the snapshot in
     * preferences. A change shows the prices-changed banner and saves the new snapshot; no change
     * goes straight to proceedToCheckout. Either way it is set back to false, so one flag gives
     * one comparison.
     */
    var shouldRefreshCart = false
    /**
     * Row count handed to CartFreeProductAdapter by renderPromoItems: 2 when there are more than
     * two promo items, otherwise their number. With no promo items it keeps the value from the
     * last call.
     */
    private var promoItemsCount = 0
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var cartViewCoordinator: CartViewCoordinator
    @Inject
    lateinit var navigator: Navigator
    /**
     * Set by onCartItemsChanged just before the removal request for that item goes out.
     */
    var selectedCartItem: CartItems? = null



    private var contentView: View? = null
    lateinit var binding: DetailScreenBinding3
    /**
     * Made in renderCartDetails from the checkout sheet root. Until then it is null, and the ?.
     * calls in expandCheckoutPanel, collapseCheckoutPanel, showEmptyCartState and
     * toggleCheckoutSheet do nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Holds the callback last added to bottomSheetBehavior, so the next render can remove it
     * before adding a new one; without this, each render would add one more callback to the same
     * sheet.
     */
    private var checkoutSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    var alertDialog: AlertDialog? = null
    var productLabels: ProductLabels? = null





    var placeholderView: View? = null
    /**
     * Inflated in onCreateView with a null parent, so the root layout parameters from the XML are
     * not applied until it is put into a container.
     */
    var modificationDialogView: View? = null
    /**
     * Passed to every list adapter built here and to the alternate-products sheet; it starts as
     * GUESTUSER.
     */
    var userColdState = UserColdState.GUESTUSER


    /**
     * Reused by collectProductIds, which clears and refills it. The list it returns is this same
     * instance, so a caller that keeps it sees the next refill.
     */
    var productIds: ArrayList<Int> = ArrayList()
    // Set before the customer's details are asked for on checkout.
    var customerType: String = ""
    var isBr: Boolean = false
    /**
     * Id of the item last sent for removal by onItemSelected.
     */
    var selectedCartItemId: String = ""
    var addToCartItems: ArrayList<AddTOCartItems> = ArrayList()
    var recommendedItems: ArrayList<Items> = ArrayList()



    /**
     * Shows the success card with the given text, then asks the view model for its delayed hide of
     * the error or success layout; the hide itself is up to the view model.
     */
    fun showCouponBanner(couponMessage: String) {
        binding.successLayout.successCard.visibility = View.VISIBLE
        binding.successLayout.successMessage.text = couponMessage
        viewModel.hideDelayedErrorOrSuccessLayout()
    }


    /**
     * Switches viewText, whose tap opens the pay-with-points destination, between usable with dark
     * blue text and unusable with grey text. onResume and coupon toggles turn it off while the
     * cart is fetched again, and renderCartDetails turns it back on when the cart has items.
     */
    fun setCheckoutEnabled(enabled: Boolean) {
        if (enabled){
            binding.viewText.isEnabled = true
            binding.viewText.isClickable = true
            binding.viewText.setTextColor(requireActivity().getColor(R.color.darkest_blue))
        } else {
            binding.viewText.isEnabled = false
            binding.viewText.isClickable = false
            binding.viewText.setTextColor(requireActivity().getColor(R.color.clear_cart_grey))
        }
    }


    /**
     * Handles taps on items in the horizontal rails. The four rail events listed open the product
     * card for t with that event; any other event is ignored. A payload that is not a
     * HomeScreenEvent throws ClassCastException at the cast.
     */
    override fun onItemAction(adapterPosition: Int, t: Any, payload: Any, selectedSKU: String) {
        // The rails of this screen pass their HomeScreenEvent as the payload.
        val item = payload as HomeScreenEvent
        when(item){
            HomeScreenEvent.OFFERS -> {
                openProductDetails(t, item)
            }
            HomeScreenEvent.RECOMMENDED -> {
                openProductDetails(t, item)
            }
            HomeScreenEvent.YOU_MAY_ALSO_LIKE -> {
                openProductDetails(t, item)
            }
            HomeScreenEvent.NO_EVENT_DEFAULT -> {
                openProductDetails(t, item)
            }
            else -> {}
        }
    }


    /**
     * Remembers the item and asks the view model to remove it by id; an item with a null id throws
     * at the !!.
     */
    override fun onCartItemsChanged(cart_items: CartItems) {
        selectedCartItem = cart_items
        viewModel.removeItemFromCart(cart_items.id!!)
    }


    /**
     * Shows the progress overlay and asks the view model to register the notify request for the
     * given number.
     */
    override fun onItemChecked(cart_items: Int) {
        showProgress(true)
        viewModel.getNotifyTheProduct(cart_items)

    }



    var pendingUpdate: Boolean = false

    /**
     * Number of cart-level discounts, set by renderCartDetails from CartUtils.getDiscountCount
     * when prices.discounts is present and 0 otherwise. Each offer text adds it to the coupon
     * count, e.g. 2 coupons and 1 discount give a count of 3.
     */
    var discountCount: Int = 0
    /**
     * Switches the cart to the full view reached from view more or the sheet's rectangle button.
     * The in-stock, out-of-stock and free lists are rebuilt from cartDetails with their full
     * lengths, the title becomes the all-items text, and the cross is shown, whose tap renders the
     * summary again. It needs cartDetails with a non-null item list, or the !! further down
     * throws. When isUserAction is true the screen first moves to the out-of-stock list.
     */
    fun refreshCartLists(isUserAction: Boolean) {

        if (isUserAction)
            // requestChildFocus tells the parent this list wants focus, which lets a scrolling
            // parent bring it into view.
            binding.recyclerViewOutOfStock.parent.requestChildFocus(binding.recyclerViewOutOfStock, binding.recyclerViewOutOfStock)

        // The in-stock adapter below is given the count of all cart items rather than the
        // summary's capped offersCount; for example, 5 items of which 3 are in stock pass 5.
        val cartItems = cartDetails?.data?.customerCart?.items?.toList()
        cartDetails?.data?.customerCart?.items?.toList()?.let {
            val offersList = CartUtils.filterItemsInStock(it)
            val linearLayoutManager =
                LinearLayoutManager(
                    binding.recyclerViewCartProducts.context, LinearLayoutManager.VERTICAL, false
                )

            prepareRecyclerLayout(cartDetails!!)
            binding.recyclerViewCartProducts.apply {
                this.layoutManager = linearLayoutManager
                adapter = CartProductAdapter(
                    binding.recyclerViewCartProducts.context, cartDetails!!, this@BaseCartViewFragmentNEWUXTR,
                    userColdState, this@BaseCartViewFragmentNEWUXTR, cartItems!!.count(),
                    offersList
                )
            }
        }


        // The list CartUtils.filterAvailableItems returns is used as the out-of-stock list.
        // updateOutOfStockVisibility runs first and sets view more and the list views from its own
        // table. The lines after it then set the out-of-stock layout and text by emptiness alone,
        // and the block further down sets the list visible, so the last write wins.
        CartUtils.filterAvailableItems(cartDetails?.data?.customerCart?.items?.toList()!!).let { outOfStockList ->
            outOfStockCount = updateOutOfStockVisibility(cartDetails!!)
            if (outOfStockList.size != 0) {
                binding.outOfStockLayout.visibility = View.VISIBLE
                binding.tvOutOfStock.visibility = View.VISIBLE
            } else {
                binding.outOfStockLayout.visibility = View.GONE
                binding.tvOutOfStock.visibility = View.GONE
            }

            val linearLayoutManager =
                LinearLayoutManager(
                    binding.recyclerViewOutOfStock.context, LinearLayoutManager.VERTICAL, false
                )

            prepareRecyclerLayout(cartDetails!!)
            binding.recyclerViewOutOfStock.apply {
                this.layoutManager = linearLayoutManager
                // The whole list count is passed here, e.g. 4 out-of-stock items pass 4, where
                // updateOutOfStockVisibility would give 2 for a cart with no in-stock items.
                adapter = OutOfStockAdapter(
                    binding.recyclerViewOutOfStock.context, cartDetails!!, this@BaseCartViewFragmentNEWUXTR,
                    userColdState, binding.outOfStockLayout, binding.recyclerViewOutOfStock,
                    this@BaseCartViewFragmentNEWUXTR, outOfStockList, outOfStockList.count()
                )
            }
        }



        // Promo items get their own adapter with the full count, e.g. 3 free items pass 3 where
        // renderPromoItems passes 2.
        CartUtils.filterPromoItems(cartDetails?.data?.customerCart?.items?.toList()!!).let { freeItems ->
            val linearLayoutManager =
                LinearLayoutManager(
                    binding.recyclerViewFreeCartProducts.context, LinearLayoutManager.VERTICAL, false
                )

            prepareRecyclerLayout(cartDetails!!)
            binding.recyclerViewFreeCartProducts.apply {
                this.layoutManager = linearLayoutManager
                adapter = CartFreeProductAdapter(binding.recyclerViewFreeCartProducts.context, cartDetails!!,
                    this@BaseCartViewFragmentNEWUXTR, userColdState, freeItems, freeItems.size)
            }
        }

        // From here the layout changes to the full view. The cross is shown, and continue shopping
        // turns invisible but keeps its space. Coupons, view more, the delivery countdown, the
        // limited-stock warning and free view more are hidden.
        binding.cross.visibility = View.VISIBLE

        binding.continueShoppingText.visibility = View.INVISIBLE

        binding.yourCartText.text = getString(R.string.all_items_text)

        binding.clearCartText.visibility = View.GONE


        binding.checkoutBottomSheet.bottomSheetLayout.visibility = View.VISIBLE
        binding.couponsLayout.visibility = View.GONE
        binding.viewmore.visibility = View.GONE
        // Set after the out-of-stock block above; outOfStockLayout keeps the visibility it chose there.
        binding.recyclerViewOutOfStock.visibility = View.VISIBLE
        binding.recyclerViewFreeCartProducts.visibility = View.VISIBLE
        binding.outOfStockLayout.visibility = binding.tvOutOfStock.visibility
        binding.deliveryDurationLayout.visibility = View.GONE
        binding.limitedStockLayout.visibility = View.GONE
        binding.freeViewmore.visibility = View.GONE


        // The free-items labels follow whether any promo item exists; their count text is left as
        // renderPromoItems last set it.
        cartDetails?.data?.customerCart?.items?.toList()!!
            .let {
                CartUtils.filterPromoItems(it.toList()).let {
                    if (it.isEmpty()) {
                        binding.freeItemsCountText.visibility = View.GONE
                        binding.freeItemsCount.visibility = View.GONE
                    } else {
                        binding.freeItemsCountText.visibility = View.VISIBLE
                        binding.freeItemsCount.visibility = View.VISIBLE
                    }
                }
            }
    }


    /**
     * Rebuilds the offer line after a coupon change. When applied_coupons is present, the success
     * banner is shown, and a non-empty list shows its size plus discountCount, e.g. 1 coupon and 2
     * discounts give 3. When applied_coupons is absent, only discountCount counts, and 0 gives the
     * default title with the saving text hidden.
     */
    fun updateCouponOfferText(cartDetails: CartDetailsResponse) {
        // Check if coupon is applied
        val appliedCouponsList =
            cartDetails.data?.customerCart?.applied_coupons
        if (appliedCouponsList != null) {
            showCouponBanner(getString(R.string.coupon_applied_message))
            val couponCount = cartDetails.data?.customerCart?.applied_coupons?.size!!
            if (cartDetails.data!!.customerCart!!.applied_coupons!!.isNotEmpty()) {
                val offerText =
                    String.format(getString(R.string.offer_applied_text), couponCount + discountCount)
                binding.edtCouponsCode.text = offerText.toString()
                binding.savingText.visibility = View.VISIBLE
            } else {
                binding.edtCouponsCode.text = getString(R.string.promotions_and_coupons_title)
                binding.savingText.visibility = View.GONE
            }
        } else {
            var offerTextString = ""

            if (discountCount != 0) {
                offerTextString = getString(R.string.offer_applied_text)
                val offerText = String.format(offerTextString, discountCount)
                binding.edtCouponsCode.text = offerText.toString()
                binding.savingText.visibility = View.VISIBLE
            } else {
                binding.edtCouponsCode.text = getString(R.string.promotions_and_coupons_title)
                binding.savingText.visibility = View.GONE
            }
        }

    }


    /**
     * Asks whether to keep the order being modified. The callback keeps the screen on
     * BUTTON_POSITIVE (continue to order); any other result, including null, finishes the
     * activity. The texts and show flags go to CustomUserConfirmationDialog as arguments under the
     * keys set below. The dialog is shown on the activity's fragment manager, which throws at the
     * !! when the fragment is not attached.
     */
    fun cancelOrderConfirmationDialogShow() {
        val msg = getString(R.string.your_existing_order_msg)
        val continueToOrder = getString(R.string.continue_to_order)
        val cancelOrder = getString(R.string.cancel_order)

        val dialogCallBack = { positiveActionId: Int? ->
            if (positiveActionId != android.content.DialogInterface.BUTTON_POSITIVE) {
                requireActivity().finish()
            }
        }
        val dialog = CustomUserConfirmationDialog(dialogCallBack)

        val bundle = Bundle()
        bundle.putString("title", msg)
        bundle.putString("positive", continueToOrder)
        bundle.putString("negative", cancelOrder)
        bundle.putBoolean("shownegative", true)
        bundle.putBoolean("showpositive", true)
        dialog.arguments = bundle
        val fragmentManager: FragmentManager? = activity?.supportFragmentManager
        dialog.show(fragmentManager!!, CartViewActivityNEWUX::class.simpleName)


    }

    /**
     * Credit data for pay-later checkout. When pay-later is on, proceedToCheckout needs both
     * non-null; if either is missing it only asks the view model to load them.
     */
    var creditLimit: CreditLimitResponse? = null
    var overDueBalance: GetOverDueBalance? = null
    /**
     * Last cart response drawn by renderCartDetails, the only place that sets it. Many methods
     * read it with !!, so they throw if called before a render with items.
     */
    var cartDetails: CartDetailsResponse? = null



    /**
     * Runs the checkout gates in order. Any item whose first seller has sellerStockStatus 0 stops
     * checkout with a toast; items with no sellers do not count. Next, is_order_allow of the first
     * minimum_order_amount entry must be true, or nothing happens. With pay-later on, missing
     * credit data is requested and the call ends. Only then are the checkout analytics sent and
     * the address step opened, with or without the credit data.
     */
    fun proceedToCheckout() {
        val outOfStockItems = cartDetails?.data?.customerCart?.items?.toList()?.filter {
            it.product?.sellers?.firstOrNull()?.sellerStockStatus == 0
        }

        if (outOfStockItems.isNullOrEmpty()) {
            val isOrderAllowed =
                cartDetails?.data?.customerCart?.minimum_order_amount?.get(0)?.is_order_allow ?: false
            if (isOrderAllowed) {
                if (AppUtils2.isPayLaterEnabled() && (creditLimit == null || overDueBalance == null)) {
                    // The credit data is asked again; the next checkout tap goes on once the cart
                    // has it.
                    viewModel.getCreditLimit()
                    viewModel.getOverDueBalance()
                    return
                }
                // Analytics go out before navigation, once for each checkout tap that passes every
                // gate.
                viewModel.checkoutStartedAnalytics(cartDetails!!)
                viewModel.checkoutStartedFirebaseAnalytics(cartDetails!!.data?.customerCart?.items!!, cartDetails!!)
                // Both pay-later paths are the same; for other markets the last argument to
                // openSelectAddress is 0 for a new order and 1 for a modification.
                if (!viewModel.hasModifyCartId()) {
                    if (AppUtils2.isPayLaterEnabled()) {
                        // Pay-later needs creditLimit and overDueBalance; the check above makes sure both are loaded.
                        viewModel.openSelectAddressWithCredit(cartDetails!!, cartId, 0, creditLimit!!, overDueBalance!!)
                    } else {
                        viewModel.openSelectAddress(cartDetails!!, 0)
                    }
                } else {
                    if (AppUtils2.isPayLaterEnabled()) {
                        viewModel.openSelectAddressWithCredit(cartDetails!!, cartId, 0, creditLimit!!, overDueBalance!!)
                    } else {
                        viewModel.openSelectAddress(cartDetails!!, 1)
                    }
                }
            }
        } else {
            val msg = getString(R.string.cart_outofstock)
            AppUtils2.showToast(
                this, msg
            )
        }
    }



    /**
     * Taller checkout panel, used when the order is under the minimum amount. The peek height
     * becomes 152 dp and the sheet 482 dp, the button is dimmed to half alpha, and the scroll view
     * gets a 160 dp bottom margin so its last rows are not covered. dp values become pixels
     * through the system display density, e.g. 152 dp at density 2.0 gives 304 px.
     */
    fun expandCheckoutPanel() {
        bottomSheetBehavior?.peekHeight = (152 * Resources.getSystem().displayMetrics.density).toInt()
        binding.checkoutBottomSheet.bottomSheetLayout.layoutParams.height = (482 * Resources.getSystem().displayMetrics.density).toInt()
        // Changing the params object in place does not lay the view out again; assigning it back
        // through setLayoutParams requests a new layout.
        binding.checkoutBottomSheet.bottomSheetLayout.layoutParams = binding.checkoutBottomSheet.bottomSheetLayout.layoutParams
        binding.checkoutBottomSheet.checkoutBtn.alpha = 0.5f

        val params = binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, (160 * Resources.getSystem().displayMetrics.density).toInt())
        binding.scrollView.layoutParams = params
    }


    /**
     * Normal checkout panel: a 120 dp peek, a 450 dp sheet, full alpha, the normal button
     * background and white text, and a 120 dp bottom margin on the scroll view. At density 3.0 the
     * peek is 360 px.
     */
    fun collapseCheckoutPanel() {
        bottomSheetBehavior?.peekHeight = (120 * Resources.getSystem().displayMetrics.density).toInt()
        binding.checkoutBottomSheet.bottomSheetLayout.layoutParams.height = (450 * Resources.getSystem().displayMetrics.density).toInt()
        binding.checkoutBottomSheet.checkoutBtn.alpha = 1.0f
        binding.checkoutBottomSheet.checkoutBtn.setBackgroundResource(R.drawable.bottom_sheet_checkout)
        binding.checkoutBottomSheet.checkoutBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        val params = binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, (120 * Resources.getSystem().displayMetrics.density).toInt())
        binding.scrollView.layoutParams = params
    }


    /**
     * Collects the numeric product ids of all cart items into productIds for the rails request.
     * Items with a null or empty id are skipped; any other id must parse as an Int, or parseInt
     * throws NumberFormatException. With cartDetails null the list comes back empty; with
     * cartDetails set but items null, the !! throws.
     */
    fun collectProductIds(): ArrayList<Int> {
        productIds.clear()
        cartDetails?.let {
            val productIdList = it.data?.customerCart?.items?.toList()!!
            if (productIdList.isNotEmpty()) {
                for (cartItem in productIdList) {
                    if (!cartItem?.product?.id.isNullOrEmpty()) {
                        productIds.add(Integer.parseInt(cartItem?.product?.id))
                    }
                }
            }
        }
        return productIds
    }


    /**
     * Number of in-stock rows the summary shows, set by updateOffersVisibility; it only ever takes
     * 0, 1 or 2.
     */
    var offersCount = 0
    /**
     * Picks how many in-stock rows the summary shows and what goes with them. More than 2 in stock
     * shows 2 with view more and hides the out-of-stock list and text. Exactly 2 shows 2 and hides
     * them without view more. Exactly 1 shows 1 and keeps the out-of-stock list visible. With no
     * in-stock items nothing changes and the previous offersCount is returned. E.g. 5 in stock
     * gives 2.
     */
    fun updateOffersVisibility(cartDetails: CartDetailsResponse): Int {

        cartDetails.data?.customerCart?.items?.let { itemList ->
            val items = itemList.toList()

            val offersList = CartUtils.filterItemsInStock(items)
            CartUtils.filterAvailableItems(items)

            if (offersList.isNotEmpty() && offersList.count() > 2) {
                offersCount = 2
                binding.viewmore.visibility = View.VISIBLE
                binding.recyclerViewOutOfStock.visibility = View.GONE
                binding.tvOutOfStock.visibility = View.GONE
            } else if (offersList.isNotEmpty() && offersList.count() == 2) {
                offersCount = offersList.count()
                binding.viewmore.visibility = View.GONE
                binding.recyclerViewOutOfStock.visibility = View.GONE
                binding.tvOutOfStock.visibility = View.GONE
            } else if (offersList.isNotEmpty() && offersList.count() == 1) {
                offersCount = offersList.count()
                binding.viewmore.visibility = View.GONE
                binding.recyclerViewOutOfStock.visibility = View.VISIBLE
            }
        }
        return offersCount
    }


    /**
     * Number of out-of-stock rows passed to the out-of-stock adapter, set by
     * updateOutOfStockVisibility.
     */
    private var outOfStockCount = 0
    /**
     * Chooses the out-of-stock row count from both list sizes. With no in-stock items, up to 2
     * out-of-stock items show in full, and more show 2 with view more. With one in-stock item, one
     * out-of-stock gives 1, and more gives 1 with view more. With two or more in stock and any
     * out-of-stock, the count is the whole list, but the list and its text are hidden behind view
     * more. With no out-of-stock items the previous value is returned. E.g. 0 in stock and 5 out
     * gives 2.
     */
    private fun updateOutOfStockVisibility(cartDetails: CartDetailsResponse): Int {

        cartDetails.data?.customerCart?.items?.let { itemList ->
            val items = itemList.toList()

            val offersList = CartUtils.filterItemsInStock(items)
            val outOfStockList = CartUtils.filterAvailableItems(items)

            if (offersList.isEmpty() && outOfStockList.isNotEmpty() && outOfStockList.count() <= 2) {
                outOfStockCount = outOfStockList.count()
                binding.viewmore.visibility = View.GONE
                binding.recyclerViewOutOfStock.visibility = View.VISIBLE
                binding.tvOutOfStock.visibility = View.VISIBLE
            } else if (offersList.isEmpty() && outOfStockList.isNotEmpty() && outOfStockList.count() > 2) {
                outOfStockCount = 2
                binding.viewmore.visibility = View.VISIBLE
                binding.recyclerViewOutOfStock.visibility = View.VISIBLE
                binding.tvOutOfStock.visibility = View.VISIBLE
            } else if (offersList.isNotEmpty() && offersList.count() == 1
                && outOfStockList.isNotEmpty() && outOfStockList.count() == 1) {
                outOfStockCount = outOfStockList.count()
                binding.viewmore.visibility = View.GONE
                binding.recyclerViewOutOfStock.visibility = View.VISIBLE
                binding.tvOutOfStock.visibility = View.VISIBLE
            } else if (offersList.isNotEmpty() && offersList.count() == 1
                && outOfStockList.isNotEmpty() && outOfStockList.count() > 1) {
                outOfStockCount = 1
                binding.viewmore.visibility = View.VISIBLE
                binding.recyclerViewOutOfStock.visibility = View.VISIBLE
                binding.tvOutOfStock.visibility = View.VISIBLE
            } else if (offersList.isNotEmpty() && offersList.count() >= 2
                && outOfStockList.isNotEmpty() ) {
                outOfStockCount = outOfStockList.count()
                binding.viewmore.visibility = View.VISIBLE
                binding.recyclerViewOutOfStock.visibility = View.GONE
                binding.tvOutOfStock.visibility = View.GONE
            }
        }
        return outOfStockCount
    }

    override fun onCartItemUpdated(cart_item_id: String, quantity: Int, selectedSKU: String, selectedUOM: String) {
        AppSettings.appVersionName = selectedUOM
        AppSettings.appBuildName = selectedSKU
        showProgress(true)
        // The chosen UOM and SKU are stored in the shared AppSettings fields before the update so the
        // update can read them.
        quantity.let { viewModel.updateCartItems(cart_item_id, it) }
    }



    lateinit var productAdapter: RecommendationAdapter
    lateinit var offersAdapter: ProductAdapter
    lateinit var recommendedAdapter: ProductAdapter
    lateinit var freeItemsAdapter: RecommendationAdapter
    lateinit var bannerAdapter: ProductListAdapter
    lateinit var recommendedProductsAdapter: RecommendationAdapter




    /**
     * Makes viewCartAnalytics fire only on the first render with items for this fragment instance.
     */
    var hasLoadedCart: Boolean = false



    /**
     * Builds preferences and clears AppSettings.appVersionName, which onCartItemUpdated later
     * fills with the chosen UOM, so no value from an earlier screen is carried into the first
     * update.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        preferences = Preferences(requireContext())
        AppSettings.appVersionName = ""
    }

    /**
     * Inflates the binding with no parent; the fragment machinery attaches the returned root. The
     * coordinator is subscribed to the view model's navigation events here, before the view
     * exists, and this is also the first use of the lazy viewModel.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DetailScreenBinding3.inflate(layoutInflater)
        modificationDialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_order_modification_dialog, null)
        observeWith(viewModel.cartViewNavigationEvents, cartViewCoordinator)
        return binding.root
    }

    /**
     * When another screen has marked the cart as changed in preferences, the pay-with-points link
     * is turned off and the cart is fetched again. The flag is then cleared, so this runs once per
     * change. A null flag throws at the !!.
     */
    override fun onResume() {
        super.onResume()
        val isToUpdateCartInfo = preferences.getToUpdateCartInfo()
        if (isToUpdateCartInfo!!) {
            setCheckoutEnabled(false)
            viewModel.getCartInformation()
            preferences.saveToUpdateCartInfo(false)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ComponentActivity)?.let { componentActivity ->
            val backPressedDispatcher = componentActivity.onBackPressedDispatcher

            // The callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed. It is enabled from the start and takes every back press: in modification
            // mode the cancel-order dialog is shown, otherwise the activity finishes.
            backPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (viewModel.hasModifyCartId()) {
                        cancelOrderConfirmationDialogShow()
                    } else {
                        // Default back press behavior
                        requireActivity().finish()
                    }
                }
            })
        }



        // The cart flag is stored before the first fetch of the cart for this view.
        preferences.saveCart(true)
        viewModel.getCartInformation()

        observe(viewModel.cartDetails) {

        }

        observe(viewModel.cartErrorEvents) {

        }

        observe(viewModel.removeItemResponses) {

        }

        // Quantity update results are handed to onUpdateCartResponseAlt together with the view
        // model.
        observe(viewModel.updateCartItemResponse) {
            onUpdateCartResponseAlt(viewModel, it)

        }

        observe(viewModel.creditLimitResponses) {

        }

        observe(viewModel.overDueBalance) {

        }

        observe(viewModel.cartIdEvents) {
        }


        observe(viewModel.confirmationFlow) {
            observeConfirmation(it)
        }
        observe(viewModel.confirmOrderErrorFlow) {
        }

        observe(viewModel.cartDetailsStates) {
            hideLoadingOverlay(it)
        }

        observe(viewModel.shippingAddressEvent) {

        }

        observe(viewModel.hotProductLimit) {

        }

        observe(viewModel.updateCartResponses) {
            onUpdateCartResponse(viewModel, it)

        }
        observe(viewModel.errorMessage) {

        }

        observe(viewModel.removeAllItemsResponses) {
            observeRemoveAllItemsResponse(it)

        }

        GlobalScope.launch(Dispatchers.IO) {

        }
        // Sets the header text, colour and size for the offers rail; its progress bar starts
        // shown.
        binding.incOfferLayout.viewAllText.text = getString(R.string.view_all_new)
        binding.incOfferLayout.titleText.text = getString(R.string.offer_cart)
        binding.incOfferLayout.sectionLayout.setBackgroundColor(requireContext().getColor(R.color.white))
        binding.incOfferLayout.titleText.textSize = 16f
        binding.incOfferLayout.progressBar.show()

        binding.incOfferLayout.viewAllText.setOnClickListener {
        }

        observe(viewModel.offerSearchResults) {

        }
        observe(viewModel.messageEvent) {

        }

        // Same header setup for the might-also-like rail, with grey view-all text.
        binding.incRecommendedLayout.viewAllText.text = getString(R.string.view_all_new)
        binding.incRecommendedLayout.viewAllText.setTextColor(requireContext().getColor(R.color.grey_color))
        binding.incRecommendedLayout.titleText.text = getString(R.string.text_you_might_also_like)
        binding.incRecommendedLayout.titleText.textSize = 16f
        binding.incRecommendedLayout.sectionLayout.setBackgroundColor(requireContext().getColor(R.color.white))
        binding.incRecommendedLayout.progressBar.show()

        binding.incRecommendedLayout.viewAllText.setOnClickListener {
        }

        observe(viewModel.unboxRecommendations) {

        }

        observe(viewModel.youMayAlsoLikeErrors) {

        }
        // Same for the recommended-for-you rail, which showEmptyCartState shows and
        // renderCartDetails hides.
        binding.incRecommendProductsLayout.viewAllText.text = getString(R.string.view_all_new)
        binding.incRecommendProductsLayout.viewAllText.setTextColor(requireContext().getColor(R.color.grey_color))
        binding.incRecommendProductsLayout.titleText.text = getString(R.string.recommended_for_you)
        binding.incRecommendProductsLayout.sectionLayout.setBackgroundColor(requireContext().getColor(R.color.white))
        binding.incRecommendProductsLayout.progressBar.show()

        binding.incRecommendProductsLayout.viewAllText.setOnClickListener {
        }

        observe(viewModel.homeProductEvents) {

        }

        observe(viewModel.youMayAlsoLikeErrors) {

        }
        observe(viewModel.userColdState) {

        }



        // Leaves the cart by finishing the host activity; the cast throws if the host is not
        // CartViewActivityNEWUX.
        binding.continueShoppingText.setOnClickListener {
            (requireActivity() as CartViewActivityNEWUX).finish()
        }
        // Only hides the success card.
        binding.shopNowButton.setOnClickListener {
            binding.successLayout.successCard.visibility = View.GONE
        }

        // A tap on clearCartText opens CouponsFragmentNEWUX as a dialog, with the current cart
        // under cart_details and this fragment as listener, so its result comes to onCouponResult
        // below. Before any cart is rendered, the sheet opens with no arguments and no listener.
        binding.clearCartText.setOnClickListener {
            val couponsFragmentNEWUX = CouponsFragmentNEWUX()

            cartDetails?.let {
                val bundle = Bundle()
                bundle.putParcelable("cart_details", it)

                couponsFragmentNEWUX.arguments = bundle
                couponsFragmentNEWUX.listener = this@BaseCartViewFragmentNEWUXTR
            }

            couponsFragmentNEWUX.show(childFragmentManager, couponsFragmentNEWUX.tag)
        }


        // Shows the full lists, as view more does.
        binding.checkoutBottomSheet.rectangleBtn.setOnClickListener {
            refreshCartLists(true)
        }


        binding.checkoutBottomSheet.checkoutBtn.setOnClickListener {
                proceedToCheckout()
        }
        // Builds the out-of-stock note. The text after the first period gets ViewExpandSpan, a
        // bold medium font and the clear-cart colour. Spans run from just past the period to the
        // end, e.g. a period at index 9 in a 20-character text covers 10 to 20. With no period,
        // indexOf is -1 and the whole text is covered.
        val spannableString =
            SpannableString(context?.getString(R.string.cart_out_of_stock))
        val signInClickableSpan = ViewExpandSpan(this)

        val medium = ResourcesCompat.getFont(
            requireActivity(),
            R.font.volte_thai_medium
        )

        val typeface: Typeface = Typeface.create(medium, Typeface.BOLD)
        spannableString.setSpan(
            signInClickableSpan,
            spannableString.indexOf(".") + 1,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // TypefaceSpan(Typeface) exists only from API 28, so older devices get the colour and the
        // other span but not the bold font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) spannableString.setSpan(
            TypefaceSpan(
                typeface
            ), spannableString.indexOf(".") + 1, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.clearcart_item_color
                )
            ), spannableString.indexOf(".") + 1, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvOutOfStock.text = spannableString
        // LinkMovementMethod lets the TextView pass taps to clickable spans; the transparent
        // highlight colour keeps a tapped span from being tinted.
        binding.tvOutOfStock.movementMethod = LinkMovementMethod.getInstance()
        binding.tvOutOfStock.isClickable = true
        binding.tvOutOfStock.setLinksClickable(true)

        binding.tvOutOfStock.setHighlightColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.transparent
            )
        )

    }



    /**
     * Result from the coupons sheet opened by clearCartText. An applied coupon shows the banner
     * and rebuilds the offer line from cartDetails, which throws if no cart was rendered. A
     * removal uses the response already held, as the note below says: 2 coupons and 1 discount
     * give (2 - 1) + 1 = 2, and 1 coupon with no discounts gives 0 and the default title. Without
     * a cart, or without applied_coupons, only discountCount decides.
     */
    override fun onCouponResult(isCouponApplied: Boolean, coupons_: String) {
        if (isCouponApplied) {
            binding.successLayout.successCard.visibility = View.VISIBLE
            showCouponBanner(getString(R.string.coupon_applied_message))
            updateCouponOfferText(cartDetails!!)
        } else {
            if (cartDetails != null) {
                val appliedCoupons = cartDetails?.data?.customerCart?.applied_coupons
                if (appliedCoupons != null) {
                    // The cart response predates the removal, so the removed coupon is left out of
                    // the count; with none left the default title is shown.
                    val couponCount = appliedCoupons.size.minus(1).coerceAtLeast(0) + discountCount
                    if (couponCount != 0) {
                        val offerText = String.format(
                            getString(R.string.offer_applied_text),
                            couponCount
                        )
                        binding.edtCouponsCode.text = offerText.toString()
                        binding.savingText.visibility = View.VISIBLE
                        return
                    }
                    binding.edtCouponsCode.text = getString(R.string.promotions_and_coupons_title)
                    binding.savingText.visibility = View.GONE
                    return
                }
            }
            if (discountCount != 0) {
                val offerText = String.format(getString(R.string.offer_applied_text), discountCount)
                binding.edtCouponsCode.text = offerText.toString()
                binding.savingText.visibility = View.VISIBLE
            } else {
                binding.edtCouponsCode.text = getString(R.string.promotions_and_coupons_title)
                binding.savingText.visibility = View.GONE
            }
        }
    }





    /**
     * Layout for a cart with no items or no customer cart. Cart lists, counts, coupons, warnings
     * and the checkout sheet are hidden; the empty layout and the recommended-for-you rail are
     * shown, and the title goes back to your cart. The scroll view margin drops to 5 dp and the
     * sheet peek to 0, since no panel covers the content. Then the recommendations are requested.
     */
    fun showEmptyCartState() {
        binding.yourCartText.visibility = View.VISIBLE
        binding.clearCartText.visibility = View.GONE
        binding.recyclerViewCartProducts.visibility = View.GONE
        binding.recyclerViewFreeCartProducts.visibility = View.GONE
        binding.checkoutBottomSheet.bottomSheetLayout.visibility = View.GONE
        binding.itemsCount.visibility = View.GONE
        binding.deliveryDurationLayout.visibility = View.GONE
        binding.itemsCount.visibility = View.GONE
        binding.itemsCountText.visibility = View.GONE
        binding.clearCartText.visibility = View.GONE
        binding.couponsLayout.visibility = View.GONE
        binding.emptyCartLayout.visibility = View.VISIBLE
        binding.shopMoreLayout.visibility = View.GONE
        binding.outOfStockLayout.visibility = View.GONE
        binding.pricesChangedLayout.visibility = View.GONE
        binding.continueShoppingText.visibility = View.VISIBLE
        AppUtils2.hide(binding.incRecommendedLayout.root)
        AppUtils2.hide(binding.incOfferLayout.root)
        AppUtils2.show(binding.incRecommendProductsLayout.root)
        binding.viewmore.visibility = View.GONE
        binding.constraintFree.visibility = View.GONE
        binding.cross.visibility = View.GONE
        binding.yourCartText.text = getString(R.string.your_cart_text)
        AppUtils2.hide(binding.limitedStockLayout)
        AppUtils2.hide(binding.incBestSellerProductLayout.root)
        AppUtils2.hide(binding.incNewArrivalLayout.root)

        val customMargin = (5 * Resources.getSystem().displayMetrics.density).toInt()
        val params = binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, customMargin)
        binding.scrollView.layoutParams = params
        bottomSheetBehavior?.peekHeight = 0
        viewModel.initRecommendedAPI()
    }



    /**
     * Draws a cart response with items in this order: re-enable the points link, update the stock
     * warning, build the summary in-stock list, store the response, and set the offer line. It
     * then handles a pending price check, wires the coupons sheet and the bottom sheet, fills the
     * price rows, gates checkout by piece count and minimum amount, asks for the rails and sets
     * the delivery countdown. Without a customer cart or without items it shows the empty state.
     * The cross button calls it again to return from the full view.
     */
    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    fun renderCartDetails(it: CartDetailsResponse) {
        if (it.data?.customerCart != null) {
            val count = it.data?.customerCart?.items
            if (count?.isNotEmpty() == true) {

                setCheckoutEnabled(true)
                updateStockWarning()


                val cartItems = it.data!!.customerCart!!.items!!.toList()
                if (!hasLoadedCart) {
                    hasLoadedCart = true
                    viewModel.viewCartAnalytics(it)
                }


                // The summary in-stock list gets offersCount from updateOffersVisibility, so it is
                // given at most 2.
                val offersList = CartUtils.filterItemsInStock(cartItems)
                offersCount = updateOffersVisibility(it)
                val linearLayoutManager =
                    LinearLayoutManager(
                        binding.recyclerViewCartProducts.context, LinearLayoutManager.VERTICAL, false
                    )

                prepareRecyclerLayout(it)
                binding.recyclerViewCartProducts.apply {
                    this.layoutManager = linearLayoutManager
                    adapter = CartProductAdapter(
                        binding.recyclerViewCartProducts.context, it, this@BaseCartViewFragmentNEWUXTR,
                        userColdState, this@BaseCartViewFragmentNEWUXTR, offersCount, offersList
                    )
                }

                // Stored only here; from this line on, the !! reads of cartDetails below see this
                // response.
                cartDetails = it

                discountCount = if (it.data!!.customerCart!!.prices?.discounts != null) {
                    CartUtils.getDiscountCount(it)
                } else {
                    0
                }


                // Offer line: with applied coupons, the count is CartUtils.getAppliedCouponCount
                // plus discountCount. With none, discountCount alone counts, e.g. 0 coupons and 2
                // discounts show 2. With neither, the default title shows and the saving text is
                // hidden.
                val appliedCoupons = it.data!!.customerCart!!.applied_coupons
                if (!appliedCoupons.isNullOrEmpty()) {
                    val couponCount = CartUtils.getAppliedCouponCount(it)
                    if (it.data!!.customerCart!!.applied_coupons!!.isEmpty() && discountCount == 0) {
                        binding.edtCouponsCode.text = getString(R.string.promotions_and_coupons_title)
                        binding.savingText.visibility = View.GONE
                    } else {
                        val offerTextString = getString(R.string.offer_applied_text)
                        val offerText = String.format(offerTextString, couponCount + discountCount)
                        binding.edtCouponsCode.text = offerText.toString()
                        binding.savingText.visibility = View.VISIBLE
                    }
                } else if (discountCount != 0) {
                    val offerTextString = getString(R.string.offer_applied_text)
                    val offerText = String.format(offerTextString, discountCount)
                    binding.edtCouponsCode.text = offerText.toString()
                    binding.savingText.visibility = View.VISIBLE
                } else {
                    binding.edtCouponsCode.text = getString(R.string.promotions_and_coupons_title)
                    binding.savingText.visibility = View.GONE
                }

                // Sends the user on to checkout only when prices match the saved snapshot. A
                // changed price stops at the banner so the new prices are seen first, and scrollTo
                // is posted so it runs after the banner is laid out.
                if (shouldRefreshCart) {
                    val initialData = preferences.getCartDetails()
                    val isPriceChanged = CartUtils.hasPriceChanges(cartDetails, initialData)
                    if (isPriceChanged) {
                        binding.pricesChangedLayout.visibility = View.VISIBLE
                        binding.scrollView.post {
                            binding.scrollView.scrollTo(0, 0)
                        }
                        preferences.saveCartDetails(cartDetails!!)
                        shouldRefreshCart = false
                    } else {
                        binding.pricesChangedLayout.visibility = View.GONE
                        proceedToCheckout()
                        shouldRefreshCart = false
                    }
                }

                // The listener is set again on each render; it only fires while setCheckoutEnabled
                // has left viewText enabled.
                binding.viewText.setOnClickListener {
                    cartViewCoordinator.navigate(CartViewCoordinator.CartViewCoordinatorDestinations.PAY_WITH_GRO_POINTS)
                }

                cartDetails?.let {
                    val bundle = Bundle().apply {
                        putParcelable("cart_details", it)
                    }

                    val couponsFragment = CouponsFragmentNEWUX()
                    couponsFragment.arguments = bundle
                    // This listener refreshes the cart first, then redraws the offer line from the
                    // response held now. On a removal it hides the success card and counts every
                    // coupon still in applied_coupons plus discountCount, e.g. 2 coupons and 1
                    // discount give 3. With no applied_coupons, only discountCount decides.
                    couponsFragment.listener = (object : CouponsFragmentNEWUX.CouponListener {
                        override fun onCouponResult(
                            isCouponApplied: Boolean,
                            coupons_: String
                        ) {
                            viewModel.refreshCart()
                            if (isCouponApplied) {
                                binding.successLayout.successCard.visibility = View.VISIBLE
                                showCouponBanner(getString(R.string.coupon_applied_message))
                                updateCouponOfferText(this@BaseCartViewFragmentNEWUXTR.cartDetails!!)
                            } else {
                                binding.successLayout.successCard.visibility = View.GONE
                                if (cartDetails != null) {
                                    if (cartDetails?.data?.customerCart?.applied_coupons != null) {
                                        if (cartDetails?.data?.customerCart?.applied_coupons != null) {
                                            val couponCount = cartDetails?.data?.customerCart?.applied_coupons?.size
                                            val offerText = String.format(
                                                getString(R.string.offer_applied_text),
                                                couponCount!! + discountCount
                                            )
                                            binding.edtCouponsCode.text = offerText.toString()
                                            binding.savingText.visibility = View.VISIBLE
                                            return
                                        }
                                        binding.edtCouponsCode.text = getString(R.string.promotions_and_coupons_title)
                                        binding.savingText.visibility = View.GONE
                                        return
                                    }
                                }
                                if (discountCount != 0) {
                                    val offerText = String.format(
                                        getString(R.string.offer_applied_text),
                                        discountCount
                                    )
                                    binding.edtCouponsCode.text = offerText.toString()
                                    binding.savingText.visibility = View.VISIBLE
                                } else {
                                    binding.edtCouponsCode.text = getString(R.string.promotions_and_coupons_title)
                                    binding.savingText.visibility = View.GONE
                                }
                            }
                        }

                        // A coupon toggle turns the points link off, as onCouponToggled does.
                        override fun onCouponToggled(isOverrideGroRewards: Boolean) {
                            setCheckoutEnabled(false)
                        }
                    })

                    couponsFragment.show(childFragmentManager, couponsFragment.tag)
                    couponsFragment.dismiss()
                }


                // The sheet is made hideable and put into the collapsed state on every render.
                val bottomSheet = binding.checkoutBottomSheet.root
                bottomSheetBehavior = BottomSheetBehavior.from(binding.checkoutBottomSheet.root)
                bottomSheetBehavior?.apply {
                    isHideable = true
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }

                checkoutSheetCallback?.let { bottomSheetBehavior?.removeBottomSheetCallback(it) }
                checkoutSheetCallback = object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                    }


                    // slideOffset runs from 0 when collapsed to 1 when expanded, so the arrow
                    // turns to 180 degrees once the sheet is 60 % of the way up. The rotation is
                    // absolute, so repeated calls leave it at 180.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        if (slideOffset >= 0.6) {
                            binding.checkoutBottomSheet.arrow.animate().rotation(180f)
                                .setInterpolator(AccelerateDecelerateInterpolator())?.start()

                        }
                    }


                }
                bottomSheetBehavior?.addBottomSheetCallback(checkoutSheetCallback!!)


                // A finger down on the sheet toggles it. Returning false leaves the event
                // unconsumed, so the view's own touch handling and the sheet's drag still receive
                // it.
                binding.checkoutBottomSheet.bottomSheetLayout.setOnTouchListener { _, event ->

                    if (event.action == MotionEvent.ACTION_DOWN) toggleCheckoutSheet()
                    false
                }


                // Price rows are summed over every cart_total_prices entry, a null field adding 0.
                // totalDiscount and cartSaving both sum scheme_saving; totalCartSavings and
                // actualTotalAmount both sum cart_savings. E.g. two entries with scheme_saving 10
                // and 5, cart_savings 3 and 2, and coupon_savings 4 and 0 give totalDiscount 15,
                // actualTotalAmount 5 and discount 4.
                var totalDiscount: Float = 0.00f
                var totalPrice: Float = 0.00f
                var cartSaving: Float = 0.00f
                var grossTotal = 0.00f
                var actualTotalAmount = 0.00f
                var discount: Float = 0.00f
                var taxamount: Float = 0.00f
                var totalCartSavings: Float = 0.00f
                // A missing array is treated as empty, so every sum stays 0.0.
                val totalAmountArray = it.data!!.customerCart!!.prices?.cart_total_prices ?: arrayOf()
                for (value in totalAmountArray) {
                    totalDiscount += value.scheme_saving?.toFloat() ?: 0.00f
                    totalPrice += value.gross_amt_after_discount?.toFloat() ?: 0.00f
                    grossTotal += value.gross_amount?.toFloat() ?: 0.00f
                    totalCartSavings += value.cart_savings?.toFloat() ?: 0.00f
                    cartSaving += value.scheme_saving?.toFloat() ?: 0.00f
                    actualTotalAmount += value.cart_savings?.toFloat() ?: 0.0f
                    discount += value.coupon_savings?.toFloat() ?: 0.00f
                }
                // Tax is the sum of the applied_taxes amounts; with none it is 0, and the inc-tax
                // text shows 0 formatted.
                val taxAmountArray = it.data!!.customerCart!!.prices?.applied_taxes ?: arrayOf()
                for (value in taxAmountArray) {
                    taxamount += value.amount?.value?.toFloat() ?: 0.00f
                }

                // Sum of the cart discount amounts
                val discountsArray = it.data?.customerCart?.prices?.discounts ?: arrayOf()
                var discountAmount: Float = 0.00f
                for (discounts in discountsArray) {
                    discountAmount += discounts?.amount?.value?.toFloat() ?: 0.00f
                }

                // Cart-level discounts show cart savings plus coupon savings, -9 in the example
                // above. The saving text and the you-are-saving row show the sum of
                // prices.discounts.
                binding.checkoutBottomSheet.cartLevelDiscountsPrice.text =
                    "-" + MarketConstants.formatPrice((actualTotalAmount + discount).toDouble())
                binding.savingText.text = String.format(getString(R.string.saving_text), MarketConstants.formatPrice(discountAmount.toDouble()))
                binding.checkoutBottomSheet.schemeSavingsPrice.text =
                    "-" + MarketConstants.formatPrice(totalDiscount.toDouble())

                // VAT rows are hidden; tax appears in the inc-tax line instead.
                AppUtils2.hide(binding.checkoutBottomSheet.vatText)
                AppUtils2.hide(binding.checkoutBottomSheet.vatPrice)

                binding.checkoutBottomSheet.incTaxAndDelivery.text = String.format(getString(R.string.inc_tax_and_delivery_value), MarketConstants.formatPrice(taxamount.toDouble()))
                // Both total labels come from CartUtils.getGrandTotalString on the stored
                // response.
                binding.checkoutBottomSheet.total.text = String.format(getString(R.string.total_txt_1), CartUtils.getGrandTotalString(cartDetails!!))
                binding.checkoutBottomSheet.finalTotalPrice.text = CartUtils.getGrandTotalString(cartDetails!!)
                binding.checkoutBottomSheet.amountAfterDiscountPrice.text =
                    MarketConstants.formatPrice(totalPrice.toDouble())

                val totalSavings = discountAmount.toDouble()
                val cartSavings = cartSaving.toDouble()
                CartUtils.formatGrandTotalWithExtras(totalSavings, cartSavings, cartDetails!!)
                CartUtils.formatSum(totalCartSavings.toDouble(), cartSavings)

                binding.checkoutBottomSheet.yourSavingsPrice.text =
                    MarketConstants.formatPrice(totalCartSavings.toDouble())
                binding.checkoutBottomSheet.subtotalPrice.text = MarketConstants.formatPrice(grossTotal.toDouble())
                binding.checkoutBottomSheet.youAreSavingValue.text =
                    MarketConstants.formatPrice(discountAmount.toDouble())
                // The view more, free view more and cross listeners are replaced on each render.
                // View more opens the full lists, free view more redraws the free list, and cross
                // redraws the summary from cartDetails.
                binding.viewmore.setOnClickListener {
                    refreshCartLists(true)
                }
                binding.freeViewmore.setOnClickListener { renderPromoItems(cartDetails!!) }

                binding.cross.setOnClickListener {
                    cartDetails?.let { renderCartDetails(it) }
                }

                // Minimum piece check: a violation disables and dims the checkout button;
                // otherwise the button is enabled with its normal look. Both branches use the 120
                // dp peek and the 450 dp sheet, and the minimum amount check below can still
                // disable the button.
                if (CartUtils.hasMinimumPieceViolation(requireActivity(), cartDetails)) {
                    binding.checkoutBottomSheet.checkoutBtn.isEnabled = false
                    bottomSheetBehavior?.peekHeight =
                        (120 * Resources.getSystem().displayMetrics.density).toInt()
                    binding.checkoutBottomSheet.bottomSheetLayout.layoutParams.height =
                        (450 * Resources.getSystem().displayMetrics.density).toInt()
                    binding.checkoutBottomSheet.bottomSheetLayout.layoutParams = binding.checkoutBottomSheet.bottomSheetLayout.layoutParams
                    binding.checkoutBottomSheet.checkoutBtn.alpha = 0.5f

                    val params = binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(
                        0,
                        0,
                        0,
                        (120 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                    binding.scrollView.layoutParams = params

                } else {
                    binding.checkoutBottomSheet.checkoutBtn.isEnabled = true
                    bottomSheetBehavior?.peekHeight =
                        (120 * Resources.getSystem().displayMetrics.density).toInt()
                    binding.checkoutBottomSheet.bottomSheetLayout.layoutParams.height =
                        (450 * Resources.getSystem().displayMetrics.density).toInt()
                    binding.checkoutBottomSheet.checkoutBtn.alpha = 1.0f
                    binding.checkoutBottomSheet.checkoutBtn.setBackgroundResource(R.drawable.bottom_sheet_checkout)
                    binding.checkoutBottomSheet.checkoutBtn.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )

                    val params = binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(
                        0,
                        0,
                        0,
                        (120 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                    binding.scrollView.layoutParams = params
                }

                // Grand total here is grand_total.value plus the summed tax. E.g. a minimum of 500
                // with grand_total 450 and tax 20 gives 470, below 500, so the shop-more text
                // shows 500 formatted and the taller panel opens. A null minimum or grand total
                // throws at the !!.
                val minimumOrderAmount =
                    cartDetails?.data?.customerCart?.minimum_order_amount?.get(0)?.minimum_order_amount?.toDouble()!!
                val grandTotal =
                    cartDetails?.data?.customerCart?.prices?.grand_total?.value?.plus(taxamount.toDouble())!!

                // Below the minimum, checkout is disabled and the taller panel is shown; otherwise
                // the checkout button keeps the state given by the piece check above.
                if (minimumOrderAmount > grandTotal) {
                    val msg = cartDetails?.data?.customerCart?.minimum_order_amount?.get(0)?.minimum_order_amount
                    binding.shopMoreTv.text = String.format(
                        getString(R.string.shop_more_text),
                        msg?.let { it1 -> MarketConstants.formatPrice(it1.toDouble()) })
                    binding.shopMoreLayout.visibility = View.VISIBLE
                    binding.checkoutBottomSheet.checkoutBtn.isEnabled = false
                    expandCheckoutPanel()
                } else {
                    binding.shopMoreLayout.visibility = View.GONE
                    binding.checkoutBottomSheet.checkoutBtn.isEnabled =
                        !CartUtils.hasMinimumPieceViolation(requireActivity(), cartDetails)
                    collapseCheckoutPanel()
                }


                // The count is the size of the list from CartUtils.filterItemsInStock, the same
                // list the summary in-stock adapter uses.
                cartDetails?.data?.customerCart?.items?.toList()?.let {
                    binding.itemsCount.text = CartUtils.filterItemsInStock(it).size.toString()
                }
                // The cart's product ids go to the view model to load the horizontal rails.
                collectProductIds().let { productIds ->
                    viewModel.initUnboxedHorizontalAPIs(productIds)
                }

                // Summary layout: the cart list, counts, coupons, sheet, and the offers and
                // might-also-like rails are shown; the empty layout, the cross and the
                // recommended-for-you rail are hidden.
                binding.clearCartText.visibility = View.VISIBLE
                binding.recyclerViewCartProducts.visibility = View.VISIBLE
                binding.itemsCount.visibility = View.VISIBLE
                binding.itemsCountText.visibility = View.VISIBLE
                binding.checkoutBottomSheet.bottomSheetLayout.visibility = View.VISIBLE
                binding.emptyCartLayout.visibility = View.GONE
                binding.couponsLayout.visibility = View.VISIBLE
                binding.yourCartText.visibility = View.VISIBLE
                binding.yourCartText.text = getString(R.string.your_cart_text)
                binding.cross.visibility = View.GONE
                binding.continueShoppingText.visibility = View.VISIBLE
                AppUtils2.show(binding.incRecommendedLayout.root)
                AppUtils2.show(binding.incOfferLayout.root)
                AppUtils2.hide(binding.incRecommendProductsLayout.root)

                // In modification mode, clearCartText is hidden and the checkout label becomes the
                // confirm-modification text. The label is swapped only while it still reads the
                // checkout text, so a later render leaves it as is.
                if (viewModel.hasModifyCartId()) {
                    binding.clearCartText.visibility = View.GONE
                    if (binding.checkoutBottomSheet.checkoutBtn.text == getString(R.string.cart_checkout_text)) {
                        binding.checkoutBottomSheet.checkoutBtn.text = getString(R.string.confirm_modification)
                    }

                } else {
                    binding.clearCartText.visibility = View.VISIBLE
                }

                val cutOffTime = cartDetails?.data?.customerCart?.delivery_cut_off_time
                // Worked example: 93,780,000 ms left gives 93,780 s, 1,563 min, 26 h, so days = 1,
                // hours = 2 and leftOverMinutes = 1563 - 1440 - 120 = 3. The text shows the total
                // hours (26 here), so whole days are kept in the countdown.
                val cutOffTimeInMillis = DateUtils.getMillisUntilDate(cutOffTime)
                val totalSeconds = cutOffTimeInMillis / 1000
                val totalMinutes = totalSeconds / 60
                val totalHours = totalMinutes / 60
                val days = totalHours / 24
                val hours = totalHours - (days * 24)
                val leftOverMinutes = totalMinutes - (days * 24 * 60) - (hours * 60)
                val deliveryDatesArray =
                    cartDetails?.data?.customerCart?.available_delivery_dates
                // The countdown shows only when there is at least one delivery date and the
                // cut-off is still ahead. It names the first delivery date, turned from yyyy-MM-dd
                // into the short weekday, day and month form. A null cut-off with dates present
                // throws at the !!.
                if (deliveryDatesArray?.isNotEmpty() == true) {
                    if (DateUtils.isFutureDate(cutOffTime!!)) {

                        val deliveryDate = deliveryDatesArray[0]?.delivery_date
                        val formattedDate =
                            deliveryDate?.let { DateUtils.convertDateFormat("yyyy-MM-dd", "EEE, dd MMM", it) }
                        val formattedTime =
                            "${getString(R.string.place_order_text)} $totalHours ${getString(R.string.time_hour)}$leftOverMinutes ${getString(R.string.time_min)} $formattedDate"
                        binding.tvDeliveryDuration.text = formattedTime
                        binding.deliveryDurationLayout.visibility = View.VISIBLE
                    } else {
                        binding.deliveryDurationLayout.visibility = View.GONE
                    }
                } else {
                    binding.deliveryDurationLayout.visibility = View.GONE
                }
                // The delivery charge, delivery discount and service tax rows default to 0.0 when
                // shipping prices are missing.
                binding.checkoutBottomSheet.deliveryChargesPrice.text =
                    MarketConstants.formatPrice(
                        cartDetails?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_amount_incl_tax
                            ?: 0.0
                    )
                binding.checkoutBottomSheet.ddeliveryDiscountPrice.text = "-" + MarketConstants.formatPrice(
                    cartDetails?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_discount_amount_incl_tax?.toDouble()
                        ?: 0.0
                )
                binding.checkoutBottomSheet.serviceTaxPrice.text =
                    MarketConstants.formatPrice(
                        cartDetails?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_tax_rate
                            ?: 0.0
                    )

                // The service tax rows are hidden whatever their value.
                AppUtils2.hide(binding.checkoutBottomSheet.serviceTaxPrice)
                AppUtils2.hide(binding.checkoutBottomSheet.serviceTaxText)

                // The delivery charge rows appear only for a positive amount; a missing amount
                // counts as 0.0 and hides them.
                if ((cartDetails?.data?.customerCart?.prices?.shipping_prices_incl_tax?.shipping_amount_incl_tax ?: 0.0) <= 0.0) {
                    AppUtils2.hide(binding.checkoutBottomSheet.deliveryChargesPrice)
                    AppUtils2.hide(binding.checkoutBottomSheet.deliveryChargesText)
                } else {
                    AppUtils2.show(binding.checkoutBottomSheet.deliveryChargesPrice)
                    AppUtils2.show(binding.checkoutBottomSheet.deliveryChargesText)
                }


            } else {
                showEmptyCartState()
            }
        } else {
            showEmptyCartState()
        }

    }



    /**
     * Removal from a row: clears pendingUpdate, records the id, shows progress and asks the view
     * model to remove the item.
     */
    override fun onItemSelected(cart_item_id: String, quantity: Boolean) {
        pendingUpdate = false
        selectedCartItemId = cart_item_id
        showProgress(true)
        viewModel.removeItemFromCart(cart_item_id)
    }




    /**
     * Draws the free list after free view more. An item is free when is_promo_product, read as
     * text, parses to 1; a value that does not parse throws NumberFormatException. More than 2
     * free items pass a count of 2 with free view more shown; otherwise their number is passed
     * without it. The free count label shows the whole number, e.g. 5 free items pass 2 and show
     * 5.
     */
    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    fun renderPromoItems(it: CartDetailsResponse) {
        if (it.data?.customerCart != null) {
            val count = it.data?.customerCart?.items
            if (count?.isNotEmpty() == true) {
                val freeItemsList = it.data!!.customerCart!!.items!!.toList().filter {
                    it?.is_promo_product != null && Integer.parseInt(it.is_promo_product.toString()) == 1
                }

                it.data?.customerCart?.items?.toList()?.filter {
                    it?.is_promo_product != null && Integer.parseInt(it.is_promo_product.toString()) == 1
                }?.let {
                    if (it.isNotEmpty()&&it.size>2) {
                        promoItemsCount = 2
                        binding.freeViewmore.visibility = View.VISIBLE
                    }else if(it.isNotEmpty()&&it.size<=2){
                        promoItemsCount = it.size
                        binding.freeViewmore.visibility = View.GONE
                    }
                }







                val linearLayoutManager =
                    LinearLayoutManager(
                        binding.recyclerViewFreeCartProducts.context, LinearLayoutManager.VERTICAL, false
                    )

                prepareRecyclerLayout(it)
                binding.recyclerViewFreeCartProducts.apply {
                    this.layoutManager = linearLayoutManager
                    adapter = CartFreeProductAdapter(
                        binding.recyclerViewFreeCartProducts.context,
                        it,
                        this@BaseCartViewFragmentNEWUXTR,
                        userColdState,
                        freeItemsList,
                        promoItemsCount
                    )
                }
                if (freeItemsList.isNotEmpty()) {
                    binding.freeItemsCount.text = freeItemsList.size.toString()
                    binding.freeItemsCountText.visibility = View.VISIBLE
                    binding.freeItemsCount.visibility = View.VISIBLE
                    binding.recyclerViewFreeCartProducts.visibility = View.VISIBLE
                    binding.constraintFree.visibility = View.VISIBLE
                } else {
                    binding.freeItemsCountText.visibility = View.GONE
                    binding.freeItemsCount.visibility = View.GONE
                    binding.recyclerViewFreeCartProducts.visibility = View.GONE
                    binding.constraintFree.visibility = View.GONE
                }
            }

        }
    }
    /**
     * Rebuilds the out-of-stock list with the count from updateOutOfStockVisibility. The
     * out-of-stock layout shows only when the list from CartUtils.filterAvailableItems is not
     * empty. A response without a customer cart or items changes nothing.
     */
    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    fun renderOutOfStockItems(it: CartDetailsResponse) {
        if (it.data?.customerCart != null) {
            val count = it.data?.customerCart?.items
            if (count?.isNotEmpty() == true) {
                val outofstockList = it.data!!.customerCart!!.items!!.toList()
                val outofstock = CartUtils.filterAvailableItems(outofstockList)
                outOfStockCount = updateOutOfStockVisibility(it)
                if (outofstock.isNotEmpty()) {
                    binding.outOfStockLayout.visibility = View.VISIBLE
                } else {
                    binding.outOfStockLayout.visibility = View.GONE
                }

                val linearLayoutManager =
                    LinearLayoutManager(
                        binding.recyclerViewOutOfStock.context, LinearLayoutManager.VERTICAL, false
                    )

                prepareRecyclerLayout(it)
                binding.recyclerViewOutOfStock.apply {
                    this.layoutManager = linearLayoutManager
                    adapter = OutOfStockAdapter(
                        binding.recyclerViewOutOfStock.context, it, this@BaseCartViewFragmentNEWUXTR,
                        userColdState, binding.outOfStockLayout, binding.recyclerViewOutOfStock, this@BaseCartViewFragmentNEWUXTR,
                        outofstock, outOfStockCount
                    )
                }
            }

        }
    }
    /**
     * Limited-stock warning driven by a small preference state. A stored value containing
     * secondTime shows message 2 and clears the state; one containing firstTime shows message 2
     * and stores secondTime, so that message appears on two calls in a row. Otherwise the warning
     * shows only if some item's first seller has sellerOnlyXLeftInStock above 0, or an item's cart
     * quantity exceeds a non-zero seller quantity from CartUtils.getSellerAvailableQtyForCart. The
     * text matches are case-sensitive.
     */
    fun updateStockWarning() {
        val firstTimeStock = preferences.getFirstTimeStockChange()

        if (preferences != null && firstTimeStock != null && firstTimeStock.contains("secondTime",false)) {
            binding.limitedStockLayout.visibility = View.VISIBLE
            binding.tvLimitedStock.text = getString(R.string.limited_stock_message_2)
            preferences.clearStockState()
        } else if (preferences != null && firstTimeStock != null && firstTimeStock.contains("firstTime",false)) {
            // First time: show the message and remember it for next time
            binding.limitedStockLayout.visibility = View.VISIBLE
            binding.tvLimitedStock.text = getString(R.string.limited_stock_message_2)
            preferences.storeFirstTimeStockChange("secondTime")
        } else {
            val hasLimitedStock = cartDetails?.data?.customerCart?.items?.any { cartItem ->

                val sellers = cartItem?.product?.sellers
                if (!cartItem?.product?.sellers.isNullOrEmpty()) {
                    val sellerStock = cartItem?.product?.sellers?.get(0)?.sellerOnlyXLeftInStock ?: 0
                    if (sellerStock > 0) return@any true
                }

                // Quantity in the cart above the stock that is left
                if (!sellers.isNullOrEmpty()) {
                    CartUtils.getSellerAvailableQtyForCart(cartItem).toFloat()
                    // A seller quantity of 0 does not trigger this check, e.g. a quantity of 5
                    // against 3 left triggers it, while 5 against 0 does not. A null cart quantity
                    // throws at the !!.
                    val exceedsStock: Boolean = if (CartUtils.getSellerAvailableQtyForCart(cartItem).toFloat() != 0.0f) {
                        val cartQty = cartItem?.quantity!!
                        cartQty.toFloat() > CartUtils.getSellerAvailableQtyForCart(cartItem).toFloat()
                    } else {
                        false
                    }
                    if (exceedsStock) return@any true
                }
                false
            } ?: false
            binding.limitedStockLayout.visibility = if (hasLimitedStock) View.VISIBLE else View.GONE
            binding.tvLimitedStock.text = getString(R.string.limited_stock_message)
        }

    }



    /**
     * Hidden or collapsed opens the sheet and shows the up arrow; expanded collapses it and shows
     * the down arrow. Dragging, settling and half-expanded states are left alone. Before
     * renderCartDetails creates the behaviour, nothing happens.
     */
    fun toggleCheckoutSheet() {
        bottomSheetBehavior?.run {
            if (state == BottomSheetBehavior.STATE_HIDDEN || state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                binding.checkoutBottomSheet.arrow.setImageResource(R.drawable.up_arrow)
            } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.checkoutBottomSheet.arrow.setImageResource(R.drawable.bottom_sheet_down_arrow)
            }
        }

    }

    /**
     * Packs the product for the product card: the SKU, the id as a string under productID, the
     * event, and the margin under margin_value. Items and CartProduct use id, while Products and
     * Recommendations use uniqueId. A CartProduct with no margin omits margin_value. Any other
     * type leaves the bundle empty, yet the card is still opened.
     */
    fun openProductDetails(item: Any, event: HomeScreenEvent?) {
        val bundle = Bundle()
        when(item)
        {
            is Items->{
                bundle.putString("", item.sku)
                bundle.putString("productID", item.id.toString())
                bundle.putSerializable("homescreenevent", event)
                bundle.putDouble("margin_value", item.margin_percentage)
            }

            is Products->{
                bundle.putString("", item.sku)
                bundle.putString("productID", item.uniqueId.toString())
                bundle.putSerializable("homescreenevent", event)
                bundle.putDouble("margin_value", item.priceMarginPercentage)
            }

            is Recommendations->{
                bundle.putString("", item.sku)
                bundle.putString("productID", item.uniqueId.toString())
                bundle.putSerializable("homescreenevent", event)
                bundle.putDouble("margin_value", item.priceMarginPercentage)
            }

            is CartProduct->{
                bundle.putString("", item.sku)
                bundle.putString("productID", item.id.toString())
                bundle.putSerializable("homescreenevent", event)
                item.margin_percentage?.let { bundle.putDouble("margin_value", it.toDouble()) }
            }

        }
        navigator.openVNProductCard(bundle)
    }


    /**
     * Opens the alternate-products sheet for the given uniqueId with the ALTERNATE_PRODUCTS event
     * and the user state. When the sheet reports a cart update whose text contains cart_id, in any
     * case, progress is shown and the cart is refreshed; other reports are ignored.
     */
    override fun onNotifyRequested(uniqueId: String) {
        val homeScreenEvent = HomeScreenEvent.ALTERNATE_PRODUCTS
        val userColdState = userColdState
        val fragment = UnBoxAlternateProductFragment()
        val args = Bundle()
        args.putSerializable("HomeScreenEvent", homeScreenEvent)
        args.putSerializable("userColdState", userColdState)
        args.putSerializable("uniqueId", uniqueId)
        fragment.arguments = args
        fragment.setCartUpdateListener(object : UnBoxAlternateProductFragment.CartUpdateListener{
            override fun onCartUpdated(product: String) {
                if (product.contains("cart_id", true)) {
                    showProgress(true)
                    viewModel.refreshCart()
                }
            }
        })
        fragment.show(childFragmentManager, "ALTERNATE_PAGE")
    }





    /**
     * bringToFront draws the overlay above its siblings, so it covers the lists while a request
     * runs.
     */
    fun showProgress(isShow: Boolean) {
        if (isShow) {
            binding.progressLayout.progressView.bringToFront()
            AppUtils2.show(binding.progressLayout.progressView)
        } else {
            AppUtils2.hide(binding.progressLayout.progressView)
        }
    }

    fun prepareRecyclerLayout(cartDetailsResponse: CartDetailsResponse) {
        LinearLayoutManager(binding.recyclerViewCartProducts.context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Returns the host activity, not viewLifecycleOwner, so anything tied to this owner follows
     * the activity's lifecycle rather than this fragment's view.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return requireActivity()
    }

    /**
     * A coupon toggled in the sheet opened by clearCartText disables the points link, as onResume
     * does before a fresh fetch.
     */
    override fun onCouponToggled(isOverrideGroRewards: Boolean) {
        setCheckoutEnabled(false)
    }

    /** The customer's details came for a partly registered user's checkout: the wait ends. */
    fun initCustomerDetail(): suspend (CustomerDetails) -> Unit = { showProgress(false) }

    /**
     * Opens the product list for the given query type, with both flags false.
     */
    fun loadProducts(type: ProductQueryType) {
        viewModel.openPlp(type, false, false)
    }

}
