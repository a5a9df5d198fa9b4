/*
 * After a successful points redemption, requests the payment checkout confirmation for the stored
 * order number, passing the redemption id or an empty string if it is absent.
 */
package com.mobile.gro247.newux.view.revieworder

import com.mobile.gro247.model.loyalty.PointRedeemptionDetailsData

fun handleRedeemResult(
    vi: ReviewOrderActivityNewUxVI,
    data: PointRedeemptionDetailsData?
) {
    if (data != null) {
        // Success arrives as text and is compared against the string "true".
        if (data.redeemResponseData?.response?.status?.success
            .equals("true")
        ) {
            vi.viewModel.getPaymentCheckoutConfirmation(
                "${vi.preference.orderNumber}",
                data.redeemResponseData?.response?.responses?.points?.redemptionId ?: ""
            )
        }
    }
}
