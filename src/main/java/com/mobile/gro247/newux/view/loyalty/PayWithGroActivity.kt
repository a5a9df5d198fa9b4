/*
 * Lets the customer spend loyalty points against the cart at checkout. onCreate fills the bill and
 * balance labels from Preferences and asks the view model for the points ratio; a successful
 * answer loads the checkout rules, which are cut down to those the cart total allows. A rule
 * picked in the bottom sheet returns through onSelected, which stores its id and points and shows
 * the redeem button. Redeeming first checks the points, then applies the rule to the cart, and a
 * "true" result flags the cart for refresh and closes the screen. The progress overlay follows
 * viewModel.loading, which the observers switch off as answers arrive.
 */
package com.mobile.gro247.newux.view.loyalty

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.loyalty.GetLoyaltyCheckoutRules
import com.mobile.gro247.newux.viewmodel.loyalty.checkoutpaygropoints.PayWithGroCheckoutViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import app.binding.PayWithGroActivityBinding
import javax.inject.Inject
import app.navigation.LauncherScreenLoyaltyCoordinator

class PayWithGroActivity: BaseActivity(), LoyaltyCallback {

@Inject
lateinit var factory: ViewModelFactory
lateinit var binding: PayWithGroActivityBinding
@Inject
lateinit var navigator: Navigator
@Inject
lateinit var launcherScreenLoyaltyCordorinator: LauncherScreenLoyaltyCoordinator
@Inject
lateinit var preferences: Preferences
/**
 * Holds the id passed to onSelected (the picked rule), not a points amount; it is sent as the rule
 * to apply in isApplyCouponsCheckout.
 */
private var groPointsAmount: Int = 0
private lateinit var value1: String
/** The points picked in the list, as the redeem click reads them. */
internal val pointsValue: String? get() = value1
var availableGroPoints: String? = null
/**
 * Lazy, so the injected factory is only read on first use, after injection has filled it.
 */
internal val viewModel: PayWithGroCheckoutViewModel by lazy {
    ViewModelProvider(
        this@PayWithGroActivity,
        factory
    )[PayWithGroCheckoutViewModel::class.java]
}
var checkoutRules = ArrayList<GetLoyaltyCheckoutRules>()

/**
 * Points needed per currency unit, set from the server ratio; it stays 0.0 until then, which would
 * make every rule cost 0 points in the check below.
 */
private var pointsRatio = 0.00

/**
 * Called back by the bottom sheet; the redeem button is made visible only here, so a click always
 * has value1 set.
 */
override fun onSelected(points: String?, groPointValue2: String, id: Int) {
    groPointsAmount = id
    value1 = points.toString()
    binding.tvSelectGroPoints.text = points +"\n"+groPointValue2
     binding.btnConvertToCashNew.visibility = View.VISIBLE

}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PayWithGroActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Routes navigation events from the view model through the loyalty coordinator.
        observeWith(viewModel.destinations, launcherScreenLoyaltyCordorinator)
        navigator.registerActivityObserver(this)

        // Any exception here, including a null cart total hitting !!, is only printed; the lines
        // after it are skipped, so isGetRedeemable is not sent and no rules load.
        try {
            val redeemText = binding.redeemGroPoints.text
            val span = SpannableString(redeemText)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                span.setSpan(
                    ForegroundColorSpan(Color.BLUE),
                    21,
                    30,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.redeemGroPoints.text = span
            }
            binding.totalBillLabel.text =
                if ("viup".equals("th", true) || "viup".equals("ph", true)) getString(
                    R.string.total_bill,
                    preferences.cartTotal!!
                ) else String.format(
                    getString(R.string.total_bill),
                    MarketConstants.formatPriceWithSymbol(preferences.cartTotal!!.toDouble())
                )
            // A string template turns a null message into the text "null" rather than failing.
            binding.groPointsExpiryDate.text = "${preferences.validityMsg}"
            binding.groPointsBalanceValue.text = String.format(getString(R.string.gro_point_value), preferences.yourGroPoints)

            // Starts the chain: the answer arrives in getRedeemableStatus, which then requests the
            // checkout rules.
            viewModel.isGetRedeemable(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        observe(viewModel.redeemableStatus) {
            if (it != null) {
                // Any status other than the string "false", null included, counts as success and
                // goes on to apply the rule.
                if (it.responseData?.response?.status?.success != "false") {
                    viewModel.isApplyCouponsCheckout(
                        preferences.cartId!!,
                        groPointsAmount,
                        value1
                    )
                } else {
                    viewModel.setLoading(false)
                }
            } else {
                viewModel.setLoading(false)
            }
        }

        // Errors only hide the overlay; no message is shown here.
        observe(viewModel.errorMessages) {
            viewModel.setLoading(false)
        }


        observe(viewModel.getRedeemableStatus) {
            viewModel.setLoading(false)
            if (it != null) {
                if (it.responseData?.response?.status?.success != "false") {
                    val points = it.responseData?.response?.points?.redeemable?.points_currency_ratio
                    // Takes the reciprocal: a ratio of 0.25 gives pointsRatio 4.0, so a rule with
                    // a 50 maximum discount costs 200 points in the check below.
                    pointsRatio = 1/points!!.toDouble()
                        viewModel.setLoading(true)
                        viewModel.getLoyaltyCheckoutPayGroPoints()

                } else {
                    binding.insufficientGroPointsError.visibility = View.VISIBLE
                }
            } else {
                binding.insufficientGroPointsError.visibility = View.VISIBLE

            }
        }

        observe(viewModel.removeCouponEvent) { removeCouponFromCart ->
            if (removeCouponFromCart != null) {

                val data0 = removeCouponFromCart.removeCouponFromCart
                val cartId = data0?.cart?.id

                // A removed coupon is cleared locally and the loyalty rule is then applied to the
                // same cart.
                if (cartId != null) {
                    preferences.clearCartAppliedCouponCode()
                    viewModel.isApplyCouponsCheckout(
                        preferences.cartId!!,
                        groPointsAmount,
                        value1
                    )
                }
            }
        }

        observe(viewModel.applyCouponResult) { loyaltyCheckOutCoupon ->
            viewModel.setLoading(false)
            if ("viup".equals(
                    "th",
                    true
                ) || "viup".equals("ph", true)
            ) {


                if (loyaltyCheckOutCoupon != null) {
                    val result = loyaltyCheckOutCoupon.data?.applyLoyaltyCheckoutCoupon?.result

                    if (result == "1") {
                        preferences.saveToUpdateCartInfo(true)
                        finish()
                    }
                }
            }
            if (loyaltyCheckOutCoupon != null) {
                val result = loyaltyCheckOutCoupon.data?.applyLoyaltyCheckoutCoupon?.result
                // The result is compared as the string "true"; any other value leaves the screen
                // open with the overlay hidden.
                if (result == "true") {
                    preferences.saveToUpdateCartInfo(true)
                    finish()
                }
            }


        }

        observe(viewModel.loading) {
            if (it) {
                // Raises the overlay above its siblings so it covers the form while a call runs.
                binding.progressLayout.container.bringToFront()
                binding.progressLayout.container.visibility = View.VISIBLE
            } else {
                binding.progressLayout.container.visibility = View.GONE
            }
        }


        observe(viewModel.checkoutData) {
            viewModel.setLoading(false)
            if (it != null) {
                checkoutRules = it.data?.getLoyaltyCheckoutRules!!

                // Keeps only the rules whose maximum discount fits the cart total
                if ("viup".equals("th", true) || "viup".equals("ph", true)) {
                    checkoutRules = checkoutRules.filterTo(ArrayList()) { rule ->
                        rule.maximumDiscountAmount!!.toDouble().toInt() <= preferences.cartTotalValue!!.toDouble().toInt()
                    }
                } else {
                    // Both sides are truncated to whole numbers: a discount of "120.7" against a
                    // total of "120.2" compares 120 with 120 and the rule is kept.
                    checkoutRules = checkoutRules.filterTo(ArrayList()) { rule ->
                        rule.maximumDiscountAmount!!.toDouble().toInt() <= preferences.cartTotalLoyalty!!.toDouble().toInt()
                    }
                }

                // True when the customer's points cover none of the remaining rules
                val idctIsOn = checkoutRules.all { rule ->
                    val conversionRate = (rule.maximumDiscountAmount!!.toDouble() * pointsRatio).toInt()
                    conversionRate > preferences.yourGroPoints!!.toInt()
                }

                if (idctIsOn) {
                    binding.insufficientGroPointsError.visibility = View.VISIBLE
                }
            }
        }




        // Checks the selected points with the loyalty programme; a redeemable answer applies the
        // selected rule to the cart (redeemableStatus above).
        binding.btnConvertToCashNew.setOnClickListener{
            viewModel.setLoading(true)
            // value1 is parsed as an integer, so a points label with non-digit characters would
            // throw NumberFormatException here.
            viewModel.isRedeemable(value1.toInt())
        }

        binding.closeIcon.setOnClickListener {
            finish()
        }
        // Lists the rules kept above with their points cost; the pick comes back in onSelected.
        binding.tvSelectGroPoints.setOnClickListener {
            // The ratio is passed along with the rules so the sheet can work out each rule's
            // points cost the same way as above.
            GroPointListBottomSheetFragment(
                bundleOf("loyalty_points_list" to checkoutRules, "loyalty_currency_ratio" to pointsRatio)
            ).show(supportFragmentManager, GroPointListBottomSheetFragment::class.java.simpleName)
        }



    }

    companion object {
        /**
         * Starts this screen; it takes no extras and reads cart and point values from Preferences
         * instead.
         */
        fun createIntent(context: Context) = Intent(context, PayWithGroActivity::class.java)
    }

}
