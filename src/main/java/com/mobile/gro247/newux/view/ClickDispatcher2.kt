/*
 * Routes a single View click to one of many screen-specific reactions, chosen by the integer
 * action fixed at construction and applied to the object passed as target. Each branch casts
 * target to the one type it expects, so the pair given to the constructor must match: a mismatched
 * target throws ClassCastException on the first click, not at construction. Most branches only
 * forward the click to the target, such as a view model event, a refresh, a dismiss or a back
 * navigation, and keep no state of their own between clicks. The listener holds the target
 * strongly for as long as the View keeps the listener.
 */
package com.mobile.gro247.newux.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RadioGroup
import app.binding.BaseHomeScreenBinding
import app.binding.HomeScreenBinding
import adapters.PaymentSelectionAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.GuestUserLoginDestinations
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.LoginPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.LoyaltyScreenAgreementDestinations
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.newux.view.bottomsheet.AgeConsentBottomSheet
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXTR
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.home.YourGroActivityNewUx
import com.mobile.gro247.newux.view.loginpassword.NewUXLoginPasswordActivity
import com.mobile.gro247.newux.view.loyalty.LoyaltyScreenAgreementsActivity
import com.mobile.gro247.newux.view.offers.NewOfferActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import com.mobile.gro247.newux.view.registration.PHAddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.RegistrationTextUtils
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.ShopTypeRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.THPHSelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.view.accountmanagement.documentupload.BusinessDocumentUploadBottomsheet
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.deliverycart.PKOrderDetailsActivity
import com.mobile.gro247.view.fos.fragment.FOSNewProspectMapFragment
import com.mobile.gro247.view.fos.fragment.OutletDetailsFragment
import com.mobile.gro247.view.fos.onboarding.FOSSpecialCategoryScreen
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.guestuser.GuestUserLoginRequestActivity
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import base.ListUtils

// Shared click listener; the action index selects which screen's handler runs on the target
class ClickDispatcher2(private val target: Any, private val action: Int) : View.OnClickListener {
    /**
     * The clicked View v is not read by any branch; the behaviour depends only on target and
     * action, so one instance can be attached to several views with the same effect.
     */
    override fun onClick(v: View) {
        when (action) {
            // Hides the voice overlay before recognition starts, so the overlay is already gone
            // while the recognizer runs.
            0 -> {
                val frag = target as BaseHomeScreenNewUx
                frag.getVoiceBinding().voiceLayout.visibility = View.GONE
                frag.startVoiceRecognition()
            }
            // Swaps the two navigation containers on the given binding, hiding nav2 and showing
            // nav1; action 23 does the same on a BaseHomeScreenBinding.
            1 -> {
                val b = target as HomeScreenBinding
                AppUtils2.setGone(b.nav2)
                AppUtils2.setVisible(b.nav1)
            }
            // Posts LOGIN to the view model's homeNavigation event; the navigation itself happens
            // wherever that event is observed.
            2 -> {
                val activity = target as DashboardActivityNewUx
                val model = activity.viewModel
                model.setEventValue(model.homeNavigation, HomeScreenCoordinatorDestinations.LOGIN)
            }
            3 -> {
                PLPBaseActivityNewUx.openNavigationPanel(target as PLPBaseActivityNewUx)
            }
            4 -> {
                val activity = target as SmartlistBaseActivityNewUx
                activity.stopVoiceSearch()
            }
            // Clears the navigator back stack before logging a product list page view labelled
            // with the top_band string.
            5 -> {
                val activity = target as VNDashboardActivityNewUx
                activity.navigator.clearBackStack()
                activity.trackPage("ProductListPage", activity.getString(R.string.top_band))
            }
            // Dismisses the consent sheet first and then reports "minor" to the listener; a null
            // listener means no callback, but the sheet still closes.
            6 -> {
                val sheet = target as AgeConsentBottomSheet
                sheet.dismiss()
                sheet.listener?.onConsent("minor")
            }
            // Opens the recommended smart list PLP with the fragment's current productIds, as read
            // at click time.
            7 -> {
                val fragment = target as BaseCartViewFragmentNEWUXPH
                fragment.viewModel.openSmartListPlp(HomeScreenEvent.RECOMMENDED, fragment.productIds)
            }
            8 -> {
                val activity = target as BaseCartViewFragmentNEWUXTR
                activity.refreshCartLists(false)
            }
            // Resets isRefreshing and sets shouldRefresh before calling refreshCartView, so the
            // refresh runs with these flag values in place.
            9 -> {
                val fragment = target as BaseCartViewFragmentNEWUXVI
                fragment.isRefreshing = false
                fragment.shouldRefresh = true
                fragment.refreshCartView(false, false, true)
            }
            10 -> {
                val holder = target as PaymentSelectionAdapter
                holder.listener.onBackRequested()
            }
            // Applies the checked language choice: hides nav2, shows nav1, then turns the checked
            // radio button's tag into a store code and saves it.
            11 -> {
                val activity = target as YourGroActivityNewUx
                AppUtils2.setGone(activity.binding.nav2)
                AppUtils2.setVisible(activity.binding.nav1)
                val checkedRadioButtonId: Int = activity.findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection).checkedRadioButtonId
                try {
                    // RadioGroup reports -1 when nothing is checked; in that case only the
                    // nothing_selected toast is shown and no preferences change.
                    if (checkedRadioButtonId != -1) {
                        val radioButton = activity.findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection).findViewById<View>(checkedRadioButtonId) as RadioButton
                        val storeCode = activity.resolveStoreCode(radioButton.tag.toString())
                        activity.preferences.saveStoreCode(storeCode)
                        // The loader is turned on before any store code work and is not turned off
                        // in this branch, so the rest of the flow must hide it.
                        activity.isLoaderVisible(true)
                        // Only a logged-out user, whose login status is "0" or empty, has the
                        // saved store code pushed into the view model; a logged-in user gets only
                        // the saved preference and the cache clear.
                        if ("0" == activity.preferences.userLoginStatus || activity.preferences.userLoginStatus.isEmpty()) {
                            activity.preferences.storeCode?.let { activity.getViewModel().applyStoreCode(it) }
                        }
                        AppUtils.clearCache(activity.application.applicationContext)
                    } else {
                        activity.applicationContext?.let {
                            AppUtils2.showShortToast(it, activity.getString(R.string.nothing_selected))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Posts MOBILE_FORGOT_PASSWORD to the view model's destinationEvents; the screen
            // change follows from whoever observes it.
            12 -> {
                val activity = target as NewUXLoginPasswordActivity
                val model = activity.viewModel
                model.setEventValue(model.destinationEvents, LoginPasswordCoordinatorDestinations.MOBILE_FORGOT_PASSWORD)
            }
            13 -> {
                val activity = target as LoyaltyScreenAgreementsActivity
                val model = activity.viewModel
                // Only an opt-in status of exactly "0" triggers joinLater; any other value,
                // including empty, goes straight to the navigation below.
                if (activity.sessionPreferences.loyaltyOptInStatus == "0") {
                    model.joinLater()
                }
                val navigationModel = activity.viewModel
                // An empty Bundle is assigned to the shared static bundle before HOME_PAGE is
                // posted, so the destination finds a fresh bundle and not one left from an earlier
                // navigation.
                LoyaltyScreenAgreementDestinations.bundle = Bundle()
                navigationModel.setEventValue(navigationModel.navigationEvent, LoyaltyScreenAgreementDestinations.HOME_PAGE)
            }
            14 -> {
                val activity = target as NewOfferActivity
                activity.viewModel.refresh()
            }
            15 -> {
                val activity = target as OffersBaseActivityNewUx
                activity.onBackPressed()
            }
            16 -> {
                val fragment = target as AddressRegistrationFragmentTrNewUx
                fragment.openImagePicker()
            }
            // Validates the address form, then either saves it or asks for geocoding; loading is
            // switched on up front and switched off again only on the invalid path.
            17 -> {
                val fragment = target as PHAddressRegistrationFragmentNewUx
                val context = fragment.context
                val binding = fragment.getBinding()
                val view: View = binding.btnFinish
                try {
                    // If the fragment has no context, the safe call gives null and the cast to a
                    // non-null InputMethodManager throws; the catch prints it and the validation
                    // still runs.
                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.getViewModel().setLoading(true)
                // An empty street address marks the form invalid straight away; isCompanyUser is
                // used here as the pass or fail result of the validation.
                if (RegistrationTextUtils.getTextLength(binding.etStreetAddress, "binding.etStreetAddress.text") == 0) {
                    fragment.isCompanyUser = false
                } else {
                    // These three checks compare the selected sub-district's postcode, district
                    // and province with the typed zip code, district and municipality; each
                    // mismatch shows a field error through the parent
                    // MobileRegistrationActivityNewUx and fails validation.
                    if ("viup".equals("th", true) && !fragment.selectedSubDistrict?.postcode.equals(binding.etZipCode.text.toString(), false)) {
                        val registrationActivity = fragment.activity as MobileRegistrationActivityNewUx
                        registrationActivity.showFieldError(binding.viewZipCode, binding.etZipCode, 0, binding.zipCodeError)
                        fragment.isCompanyUser = false
                    } else if ("viup".equals("th", true) && !fragment.selectedSubDistrict?.district.equals(binding.spinnerDistrict.text.toString(), false)) {
                        val registrationActivity = fragment.activity as MobileRegistrationActivityNewUx
                        registrationActivity.showFieldError(binding.viewDistrict, binding.spinnerDistrict, 0, binding.districtError)
                        fragment.isCompanyUser = false
                    } else if ("viup".equals("th", true) && !fragment.selectedSubDistrict?.province.equals(binding.spinnerMunicipality.text.toString(), false)) {
                        val registrationActivity = fragment.activity as MobileRegistrationActivityNewUx
                        registrationActivity.showFieldError(binding.viewMunicipality, binding.spinnerMunicipality, 0, binding.municipalityError)
                        fragment.isCompanyUser = false
                    } else {
                        fragment.isCompanyUser = true
                    }
                }
                // Builds fullAddress from the street and an optional second line joined by commas;
                // for example "12 Main" and "Unit 4" with county "X" and province "Y" give "12
                // Main,Unit 4,X,Y".
                if (fragment.isCompanyUser) {
                    val fullAddress: String = if ("viup".equals("th", true)) {
                        // addressLines is replaced on every click, not appended to, so repeated
                        // clicks do not pile up old lines.
                        fragment.addressLines = ListUtils.toArrayList(binding.etStreetAddress.text.toString())
                        if (!TextUtils.isEmpty(binding.etAddressLine2.text.toString())) {
                            fragment.addressLines.add(binding.etAddressLine2.text.toString())
                        }
                        "${fragment.addressLines.joinToString(",")}${binding.etProvince.text}${binding.spinnerDistrict.text},${binding.spinnerMunicipality.text}"
                    } else {
                        fragment.addressLines = ListUtils.toArrayList(binding.etStreetAddress.text.toString())
                        if (!TextUtils.isEmpty(binding.etAddressLine2.text.toString())) {
                            fragment.addressLines.add(binding.etAddressLine2.text.toString())
                        }
                        "${fragment.addressLines.joinToString(",")},${binding.spinnerCounty.selectedItem},${binding.spinnerProvince.selectedItem}"
                    }
                    // When an address type is already set, the address is saved directly through
                    // submitAddress or storeBasicInfo; otherwise geocoding of fullAddress is
                    // requested first.
                    if (fragment.getViewModel().addressType.isNotEmpty()) {
                        if ("viup".equals("ph", true)) {
                            fragment.submitAddress()
                        } else {
                            fragment.storeBasicInfo()
                        }
                    } else {
                        fragment.getViewModel().getGeoCoordinates(fullAddress)
                    }
                } else {
                    // On failed validation the loader is cleared and a generic toast is shown; any
                    // field errors set above stay visible.
                    fragment.getViewModel().setLoading(false)
                    AppUtils2.showFragmentToast(fragment, "Please fill all the details")
                }
            }
            // Opens the finish-later sheet tagged with step identifier 2004; action 20 uses the
            // same identifier from a different document screen, and action 19 uses 2003.
            18 -> {
                val fragment = target as SelectDocumentRegistrationFragmentTrNewUx
                val dialog: FinishLaterBottomSheetFragment = FinishLaterBottomSheetFragment().apply { arguments = Bundle().apply { putInt("finish_later_step_identifier", 2004) } }
                dialog.show(fragment.requireActivity().supportFragmentManager, dialog.tag)
            }
            19 -> {
                val fragment = target as ShopTypeRegistrationFragmentTrNewUx
                val dialog: FinishLaterBottomSheetFragment = FinishLaterBottomSheetFragment().apply { arguments = Bundle().apply { putInt("finish_later_step_identifier", 2003) } }
                dialog.show(fragment.requireActivity().supportFragmentManager, dialog.tag)
            }
            20 -> {
                val fragment = target as THPHSelectDocumentRegistrationFragmentNewUx
                val dialog: FinishLaterBottomSheetFragment = FinishLaterBottomSheetFragment().apply { arguments = Bundle().apply { putInt("finish_later_step_identifier", 2004) } }
                dialog.show(fragment.requireActivity().supportFragmentManager, dialog.tag)
            }
            // A disabled submit shows the registration number error without touching the bitmap or
            // the listener.
            21 -> {
                val fragment = target as BusinessDocumentUploadBottomsheet
                if (fragment.isSubmitEnabled) {
                    // The document number is the selected name followed by the encoded bitmap;
                    // with no bitmap it becomes empty, which is read below as nothing to upload.
                    if (fragment.getViewModel().bitmap != null) {
                        val sb2 = StringBuilder()
                        sb2.append(fragment.selectedDocumentName)
                        sb2.append(fragment.getViewModel().encodeBitmap(fragment.getViewModel().bitmap!!))
                        fragment.selectedDocumentNumber = sb2.toString()
                    } else {
                        fragment.selectedDocumentNumber = ""
                    }
                    if (fragment.selectedDocumentNumber.isNotEmpty()) {
                        // An upload needs both a document payload and a non-empty formatted
                        // registration number; the selected index is passed as its decimal string,
                        // for example 3 becomes "3".
                        if (fragment.formattedDocumentNumber.isNotEmpty()) {
                            fragment.getViewModel().setLoading(true)
                            val sb3 = StringBuilder()
                            sb3.append(fragment.selectedDocumentIndex)
                            fragment.getViewModel().performAddCustomerDocument(sb3.toString(), fragment.selectedDocumentNumber, fragment.formattedDocumentNumber)
                        } else {
                            fragment.showRegistrationNumberError()
                        }
                    } else {
                        // With nothing to upload, the sheet is dismissed, the listener receives
                        // true, and the view model bitmap is cleared so the next opening starts
                        // empty.
                        fragment.dismiss()
                        fragment.listener?.onViewSelected(true)
                        fragment.getViewModel().bitmap = null
                    }
                } else {
                    fragment.showRegistrationNumberError()
                }
            }
            // Delegates to the static restartVoiceRecognition helper with the home screen as its
            // argument.
            22 -> {
                BaseHomeScreen.restartVoiceRecognition(target as BaseHomeScreen)
            }
            23 -> {
                val b = target as BaseHomeScreenBinding
                AppUtils2.setGone(b.nav2)
                AppUtils2.setVisible(b.nav1)
            }
            24 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
            // Pops the host activity's fragment back stack; requireActivity throws if the fragment
            // is no longer attached.
            25 -> {
                val f = target as FOSNewProspectMapFragment
                f.requireActivity().supportFragmentManager.popBackStack()
            }
            26 -> {
                val frag = target as OutletDetailsFragment
                frag.toggleCallFrequencyText()
            }
            27 -> {
                val activity = target as FOSSpecialCategoryScreen
                activity.requestStoragePermissions()
            }
            // Submits the activity's outletEmail as held at click time; this branch does no
            // validation.
            28 -> {
                val activity = target as OutletLandingScreenActivity
                activity.viewModel.submitEmail(activity.outletEmail)
            }
            else -> {
                val activity = target as GuestUserLoginRequestActivity
                val model = activity.viewModel
                // Resets the shared static zipcode bundle before posting LOGIN to
                // destinationEvents, so the next zipcode step starts from an empty Bundle.
                ZipcodeCoordinatorDestinations.bundle = Bundle()
                model.setEventValue(model.destinationEvents, GuestUserLoginDestinations.LOGIN)
            }
        }
    }
}
