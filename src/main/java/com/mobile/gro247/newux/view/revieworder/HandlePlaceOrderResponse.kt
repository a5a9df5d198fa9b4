/*
 * Handles the server's reply to a place-order request on the review-order screen. When the reply
 * carries an order, it passes the cart, the delivery and payment choices and the order number to
 * viewModel.openPlaceOrder, then sends item and checkout analytics. Otherwise it re-enables the
 * place-order button, and for the two on-behalf login statuses also the dialog's proceed button,
 * so the user can retry, and reports the first server error if there is one.
 */
package com.mobile.gro247.newux.view.revieworder

import android.widget.Button
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.order.PlaceOrderResponse
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.showShortToast

fun ReviewOrderActivityNewUxPH.handlePlaceOrderResponse(it: PlaceOrderResponse?,viewModel: ReviewOrderViewModelNewUx) {
    setProgressVisible(false)

    // Success depends only on the order object being present; a null reply, or one without an
    // order, falls through to the retry branch.
    if (it?.data?.placeOrdersDetails?.order != null) {
        // An empty or missing delivery date becomes "". For example, a null delivery_date yields
        // "", so the later deliveryDate!! receives an empty string rather than null.
        val deliveryDate =
            if (availableDeliveryDates?.delivery_date.isNullOrEmpty()) ""
            else availableDeliveryDates?.delivery_date


        // Missing delivery dates or payment methods are replaced by placeholder objects with empty
        // and false fields, and a missing order number becomes "" through orEmpty.
        viewModel.openPlaceOrder(
            cartDetails!!,
            availableDeliveryDates
                ?: AvailableDeliveryDates("", false),
            availablePaymentMethods
                ?: AvailablePaymentMethods("", "", false, "", false),
            promoCode,
            couponCode,
            it?.data?.placeOrdersDetails?.order?.order_number.orEmpty()
        )

        // Item-level analytics are sent only when the cart has a non-null item list.
        cartDetails?.data?.customerCart?.items?.let { items ->
            viewModel.placeeOrderUnboxAnalytics(items)
        }

        val promo = "${promoCode} \n${couponCode}"
        viewModel.orderSummarySubmit();
        // When checkoutStep is 1, the modified-checkout event is sent in addition to the
        // completed event below, which always fires on success.
        val isModifyTracker = checkoutStep == 1
        if (isModifyTracker) {
            // Shipping price including tax and the shipping discount are read from the cart so the
            // modified event reports the same shipping figures as the completed event.
            val shippingPrice = CartUtils.cartHelper.getShippingPriceInclTax(cartDetails!!)
            val shippingDiscount = CartUtils.cartHelper.getShippingDiscountAmount(cartDetails!!)
            CartUtils.cartHelper.getShippingTaxRate(cartDetails!!)
            viewModel.checkoutModifiedCompletedAnalytics(
                paymentMethodText,
                deliveryDateText,
                deliveryModeText,
                cartDetails!!,
                promo,
                deliveryDate!!,
                availablePaymentMethods
                    ?: AvailablePaymentMethods("", "", false, "", false),
                it?.data?.placeOrdersDetails?.order?.order_number.orEmpty(),
                shippingPrice,
                shippingDiscount
            )
        }
        val shippingPrice = CartUtils.cartHelper.getShippingPriceInclTax(cartDetails!!)
        val shippingDiscount = CartUtils.cartHelper.getShippingDiscountAmount(cartDetails!!)
        CartUtils.cartHelper.getShippingTaxRate(cartDetails!!)
        viewModel.checkoutCompletedAnalytics(
            paymentMethodText,
            deliveryDateText,
            deliveryModeText,
            cartDetails!!,
            promo,
            deliveryDate!!,
            availablePaymentMethods
                ?: AvailablePaymentMethods("", "", false, "", false),
            it?.data?.placeOrdersDetails?.order?.order_number.orEmpty(),
            shippingPrice,
            shippingDiscount
        )

    } else {
        setProgressVisible(false)
        // The place-order trigger flag is saved as true before the controls are handed back for
        // another attempt.
        preferences.savePlaceOrderTrigger(true)
        binding.placeOrderBtn.apply {
            isEnabled = true
            setBackgroundResource(R.drawable.rounded_allowaccess)
        }
        val preference = preferences
        // Only these two logged-as statuses get the alert dialog's proceed button re-enabled;
        // other users get only the main button back.
        if (preference.getUserLoggedAsStatus() == "fos_behalf_of_retailer" || preference.getUserLoggedAsStatus() == "agent_behalf_of_retailer") {
            alertDialog?.findViewById<Button>(ViewIds.button_proceed)?.isEnabled = true
            alertDialog?.findViewById<Button>(ViewIds.button_proceed)
                ?.setBackgroundResource(R.drawable.rounded_allowaccess)
        }
        // Only the first error entry is tracked and shown. A non-null reply with no errors gives
        // no message.
        if (it != null && !it.error.isNullOrEmpty()) {

            viewModel.trackPlaceOrderError(it.error!![0].msg)
            showShortToast(it.error!![0].msg)
        }
    }
}
