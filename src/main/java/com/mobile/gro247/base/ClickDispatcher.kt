package com.mobile.gro247.base

import android.app.AlertDialog
import android.os.Bundle
import android.util.Patterns
import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.FosDashBoardCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.DonotDeliverCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.VoucherPointsLoyaltyCoordinatorDestinations
import com.mobile.gro247.newux.view.SmartlistBaseActivityNewUx
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.delivery_payment.VIDeliveryPaymentActivityNewUx
import com.mobile.gro247.newux.view.donotdeliver.NewUXDonotDeliverActivity
import com.mobile.gro247.newux.view.loyalty.optOut.LoyaltyBottomSheetDialogFragment
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragment
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.LegalContentFragmentNew
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.SetPasswordFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.social_media.SocialMediaRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxTr
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.accountmanagement.social_media.AccountSocialMediaActivity
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.components.FeedbackComponet
import com.mobile.gro247.view.fos.FOSLoginActivity
import com.mobile.gro247.view.fos.fragment.AgentPerformanceFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment
import com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity
import com.mobile.gro247.view.fos.onboarding.FOSPrincipalsCategoryPageActivity

// Shared click listener: caseId selects which screen action runs on target.
class ClickDispatcher(private val target: Any, private val caseId: Int) : View.OnClickListener {

    /**
     * caseId is fixed at construction, so each instance serves one action; any id not listed,
     * including 1 and negatives, falls to the last branch, and a mismatched target type fails with
     * ClassCastException at click time, not at construction.
     */
    override fun onClick(view: View) {
        when (caseId) {
            0  -> (target as TaxOfficeBottomSheetDialogFragment).dialog.dismiss()
            2  -> SmartlistBaseActivityNewUx.handleLoginStatusMenu(target as SmartlistBaseActivityNewUx)
            3  -> {
                val activity = target as VNDashboardActivityNewUx
                activity.navigator.openShopBySeller(); activity.trackPage("ProductListPage", "ShopBySeller") }
            4  -> (target as BaseCartViewFragmentNEWUX).setProgressVisible(false)
            5  -> (target as BaseCartViewFragmentNEWUXVI).cartViewModel.refreshCart()
            6  -> (target as VIDeliveryPaymentActivityNewUx).finish()
            7  -> {
                val activity = target as NewUXDonotDeliverActivity
                // The trimmed input must pass three checks together: not empty, matching the
                // platform phone pattern, and exactly phoneNumberLength characters; if any check
                // fails, only the invalid-number toast is shown and nothing is sent or navigated.
                if (activity.binding.inputField.text.toString().trim().isNotEmpty() &&
                    Patterns.PHONE.matcher(activity.binding.inputField.text.toString().trim()).matches() && activity.binding.inputField.text.toString().trim().length == activity.phoneNumberLength)
                {
                    activity.viewModel.callingwebEngage(activity.binding.inputField.text.toString().trim(), activity.searchText)
                    val viewModel = activity.viewModel
                    // The search value joins the label text and the typed number with one space,
                    // e.g. label "+84" and input "912345678" give "+84 912345678".
                    val searchValue = activity.binding.labelText.text.toString().trim() + ' ' +
                        activity.binding.inputField.text.toString().trim()
                    // The bundle is stored on the shared destinations object before navigate, so
                    // the SUBMIT destination can read it; setting it afterwards would leave the
                    // previous value in place for that navigation.
                    DonotDeliverCoordinatorDestinations.bundle = Bundle().apply { putString("search", searchValue) }
                    viewModel.setEventValue(viewModel.navigationEvents, DonotDeliverCoordinatorDestinations.SUBMIT)
                } else { AppUtils2.showShortToast(activity, activity.getString(R.string.phonenumber_invalid))
                }
            }
            8  -> {
                val fragment = target as LoyaltyBottomSheetDialogFragment
                // The dialog is dismissed before the opt-out callback runs.
                fragment.dismiss(); fragment.onOptoutTapped.invoke() }
            9  -> {
                val activity = target as VoucherPointsLoyaltyActivity
                val viewModel = activity.viewModel
                viewModel.navigate(viewModel.navigationEvents, VoucherPointsLoyaltyCoordinatorDestinations.AGREEMENT)
                // Navigation is requested before finish so the event is raised while the activity
                // is still alive.
                activity.finish() }
            10 -> OffersBaseActivityNewUx.handleLoginStatusMenu(target as OffersBaseActivityNewUx)
            12 -> {
                val fragment = target as NewUXNpsFragment
                // Any exception from the listener or from dismiss is swallowed; if onDismiss
                // throws, dismiss is skipped.
                try { fragment.listener.onDismiss(); fragment.dismiss() } catch (_: Exception) { } }
            13 -> {
                val activity = target as VNProductCardActivityNEWUX
                // A failure while updating the cart quantity is shown to the user as a long toast
                // instead of crashing.
                try { activity.updateCartQuantity() } catch (ex: Exception) { AppUtils.showLongToast(activity, activity.getString(R.string.error_open_url)) } }
            14 -> (target as AddressRegistrationFragmentNewUx).checkStoragePermissions()
            15 -> {
                val fragment = target as LegalContentFragmentNew
                // The listener is optional; the dialog is dismissed even when none is set, and
                // state loss is allowed so dismissal does not throw after state has been saved.
                fragment.acceptListener?.onAccepted(false, fragment.documentName); fragment.dismissAllowingStateLoss() }
            16 -> (target as SelectDocumentRegistrationFragmentNewUx).navigateToSuccess()
            17 -> {
                val fragment = target as SetPasswordFragmentTrNewUx
                // Each tap flips the password requirements view between visible and gone.
                if (fragment.binding.viewPasswordRequirements.visibility == View.VISIBLE){ AppUtils.setGone(fragment.binding.viewPasswordRequirements) }
                else{ AppUtils.setVisible(fragment.binding.viewPasswordRequirements)}
            }
            18 -> {
                val fragment = target as SocialMediaRegistrationFragmentNewUx
                val bundle = Bundle()
                // 2005 is the step identifier passed to the finish-later sheet for this screen.
                bundle.putInt("finish_later_step_identifier", 2005)
                val dialog = FinishLaterBottomSheetFragment().apply { arguments = bundle }
                dialog.show(fragment.requireActivity().supportFragmentManager, dialog.tag) }
            19 -> {
                val activity = target as ReviewOrderActivityNewUxTr
                // The toggle state is read back from the button text: when it equals the formatted
                // see-all string for the current itemCount, ignoring case, the list expands. If
                // itemCount changes after the text was set, the texts no longer match and the
                // click collapses instead.
                if(activity.binding.tvSeeAll.text.toString().equals(String.format(activity.getString(R.string.see_All), activity.itemCount), ignoreCase = true)) {
                    activity.binding.tvSeeAll.text = activity.getString(R.string.see_less)
                    activity.binding.tvSeeAll.contentDescription =  activity.getString(R.string.see_less_button)
                    activity.binding.tvSeeAll.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.up_arrow, 0)
                    activity.cartItemsAdapter?.setShowAll(true)
                } else {
                    activity.binding.tvSeeAll.text = String.format(activity.getString(R.string.see_All), activity.itemCount)
                    activity.binding.tvSeeAll.contentDescription = activity.getString(R.string.see_all_button)
                    activity.binding.tvSeeAll.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.bottom_sheet_down_arrow, 0)
                    activity.cartItemsAdapter?.setShowAll(false)
                }
            }
            20 -> (target as AccountSocialMediaActivity).finish()
            21 -> BaseHomeScreen.onSavedListClick(target as BaseHomeScreen)
            22 -> (target as FeedbackComponet).listener.btnClickFeedbackListener()
            23 -> (target as AlertDialog).dismiss()
            24 -> {
                val activity = target as FOSLoginActivity
                // Resend is greyed and disabled before validation starts, so repeated taps cannot
                // fire further requests from this button.
                activity.binding.resendButton.setTextColor(activity.getColor(R.color.grey))
                activity.binding.resendButton.isEnabled = false
                // A leading "0" is prepended to the raw field text before validation, together
                // with mobileNumberLength.
                activity.viewModel.validateMobileNumber("0" + activity.binding.mobileNumberInput.text, activity.mobileNumberLength) }

            25 -> {
                val fragment = target as AgentPerformanceFragment
                // Navigation to the principle target happens only when noOfPages is above 3; at 3
                // or fewer pages the click does nothing.
                if (fragment.noOfPages > 3) {
                    val bundle = Bundle()
                    bundle.putSerializable("selected_month", fragment.selectedMonth)
                    bundle.putSerializable("selected_year", fragment.selectedYear)
                    bundle.putSerializable("total_time_elapsed", fragment.totalTimeElapsed)
                    // As in the other branches, the bundle goes onto the shared destinations
                    // object ahead of navigate so the destination can pick it up.
                    FosDashBoardCoordinatorDestinations.bundle = bundle
                    val viewModel = fragment.viewModel
                    viewModel.navigate(viewModel.navigationEvents, FosDashBoardCoordinatorDestinations.PRINCIPLE_TARGET)
                }
            }
            26 -> (target as NewProspectOutletDetailsFragment).dialogBottomSheet.dismiss()
            27 -> {
                val activity = target as AgentLandingPageActivity
                activity.binding.tvPerformance.contentDescription=activity.getString(R.string.performance_tab_text)
                activity.applySelectedTabStyle(activity.binding.tvPerformance)
                activity.applyUnselectedTabStyle(activity.binding.tvSchedule)
                activity.showFragment(AgentPerformanceFragment())
            }
            else -> (target as FOSPrincipalsCategoryPageActivity).finish()
        }
    }
}
