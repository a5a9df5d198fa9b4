package com.mobile.gro247.newux.view.cart

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.adapter.CartActionListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.loyalty.ExpirySchedule
import com.mobile.gro247.model.paylater.GetOverDueBalance
import com.mobile.gro247.newux.view.BaseFragmentNew
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import listeners.ProductAdapter
import listeners.RecommendationAdapter
import app.cart.ui.OutOfStockAdapter

// Cart screen. Its loyalty section reads the loyalty customer, works out the points
// expiry message and shows the points applied to the cart.
class BaseCartViewFragmentNEWUX : BaseFragmentNew(),
    HomeSectionAdapter.HomeSectionListener,
    RecommendationAdapter.ItemListener,
    ItemActionCallback<Any, HomeScreenEvent>,
    CartActionListener, OutOfStockAdapter.OutOfStockListener,
    ProductAdapter.ItemListener,
    CouponsFragmentNEWUX.CouponListener {

    private var preferences: Preferences?= null
    private var cartItems: CartItems?= null
    private var overdueBalance: GetOverDueBalance?= null
    private var cartDetails: CartDetailsResponse?= null
    private var isCartPersisted = false
    private var cartEmptyView: View?= null
    private var cartAmount: Double = 0.0
    private var cartItemIds= ArrayList<Int>()
    private var couponCode:String=""
    private var outOfStockCount = 0
    lateinit var cartHelper: ViewModelFactory
    private var isEmptyCart = false
    private var cartMessage = ""
    private var validityMessage: String? = null
    private var cartItemCount = 0
    private var loyaltyPoints: String? = null

    /**
     * The coupon section below reads only `element`, not the loyalty customer, so it does not wait
     * for the observer to deliver a value.
     */
    fun updateLoyaltySection(element: CartDetailsResponse) {
        val cartViewModel = getViewModel()
        cartViewModel.fetchLoyaltyCustomer()
        observe(cartViewModel.loyaltyCustomer) {
            // A null customer or an explicit "false" status skips the whole points section; a
            // missing status still counts as success.
            if (it != null && it.customerResponseData.response?.status?.success != "false") {
                val groPoints = it.customerResponseData.response?.customers?.customer?.firstOrNull()?.loyaltyPoints.toString()
                loyaltyPoints = groPoints
                getPreferences().saveYourGroPoints(loyaltyPoints.toString())
                getBinding().groPointsLayout.groPointsText.text =
                    String.format(getString(R.string.cart_gro_points), loyaltyPoints)
                // Only an object-shaped expirySchedule is read. Any other shape leaves
                // validityMessage and the saved message as they were.
                if (it.customerResponseData.response?.customers?.customer?.firstOrNull()?.expirySchedule is JsonObject) {

                    val schedule =
                        Gson().fromJson<ExpirySchedule>(
                            it.customerResponseData.response?.customers?.customer?.firstOrNull()?.expirySchedule.toString(),
                            ExpirySchedule::class.java
                        )
                    // Picks the entry with the earliest date part (the text before "T"). Every
                    // entry must have an expiryDate, because a null one throws here, outside the
                    // try.
                    val min = schedule.schedule.minByOrNull { e ->
                        DateUtils.isoDateFormat.parse(e.expiryDate!!.split("T")[0])
                    }
                    if (min?.expiryDate != null) {
                        // Drops the fraction after ".", so "yyyy-MM-ddTHH:mm:ss.SSS" becomes
                        // "yyyy-MM-ddTHH:mm:ss".
                        val expiryDateDummy = min.expiryDate!!.split(".")
                        val expiryDate = expiryDateDummy[0]
                        val expiringPoints: String = min.points!!.toString()

                        try {
                            // Integer division truncates to whole days. For example, 30 hours left
                            // gives 1.
                            val timeInDays = DateUtils
                                .getMillisUntilDate(expiryDate) / 1000 / 60 / 60 / 24
                            // Counts the current day as well: 30 hours left gives 1 + 1 = 2.
                            val inDays = timeInDays + 1

                            // Parses through Double so "150.0" compares as 150.
                            val expiryPoints = expiringPoints.toDouble().toInt()
                            val loyaltyPoints = groPoints.toDouble().toInt()
                            // With no store config the threshold is 0, so the date-form message is
                            // chosen unless inDays is negative.
                            val loyaltyPointsExpiryAlertInDays: Int = getPreferences().getStoreConfigData()?.pointsExpiryAlertInDays?.toInt() ?: 0
                            // Close to expiry the message shows a day count. Otherwise it shows
                            // the full date.
                            if (inDays < loyaltyPointsExpiryAlertInDays) {
                                // dd Days Expiry:
                                if (expiryPoints == loyaltyPoints) {
                                    validityMessage =
                                        getString(R.string.all_point_expire_message, inDays.toString())
                                    getPreferences().saveValidityMsg(validityMessage)
                                }

                                else {
                                    validityMessage = getString(
                                        R.string.expire_message_days, inDays.toString(),
                                        expiryPoints, groPoints
                                    )
                                    getPreferences().saveValidityMsg(validityMessage)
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
                                    getPreferences().saveValidityMsg(validityMessage)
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
                                    getPreferences().saveValidityMsg(validityMessage)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Runs even when message building failed, and any exception here is not
                        // caught.
                        val formattedExpiryDate = DateUtils.convertDateFormat(
                            "yyyy-MM-dd",  "dd MMMM yyyy", min.expiryDate!!.split("T")[0]
                        )
                        getPreferences().saveGroPointsExpiryDate(formattedExpiryDate)
                    }

                }

            }

        }
        // Only the first applied coupon is shown and saved. Further entries are ignored.
        val coupons = element.data?.customerCart?.loyalty_applied_coupons
        if (coupons != null && coupons.size > 0) {
            getBinding().groPointsLayout.applyPointsContainer.visibility=View.GONE
            getBinding().groPointsAppliedLayout.appliedPointsContainer.visibility=View.VISIBLE
            getBinding().groPointsAppliedLayout.appliedPointsTitle.text=
                String.format(getString(R.string.cart_gro_points_used), coupons[0].points)
            getBinding().groPointsAppliedLayout.appliedPointsText.text =
                String.format(
                    getString(R.string.gro_points_text_used),
                    coupons[0].points,
                    if ("viup".equals("th", true)) {
                        MarketConstants.formatPriceWithSymbol(coupons[0].points * cartAmount)
                    } else (coupons[0].maximum_discount_amount)
                )
            // The discount row stays hidden in both branches, although its amount text is still
            // set below.
            getBinding().priceDetails.loyaltyDiscountLabel.visibility = View.GONE
            getBinding().priceDetails.loyaltyDiscountAmount.visibility = View.GONE
            getBinding().priceDetails.loyaltyDiscountAmount.text = getString(R.string.minus_sign) + MarketConstants.formatPriceWithSymbol(coupons[0].maximum_discount_amount)
            // Points, discount and the checkout-flow flag are saved so later screens can read
            // them.
            getPreferences().saveLoyaltyDiscountAmount(coupons[0].maximum_discount_amount.toString())
            getPreferences()?.saveCartAppliedCouponPoints(coupons[0].points.toString())
            getPreferences()?.saveLoyaltyCheckoutFlow(true)

            getBinding().groPointsAppliedLayout.removePointsButton.setOnClickListener {
                // Removal sends the cart id and an empty second argument.
                getViewModel().triggerLoyaltyPointsRemoveFromCartCall(element.data?.customerCart?.id.toString(), "")
            }

        } else {
            // A cart with no applied coupon clears the loyalty checkout flag.
            getPreferences()?.saveLoyaltyCheckoutFlow(false)
            getBinding().groPointsAppliedLayout.appliedPointsContainer.visibility=View.GONE
            getBinding().groPointsLayout.applyPointsContainer.visibility=View.VISIBLE
            getBinding().priceDetails.loyaltyDiscountLabel.visibility = View.GONE
            getBinding().priceDetails.loyaltyDiscountAmount.visibility = View.GONE
        }

        // A null status falls through to the other branches, the same as false.
        if(getPreferences().getPaybypointsOnCheckoutStatus() == true) {
            getBinding().groPointsLayout.applyPointsButton.isEnabled = true
        } else if ("viup".equals("th", true)) {
            getBinding().loyaltySection.visibility = View.GONE
        }
            else {
            getBinding().groPointsLayout.applyPointsButton.isEnabled = false
            getBinding().groPointsLayout.applyPointsButton.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.background_grey)
            )
        }
    }

}
