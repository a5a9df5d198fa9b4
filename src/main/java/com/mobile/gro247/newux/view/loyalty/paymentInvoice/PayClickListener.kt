/*
 * Handles the confirm tap on the loyalty payment screen. If the fragment's loyalty points cover
 * amountDue, it shows loading and starts the redeem check. Otherwise it disables and greys the
 * confirm button and shows the insufficient-balance message.
 */
package com.mobile.gro247.newux.view.loyalty.paymentInvoice

import android.view.View
import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R

class PayClickListener(private val fragment: PaymentMethodFragment,
private val amountDue: Double
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The points become a whole number with toInt() before the comparison. The !! throws if
        // loyaltyPoints is null.
        if (fragment.loyaltyPoints!!.toInt() >= amountDue) {
            val viewModel = fragment.viewModel
            viewModel.setLoading(true)
            // The redeem check comes first; its answer sends the payment (see the fragment).
            viewModel.isRedeemable()
        } else {
            fragment.binding.confirmBtn.isEnabled = false
            fragment.binding.groPointsInsffucientBalance.visibility=View.VISIBLE
            fragment.binding.confirmBtn.setBackgroundColor(
                ContextCompat.getColor(fragment.binding.confirmBtn.context, R.color.background_grey)
            )
        }
    }
}
