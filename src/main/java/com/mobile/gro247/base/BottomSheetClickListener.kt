/*
 * Handles every click for many screens through one shared listener, choosing the action by the
 * integer code passed in with the target object. Each branch casts the target to the one class it
 * expects and then calls that object's view model, navigator or dialog, so a mismatched code and
 * target throws a ClassCastException only when the view is clicked. Several branches hand data to
 * a coordinator by storing a Bundle in a static field before firing the navigation event, and
 * others open a bottom sheet with an arguments Bundle. Case 23 builds a dialog and attaches more
 * listeners to its buttons, so this class starts chains of further click handling.
 */
package com.mobile.gro247.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.ui.adapter.MultiClickListener
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.FOSLoginType
import com.mobile.gro247.coordinators.FosDashBoardCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.LocationCoordinatorDestinations
import com.mobile.gro247.model.operation_days.OperationDays
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.view.ClickDispatcher3
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.newux.view.SmartlistBaseActivityNewUx
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX
import com.mobile.gro247.newux.view.delivery_payment.VIDeliveryPaymentActivityNewUx
import com.mobile.gro247.newux.view.delivery_payment.fragment.TimingFragment
import com.mobile.gro247.newux.view.donotdeliver.NewUXDonotDeliverActivity
import com.mobile.gro247.newux.view.location.NewUXLocationActivity
import com.mobile.gro247.newux.view.loyalty.LoyaltyBackToGroRewards
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxPH
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragment
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.SetPasswordFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.THPHBasicInfoRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.revieworder.PrincipleCheckListener
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxTr
import com.mobile.gro247.newux.view.setpassword.NewUXSetPasswordActivity
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.newux.viewmodel.setpassword.NewSetPasswordViewModelNewUx
import com.mobile.gro247.view.accountmanagement.AccountActivity
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.components.FeedbackComponet
import com.mobile.gro247.view.fos.FOSLoginActivity
import com.mobile.gro247.view.fos.fragment.AgentPerformanceFragment
import com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import kotlin.jvm.internal.Ref

/**
 * The target is held untyped and only cast inside onClick, so one class can serve any screen;
 * actionType alone decides which cast and action run.
 */
class BottomSheetClickListener(
    val target: Any,
    val actionType: Int
) : View.OnClickListener {

    /**
     * The clicked view is never read; the result depends only on actionType and target.
     */
    override fun onClick(view: View) {
        // Codes are not checked against a list, so any value without its own branch, such as 5 or
        // 99, falls to the final branch and casts the target to OutletLandingScreenActivity.
        when (actionType) {
            1 -> BaseHomeScreenNewUx.openSupportFreshDesk(target as BaseHomeScreenNewUx)
            2 -> {
                val activity = target as DashboardActivityNewUx
                activity.navigator.openShopByBrand()
                // Page tracking runs after navigation starts and uses the localized shop-by-brand
                // label as the page name.
                activity.trackPage("ProductListPage", activity.getString(R.string.shop_by_brand))
            }
            3 -> (target as PLPBaseActivityNewUx).viewModel.onFilterCleared()
            16 -> (target as VNProductCardActivityNEWUX).onBackPressed()
            10 -> {
                val activity = target as NewUXLocationActivity
                val model = activity.viewModel
                val bundle = Bundle()
                // The bundle must be placed in the static LocationCoordinatorDestinations.bundle
                // before setEventValue fires, so the coordinator can read it when it handles
                // LOCATION.
                bundle.putBoolean("boolean", false)
                LocationCoordinatorDestinations.bundle = bundle
                model.setEventValue(model.destinations, LocationCoordinatorDestinations.LOCATION)
            }
            17 -> {
                val fragment = target as AddressRegistrationFragmentNewUx
                val bundle = Bundle()
                // This identifier reaches FinishLaterBottomSheetFragment through its arguments;
                // case 20 differs from this branch only in the value it passes.
                bundle.putInt("finish_later_step_identifier", 2002)
                val finishLaterSheet: FinishLaterBottomSheetFragment = FinishLaterBottomSheetFragment().apply { arguments = bundle }
                // requireActivity throws if the fragment is no longer attached when the click
                // arrives.
                finishLaterSheet.show(fragment.requireActivity().supportFragmentManager, finishLaterSheet.tag)
            }
            20 -> {
                val fragment = target as THPHBasicInfoRegistrationFragmentNewUx
                val bundle = Bundle()
                bundle.putInt("finish_later_step_identifier", 2001)
                val finishLaterSheet: FinishLaterBottomSheetFragment = FinishLaterBottomSheetFragment().apply { arguments = bundle }
                finishLaterSheet.show(fragment.requireActivity().supportFragmentManager, finishLaterSheet.tag)
            }
            18 -> SelectDocumentRegistrationFragmentNewUx.initClickListener(target as SelectDocumentRegistrationFragmentNewUx)
            26 -> {
                val activity = target as FOSLoginActivity
                // In any other login type the click does nothing at all.
                if (activity.loginType == FOSLoginType.MOBILENUMBER) {
                    activity.binding.otpInput.requestFocus()
                    // A leading "0" is prepended to the typed digits, so input 912345678 is
                    // validated as "0912345678" against mobileNumberLength.
                    activity.viewModel.validateMobileNumber("0" + activity.binding.mobileNumberInput.text, activity.mobileNumberLength)
                }
            }
            28 -> AgentLandingPageActivity.performLogout(target as AgentLandingPageActivity)
            27 -> {
                val fragment = target as AgentPerformanceFragment
                val model = fragment.viewModel
                val bundle = Bundle()
                // Month and year go into the static coordinator bundle before navigate, so the
                // store details destination can read the current selection.
                bundle.putSerializable("selected_month", model.selectedMonth)
                bundle.putSerializable("selected_year", model.selectedYear)
                FosDashBoardCoordinatorDestinations.bundle = bundle
                model.navigate(model.navigationEvent, FosDashBoardCoordinatorDestinations.STORE_DETAILS)
            }
            24 -> BaseHomeScreen.handleLoginStatus(target as BaseHomeScreen)
            // The click closes the fragment's own dialog rather than the fragment.
            0 -> (target as TaxOfficeBottomSheetDialogFragment).dialog.dismiss()
            23 -> {
                val activity = target as AccountActivity
                // the builder is shared with the confirm button's listener
                val builderRef = Ref.ObjectRef<AlertDialog.Builder>()
                // The themed wrapper gives the dialog the AlertDialogMaterialTheme style instead
                // of the activity's default theme.
                builderRef.element = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogMaterialTheme))
                // The dialog root view is reused across clicks, and a view can have only one
                // parent, so it is detached from any earlier dialog before setView. Otherwise
                // showing the new dialog would throw IllegalStateException.
                if (activity.deactivateAccountDialogBinding.root.parent != null) {
                    val parent = activity.deactivateAccountDialogBinding.root.parent
                    (parent as ViewGroup).removeView(activity.deactivateAccountDialogBinding.root)
                }
                builderRef.element.setView(activity.deactivateAccountDialogBinding.root)
                // The dialog is kept on the activity so that other listeners can dismiss it later.
                activity.deactivateAccountDialog = builderRef.element.create()
                activity.deactivateAccountDialog!!.show()
                val binding = activity.deactivateAccountDialogBinding
                // The listeners are attached after show but before the user can tap. Confirm
                // receives the shared builder ref with code 4, cancel uses code 23, and the
                // checkbox uses code 1.
                binding.confirmButton.setOnClickListener(MultiClickListener(activity, builderRef, 4))
                binding.cancelButton.setOnClickListener(ClickDispatcher3(activity, 23))
                binding.optInCheckBox.setOnCheckedChangeListener(PrincipleCheckListener(activity, 1))
            }
            4 -> SmartlistBaseActivityNewUx.handleLoginStatus(target as SmartlistBaseActivityNewUx)
            11 -> {
                val activity = target as LoyaltyBackToGroRewards
                // Only the exact string "1" counts as opted in; any other value, including null,
                // takes the opted-out path.
                if (activity.loyaltyDetails.loyaltyOptInStatus == "1") {
                    activity.viewModel.handleOptedInUser()
                } else {
                    activity.viewModel.handleOptedOutUser()
                }
            }
            12 -> VoucherPointsLoyaltyActivity.showLoyaltyInfoSheet(target as VoucherPointsLoyaltyActivity)
            13 -> OffersBaseActivityNewUx.showOffersInfo(target as OffersBaseActivityNewUx)
            14 -> (target as PlaceOrderActivityNewUxPH).navigator.openHomeScreen()
            22 -> {
                val activity = target as NewUXSetPasswordActivity
                // Progress is shown before the request starts, and nothing in this branch hides it
                // again.
                activity.showProgress(true)
                val viewModel: NewSetPasswordViewModelNewUx = activity.viewModel
                viewModel.initSetPasswordApis(
                    activity.email,
                    activity.token,
                    activity.binding.etPassword.text.toString().trim()
                )
            }
            19 -> {
                val fragment = target as SetPasswordFragmentTrNewUx
                val viewModel: MobileRegistrationViewModel = fragment.viewModel
                // The password is only stored in the shared registration view model, with no API
                // call. Popping the back stack then returns to the previous registration step.
                viewModel.password = fragment.binding.etPassword.text.toString()
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            9 -> (target as NewUXDonotDeliverActivity).viewModel.navigateToZipcode()
            21 -> (target as ReviewOrderActivityNewUxTr).viewModel.placeOrder()
            15 -> {
                val fragment = target as NewUXNpsFragment
                // Any exception in this block hides the progress again. For example, a null
                // ratingValue makes the !! throw after onSubmit and showProgress(true) have
                // already run.
                try {
                    fragment.listener.onSubmit()
                    fragment.showProgress(true)
                    fragment.viewModel.submitOrderRating(
                        fragment.orderId,
                        fragment.ratingValue!!.toFloat(),
                        fragment.binding?.etComments?.text?.toString()?.trim() ?: ""
                    )
                } catch (e: Exception) {
                    // submission errors are ignored
                    fragment.showProgress(false)
                }
            }
            8 -> {
                val activity = target as VIDeliveryPaymentActivityNewUx
                val bundle = Bundle()
                // The !! requires operationDaysList to be set, and distinctBy keeps the first day
                // for each title. For example, titles A, A, B become A (the first one) and B.
                val distinctTimings = activity.operationDaysList!!.distinctBy { day: OperationDays -> day.title }
                // The result is wrapped in an ArrayList because putSerializable needs a
                // Serializable value.
                bundle.putSerializable("work_timing_list", ArrayList(distinctTimings))
                val timingFragment = TimingFragment()
                timingFragment.arguments = bundle
                timingFragment.show(activity.supportFragmentManager, timingFragment.tag)
            }
            // For this code the target object is itself the dialog to close.
            7 -> (target as AlertDialog).dismiss()
            // Passes false to the fragment's cart sync handler.
            6 -> (target as BaseCartViewFragmentNEWUX).handleSyncCart(false)
            25 -> (target as FeedbackComponet).dismiss()
            else -> (target as OutletLandingScreenActivity).dialog.dismiss()

        }
    }
}
