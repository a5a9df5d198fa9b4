/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a host
 * object with an integer action code, and onClick switches on that code, casts the host to the
 * type that action expects and calls into it. Most branches do one of three things: dismiss or
 * finish the host, post a navigation or status event through the host's view model, or build a
 * Bundle and show a bottom sheet. The host type and the code must be chosen together when the
 * listener is created, because a mismatch makes the cast fail at click time. Any code outside the
 * listed constants falls through to the agent end-date picker.
 */
package com.mobile.gro247.base

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.google.android.material.datepicker.CalendarConstraints
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.FOSLoginCoordinatorStatus
import com.mobile.gro247.coordinators.FOSLoginType
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.DonotDeliverCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.VNPromotionCoordinator
import com.mobile.gro247.coordinators.newux.VoucherPointsLoyaltyCoordinatorDestinations
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.newux.view.SmartlistBaseActivityNewUx
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx
import com.mobile.gro247.newux.view.blackout.LicenseMessageBottomSheetFragment
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX
import com.mobile.gro247.newux.view.cart.CartCouponCallback
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX
import com.mobile.gro247.newux.view.donotdeliver.NewUXDonotDeliverActivity
import com.mobile.gro247.newux.view.location.NewUXLocationActivity
import com.mobile.gro247.newux.view.loyalty.LoyaltyBackToGroRewards
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.newux.view.loyalty.exclusivediscounts.ExclusiveDiscountsFragment
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.promotions.VNPromotionOfferActivity
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragment
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.JoinOurCommunityFragmentNewUx
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.THPHBasicInfoRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxTr
import com.mobile.gro247.newux.view.setpassword.NewUXSetPasswordActivity
import com.mobile.gro247.newux.view.zipcode.ZipCodeActivity
import com.mobile.gro247.utility.MaskedPasswordTransformation
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.view.components.DistinitAgreementFragment
import com.mobile.gro247.view.fos.FOSLoginActivity
import com.mobile.gro247.view.fos.fragment.AgentEndDateListener
import com.mobile.gro247.view.fos.fragment.AgentPerformanceFragment
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.binding.ActivitySetEmailBinding
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Holds no state beyond the two constructor values, so one instance serves one button. The host is
 * typed Any and is only narrowed by the cast inside the matching branch.
 */
class ClickActionListener(
    private val host: Any,
    private val actionType: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored, so the outcome depends only on actionType and host. Each branch
     * casts host with as, which throws ClassCastException when host is not of that branch's
     * expected type.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            ACTION_CHOOSE_GALLERY -> {
                // Forwards the choice to the dialog's listener; the dialog itself is not dismissed
                // here.
                val dialog = host as RegistrationBottomSheetDialogFragment
                dialog.listener.onChooseFromGallery()
            }

            // Hides only the cart overlay content inside the host's base binding; nothing else on
            // the screen changes.
            ACTION_HOME_BASE_CART_CLOSE -> {
                (host as BaseHomeScreenNewUx).baseBinding.cartOverlay.content.isVisible = false
            }

            ACTION_DASHBOARD_SMART_LISTS -> {
                val activity = host as DashboardActivityNewUx
                // Opens the best-seller list first, then records the page view with the localized
                // best-seller title as its label.
                activity.openMyAccountEvent(HomeScreenEvent.BESTSELLER)
                activity.trackPage("UnBoxSmartListPage", activity.getString(R.string.best_seller_product))
            }

            ACTION_PLP_CART -> {
                (host as PLPBaseActivityNewUx).viewModel.openCart()
            }

            ACTION_SMART_LIST_VIEW_ALL -> {
                // Delegates to a companion function that takes the activity instance as its
                // argument.
                SmartlistBaseActivityNewUx.openSmartList(host as SmartlistBaseActivityNewUx)
            }

            ACTION_VN_DASHBOARD_NEW_ARRIVAL -> {
                val activity = host as VNDashboardActivityNewUx
                // Requests products filtered by the new-arrival key with the single id value 2,
                // passed as a string list because FilterData holds string ids. The page is then
                // tracked under the same page name as the smart-list branch, but labelled with the
                // new-arrivals title.
                activity.fetchProducts(
                    ProductQueryType(
                        filteredData = hashMapOf(
                            PRODUCTFILTER.NEW_ARRIVAL to FilterData(
                                idValue = mutableListOf(2.toString())
                            )
                        )
                    )
                )
                activity.trackPage("UnBoxSmartListPage", activity.getString(R.string.new_arrivals))
            }

            // dismissAllowingStateLoss lets the sheet close even after the host's state has been
            // saved, where dismiss would throw.
            ACTION_DISMISS_SHEET -> {
                (host as LicenseMessageBottomSheetFragment).dismissAllowingStateLoss()
            }

            ACTION_COUPONS_BOTTOM_SHEET -> {
                val fragment = host as BaseCartViewFragmentNEWUX
                // Runs only when the cart fragment already holds cart details; when they are null
                // the click does nothing. The details reach the coupons sheet as a parcelable
                // under "cart_details", and the sheet reports back through a CartCouponCallback
                // that wraps the cart fragment. The sheet is shown with the child fragment
                // manager, so it belongs to the cart fragment.
                fragment.cartDetailsResponse?.let { cartDetailsModel ->
                    val bundle = Bundle().apply {
                        putParcelable("cart_details", cartDetailsModel)
                    }
                    val couponsFragment = CouponsFragmentNEWUX().apply {
                        arguments = bundle
                    }
                    couponsFragment.listener = CartCouponCallback(fragment)
                    couponsFragment.show(fragment.childFragmentManager, couponsFragment.tag)
                }
            }

            ACTION_VIEW_FRAGMENT_DETAILS -> {
                // Here the host is a reference holder rather than a screen. Its element is cast to
                // AlertDialog and dismissed, so the element must be set before the first click.
                val dialog = host as Ref.ObjectRef<*>
                (dialog.element as AlertDialog).dismiss()
            }

            ACTION_DONOT_DELIVER_SUBMIT -> {
                val activity = host as NewUXDonotDeliverActivity
                // Writes the serviceability flag and resets the login type to "0" before posting
                // HOME_PAGE.
                activity.preferences.saveServiableCheck("service")
                activity.preferences.saveLoginType("0")
                activity.viewModel.setEventValue(
                    activity.viewModel.navigationEvents,
                    DonotDeliverCoordinatorDestinations.HOME_PAGE
                )
            }

            ACTION_REQUEST_LOCATION -> {
                val viewModel = host as NewUXLocationActivity
                viewModel.requestLocation()
            }

            ACTION_LOYALTY_SLAB_STEP1 -> {
                val activity = host as LoyaltyBackToGroRewards
                // Opt-in status is read from stored preferences at click time. Only the exact
                // string "1" counts as opted in; any other value, including an empty one, goes to
                // onNotOptedIn.
                if (activity.preferences.getLoyaltyOptInStatus() == "1") {
                    activity.viewModel.onOptedIn()
                } else {
                    activity.viewModel.onNotOptedIn()
                }
            }

            ACTION_LOYALTY_TERMS_BOTTOM_SHEET -> {
                val fragment = host as PolicyContentFragment
                PolicyContentFragment.showTermsBottomSheet(fragment)
            }

            ACTION_LOYALTY_SLAB_AGENT_PERFORMANCE -> {
                val activity = host as ExclusiveDiscountsFragment
                // Maps the slab name to a details key. Matching is exact and case-sensitive, so
                // "gold" or any unknown slab falls to the else branch and loads the bronze
                // details.
                when (activity.slab) {
                    "Silver" -> {
                        activity.viewModel.loadSlabDetails("loyalty_silver_details")
                    }

                    "Diamond" -> {
                        activity.viewModel.loadSlabDetails("loyalty_diamond_details")
                    }

                    "Gold" -> {
                        activity.viewModel.loadSlabDetails("loyalty_gold_details")
                    }

                    "Bronze" -> {
                        activity.viewModel.loadSlabDetails("loyalty_bronze_details")
                    }
                    else -> {
                        activity.viewModel.loadSlabDetails("loyalty_bronze_details")
                    }
                }
            }

            ACTION_FOCUS_OTP -> {
                val activity = host as VoucherPointsLoyaltyActivity
                val viewModel = activity.viewModel
                // Replaces the coordinator's shared bundle with an empty one before sending
                // DASHBAORD, so arguments left over from an earlier navigation are not passed on.
                VoucherPointsLoyaltyCoordinatorDestinations.bundle = Bundle()
                viewModel.sendEvent(
                    viewModel.navigationEvents,
                    VoucherPointsLoyaltyCoordinatorDestinations.DASHBAORD
                )
            }

            ACTION_PROMOTION_OFFERS -> {
                val activity = host as OffersBaseActivityNewUx
                OffersBaseActivityNewUx.openPromotionOffers(activity)
            }

            ACTION_PROMOTION_PDP -> {
                val activity = host as VNPromotionOfferActivity
                val viewModel = activity.viewModel
                // Clears the home screen coordinator's shared bundle before the SEARCH_SCREEN
                // event is sent through the view model's navigationEvent.
                HomeScreenCoordinatorDestinations.bundle = Bundle()
                viewModel.sendEvent(
                    viewModel.navigationEvent,
                    VNPromotionCoordinator.VNPromotionCoordinatorCoordinatorDestinations.SEARCH_SCREEN
                )
            }

            ACTION_NPS_CLOSE -> {
                (host as NewUXNpsFragment).dismiss()
            }

            ACTION_ADDRESS_REGISTRATION_CHANGE_ADDRESS_RESULT -> {
                val fragment = host as AddressRegistrationFragmentNewUx
                AddressRegistrationFragmentNewUx.onChangeAddressClick(fragment)
            }

            ACTION_FINISH_LATER_BASIC_INFO -> {
                val fragment = host as BasicInfoRegistrationFragmentTrNewUx
                val bundle = Bundle()
                // Passes step identifier 2001 to the sheet. The THPH basic-info branch passes the
                // same 2001, while the join-us branch passes 2000.
                bundle.putInt("finish_later_step_identifier", 2001)
                // Creates the finish-later bottom sheet with these arguments
                val bottomSheet = FinishLaterBottomSheetFragment().apply { arguments = bundle }
                // Shown with the activity's fragment manager rather than the fragment's own.
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when clicked.
                bottomSheet.show(
                    fragment.requireActivity().supportFragmentManager,
                    bottomSheet.tag
                )
            }

            ACTION_FINISH_LATER_JOIN_US -> {
                val fragment = host as JoinOurCommunityFragmentNewUx
                val bundle = Bundle()
                bundle.putInt("finish_later_step_identifier", 2000)
                val bottomSheet = FinishLaterBottomSheetFragment().apply { arguments = bundle }
                bottomSheet.show(
                    fragment.requireActivity().supportFragmentManager,
                    bottomSheet.tag
                )
            }

            ACTION_SELECT_DOCUMENT_REGISTRATION -> {
                val fragment = (host as SelectDocumentRegistrationFragmentNewUx)
                fragment.requestStoragePermissions()
            }

            ACTION_FINISH_LATER_BASIC_INFO_THPH -> {
                val fragment = host as THPHBasicInfoRegistrationFragmentNewUx
                val bundle = Bundle()
                bundle.putInt("finish_later_step_identifier", 2001)
                val bottomSheet = FinishLaterBottomSheetFragment().apply { arguments = bundle }
                bottomSheet.show(
                    fragment.requireActivity().supportFragmentManager,
                    bottomSheet.tag
                )
            }

            ACTION_REVIEW_ORDERS -> {
                // Closes the activity without setting a result here; the set-password and zip-code
                // branches below do the same.
                val activity = host as ReviewOrderActivityNewUxTr
                activity.finish()
            }

            ACTION_SET_PASSWORD_CLOSE -> {
                val activity = host as NewUXSetPasswordActivity
                activity.finish()
            }

            ACTION_ZIP_CODE_CLOSE -> {
                val activity = host as ZipCodeActivity
                activity.finish()
            }

            ACTION_EYE_SET_EMAIl -> {
                val binding = host as ActivitySetEmailBinding
                val editext = binding.passwordEditText

                // Toggles visibility. If a PasswordTransformationMethod is in place, the text is
                // hidden, so setting null shows it. Any other state, including no method at all,
                // applies MaskedPasswordTransformation. The !! throws if the input layout has no
                // edit text.
                when (binding.setPasswordInputLayout.editText!!.transformationMethod) {
                    is PasswordTransformationMethod -> {
                        binding.setPasswordInputLayout.editText!!.transformationMethod = null
                    }

                    else -> {
                        binding.setPasswordInputLayout.editText!!.transformationMethod = MaskedPasswordTransformation()
                    }
                }
                // Puts the cursor after the last character once the transformation has been
                // swapped.
                editext.setSelection(editext.length())
            }

            ACTION_DISTINIT_AGREEMENT -> {
                val agreementFrag = host as DistinitAgreementFragment
                agreementFrag.dismissAllowingStateLoss()
            }

            ACTION_FOS_LOGIN -> {
                val activity = host as FOSLoginActivity
                when (activity.loginType) {
                    FOSLoginType.EMPLOYEEID -> {
                        var isValid = false
                        val employeeIdString = activity.binding.employeeIdInput.text.toString()
                        val passwordString = activity.binding.passwordInput.text.toString()
                        // The entered values are handed to the view model before validation, so it
                        // holds them even when the checks below fail.
                        activity.viewModel.setEmailPassword(
                            employeeIdString,
                            passwordString
                        )
                        // An empty employee id is reported first, so with both fields empty only
                        // EMPTY_EMPLOYEE is posted. For example, id "" with password "abc" gives
                        // EMPTY_EMPLOYEE, and id "A1" with password "" gives EMPTY_PASSWORD.
                        if (employeeIdString.isEmpty()) {
                            activity.viewModel.setEventValue(
                                activity.viewModel.statusEvents,
                                FOSLoginCoordinatorStatus.EMPTY_EMPLOYEE
                            )
                        } else if (passwordString.isEmpty()) {
                            activity.viewModel.setEventValue(
                                activity.viewModel.statusEvents,
                                FOSLoginCoordinatorStatus.EMPTY_PASSWORD
                            )
                        } else {
                            isValid = true
                        }
                        // SUCCESS is posted only when both strings are non-empty. isEmpty treats
                        // spaces as content, and no format check happens here.
                        if (isValid) {
                            activity.viewModel.setEventValue(
                                activity.viewModel.statusEvents,
                                FOSLoginCoordinatorStatus.SUCCESS
                            )
                        }
                    }
                    FOSLoginType.MOBILENUMBER -> {
                        val otpString = activity.binding.otpInput.text.toString()
                        activity.viewModel.setOTPPassword(otpString)
                        // Only the length is checked. "123456" posts VALID_OTP, while "12345" or
                        // any seven-character entry posts INVALID_OTP; the characters themselves
                        // are never inspected.
                        if (otpString.length == 6) {
                            activity.viewModel.setEventValue(
                                activity.viewModel.statusEvents,
                                FOSLoginCoordinatorStatus.VALID_OTP
                            )
                        } else {
                            activity.viewModel.setEventValue(
                                activity.viewModel.statusEvents,
                                FOSLoginCoordinatorStatus.INVALID_OTP
                            )
                        }
                    }
                    else -> {}
                }
            }

            else -> {
                // Every code without its own branch arrives here, not just one constant, and the
                // host must then be an AgentPerformanceFragment.
                val fragment = host as AgentPerformanceFragment
                val binding = fragment.binding.taskOverview
                val constraintsBuilder =
                    CalendarConstraints.Builder()
                // The Calendar starts at the current moment and is shared with the listener that
                // receives the picked date. Its year, month and day seed the dialog's initial
                // selection.
                val datePicker = Calendar.getInstance()
                constraintsBuilder.setEnd(datePicker.timeInMillis)
                val dateSetListener = AgentEndDateListener(datePicker, fragment, binding)
                val calContext = fragment.context
                // When the fragment has no context, for example after it has detached, the click
                // shows nothing.
                if (calContext != null) {
                    val year = datePicker.get(Calendar.YEAR)
                    val month = datePicker.get(Calendar.MONTH)
                    val day = datePicker.get(Calendar.DAY_OF_MONTH)
                    val dialog = DatePickerDialog(
                        calContext,
                        R.style.DatePickerDialogTheme,
                        dateSetListener,
                        year,
                        month,
                        day
                    )
                    // A non-empty stored end date overrides the initial selection. It must have
                    // three dash-separated numeric parts, or toInt or the index lookup throws. For
                    // example, a month part of "05" becomes 4 for the picker.
                    if (fragment.selectedEndDate.length > 0) {
                        // Stored date is "year-month-day"; the picker's month is zero-based
                        val list = fragment.selectedEndDate.split("-")
                        dialog.datePicker.updateDate(list[0].toInt(), list[1].toInt() - 1, list[2].toInt())
                    }
                    // Days after today cannot be picked, because the upper bound is set to the
                    // current time just before showing.
                    dialog.datePicker.maxDate = System.currentTimeMillis()
                    dialog.show()
                }
            }

        }
    }

    /**
     * Codes 0 to 28 each appear in exactly one branch of onClick. The public constants can be
     * referenced from outside this class; the private ones can be used only here.
     */
    companion object {
        private const val ACTION_CHOOSE_GALLERY = 0
        private const val ACTION_HOME_BASE_CART_CLOSE = 1
        private const val ACTION_DASHBOARD_SMART_LISTS = 2
        private const val ACTION_PLP_CART = 3
        private const val ACTION_SMART_LIST_VIEW_ALL = 4
        const val ACTION_VN_DASHBOARD_NEW_ARRIVAL = 5
        private const val ACTION_DISMISS_SHEET = 6
        const val ACTION_COUPONS_BOTTOM_SHEET = 7
        private const val ACTION_VIEW_FRAGMENT_DETAILS = 8
        private const val ACTION_DONOT_DELIVER_SUBMIT = 9
        private const val ACTION_REQUEST_LOCATION = 10
        private const val ACTION_LOYALTY_SLAB_STEP1 = 11
        private const val ACTION_LOYALTY_TERMS_BOTTOM_SHEET = 12
        private const val ACTION_LOYALTY_SLAB_AGENT_PERFORMANCE = 13
        private const val ACTION_FOCUS_OTP = 14
        private const val ACTION_PROMOTION_OFFERS = 15
        private const val ACTION_PROMOTION_PDP = 16
        private const val ACTION_NPS_CLOSE = 17
        private const val ACTION_ADDRESS_REGISTRATION_CHANGE_ADDRESS_RESULT = 18
        private const val ACTION_FINISH_LATER_BASIC_INFO = 19
        private const val ACTION_FINISH_LATER_JOIN_US = 20
        private const val ACTION_SELECT_DOCUMENT_REGISTRATION = 21
        private const val ACTION_FINISH_LATER_BASIC_INFO_THPH = 22
        private const val ACTION_REVIEW_ORDERS = 23
        private const val ACTION_SET_PASSWORD_CLOSE = 24
        private const val ACTION_ZIP_CODE_CLOSE = 25
        private const val ACTION_EYE_SET_EMAIl = 26
        const val ACTION_DISTINIT_AGREEMENT = 27
        private const val ACTION_FOS_LOGIN = 28
    }

}
