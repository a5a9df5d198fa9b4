/*
 * Handles the click actions for several unrelated screens, choosing the behaviour by the integer
 * type and casting owner and extra to the classes that branch expects. Type 0 modifies an order:
 * it either runs an OTP dialog with a countdown timer and resend label, or modifies the order
 * directly. Type 1 checks the selected days and times, saves the working-hours summary to
 * preferences and reports it to the timing listener. Types 2 and 3 forward a menu item or submit a
 * mobile number. Every other type steps the retailer week back by one.
 */
package com.mobile.gro247.newux.view.cart

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.chaos.view.PinView
import com.google.gson.Gson
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.ViewClickDispatcher3
import com.mobile.gro247.newux.view.delivery_payment.fragment.TimingFragment
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.utility.TextWatchers
import com.mobile.gro247.view.fos.onboarding.FOSVerifyNumber
import com.mobile.gro247.view.fos.onboarding.RetailerActivity
import app.binding.FilterFormBinding
import app.binding.LoginFormBinding
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Both owner and extra are cast inside each branch, so a type given with the wrong owner or extra
 * class throws ClassCastException on click rather than at construction.
 */
class CartActionClickListener(
    val owner: Any,
    val extra: Any,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                (owner as BaseCartViewFragmentNEWUXTR).run fragment@{
                    (extra as Ref.ObjectRef<*>).run {
                        showProgress(true)
                        if (preferences.isFOSLogin()) {
                            // The OTP dialog is used only for an FOS login whose store config
                            // passes MarketConstants.flavourFlag for
                            // order_modification_otp_enable; in every other case the order is
                            // modified at once with otpCode.
                            if (MarketConstants.flavourFlag(preferences.getStoreConfigData()?.oobh_config?.order_modification_otp_enable!!)) {
                                // The OTP is requested before the dialog is built, so the code may
                                // arrive while the user is still seeing the empty pin view.
                                viewModel.sendModifyOrderOtp(preferences.getFOSRetailerMobile()!!)
                                // A fresh OTP layout is inflated for each dialog, so the listeners
                                // below are attached to new views each time.
                                placeholderView =
                                    LayoutInflater.from(requireContext())
                                        ?.inflate(R.layout.activity_fos_otp_verification,
                                            null)
                                val builder =
                                    AlertDialog.Builder(requireContext(),
                                        R.style.FullScreenDialogTheme)
                                builder.setView(placeholderView)
                                val alertDialog = builder.show()
                                // The countdown runs for 10 minutes and ticks each second, so the
                                // first label shows 9 minutes and 59 seconds once a tick lands
                                // just under 600000 ms.
                                val timer =
                                    TrResendCountDownTimer(this@fragment,
                                        TimeUnit.MINUTES.toMillis(10),
                                        TimeUnit.SECONDS.toMillis(1))
                                timer.start()
                                // The dismiss listener is given the same timer, so dismissing the
                                // dialog hands that timer to TrTimerDismissListener2.
                                alertDialog.setOnDismissListener(TrTimerDismissListener2(this@fragment,
                                    timer))
                                // Each change to the pin view is passed to FosModifyOrder along
                                // with this dialog, so the modify step lives in that watcher and
                                // not in this listener.
                                placeholderView
                                    ?.findViewById<PinView?>(ViewIds.pinView)
                                    ?.addTextChangedListener(TextWatchers.createTextWatcher(FosModifyOrder(this@fragment,
                                        alertDialog)))
                                placeholderView?.findViewById<ImageView>(ViewIds.close_icon)
                                    ?.setOnClickListener(ViewClickDispatcher3(alertDialog,
                                        7))
                                // The resend label reuses the same timer through
                                // CartViewClickListener type 0, which requests a new OTP and
                                // restarts the countdown.
                                placeholderView?.findViewById<TextView>(ViewIds.tvResend)
                                    ?.setOnClickListener(CartViewClickListener(this@fragment, timer, 0))
                            } else {
                                viewModel.modifyOrder(viewModel.currentOrderId(), otpCode)
                            }
                        } else {
                            // The dialog held in the ObjectRef is dismissed on every path,
                            // including straight after the OTP dialog has been shown.
                            viewModel.modifyOrder(viewModel.currentOrderId(), otpCode)
                        }

                        (element as AlertDialog).dismiss()
                    }

                }
            }
            1 -> {
                (owner as TimingFragment).run {
                    (extra as FilterFormBinding).run {
                        // timing_data gathers upper-case short titles and timing_days gathers full
                        // day names, both joined with ", " in list order; selecting Mon and Wed
                        // would give "MON, WED" and "Monday, Wednesday".
                        var timing_data = ""
                        var timing_days = ""
                        // Unselected days are skipped, so an empty timing_data afterwards means no
                        // day was selected.
                        for (i in operationDays) {
                            if (i.selected) {
                                if (timing_data.isEmpty()) {
                                    timing_data = i.title.uppercase(Locale.getDefault())
                                    timing_days = i.day_full
                                } else {
                                    timing_data =
                                        "$timing_data, ${i.title.uppercase(Locale.getDefault())}"
                                    timing_days = "$timing_days, ${i.day_full}"
                                }


                            }
                        }

                        if ("viup".equals("tr", ignoreCase = true)) {
                            timing_data = timing_data.replace("İ", "I")
                        }


                        //Validate times
                        if (timing_data.isEmpty() ||
                            binding.nameInput.text.toString()
                                .split(":").size == 2 && (binding.nameInput
                                .text.toString().split(":")[1].toIntOrNull() ?: 60) >= 60 ||
                            binding.quantityInput.text.toString()
                                .split(":").size == 2 && (binding.quantityInput
                                .text.toString().split(":")[1].toIntOrNull() ?: 60) >= 60
                        ) {
                            // Shown when no day is selected or either time's minutes are 60 or
                            // more. Non-numeric minutes also show this message.
                            Toast.makeText(
                                requireActivity(),
                                "Please select proper time format to proceed further",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        else {
                            // Because && binds tighter than ||, each minutes check applies only
                            // when its text holds exactly one colon. A time such as "9" or
                            // "09:30:00" passes this step, while "09:75" is rejected.
                            var proceed = true
                            if ("viup".equals("tr", ignoreCase = true)) {
                                val sstartText = binding.nameInput.text.toString()
                                val sendText = binding.quantityInput.text.toString()
                                if (sstartText.isEmpty()
                                    || sendText.isEmpty()
                                    || sstartText.split(":").size > 2
                                    || sendText.split(":").size > 2
                                    || sstartText.split(":")[0].toInt() < 8 && sstartText.split(":")[0].toInt() > 21
                                    || sendText.split(":")[0].toInt() > 22 && sstartText.split(":")[0].toInt() > sendText.split(":")[0].toInt()
                                    || sendText.split(":")[0].toInt() == 22 && sendText.split(":").size == 2 && sendText.split(":")[1].toInt() > 0
                                ) {
                                    proceed = false
                                    Toast.makeText(
                                        requireActivity(),
                                        "Operation hours for stores should be between 07:00 - 22:00",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            if (proceed) {

                                // The two time fields and their dropdown texts combine into one
                                // string, for example "09:00 AM - 21:00 PM".
                                val store_hours = "${binding.nameInput.text} ${categoryDropdown.text} - ${binding.quantityInput.text} ${unitDropdown.text}"

                                // The saved work timing is the store_hours label, followed by the
                                // day titles and then the hours string.
                                preferences.saveWorkTiming(
                                    getString(
                                        R.string.store_hours
                                    ) + " $timing_data $store_hours"
                                )
                                preferences.saveWorkingHours(store_hours)
                                preferences.saveWorkingHoursList("")
                                // The whole operationDays list is serialized, including the days
                                // that were not selected, so it keeps each day's selected flag.
                                preferences.saveWorkingHoursList(Gson().toJson(operationDays))
                                // The listener gets the full day names, the short titles, the
                                // hours string and the same JSON that was just saved.
                                if (timingListener != null) timingListener!!.onTimingSelected(
                                    timing_days,
                                    timing_data,
                                    store_hours,
                                    Gson().toJson(operationDays)
                                )
                                // The dialog closes only once the values are saved and the
                                // listener has been called, so a failed check leaves it open with
                                // the toast.
                                dismiss()
                            }

                        }
                    }
                }
            }
            2 -> {
                (owner as OffersBaseActivityNewUx).run {
                    (extra as MenuItem).run {
                        handleMenuItemClick(this)
                    }
                }
            }
            3 -> {
                (owner as LoginFormBinding).run {
                    (extra as FOSVerifyNumber).run {
                        preferences.saveOutletOnboardMobileNumber(emailInput.text.toString())
                        // The raw input is saved without a prefix, while the number submitted is
                        // that input with a leading "0".
                        val number = "0" + binding.emailInput.text
                        // The third argument is false when the prefixed number matches the stored
                        // FOS retailer mobile, ignoring case, and true otherwise.
                        if (number.equals(preferences.getFOSRetailerMobile(), true)) {
                            locationTrackViewModel.submitMobileNumber(
                                number, intent.extras!!,
                                false
                            )
                        } else {
                            locationTrackViewModel.submitMobileNumber(
                                number, intent.extras!!,
                                true
                            )
                        }
                    }
                }
            }
            else -> {
                (owner as RetailerActivity).run {
                    (extra as View).run {
                        // The week index never drops below 0: at 2 it becomes 1 and the days are
                        // redrawn, and at 0 nothing happens.
                        if (locationTrackViewModel.weekIndex - 1 >= 0) {
                            locationTrackViewModel.weekIndex -= 1
                            setDaysAndWeek(this)
                        }
                    }
                }
            }
        }
    }
}
