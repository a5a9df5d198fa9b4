/*
 * Turns a list of LoyaltyTransaction records into rows of a RecyclerView statement list, one row
 * per transaction. onCreateViewHolder inflates the statement row layout and wraps it in a holder
 * that keeps its view binding. onBindViewHolder then fills that binding from the record at the
 * given position in three passes: separator visibility, a localized title chosen by matching the
 * record's title against ledger key strings, and a points amount with a dated subtitle chosen by
 * which points field is non-zero. The supplied context serves every string lookup, and
 * formatPoints renders the amount in each points branch.
 */
package com.mobile.gro247.newux.view.loyalty.statement

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.StatementBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.loyalty.LoyaltyTransaction
import okhttp3.internal.format

/**
 * The context must be able to resolve the app's string resources, because every title and points
 * label comes from context.getString. statements is mutable and read directly by getItemCount and
 * onBindViewHolder.
 */
class LoyaltyStatementAdapter(val context: Context, var statements: List<LoyaltyTransaction>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the binding created once per inflated row, so rebinding a recycled row only rewrites
     * text, colors and visibility.
     */
    inner class StatementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = StatementBinding.bind(itemView)
    }

    /**
     * Each visual property is set on every path through this method, because RecyclerView reuses
     * holders. A property left unset here would keep the value from whichever transaction the row
     * showed before.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as StatementViewHolder).apply {

            // Both branches are needed because a recycled row may still have a separator visible
            // from an earlier item.
            if(statements[position].isLine) {
                binding.separator.visibility = View.VISIBLE
            } else {
                binding.separator.visibility = View.GONE
            }
            
            // A record with a non-empty title goes through the key matching below. An empty title
            // falls through to the generic credited-for-order text at the end of this block.
            if (statements[position].title != null && statements[position].title.isNotEmpty() && statements[position].title != "") {
                // Titles are compared with exact equality against localized key strings, so the
                // key resources must match the server's title text in the current locale. The
                // first branch that matches wins.
                if (statements[position].title == context.getString(R.string.loyalty_ledger_optinBonus_key)) {
                    binding.titleText.text =
                        context.getString(R.string.loyalty_ledger_optinBonus_value)
                } else if (statements[position].title == context.getString(R.string.loyalty_ledger_goodwill_promotion)) {
                    binding.titleText.text =
                        context.getString(R.string.loyalty_ledger_goodwill_promotion)
                } else if (statements[position].title == context.getString(R.string.loyalty_ledger_targetAchieved_key)) {
                    // format is called with the transaction value as its only argument, so that
                    // value's text is used as the format pattern.
                    binding.titleText.text =
                        context.getString(
                            R.string.loyalty_ledger_targetAchieved_value,
                            format(statements[position].txnMonth)
                        )
                } else if (statements[position].title == context.getString(R.string.loyalty_ledger_pointsExpired_key)) {
                    binding.titleText.text =
                        context.getString(R.string.loyalty_ledger_pointsExpired_value)
                } else if (statements[position].title == context.getString(R.string.loyalty_ledger_orderPlacement_key)) {
                    // A transaction number such as "SO12|INV34" shows only its second segment,
                    // "INV34". A number without "|" is shown whole.
                    if (statements[position].txnNumber.toString().contains("|")) {
                        binding.titleText.text =
                            context.getString(
                                R.string.loyalty_ledger_orderPlacement_value,
                                format(statements[position].txnNumber).split("|")[1]
                            )
                    } else {
                        binding.titleText.text =
                            context.getString(
                                R.string.loyalty_ledger_orderPlacement_value,
                                format(statements[position].txnNumber)
                            )
                    }
                } else if (statements[position].title == context.getString(R.string.loyalty_ledger_invoicePaid_key)) {
                    if (statements[position].txnNumber.toString().contains("|")) {
                        binding.titleText.text =
                            context.getString(
                                R.string.loyalty_ledger_invoicePaid_value,
                                format(statements[position].txnNumber).split("|")[1]
                            )
                    } else {
                        binding.titleText.text =
                            context.getString(
                                R.string.loyalty_ledger_invoicePaid_value,
                                format(statements[position].txnNumber)
                            )
                    }
                } else if (statements[position].title == context.getString(R.string.loyalty_ledger_orderPaid_key)) {
                    binding.titleText.text = context.getString(
                        R.string.loyalty_ledger_orderPaid_value,
                        format(statements[position].txnNumber)
                    )
                } else if (statements[position].title.contains(context.getString(R.string.loyalty_ledger_optout_key))) {
                    binding.titleText.text =
                        context.getString(R.string.loyalty_ledger_optout_value)
                } else if (statements[position].title == context.getString(R.string.loyalty_ledger_mobileTopup_key)) {
                    binding.titleText.text =
                        context.getString(R.string.loyalty_ledger_mobileTopup_value)
                } else if (statements[position].title == context.getString(R.string.loyalty_ledger_coupon_redemption_key)) {
                    binding.titleText.text =
                        context.getString(R.string.loyalty_ledger_coupon_redemption_value)
                } else if (statements[position].title == context.getString(R.string.loyalty_ledger_pointReversed_key)) {
                    binding.titleText.text =
                        context.getString(
                            R.string.loyalty_ledger_pointReversed_value,
                            format(statements[position].txnNumber)
                        )
                } else if (statements[position].title == context.getString(R.string.loyalty_ledger_minimumOrderValue)) {
                    // Unlike the branches above, the second segment is taken from the raw
                    // txnNumber before format is applied.
                    val number = if (statements[position].txnNumber.contains("|"))
                        statements[position].txnNumber.split("|")[1]
                    else statements[position].txnNumber
                    binding.titleText.text =
                        context.getString(
                            R.string.loyalty_ledger_minimumOrderValue_value,
                            format(number)
                        )
                } else if (statements[position].title.contains("|")) {
                    // Titles of the form "key|value": the key selects the message
                    val key = statements[position].title.split("|")[0].trim()
                    // The order-count message takes the title's value segment and the transaction
                    // month as its two arguments.
                    if (key == context.getString(R.string.loyalty_ledger_orderCountAchieved_key)) {
                        binding.titleText.text =
                            context.getString(
                                R.string.loyalty_ledger_orderCountAchieved_value,
                                statements[position].title.split("|")[1],
                                statements[position].txnMonth
                            )
                    } else if (key == context.getString(R.string.loyalty_ledger_orderPlacement_flashSale_key)) {
                        // The flash-sale, category and SKU branches all pass the title's value
                        // segment first. They pass the transaction number second, reduced to its
                        // part after "|" when one is present.
                        val number = if (statements[position].txnNumber.contains("|"))
                            statements[position].txnNumber.split("|")[1]
                        else statements[position].txnNumber

                        binding.titleText.text = context.getString(
                            R.string.loyalty_ledger_orderPlacement_flashSale_value,
                            statements[position].title.split("|")[1],
                            number.toString()
                        )
                    } else if (key == context.getString(R.string.loyalty_ledger_orderPlacement_category_key)) {
                        val number = if (statements[position].txnNumber.toString().contains("|"))
                            statements[position].txnNumber.split("|")[1]
                        else statements[position].txnNumber

                        binding.titleText.text = context.getString(
                            R.string.loyalty_ledger_orderPlacement_category_value,
                            statements[position].title.split("|")[1],
                            (number.toString())
                        )
                    } else if (key == context.getString(R.string.loyalty_ledger_orderPlacement_SKUs_key)) {
                        val number = if (statements[position].txnNumber.toString().contains("|"))
                            statements[position].txnNumber.split("|")[1]
                        else statements[position].txnNumber

                        binding.titleText.text = context.getString(
                            R.string.loyalty_ledger_orderPlacement_SKUs_value,
                            statements[position].title.split("|")[1],
                            (number.toString())
                        )
                    } else if (key == context.getString(R.string.loyalty_ledger_optout_key)) {
                        binding.titleText.text =
                            context.getString(R.string.loyalty_ledger_optout_value)
                    } else {
                        // An unrecognized key still shows the full raw title, including the "|"
                        // and its value segment.
                        binding.titleText.text = statements[position].title
                    }
                }
                else if (statements[position].txnNumber != null && statements[position].txnNumber.isNotEmpty() && statements[position].txnNumber != "") {
                    binding.titleText.text =
                        statements[position].title + " - #" +
                                if (statements[position].txnNumber.contains("|"))
                                    statements[position].txnNumber.split("|")[1]
                                else statements[position].txnNumber

                } else if (!"viup".equals("th", true) && !"viup".equals(
                        "ph",
                        true
                    )
                ) {
                    binding.titleText.text = statements[position].title
                } else if (statements[position].title == context.getString(R.string.loyalty_ledger_orderCountAchieved_key)) {
                    binding.titleText.text =
                        context.getString(
                            R.string.loyalty_ledger_orderCountAchieved_value,
                            if (statements[position].title.contains("|")
                            ) statements[position].title.split("|").first()
                            else "",
                            statements[position].txnMonth
                        )
                }
            } else {
                // Reached only when the record's title is empty.
                binding.titleText.text = context.getString(R.string.points_credited_for_order)
            }

            // The color depends only on isAdd, not on which points field the branch below ends up
            // displaying.
            if (statements[position].isAdd) {
                binding.pointsText.setTextColor(Color.parseColor("#1DB885"))
            } else {
                binding.pointsText.setTextColor(Color.parseColor("#9496A0"))
            }

            // Reset on every bind because the reversal branch hides the subtitle, and a recycled
            // row would otherwise stay hidden.
            binding.subTitleText.visibility = View.VISIBLE
            // The points fields are checked in a fixed order: credited, redeemed, expired,
            // reversal, then promotion. The first non-zero field with a non-null transaction date
            // decides the row. For example, credited 0 and redeemed 50 shows the removal label
            // with 50 and the redeemed-date subtitle.
            if (statements[position].creditedPoints != 0F && statements[position].transactionDate != null) {
                binding.pointsText.text = context.getString(
                    R.string.add_loyalty_point,
                    formatPoints(statements[position].creditedPoints)
                )
                binding.subTitleText.text = context.getString(
                    R.string.credited_loyalty_date,
                    statements[position].transactionDate
                )
            } else if (statements[position].redeemPoint != 0 && statements[position].transactionDate != null) {
                binding.pointsText.text = context.getString(
                    R.string.remove_loyalty_point,
                    formatPoints(statements[position].redeemPoint.toFloat())
                )
                binding.subTitleText.text = context.getString(
                    R.string.redeemed_loyalty_date,
                    statements[position].transactionDate
                )
            } else if (statements[position].expiredPoints!= 0F && statements[position].transactionDate != null) {
                binding.pointsText.text = context.getString(
                    R.string.remove_loyalty_point,
                    formatPoints(statements[position].expiredPoints)
                )
                binding.subTitleText.text = context.getString(
                    R.string.expired_loyalty_date,
                    statements[position].transactionDate
                )
                // The expired branch replaces whatever title the matching above produced with the
                // generic points-expired text.
                binding.titleText.text = context.getString(
                    R.string.loyalty_ledger_pointExpired
                )
            } else if (statements[position].reversalPoints != 0 && statements[position].transactionDate != null) {
                binding.pointsText.text = context.getString(
                    R.string.add_loyalty_point,
                    formatPoints(statements[position].reversalPoints.toFloat())
                )
                binding.subTitleText.text = context.getString(
                    R.string.credited_loyalty_date,
                    statements[position].transactionDate
                )
                // The subtitle text is still set before this line, but the reversal row hides it.
                binding.subTitleText.visibility = View.GONE
            } else if (statements[position].promotionPoints != 0 && statements[position].transactionDate != null) {
                binding.pointsText.text = context.getString(
                    R.string.add_loyalty_point,
                    formatPoints(statements[position].promotionPoints.toFloat())
                )
                binding.subTitleText.text = context.getString(
                    R.string.credited_loyalty_date,
                    statements[position].transactionDate
                )
            } else if (statements[position].isAdd) {
                binding.pointsText.text = context.getString(
                    R.string.add_loyalty_point,
                    formatPoints(statements[position].creditedPoints)
                )
                binding.subTitleText.text = context.getString(
                    R.string.credited_loyalty_date,
                    statements[position].transactionDate
                )
            } else {
                binding.pointsText.text = context.getString(
                    R.string.remove_loyalty_point,
                    formatPoints(statements[position].redeemPoint.toFloat())
                )
                binding.subTitleText.text = context.getString(
                    R.string.redeemed_loyalty_date,
                    statements[position].transactionDate
                )
            }
        }
    }

    /**
     * The layout is inflated with attachToRoot false, so RecyclerView itself attaches the row. The
     * holder then re-binds the same root view into its own binding field.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return StatementViewHolder(
            StatementBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_statement_list, parent, false)
            ).root
        )
    }

    /**
     * Reads the current statements list on each call. After statements is replaced, the adapter
     * must be notified before RecyclerView asks for the new size.
     */
    override fun getItemCount(): Int {
        return statements.size;
    }

    // Drops the fractional part of a points value
    fun formatPoints(points: Float): String {
        // Math.floor rounds toward negative infinity before the Int conversion, so 12.7 becomes
        // "12" and -3.2 becomes "-4".
        return Math.floor(points.toDouble()).toInt().toString()
    }

}
