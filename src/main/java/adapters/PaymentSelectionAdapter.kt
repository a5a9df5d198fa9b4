/*
 * Shows each available payment method as a RecyclerView row with a radio button and a label, and
 * adds a block of credit limit details for the company credit method. onCreateViewHolder inflates
 * one layout for every row. onBindViewHolder sets the label, the checked state and visibility that
 * depends on the market flavour, then calls updateCreditViews, which fills the credit texts from
 * the first entry of creditLimitResponse. The rows share the methods array, the order amount that
 * is compared against the available limit, and selectedTitle, which keeps the first selected title
 * across binds.
 */
package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CreditPaymentBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants.Companion.formatPriceWithSymbol
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.newux.view.ClickDispatcher2
import com.mobile.gro247.newux.view.NewUxClickListener
import com.mobile.gro247.newux.view.ViewClickDispatcher2
import com.mobile.gro247.utility.LocaleUtils
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible

class PaymentSelectionAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for string lookups in the bind methods. The view context is read separately in
     * onCreateViewHolder.
     */
    var context: Context
    /**
     * Backing array for the rows. A row's position indexes straight into it, and getItemCount
     * returns its size.
     */
    var methods: Array<AvailablePaymentMethods>
    var listener: SelectionListener
    /**
     * Left null by the four-argument constructor. The bind code dereferences it with !! for a
     * selected company credit row, so that row needs a response with at least one credit limit
     * entry.
     */
    var creditLimitResponse: CreditLimitResponse? = null
    /**
     * Empty until a bind meets a method with selected set. It then keeps that title for the
     * adapter's lifetime, even if the selection flags change later.
     */
    var selectedTitle = ""
    /**
     * Order total compared against availableLimit. For example, 1500.0 against "1000" counts as
     * exceeding the limit.
     */
    var amount: Double

    /**
     * This constructor leaves creditLimitResponse null and suits lists that need no credit
     * details.
     */
    constructor( context: Context, availablePaymentMethods: Array<AvailablePaymentMethods>, listener: SelectionListener, amount: Double) {
        this.context = context
        this.methods = availablePaymentMethods
        this.listener = listener
        this.amount =amount
    }

    constructor(context: Context, availablePaymentMethods: Array<AvailablePaymentMethods>, listener: SelectionListener, creditLimitResponse: CreditLimitResponse?,amount: Double) {
        this.context = context
        this.methods = availablePaymentMethods
        this.listener = listener
        this.creditLimitResponse = creditLimitResponse
        this.amount = amount
    }

    /**
     * There is only one view type, so every row inflates the same layout. The binding is created
     * here just to return its root, and PaymentViewHolder binds that view again.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.payment_selection_adapter_newux, parent, false)
        val binding =
            app.binding.CreditPaymentBinding.bind(
                view
            )
        return PaymentViewHolder(binding.root)
    }

    @Suppress("NewApi")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder =
            holder as PaymentViewHolder
        val binding =
            viewHolder.paymentSelectionAdapterNewUx
        val method = methods[position]
        // Removes the previous listener first, because a recycled holder still carries the
        // listener from its last position. Without this, setting isChecked below would report a
        // change for the wrong row.
        binding.radiobuttonPayment.setOnCheckedChangeListener(null)
        if (method.selected
        ) {
            // Only the first selected method seen is captured. Later selected rows keep the
            // earlier title, so at most one title is treated as the default.
            if (selectedTitle.isEmpty()) {
                selectedTitle = method.title.toString()
            }
        }
        if (selectedTitle == method.title) {
            binding.textviewPaymentLabel.text = if ("viup".equals("ph",true)){if(method.code=="companycredit"){context.getString(R.string.payment_title_ph)}else{method.title}} else {
                method.title
            }+ (if ("viup".equals("ph",true) || ("viup".equals("th",true))) " (" + context.getString(R.string.default_key) + ")" else "")
        } else {
            binding.textviewPaymentLabel.text = if ("viup".equals("ph",true)){if(method.code=="companycredit"){context.getString(R.string.payment_title_ph)}else{method.title}} else {
                method.title
            }
        }
        // The radio reflects the model flag, not selectedTitle. The credit branches below may
        // override it for PH and TH flavours.
        binding.radiobuttonPayment.isChecked = method.selected

        // In the PH flavour every row gets the same accessibility description, whatever its own
        // title.
        if (LocaleUtils.isPhFlavour()){
            binding.radiobuttonPayment.contentDescription = context.getString(R.string.payment_title_ph)
        }else{
            binding.radiobuttonPayment.contentDescription = method.title
        }


        binding.radiobuttonPaymentCredit.contentDescription = context.getString(R.string.pay_later)


        // When isEnable is not "true" (the check ignores case, so "TRUE" enables and "1" or
        // "false" disable), the pay-later radio is disabled and unchecked. The !! means isEnable
        // must not be null for company credit rows.
        if (method.code == "companycredit") {
            if (!method.isEnable!!.toBoolean()) {
                binding.insufficientCreditErrorTVw.visibility =View.VISIBLE
                binding.radiobuttonPaymentCredit.isEnabled = false
                binding.radiobuttonPaymentCredit.isClickable = false
                binding.radiobuttonPaymentCredit.isChecked = false
                if (!LocaleUtils.isPhFlavour()&&(!LocaleUtils.isThFlavour()))
                {updateCreditViews(viewHolder,View.GONE,View.GONE,View.GONE)}
                // Overrides the VISIBLE set just above: PH and TH hide this error text, and the
                // other flavours keep it.
                binding.insufficientCreditErrorTVw.visibility = if (LocaleUtils.isPhFlavour()||(LocaleUtils.isThFlavour()) ) View.GONE else View.VISIBLE
              if(LocaleUtils.isPhFlavour())
              {
                  binding.insufficientCreditTVw.text =context.getString(R.string.credit_disabled_error_header)
                  binding.insufficientCreditTvBody.text = context.getString(R.string.insufficient_credit)
              }
            }
        }
        // The two payment icons appear only on the cash on delivery row in the TH flavour. Every
        // other row hides them, which also resets recycled views.
        if (method.code == "cashondelivery"&& (LocaleUtils.isThFlavour())) {
                binding.paymentIconOne.visibility = View.VISIBLE
                binding.paymentIconTwo.visibility = View.VISIBLE
        } else {
                binding.paymentIconOne.visibility = View.GONE
                binding.paymentIconTwo.visibility = View.GONE
            }


        // A selected credit row compares the order amount with the first entry's availableLimit. A
        // null anywhere in that chain throws, and an empty creditLimit list fails at get(0).
        if (method.code == "companycredit" && method.selected){
            if (amount > (creditLimitResponse?.data?.companyCreditLimit?.creditLimit?.get(0)?.availableLimit!!).toDouble()) {

                // Over the limit means the description and error layouts are shown and the success
                // layout is hidden. In PH and TH the main radio is also disabled, so the method
                // cannot be picked.
                updateCreditViews(viewHolder,View.VISIBLE, View.GONE, View.VISIBLE)
                binding.radiobuttonPaymentCredit.isEnabled = false
                if (!LocaleUtils.isPhFlavour()&&(!LocaleUtils.isThFlavour())) {
                    binding.insufficientCreditErrorTVw.visibility=View.VISIBLE
                } else {
                    binding.radiobuttonPayment.isEnabled = false
                    binding.insufficientCreditErrorTVw.visibility=View.GONE
                }
            } else {
                // Within the limit, the success layout is shown instead. PH and TH force the main
                // radio enabled and checked.
                updateCreditViews(viewHolder,View.VISIBLE, View.VISIBLE, View.GONE)
                if (LocaleUtils.isPhFlavour()||(LocaleUtils.isThFlavour())) {
                    binding.radiobuttonPayment.isEnabled = true
                    binding.radiobuttonPayment.isChecked = true
                }
            }
        } else {
            // Rows that are not a selected credit method hide all credit sections outside PH and
            // TH. In PH and TH they re-enable the radio and mirror the model flag.
            if (!LocaleUtils.isPhFlavour()&&(!LocaleUtils.isThFlavour()))
            {updateCreditViews(viewHolder,View.GONE,View.GONE,View.GONE)}
            else{
                binding.radiobuttonPayment.isEnabled = true
                binding.radiobuttonPayment.isChecked = method.selected
            }
        }
        // This repeats the limit check for PH and TH without requiring method.selected, so an
        // unselected credit row also shows the error layout when the amount exceeds the limit.
        if (LocaleUtils.isPhFlavour()||(LocaleUtils.isThFlavour()))
        {
            if (method.code == "companycredit"){
                if (amount > (creditLimitResponse?.data?.companyCreditLimit?.creditLimit?.get(0)?.availableLimit!!).toDouble()) {
                    updateCreditViews(viewHolder,View.VISIBLE, View.GONE, View.VISIBLE)
                }
            }
        }
        // Read for every row, not only credit rows. It is null when any link is null, and it is
        // passed on to the check listener.
        val balance = creditLimitResponse?.data?.companyCreditLimit?.creditLimit?.get(0)?.balance?.toDouble()
        // PH always enters this branch. TH enters only with a positive outstanding balance, for
        // example "120.0", and a balance of 0.0 skips it. The error layout then replaces the
        // success layout for the row.
        if(LocaleUtils.isPhFlavour()||(LocaleUtils.isThFlavour()&&balance != null && balance > 0.0))
        {
            binding.errorCreditLayout.setVisible()
            binding.successCreditLayout.setGone()
            binding.insufficientCreditTVw.text = "Past credit overdue"
            if (LocaleUtils.isThFlavour())
            {binding.insufficientCreditTvBody.text = context.getString(R.string.insufficient_credit_error_message_2)}
            else{
                  binding.insufficientCreditTvBody.text = context.getString(R.string.insufficient_credit_error_message)
            }
            if(method.code=="companycredit")
            {
                binding.radiobuttonPaymentCredit.isEnabled = false
                updateCreditViews(viewHolder,View.VISIBLE,View.GONE,View.VISIBLE)
            }
        }


        // Attached only after all programmatic isChecked changes above, so those changes do not
        // reach it.
        binding.radiobuttonPayment.setOnCheckedChangeListener(
            PaymentMethodCheckedListener(
                this,
                position,viewHolder,balance
            )
        )
        // Each button gets a dispatcher built from this adapter and an integer.
        binding.buttonUpdate.setOnClickListener(ClickDispatcher2(this, 10))
        binding.buttonOutstanding.setOnClickListener(NewUxClickListener(this, 6))
        binding.phButtonOutstanding.setOnClickListener(ViewClickDispatcher2(this, 7))
    }

    @SuppressLint("StringFormatInvalid")
    fun updateCreditViews(holder: PaymentViewHolder, creditDesc: Int, successLayout: Int, errorLayout: Int){
            val binding =
                holder.paymentSelectionAdapterNewUx
            // PH and TH swap the pay-later radio and the plain outstanding text for the
            // phOutstandingLayout block, and show its underlined phThBtn text.
            if(LocaleUtils.isPhFlavour() || (LocaleUtils.isThFlavour())){
                binding.insufficientCreditTvBody.setVisible()
                binding.radiobuttonPaymentCredit.setGone()
                binding.textviewPaymentLabelCredit.setGone()
                binding.outstandingTVw.setGone()
                binding.buttonOutstanding.setGone()
                binding.phOutstandingLayout.setVisible()
                binding.phButtonOutstanding.findViewById<TextView>(R.id.phThBtn).visibility =
                    View.VISIBLE
                binding.phButtonOutstanding.findViewById<TextView>(R.id.phThBtn)
                    .paintFlags = Paint.UNDERLINE_TEXT_FLAG

            }else{
                // Other flavours show the vnBtn child and the regular outstanding button.
                binding.phButtonOutstanding.findViewById<Button>(R.id.vnBtn).visibility =
                    View.VISIBLE
                binding.insufficientCreditTVw.text= context.getString(R.string.insufficient_error)
                binding.buttonOutstanding.setVisible()
                binding.phOutstandingLayout.setGone()

            }
        binding.creditDescLayout.visibility = creditDesc
        // The pay-later radio is checked exactly when it is enabled, so any earlier disable in
        // onBindViewHolder also unchecks it.
        binding.radiobuttonPaymentCredit.isChecked = binding.radiobuttonPaymentCredit.isEnabled
        binding.successCreditLayout.visibility = successLayout
        binding.errorCreditLayout.visibility = errorLayout
        // With no companyCreditLimit, only the visibilities above are applied, and the text fields
        // below keep whatever they already held.
        if (creditLimitResponse?.data?.companyCreditLimit == null) return
       // set outstanding amount
        val context =context
        var next = ""
        val textLocale = LocaleUtils

        next += if(textLocale.isPhFlavour()||(textLocale.isThFlavour())) {
             context.getString(R.string.total_out_amount)
         } else {
                 context.getString(R.string.outstanding_amount)
             }
        // Label, a space, then the formatted balance. A null balance is formatted as 0.0, and an
        // empty creditLimit list throws at first().
        next = next + ' ' + if (creditLimitResponse?.data?.companyCreditLimit!!.creditLimit.first().balance != null) {
            formatPriceWithSymbol(
                creditLimitResponse?.data?.companyCreditLimit!!.creditLimit[0].balance!!.toDouble()
            )
        } else {
            formatPriceWithSymbol(0.0)
        }
        binding.outstandingTVw.text  = next
        binding.outstandingAmount.text  = next
        // set balance in success and error layout
        val textGro =
            if (LocaleUtils.isPhFlavour()){
                context.getString(R.string.gro_negosoyo_limit)
            } else {
                context.getString(R.string.available_balance_new)
            }

        // The label is followed by an opening bold tag, so Html.fromHtml renders the amount that
        // follows in bold. FROM_HTML_MODE_COMPACT needs API 24, which the NewApi suppression on
        // onBindViewHolder covers.
        val  startNext =
            textGro+" <b>"
        val endNext =
            "</b>"
        val next1 =
            if (creditLimitResponse?.data?.companyCreditLimit!!.creditLimit.first().creditLimit != null) {
                formatPriceWithSymbol(
                    creditLimitResponse?.data?.companyCreditLimit!!.creditLimit[0].creditLimit!!.toDouble())
            } else {
                formatPriceWithSymbol(0.0)+
                endNext
            }
        binding.availableBalance.text = Html.fromHtml(startNext+next1, Html.FROM_HTML_MODE_COMPACT)
        binding.availableBalanceError.text = Html.fromHtml(startNext+next1, Html.FROM_HTML_MODE_COMPACT)

        // set outstanding balance in success and error layout
        val text =
            if (LocaleUtils.isPhFlavour()||(LocaleUtils.isThFlavour())){
                context.getString(R.string.used_gro_negosoyo_limit)
            } else {
                context.getString(R.string.outstanding)
            }

        val outStandingAmount = text+' ' + if (creditLimitResponse?.data?.companyCreditLimit!!.creditLimit.first().balance != null) {
            formatPriceWithSymbol(
                creditLimitResponse?.data?.companyCreditLimit!!.creditLimit[0].balance!!.toDouble())
        } else {
            formatPriceWithSymbol(0.0)
        }
        binding.sanctionedAmount.text = outStandingAmount
        binding.sanctionedAmountError.text = outStandingAmount
        // set sanctioned amount in success and error layout
        val sanctionNext =
            if (LocaleUtils.isPhFlavour()){
                context.getString(R.string.remaining_gro_negosoyo_limit)
            } else {
                context.getString(R.string.sanctioned_new)
            }
        // The null check is on creditLimit, but the value shown is availableLimit, formatted as
        // the remaining limit.
        val sanctionNext1 =sanctionNext +' '+ if (creditLimitResponse?.data?.companyCreditLimit!!.creditLimit.first().creditLimit != null) {
            formatPriceWithSymbol(
                creditLimitResponse?.data?.companyCreditLimit!!.creditLimit[0].availableLimit!!.toDouble())
        } else {
            formatPriceWithSymbol(0.0)
        }
        binding.remainingLimit.text =  sanctionNext1
        binding.remainingLimitError.text =   sanctionNext1


        // set credit duration in success and error layout
        val creditDurationDesc= if (LocaleUtils.isPhFlavour()){
            context.getString(R.string.payment_Schedule_gro_negosoyo_limit)+" <b>"
        } else {

            context.getString(R.string.sanction_days)+": "+" <b>"

        }
        // PH shows a fixed scheduling description. Other flavours show the day count, for example
        // totalDaysOfInvoices 30 gives "30 " plus the duration string, and null gives "0 ".
        val creditDuration= if (LocaleUtils.isPhFlavour()){
            context.getString(R.string.scheduling_days_desc)
        } else {

            if (creditLimitResponse?.data?.companyCreditLimit!!.creditLimit.first().totalDaysOfInvoices != null) {
                "${creditLimitResponse?.data?.companyCreditLimit!!.creditLimit[0].totalDaysOfInvoices} "+context.getString(
                    R.string.pay_later_credit_duration_0days
                )
            } else "${0} "+context.getString(R.string.pay_later_credit_duration_0days)
        }
        binding.creditDuration.text =  Html.fromHtml(creditDurationDesc+creditDuration+"</b>", Html.FROM_HTML_MODE_COMPACT)
        binding.creditDurationDesc.text =  Html.fromHtml(creditDurationDesc+creditDuration+"</b>", Html.FROM_HTML_MODE_COMPACT)

        // set button update in success and error layout
        if (LocaleUtils.isPhFlavour()||(LocaleUtils.isThFlavour())){
            binding.creditDurationError.visibility = View.GONE
            binding.creditDurationError.text =  context.getString(R.string.scheduling_days_desc)
            binding.buttonUpdate.findViewById<TextView>(R.id.phThButtonUpdate).visibility = View.VISIBLE
            binding.buttonUpdate.findViewById<android.widget.Button>(R.id.vnButtonUpdate).visibility = View.GONE
        } else {
            binding.buttonUpdate.findViewById<android.widget.Button>(R.id.vnButtonUpdate).visibility = View.VISIBLE
        }
        // set outstanding amount in success and error layout
        val next2=if (LocaleUtils.isPhFlavour()){
            context.getString(R.string.used_gro_negosoyo_limit)
        } else {
            context.getString(R.string.outstanding)
        }+' ' + if (creditLimitResponse?.data?.companyCreditLimit!!.creditLimit.first().balance != null) {
            formatPriceWithSymbol(
                creditLimitResponse?.data?.companyCreditLimit!!.creditLimit[0].balance!!.toDouble()
            )
        } else {
            formatPriceWithSymbol(0.0)
        }
        binding.sanctionedAmount.text = next2
        binding.sanctionedAmountError.text = next2

        // no credit limit set, or a limit of zero: show the not-activated error
        if (creditLimitResponse?.data?.companyCreditLimit?.creditLimit?.get(0)?.creditLimit.isNullOrEmpty() || creditLimitResponse?.data?.companyCreditLimit?.creditLimit?.get(0)?.creditLimit
                ?.toDouble() ==0.0)
        {
            binding.insufficientCreditTVw.text = if(LocaleUtils.isThFlavour()){context.getString(R.string.insufficient_credit_error_header)} else { if (LocaleUtils.isPhFlavour()){context.getString(R.string.credit_disabled_error_header)}else{ context.getString(R.string.insufficient_credit)}
                }

            binding.insufficientCreditTVw.contentDescription =if (LocaleUtils.isPhFlavour()||(LocaleUtils.isThFlavour())){
                   context.getString(R.string.insufficient_credit_ph)
            } else { context.getString(R.string.insufficient_credit) }
            binding.outstandingTVw.setGone()
            binding.insufficientCreditErrorTVw.text = context.getString(R.string.credit_limit_not_activated)
            binding.insufficientCreditErrorTVw.contentDescription = context.getString(R.string.credit_limit_not_activated)
        }

    }
    override fun getItemCount(): Int {
        return methods.size
    }

    /**
     * Binds the item view once when the holder is created, so binds reuse the same binding object.
     */
    inner class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var paymentSelectionAdapterNewUx: app.binding.CreditPaymentBinding =
            app.binding.CreditPaymentBinding.bind(
                itemView
            )
    }

    /**
     * Callback the adapter's owner supplies for selection changes and back navigation. The method
     * passed to onMethodSelected may be null.
     */
    interface SelectionListener {
        fun onMethodSelected(method: AvailablePaymentMethods?)
        fun onBackRequested()
    }
}
