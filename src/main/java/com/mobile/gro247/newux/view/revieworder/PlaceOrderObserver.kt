/*
 * Handles the place-order result for the review-order screen, which first hides progress. When an
 * order is returned, it opens the placed-order view and sends unbox, checkout-modified and
 * checkout-completed analytics built from the activity's cart, delivery date, payment method and
 * summary texts. Otherwise it shows the first error message. Each call submits the order summary
 * once, in whichever branch runs. A returned order requires the activity to already hold a cart
 * response.
 */
package com.mobile.gro247.newux.view.revieworder

import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.order.PlaceOrderResponse
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.ActivityHelper
import com.mobile.gro247.utility.CartUtils

class PlaceOrderObserver(
    private val activity: ReviewOrderActivityNewUxTr,
    private val viewModel: ReviewOrderViewModelNewUx
) {

    /**
     * A response without an order shows its first error as a toast; a null response shows no toast.
     */
    operator fun invoke(result: PlaceOrderResponse?) {
        // Progress is hidden before any branch, so a null result also clears it.
        activity.setProgressVisible(false)

        // Submitted here only when no order was placed; a successful order submits it below.
        if (result?.data?.placeOrdersDetails?.order == null) {
            activity.viewModel.orderSummarySubmit()
        }
        result?.data?.placeOrdersDetails?.order?.let {
            // delivery date and payment method fall back to empty values when none is selected
            viewModel.openPlaceOrder(
                activity.cartDetailsResponse!!,
                activity.availableDeliveryDates ?: AvailableDeliveryDates(""),
                activity.selectedPaymentMethod ?: AvailablePaymentMethods("", "", false, "", false),
                activity.countText,
                activity.emptyText,
                it.order_number
            )

            activity.cartDetailsResponse?.data?.customerCart?.items?.let {
                activity.viewModel.placeOrderUnboxAnalytics(it)
            }

            // The two texts are joined with a space and a newline, so "A" and "B" give "A \nB".
            val prodCount = activity.countText + " \n" + activity.emptyText

            activity.viewModel.orderSummarySubmit()

            // A missing or empty date becomes an empty string, so both analytics calls get a
            // non-null value.
            val deliveryDate =
                if (activity.availableDeliveryDates?.delivery_date.isNullOrEmpty()) "" else activity.availableDeliveryDates?.delivery_date!!
            // Unlike the openPlaceOrder call above, this line has no fallback, so a selected
            // payment method must exist whenever an order is returned.
            val paymentMethod = activity.selectedPaymentMethod!!

            // The shipping cost, discount and tax rate are computed once here. Only the cost and
            // the discount are passed on, to both analytics events.
            val shippingCost =
                CartUtils.cartHelper.getShippingPriceInclTax(activity.cartDetailsResponse!!)

            val shippingDiscount =
                CartUtils.cartHelper.getShippingDiscountAmount(activity.cartDetailsResponse!!)
            val shippingTaxRate =
                CartUtils.cartHelper.getShippingTaxRate(activity.cartDetailsResponse!!)

            // Sent when exactly one item is visible; the completed event below is always sent.
            if (activity.visibleItemCount.toString() == "1") {
                activity.viewModel.checkoutModifiedCompletedAnalytics(
                    activity.totalMsrpText,
                    activity.amountAfterDiscountText,
                    activity.discountTotalText,
                    activity.cartDetailsResponse!!,
                    prodCount,
                    deliveryDate,
                    paymentMethod,
                    it.order_number,
                    shippingCost,
                    shippingDiscount
                )
            }

            activity.viewModel.checkoutCompletedAnalytics(
                activity.totalMsrpText,
                activity.amountAfterDiscountText,
                activity.discountTotalText,
                activity.cartDetailsResponse!!,
                prodCount,
                deliveryDate,
                paymentMethod,
                it.order_number,
                shippingCost,
                shippingDiscount
            )

        } ?: run {

            // A non-empty error list implies a non-null result, which is what makes the result!!
            // below hold.
            if (!result?.error.isNullOrEmpty()) {
                ActivityHelper.showShortToast(activity, result!!.error[0].msg)
            }
        }
    }
}
