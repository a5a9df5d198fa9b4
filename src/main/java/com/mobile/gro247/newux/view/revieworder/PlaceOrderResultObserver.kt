/*
 * Handles the place-order response: a response carrying an order counts as success, anything else
 * as failure. On success it hands the cart, delivery date, payment method, consent text, note and
 * order number to openPlaceOrder, then sends unbox and checkout-completed analytics. On failure it
 * restores the place-order buttons, sets the place-order trigger preference, and reports the first
 * error. Both paths hide progress and call orderSummarySubmit first.
 */
package com.mobile.gro247.newux.view.revieworder

import android.widget.Button
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.order.PlaceOrderResponse
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.CartUtils

class PlaceOrderResultObserver(
    private val activity: ReviewOrderActivityNewUx,
    private val viewModel: ReviewOrderViewModelNewUx
) {
    fun invoke(result: PlaceOrderResponse) {
        activity.showProgress(false)
        activity.viewModel.orderSummarySubmit()
        if (result?.data?.placeOrdersDetails?.order != null) {
            val placeOrderResult = activity.cartDetails
            // Missing delivery dates or payment methods are replaced by placeholder objects with
            // empty strings and false flags, so openPlaceOrder and the analytics get non-null
            // values.
            val deliveryDates = activity.deliveryDates ?: AvailableDeliveryDates("")
            val paymentMethos = activity.paymentMethods ?: AvailablePaymentMethods("", "", false, "", false)
            val purchaseOrderText = activity.consentText
            val orderNote = activity.orderNote
            viewModel.openPlaceOrder(
                placeOrderResult!!,
                deliveryDates,
                paymentMethos,
                purchaseOrderText,
                orderNote,
                result?.data?.placeOrdersDetails?.order?.order_number
            )
            val unboxList = activity.cartDetails?.data?.customerCart?.items
            // Unbox analytics is skipped when the cart or its item list is null.
            unboxList?.let { activity.viewModel.placeOrderUnboxAnalytics(it) }

            // Consent text and order note are joined with a space and a newline; for example,
            // "PO-1" and "leave at door" give "PO-1 \nleave at door".
            val notes = activity.consentText + " \n" + activity.orderNote
            // pageMode must parse as an integer. When it is 1, the modified-checkout event is sent
            // in addition to the completed event below, not instead of it.
            if (Integer.valueOf(activity.pageMode) == 1) {
                // The tax rate is computed but not reported
                CartUtils.getShippingTaxRate(activity.cartDetails!!)
                activity.viewModel.checkoutModifiedCompletedAnalytics(
                    activity.msrpText,
                    activity.totalPriceText,
                    activity.discountText,
                    activity.cartDetails!!,
                    notes,
                    if (activity.deliveryDates?.delivery_date.isNullOrEmpty()
                    ) "" else activity.deliveryDates?.delivery_date!!,
                    paymentMethos,
                    result.data.placeOrdersDetails.order.order_number,
                    CartUtils.getShippingPriceInclTax(activity.cartDetails!!),
                    CartUtils.getShippingDiscountAmount(activity.cartDetails!!)
                )
            }
            // The tax rate is computed but not reported
            CartUtils.getShippingTaxRate(activity.cartDetails!!)
            activity.viewModel.checkoutCompletedAnalytics(
                activity.msrpText,
                activity.totalPriceText,
                activity.discountText,
                activity.cartDetails!!,
                notes,
                if (activity.deliveryDates?.delivery_date.isNullOrEmpty()
                ) "" else activity.deliveryDates?.delivery_date!!,
                paymentMethos,
                result.data.placeOrdersDetails.order.order_number,
                CartUtils.getShippingPriceInclTax(activity.cartDetails!!),
                CartUtils.getShippingDiscountAmount(activity.cartDetails!!)
            )

        } else {// Handle error case
            activity.showProgress(false)
            activity.binding.placeOrderButton.isEnabled = true
            activity.binding.placeOrderButton.setBackgroundResource(R.drawable.rounded_allowaccess)
            activity.preferences.savePlaceOrderTrigger(true)
            val preferences = activity.preferences
            // The dialog's proceed button is also re-enabled only for the two
            // on-behalf-of-retailer login statuses.
            if (preferences.getUserLoggedAsStatus().equals("fos_behalf_of_retailer") || preferences.getUserLoggedAsStatus().equals(
                    "agent_behalf_of_retailer"
                )
            ) {
                activity.dialogView?.findViewById<Button>(ViewIds.button_proceed)?.isEnabled = true
                activity.dialogView?.findViewById<Button>(ViewIds.button_proceed)?.setBackgroundResource(
                    R.drawable.rounded_allowaccess
                )
            }

            // Only the first error's message is tracked and toasted; a null or empty error list
            // gives no message, only the restored buttons.
            if (!result.error.isNullOrEmpty()) {
                val errorMsg = result.error.elementAt(0).msg
                activity.viewModel.trackPlaceOrderError(errorMsg)
                AppUtils2.showShortToast(activity, errorMsg)
            }
        }
    }
}
