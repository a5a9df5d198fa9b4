/*
 * Lets the user pay an outstanding invoice balance with loyalty points, in a bottom sheet whose
 * args bundle supplies the balance, points, document number and order id. On view creation it
 * fills the amount labels and wires the buttons. When the store config enables loyalty, it also
 * asks the activity-scoped LoyaltyPaymentMethodViewModel for the customer record. Results come
 * back as observed events. The customer event fills the points balance and the expiry notice. The
 * redeemable event moves between two steps tracked by isPrimaryOptionSelected, and its second
 * success starts the payment. The pay-out event opens PaymentCongratulationFragment and closes
 * this sheet.
 */
package com.mobile.gro247.newux.view.loyalty.paymentInvoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.PaymentMethodFragmentBinding
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.base.BaseViewBottomSheetDialogFragment
import com.mobile.gro247.model.loyalty.ExpirySchedule
import com.mobile.gro247.newux.viewmodel.loyalty.invoice.LoyaltyPaymentMethodViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.MyInvoiceActivity
import javax.inject.Inject
import kotlin.math.floor

/**
 * The listener is only handed on to PaymentCongratulationFragment after a successful payment; args
 * must carry "balance", "points", "documentNumber" and "orderId".
 */
class PaymentMethodFragment(
    val args: Bundle,
    private val listener: MyInvoiceActivity
) : BaseViewBottomSheetDialogFragment() {
    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Created in onCreate, which runs before onViewCreated, so it is ready when the store config
     * and points are read there.
     */
    lateinit var preferences: Preferences
    lateinit var binding: PaymentMethodFragmentBinding
    /**
     * Lazy because requireActivity only works once the fragment is attached. Scoping to the
     * activity means other fragments asking for this class in the same activity get the same
     * instance.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[LoyaltyPaymentMethodViewModel::class.java]
    }
    /**
     * Kept as text from the customer response; it becomes "0" when the response has no customer.
     */
    var loyaltyPoints: String? = null

    /**
     * True means the first step, with the convert button; false means the confirm step. The
     * redeemable result uses this flag to pick which button to enable or grey out, and a success
     * while it is false triggers the payment.
     */
    var isPrimaryOptionSelected = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = Preferences(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentMethodFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            tvOutstandingAmountLabel.text = MarketConstants.formatPriceWithSymbol(args.getDouble("balance"))
            // Points are floored before display, so 150.7 points are shown as 150.
            outstandingGroPointLabel.text = String.format(
                getString(R.string.outstanding_gro_point_label), MarketConstants.formatPlainNumber(
                floor(args.getDouble("points"))))
            btnConvertToCash.isEnabled = true
            // This listener gets the raw points value, not the floored one shown in the label.
            btnConvertToCash.setOnClickListener (PaymentConfirmClickListener(this@PaymentMethodFragment,args.getDouble("points")))
            // The back arrow returns from the points step to the first option.
            backArrow.setOnClickListener {
                // Resetting the flag makes the next redeemable result act on the convert button
                // again, not on the confirm button.
                isPrimaryOptionSelected = true
                groPointsLayout.visibility = View.GONE
                cardsLayout.visibility = View.GONE
                titleText.text = getString(R.string.pay_with_gro_points)
                descriptionText.text = getString(R.string.redeem_gro_point_description)
                primaryOptionLayout.visibility = View.VISIBLE
                groPointsDivider.visibility = View.VISIBLE
                groPointsOption.visibility = View.VISIBLE
                footerView.visibility = View.VISIBLE
            }
            confirmBtn.setOnClickListener (PayClickListener(this@PaymentMethodFragment,args.getDouble("points")))
        }
        // Without a store config or with loyalty disabled, no customer request is made, so the
        // points balance and expiry labels keep their layout defaults.
        if (preferences.getStoreConfigData() != null && (preferences.getStoreConfigData()!!.isLoyaltyEnabled)) {
            viewModel.setLoading(true)
            viewModel.getLoyalCustomer()
        }
        viewModel.apply {
            observe(loading, {
                // bringToFront keeps the progress overlay above the other views while a request is
                // running.
                if (it) binding.progressLayout.container.apply {
                    bringToFront()
                    visibility = View.VISIBLE
                }
                else binding.progressLayout.container.visibility = View.GONE
            })
            observe(loyaltyCustomerEvent, {
                viewModel.setLoading(false)
                if (it != null) {
                    // The success flag is compared as the text "false". Any other value, including
                    // a missing one, is treated as success.
                    if (it.customerResponseData.response?.status?.success == "false") {
                        AppUtils2.showShortToast(requireActivity(), it.statusMessage?.toString() ?: getString(R.string.redemption_error_msg))
                    } else {
                        loyaltyPoints = it.customerResponseData.response?.customers?.customer?.firstOrNull()?.loyaltyPoints?.toString() ?: "0"
                        preferences.saveYourGroPoints(loyaltyPoints.toString())
                        // The empty check only matters if the response itself yields empty text,
                        // since a missing customer already gives "0".
                        if (!loyaltyPoints.isNullOrEmpty()) binding.groPointsBalanceValue.text =
                            String.format(getString(R.string.gro_point_value), loyaltyPoints)
                        else binding.groPointsBalanceValue.text = String.format(getString(R.string.gro_point_value), "0")
                        val expirySchedule =
                            it.customerResponseData.response?.customers?.customer?.firstOrNull()?.expirySchedule
                        // Only the JSON-object form of the expiry schedule is parsed; in any other
                        // form the expiry label is left untouched.
                        if (expirySchedule is JsonObject) {
                            val gson = Gson()
                            val response: ExpirySchedule =
                                gson.fromJson(expirySchedule.toString(), ExpirySchedule::class.java)
                            // Entries are compared by the date part before "T". An empty schedule
                            // returns from the observer before the expiry label is made visible or
                            // the expiry date is saved.
                            var earliestSchedule =
                                response.schedule.minByOrNull { DateUtils.isoDateFormat.parse(it.expiryDate!!.split("T")[0]) } ?: return@observe
                            // Drops everything from the first dot on, so a fractional-seconds
                            // suffix does not reach the day count or the later date conversion.
                            val balanceExpiryDate = earliestSchedule?.expiryDate!!.split(".")[0]
                            val balanceToExpire = earliestSchedule.points!!.toString()
                            // Milliseconds until expiry are turned into days plus one. For
                            // example, exactly two days ahead (172800000 ms) gives 2 + 1 = 3.
                            val datesBetween =
                                (DateUtils.getMillisUntilDate(balanceExpiryDate) / 1000) / 60 / 60 / 24 + 1
                            var balanceExpiresOn = balanceToExpire.toDouble().toInt()
                            val daysToExpire = datesBetween
                            val balanceExpiresIn = datesBetween
                            val totalPoint = loyaltyPoints!!.toDouble().toInt()
                            binding.groPointsExpiryDate.visibility = View.VISIBLE
                            when {
                                (daysToExpire) < ((preferences.getStoreConfigData()?.pointsExpiryAlertInDays?.toInt() ?: 0)) -> {
                                    if (balanceExpiresOn == totalPoint) {
                                        binding.groPointsExpiryDate.text = getString(
                                            R.string.all_point_expire_message,
                                            balanceExpiresIn.toString()
                                        )
                                    } else {
                                        binding.groPointsExpiryDate.text = getString(
                                            R.string.expire_message_days, balanceExpiresIn.toString(),
                                            balanceExpiresOn, totalPoint
                                        )
                                    }
                                    binding.groPointsExpiryDate.setTextColor(
                                        requireActivity().getColor(
                                            R.color.warning_icon_color
                                        )
                                    )
                                }
                                // Outside the alert window, the message names the expiry date
                                // instead of a day count. This branch is for the case where every
                                // point expires at once.
                                balanceExpiresOn == totalPoint -> {
                                    binding.groPointsExpiryDate.text =
                                        String.format(
                                            getString(R.string.all_expiry_mesg),
                                            DateUtils.convertDateFormat(
                                                "yyyy-MM-dd",
                                                "dd MMMM yyyy",
                                                balanceExpiryDate.split("T")[0]
                                            )
                                        )
                                }
                                else -> {
                                    // Covers a partial expiry outside the alert window: it shows
                                    // the date, the expiring points and the total.
                                    binding.groPointsExpiryDate.text =
                                        String.format(
                                            getString(R.string.expire_message),
                                            DateUtils.convertDateFormat(
                                                "yyyy-MM-dd",
                                                "dd MMMM yyyy", balanceExpiryDate.split("T")[0]
                                            ),
                                            balanceExpiresOn, totalPoint
                                        )
                                }
                            }

                            // Saved whichever message branch ran. The date part is converted from
                            // yyyy-MM-dd to dd MMMM yyyy.
                            val date = earliestSchedule.expiryDate
                            if (date != null) {
                                val formatDate = DateUtils.convertDateFormat(
                                    "yyyy-MM-dd",
                                    "dd MMMM yyyy", date.split("T")[0]
                                )
                                preferences.saveGroPointsExpiryDate(formatDate)
                            }

                        }

                    }

                }
                else {
                        AppUtils2.showShortToast(
                            requireActivity(),
                            getString(R.string.redemption_error_msg)
                        )
                    }

            })
            // The same event serves both steps. isPrimaryOptionSelected decides which button is
            // affected and whether this success should pay.
            observe(isRedeemableEvent, {
                viewModel.setLoading(false)
                if (it != null) {
                    val responseData = it?.responseData
                    if (responseData?.response?.status?.success == "false") {
                        if(isPrimaryOptionSelected){
                            binding.apply {
                                btnConvertToCash.isEnabled = false
                                btnConvertToCash.setBackgroundResource(R.drawable.dark_grey_round_button_small)
                                btnConvertToCash.setTextColor(requireActivity().getColor(R.color.view_grey_color))
                            }
                        }else{
                            binding.apply {
                                confirmBtn.isEnabled = false
                                confirmBtn.setBackgroundResource(R.drawable.dark_grey_round_button_small)
                                confirmBtn.setTextColor(requireActivity().getColor(R.color.view_grey_color))

                            }
                        }
                        // The insufficient-balance notice is shown for a refusal in either step,
                        // and it is hidden again on the next success.
                        binding.groPointsInsffucientBalance.visibility = View.VISIBLE
                    } else {
                        if(isPrimaryOptionSelected){
                            // The first success moves to the confirm step, so the next successful
                            // check goes to the payment branch below.
                            isPrimaryOptionSelected=false
                            binding.apply {
                                btnConvertToCash.isEnabled = true
                                groPointsInsffucientBalance.visibility = View.GONE
                                btnConvertToCash.setBackgroundResource(R.drawable.dark_blue_round_button_small)


                            }
                        }else{
                            // Flipping back to true returns the flow to the first step before the
                            // payment request goes out.
                            isPrimaryOptionSelected=true
                            binding.apply {
                                confirmBtn.isEnabled = true
                                groPointsInsffucientBalance.visibility = View.GONE
                                confirmBtn.setBackgroundResource(R.drawable.dark_blue_round_button_small)

                            }

                            // Points are floored and sent as a Float, so 150.7 becomes 150.0. The
                            // balance is sent as its Double text, so 1500.0 becomes "1500.0".
                            viewModel.loyaltyPayOutStandingInvoiceByPoint(
                                args.getString("documentNumber").toString(),
                                floor(args.getDouble("points")).toFloat(),
                                args.getDouble("balance").toString(),
                                args.getString("orderId").toString(),
                            )


                        }
                    }
                } else {
                    AppUtils2.showShortToast(requireActivity(), getString(R.string.redemption_error_msg))
                }
            })
            observe(payOutEvent, {
                viewModel.setLoading(false)
                if (it?.data != null) {
                    binding.paymentContainer.visibility = View.GONE
                    val bundle = Bundle().apply {
                        // The congratulation screen gets the balance already formatted with the
                        // currency symbol, not as a number.
                        putString("balance", MarketConstants.formatPriceWithSymbol(args.getDouble("balance")))
                        putString("documentNumber",args.getString("documentNumber"))
                        putString("orderId",args.getString("orderId"))

                    }
                    PaymentCongratulationFragment(bundle,listener).apply {
                        show(requireActivity().supportFragmentManager, tag)
                    }
                    // This sheet is dismissed after the congratulation sheet is shown, so the user
                    // does not return to the payment step.
                    dismiss()
                } else {
                    // The toast uses the first error message from the response and falls back to
                    // the generic redemption error text.
                    AppUtils2.showShortToast(requireActivity(), it?.error?.firstOrNull()?.msg?.toString() ?: getString(R.string.redemption_error_msg))
                }
            })
            observe(errorEvent, {
                // The spinner is cleared before the toast so a failed request never leaves the
                // overlay on screen.
                viewModel.setLoading(false)
                AppUtils2.showShortToast(requireActivity(), it)
            })
        }

    }

}
