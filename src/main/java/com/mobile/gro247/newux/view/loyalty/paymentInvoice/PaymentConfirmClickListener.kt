/*
 * Click handler that compares the fragment's loyalty points with a minimum amount. It then
 * switches the payment screen into either its confirmation state or a disabled,
 * insufficient-points state. It acts on the PaymentMethodFragment's binding, arguments and view
 * model, so these must be ready before the first click.
 */
package com.mobile.gro247.newux.view.loyalty.paymentInvoice

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.text.bold
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants

/**
 * Shows the payment confirmation when the loyalty points cover the required amount,
 * otherwise disables the pay button and shows the insufficient points message.
 */
class PaymentConfirmClickListener(
    val fragment: PaymentMethodFragment,
    val minimumAmount: Double
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The !! throws if loyaltyPoints is null; the value goes through toInt before being
        // compared with the Double minimum, so the minimum is checked against the converted value.
        if(fragment.loyaltyPoints!!.toInt() >= minimumAmount){
            fragment.viewModel.isRedeemable()
            fragment.binding.btnConvertToCash.visibility = View.GONE
            fragment.binding.confirmPaymentLayout.visibility = View.VISIBLE
            fragment.binding.headerTitle.text =
                fragment.getString(R.string.confirm_payment_header_label)
            // The sub-header reads: label, bold points, label, bold balance, label, with single
            // spaces added between the pieces.
            val spannable = SpannableStringBuilder()
                .append(fragment.getString(R.string.confirm_payment_sub_header_label_1) + " ")
                .bold {
                    // Points from the arguments are floored before formatting, so 1250.8 becomes
                    // 1250.0.
                    append(
                        MarketConstants.formatPlainNumber(
                            Math.floor(fragment.args.getDouble("points"))
                        ) + " " + fragment.getString(R.string.gro_points_)
                    )
                }
                .append(" " + fragment.getString(R.string.confirm_payment_sub_header_label_2) + " ")
                .bold {
                    // The balance is formatted with its currency symbol and is not floored.
                    append(
                        MarketConstants.formatPriceWithSymbol(
                            fragment.args.getDouble("balance")
                        )
                    )
                }
                .append(" " + fragment.getString(R.string.confirm_payment_sub_header_label_3))
            fragment.binding.subHeaderText.text = spannable
            fragment.binding.confirmActionsLayout.visibility = View.VISIBLE
            fragment.binding.paidAmountLabel.visibility = View.GONE

            fragment.binding.paidAmountValue.visibility = View.GONE  //Paid Amount Value
            fragment.binding.paymentSummaryLayout.visibility = View.GONE
        }else{
            // When points fall short, the convert button is disabled and given a grey background
            // and text colour.
            fragment.binding.btnConvertToCash.isEnabled = false
            fragment.binding.confirmActionsLayout.visibility = View.GONE
            fragment.binding.groPointsInsffucientBalance.visibility = View.VISIBLE
            fragment.binding.btnConvertToCash.background =  fragment.requireContext().getDrawable(R.drawable.bg_grey_rounded)
            fragment.binding.btnConvertToCash.setTextColor(Color.parseColor("#9496A0"))
        }

    }

}
