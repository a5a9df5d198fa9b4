/*
 * Handles the server reply to placing an order from ReviewOrderActivityNewUxVI. A reply that
 * contains an order opens the placed-order screen through the viewModel parameter. It then fires
 * analytics and the order-summary submit through the activity's own viewModel. A reply without an
 * order records a place-order trigger, re-enables the on-behalf proceed button and reports the
 * first server error.
 */
package com.mobile.gro247.newux.view.revieworder

import android.widget.Button
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.order.PlaceOrderResponse
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.ActivityHelper
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.preferences.Preferences

internal suspend fun ReviewOrderActivityNewUxVI.onPlaceOrderResponse(
    response: PlaceOrderResponse,
    viewModel: ReviewOrderViewModelNewUx,
) {
    // The spinner is hidden before branching, so both outcomes leave it off.
    showProgress(false)
    if (response.data?.placeOrdersDetails?.order != null) {

        // cartDetails must be non-null here or this throws. A missing delivery date or payment
        // method is replaced with an empty placeholder object.
        viewModel.openPlaceOrder(
            cartDetails!!,
            deliveryDates ?: AvailableDeliveryDates(""),
            paymentMethod ?: AvailablePaymentMethods("", "", false, "", false),
            shippingName,
            shippingAddress,
            response.data?.placeOrdersDetails?.order?.order_number.orEmpty()
        )

        // This uses the activity's viewModel, not the parameter, and is skipped when the cart has
        // no item list.
        cartDetails?.data?.customerCart?.items?.let { this.viewModel.placeeOrderUnboxAnalytics(it) }

        val shippingNameAndAddress ="$shippingName \n$shippingAddress"
         this.viewModel.orderSummarySubmit()

        // Modified-checkout analytics run only when isModified is exactly 1. They are sent in
        // addition to the regular completion event below.
        if (isModified == 1) {
            this.viewModel.checkoutModifiedCompletedAnalytics(
                itemsRowTotalText,
                grossTotalText,
                savingsText,
                cartDetails!!,
                shippingNameAndAddress,
                if (deliveryDates?.delivery_date.isNullOrEmpty()) "" else deliveryDates?.delivery_date!!,
                paymentMethod ?: AvailablePaymentMethods("", "", false, "", false),
                response.data?.placeOrdersDetails?.order?.order_number.orEmpty(),
                CartUtils.getShippingPriceInclTax(cartDetails!!),
                // the tax rate is computed but not passed on
                CartUtils.getShippingDiscountAmount(cartDetails!!)
                    .also { CartUtils.getShippingTaxRate(cartDetails!!) }

            )
        }
        // Unlike the modified branch, paymentMethod is force-unwrapped here. If it is null, or
        // anything else throws, the exception is caught and no completion event is sent.
        try {
            this.viewModel.checkoutCompletedAnalytics(
                itemsRowTotalText,
                grossTotalText,
                savingsText,
                cartDetails!!,
                shippingNameAndAddress,
                if (deliveryDates?.delivery_date.isNullOrEmpty()) "" else deliveryDates?.delivery_date!!,
                paymentMethod!!,
                response.data?.placeOrdersDetails?.order?.order_number.orEmpty(),
                CartUtils.getShippingPriceInclTax(cartDetails!!),
                // the tax rate is computed but not passed on
                CartUtils.getShippingDiscountAmount(cartDetails!!)
                    .also { CartUtils.getShippingTaxRate(cartDetails!!) }

            )
        } catch (e: Exception) {
        }
    } else {
        preference.savePlaceOrderTrigger(true)
        val preference: Preferences = this.preference
        // Field and agent users ordering for a retailer get the dialog's proceed button re-enabled
        // and restyled. Nothing happens if alertDialogView is null.
        if (  preference.userLoggedAsStatus == "fos_behalf_of_retailer" ||  preference.userLoggedAsStatus == "agent_behalf_of_retailer") {
            (alertDialogView?.findViewById<Button>(ViewIds.button_proceed))?.isEnabled = true
            alertDialogView?.findViewById<Button>(ViewIds.button_proceed)
                ?.setBackgroundResource(R.drawable.rounded_allowaccess)
        }
        try {

            // Only the first error message is shown and tracked. A null or empty error list shows
            // nothing.
            if (response.error !=null) {
                if (response.error.isNotEmpty())
                {
                    val msg: String = response.error[0].msg
                    this.viewModel.trackPlaceOrderError(msg)
                    ActivityHelper.showShortToast(this, msg)
                    // A stock shortage is detected by a substring match on the server text, and it
                    // returns the user to the cart after the toast.
                    if (msg.contains("Quantity requested is not available, please add valid items in cart to place an order")) {
                        this.viewModel.navigateToCart()
                    }
                }
            }

        }catch (e: Exception){}
    }
}
