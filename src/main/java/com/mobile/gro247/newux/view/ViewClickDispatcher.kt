/*
 * Routes click events from many screens through one View.OnClickListener, picking the behaviour by
 * an integer action id fixed when the listener is built. Each onClick casts the stored target to
 * the screen, fragment, component or binding that the id expects, then calls that target's
 * navigator, view model, binding or lifecycle methods. Nothing is checked at runtime, so an id and
 * target that don't match throw ClassCastException on the first click. Any id outside 0 to 28
 * falls through to the final branch.
 */
package com.mobile.gro247.newux.view

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.AutoCompleteTextView

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.FosResetPasswordCoordinatorDestinations
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX
import com.mobile.gro247.newux.view.home.YourGroActivityNewUx
import com.mobile.gro247.newux.view.loyalty.optOut.OptOutActivity
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.newux.view.otp.NewUXOtpActivity
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxVI
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.BlackoutIntroFragment
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.MobileRegistrationStatusActivityNewUx
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.ShopTypeRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.THPHSelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUx
import com.mobile.gro247.newux.view.smartlist.view.SmartListCoachmarkActivity
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.MaskedPasswordTransformation
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.view.accountmanagement.UpdateMobileNumberActivity
import com.mobile.gro247.view.components.RequestCallbackComponent
import com.mobile.gro247.view.deliverycart.PHOrderDetailsActivity
import com.mobile.gro247.view.fos.FOSResetPasswordActivity
import com.mobile.gro247.view.fos.fragment.FOSNewProspectAddSuccessFragment
import com.mobile.gro247.view.fos.fragment.FosSpecialCategoryScreenFragment
import com.mobile.gro247.view.fos.fragment.OutletDetailsFragment
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.fos.onboarding.PrincipleTargetActivity
import com.mobile.gro247.view.order.RatingBottomSheetDialogFragment
import com.mobile.gro247.view.team.MyTeamActivity

import app.binding.ResetPasswordBinding

/**
 * Holds the object whose views are acted on and the action id that selects the branch; both are
 * fixed for the listener's lifetime, so one instance serves one kind of click.
 */
class ViewClickDispatcher(
    private val target: Any,
    private val actionId: Int
) : View.OnClickListener {

    /**
     * The clicked view v is never read; the whole result depends on actionId and target.
     */
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // Search bar reset: the branch needs a BaseHomeScreenNewUx target because it
                // reaches the search field by id and the close icon through the binding.
                val act = target as BaseHomeScreenNewUx
                act.findViewById<AutoCompleteTextView>(ViewIds.ac_search).text.clear()// Clears the text in the AutoCompleteTextView
                act.binding.searchBar.ivClose.visibility = View.GONE  // Hides the close icon
            }
            1 -> {
                val act = target as DashboardActivityNewUx
                // Navigation runs before page tracking, and both the top-band and shop-by-brand
                // branches log under the same fixed page name "ProductListPage" with a different
                // string resource as the label.
                act.navigator.navigateProductDetailsBackISActivity()
                act.trackPage("ProductListPage", act.getString(R.string.top_band))

            }
            2 -> {
                val act = target as PLPBaseActivityNewUx
                // Delegates to the companion function, passing the activity in, instead of calling
                // a member on the instance.
                PLPBaseActivityNewUx.onFlipperClick(act)
            }
            3 -> {
                val act = target as VNDashboardActivityNewUx
                act.navigator.openShopByBrand()
                act.trackPage("ProductListPage", act.getString(R.string.shop_by_brand))
            }
            4 -> {
                val act = target as CouponsFragmentNEWUX
                val couponsViewModel = act.getViewModel()
                // The button's current label picks the mode: if it equals check_text the code is
                // applied, otherwise the applied coupon is removed.
                if (act.binding.btnApply.text == act.getString(R.string.check_text)) {
                    // An empty code only shows a toast, with no progress indicator and no view
                    // model call.
                    if (act.binding.etCouponCode.text.toString().isEmpty()) {
                        showShortToast(
                            act.requireActivity(),
                            act.getString(R.string.empty_couponcode)
                        )
                    } else {
                        act.showProgress(true)
                        couponsViewModel.applyCoupons(act.binding.etCouponCode.text.toString())
                    }

                } else {
                    act.showProgress(true)
                    // The code is read and sent before the field is cleared on the next line;
                    // swapping them would send an empty code.
                    couponsViewModel.removeCoupons(act.binding.etCouponCode.text.toString())
                    act.binding.etCouponCode.setText("")
                }
            }
            5 -> {
                val act = target as YourGroActivityNewUx
                act.showLogoutDialog()
            }
            6 -> {
                val act = target as OptOutActivity
                act.finish()
            }
            7 -> {
                val act = target as VoucherPointsLoyaltyActivity
                // Passes the activity's current point count and slab straight to the redeem call,
                // with no check here.
                act.getViewModel().redeemPoints(act.groPoints, act.currentSlab)
            }
            8 -> {
                val act = target as NewUXOtpActivity
                // Takes the text after the first " 0" in searchText, so "abc 0123" resends for
                // "123"; if searchText has no " 0", index 1 is out of bounds and this throws.
                act.viewModel.initResendOTPApi(act.searchText.split(" 0")[1])
            }
            9 -> {
                val act = target as PlaceOrderActivityNewUxVI
                act.navigator.openVoucherPointsLoyalty()
            }
            10 -> {
                val act = target as AddressRegistrationFragmentTrNewUx
                // Builds the finish-later sheet with a fixed int argument under
                // "finish_later_step_identifier" and shows it on the host activity's fragment
                // manager.
                val fragment = FinishLaterBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putInt("finish_later_step_identifier", 2002)
                    }
                }
                fragment.show(act.requireActivity().supportFragmentManager, fragment.tag)
            }
            11 -> {
                val act = target as BlackoutIntroFragment
                // With no listener set, the close call is skipped, but progress and tracking below
                // still run.
                act.readAndAcceptClickListener?.onClose()
                act.showProgress(true)
                act.viewModel.trackEvent(
                    "consent_click",
                    act.getString(R.string.intro_new_platform) + " | Read & accept T&C",
                    "Click"
                )
            }
            12 -> {
                val act = target as MobileRegistrationStatusActivityNewUx
                act.finish()
            }
            13 -> {
                val act = target as SelectDocumentRegistrationFragmentNewUx
                act.requestStoragePermissions()
            }
            14 -> {
                val act = target as ShopTypeRegistrationFragmentTrNewUx
                // Calls the companion's onShopTypeClick with the fragment, in the same way as the
                // flipper branch.
                ShopTypeRegistrationFragmentTrNewUx.onShopTypeClick(act)
            }
            15 -> {
                val act = target as THPHSelectDocumentRegistrationFragmentNewUx
                act.requestStoragePermissions()
            }
            16 -> {
                val act = target as ReviewOrderActivityNewUx
                act.viewModel.placeOrder()
            }
            17 -> {
                val act = target as SmartListCoachmarkActivity
                act.finish()
            }
            18 -> {
                val act = target as UpdateMobileNumberActivity
                // Only the mobile number is checked before validating; empty OTP boxes just make
                // the joined OTP shorter than six characters.
                if (!act.binding.etMobileNumber.text.isNullOrEmpty()) {
                    act.binding.tvErrorMessage.visibility = View.GONE
                    act.binding.progressLayout.progressView.setVisible()
                    val number1 = act.binding.otpDigit1.text.toString()
                    val number2 = act.binding.otpDigit2.text.toString()
                    val number3 = act.binding.otpDigit3.text.toString()
                    val number4 = act.binding.otpDigit4.text.toString()
                    val number5 = act.binding.otpDigit5.text.toString()
                    val number6 = act.binding.otpDigit6.text.toString()
                    // Joins the six single-digit fields in order, so boxes holding 1,2,3,4,5,6
                    // give "123456".
                    val otp = "$number1$number2$number3$number4$number5$number6"
                    // A leading zero is added to the entered number, so "123" is sent as "0123".
                    val number = "0" + act.binding.etMobileNumber.text.toString()
                    act.getViewModel().validateOtp(
                        mobileNumber = number,
                        otp = otp
                    )
                }
            }
            19 -> {
                val act = target as RequestCallbackComponent
                act.dismiss()
            }
            20 -> {
                val act = target as PHOrderDetailsActivity
                // With no sales order or no items, the click does nothing at all.
                val items = act.salesOrder?.items
                if (items != null) {
                    // Only items kept by filterVisibleItems are reordered; if none remain, the
                    // out-of-stock hint is shown.
                    val validItems = CartUtils.filterVisibleItems(items)
                    if (validItems.isNotEmpty()) {
                        // Quantities are clamped in place on the filtered list before the reorder
                        // request uses it.
                        CartUtils.clampItemQuantities(validItems)
                        if (validItems.isNotEmpty()) {
                            act.setLoaderVisible(true)
                            act.viewModel.postReorder(act.orderId, validItems)
                        } else {
                            act.showShortToast(act.getString(R.string.max_stock_hint))
                        }

                    } else {
                        act.showShortToast(act.getString(R.string.outstock_hint))
                    }
                }
            }
            21 -> {
                val act = target as FOSResetPasswordActivity
                act.closeDrawer()
                // Login data and employee details are cleared first, then the view model emits the
                // FOS_LOGIN navigation event, and the activity finishes last.
                act.preferences.logoutClear()
                act.preferences.clearEmployeeDetails()
                val viewModel = act.getLocationTrackViewModel()
                viewModel.setEventValue(viewModel.navigationEvent, FosResetPasswordCoordinatorDestinations.FOS_LOGIN)
                act.finish()
            }
            22 -> {
                val act = target as FOSNewProspectAddSuccessFragment
                (act.activity as FOSNewProspectActivity).onBackPressed()
            }
            23 -> {
                val act = target as FosSpecialCategoryScreenFragment
                act.checkPermissionsAndShowPicker()
            }
            24 -> {
                val act = target as OutletDetailsFragment
                // The non-null assertion throws if the fragment's binding is null, for example
                // once its view has been destroyed.
                act.dialPhone(act.binding!!.contactLayout.tvPhoneNumber.text.toString())
            }
            25 -> {
                val act = target as OutletLandingScreenActivity
                // Swaps the screen from the main layout to the document layout by showing one and
                // hiding the other.
                act.binding.documentLayout.constraintDocument.setVisible()
                act.binding.constraintMainlayout.setGone()
            }
            26 -> {
                val act = target as PrincipleTargetActivity
                // Hides the second icon and shows the auto-complete input in its place.
                act.binding.secondIcon.setGone()
                act.binding.autoCompleteInput.setVisible()
            }
            27 -> {
                val act = target as RatingBottomSheetDialogFragment
                // The safe call does nothing when the fragment has no dialog.
                act.dialog?.dismiss()
            }

            28 -> {
                // Unlike the other branches, the target here is a view binding, not a screen.
                val act = target as ResetPasswordBinding
                // The non-null assertion requires the confirm-password input layout to hold an
                // EditText.
                val editText = act.textconfirminputPassword.editText!!

                // A PasswordTransformationMethod in place means the text is masked, so removing it
                // shows plain text; any other state, including null, sets the masked
                // transformation.
                if (editText.transformationMethod is PasswordTransformationMethod) {
                    // Show password
                    editText.transformationMethod = null
                } else {
                    // Hide password
                    editText.transformationMethod = MaskedPasswordTransformation()
                }
            }



            else -> {
                // Reached for every id not listed above, such as 29 or -1; it selects tab index 2
                // on the team screen.
                val act = target as MyTeamActivity
                act.updateTabVisibility(2)
            }
        }
    }
}
