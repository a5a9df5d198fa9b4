/*
 * Dispatches a click to one of six actions chosen by type, casting the two untyped constructor
 * objects to whatever that branch expects. Type 0 applies a language choice from the home screen's
 * radio group. Type 1 confirms a cart modification, either directly or through a retailer OTP
 * dialog. Type 2 copies a loyalty code, type 3 forwards a menu item, type 4 reports a coupon
 * "More" click, and any other type resets the retailer calendar to the current week. A type paired
 * with the wrong objects throws ClassCastException at the first cast.
 */
package com.mobile.gro247.newux.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.binding.HomeScreenBinding
import app.binding.ShoppingVoucherWalletBinding
import app.ui.adapter.MultiClickListener
import adapters2.CouponsAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.BottomSheetClickListener
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.cart.CartViewClickListener
import com.mobile.gro247.newux.view.cart.ResendCountDownTimer
import com.mobile.gro247.newux.view.cart.VITimerDismissListener
import com.mobile.gro247.newux.view.loyalty.VoucherAddToWalletBottomFragment
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.showFragmentToast
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.utility.visible
import com.mobile.gro247.view.fos.onboarding.RetailerActivity
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * obj1 and obj2 keep no fixed order between branches; type 2, for example, expects the binding
 * first and the fragment second.
 */
class MultiActionClickListener(private val obj1: Any, private val obj2: Any, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (type == 0) {
            val activity = obj1 as BaseHomeScreenNewUx
            val binding = obj2 as HomeScreenBinding
            // The secondary navigation is closed and the primary one shown whether or not a
            // language was picked.
            activity.baseBinding.nav2.gone()
            activity.baseBinding.nav1.visible()
            val selectedid = binding.radioGroup.checkedRadioButtonId
            // -1 means no radio button in the group is checked.
            if (selectedid != -1) {
                val radioButton = activity.findViewById<RadioButton>(selectedid)
                // The checked button's tag holds the store code it stands for.
                val storeCode = radioButton.tag.toString()
                activity.storeConfig = activity.preferences.storeConfigData
                var code = ""
                // code stays empty unless a store view matches the tag, and the last match wins;
                // the !! throws if the config has no store_views.
                for (i in activity.storeConfig?.store_views!!) if (storeCode == i.code) {
                    code = i.code
                }
                activity.preferences.saveStoreCode(code)
                activity.viewModel.trackLanguageSelection(radioButton.text.toString(), code)
                // For a login status of "0" or empty, the saved store code is also sent as
                // localization data.
                if ("0" == activity.preferences.userLoginStatus || activity.preferences.userLoginStatus.isEmpty()) {
                    activity.preferences.storeCode?.let { activity.viewModel.saveCustomerLocalizationData(it) }
                }
                // The cache is cleared only after a selection has been applied.
                AppUtils.clearCache(activity.application.applicationContext)
            } else {
                // The toast is shown only when an application context exists.
                if (activity.applicationContext != null) activity.applicationContext.showShortToast(
                    activity.getString(R.string.nothing_selected)
                )
            }
        } else if (type == 1) {
            val activity = obj1 as BaseCartViewFragmentNEWUXVI
            // dialogBox's element must hold the AlertDialog that started this flow; it is
            // dismissed at the end of both paths.
            val dialogBox = obj2 as Ref.ObjectRef<*>

            // Loading is switched on before either request, and this method does not switch it
            // off.
            activity.setLoading(true)
            // FOS logins may need the retailer to confirm the modification by OTP
            if (activity.preferences.isFOSLogin && MarketConstants.getFlavourFlag(activity.preferences.storeConfigData?.oobh_config?.order_modification_otp_enable!!)) {
                // The OTP is requested before the dialog shows; the !! throws if no retailer
                // mobile is stored.
                activity.cartViewModel.requestRetailerOtp(activity.preferences.fosRetailerMobile!!)
                // The verification view is inflated once and then reused on later clicks.
                if (activity.dialogView == null) activity.dialogView = LayoutInflater.from(activity.requireContext())
                    .inflate(R.layout.dialog_retailer_verification, null)
                (activity.dialogView?.parent as? ViewGroup)?.removeView(activity.dialogView)
                val dialog: AlertDialog =
                    AlertDialog.Builder(activity.requireContext()).setView(activity.dialogView).show()
                // The countdown runs 10 minutes (600000 ms) and ticks once per second (1000 ms).
                val maxSessionTime = TimeUnit.MINUTES.toMillis(10)
                val timer = ResendCountDownTimer(activity, maxSessionTime, TimeUnit.SECONDS.toMillis(1))
                timer.start()
                // However the dialog is dismissed, the running timer is handed to
                // VITimerDismissListener.
                dialog.setOnDismissListener(VITimerDismissListener(activity, timer))
                // Proceed, close and resend are looked up by id, and a view that is not found
                // simply gets no listener.
                activity.dialogView?.findViewById<Button>(ViewIds.button_proceed)?.setOnClickListener(
                    CartViewClickListener(
                        activity, dialog, 1
                    )
                )
                activity.dialogView?.findViewById<ImageView>(ViewIds.image_close)
                    ?.setOnClickListener(BottomSheetClickListener(dialog, 7))
                // Resend is wired to the same timer instance that is already running.
                activity.dialogView?.findViewById<TextView>(ViewIds.otpResend)
                    ?.setOnClickListener(MultiClickListener(activity, timer, 2))
            } else activity.cartViewModel.confirmModification(
                activity.cartViewModel.getCartId(), activity.modificationType
            )
            (dialogBox.element as AlertDialog).dismiss()
        } else if (type == 2) {
            val binding = obj1 as ShoppingVoucherWalletBinding
            val activity = obj2 as VoucherAddToWalletBottomFragment
            // The text shown on the code button is what gets copied.
            val text: CharSequence = binding.loyalCodeButton.text
            val clipboard: ClipboardManager =
                activity.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // A plain text clip labelled "text", which replaces the current primary clip.
            val clip: ClipData = ClipData.newPlainText("text", text)
            clipboard.setPrimaryClip(clip)
            activity.showFragmentToast(activity.getString(R.string.coupon_copied))
        } else if (type == 3) {
            val activity = obj1 as OffersBaseActivityNewUx
            val item = obj2 as MenuItem
            // The menu item is passed to the activity's handler unchanged.
            activity.onMenuItemSelected(item)
        }else if (type == 4){
            val adapter= obj1 as CouponsAdapter
            val coupon = obj2 as VnOfferPageCoupons

            // The adapter's coupon callback gets the literal action "More".
            adapter.onCouponClick.invoke(coupon,"More")

        }
        else {
            val activity = obj1 as RetailerActivity
            val itemView = obj2 as View
            // Jump back to the current week of the month
            activity.getLocationTrackViewModel().selectedWeek = Calendar.getInstance().get(Calendar.WEEK_OF_MONTH) - 1
            activity.getLocationTrackViewModel().updateWeek()
            // The label is the localized week word, a space, then the selected entry's week field.
            itemView.findViewById<TextView>(ViewIds.tvWeek).text = activity
                .getString(R.string.week) + " " + activity.getLocationTrackViewModel().weeks[activity.getLocationTrackViewModel().selectedWeek].week
            // The calendar adapter is given the days of the selected week.
            activity.calendarAdapter.setDays(activity.getLocationTrackViewModel().weeks[activity.getLocationTrackViewModel().selectedWeek].daysList)
            // Back-to-today is hidden when the selected index equals the current week index,
            // computed the same way.
            itemView.findViewById<TextView>(ViewIds.tvBackToToday).visibility =
                if (activity.getLocationTrackViewModel().selectedWeek == Calendar.getInstance()
                        .get(Calendar.WEEK_OF_MONTH) - 1
                ) View.GONE else View.VISIBLE
            // The day and week header is refreshed last, after the selection and adapter have
            // changed.
            activity.updateDayAndWeekHeader()
        }
    }
}
