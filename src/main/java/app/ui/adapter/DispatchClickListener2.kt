/*
 * Routes click events from several unrelated screens through one listener. The constructor takes a
 * target object, an argument object and an integer action code. onClick picks the branch by that
 * code, casts target and argument to the types that branch expects, and calls into them. No state
 * is kept between clicks. Each caller must pair the code with matching objects, because a mismatch
 * throws ClassCastException on the first click rather than at construction.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.ButtonPairBinding
import app.binding.MainScreenBinding
import app.binding.ResetPasswordBinding
import com.google.android.material.snackbar.Snackbar
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.ResetPasswordStatus
import com.mobile.gro247.model.coupon.OfferPageCoupons
import com.mobile.gro247.model.paylater.Items
import com.mobile.gro247.newux.view.forgotpassword.NewUXForgotPasswordActivity
import com.mobile.gro247.newux.view.loyalty.ShoppingVoucherBottomSheetFragment
import com.mobile.gro247.newux.view.offers.CouponAdapter
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.view.fos.FOSResetPasswordActivity
import com.mobile.gro247.view.home.adapter.BrandAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showShortToast
import kotlin.jvm.internal.Ref

class DispatchClickListener2(
    private val target: Any,
    private val argument: Any,
    private val action: Int
) : View.OnClickListener {

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {

        when (action) {
            0 -> {
                val viewHolder = target as InvoiceAdapter
                // The order arrives wrapped in a Ref.ObjectRef, so its element is unwrapped and
                // cast to Items for each of the three values passed on, with balance converted to
                // Double for the pay-outstanding callback.
                val order = argument as Ref.ObjectRef<*>

                viewHolder.listener.onPayOutstanding((order.element as Items).balance.toDouble(),(order.element as Items).document_number,(order.element as Items).order_id)
            }

            1 -> {
                val alertDialog = target as AlertDialog
                val activity = argument as NewUXForgotPasswordActivity

                // The dialog is closed before the request starts, and a leading zero is added to
                // the trimmed phone field, so an entry of 123 is sent as 0123.
                alertDialog.dismiss()
                activity.viewModel.initForgotPasswordMobileApis("0" + activity.binding.etPhoneNumber.text.toString().trim())
            }

            2 -> {
                val targetView = target as ButtonPairBinding
                val fragmentView = argument as ShoppingVoucherBottomSheetFragment
                // The copied code is whatever text the voucher's secondary button shows, put on
                // the clipboard as plain text under the label text.
                val code = targetView.secondaryButton.text
                val clipboard =
                    fragmentView.requireActivity()
                        .getSystemService(Context.CLIPBOARD_SERVICE)
                val clip = ClipData.newPlainText("text", code)
                (clipboard as ClipboardManager).setPrimaryClip(clip)

                // The message is left empty because the snackbar's default content is replaced
                // below by the inflated success layout.
                val snackbar =
                    Snackbar.make(fragmentView.binding.secondDivider, "", Snackbar.LENGTH_LONG)

                val snackbarView = snackbar.view

                val customView = fragmentView.layoutInflater.inflate(R.layout.layout_success_message_view, null)

                // remove default padding and content
                snackbar.view.setPadding(0, 0, 0, 0)
                (snackbar.view as ViewGroup).removeAllViews()
                (snackbar.view as ViewGroup).addView(customView)

                // set position of snackbar
                val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
                // This cast assumes the snackbar's parent is a CoordinatorLayout, and it throws
                // for any other layout params; Gravity TOP then moves the snackbar to the top of
                // that parent.
                params.gravity = Gravity.TOP


                snackbarView.layoutParams = params

                (customView.findViewById(ViewIds.success_text) as TextView).text =
                    fragmentView.getString(R.string.coupon_copied_message)

                fragmentView.viewModel.onCouponCopied()

                snackbar.show()

            }

            3 -> {
                val target = target as CouponAdapter
                val coupon = argument as OfferPageCoupons

                // The click is forwarded only when the adapter has a coupon callback set; with a
                // null callback the ?. call does nothing.
                target.onCouponClickListener?.invoke(coupon)
            }

            4 -> {
                val viewHolder = target as OffersBaseActivityNewUx
                val selectedButton = argument as MainScreenBinding
                viewHolder.plpBaseBinding.nav2.setGone()
                viewHolder.plpBaseBinding.nav1.setVisible()
                val selectedId = selectedButton.radioGroup.checkedRadioButtonId
                // A checked id of -1 means no radio button in the group is checked, so the
                // nothing-selected toast is shown instead.
                if (selectedId != -1) {
                    val selectedRadioButton = viewHolder.findViewById<RadioButton>(selectedId)
                    val code =  selectedRadioButton.tag.toString()
                    var codeToSave = ""
                    // The button's tag is compared with every configured store view code, and the
                    // last match wins. With no match, codeToSave stays an empty string and that is
                    // what gets saved. The !! throws when the store config or its store_views list
                    // is null.
                    viewHolder.preferences.getStoreConfigData()?.store_views!!.forEach { store ->
                        if (code == store.code) {
                            codeToSave = store.code.toString()
                        }
                    }
                    viewHolder.preferences.saveStoreCode(codeToSave)

                    viewHolder.setLoadingState(true)
                    viewHolder.offersViewModel.updateStoreSelection(selectedRadioButton.text.toString(),codeToSave)

                    viewHolder.offersViewModel.refreshOffers()
                    // Offers are fetched again for the store code just saved only when the login
                    // status is empty or equals 0; any other status skips the fetch.
                    if ("0" != viewHolder.preferences.getUserLoginStatus() && viewHolder.preferences.getUserLoginStatus().isNotEmpty()) {

                    } else {
                        viewHolder.preferences.getStoreCode()?.let {
                            viewHolder.offersViewModel.fetchOffers(
                                it
                            )
                        }
                    }

                    AppUtils.helper.clearCache(viewHolder.application.applicationContext)

                } else {
                    viewHolder.applicationContext?.let {
                        showShortToast(
                            it, viewHolder.getString(
                                R.string.nothing_selected
                            )
                        )
                    }
                }
            }

            5 -> {
                val activity = target as FOSResetPasswordActivity
                val viewHolder = argument as ResetPasswordBinding

                activity.apply {
                    val currentPasswordText = viewHolder.etCurrentPassword.text.toString()
                    val passwordText = viewHolder.etNewPassword.text.toString()
                    val confirmPw = viewHolder.etConfirmPassword.text.toString()
                    // Any blank field gives EMPTY_FIELD first. Otherwise the stored-password
                    // match, the strength rule and the confirmation match must all hold for
                    // SUCCESS, and failing any one reports WRONG_PASSWORD.
                    when {
                        currentPasswordText.isBlank() || passwordText.isBlank() || confirmPw.isBlank() -> {
                            locationTrackViewModel.setEventValue(
                                locationTrackViewModel.resetPasswordStatusFlow,
                                ResetPasswordStatus.EMPTY_FIELD
                            )
                        }


                        // The pattern needs 8 to 20 characters with a digit, a lowercase letter,
                        // an uppercase letter and one of @ # $ %; Abcdef1@ passes, abcdef1@ does
                        // not.
                        currentPasswordText == "${locationTrackViewModel.preferences.getUserPassword()}" && passwordText.matches(
                            "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%]).{8,20})".toRegex()
                        ) && passwordText == confirmPw -> {
                            val appUtils = AppUtils.helper
                            // Both passwords are set Base64-encoded on the view model before
                            // SUCCESS is emitted, so observers of that status find them already in
                            // place.
                            locationTrackViewModel.currentPassword = appUtils.encodeBase64(currentPasswordText)
                            locationTrackViewModel.newPassword = appUtils.encodeBase64(passwordText)
                                locationTrackViewModel.setEventValue(
                                    locationTrackViewModel.resetPasswordStatusFlow,
                                    ResetPasswordStatus.SUCCESS
                                )
                        }
                        else -> {
                            locationTrackViewModel.setEventValue(
                                locationTrackViewModel.resetPasswordStatusFlow,
                                ResetPasswordStatus.WRONG_PASSWORD
                            )
                        }
                    }
                }

            }

            else -> {
                // Any other action code is treated as a brand tile click. The holder's current
                // adapter position serves both as the reported position and as the index into the
                // product list.
                val viewHolder = target as BrandAdapter
                val item = argument as BrandAdapter.TopSellerHolder
                viewHolder.itemClickListener.onItemAction(
                    item.adapterPosition, viewHolder.product[item.adapterPosition],
                    HomeScreenEvent.SHOPBYBRAND, ""
                )
            }
        }

    }

}
