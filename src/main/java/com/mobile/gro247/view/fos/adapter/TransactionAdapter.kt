/*
 * Renders each transaction as a row with the outlet name styled apart from its bracketed outlet
 * id, the order id, lines sold, a formatted grand total and a localized label for the order
 * source. The list is held by reference and read by position on every bind, so callers change it
 * and then notify the adapter to redraw.
 */
package com.mobile.gro247.view.fos.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TransactionRowBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.fos.TransactionModel

class TransactionAdapter(
    var mContext: Context,
    var alTransaction: ArrayList<TransactionModel>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as TransactionViewHolder) {
            val name = alTransaction[position].outlet_name
            // The id text carries its own leading space and brackets, so outlet_id 42 becomes "
            // (42)".
            val id = " (" + alTransaction[position].outlet_id + ")"
            val string = SpannableString(name + id)

            // The two spans split the text at name.length. For name "Shop" and id " (42)",
            // characters 0 to 4 get the black style and 4 to 9 get the number style.
            string.setSpan(TextAppearanceSpan(mContext, R.style.black14sp
            ), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(TextAppearanceSpan(mContext, R.style.transactionNumber12sp
            ), name.length, name.length + id.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.apply {
                binding.storeName.setText(string, TextView.BufferType.SPANNABLE)
                binding.orderId.text = mContext.resources.getString(R.string.order_id_) + " : " + alTransaction[position].order_id
                binding.totalLinesSold.text = alTransaction[position].lines_sold.toString()
                // grand_total is converted to Double before MarketConstants formats it.
                binding.totalAmount.text = MarketConstants.formatPrice(alTransaction[position].grand_total.toDouble())
                val source = alTransaction[position].source
                // The match is exact and case-sensitive, and any other source, including an
                // unknown one, gets the self-ordered label.
                binding.sourceName.text = when (source) {
                    "Tele Agent" ->   mContext.getString(R.string.transaction_by_tele_agent)
                    "Onboarding Agent" ->   mContext.getString(R.string.transaction_by_onboard_agent)
                    "Self-Ordered" ->   mContext.getString(R.string.transaction_by_self)
                    "Adoption Agent" ->   mContext.getString(R.string.transaction_by_adoption_agent)
                    else ->   mContext.getString(R.string.transaction_by_self)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransactionViewHolder(TransactionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int{
        return alTransaction.size
    }

    inner class TransactionViewHolder(val binding: TransactionRowBinding) :
        RecyclerView.ViewHolder(binding.root){
    }
}
