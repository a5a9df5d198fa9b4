/*
 * Fills one store-transaction row per TransactionModel with the outlet name and id in two styles,
 * the order id, the formatted grand total, lines sold, who placed the order, a status line, and
 * the order date and time. The status text is chosen by an exact match on order_status. Some
 * statuses append a date converted through DateUtils from "yyyy-MM-dd HH:mm:ss" to "EEEE, dd MMM".
 * Each such date is first checked with parseDateOrNull, and an unparseable one is replaced by the
 * invalid_date string. After the status branch, one text replacement runs over the whole status
 * line.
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
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.fos.TransactionModel
import com.mobile.gro247.utility.DateUtils
import app.binding.StoreDetailsBinding

/**
 * Rows map one-to-one to transactions by position, and the list is read on every bind.
 */
class StoreDetailsTransactionAdapter(var context: Context, var transactions: ArrayList<TransactionModel>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class StoreDetailsViewHolder(val binding: StoreDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as StoreDetailsViewHolder
        val transactionData = transactions[position]

        var outletName = transactionData.outlet_name.toString()
        var outletIdText = " (${transactionData.outlet_id})"
        var outletData = outletName + outletIdText
        /**
         * The two spans split the text at outletName.length. For example, name "Mart" with id 17
         * gives "Mart (17)", with characters 0 to 4 styled linesSold16sp and 4 to 9 styled
         * transactionNumber12sp.
         */
        var spannableString = SpannableString(outletData)
        spannableString.setSpan(
            TextAppearanceSpan(context, R.style.linesSold16sp),
            0,
            outletName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannableString.setSpan(
            TextAppearanceSpan(context, R.style.transactionNumber12sp),
            outletName.length,
            outletName.length + outletIdText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        holder.binding.txtStoreName.setText(spannableString, TextView.BufferType.SPANNABLE)

        /**
         * The order id and lines sold rows are each built as a label, then " : ", then the raw
         * value.
         */
        holder.binding.txtOrderid.text = context.resources.getString(R.string.order_id_) + " : " + transactionData.order_id

        holder.binding.tvAmount.text = MarketConstants.formatPrice(transactionData.grand_total.toDouble())
        holder.binding.tvLinessold.text = context.resources.getString(R.string.lines_sold) + " : " + transactionData.lines_sold

        /**
         * Source labels match case-sensitively, and any other source, including null, shows the
         * self-ordered label.
         */
        holder.binding.txtSourceName.text = when (transactionData.source) {

            "Tele Agent" -> context.getString(R.string.transaction_by_tele_agent)
            "Onboarding Agent" -> context.getString(R.string.transaction_by_onboard_agent)
            "Self-Ordered" -> context.getString(R.string.transaction_by_self)
            "Adoption Agent" -> context.getString(R.string.transaction_by_adoption_agent)
            else -> context.getString(R.string.transaction_by_self)
        }
        /**
         * This is computed before the status branch because the return_placed and fallback
         * branches reuse it.
         */
        val currentDeliveryDate =
            if (DateUtils.parseDateOrNull(transactionData.delivery_date) != null) {
                DateUtils.convertDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "EEEE, dd MMM",
                    transactionData.delivery_date,
                )
            } else {
                holder.itemView.context.getString(R.string.invalid_date)
            }

        /**
         * Matching is literal and case-sensitive, so "Shipped" matches only with a capital S,
         * while the other keys are lower case.
         */
        when (transactionData.order_status) {
             "pending" -> {
                 holder.binding.tvStatus.text = holder.itemView.context.getString(R.string.status) +
                         ": " + holder.itemView.context.getString(R.string.placed_fos)
             }
            "processing" -> {
                holder.binding.tvStatus.text = holder.itemView.context.getString(R.string.status) +
                        ": " + holder.itemView.context.getString(R.string.arriving_)

            }
            "Shipped", "out_for_delivery" -> {
                holder.binding.tvStatus.text = holder.itemView.context.getString(R.string.status) +
                        ": " + holder.itemView.context.getString(R.string.dispatched_)
            }
            "delivered", "complete", "payment_received" -> {
                // Delivered-type statuses take their date from order_updated_at rather than from
                // delivery_date.
                val updateDeliveryDate = if (DateUtils.parseDateOrNull(transactionData.order_updated_at) != null) {
                    DateUtils.convertDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        "EEEE, dd MMM",
                        transactionData.order_updated_at,
                    )
                } else {
                    holder.itemView.context.getString(R.string.invalid_date)
                }
                holder.binding.tvStatus.text = holder.itemView.context.getString(R.string.status) +
                        ": " + holder.itemView.context.getString(R.string.delivered_) + " $updateDeliveryDate"
            }

            "canceled" -> {
                val cancelDate = if (DateUtils.parseDateOrNull(transactionData.order_updated_at) != null) {
                    DateUtils.convertDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        "EEEE, dd MMM",
                        transactionData.order_updated_at,
                    )
                } else {
                    holder.itemView.context.getString(R.string.invalid_date)
                }

                holder.binding.tvStatus.text = holder.itemView.context.getString(R.string.status) +
                        ": " + holder.itemView.context.getString(R.string.cancelled_fos)
            }
            "delivered_unsuccessful" -> {
                // This status uses delivery_date and inserts it into the
                // unsuccessful_delivery_message format string.
                val deliveryDate = if (DateUtils.parseDateOrNull(transactionData.delivery_date) != null) {
                    DateUtils.convertDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        "EEEE, dd MMM",
                        transactionData.delivery_date,
                    )
                } else {
                    holder.itemView.context.getString(R.string.invalid_date)
                }
                holder.binding.tvStatus.text = holder.itemView.context.getString(R.string.status) +
                        ": " + java.lang.String.format(holder.itemView.context.getString(R.string.unsuccessful_delivery_message), deliveryDate)
            }
            "return_placed" -> {
                holder.binding.tvStatus.text = holder.itemView.context.getString(R.string.status) +
                        ": " + holder.itemView.context.getString(R.string.delivered_) + " $currentDeliveryDate"


                holder.binding.tvStatus.text = holder.itemView.context.getString(R.string.status) +
                        ": " + java.lang.String.format(holder.itemView.context.getString(R.string.returned_on), currentDeliveryDate)
            }
            else -> {
                // Any status not listed above gets the returned_on message with the delivery date,
                // the same text the return_placed branch ends with.
                holder.binding.tvStatus.text = holder.itemView.context.getString(R.string.status) +
                        ": " + java.lang.String.format(holder.itemView.context.getString(R.string.returned_on), currentDeliveryDate)

            }
        }
        /**
         * This runs after every branch and swaps each occurrence of the month_ string in the
         * status for the month string, matching case exactly.
         */
        holder.binding.tvStatus.text = holder.binding.tvStatus.text.toString().replace(holder.itemView.context.getString(R.string.month_),holder.itemView.context.getString( R.string.month),false)


        /**
         * The order date is converted twice from the same source, once to "dd MMMM, yyyy" and once
         * to "h:mm a". The two parts are joined by ", " with a trailing space, and unlike the
         * status dates there is no parseDateOrNull check first.
         */
        val orderDate = DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd MMMM, yyyy", transactionData.order_date) + ", " + DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "h:mm a", transactionData.order_date) + " "

        holder.binding.tvDate.text = orderDate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with the parent but attachToParent false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        val binding =
            StoreDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return StoreDetailsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

}
