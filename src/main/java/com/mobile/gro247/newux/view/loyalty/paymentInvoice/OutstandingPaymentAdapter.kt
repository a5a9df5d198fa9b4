/*
 * Shows a list of PaymentMethodItem rows, each with an amount label, a due description and a due
 * date. A tap on a row's pay option is reported to the OutstandingDueListener given at
 * construction. onBindViewHolder copies the row's three strings into Ref.ObjectRef holders, puts
 * them on the row's views and hands the holders to an OutstandingDueClickListener, which reads
 * them on tap. The list is held as given, so later changes to it appear only after the adapter is
 * notified.
 */
package com.mobile.gro247.newux.view.loyalty.paymentInvoice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.loyalty.PaymentMethodItem
import app.binding.OutstandingBinding
import kotlin.jvm.internal.Ref

class OutstandingPaymentAdapter(
    mContext: Context,
    val outstandingList: ArrayList<PaymentMethodItem>,
    val listener: OutstandingDueListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Implemented by the host screen. It receives the tapped row's due-date text.
         */
        interface OutstandingDueListener {
            fun onDueClicked(groPointoutstandingDueDateString: String)
        }
    override fun getItemCount(): Int {
        return outstandingList.size
    }

    /**
     * The binding here only supplies the root for ItemViewHolder, which binds the same view again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_outstanding_payment_layout, parent, false)
        val outstandingBinding = OutstandingBinding.bind(view)
        return ItemViewHolder(outstandingBinding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ItemViewHolder instances.
        val itemViewHolder = holder as ItemViewHolder
        val payment = outstandingList[position]
        val getOutstandingAmountLabel = Ref.ObjectRef<String>()
        // Calling toString() gives the holder a non-null string in every case. A null field shows
        // up as the text "null" rather than as null.
        getOutstandingAmountLabel.element = payment.outstandingAmountLabelString.toString()
        val getOutstandingDueAmtDescription = Ref.ObjectRef<String>()
        getOutstandingDueAmtDescription.element = payment.outstandingDueAmtDescriptionString.toString()
        val getOutstandingDueDate = Ref.ObjectRef<String>()
        getOutstandingDueDate.element = payment.outstandingDueDateString.toString()

        itemViewHolder.binding.amountLabel.text = getOutstandingAmountLabel.element
        itemViewHolder.binding.dueDescription.text = getOutstandingDueAmtDescription.element
        itemViewHolder.binding.dueDate.text = getOutstandingDueDate.element
        // Each bind sets a new listener, which replaces the one from the row's previous position.
        // A recycled row therefore reports its current item's date.
        itemViewHolder.binding.payOptionLabel.setOnClickListener(
            OutstandingDueClickListener(this,
                getOutstandingAmountLabel,
                getOutstandingDueAmtDescription, getOutstandingDueDate)
        )
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = OutstandingBinding.bind(itemView)
    }
}
