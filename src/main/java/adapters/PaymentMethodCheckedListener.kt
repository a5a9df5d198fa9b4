/*
 * Handles a check change on a payment option row by setting the company-credit views for that row.
 * It then makes the option the adapter's only selected method and tells the listener. Credit state
 * comes from the adapter's methods, amount and credit-limit response. The constructor's
 * creditLimit matters only in the fallback branch. Market-specific text and error visibility
 * depend on comparing the "viup" literal against "ph" and "th".
 */
package adapters

import android.view.View
import android.widget.CompoundButton
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.AppUtils2

class PaymentMethodCheckedListener(
    val adapter: PaymentSelectionAdapter,
    val position: Int,
    val holder: PaymentSelectionAdapter.PaymentViewHolder,
    val creditLimit: Double?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Company credit that is enabled and within the first limit entry counts as usable. With
        // no limit data the limit defaults to Double.MAX_VALUE, so any amount passes.
        if (adapter.methods[position].code == "companycredit" && adapter.methods[position].isEnable!!.toBoolean() && !(adapter.amount > (adapter.creditLimitResponse?.data?.companyCreditLimit?.creditLimit?.getOrNull(0)?.creditLimit?.toDouble() ?: Double.MAX_VALUE))) {
            adapter.updateCreditViews(
                holder,
                View.VISIBLE,
                View.VISIBLE,
                View.GONE
            )
        } else if (adapter.methods[position].code == "companycredit" && !adapter.methods[position].isEnable!!.toBoolean()) {
            adapter.updateCreditViews(
                holder,
                View.VISIBLE,
                View.GONE,
                View.VISIBLE
            )
            // The inline error is hidden when either "ph" or "th" matches and shown otherwise. For
            // "ph", the header and body texts are replaced with the disabled-credit strings.
            holder.paymentSelectionAdapterNewUx.insufficientCreditErrorTVw.visibility =
                if ("viup".equals("ph", true) || "viup".equals("th", true)) View.GONE else View.VISIBLE
            if ("viup".equals("ph", true)) {
                holder.paymentSelectionAdapterNewUx.insufficientCreditTVw.text =
                    adapter.context.getString(R.string.credit_disabled_error_header)
                holder.paymentSelectionAdapterNewUx.insufficientCreditTvBody.text =
                    adapter.context.getString(R.string.insufficient_credit)
            }
        } else if (adapter.methods[position].code == "companycredit" && adapter.methods[position].isEnable!!.toBoolean() && adapter.amount > adapter.creditLimitResponse?.data?.companyCreditLimit!!.creditLimit[0].creditLimit.toDouble()) {
            // Reached for enabled credit with a limit that the amount exceeds, since a missing
            // limit already passed the first branch. An amount of 800 against a limit of 500 ends
            // here, and the radio button is disabled.
            adapter.updateCreditViews(
                holder,
                View.VISIBLE,
                View.GONE,
                View.VISIBLE
            )
            holder.paymentSelectionAdapterNewUx.insufficientCreditErrorTVw.visibility =
                if ("viup".equals("ph", true) || "viup".equals("th", true)) View.GONE else View.VISIBLE
            holder.paymentSelectionAdapterNewUx.radiobuttonPayment.isEnabled = false
        } else {
            // Under the "ph" comparison, a positive creditLimit shows the overdue error layout. A
            // company-credit row is then also disabled, made unclickable and unchecked. Otherwise
            // all three credit views are hidden.
            if ("viup".equals("ph", true) && creditLimit != null && creditLimit > 0) {
                AppUtils2.setVisible(holder.paymentSelectionAdapterNewUx.errorCreditLayout)
                AppUtils2.setGone(holder.paymentSelectionAdapterNewUx.successCreditLayout)
                holder.paymentSelectionAdapterNewUx.insufficientCreditTVw.text = "Past credit overdue"

                if (adapter.methods[position].code == "companycredit") {
                    adapter.updateCreditViews(
                        holder,
                        View.VISIBLE,
                        View.GONE,
                        View.VISIBLE
                    )
                    holder.paymentSelectionAdapterNewUx.radiobuttonPayment.isEnabled = false
                    holder.paymentSelectionAdapterNewUx.radiobuttonPayment.isClickable = false
                    holder.paymentSelectionAdapterNewUx.radiobuttonPayment.isChecked = false
                }
            } else {
                adapter.updateCreditViews(
                    holder,
                    View.GONE,
                    View.GONE,
                    View.GONE
                )
            }
        }
        // Mark this method as the only selected one
        val item = adapter.methods[position]
        adapter.methods.forEach { it.selected = false }
        item.selected = true
        adapter.listener.onMethodSelected(item)
        adapter.notifyDataSetChanged()
    }
}
