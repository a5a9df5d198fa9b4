/*
 * Routes a click from many screens and dialogs to one handler chosen by an integer action code, so
 * a single listener class serves registration, login, cart, offers, location, field-sales and
 * customer-service views. onClick switches on the code, casts the held host object to the type
 * that branch expects and then calls into that host's view model, preferences, binding or dialog.
 * The caller must pair each code with a host of the matching type, or the cast throws
 * ClassCastException when the view is tapped. No state is kept between clicks beyond the two
 * constructor values.
 */
package com.mobile.gro247.base

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.datepicker.CalendarConstraints
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.FOSLoginCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.CartViewCoordinator
import com.mobile.gro247.coordinators.newux.LocationCoordinatorDestinations
import com.mobile.gro247.model.freshdesk.FreshdeskRequest
import com.mobile.gro247.model.freshdesk.FreshdeskRequestWithEmail
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.newux.view.SmartlistBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showFragmentToast
import com.mobile.gro247.view.fos.fragment.AgentStartDateListener
import com.mobile.gro247.view.registration.EmployeeRegistrationActivity
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import java.util.Calendar

/**
 * Shared click listener: [action] selects the handler and [host] is the screen or dialog it acts on.
 */
class ViewClickDispatcher3 (val host: Any, val action: Int) : View.OnClickListener {

    /**
     * Each click runs exactly one branch and reads its data from the host's current state at tap
     * time, not at listener construction, so preferences or bindings changed after setup are
     * honoured.
     */
    override fun onClick(v: android.view.View?) {
        // Codes 0 to 25 have explicit branches; every other value, including negatives, falls
        // through to the employee OTP branch at the end.
        when (action) {
            0 -> {
                val fragment = host as RegistrationBottomSheetDialogFragment
            fragment.listener.onChooseFromGallery()
        }
            1 -> {
                val activity = host as com.mobile.gro247.newux.view.BaseHomeScreenNewUx
            // A status of "0" or empty sends the user to login; "2" and "4" go on to the checks
            // below; any other non-empty status matches neither case and the click does nothing.
            if (!"0".equals(activity.preferences.userLoginStatus, ignoreCase = true) &&
                activity.preferences.userLoginStatus.isNotEmpty()) {
                when {
                    "2".equals(activity.preferences.userLoginStatus, ignoreCase = true) -> {
                        // The !! means the pending flag must be set whenever status is "2",
                        // otherwise a NullPointerException is thrown from the click.
                        if (activity.preferences.isUserPendingApproval!!) {
                            activity.viewModel.openGuestLoginPartial("10")
                        } else {
                            activity.viewModel.navigateToDashboard()
                        }
                    }
                    "4".equals(activity.preferences.userLoginStatus, ignoreCase = true) -> {
                        activity.viewModel.navigateToDashboard()
                    }
                }
            } else
                activity.viewModel.openLogin()
        }
            2 -> {
                val dashboard = host as DashboardActivityNewUx
            // A single UNBOX_OFFERS filter with FilterData(0) and no sort asks the dashboard for
            // the deals product list; the page is then tracked under the todays_deal string.
            val filterMap = hashMapOf<PRODUCTFILTER, FilterData>(
                PRODUCTFILTER.UNBOX_OFFERS to FilterData(0)
            )

            dashboard.fetchProducts(
                ProductQueryType(
                    PRODUCTSORT.EMPTY_SORT,
                    filteredData = filterMap
                ))
            dashboard.trackPage(
                "ProductListPage",
                dashboard.getString(R.string.todays_deal))
        }
            3 -> {
                val plp = host as PLPBaseActivityNewUx
            plp.onBackPressed()
        }
            4 -> {
                val smartlist = host as SmartlistBaseActivityNewUx
            smartlist.sessionExpiryDialog?.dismiss()
        }
            5 -> {
                val dashboard = host as com.mobile.gro247.newux.view.VNDashboardActivityNewUx
            dashboard.viewModel.openShopByCategory()
        }
            6 -> {
                // Signs the user out of the cart screen: the dialog is closed, the chat user is
                // reset and the notification flag is raised before navigation, so these run even
                // though the activity is finished right after.
                val baseCart = host as com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX
            baseCart.alertDialog?.dismiss()
            // requireActivity throws IllegalStateException if the fragment is no longer attached,
            // which would stop the remaining steps.
            Freshchat.resetUser(baseCart.requireActivity())
            baseCart.preferences.updateNotification = true
            // Field sales logins return to their own login; everyone else goes to the login screen.
            // The hosting activity is finished in both cases.
            if (baseCart.preferences.isFOSLogin) {
                baseCart.navigator.openFosLogin()
            } else {
                val cartViewModel = baseCart.viewModel
                cartViewModel.setEventValue(cartViewModel.cartViewNavigationEvents, CartViewCoordinator.CartViewCoordinatorDestinations.LOGIN)
            }
            // activity is nullable here, so a detached fragment skips finish without throwing.
            baseCart.activity?.finish()
        }
            7 -> {
                val dialog = host as AlertDialog
            dialog.dismiss()
        }
            8 -> {
                val location = host as com.mobile.gro247.newux.view.location.NewUXLocationActivity
            // Both preferences are written before the HOME_PAGE event is emitted, so whatever
            // handles that destination reads the updated service check and login type.
            location.preferences.saveServiableCheck("service")
            location.preferences.saveLoginType("0")
            val locationViewModel = location.viewModel
            locationViewModel.setEventValue(locationViewModel.destinations, LocationCoordinatorDestinations.HOME_PAGE)
        }
            9 -> {
                val policy = host as com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
            // The listener, if any, is told the policy was accepted with this fragment's title
            // before the dialog closes; dismissAllowingStateLoss lets the close happen even after
            // the host's state has been saved.
            policy.acceptListener?.onPolicyAccepted(true, policy.title)
            policy.dismissAllowingStateLoss()
        }
            10 -> {
                val dialog = host as com.mobile.gro247.newux.view.loyalty.exclusivediscounts.ExclusiveDiscountsFragment
            dialog.dismiss()
        }
            11 -> {
                val offers = host as OffersBaseActivityNewUx
            // Same status routing as code 1, but using the offers navigation calls, and the
            // progress indicator is shown before each dashboard navigation.
            if (!"0".equals(offers.preferences.userLoginStatus, ignoreCase = true) &&
                offers.preferences.userLoginStatus.isNotEmpty()) {
                when {
                    "2".equals(offers.preferences.userLoginStatus, ignoreCase = true) -> {
                        if (offers.preferences.isUserPendingApproval!!){
                            offers.viewModel.navigateToLoginPartial("10")
                        }
                        else {
                            offers.showProgress(true)
                            offers.viewModel.navigateToDashboard()
                        }
                    }
                    "4".equals(offers.preferences.userLoginStatus, ignoreCase = true) -> {
                        offers.showProgress(true)
                        offers.viewModel.navigateToDashboard()
                    }
                }
            } else
                offers.viewModel.navigateToLogin()
        }
            12 -> {
                val offersActivity = host as com.mobile.gro247.newux.view.offers.promotions.VNPromotionOfferActivity
            offersActivity.finish()
        }
            13 -> {
                val banner = host as com.mobile.gro247.newux.view.offers.vnbanners.VNBannerSliderFragmentNewUx
            // Selection and tracking both happen only when a listener is attached; with no
            // listener the tap is ignored entirely.
            banner.listener?.let {
                it.onBannerSelected(
                    banner.banner,
                    "plp"
                )
                // A null banner makes the id text "null" and the title "", and the label takes the
                // position, so position 3 gives "Offer_page_carousel_3" with "3" as the last
                // argument.
                banner.viewModel.trackBannerClick(banner.banner?.show_on_id.toString(), banner.banner?.title ?: "", "Offer_page_carousel_" + banner.position, banner.position.toString())
            }
        }
            14 -> {
                val placeOrder = host as com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxPH
            val binding = placeOrder.binding
            // Toggles the order breakdown: visible becomes gone and gone becomes visible on each
            // tap.
            if (binding.orderBreakDownLayout.isVisible){
                binding.orderBreakDownLayout.setGone()
            }else{
                binding.orderBreakDownLayout.setVisible()
            }
        }
            15 -> {
                val address = host as com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentNewUx

            if("viup".equals("ph", true)){
                val streetText = address.binding.etStreetAddress.text.toString().trim()
                if (streetText.isNotEmpty()) {
                    val addressText = address.buildAddressString()

                    if (address.viewModel.pendingRequestId.isNotEmpty().not()) {
                        address.viewModel.setPendingRequest(true)
                        address.viewModel.submitRequest(addressText)
                    } else {
                        address.submitAddress()
                    }
                    return
                }
            }
            // Checks run in order and the first failing one decides: an empty street only fails,
            // an empty province marks the city field and an empty district marks the municipality
            // field; only when all three pass is the request allowed.
            address.isPendingRequest = when {
                address.binding.etStreetAddress.text.length == 0 -> {
                    false
                }
                address.binding.spinnerProvince.selectedItem.toString().length == 0 -> {
                    // This cast assumes the fragment sits in MobileRegistrationActivityNewUx;
                    // another host activity would throw ClassCastException.
                    val activity = address.activity as MobileRegistrationActivityNewUx
                    activity.showFieldError(
                        address.binding.viewCity,
                        address.binding.spinnerCity,
                        0,
                        address.binding.cityError)
                    false
                }
                address.binding.spinnerDistrict.text.toString().length == 0 -> {
                    val activity = address.activity as MobileRegistrationActivityNewUx
                    activity.showFieldError(
                        address.binding.viewMunicipality,
                        address.binding.spinnerMunicipality,
                        0,
                        address.binding.municipalityError
                    )
                    false
                }
                else -> true
            }

            if (address.isPendingRequest) {
                val addressText = address.buildAddressString()

                // With no pending request id yet, the view model is marked pending and the built
                // address is submitted as a new request; once an id exists, the fragment's own
                // submitAddress path is used instead.
                if (address.viewModel.pendingRequestId.isNotEmpty().not()) {
                    address.viewModel.setPendingRequest(true)
                    address.viewModel.submitRequest(addressText)
                } else {
                    address.submitAddress()
                }
            } else {
                // Reached whenever any of the checks above failed, including the empty-street case
                // that shows no field error.
                address.showFragmentToast(
                    "Please fill all the details"
                )
            }
        }
            16 -> {
                val info = host as com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentTrNewUx

            // The step identifier is passed to the finish-later sheet as an argument so the sheet
            // knows which registration step it was opened from.
            val bundle = Bundle().apply {
                putInt("finish_later_step_identifier", 2001)
            }
            val dialog = FinishLaterBottomSheetFragment().apply {
                arguments = bundle
            }
            dialog.show(info.requireActivity().supportFragmentManager, dialog.tag)
        }
            17 -> {
                val fragment = host as com.mobile.gro247.newux.view.registration.JoinOurCommunityFragmentNewUx
                val basicInfo = BasicInfoRegistrationFragmentNewUx()
                // Casting to the nullable type lets a detached fragment yield null and skip the
                // replace, but an attached activity of another type still throws.
                val activity = fragment.activity as MobileRegistrationActivityNewUx?
                activity?.replaceFragment(basicInfo)
        }
            18 -> {
                val document = host as com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentNewUx
            document.requestStoragePermissions()
        }
            19 -> {
                val email = host as com.mobile.gro247.view.accountmanagement.SetEmailActivity
            email.finish()
        }
            20 -> {
                val login = host as com.mobile.gro247.view.fos.FOSLoginActivity
            val loginViewModel = login.viewModel
            loginViewModel.navigateTo(loginViewModel.navigationEvents, FOSLoginCoordinatorDestinations.REGISTERPAGE)
        }
            21 -> {
                val performance = host as com.mobile.gro247.view.fos.fragment.AgentPerformanceFragment
            val lastTaskOverviewValue = performance.binding.taskOverview
            // maxDate is the current moment and serves as the default date shown, the upper limit
            // and the reference handed to the date listener.
            val builder = CalendarConstraints.Builder()
            val maxDate: Calendar = Calendar.getInstance()
            builder.setEnd(maxDate.timeInMillis)
            val endDateListener = AgentStartDateListener(maxDate, performance, lastTaskOverviewValue)
            // Without a context, such as after the fragment is detached, no picker is shown.
            performance.context?.let { context ->
                val datePickerDialog = DatePickerDialog(
                    context,
                    R.style.DatePickerDialogTheme,
                    endDateListener,
                    maxDate.get((Calendar.YEAR)),
                    maxDate.get(Calendar.MONTH),
                    maxDate.get(Calendar.DAY_OF_MONTH)
                )

                if (performance.selectedDate.isNotEmpty()) {
                    // selectedDate is expected as three dash-separated numbers in year, month, day
                    // order; the month is lowered by one because DatePicker months start at 0, so
                    // a stored month of 4 opens on index 3.
                    val rawDate = performance.selectedDate.split("-")
                    // A value without three numeric parts makes toInt or the index lookup throw
                    // instead of falling back to today.
                    val year = rawDate[0].toInt()
                    val month = rawDate[1].toInt() - 1
                    val day = rawDate[2].toInt()

                    datePickerDialog.datePicker.updateDate(year, month, day)
                }
                // Capping at the current time keeps future dates out of the picker regardless of
                // the constraints builder.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()
            }
        }
            22 -> {
                val prospect = host as com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
            prospect.viewModel.startLocationUpdates()
        }
            23 -> {
                val verify = host as com.mobile.gro247.view.fos.onboarding.FOSVerifyOTPActivity
            // The resend link is greyed and disabled before the OTP request so repeated taps
            // cannot send again while it is being requested.
            verify.binding.resendText.setTextColor(verify.getColor(R.color.grey))
            verify.binding.resendText.isEnabled = false
            verify.requestOtpForMobile()
            verify.binding.resendText.setTextColor(verify.getColor(R.color.darkest_black))
        }
            24 -> {
                val retailer = host as com.mobile.gro247.view.fos.onboarding.RetailerActivity
            retailer.dialogBottomsheet.dismiss()
            // The sheet is closed first; if either fine or coarse location is denied, both are
            // requested together through the activity's launcher, and if both are already granted
            // nothing further happens.
            if (ContextCompat.checkSelfPermission(retailer, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(retailer,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_DENIED) {
                val permission = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                retailer.permissionLauncher.launch(permission)
            }
        }
            25 -> {
                val service = host as com.mobile.gro247.view.home.CustomerServiceActivity
            // Guests, meaning status "0", null or empty, get the callback prompt with false and
            // return before the loader is shown or any request is sent.
            if ("0" == service.preferences.userLoginStatus ||
                service.preferences.userLoginStatus.isNullOrEmpty()
            ) {
                service.showCallbackRequest(false)
                return
            }
            service.setLoaderVisible(true)
            // Both request types carry the same formatted mobile number, first name, text and
            // numeric fields; only a stored email switches to the variant that also sends it, and
            // missing mobile or name become "".
            if (service.preferences.userEmail.isNullOrEmpty()) {
                service.customerServiceViewModel.freshDeskSampleApi(
                    FreshdeskRequest(
                        AppUtils.formatMobileNumber(
                            service.preferences,
                            service.preferences.userMobile ?: ""
                        ),
                        service.preferences.userFirstName ?: "",
                        "Retailer requested for call back",
                        "Call back request",
                        1,
                        2
                    )
                )
            } else
                service.customerServiceViewModel.freshDeskSampleApiWithEmail(
                    FreshdeskRequestWithEmail(
                        AppUtils.formatMobileNumber(
                            service.preferences,
                            service.preferences.userMobile ?: ""
                        ),
                        service.preferences.userFirstName ?: "",
                        "Retailer requested for call back",
                        "Call back request",
                        1,
                        2,
                        service.preferences.userEmail ?: ""))
                }
            else -> {
                // Any action without its own branch assumes an EmployeeRegistrationActivity host;
                // the sent flag is cleared and the send button disabled and greyed before a new
                // OTP is requested.
                val registration = host as EmployeeRegistrationActivity
            registration.isOtpSent = false
            registration.binding.contactInclude.sendOtpButton.isEnabled = false
            registration.binding.contactInclude.sendOtpButton.setTextColor(registration.resources.getColor(R.color.grey))
            val view = registration.binding.etMobileNo
            // Failure to hide the keyboard is printed and ignored, so the progress indicator and
            // OTP request still proceed.
            try {
                val imm = registration.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            registration.setProgressVisible(true)
            // The mobile number is sent exactly as typed, without trimming or formatting.
            registration.viewModel.requestOTP(registration.binding.etMobileNo.text.toString())
        }
        }
    }
}
