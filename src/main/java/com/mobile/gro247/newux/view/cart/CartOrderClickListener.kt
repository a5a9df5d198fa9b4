/*
 * Sends one click to one of four handlers, chosen by the TYPE fixed at construction, casting the
 * two untyped objects to what that branch expects. The offer branch re-enables checkout and then
 * either submits the order modification at once or, for an FOS login whose store config turns on
 * the modification OTP, requests an OTP and shows a full-screen PIN popup. That popup is driven by
 * a ten-minute ResendOtpTimer, a dismiss listener that receives the timer, a PIN text watcher, a
 * close icon and a resend link. The other branches resend an OTP and restart a given timer, apply
 * or remove a coupon according to the button label, or forward a thumbnail tap.
 */
package com.mobile.gro247.newux.view.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.chaos.view.PinView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.newux.view.offers.cart.CartCouponsBottomsheetFragment
import com.mobile.gro247.utility.createTextWatcher
import com.mobile.gro247.utility.showFragmentToast
import app.binding.CartCouponsBottomsheetBinding
import ui.thumbnail.ThumbnailSliderAdapter
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

// Click listener shared by several screens: TYPE selects the handler and what the two captured objects are.
class CartOrderClickListener(
    val fragment: Any?,
    val viewHolder: Any?,
    val TYPE: Int
) : View.OnClickListener {

    /**
     * Codes matched against TYPE in onClick. Any other value reaches the thumbnail branch.
     */
    companion object {
        private const val TOGGLE_OFFER = 0
        private const val RESEND_OTP = 1
        private const val APPLY_COUPON = 2
    }

    override fun onClick(view: View?) {
        when (TYPE) {
            TOGGLE_OFFER -> {
                val fragment = fragment as BaseCartViewFragmentNEWUX
                // The dialog is wrapped in a Ref, so the click dismisses whichever dialog the Ref
                // holds at click time.
                val viewHolder = viewHolder as Ref.ObjectRef<AlertDialog>

                fragment.setCheckoutEnabled(true)

                // The OTP popup appears only for an FOS login whose store config flag maps to true
                // through getFlavourFlag. Every other case calls orderModification at once with
                // fragment.enteredOtp.
                if (fragment.preferences.isFOSLogin()) {

                    val storeConfigData = fragment.preferences.getStoreConfigData()
                    val isFOSOtpEnabled = storeConfigData?.oobh_config?.order_modification_otp_enable
                    // The `!!` requires the store config, its oobh_config and the flag to be
                    // non-null; otherwise it throws NullPointerException.
                    val isOtpEnabledFlavourFlag = MarketConstants.getFlavourFlag(isFOSOtpEnabled!!)

                    if (isOtpEnabledFlavourFlag) {
                        fragment.viewModel.otpGet(fragment.preferences.getFOSRetailerMobile()!!)
                        // The OTP view is inflated once and kept on the fragment, so later clicks
                        // reuse the same view.
                        if (fragment.orderModificationView == null) {
                            fragment.orderModificationView =
                                LayoutInflater.from(fragment.requireContext())
                                    .inflate(R.layout.activity_fos_otp_verification, null)
                        }
                        (fragment.orderModificationView?.parent as? ViewGroup)
                            ?.removeView(fragment.orderModificationView)
                        // A View can have only one parent, and a reused view may still sit in an
                        // earlier dialog's container. It is detached just above so that setView
                        // can attach it again.
                        val showOtpPopup =
                            AlertDialog.Builder(
                                fragment.requireContext(), R.style.FullScreenDialogTheme
                            )
                                .setView(fragment.orderModificationView)
                                .show()

                        // Ten minutes is 600,000 ms, counted down in 1,000 ms ticks, so the resend
                        // label changes once a second.
                        val countDownTime = TimeUnit.MINUTES.toMillis(10L)

                        val countDownInterval = TimeUnit.SECONDS.toMillis(1L)
                        val countDownTimer = ResendOtpTimer(fragment, countDownTime, countDownInterval)

                        countDownTimer.start()

                        // When the popup closes, the running timer is handed to
                        // CartTimerDismissListener together with the fragment.
                        showOtpPopup.setOnDismissListener(
                            CartTimerDismissListener(fragment, countDownTimer)
                        )

                        // Each change to the PIN text is routed through FosModifyOrderTextHandler,
                        // which gets both the fragment and the popup.
                        fragment.orderModificationView?.findViewById<PinView>(ViewIds.pinView)?.addTextChangedListener(
                            createTextWatcher(FosModifyOrderTextHandler(fragment, showOtpPopup)),
                        )
                        fragment.orderModificationView?.findViewById<ImageView>(ViewIds.close_icon)
                            ?.setOnClickListener {
                                showOtpPopup.dismiss()
                            }

                        // Resend requests a new OTP for the stored retailer mobile and restarts
                        // the same timer from its full ten minutes.
                        fragment.orderModificationView?.findViewById<TextView>(ViewIds.tvResend)
                            ?.setOnClickListener {
                                fragment.viewModel
                                    .otpGet(fragment.preferences.getFOSRetailerMobile()!!)
                                countDownTimer.start()
                            }
                    } else {
                        fragment.viewModel
                            .orderModification(fragment.viewModel.getModifyOrderNumber(), fragment.enteredOtp)
                    }
                } else {
                    fragment.viewModel.orderModification(fragment.viewModel.getModifyOrderNumber(), fragment.enteredOtp)
                }
                // The dialog from the Ref is dismissed on every path, whether the OTP popup was
                // shown or the modification was requested directly.
                viewHolder.element.dismiss()
            }

            RESEND_OTP -> {
                val fragment = fragment as BaseCartViewFragmentNEWUXPH
                val viewHolder = viewHolder as PhResendCountDownTimer

                // Requires a stored FOS retailer mobile, since `!!` throws on null.
                fragment.viewModel.otpGet(fragment.preferences.getFOSRetailerMobile()!!)
                viewHolder.start()

                // Resend stays disabled from the moment a new OTP is requested and the countdown
                // restarts.
                fragment.otpView
                    ?.findViewById<TextView?>(ViewIds.tvResend)?.isEnabled = false
            }

            APPLY_COUPON -> {
                val fragment = fragment as CartCouponsBottomsheetFragment
                val viewHolder = viewHolder as CartCouponsBottomsheetBinding

                val viewModel = fragment.viewModel

                // The action is chosen by comparing the button label with the localized apply
                // string. Any other label goes to removeCoupons with the code currently in the
                // input.
                when (viewHolder.applyButton.text) {
                    fragment.getString(R.string.apply) -> {
                        // An empty input only shows a toast, with no loading state and no request.
                        // Whitespace alone is not empty and is sent as typed.
                        if (viewHolder.couponCodeInput.text.toString().isEmpty()) {
                            fragment.showFragmentToast(fragment.getString(R.string.empty_couponcode))
                        } else {
                            // The loading state is shown before the view model call is made.
                            fragment.setLoading(true)
                            viewModel.applyCoupons(viewHolder.couponCodeInput.text.toString())
                        }
                    }

                    else -> {
                        fragment.setLoading(true)
                        viewModel.removeCoupons(viewHolder.couponCodeInput.text.toString())
                    }
                }
            }

            else -> {
                // In this branch fragment is the ThumbnailSliderAdapter and viewHolder is the
                // MediaGallery item passed to its onThumbnailClick.
                val adapter = fragment as ThumbnailSliderAdapter
                val data = viewHolder as MediaGallery

                adapter.onThumbnailClick.invoke(data)
            }
        }
    }
}
