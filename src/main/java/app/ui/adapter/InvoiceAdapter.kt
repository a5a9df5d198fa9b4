/*
 * Shows a customer's open invoices as list rows and lets eligible loyalty customers start paying
 * an invoice's outstanding balance with points. Rows come from the first entry of
 * customerOpenItems, indexed by adapter position, and disablebtn is read at the same position to
 * grey out the points link. onBindViewHolder fills amounts and dates first. Only when the stored
 * preferences allow loyalty payments does it use the item's payByPointsRequestStatus and
 * isPointsWindowClosed to hide, grey or wire the link and to show a clearance message. A wired
 * link calls the screen's InvoiceListener through payWithPoints.
 */
package app.ui.adapter

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.InvoiceDetailsBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.loyalty.DisableValues
import com.mobile.gro247.model.paylater.InvoiceItems
import com.mobile.gro247.model.paylater.Items
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

class InvoiceAdapter(
    var myInvoiceItems: InvoiceItems,
    var listener: InvoiceListener,
    var disablebtn: ArrayList<DisableValues>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from the application context. It is null when that context is null at
     * construction, and binding then throws at the preferences!! check.
     */
    val preferences = UniLeverApp.contextHolder.context?.let { Preferences(it) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_invoice_item, parent, false)
        val binding = InvoiceDetailsBinding.bind(view)
        // The holder binds the returned view again in its own binding, so the binding created here
        // is used only to reach the root.
        return InvoiceViewHolder(binding.root.rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as InvoiceViewHolder) {
            // Requires customerOpenItems to have at least one entry; only that first entry's items
            // become rows, one per position.
            val item: Items = myInvoiceItems.customerItemdata.customerOpenItems[0]
                .items[position]
            // Holder for the item handed to the pay-with-points click listeners
            val itemRef = Ref.ObjectRef<Items>()
            itemRef.element = item
            if (item.order_id != null) {
                binding.orderIdText.text = item.order_id
            } else {
                binding.orderIdText.text = ""
            }
            binding.invoiceNumberLabel.text = UniLeverApp.contextHolder.context
                .getString(R.string.invoice_number)
            binding.invoiceNumberText.text = item.document_number
            // Dates arrive as yyyy-MM-dd HH:mm:ss and are shown as day, full month name and year;
            // DateUtils does the conversion.
            binding.orderDateText.text = DateUtils.convertDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                "dd MMMM, yyyy",
                item.document_date
            )
            if (item.delivery_date != null) {
                binding.deliveryDateText.text = DateUtils.convertDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMMM, yyyy",
                    item.delivery_date
                )
            } else {
                binding.deliveryDateText.text = "N/A"
            }
            binding.dueDateText.text = DateUtils.convertDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                "dd MMMM, yyyy",
                item.due_date
            )
            binding.invoiceValueText.text =
                MarketConstants.formatPriceWithSymbol(item.amount.toDouble())
            binding.paidAmountText.text = MarketConstants.formatPriceWithSymbol(
                item.paid_amount.toDouble()
            )
            binding.outstandingAmountText.text =
                MarketConstants.formatPriceWithSymbol(item.balance.toDouble())


            binding.invoiceNumberText.setVisibility(View.GONE)

            binding.invoiceNumberLabel.setVisibility(View.GONE)

            binding.deliveryDateLabel.setVisibility(View.GONE)
            binding.deliveryDateText.setVisibility(View.GONE)

            // The points link and clearance messages are changed only when store config exists,
            // loyalty is enabled, the login is not a FOS login and the customer's loyalty status
            // is true. loyaltyOptInStatus must then be non-null (the !! throws otherwise) and
            // equal to "1". Rows failing any check leave those views as the layout or an earlier
            // binding of this holder set them.
            if (preferences!!.storeConfigData != null) {
                if (preferences.storeConfigData!!
                        .isLoyaltyEnabled && !preferences.isFOSLogin && preferences.loyaltyCustomerStatus == true
                ) {
                    if (preferences.loyaltyOptInStatus!!
                            .equals("1")
                    ) {
                        // This sets the link's starting visibility. The status cases below can
                        // hide it, but their enabled branches keep whatever this chose.
                        if (preferences.payOutstandingByPointsEnable) {
                            binding.payWithGroPointsTv.visibility = View.VISIBLE
                        } else {
                            binding.payWithGroPointsTv.visibility = View.GONE
                        }
                        val content = UniLeverApp.contextHolder.context
                            .getString(R.string.pay_with_gro_points)
                        val spanString = SpannableString(content)
                        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
                        binding.payWithGroPointsTv.text = spanString
                        // A null status hides both the link and the clearance layout; a status
                        // outside "0" to "4" leaves them as set above.
                        if (item != null && item.payByPointsRequestStatus != null) {
                            when (item.payByPointsRequestStatus) {
                                "0" -> {
                                    binding.clearanceLayout.visibility = View.GONE
                                    // disablebtn needs an entry for every position that reaches
                                    // here. A disabled entry greys the link but leaves it visible,
                                    // and a closed points window hides it. Only otherwise is the
                                    // link enabled and given a click listener.
                                    if (disablebtn[position].isDisable) {
                                        binding.payWithGroPointsTv.isEnabled = false
                                        binding.payWithGroPointsTv.setTextColor(
                                            ContextCompat.getColor(itemView.context, R.color.background_grey)
                                        )
                                    } else if (isPointsWindowClosed(item)) {
                                        binding.payWithGroPointsTv.setGone()
                                    } else {
                                        binding.payWithGroPointsTv.isEnabled = true
                                        binding.payWithGroPointsTv.setOnClickListener(
                                            payWithPoints(itemRef)
                                        )
                                    }
                                }
                                "1" -> {
                                    binding.clearanceLayout.visibility = View.GONE
                                    binding.payWithGroPointsTv.visibility = View.GONE
                                }
                                "2" -> {
                                    binding.payWithGroPointsTv.visibility = View.GONE
                                    binding.clearanceLayout.visibility = View.VISIBLE
                                    binding.cartNotificationText.text = UniLeverApp.contextHolder
                                        .context.getString(R.string.outstanding_clearance_message)
                                    binding.hoursText.text = UniLeverApp.contextHolder
                                        .context.getString(R.string.outstanding_xx_hours_message)
                                    binding.secondHoursText.text =
                                        UniLeverApp.contextHolder.context.getString(R.string.outstanding_xx_hours_message1)
                                }
                                "3" -> {
                                    // Unlike "2", this case does not change the link's visibility,
                                    // so the link can show alongside the failure message; its
                                    // enable logic matches status "0".
                                    binding.clearanceLayout.visibility = View.VISIBLE
                                    binding.cartNotificationText.text = UniLeverApp.contextHolder
                                        .context.getString(R.string.last_transaction_not_successful)
                                    binding.hoursText.text = UniLeverApp.contextHolder
                                        .context.getString(R.string.loyalty_please_try_again_later)
                                    // Cleared so a recycled holder does not keep the second line
                                    // from status "2".
                                    binding.secondHoursText.text = ""
                                    if (disablebtn[position].isDisable) {
                                        binding.payWithGroPointsTv.isEnabled = false
                                        binding.payWithGroPointsTv.setTextColor(
                                            ContextCompat.getColor(itemView.context, R.color.background_grey)
                                        )
                                    } else if (isPointsWindowClosed(item)) {
                                        binding.payWithGroPointsTv.setGone()
                                    } else {
                                        binding.payWithGroPointsTv.isEnabled = true
                                        binding.payWithGroPointsTv.setOnClickListener(
                                            payWithPoints(itemRef)
                                        )
                                    }
                                }
                                "4" -> {
                                    binding.clearanceLayout.visibility = View.GONE
                                    binding.payWithGroPointsTv.visibility = View.GONE
                                }
                            }
                        } else {
                            binding.payWithGroPointsTv.visibility = View.GONE
                            binding.clearanceLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /** A tap on "pay with points": the invoice's balance, number and order go to the listener. */
    private fun payWithPoints(item: Ref.ObjectRef<Items>) = View.OnClickListener {
        // The holder's element is read when tapped, not when the listener is created.
        listener.onPayOutstanding(item.element.balance.toDouble(), item.element.document_number, item.element.order_id)
    }

    override fun getItemCount(): Int {
        // Same precondition as binding: customerOpenItems must have a first entry.
        return myInvoiceItems.customerItemdata.customerOpenItems[0].items.size
    }

    inner class InvoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = InvoiceDetailsBinding.bind(itemView)
    }

    /**
     * Implemented by the screen that owns the invoice list; orderId may be null, matching the null
     * check on order_id when binding.
     */
    interface InvoiceListener {
        fun onPayOutstanding(
            amount: Double,
            documentNumber: String,
            orderId: String?
        )
    }


    // True for markets other than th/ph, or once the invoice is older than the store's points award delay.
    fun isPointsWindowClosed(items: Items): Boolean {
        if ("viup".equals("th", ignoreCase = true) ||
            "viup".equals("ph", ignoreCase = true)
        ) {

            // The document date is parsed with DateUtils.dateTimeSql and pointsAwardedAfter days
            // are added. With a delay of 7, the limit is seven days after the document time; with
            // no delay, the limit is the document time itself.
            val inputDateFormatParse =
                DateUtils.dateTimeSql.parse(items.document_date)

            val ageLimit = preferences!!.storeConfigData?.pointsAwardedAfter
            var ageAddedDate = Calendar.getInstance();
            ageAddedDate.time = inputDateFormatParse
            if (ageLimit != null) {
                ageAddedDate.add(Calendar.DATE, ageLimit.toInt())
            }


            val legalActiveDate = ageAddedDate.getTime()
            val currentDateTime = Calendar.getInstance().time

            // The current time is formatted in the store's timezone and then parsed back with
            // formatter in the device's default zone, so the comparison uses the store's
            // wall-clock time. A null or empty timezone leaves df on the device zone.
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val timeZone = preferences!!.storeConfigData?.timezone
            if (timeZone != null && timeZone.isNotEmpty() && timeZone.length > 0) {
                df.timeZone = TimeZone.getTimeZone(timeZone)
            }
            // The locale is th-TH, ph-PH or en-US, chosen by the same market checks; it affects
            // only parsing of the formatted time.
            val storeLocale = Locale(
                if ("viup".equals("th", ignoreCase = true)) "th" else
                    if ("viup".equals("ph", ignoreCase = true)
                    ) "ph" else "en",
                if ("viup".equals("th", ignoreCase = true)) "TH" else
                    if ("viup".equals("ph", ignoreCase = true)) "PH" else "US"
            )
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", storeLocale)
            val inputDateFormat = formatter.parse(df.format(currentDateTime))
            // True only when now is strictly after the limit; equal times return false.
            return if (inputDateFormat.compareTo(legalActiveDate) > 0) true else false
        }
        return true
    }

}
