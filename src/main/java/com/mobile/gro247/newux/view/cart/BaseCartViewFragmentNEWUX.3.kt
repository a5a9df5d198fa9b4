package com.mobile.gro247.newux.view.cart

import android.app.AlertDialog
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.ClickHandler
import com.mobile.gro247.base.LoyaltyRedeemClickListener
import com.mobile.gro247.base.TaggedClickListener
import com.mobile.gro247.base.ViewClickDispatcher2
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.paylater.GetOverDueBalance
import com.mobile.gro247.newux.view.BaseFragmentNew
import com.mobile.gro247.newux.view.DispatchingClickListener
import com.mobile.gro247.newux.view.TransitionTargetEvent
import com.mobile.gro247.newux.view.ViewClickDispatcher3
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.widget.CustomUserConfirmationDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ProductAdapter
import listeners.RecommendationAdapter
import app.cart.ui.OutOfStockAdapter
import app.cart.ui.ProductListAdapter
import app.ui.adapter.CartActionListener

class BaseCartViewFragmentNEWUX : BaseFragmentNew(), HomeSectionAdapter.HomeSectionListener,
    RecommendationAdapter.ItemListener, ItemActionCallback<Any, HomeScreenEvent>, CartActionListener,
    OutOfStockAdapter.OutOfStockListener, ProductAdapter.ItemListener,
    CouponsFragmentNEWUX.CouponListener  {


    /**
     * The view model is scoped to this fragment and is created on first access, not at
     * construction.
     */
    private val viewModel: Lazy<CartViewModelNEWUX> = lazy {
        ViewModelProvider(this)[CartViewModelNEWUX::class.java]
    }

    lateinit var cartAdapter: RecommendationAdapter
    lateinit var deliveryAdapter: ProductListAdapter
    private var appliedCouponCount = 0
    var hasCoupons: Boolean = false
    private var isClearCartEnabled = false
    private var isEmptyCart: Boolean = false
    private var preferences: Preferences? = null
    private var isCartPersisted: Boolean = false
    var cartItems: CartItems? = null
    private lateinit var cartEmptyView: View
    private var alertDialog: AlertDialog? = null
    var cartAmount: Double = 0.0
    private var bottomSheetBehavior: BottomSheetBehavior<MotionLayout>? = null

    private var creditLimitResponse: CreditLimitResponse? = null
    private var overdueBalance: GetOverDueBalance? = null
    private var cartDetails : CartDetailsResponse?= null
    var itemIds = ArrayList<Int>()
    var couponCode: String = ""

    override fun onResume() {
        super.onResume()

        // The flag is cleared right after the refresh is requested, so each set flag triggers one
        // refresh rather than one on every resume.
        if(getPreferences().toUpdateCartInfo!!) {
            "$isClearCartEnabled"
            setProgressVisible(true)
            setClearCartEnabled(true)
            getViewModel().fetchCartDetails()
            getPreferences().saveToUpdateCartInfo(false)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed,
        // and while enabled it replaces the default back action.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A null result counts as no existing order, so the activity finishes.
                    if (getViewModel().hasExistingOrder() == true) {
                        CustomUserConfirmationDialog(CancelOrderConfirmationCallback(this@BaseCartViewFragmentNEWUX)).apply {
                            // The dialog gets its title and both button labels as arguments, and
                            // both buttons are set to show.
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

        getPreferences().saveCart(true)

        // The network fetch runs here only when no cart is cached in either the view model JSON or
        // preferences; otherwise the cached cart is drawn at once.
        if (getViewModel().cartDetailsJson.isNullOrEmpty() && getPreferences().cartDetails == null) {
            getViewModel().fetchCartDetails()
        } else {
            val gson = Gson()
            // The view model JSON takes priority, and the preferences copy is used only when that
            // JSON is null or empty.
            val cartRes: CartDetailsResponse = if (getViewModel().cartDetailsJson.isNullOrEmpty()) {
                getPreferences().cartDetails!!
            } else {
                gson.fromJson(getViewModel().cartDetailsJson, CartDetailsResponse::class.java)
            }
            cartDetails = cartRes
            setProgressVisible(false)
            if (!isCartPersisted) {
                // Persisting the cart is best-effort; any exception is swallowed so the cart still
                // renders.
                try {
                    getPreferences().saveCartDetails(cartDetails!!)
                } catch (e: Exception) {

                }
            }
            // All three sections are bound from the same snapshot, so the summary, in-stock and
            // out-of-stock lists agree with each other.
            renderCart(cartDetails!!)
            bindInStockItems(cartDetails!!)
            bindOutOfStockItems(cartDetails!!)
            // Pay-later data is requested only when the feature is on and either piece is still
            // missing; both are requested together.
            if ((overdueBalance == null || creditLimitResponse == null) && AppUtils2.isPayLaterEnabled()) {
                getViewModel().fetchCreditLimit()
                getViewModel().fetchOverdueBalance()
            }
            // The cached cart is shown first, and then this request asks for current data to
            // replace it.
            getViewModel().fetchCartDetails()
            getViewModel().fetchProductDetails(collectProductIds())
            //Loyalty - visible if loyalty is enabled in the store config and the user is a loyalty member
            if ("viup".equals("th", ignoreCase = true)) {
                if (getPreferences().storeConfigData != null && getPreferences().storeConfigData?.isLoyaltyEnabled==true && !getPreferences().isFOSLogin &&
                    getPreferences().loyaltyCustomerStatus == true) {
                    updateLoyaltySection(cartDetails!!)
                }
            }
        }

        with(getViewModel()) {
            observe(cartDetailsEvent, ::onCartDetailsEvent)
            observe(cartDetailsError, ::onCartDetailsError)
            observe(creditLimitEvent, ::onCreditLimitEvent)
            observe(overdueBalanceEvent, ::onOverdueBalanceEvent)
            observe(payLaterError, ::onPayLaterError)
            observe(removeItemEvent, ::onRemoveItemEvent)
            observe(removeItemError, ::onRemoveItemError)
            observe(productDetailsEvent, ::onProductDetailsEvent)
            observe(productDetailsError, ::onProductDetailsError)
            observe(cartInformationEvent, ::onCartInformationEvent)
            observe(cartInformationError, ::onCartInformationError)
            observe(emptyCartEvent, ::onEmptyCartEvent)
            observe(loyaltyEvent, ::onLoyaltyEvent)
            observe(customerEvent, ::onCustomerEvent)
            observe(updateCartEvent, ::onUpdateCartEvent)
            observe(updateCartError, ::onUpdateCartError)
            observe(updateCartItemsEvent, ::onUpdateCartItemsEvent)
        }

        GlobalScope.launch(kotlinx.coroutines.m0_2.d) {
        }

        getBinding().incOfferLayout.viewAllText.text = getString(R.string.view_all_new)
        val userState = UserColdState.GUESTUSER
        getBinding().incOfferLayout.titleText.text = getString(R.string.offer_cart)
        getBinding().incOfferLayout.sectionLayout.setBackgroundColor(
            requireContext().getColor(
                R.color.white
            )
        )
        getBinding().incOfferLayout.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        getBinding().incOfferLayout.loader.show()
        getBinding().incOfferLayout.viewAllText.setOnClickListener(
            ClickHandler(this, 5)
        )
        getViewModel()
        observe(getViewModel().offersEvent, ::initOffersCart)
        observe(getViewModel().offersError, ::initOffersCartResponse)
        getBinding().incRecommendedLayout.viewAllText.text =
            getString(R.string.view_all_new)
        getBinding().incRecommendedLayout.viewAllText.setTextColor(requireContext().getColor(R.color.new_colorPrimary))
        getBinding().incRecommendedLayout.titleText.text =
            getString(R.string.text_you_might_also_like)
        getBinding().incRecommendedLayout.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        getBinding().incRecommendedLayout.sectionLayout.setBackgroundColor(
            requireContext().getColor(
                R.color.white
            )
        )
        getBinding().incRecommendedLayout.loader.show()
        getBinding().incRecommendedLayout.viewAllText.setOnClickListener(
            DispatchingClickListener(
                this, 5
            )
        )

        getViewModel()
        getViewModel()
        observe(getViewModel().similarProductsEvent, ::initSimilarOffers)
        observe(getViewModel().recommendationsError, ::initSimilarOffersResponse)


        getBinding().incRecommendProductsLayout.viewAllText.text = getString(R.string.view_all_new)
        getBinding().incRecommendProductsLayout.viewAllText.setTextColor(requireContext().getColor(R.color.new_colorPrimary))
        getBinding().incRecommendProductsLayout.titleText.text =
            getString(R.string.recommended_for_you)

        getBinding().incRecommendProductsLayout.sectionLayout.setBackgroundColor(
            requireContext().getColor(
                R.color.white
            )
        )
        getBinding().incRecommendProductsLayout.loader.show()
        getBinding().incRecommendProductsLayout.viewAllText.setOnClickListener(
            TaggedClickListener(
                this, 1
            )
        )
        getViewModel()
        getViewModel()
        observe(getViewModel().recommendedForYouEvent, ::initRecommendedForYou)
        // The same recommendationsError source feeds both the similar-products and
        // recommended-for-you handlers, so one error reaches both sections.
        observe(getViewModel().recommendationsError, ::initRecommendedForYouResponse)
        observe(getViewModel().userStateEvent, ::initUserState)

        getBinding().startShoppingButton.setOnClickListener(CartClickListenerB(this, 0))
        getBinding().backButton.setOnClickListener(
            ViewClickDispatcher2(this, 1)
        )
        getBinding().clearCartButton.setOnClickListener(
            CartButtonClickListener(this, 0)
        )
        getBinding().checkoutLayout.checkoutButton.setOnClickListener(
            ViewClickDispatcher3(this, 3)
        )
        getBinding().checkoutLayout.priceDetailsText.setOnClickListener(
            TransitionTargetEvent(this, 6)
        )

        // This id comes from com.mobile.gro247.R, not from the imported R used elsewhere in this
        // file.
        getBinding().loyaltyLayout.findViewById<TextView>(com.mobile.gro247.R.id.pay_gro_points).setOnClickListener(
            LoyaltyRedeemClickListener(this, 4)
        )
        val text: String? =
            getContext()?.getString(R.string.cart_out_of_stock)
        // The span runs from the first '.' in the string to its end, so the translated text must
        // contain a '.'; with none, indexOf gives -1 and setSpan throws.
        val Outofstock: SpannableString = SpannableString(text)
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
        getBinding().outOfStockText.setText(Outofstock)
        // LinkMovementMethod is what lets the span in this text receive taps; without it the span
        // is drawn but never clicked.
        getBinding().outOfStockText.setMovementMethod(LinkMovementMethod.getInstance())
        getBinding().outOfStockText.setClickable(true)
        getBinding().outOfStockText.setLinksClickable(true)
        // A transparent highlight stops the tapped span from flashing a selection color.
        getBinding().outOfStockText.highlightColor = ContextCompat.getColor(
            requireContext(),
            R.color.transparent
        );


    }


    /**
     * Cart information is refreshed before the coupon banner or title is updated.
     */
    override fun onCouponsResult(applied: Boolean, coupons_: String) {
        getViewModel().getCartInformation()
        // The applied banner appears only when the last onCouponStateChanged set the flag true.
        if (applied && isClearCartEnabled) {
            getBinding().couponAppliedLayout.couponAppliedBanner.visibility = View.VISIBLE
            showMessage(getString(R.string.coupon_applied_message))
            updateCouponsMessage(cartDetails!!)
        } else {
            cartDetails?.let {
                if (it.data?.customerCart?.applied_coupons != null) {
                    if (cartDetails?.data?.customerCart?.applied_coupons == null) {
                        getBinding().offersTitleText.text = String.format(
                            getString(R.string.offer_applied_text),
                            cartDetails?.data?.customerCart?.applied_coupons?.size!!.plus(appliedCouponCount)
                        )
                        getBinding().offersAppliedIcon.visibility = View.VISIBLE
                        return
                    }
                    getBinding().offersTitleText.text = getString(R.string.promotions_and_coupons_title)
                    getBinding().offersAppliedIcon.visibility = View.GONE
                    return
                }
            }
            // For example, a count of 2 sets the offer_applied_text format to 2 and shows the
            // icon, while a count of 0 restores the default title and hides the icon.
            if (appliedCouponCount != 0) {
                getBinding().offersTitleText.text = String.format(
                    getString(R.string.offer_applied_text),
                    appliedCouponCount
                )
                getBinding().offersAppliedIcon.visibility = View.VISIBLE
            } else {
                getBinding().offersTitleText.text = getString(R.string.promotions_and_coupons_title)
                getBinding().offersAppliedIcon.visibility = View.GONE
            }
        }
    }

    /**
     * The flag stored here decides whether onCouponsResult shows the applied banner.
     */
    override fun onCouponStateChanged(enabled: Boolean) {
        isClearCartEnabled = enabled
        // Clear cart is disabled whatever value of enabled is passed.
        setClearCartEnabled(false)
        "$isClearCartEnabled"
    }


    /**
     * The received id is kept in couponCode, and the progress indicator stays on until the removal
     * result arrives.
     */
    override fun onItemSelected(cart_item_id: String, deliveryMethod: Boolean) {
        isEmptyCart = false
        couponCode = cart_item_id
        setProgressVisible(true)
        getViewModel().removeItemFromCart(cart_item_id)
    }

    /**
     * This hides every cart, checkout, offer and loyalty section and leaves the empty-cart layout,
     * the start-shopping button and the recommended-for-you section visible.
     */
    private fun showEmptyCartState() {
        getBinding().cartTitleText.visibility = View.VISIBLE
        getBinding().clearCartButton.visibility = View.GONE
        getBinding().cartItemsRecyclerView.visibility = View.GONE
        getBinding().outOfStockRecyclerView.visibility = View.GONE
        getBinding().checkoutLayout.checkoutContainer.visibility = View.GONE
        getBinding().cartItemsHeader.visibility = View.GONE
        getBinding().deliveryLayout.visibility = View.GONE
        getBinding().cartItemsHeader.visibility = View.GONE

        getBinding().inStockHeader.visibility = View.GONE
        getBinding().clearCartButton.visibility = View.GONE
        getBinding().cartDivider.visibility = View.GONE
        getBinding().loyaltyLayout.visibility = View.GONE
        getBinding().emptyCartLayout.visibility = View.VISIBLE
        getBinding().offersLayout.visibility = View.GONE
        getBinding().limitedStockRecyclerView.visibility = View.GONE
        getBinding().limitedStockLayout.visibility = View.GONE
        getBinding().minimumOrderLayout.visibility = View.GONE
        getBinding().startShoppingButton.visibility = View.VISIBLE
        AppUtils2.setGone(getBinding().incRecommendedLayout.root)
        AppUtils2.setGone(getBinding().incOfferLayout.root)
        AppUtils2.setVisible(getBinding().incRecommendProductsLayout.root)
        getBinding().totalAmountLayout.visibility = View.GONE
        getBinding().cartSummaryDivider.visibility = View.GONE
        getBinding().couponsLayout.visibility = View.GONE
        getBinding().cartTitleText.text = getString(R.string.your_cart_text)
        AppUtils2.setGone(getBinding().limitedStockLayout)

        // This uses the system display density, not the fragment's context; for example, density
        // 2.0 gives a margin of 10 px and density 3.0 gives 15 px.
        val scale = Resources.getSystem().displayMetrics.density
        val fiveDp = (5 * scale).toInt()
        val params = getBinding().cartScrollView.getLayoutParams() as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, fiveDp)
        getBinding().cartScrollView.setLayoutParams(params)

        // A zero peek height pushes the sheet out of view; when no behavior is set, this does
        // nothing.
        bottomSheetBehavior?.peekHeight = 0
        // The empty-state content is requested after the layout has switched to the empty view.
        getViewModel().loadEmptyCartContent()



    }

}
