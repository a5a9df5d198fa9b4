/*
 * Shows a fixed list of five outstanding payments in a vertical RecyclerView, built once in
 * onCreate. The activity also acts as the adapter's OutstandingDueListener for taps on a row's pay
 * option.
 */
package com.mobile.gro247.newux.view.loyalty.paymentInvoice

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.model.loyalty.PaymentMethodItem
import app.binding.RecyclerViewBinding

class PaymentMethodActivity : BaseActivity(), OutstandingPaymentAdapter.OutstandingDueListener {
    lateinit var binding: RecyclerViewBinding
    /**
     * Filled once in onCreate. The adapter keeps this same list, so any later change needs an
     * adapter notify to appear.
     */
    val outstandingItems: ArrayList<PaymentMethodItem> = ArrayList()
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerViewBinding.bind(layoutInflater.inflate(R.layout.payment_method_activity,
            null, false))
        setContentView(binding.root)
        // Rows are appended in the order the RecyclerView shows them, top to bottom.
        val item1 = PaymentMethodItem("₱1200", "Invoice #22345 View details", "Due tomorrow")
        val item2 = PaymentMethodItem("₱800", "Invoice #22345 View details", "Due on 15 Dec, 2021")
        val item3 = PaymentMethodItem("₱7000", "Invoice #22345 View details", "Due on 25 Dec, 2021")
        val item4 = PaymentMethodItem("₱6000", "Invoice #22346 View details", "Due on 25 Dec, 2021")
        val item5 = PaymentMethodItem("₱8000", "Invoice #22346 View details", "Due on 25 Dec, 2021")

        outstandingItems.add(item1)
        outstandingItems.add(item2)
        outstandingItems.add(item3)
        outstandingItems.add(item4)
        outstandingItems.add(item5)

        val items = outstandingItems
        // this is passed twice: once as the Context and once as the listener that receives
        // due-date taps.
        val onDueClicked = OutstandingPaymentAdapter(this, items, this)
        // Without a layout manager the RecyclerView lays out no rows.
        binding.outstandingRecycleView.layoutManager = LinearLayoutManager(this)
        binding.outstandingRecycleView.adapter = onDueClicked
    }

    /**
     * Called by OutstandingDueClickListener with the tapped row's due-date text.
     */
    override fun onDueClicked(groPointoutstandingDueDateString: String) {
    }
}
