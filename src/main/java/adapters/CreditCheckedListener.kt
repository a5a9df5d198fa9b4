/*
 * Reacts to a payment option's check change by setting the company-credit views on its row. It
 * then makes that option the adapter's only selected method. It reads the method list, the order
 * total and the credit-limit response straight from the adapter. It writes back through
 * updateCreditLimitViews, the listener and notifyDataSetChanged.
 */
package adapters

import android.view.View
import android.widget.CompoundButton

class CreditCheckedListener(
    val adapter: PaymentSelectionAdapter2,
    val position: Int,
    val holder: PaymentSelectionAdapter2.CreditLimitViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Credit counts as usable when the method is company credit, it is enabled, and the total
        // does not exceed the first limit entry. A missing limit counts as Double.MAX_VALUE, so it
        // always passes. Example: a total of 200 against a limit of 300 takes this branch.
        if (adapter.availablePaymentMethods[position].code == "companycredit" && adapter.availablePaymentMethods[position].isEnable!!.toBoolean() && !(adapter.orderTotal > (adapter.creditLimitResponse?.data?.companyCreditLimit?.creditLimit?.getOrNull(0)?.creditLimit?.toDouble() ?: Double.MAX_VALUE))) {
            adapter.updateCreditLimitViews(
                holder,
                View.VISIBLE,
                View.VISIBLE,
                View.GONE
            )
        } else if (adapter.availablePaymentMethods[position].code == "companycredit" && !adapter.availablePaymentMethods[position].isEnable!!.toBoolean()) {
            adapter.updateCreditLimitViews(
                holder,
                View.VISIBLE,
                View.GONE,
                View.VISIBLE)
        } else if (adapter.availablePaymentMethods[position].code == "companycredit" && adapter.availablePaymentMethods[position].isEnable!!.toBoolean() && adapter.orderTotal  > adapter.creditLimitResponse?.data?.companyCreditLimit!!.creditLimit[0].creditLimit.toDouble()) {
            // This branch is reached only with company credit enabled and a limit present, because
            // a missing limit already satisfied the first branch. A total of 500 against a limit
            // of 300 lands here and also disables the radio button.
            adapter.updateCreditLimitViews(
                holder,
                View.VISIBLE,
                View.GONE,
                View.VISIBLE)

            holder.paymentSelectionAdapterNewUx.insufficientCreditErrorText.visibility = View.VISIBLE
            holder.paymentSelectionAdapterNewUx.paymentRadio.isEnabled = false
        } else {
            adapter.updateCreditLimitViews(
                holder,
                View.GONE,
                View.GONE,
                View.GONE
            )
        }
        val item = adapter.availablePaymentMethods[position]
        adapter.availablePaymentMethods.forEach { it.selected = false }
        item.selected = true
        adapter.listener.onMethodSelected(item)
        adapter.notifyDataSetChanged()
    }
}
