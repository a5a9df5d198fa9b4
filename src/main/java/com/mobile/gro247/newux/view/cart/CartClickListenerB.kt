/*
 * Dispatches clicks for many unrelated screens through one View.OnClickListener, choosing the
 * action by the integer clickId given at construction. Each branch casts target to one concrete
 * screen type and uses that screen's members to navigate, show or dismiss dialogs, log out, toggle
 * views or validate input. The caller must pair each clickId with a target of the matching type,
 * or the cast throws ClassCastException at click time. The only state of its own is a flag that
 * limits the customer details observer to a single registration per listener instance.
 */
package com.mobile.gro247.newux.view.cart

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.FOSForgotPasswordCoordinatorStatus
import com.mobile.gro247.coordinators.SelectRetailerCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.DeliveryPaymentCoordinatorDestination
import com.mobile.gro247.coordinators.newux.RewardsLoyaltyCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.VietnamOfferCoordinator
import com.mobile.gro247.coordinators.newux.VoucherPointsLoyaltyCoordinatorDestinations
import com.mobile.gro247.newux.view.delivery_payment.DeliveryPaymentActivityNewUx
import com.mobile.gro247.newux.view.delivery_payment.fragment.PaymentFragment
import com.mobile.gro247.newux.view.loyalty.wallet.Rewards
import com.mobile.gro247.newux.view.offers.cart.CartPromotionBottomsheetFragment
import com.mobile.gro247.newux.view.offers.newoffers.VietnamOfferActivity
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUx
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityTrNewUx
import com.mobile.gro247.newux.view.productcard.ProductCardActivityNEWUX
import com.mobile.gro247.newux.view.registration.FinishLaterActivityNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.PHAddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.THAddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.THPHSelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxPH
import com.mobile.gro247.newux.view.smartlist.view.SmartlistOnBoardFragment
import com.mobile.gro247.newux.view.smartlist.view.SmartlistOnboardingActivity
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.accountmanagement.MyProfileActivity
import com.mobile.gro247.view.accountmanagement.documentupload.BusinessDocumentUploadBottomsheet
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.fos.FOSForgotPasswordActivity
import com.mobile.gro247.view.fos.SelectRetailersActivity
import com.mobile.gro247.view.fos.fragment.AgentListFilterBottomSheetFragment
import com.mobile.gro247.view.fos.fragment.FOSNewProspectMapFragment
import com.mobile.gro247.view.fos.fragment.FOSTaskLandingFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHFragment
import com.mobile.gro247.view.fos.fragment.OutletPerformanceFragment
import com.mobile.gro247.view.fos.onboarding.FOSMapsDirectionActivity
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.view.fos.onboarding.FOSStoreDetailsActivity
import com.mobile.gro247.view.home.UserColdState

/**
 * target is typed Any so one class can serve every screen, and clickId picks both the cast and the
 * action; for example CartClickListenerB(activity, 9) with a PlaceOrderActivityTrNewUx toggles its
 * order breakdown on each click.
 */
class CartClickListenerB(val  target: Any, val clickId: Int) : View.OnClickListener{

    /**
     * Starts false for each listener instance and becomes true on the first branch 2 click in a
     * partial registration state; a new listener instance registers the observer again.
     */
    private var customerDetailsObserved = false

    /**
     * The clicked view v is ignored; the result depends only on clickId and target.
     */
    override fun onClick(v: View?) {
        when(clickId){
            // with(target as ...) makes the screen the receiver, so names such as viewModel,
            // binding and preferences below resolve against that screen.
            0 -> with(target as BaseCartViewFragmentNEWUX){
                viewModel.navigateToHomePage()
            }
            1 -> with(target as BaseCartViewFragmentNEWUXPH){
                toggleBottomSheet()
            }
            2 -> with(target as BaseCartViewFragmentNEWUXTR){
                viewModel.onProceedClicked()
                // onProceedClicked runs before canPlaceOrder, and its boolean result chooses
                // between checkout and fetching the customer's details.
                val isDefaultShipping = viewModel.canPlaceOrder()
                if (isDefaultShipping) {
                    // A quantityStep of exactly 1 asks for confirmation in a dialog before
                    // checkout; any other value goes straight to checkout.
                    if (quantityStep == 1) {

                        val dialogBuilder: AlertDialog.Builder =
                            AlertDialog.Builder(requireContext())
                        // The inflated view is kept in the fragment's modificationDialogView, and
                        // both dialog buttons are looked up from its root.
                        modificationDialogView = LayoutInflater.from(requireContext())
                            .inflate(R.layout.layout_order_modification_dialog, null)
                        dialogBuilder.setView(modificationDialogView)

                        val alert: Dialog = dialogBuilder.create()
                        alert.show()

                        // Replaces the dialog window's default background with a transparent one,
                        // so only the inflated layout's own drawing shows.
                        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        modificationDialogView?.rootView?.findViewById<Button>(ViewIds.positive_button)
                            ?.setOnClickListener {
                                // Confirming saves false through saveModifyOnCart, starts checkout
                                // and closes the dialog, while the negative button below only
                                // closes it and leaves the cart as it was.
                                viewModel.saveModifyOnCart(false)
                                proceedToCheckout()
                                alert.dismiss()
                            }
                        modificationDialogView?.rootView?.findViewById<Button>(ViewIds.negative_button)
                            ?.setOnClickListener{
                                alert.dismiss()
                            }
                    } else {
                        viewModel.saveModifyOnCart(false)
                        proceedToCheckout()
                    }
                } else {
                    // When the order cannot be placed, a logged-in user has customerType reset to
                    // empty and isBr set before the details request; any other cold state outside
                    // the two partial registration states does nothing.
                    if (userColdState == UserColdState.LOGGEDINUSE) {
                        customerType = ""
                        isBr = true
                        showProgress(true)
                        viewModel.performGetDetails()
                    } else if (userColdState == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION || userColdState == UserColdState.PARTIALLY_REGISTER) {
                        // The progress indicator is shown before each details request, on repeated
                        // clicks as well.
                        showProgress(true)
                        viewModel.performGetDetails()
                        // The observer is added on the first click only, so repeated clicks do not
                        // register further observers on customerDetailLD.
                        if (!this@CartClickListenerB.customerDetailsObserved) {
                            observe(viewModel.customerDetails, initCustomerDetail())
                            this@CartClickListenerB.customerDetailsObserved = true
                        } else Unit
                    } else Unit
                }
            }
            3 -> with(target as BaseCartViewFragmentNEWUXVI){
                // Start Cart Promotion bottomSheetFragment
                    val cartPromotionBottomsheetFragment = CartPromotionBottomsheetFragment()
                    // The bundle carries an empty "param1" and the current cartDetailsResponse
                    // under "cart_details" for the promotion sheet.
                    val arguments = Bundle()
                    arguments?.putString("param1", "")
                    arguments?.putParcelable(
                        "cart_details",
                        cartDetailsResponse
                    )
                    cartPromotionBottomsheetFragment.arguments = arguments
                    // The listener wraps this fragment so the sheet can report back to it.
                    cartPromotionBottomsheetFragment?.listener = CartPromotionListener(this)
                    cartPromotionBottomsheetFragment?.show(requireActivity()?.supportFragmentManager!!,
                        cartPromotionBottomsheetFragment?.tag)

            }
            // Logout order: close the dialog, flush cart data, reset the Freshchat user, clear
            // preferences, flag notifications for update and store "0" as the user id.
            4 -> with(target as DeliveryPaymentActivityNewUx){
                alertDialog?.dismiss()
                viewModel.flushCartData()
                Freshchat.resetUser(this)
                preferences.logoutClear()
                preferences.updateNotification = true
                preferences.saveUserId("0")
                // Comparing with == true treats a null isFOSLogin as a normal user; FOS users get
                // two preference flags instead of a navigation event, and both paths then finish
                // the activity.
                if (preferences.isFOSLogin == true) {
                    preferences.saveLogoutFOS(true)
                    preferences.saveRefreshOutletLandingPage(true)
                } else {
                    viewModel.sendEvent(viewModel.navigationEvents, DeliveryPaymentCoordinatorDestination.HOME_POST_LOGOUT)
                }
                finish()
            }
            5 -> with(target as PaymentFragment) {
                dismiss()
            }
            6 -> with(target as Rewards){
                val args = Bundle()
                // An empty Bundle replaces the shared bundle before the event, so the loyalty
                // destination does not see arguments left from an earlier navigation.
                VoucherPointsLoyaltyCoordinatorDestinations.bundle = args
                viewModel.sendEvent(
                    viewModel.navigationEvents,
                    RewardsLoyaltyCoordinatorDestinations.LOYALTY_GROREWARDS
                )
                // The hosting activity is finished after the event is sent, so the rewards screen
                // is removed from the back stack.
                requireActivity().finish()
            }
            7 -> with(target as VietnamOfferActivity) {
                viewModel.sendEvent(
                    viewModel.navigationEvents,
                    VietnamOfferCoordinator.VietnamOfferCoordinatorDestinations.VIEW_ALL_PROMOTION
                )
            }
            8 -> with(target as PlaceOrderActivityNewUx){
                navigator.openVoucherPointsLoyalty()
            }
            9 -> with(target as PlaceOrderActivityTrNewUx) {
                val breakdownView = binding.orderBreakDownLayout
                // Only VISIBLE counts as shown; GONE or INVISIBLE both lead to setVisible.
                if (breakdownView.visibility == View.VISIBLE) {
                    breakdownView.setGone()
                } else {
                    breakdownView.setVisible()
                }
            }
            10 -> with(target as ProductCardActivityNEWUX){
                // Only hides the summary card; this branch never shows it again.
                binding.summaryCard.visibility = View.GONE
            }
            11 -> with(target as FinishLaterActivityNewUx){
                // Steps 2000 and 2001 save "0" as both user and login type, and 2002 to 2004 save
                // "2"; any other step saves nothing, yet the activity still finishes and navigates
                // home.
                when (finishLaterStep) {
                    2000 -> {
                        viewModel.saveUserType("0")
                        viewModel.saveLoginType("0")
                    }
                    2001 -> {
                        viewModel.saveUserType("0")
                        viewModel.saveLoginType("0")
                    }
                    2002 -> {
                        viewModel.saveUserType("2")
                        viewModel.saveLoginType("2")
                    }
                    2003 -> {
                        viewModel.saveUserType("2")
                        viewModel.saveLoginType("2")
                    }
                    2004 -> {
                        viewModel.saveUserType("2")
                        viewModel.saveLoginType("2")
                    }
                }
                this.finish()
                viewModel.navigateToHomePage()
            }
            12 -> with(target as PHAddressRegistrationFragmentNewUx){
                val bundle = Bundle()
                // The step code is passed under "finish_later_step_identifier" so the bottom sheet
                // knows which registration step it was opened from.
                bundle.putInt("finish_later_step_identifier", 2002)
                val changeLaterBottomSheet: FinishLaterBottomSheetFragment =
                    FinishLaterBottomSheetFragment().apply {
                        arguments = bundle
                    }
                changeLaterBottomSheet.show(requireActivity().supportFragmentManager, changeLaterBottomSheet.tag)
            }
            13 -> with(target as THAddressRegistrationFragmentNewUx){
                handleButtonClick()
            }
            14 -> with(target as THPHSelectDocumentRegistrationFragmentNewUx){
                handleButtonClick()
            }
            15 -> with(target as ReviewOrderActivityNewUxPH){
                // The label is compared with see_All ignoring case, and the text, content
                // description and showAll flag switch together; a click on "See all" shows
                // see_less and calls showAll(true), the next click reverses it.
                if (binding.seeAll.text.toString().equals(getString(R.string.see_All), ignoreCase = true)) {
                    binding.seeAll.text = getString(R.string.see_less)
                    binding.seeAll.contentDescription = getString(R.string.see_less_button)
                    paymentHelper?.showAll(true)
                } else {
                    binding.seeAll.text = getString(R.string.see_All)
                    binding.seeAll.contentDescription = getString(R.string.see_all_button)
                    paymentHelper?.showAll(false)

                }
            }
            16 -> with(target as SmartlistOnBoardFragment){
                (context as SmartlistOnboardingActivity).finish()
            }
            17 -> with(target as MyProfileActivity){
                finish()
            }
            18 -> with(target as BusinessDocumentUploadBottomsheet){
                checkPermissionsAndPickImage()
            }
            19 -> with(target as BaseHomeScreen){
                alertDialog?.dismiss()
            }
            20 -> with(target as FOSForgotPasswordActivity) {
                // The raw text is stored on the viewModel before validation, so it is kept
                // whichever status is sent.
                val mobileNumber = binding.codeEditText.text.toString()
                viewModel.mobileNumber = mobileNumber
                if (mobileNumber.isEmpty()) {
                    viewModel.sendEvent(
                        viewModel.status,
                        FOSForgotPasswordCoordinatorStatus.EMPTY_MOBILENUMBER
                    )
                } else if (viewModel.mobileNumber.length >= 10 && Patterns.PHONE.matcher(viewModel.mobileNumber).matches()) {
                    // At least 10 characters and in phone number format
                    viewModel.sendEvent(
                        viewModel.status,
                        FOSForgotPasswordCoordinatorStatus.VALID_MOBILENUMBER
                    )
                } else {
                    viewModel.sendEvent(
                        viewModel.status,
                        FOSForgotPasswordCoordinatorStatus.INVALID_MOBILENUMBER
                    )
                }
            }
            21 -> with(target as SelectRetailersActivity) {
                // FOS sign-out closes the drawer, clears login and employee preferences before
                // sending EMPLOYEE_LOGIN, then finishes the activity.
                closeDrawer()
                preferences.logoutClear()
                preferences.clearEmployeeDetails()
                viewModel.sendEvent(
                    viewModel.coordinatorDestinations,
                    SelectRetailerCoordinatorDestinations.EMPLOYEE_LOGIN
                )
                finish()
            }
            22 -> with(target as AgentListFilterBottomSheetFragment) {
                // Both selections are saved under their "apply_" keys before the listener is told,
                // so a listener that reads preferences sees the new filter; a null listener is
                // skipped and the sheet still closes.
                preferences.saveSelectedMarketArea("apply_market_area", selectedMarketAreaMap)
                preferences.saveSelectedMarketArea("apply_visit_area", visitAreaMap)
                filterListener?.onFilterChanged()
                dismiss()
            }
            23 -> with(target as BottomSheetDialog){
                dismiss()
            }
            24 -> with(target as FOSTaskLandingFragment){
                // Clearing the chosen button and then rechecking lets checkEnableButton update the
                // button state to match the cleared choice.
                viewModel.clickedButton.value = null
                checkEnableButton()
            }
            25 -> with(target as NewProspectOutletDetailsFragment) {
                (activity as FOSNewProspectActivity).replaceFragment(
                    FOSNewProspectMapFragment(),
                    FOSNewProspectMapFragment.TAG
                )
            }
            26 -> with(target as NewProspectOutletDetailsPHFragment) {
                // Clearing the stored location and rechecking lets checkEnableButton update the
                // button state without a location.
                viewModel.currentLocationData.value = null
                checkEnableButton()
            }
            27 -> with(target as OutletPerformanceFragment) {
                // isFirstLoad is set to false first, so "unique_principal_or_category_selected" is
                // always written as false by this branch.
                isFirstLoad = false
                OutletPerformanceFragment.args.putSerializable("visit_started", visitStarted)
                OutletPerformanceFragment.args.putSerializable("unique_principal_or_category_selected", isFirstLoad)
                OutletPerformanceFragment.args.putSerializable("unique_categories_shopped_list", activeCategoryCodes)
                OutletPerformanceFragment.args.putBoolean("fos_order_place_enabled", OutletPerformanceFragment.orderPlaceEnabled)
                // The shared companion args bundle is filled and then handed to bundleData before
                // the navigator opens the principals category screen.
                SelectRetailerCoordinatorDestinations.bundleData(OutletPerformanceFragment.args)
                navigator.openPrincipalsCategory()
            }
            28 ->with(target as FOSMapsDirectionActivity) {
                finish()
            }
            else ->with(target as FOSStoreDetailsActivity) {
                finish()
            }
        }
    }
}
