/*
 * Routes many screens' click handling through one View.OnClickListener. It holds an untyped target
 * and an integer code, and onClick casts the target to the type that code expects before running
 * that screen's action: navigating, finishing or dismissing, clearing the cart, adding to the
 * cart, resending an OTP or toggling password visibility. The caller must pair each code with a
 * target of the matching type, or the cast throws ClassCastException when the click happens. Any
 * code outside 0 to 27 falls to the else branch, which expects an AutoSuggestAdapter. No state is
 * kept besides the two constructor values.
 */
package com.mobile.gro247.newux.view

import android.app.AlertDialog
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.binding.ResetPasswordBinding
import com.mobile.gro247.base.CategoryBottomSheetDialogFragment
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.cart.CartViewActivityNEWUX
import com.mobile.gro247.newux.view.forgotpassword.NewUXForgotPasswordActivity
import com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivityTR
import com.mobile.gro247.newux.view.loyalty.optOut.LoyaltyOptOutBottomSheetDialogFragment
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.terms_conditions.BannerTermConditionBottomSheetFragments
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxVI
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.ShopTypeRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.THPHBasicInfoRegistrationFragmentNewUx
import com.mobile.gro247.utility.MaskedPasswordTransformation
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.view.accountmanagement.AccountActivity
import com.mobile.gro247.view.accountmanagement.UpdateEmailActivity
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.components.FilterByCategoryComponent
import com.mobile.gro247.view.deliverycart.OrderDetailsActivity
import com.mobile.gro247.view.fos.fragment.CategorySelectListener
import com.mobile.gro247.view.fos.fragment.FOSProspectVisitsPrincipalFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment
import com.mobile.gro247.view.fos.onboarding.FOSTelnoTraActivity
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.AutoSuggestAdapter

// Dispatches a click to the action selected by actionCode on the given target.
class ClickActionListener2(val target: Any, val actionCode: Int) : View.OnClickListener {

    /**
     * The clicked view v is used only by the else branch; every numbered code acts on the target
     * alone.
     */
    override fun onClick(v: View) {
        when (actionCode) {
            0 -> {
                BaseHomeScreenNewUx.showNavOne(target as BaseHomeScreenNewUx)
            }
            1 -> {
                PLPBaseActivityNewUx.handlePlpAction(target as PLPBaseActivityNewUx)
            }
            2 -> {
                SmartlistBaseActivityNewUx.showNav2Panel(target as SmartlistBaseActivityNewUx)
            }
            3 -> {
                (target as VNDashboardActivityNewUx).viewModel.openSearch()
            }
            4 -> {
                val fragment = target as BaseCartViewFragmentNEWUXVI
                // Code 4 shows progress and asks the view model to remove every cart item, then,
                // in the same click, clears the locally saved cart details and marks the cart info
                // for update.
                fragment.showProgress(true)
                fragment.viewModel.removeAllItemsFromCart()
                fragment.preferences.clearSaveCartDetails()
                fragment.preferences.saveToUpdateCartInfo(true)
            }
            5 -> {
                CartViewActivityNEWUX.onSupportClicked(target as CartViewActivityNEWUX)
            }
            6 -> {
                (target as NewUXForgotPasswordActivity).finish()
            }
            7 -> {
                val activity = target as NewUX_MobileLoginActivityTR
                // A null or empty first-time-navigation value counts as a first visit, so three
                // markers are saved and COLD_HOME is sent through navigationFlow; otherwise only
                // the serviceable check is saved and the activity finishes, so "service" is stored
                // on both paths.
                val firstTimeNavigation = activity.preferences.getFirstTimeNavigation()
                if (firstTimeNavigation.isNullOrEmpty()) {
                    activity.preferences.saveServiableCheck("service")
                    activity.preferences.saveFirstTimeNavigation("firstName")
                    activity.preferences.saveLoginType("0")
                    val model = activity.viewModel
                    model.sendEvent(model.navigationFlow, MobileNumberLoginCoordinatorDestinations.COLD_HOME)
                } else {
                    activity.preferences.saveServiableCheck("service")
                    activity.finish()
                }
            }
            8 -> {
                val fragment = target as LoyaltyOptOutBottomSheetDialogFragment
                // The sheet is dismissed before onOptoutTapped runs, so the callback runs with the
                // sheet already closing.
                fragment.dismiss()
                fragment.onOptoutTapped.invoke()
            }
            9 -> {
                (target as VoucherPointsLoyaltyActivity).finish()
            }
            10 -> {
                OffersBaseActivityNewUx.handleOffersClick(target as OffersBaseActivityNewUx)
            }
            11 -> {
                (target as BannerTermConditionBottomSheetFragments).dismiss()
            }
            12 -> {
                val activity = target as PlaceOrderActivityNewUxVI
                // Both preference flags are written before finish, so they are stored by the time
                // the activity closes.
                activity.preferences.setPlacedorderScreen(true)
                activity.preferences.saveContinueShopping(true)
                activity.finish()
            }
            13 -> {
                val activity = target as VNProductCardActivityNEWUX
                // Guest users are sent to login and nothing is added to the cart.
                if (activity.userState == UserColdState.GUESTUSER) {
                    activity.viewModel.navigateToLogin()
                } else {
                    // For signed-in users currentItem must be set, or the !! throws before
                    // anything is added.
                    val item = activity.currentItem!!
                    activity.refreshSelection()
                    // The add happens only when ProductItemUtils.isAddAllowed accepts the item
                    // with the current cart and stock quantities; otherwise the click does nothing
                    // after refreshSelection.
                    if (ProductItemUtils.isAddAllowed(item, activity.cartQuantity, activity.stockQuantity)) {
                        val quantity = activity.getSelectedQuantity()
                        // A null selected quantity skips updateQuantity, but addToCart below still
                        // runs.
                        if (quantity != null) {
                            activity.viewModel.updateQuantity(quantity.toInt())
                        }
                        // An item with no categories or an empty list passes an empty category
                        // name.
                        activity.viewModel.addToCart(
                            activity.currentItem!!,
                            activity.currentItem?.categories?.firstOrNull()?.name ?: ""
                        )
                    }
                }
            }
            14 -> {
                val fragment = target as AddressRegistrationFragmentNewUx
                val bundle = Bundle()
                // Codes 14 and 16 build the same finish-later sheet and differ only in the step
                // identifier stored under this key, 2002 here and 2003 for the shop-type fragment.
                bundle.putInt("finish_later_step_identifier", 2002)
                val finishLaterSheet = FinishLaterBottomSheetFragment().apply { arguments = bundle }
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                finishLaterSheet.show(fragment.requireActivity().supportFragmentManager, finishLaterSheet.tag)
            }
            15 -> {
                BasicInfoRegistrationFragmentTrNewUx.initObservers(target as BasicInfoRegistrationFragmentTrNewUx)
            }
            16 -> {
                val fragment = target as ShopTypeRegistrationFragmentNewUx
                val bundle = Bundle()
                bundle.putInt("finish_later_step_identifier", 2003)
                val finishLaterSheet = FinishLaterBottomSheetFragment().apply { arguments = bundle }
                finishLaterSheet.show(fragment.requireActivity().supportFragmentManager, finishLaterSheet.tag)
            }
            17 -> {
                THPHBasicInfoRegistrationFragmentNewUx.navOrdersTHPHBasicInfoReg(target as THPHBasicInfoRegistrationFragmentNewUx)
            }
            18 -> {
                val activity = target as AccountActivity
                // deactivateMultipleAccountsDialog must be showing (non-null) when this runs, or the click crashes
                // before deactivation starts.
                activity.deactivateMultipleAccountsDialog!!.dismiss()
                // The loader is shown after the dialog closes and before deactivateTeam is
                // requested.
                activity.setLoaderVisible(true)
                activity.viewModel.deactivateTeam()
            }
            19 -> {
                (target as UpdateEmailActivity).finish()
            }
            20 -> {
                BaseHomeScreen.showFirstNav(target as BaseHomeScreen)
            }
            21 -> {
                val component = target as FilterByCategoryComponent
                // Hands the component's current selection to its listener.
                component.listener.onCategoriesSelected(component.selectedCategories)
            }
            22 -> {
                val activity = target as OrderDetailsActivity
                val model = activity.viewModel
                val retailerMobile = activity.preferences.getFOSRetailerMobile()
                // The stored FOS retailer mobile must be present, or !! throws before the OTP is
                // sent and before the timer and pin field are reset.
                model.sendOTP(retailerMobile!!)
                activity.startResendTimer()
                // Clears any previously typed pin and disables verify, so the user has to enter a
                // fresh code.
                activity.dialogRetailerVerificationBinding.pinView.setText("")
                activity.dialogRetailerVerificationBinding.verifyButton.isEnabled = false
            }
            23 -> {
                (target as AlertDialog).dismiss()
            }
            24 -> {
                val binding = target as ResetPasswordBinding
                val inputLayout = binding.newPasswordInputLayout
                val editText = inputLayout.editText!!
                // Toggles visibility: a PasswordTransformationMethod is replaced with null to show
                // plain text, and any other method, including none, is replaced with
                // MaskedPasswordTransformation.
                if (inputLayout.editText!!.transformationMethod is PasswordTransformationMethod) {
                    editText.transformationMethod = null
                } else {
                    editText.transformationMethod = MaskedPasswordTransformation()
                }
                val passwordField = binding.newPasswordEditText
                // Moves the cursor to the end of the field, for example to position 8 for an
                // eight-character password, so it stays after the text once the transformation
                // changes.
                passwordField.setSelection(passwordField.length())
            }
            25 -> {
                val fragment = target as FOSProspectVisitsPrincipalFragment
                // A new sheet is built on each click from the fragment's current selections and
                // position, and stored on the fragment before it is shown.
                val categorySheet = CategoryBottomSheetDialogFragment(fragment.selectedCategories, fragment.selectedPosition)
                fragment.categoryBottomSheetDialogFragment = categorySheet
                // If the fragment has no activity, the !! throws and the sheet is never shown.
                categorySheet.show(fragment.activity?.supportFragmentManager!!, "CategoryBottomSheetDialogFragment")
                // The listener is set after show, through the field assigned above.
                fragment.categoryBottomSheetDialogFragment.setListener(CategorySelectListener(fragment))
            }
            26 -> {
                (target as NewProspectOutletDetailsFragment).dialogBottomSheet.dismiss()
            }
            27 -> {
                (target as FOSTelnoTraActivity).finish()
            }
            else -> {
                (target as AutoSuggestAdapter).onClickViewMoreListener.onClickViewMore(v)
            }
        }
    }
}
