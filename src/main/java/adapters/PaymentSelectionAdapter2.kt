/*
 * Shows each available payment method as a row with a radio button and, for the company credit
 * method, a panel of credit limit figures. onBindViewHolder sets each row's enabled state, label
 * colour and icons from the method's fields. It then calls updateCreditLimitViews to choose which
 * credit layouts show and to fill them from the first entry of creditLimitResponse. orderTotal is
 * compared with that entry's available limit to choose between the success and error layouts. Rows
 * are recycled, so every bind resets the listener, enabled flags and visibilities before applying
 * the row's own state, and attaches new listeners only at the end.
 */
package adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CreditPaymentBinding2
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.base.ViewClickDispatcher
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.LocaleUtils

/**
 * All constructor values are mutable properties read at bind time, so a change to them reaches
 * only rows bound after it.
 */
class PaymentSelectionAdapter2(
    var context: Context,
    var availablePaymentMethods: Array<AvailablePaymentMethods>,
    var listener: PaymentSelectionListener,
    var creditLimitResponse: CreditLimitResponse?,
    var orderTotal: Double,
    var controlledCategoryEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface PaymentSelectionListener {
        fun onMethodSelected(method: AvailablePaymentMethods)
        fun onBackRequested()
    }

    /**
     * One holder type serves every row; its binding is created once per holder and reused on each
     * rebind.
     */
    inner class CreditLimitViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var paymentSelectionAdapterNewUx = CreditPaymentBinding2.bind(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CreditLimitViewHolder


        viewHolder.paymentSelectionAdapterNewUx.apply {
            // Cleared first so that setting isChecked on a recycled row below does not fire the
            // listener left over from the row's previous position.
            paymentRadio.setOnCheckedChangeListener(null)
            val method = availablePaymentMethods[position]

            paymentRadio.isChecked = method.selected == true
            // Only when the feature is on and the method reports a value; otherwise the radio is
            // enabled and the label uses the normal colour.
            if(controlledCategoryEnabled && method.is_applicable_controlled_category !=null) {
                // A value of true enables the radio and keeps the normal label colour; false
                // disables it and switches the label to the other grey.
                paymentRadio.isEnabled = method.is_applicable_controlled_category == true
                paymentLabelText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (method.is_applicable_controlled_category == true) R.color.desc_grey else R.color.grey_newdelivery
                    )
                )
            } else {
                // Reset explicitly because a recycled row may have been disabled by the branch
                // above.
                paymentRadio.isEnabled = true
                paymentLabelText.setTextColor(ContextCompat.getColor(context, R.color.desc_grey))
            }
            paymentRadio.contentDescription = if ("viup".equals("ph", ignoreCase = true)) {
                context.getString(R.string.payment_title_ph)
            } else {
                availablePaymentMethods[position].title
            }
            paymentLabelText.text = if ("viup".equals("ph", ignoreCase = true)) {
                when (availablePaymentMethods[position].code) {
                    "companycredit" -> {
                        context.getText(R.string.payment_title_ph)
                    }

                    else -> {
                        method.title
                    }
                }
            } else {
                method.title
            }

            creditRadio.contentDescription = context.getString(R.string.pay_later)
            // Reset on every bind because a recycled company credit row may have left the error
            // text visible and creditRadio disabled.
            insufficientCreditErrorText.visibility = View.GONE
            creditRadio.isEnabled = true
            // A null code becomes empty, which matches no case in the when below.
            val code = availablePaymentMethods[position].code ?: ""
            // A disabled company credit method cannot be chosen
            when (code) {
                "companycredit" -> {
                    // This hides the credit panel, but the companycredit block further down still
                    // runs for this row and may show the credit layouts again when the method is
                    // selected; creditRadio stays disabled in that case.
                    if (!availablePaymentMethods[position].isEnable!!.toBoolean()) {
                        insufficientCreditErrorText.visibility = View.VISIBLE
                        creditRadio.isEnabled = false
                        updateCreditLimitViews(viewHolder, View.GONE, View.GONE, View.GONE)
                    }
                }
            }
            // Both icons are set on every path so a recycled row never keeps the icons of its
            // previous method.
            when (availablePaymentMethods[position].code) {
                "cashondelivery" -> {
                    if ("viup".equals("th", ignoreCase = true)) {
                        paymentIconOne.visibility = View.VISIBLE
                        paymentIconTwo.visibility = View.VISIBLE
                    }else{
                        paymentIconOne.visibility = View.GONE
                        paymentIconTwo.visibility = View.GONE
                    }
                }

                else -> {
                    paymentIconOne.visibility = View.GONE
                    paymentIconTwo.visibility = View.GONE
                }
            }

            when (availablePaymentMethods[position].code) {
                "companycredit" -> {
                    if (availablePaymentMethods[position].selected) {
                        // Compares the order total against the first credit limit's
                        // availableLimit; a null response, empty list or null availableLimit
                        // counts as zero available. Example: total 1200.0 against
                        // availableLimit "1000" shows the error layout and disables creditRadio.
                        if (orderTotal > (creditLimitResponse?.data?.companyCreditLimit?.creditLimit?.getOrNull(
                                0
                            )?.availableLimit?.toDouble() ?: 0.0)
                        ) {
                            // Insufficient credit: the description and error layouts show and the
                            // success layout hides; the error text and disabled creditRadio are
                            // applied after this call.
                            updateCreditLimitViews(
                                viewHolder,
                                View.VISIBLE,
                                View.GONE,
                                View.VISIBLE
                            )
                            insufficientCreditErrorText.visibility = View.VISIBLE
                            creditRadio.isEnabled = false
                        } else {
                            // Enough credit, e.g. total 800.0 against availableLimit "1000": the
                            // description and success layouts show and the error layout hides.
                            updateCreditLimitViews(
                                viewHolder,
                                View.VISIBLE,
                                View.VISIBLE,
                                View.GONE
                            )
                        }

                    } else {
                        // An unselected company credit row hides all three credit layouts.
                        updateCreditLimitViews(viewHolder, View.GONE, View.GONE, View.GONE)
                    }
                }

                else -> {
                    // For all other payment methods
                    updateCreditLimitViews(viewHolder, View.GONE, View.GONE, View.GONE)
                }
            }


            // Attached only after all the state above is set, so none of those changes reach it;
            // it receives this adapter, the row position and the holder.
            paymentRadio.setOnCheckedChangeListener(CreditCheckedListener(this@PaymentSelectionAdapter2,position,viewHolder))
            // Both buttons hand back to the screen (case 7 of ViewClickDispatcher).
            updateButton.setOnClickListener(ViewClickDispatcher(this@PaymentSelectionAdapter2,7))
            outstandingButton.setOnClickListener(ViewClickDispatcher(this@PaymentSelectionAdapter2,7))
        }
    }

    /**
     * Sets the three credit layout visibilities, checks creditRadio, then fills the credit texts
     * from the first credit limit entry. When the response, its data or its list is null, or the
     * list is empty, only the visibilities and the radio change and the texts keep whatever the
     * recycled row last showed. Callers pass VISIBLE or GONE for each layout.
     */
    fun updateCreditLimitViews(
        holder: CreditLimitViewHolder,
        creditDescLayoutVisibility: Int,
        successCreditLayoutVisibility: Int,
        errorCreditLayoutVisibility: Int
    ) {
        holder.paymentSelectionAdapterNewUx.apply {


            // Step 1: Set visibility for layout elements
            creditDescLayout.visibility = creditDescLayoutVisibility
            // creditRadio is checked on every call, including calls that hide all three layouts.
            creditRadio.isChecked = true
            successCreditLayout.visibility = successCreditLayoutVisibility
            errorCreditLayout.visibility = errorCreditLayoutVisibility

            // Step 2: Initialize credit limits
            creditLimitResponse?.data?.companyCreditLimit?.creditLimit?.let { limits ->
                if (limits.isNotEmpty()) {
                    val creditLimit = limits[0]

                    // Step 3: Update outstanding amount
                    outstandingText.text = "${context.getString(R.string.outstanding_amount)} " +
                            (creditLimit?.balance?.let { MarketConstants.formatPriceWithSymbol(it.toDouble()) }
                                ?: MarketConstants.formatPriceWithSymbol(0.0))

                    // Step 4: Update available balance
                    availableBalanceText.text = Html.fromHtml(
                        "${
                            if (LocaleUtils.isGroNegosoyo()) context.getString(R.string.gro_negosoyo_limit)
                            else context.getString(R.string.available_balance_new)
                        } <b>${
                            creditLimit?.creditLimit?.let { MarketConstants.formatPriceWithSymbol(it.toDouble()) }
                                ?: (MarketConstants.formatPriceWithSymbol(0.0) + "</b>")
                        }",
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )

                    // Step 5: Update outstanding amount text
                    outstandingAmountText.text = "${
                        if (LocaleUtils.isGroNegosoyo()) context.getString(R.string.used_gro_negosoyo_limit)
                        else context.getString(R.string.outstanding)
                    } ${
                        creditLimit?.balance?.let { MarketConstants.formatPriceWithSymbol(it.toDouble()) }
                            ?: MarketConstants.formatPriceWithSymbol(0.0)
                    }"

                    // Step 6: Update sanctioned amount
                    sanctionedAmountText.text = "${
                        if (LocaleUtils.isGroNegosoyo()) context.getString(R.string.remaining_gro_negosoyo_limit)
                        else context.getString(R.string.sanctioned_new)
                    } ${
                        creditLimit?.creditLimit?.let { creditLimit?.availableLimit?.let { limit -> MarketConstants.formatPriceWithSymbol(limit.toDouble()) } }
                            ?: MarketConstants.formatPriceWithSymbol(0.0)
                    }"

                    // Step 7: Update credit duration
                    creditDurationText.text = Html.fromHtml(
                        "${
                            if (LocaleUtils.isGroNegosoyo()) {
                                context.getString(R.string.payment_Schedule_gro_negosoyo_limit)
                            } else {
                                context.getString(R.string.sanction_days)
                            }
                        } <b>${
                            when {
                                LocaleUtils.isGroNegosoyo() -> context.getString(R.string.scheduling_days_desc)
                                creditLimit?.totalDaysOfInvoices != null -> "${creditLimit.totalDaysOfInvoices} ${context.getString(R.string.pay_later_credit_duration_0days)}"
                                else -> "0 ${context.getString(R.string.pay_later_credit_duration_0days)}"
                            }
                        }</b>",
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )

                    // Show the scheduling description for Gro Negosoyo
                    if (LocaleUtils.isGroNegosoyo()) {
                        // For Gro Negosoyo the scheduling text appears both inside the bold
                        // duration text and in this separate view.
                        creditDurationDescText.visibility = View.VISIBLE
                        creditDurationDescText.text =
                            context.getString(R.string.scheduling_days_desc)
                    }

                    // Step 8: Update outstanding details
                    outstandingAmountText.text = "${
                        if (LocaleUtils.isGroNegosoyo()) context.getString(R.string.used_gro_negosoyo_limit)
                        else context.getString(R.string.outstanding)
                    } ${
                        creditLimit?.balance?.let { MarketConstants.formatPriceWithSymbol(it.toDouble()) }
                            ?: MarketConstants.formatPriceWithSymbol(0.0)
                    }"

                    // Step 9: Handle error state when credit limit is missing or zero
                    if (creditLimit?.creditLimit.isNullOrEmpty() || creditLimit?.creditLimit?.toDouble() == 0.0) {
                        // Runs when creditLimit is null, empty or parses to zero, e.g. "0" or
                        // "0.00". It replaces the insufficient credit and error texts and hides
                        // outstandingText, while the layout visibilities passed in stay as they
                        // were.
                        insufficientCreditText.text =
                            if (LocaleUtils.isGroNegosoyo()) context.getString(R.string.insufficient_credit_ph)
                            else context.getString(R.string.insufficient_credit)
                        insufficientCreditText.contentDescription =
                            if (LocaleUtils.isGroNegosoyo()) context.getString(R.string.insufficient_credit_ph)
                            else context.getString(R.string.insufficient_credit)

                        // Hide "Outstanding amount" label
                        AppUtils2.setGone(outstandingText)
                        // The same view is made visible in onBindViewHolder only for a disabled
                        // company credit method or when the total exceeds the available limit, so
                        // this text shows only in those cases.
                        insufficientCreditErrorText.text =
                            context.getString(R.string.credit_limit_not_activated)
                        insufficientCreditErrorText.contentDescription =
                            context.getString(R.string.credit_limit_not_activated)
                    }
                }
            }
        }
    }
    /**
     * There is only one view type, so viewType is ignored. The binding made here serves only to
     * reach the root view, and the holder binds that view again.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        CreditLimitViewHolder(
            CreditPaymentBinding2.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.vn_payment_selection_adapter_newux,
                    parent,
                    false
                )
            ).root
        )

    /**
     * One row per payment method; an empty array shows no rows.
     */
    override fun getItemCount(): Int = availablePaymentMethods.size

}
