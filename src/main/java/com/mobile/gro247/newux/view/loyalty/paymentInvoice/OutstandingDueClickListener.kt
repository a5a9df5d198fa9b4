/*
 * Handles a tap on an outstanding-payment row's pay option by passing that row's due-date text to
 * the adapter's OutstandingDueListener.
 */
package com.mobile.gro247.newux.view.loyalty.paymentInvoice

import android.view.View
import kotlin.jvm.internal.Ref

class OutstandingDueClickListener (
    private val adapter: OutstandingPaymentAdapter, private val getOutstandingAmountLabel: Ref.ObjectRef<String>,
    private val getOutstandingDueAmtDescription: Ref.ObjectRef<String>, private val getOutstandingDueDate: Ref.ObjectRef<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val amountLabel = getOutstandingAmountLabel.element!!
        val dueDescription = getOutstandingDueAmtDescription.element!!
        // The !! throws if the holder still holds null. The adapter fills all three holders before
        // attaching this listener.
        adapter.listener.onDueClicked(getOutstandingDueDate.element!!)
    }

}
