/*
 * Shows a loyalty points statement for a date range: the fragment asks StatementViewModel for
 * transactions, flattens the combined response into LoyaltyTransaction rows, and lists them
 * date-sorted under lifetime earned and burnt figures. The range is held in startDate and endDate
 * as dd-MM-yyyy text. refreshDateViews resets it to the last three months when the view is created
 * and on every resume. The two date pickers opened from onClick narrow the range, and the
 * companion's onFromDateSet and onToDateSet write the chosen day back and refetch. The
 * transactionEvents observer rebuilds the shared transactions list from four passes over the
 * response, then replaces the adapter. The progress spinner is shown on the host activity and
 * hidden when a result or error arrives, so the host must be a VoucherPointsLoyaltyActivity or the
 * casts throw.
 */
package com.mobile.gro247.newux.view.loyalty.statement

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.datepicker.CalendarConstraints
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.loyalty.ExpiredPoints
import com.mobile.gro247.model.loyalty.LoyaltyTransaction
import com.mobile.gro247.model.loyalty.PromotionalPointsBreakup
import com.mobile.gro247.model.loyalty.RegularPointsBreakup
import com.mobile.gro247.model.loyalty.StatementCustomers
import com.mobile.gro247.newux.view.BaseFragmentNew
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.createVerticalLayoutManager
import com.mobile.gro247.utility.showFragmentToast
import com.mobile.gro247.utility.preferences.Preferences

import app.navigation.WalletLoyaltyCoordinator

import app.binding.ListContainerBinding

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Implements View.OnClickListener itself, so both footer date labels share one onClick that
 * branches on the clicked view's id.
 */
class Statement : BaseFragmentNew(), View.OnClickListener {

    /**
     * Supplies the StatementViewModel. It must be injected before viewModel is first read, because
     * the lazy block reads this lateinit field.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Set in onCreateView. refreshDateViews and the result observer both write through it, so they
     * can only run once the view has been inflated.
     */
    private lateinit var binding: ListContainerBinding

    /**
     * Receives the view model's destination events, which are wired up in onCreateView.
     */
    @Inject
    lateinit var walletCoordinator: WalletLoyaltyCoordinator

    /**
     * Replaced on every transactionEvents emission with a fresh adapter built over a sorted copy
     * of transactions.
     */
    var adapter: LoyaltyStatementAdapter? = null
    /**
     * Assigned in onCreate because it needs a context. refreshDateViews reads showDisclaimer from
     * it.
     */
    private lateinit var preferences: Preferences
    /**
     * Range start as dd-MM-yyyy text. It is empty until refreshDateViews or a picker sets it. It
     * seeds and bounds both pickers and is parsed as the lower edge when filtering promotion and
     * expiry rows.
     */
    var startDate : String = ""
    /**
     * Range end as dd-MM-yyyy text. The promotion and expiry filters parse it with 23:59:59
     * appended, so the whole end day counts as inside the range.
     */
    var endDate : String = ""

    /**
     * Created on first read and scoped to this fragment through ViewModelProvider(this). If
     * factory is not injected by then, the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: StatementViewModel by lazy {
        ViewModelProvider(this, factory).get(StatementViewModel::class.java)
    }

    /**
     * Working buffer that the result observer clears and refills on each emission. The adapter
     * receives a sorted copy, not this list itself.
     */
    var transactions: ArrayList<LoyaltyTransaction>? = arrayListOf()

    companion object Factory {
        // Builds the fragment with a single string argument under the key param1.
        fun createStatement(): Statement {
            return Statement().apply {
                arguments = Bundle().apply {
                    putString("param1", "statement")
                }
            }
        }

        // Writes the chosen day into the given calendar, stores it as startDate, shows it on the
        // from label and refetches with the new start and the current end. Month is zero-based, as
        // Calendar.MONTH expects.
        @JvmStatic
        fun onFromDateSet(calendar: Calendar, statement: Statement, year: Int, month: Int, dayOfMonth: Int) {
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DATE, dayOfMonth)
            val selectedDate = LocalDate.of(DateUtils.yearFormat.format(year)!!.toInt(), DateUtils.monthFormat.format(month)!!.toInt(), DateUtils.dayFormat.format(dayOfMonth)!!.toInt())
            // This text is later read back with a dd-MM-yyyy pattern, both for the label on the
            // next line and for the picker bounds in onClick, so dmyFormat has to produce that
            // shape.
            statement.startDate = DateUtils.dmyFormat.format(calendar.time)
            (statement.view?.findViewById<View>(ViewIds.month_calender_from) as TextView).text = DateUtils.convertDateFormat("dd-MM-yyyy", "dd MMMM yyyy", statement.startDate)
            // Fires a new request at once. The result observer in onViewCreated hides the progress
            // shown on the next line and rebuilds the list.
            statement.viewModel.getTransactions(statement.startDate, statement.endDate)
            (statement.activity as VoucherPointsLoyaltyActivity).showProgress(true)
        }

        // Mirror of onFromDateSet for the end of the range: it stores endDate, updates the to
        // label and refetches with the unchanged startDate.
        @JvmStatic
        fun onToDateSet(calendar: Calendar, statement: Statement, year: Int, month: Int, dayOfMonth: Int) {
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DATE, dayOfMonth)
            val selectedDate = LocalDate.of(DateUtils.yearFormat.format(year)!!.toInt(), DateUtils.monthFormat.format(month)!!.toInt(), DateUtils.dayFormat.format(dayOfMonth)!!.toInt())
            statement.endDate = DateUtils.dmyFormat.format(calendar.time)
            (statement.view?.findViewById<View>(ViewIds.month_calender_to) as TextView).text = DateUtils.convertDateFormat("dd-MM-yyyy", "dd MMMM yyyy", statement.endDate)
            statement.viewModel.getTransactions(statement.startDate, statement.endDate)
            (statement.activity as VoucherPointsLoyaltyActivity).showProgress(true)
        }
    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss server time into epoch milliseconds in the device's default time
     * zone. The observer stores the result as text in each row's time field. Input that does not
     * begin with that pattern makes parse throw ParseException.
     */
    fun parseTimestamp(exp: String): Long {

        // define a format for the date in the String
        val str = "yyyy-MM-dd HH:mm:ss"
        // A new formatter is built on each call, using the default locale and time zone.
        val sdf = SimpleDateFormat(str)
        val d = sdf.parse(exp)

        return d.time
    }

    /**
     * Requests the three months up to today without touching the startDate and endDate fields,
     * because the local endDate shadows the field. Both ends here are formatted with
     * isoDateFormat, whereas onFromDateSet and onToDateSet pass their dd-MM-yyyy fields.
     */
    fun loadDefaultDateRange() {
        val endDate  = DateUtils.isoDateFormat.format(Date())
        val calendar = Calendar.getInstance()
        // Calendar.add clamps the day when the earlier month is shorter: going back three months
        // from the 31st into a 30-day month lands on the 30th.
        calendar.add(Calendar.MONTH, -3)
        viewModel.getTransactions(DateUtils.isoDateFormat.format(calendar.time), endDate)

    }

    /**
     * Resets the range from DateUtils.getLastThreeMonthsRange, whose two entries are treated as
     * the dd-MM-yyyy start and end. It then shows both in the footer labels in dd MMMM yyyy form.
     * Because onResume calls this, any range picked earlier is overwritten.
     */
    fun refreshDateViews() {
        // Index 0 is taken as the start and index 1 as the end. The helper is called once for each
        // of the two lines.
        startDate = DateUtils.getLastThreeMonthsRange()[0]
        endDate = DateUtils.getLastThreeMonthsRange()[1]
        binding.footerRow.fromDateText.text = DateUtils.convertDateFormat("dd-MM-yyyy", "dd MMMM yyyy", startDate)
        binding.footerRow.toDateText.text = DateUtils.convertDateFormat("dd-MM-yyyy", "dd MMMM yyyy", endDate)

        // Comparing with true means a null showDisclaimer hides the content layout.
        if (preferences.showDisclaimer == true) {
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.GONE
        }
    }

    /**
     * Opens a DatePickerDialog for whichever footer date was tapped. Each picker starts on the
     * stored value rather than today. The bounds keep the start from passing the end, and keep the
     * end between the start day and the current moment.
     */
    @SuppressLint("NewApi")
    override fun onClick(v: View?) {
        // A null view, or any id other than the two listed, falls through and does nothing.
        when (v?.id) {
            R.id.month_calender_from -> {
                val constraintBuilder = CalendarConstraints.Builder()

                val calendar = Calendar.getInstance()

                constraintBuilder.setEnd(calendar.timeInMillis)
                // The listener receives the same calendar instance the dialog was seeded from,
                // together with this fragment.
                val dateSetListener =
                    StatementStartDateListener(
                        calendar,
                        this@Statement
                    )
                // When the fragment is detached, context is null, so no dialog is created or
                // shown.
                context?.let {
                    DatePickerDialog(
                        it,
                        R.style.DatePickerDialogTheme,
                        dateSetListener,

                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE),
                    )
                }?.apply {
                    // stored dates are dd-MM-yyyy
                    val split = startDate?.split("-")!!
                    // updateDate takes year, zero-based month and day, so the three dd-MM-yyyy
                    // parts are reordered and the month reduced by one: a stored month of 08
                    // becomes 7. startDate must already be filled, because an empty string splits
                    // into one part and split[2] throws IndexOutOfBoundsException.
                    updateDate(split[2].toInt(), split[1].toInt() - 1, split[0].toInt())
                    // The end date parses to midnight of that day, so the latest start that can be
                    // picked is the end day itself.
                    datePicker.maxDate = SimpleDateFormat("dd-MM-yyyy").parse(endDate!!).time
                    show()
                }


            }

            // Same seeding from the stored value as the from branch, applied to endDate.
            R.id.month_calender_to -> {
                val constraintBuilder = CalendarConstraints.Builder()

                val calendar = Calendar.getInstance()

                constraintBuilder.setEnd(calendar.timeInMillis)
                val dateSetListener =
                    StatementEndDateListener(
                        calendar,
                        this@Statement
                    )
                context?.let {
                    DatePickerDialog(
                        it,
                        R.style.DatePickerDialogTheme,
                        dateSetListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE),
                    )
                }?.apply {
                    // stored dates are dd-MM-yyyy
                    val split = endDate?.split("-")!!
                    updateDate(split[2].toInt(), split[1].toInt() - 1, split[0].toInt())
                    // The end may run up to the current moment, and no earlier than midnight of
                    // the start day.
                    datePicker.maxDate = System.currentTimeMillis()
                    datePicker.minDate = SimpleDateFormat("dd-MM-yyyy").parse(startDate!!).time
                    show()
                }
            }
        }

    }

    /**
     * The default range is requested here, before any view exists. The observer registered in
     * onViewCreated is what consumes transactionEvents.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = Preferences(requireContext())
        loadDefaultDateRange()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. The returned root becomes the fragment's view.
        binding = ListContainerBinding.inflate(inflater)
        // Passes the view model's navigation requests to walletCoordinator.
        observeWith(viewModel.destinationEvents, walletCoordinator)
        // Both footer labels route their clicks to onClick on this fragment.
        binding.footerRow.fromDateText.setOnClickListener(this)
        binding.footerRow.toDateText.setOnClickListener(this)
        return binding.root
    }

    /**
     * On every return to the foreground the range is reset and refetched, so a custom range does
     * not survive a pause.
     */
    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
        refreshDateViews()
        // Computes its own three-month range, independently of the fields that refreshDateViews
        // has just set.
        loadDefaultDateRange()
    }

    /**
     * Registers the result and error observers, then fills the date fields. The promotion and
     * expiry filters in the result handler parse startDate and endDate, so both must hold
     * dd-MM-yyyy text by the time an event is handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = this.viewModel


        // Each emission rebuilds the statement from scratch. The shared list is emptied, refilled
        // by four passes over the response, and shown through a new adapter. Any statusCode other
        // than 200 leaves the list empty, so the screen shows no rows and a burnt value of 0.
        observe(viewModel.transactionEvents) {

            (activity as VoucherPointsLoyaltyActivity).showProgress(false)
            // Clearing first keeps rows from an earlier range out of the new list. The adapter
            // holds a sorted copy, so this does not empty the list currently on screen.
            transactions?.clear()
            if (it.statusCode != null && it.statusCode == 200) {
                // Pass one builds earned points per bill, and runs only when the nested
                // transaction status is also 200.
                if (it.responseData?.transactionDetails?.transactionResponse?.transactionStatus?.code ==200){
                    var transactionCustomer = it.responseData?.transactionDetails?.transactionResponse?.transactionCustomer
                    var lifetimePoints = transactionCustomer?.lifetimePoints?.toInt()
                    // When lifetimePoints is missing, the header keeps whatever value it showed
                    // before.
                    if (lifetimePoints != null) {
                        binding.headerRow.lifetimeEarnedValue.text = lifetimePoints.toString()
                    }
                    var transactionsn = transactionCustomer?.transactions?.transaction
                    var transactionId: String? = ""
                    var billingTime: String? = ""
                    var transactionMonth: String? = ""
                    var transactionTime: String = ""
                    var regularPointsBreakup: java.util.ArrayList<RegularPointsBreakup>? = arrayListOf()
                    var promotionalPointsBreakup: java.util.ArrayList<PromotionalPointsBreakup>? = arrayListOf()
                    // For each bill, the date label, month name and time come from billingTime. It
                    // must be non-null and in yyyy-MM-dd HH:mm:ss form, or the !! and the parse
                    // throw.
                    if (transactionsn != null && transactionsn.size > 0) {
                        for (i in 0 until transactionsn.size) {
                            billingTime = DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy", transactionsn[i].billingTime!!)
                            transactionMonth = DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MMMM",transactionsn[i].billingTime!!)
                            transactionId = transactionsn[i].number
                            // Stored as the decimal text of epoch milliseconds, the same form
                            // every pass uses for the time argument.
                            transactionTime = parseTimestamp(transactionsn[i].billingTime!!).toString()
                            regularPointsBreakup = transactionsn[i].points?.pointsBreakup?.currentPoints?.regularPointsBreakup
                            promotionalPointsBreakup = transactionsn[i].points?.pointsBreakup?.currentPoints?.promotionalPointsBreakup

                            // Each promotional breakup entry becomes its own earn row, titled with
                            // its promotion name and carrying issued as the fourth argument. A
                            // null issued counts as 0.
                            if (promotionalPointsBreakup != null && promotionalPointsBreakup!!.size > 0) {
                                for( j in 0 until promotionalPointsBreakup!!.size){
                                    val tArray = transactions
                                    tArray?.add(
                                        LoyaltyTransaction(
                                            transactionsn[i].id!!, //transactionId
                                            promotionalPointsBreakup!![j].promotionName,
                                            0,
                                            if (promotionalPointsBreakup!![j].issued !=null) promotionalPointsBreakup!![j].issued!!.toFloat() else 0.0f,
                                            0.0f,
                                            0,
                                            billingTime,
                                            true,
                                            0,
                                            true,
                                            transactionTime,
                                            transactionMonth,
                                            transactionId!!
                                        )
                                    )
                                }
                            }
                            // All regular breakup entries of a bill collapse into one row under
                            // the order-placement label: issued values 10, 5 and null give a
                            // single row of 15.0. A bill with two promotional entries and a
                            // regular breakup therefore yields three rows.
                            if (regularPointsBreakup!=null && regularPointsBreakup!!.size>0){
                                var regularVoucherPoints = 0.0f

                                for( k in 0 until regularPointsBreakup!!.size){
                                    regularVoucherPoints += if ( regularPointsBreakup!![k].issued !=null ){
                                        regularPointsBreakup!![k].issued!!.toFloat()
                                    }
                                    else 0.0f
                                }

                                val tArray = transactions
                                tArray?.add(
                                    LoyaltyTransaction(
                                        transactionsn[i].id!!, //transactionId
                                        getString(R.string.loyalty_ledger_orderPlacement_key),
                                        0,
                                        regularVoucherPoints,
                                        0.0f,
                                        0,
                                        billingTime,
                                        true,
                                        0,
                                        true,
                                        transactionTime,
                                        transactionMonth,
                                        transactionId!!
                                    )
                                )
                            }
                        }
                    }
                }

                // Pass two builds redemptions. It is gated by its own status code and by the outer
                // statusCode check, not by pass one.
                if (it.responseData?.redemptionDetails?.redemptionResponse?.redemptionStatus?.code == 200){
                    var redemptionTransaction =it.responseData?.redemptionDetails?.redemptionResponse?.redemptionCustomer?.redemptions?.points?.point
                    var redeemedTime: String = ""
                    var transactionMonth: String = ""
                    var transactionTime: String = ""
                    if (redemptionTransaction != null && redemptionTransaction.size > 0) {
                        // Each redemption adds one row with pointsRedeemed as the third argument
                        // and false as the eighth. The tenth argument is true only when there are
                        // no reversals. Each reversal then adds a Points Reversed row that shares
                        // the redemption's id, time, month and transaction number.
                        for (i in 0 until redemptionTransaction.size) {
                            redeemedTime = DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy", redemptionTransaction!![i].redeemedTime!!)!!
                            transactionMonth = DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MMMM", redemptionTransaction!![i].redeemedTime!!)!!
                            var regularPropertyAsPerPointReversal = redemptionTransaction!![i].reversals.isEmpty()
                            transactionTime = parseTimestamp(redemptionTransaction!![i].redeemedTime!!).toString()
                            val tArray = transactions
                            tArray?.add(
                                LoyaltyTransaction(
                                    redemptionTransaction[i].id.toString(),
                                    redemptionTransaction[i].notes!!,
                                    redemptionTransaction[i].pointsRedeemed?.toInt() ?: 0,
                                    0.0f,
                                    0.0f,
                                    0,
                                    redeemedTime,
                                    false,
                                    0,
                                    regularPropertyAsPerPointReversal,
                                    transactionTime,
                                    transactionMonth,
                                    redemptionTransaction[i].transactionNumber!!
                                )
                            )
                            var count = 0
                            // count is incremented before the size comparison, so with three
                            // reversals it reads 1, 2, 3 and only the third row gets true.
                            // Together with the redemption row's flag, exactly one row per
                            // redemption carries true in the tenth position.
                            for (reversals in redemptionTransaction!![i].reversals) {
                                // Reversal rows take their date from the redemption's
                                // redeemedTime. From the reversal itself, only pointsReversed is
                                // read.
                                val reversedTime = DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy", redemptionTransaction!![i].redeemedTime!!)!!
                                // only the last reversal of a redemption is marked
                                val regularProperty = if ( redemptionTransaction!![i].reversals.size!=++count ) false else true

                                transactionTime = parseTimestamp(redemptionTransaction!![i].redeemedTime!!).toString()
                                val tArray = transactions
                                tArray?.add(
                                    LoyaltyTransaction(
                                        redemptionTransaction[i].id.toString(),
                                        "Points Reversed",
                                        0,
                                        0.0f,
                                        0.0f,
                                        reversals.pointsReversed?.toInt() ?: 0,
                                        reversedTime,
                                        true,
                                        0,
                                        regularProperty,
                                        transactionTime,
                                        transactionMonth,
                                        redemptionTransaction[i].transactionNumber!!
                                    )
                                )
                            }
                        }
                    }
                }

                // Pass three builds promotion points issued, read from customerDetails. An item is
                // kept only when its issue day falls within the selected range.
                if (it.responseData?.customerDetails?.statementCustomerResponse?.status?.code ==200){
                    var customer: StatementCustomers? = it.responseData?.customerDetails?.statementCustomerResponse?.customer
                    var statementCustomers = customer?.customer
                    var transactionId: String? = ""
                    var issuedTime: String = ""
                    var promotionMonth: String = ""
                    var promotionTime: String = ""
                    if (statementCustomers!=null && statementCustomers.size > 0) {
                        for (i in 0 until statementCustomers.size) {
                            // The customer's externalId labels each of its rows. If it is null,
                            // the as String cast throws as soon as a row is added.
                            transactionId = statementCustomers[i]?.externalId
                            if (statementCustomers[i]?.promotionPoints?.customer?.item !=null && statementCustomers[i]?.promotionPoints?.customer?.item?.size!! >0){
                                var promotionTransaction =statementCustomers[i]?.promotionPoints?.customer?.item?.size
                                if( promotionTransaction!! > 0) {
                                    for (j in 0 until promotionTransaction) {
                                        // issuedOn is cut to dd-MM-yyyy and parsed again, so
                                        // expiredDate is midnight of that day.
                                        var expiryDate = DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", statementCustomers[i]?.promotionPoints?.customer?.item?.get(j)!!.issuedOn!!)!!
                                        val sdf1 = SimpleDateFormat("dd-MM-yyyy")
                                        val sdf2 = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                                        val expiredDate = sdf1.parse(expiryDate)
                                        // fromDate holds the end day at 23:59:59, and toDate holds
                                        // the start day at midnight.
                                        val fromDate = sdf2.parse(endDate + " 23:59:59")
                                        val toDate = sdf1.parse(startDate)
                                        // An item issued on the start day is added whatever its
                                        // points. Items strictly after the start and before the
                                        // end's last second are added only when points is above 0.
                                        // For a range from day 1 to day 30, an item on day 1 with
                                        // 0 points appears, but one on day 15 with 0 points does
                                        // not.
                                        if (expiredDate == toDate || expiredDate == fromDate) {
                                            issuedTime = DateUtils.convertDateFormat(
                                                "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy",
                                                statementCustomers[i]?.promotionPoints?.customer?.item?.get(j)!!.issuedOn!!
                                            )!!
                                            promotionMonth = DateUtils.convertDateFormat(
                                                "yyyy-MM-dd HH:mm:ss", "MMMM",
                                                statementCustomers[i]?.promotionPoints?.customer?.item?.get(j)!!.issuedOn!!
                                            )!!
                                            promotionTime = parseTimestamp(statementCustomers[i]?.promotionPoints?.customer?.item?.get(j)!!.issuedOn!!).toString()
                                            val tArray = transactions
                                            tArray?.add(
                                                LoyaltyTransaction(
                                                    transactionId as String, //transactionId
                                                    statementCustomers[i]?.promotionPoints?.customer?.item?.get(j)!!.promotionName!!,
                                                    0,
                                                    0.0f,
                                                    0.0f,
                                                    0,
                                                    issuedTime,
                                                    true,
                                                    statementCustomers[i]?.promotionPoints?.customer?.item?.get(j)!!.points!!,
                                                    true,
                                                    promotionTime,
                                                    promotionMonth,
                                                    ""
                                                )
                                            )
                                        } else if (expiredDate!!.after(toDate) && expiredDate.before(fromDate)) {
                                            if (statementCustomers[i]?.promotionPoints?.customer?.item?.get(j)!!.points!!>0){
                                                issuedTime = DateUtils.convertDateFormat(
                                                    "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy",
                                                    statementCustomers[i]?.promotionPoints?.customer?.item?.get(j)!!.issuedOn!!
                                                )!!
                                                promotionMonth = DateUtils.convertDateFormat(
                                                    "yyyy-MM-dd HH:mm:ss", "MMMM",
                                                    statementCustomers[i]?.promotionPoints?.customer?.item?.get(j)!!.issuedOn!!
                                                )!!
                                                promotionTime = parseTimestamp(statementCustomers[i]?.promotionPoints?.customer?.item?.get(j)!!.issuedOn!!).toString()

                                                val tArray = transactions
                                                tArray?.add(
                                                    LoyaltyTransaction(
                                                        transactionId as String, //transactionId
                                                        statementCustomers[i]?.promotionPoints?.customer?.item?.get(j)!!.promotionName!!,
                                                        0,
                                                        0.0f,
                                                        0.0f,
                                                        0,
                                                        issuedTime,
                                                        true,
                                                        statementCustomers[i]?.promotionPoints?.customer?.item?.get(j)!!.points!!,
                                                        true,
                                                        promotionTime,
                                                        promotionMonth,
                                                        ""
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }

                // Pass four builds expired points, under the same customerDetails status check as
                // pass three.
                if (it.responseData?.customerDetails?.statementCustomerResponse?.status?.code ==200){
                    val customer = it.responseData?.customerDetails?.statementCustomerResponse?.customer?.customer
                    var transactionId: String = ""
                    var expiryDate: String = ""
                    var expiryMonth: String = ""
                    var expiredTime: String = ""

                    // expiredPoints of the first customer is used only when it is a JSON object.
                    // Gson parses its text into ExpiredPoints. Any other shape leaves
                    // expiredTransaction null, and the pass adds nothing.
                    var expiredTransaction = if (it.responseData?.customerDetails?.statementCustomerResponse?.customer?.customer?.firstOrNull()?.expiredPoints is JsonObject) {
                        val expiredPointsDetails = Gson().fromJson(it.responseData?.customerDetails?.statementCustomerResponse?.customer?.customer?.firstOrNull()?.expiredPoints.toString(), ExpiredPoints::class.java)
                        expiredPointsDetails
                    } else null
                    if (customer!=null && customer.size > 0) {
                        // The range test uses only the first item's expiredOn. Appending midnight
                        // completes a bare yyyy-MM-dd value to the parse pattern.
                        if (!expiredTransaction?.item.isNullOrEmpty()) {
                            var issuedData = DateUtils.convertDateFormat(
                                "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy",
                                expiredTransaction?.item?.get(0)?.expiredOn!! + " 00:00:00"
                            )!!
                            val sdf1 = SimpleDateFormat("dd-MM-yyyy")
                            val sdf2 = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                            val expiredDate = sdf1.parse(issuedData)
                            val fromDate = sdf2.parse(endDate + " 23:59:59")
                            val toDate = sdf1.parse(startDate)
                            // Same window as pass three: the first item's expiry day equals the
                            // start day, or lies strictly inside the range.
                            if (expiredDate == toDate || expiredDate == fromDate) {
                                // Every item with points above 0 is paired with every customer.
                                // Two positive items and one customer give two rows, each carrying
                                // its item's points as the fifth argument, but all dated from item
                                // 0.
                                for (expiredPoints in expiredTransaction.item!!) {
                                    if (expiredPoints.points!! > 0.0f) {
                                        for (i in 0 until customer.size) {
                                            transactionId = customer[i]?.externalId!!
                                            // A null conversion becomes the text 0 through the
                                            // elvis and toString.
                                            expiryDate = (DateUtils.convertDateFormat(
                                                "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy",
                                                expiredTransaction.item?.get(0)?.expiredOn!! + " 00:00:00"
                                            ) ?: 0).toString()
                                            expiryMonth = DateUtils.convertDateFormat(
                                                "yyyy-MM-dd HH:mm:ss", "MMMM",
                                                expiredTransaction.item?.get(0)?.expiredOn!! + " 00:00:00"
                                            )!!
                                            expiredTime = parseTimestamp(expiredTransaction.item?.get(0)?.expiredOn!! + " 00:00:00").toString()

                                            val tArray = transactions
                                            tArray?.add(
                                                LoyaltyTransaction(
                                                    transactionId,
                                                    getString(R.string.loyalty_ledger_pointsExpired_value),
                                                    0,
                                                    0.0f,
                                                    expiredPoints.points!!,
                                                    0,
                                                    expiryDate,
                                                    false,
                                                    0,
                                                    true,
                                                    expiredTime,
                                                    expiryMonth,
                                                    ""
                                                )
                                            )
                                        }
                                    }
                                }
                            } else if (expiredDate!!.after(toDate) && expiredDate.before(fromDate)) {
                                // Identical row building for expiry days strictly inside the
                                // range.
                                for (expiredPoints in expiredTransaction?.item!!) {
                                    if (expiredPoints.points!! > 0.0f) {
                                        for (i in 0 until customer.size) {
                                            transactionId = customer[i]?.externalId!!
                                            expiryDate = (DateUtils.convertDateFormat(
                                                "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy",
                                                expiredTransaction.item?.get(0)?.expiredOn!! + " 00:00:00"
                                            ) ?: 0).toString()
                                            expiryMonth = DateUtils.convertDateFormat(
                                                "yyyy-MM-dd HH:mm:ss", "MMMM",
                                                expiredTransaction.item?.get(0)?.expiredOn!! + " 00:00:00"
                                            )!!
                                            expiredTime = parseTimestamp(expiredTransaction.item?.get(0)?.expiredOn!! + " 00:00:00").toString()

                                            val tArray = transactions
                                            tArray?.add(
                                                LoyaltyTransaction(
                                                    transactionId,
                                                    getString(R.string.loyalty_ledger_pointsExpired_value),
                                                    0,
                                                    0.0f,
                                                    expiredPoints.points!!,
                                                    0,
                                                    expiryDate,
                                                    false,
                                                    0,
                                                    true,
                                                    expiredTime,
                                                    expiryMonth,
                                                    ""
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The figures and the list are refreshed even when no pass added a row.
            if (transactions != null) {
                // Shows the sum of redeemPoint across the rows just built.
                binding.headerRow.lifetimeBurntValue.text = transactions?.sumOf { it.redeemPoint }.toString()
                // The expire figure is always formatted with a fixed 0.
                binding.headerRow.lifetimeBurntExpire.text = getString(R.string.lifetime_burnt_expire, "0")

                // sortedWith returns a new list ordered by LoyaltyTransactionDateComparator. A new
                // adapter is built on each emission instead of updating the old one.
                adapter = transactions?.sortedWith(LoyaltyTransactionDateComparator<LoyaltyTransaction>())?.let {    LoyaltyStatementAdapter(
                    requireActivity(), it
                )
                }
                // The layout manager is also replaced on every emission.
                binding.itemList.layoutManager = requireContext().createVerticalLayoutManager()
                binding.itemList.adapter = adapter
            }
        }
        // Any error hides the spinner and shows the auth expiry message, with no branching on what
        // the error was.
        observe(viewModel.errorEvents) {
            (activity as VoucherPointsLoyaltyActivity).showProgress(false)
            showFragmentToast(getString(R.string.auth_expiry_msg))
        }
        // Fills startDate, endDate and the footer labels after both observers are registered.
        refreshDateViews()

    }

}
