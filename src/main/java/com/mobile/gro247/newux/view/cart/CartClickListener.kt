/*
 * One click listener serves many screens: it is built with a target object and an integer action
 * index, and onClick casts the target to the type that index expects before calling that screen's
 * own members. Each branch either finishes a screen, toggles a view, starts a permission or dialog
 * flow, or hands work to the target's view model. No state is kept in the listener itself;
 * anything that persists between clicks, such as upload or pending flags, lives on the target. The
 * target and index must be paired correctly when the listener is built, because nothing is checked
 * until the click arrives.
 */
package com.mobile.gro247.newux.view.cart

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.freshchat.consumer.sdk.Freshchat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import com.mobile.gro247.coordinators.FosAccountCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.DonotDeliverCoordinatorDestinations
import com.mobile.gro247.newux.view.delivery_payment.DeliveryPaymentActivityNewUx
import com.mobile.gro247.newux.view.loginpassword.SetPasswordActivity
import com.mobile.gro247.newux.view.loyalty.LoyaltyScreenAgreementsActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUx
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityTrNewUx
import com.mobile.gro247.newux.view.productcard.ProductCardActivityNEWUX
import com.mobile.gro247.newux.view.registration.BlackoutLegalContentFragment
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import com.mobile.gro247.newux.view.registration.PHAddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.THAddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxPH
import com.mobile.gro247.newux.view.smartlist.view.SmartListHeaderActivity
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showFragmentToast
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.utility.smartlist.SmartListUtils
import com.mobile.gro247.view.accountmanagement.MyBusinessProfileActivity
import com.mobile.gro247.view.accountmanagement.documentupload.BusinessDocumentUploadBottomsheet
import com.mobile.gro247.view.deliverycart.ReturnActivity
import com.mobile.gro247.view.fos.FOSAccountActivity
import com.mobile.gro247.view.fos.fragment.FOSTaskLandingFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHSheetListener
import com.mobile.gro247.view.fos.fragment.OutletDetailsFragment
import com.mobile.gro247.view.fos.onboarding.FOSDonotDeliverActivity
import com.mobile.gro247.view.fos.onboarding.FOSSpecialCategoryScreen
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.guestuser.GuestUserLoginRequestActivity
import com.mobile.gro247.view.terms.TermsActivity

/**
 * The target is stored as Any and only cast inside onClick, so a target that does not match its
 * index fails with a ClassCastException on the first click, not at construction.
 */
class CartClickListener(val target: Any, val actionIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Indexes 0 to 27 each expect one specific target type; any other value, including
        // negatives, falls to the else branch, which expects a TermsActivity.
        when (actionIndex) {
            // Indexes 0, 1 and 2 make the same call, onCartActionClick, on three different cart
            // fragment types, so the index alone picks the cast.
            0 -> {
                var b = target as BaseCartViewFragmentNEWUXPH
                b.viewModel.onCartActionClick()
            }
            1 -> {
                var b = target as BaseCartViewFragmentNEWUXTR
                b.viewModel.onCartActionClick()
            }
            2 -> {
                var b = target as BaseCartViewFragmentNEWUXVI
                b.viewModel.onCartActionClick()
            }
            3 -> {
                var b = target as DeliveryPaymentActivityNewUx
                b.finish()
            }
            4 -> {
                var b = target as SetPasswordActivity
                b.binding.apply {
                    // The requirements view is hidden when visible and shown otherwise, so a view
                    // that is INVISIBLE becomes VISIBLE on the next tap.
                    if (viewPasswordRequirements.isVisible) setGone(
                        b.binding.viewPasswordRequirements
                    ) else setVisible(
                        b.binding.viewPasswordRequirements
                    )
                }
            }
            5 -> {
                var b = target as LoyaltyScreenAgreementsActivity
                b.binding.apply {
                    if (inputLayoutName.visibility == View.VISIBLE) {
                        // Section is expanded, collapse it
                        inputLayoutName.visibility = View.GONE
                        // The arrow turns from 180 to 0 degrees on collapse and from 0 to 180 on
                        // expand, so its angle follows the section only if both start in matching
                        // states.
                        b.rotateView(ivWorkDropDown, 180f, 0f)
                    } else {
                        // Section is collapsed, expand it
                        b.binding.inputLayoutName.visibility = View.VISIBLE
                        b.rotateView(ivWorkDropDown, 0f, 180f)
                    }
                }
            }
            6 -> {
                var b = target as OffersBaseActivityNewUx
                // Logout steps run in order: dismiss any dialog, clear the order summary, reset
                // the Freshchat user, then clear preferences before the session is cleared.
                b.dialog?.dismiss()
                b.viewModel.getCLearOrderSummary()
                Freshchat.resetUser(b)
                b.preferences.logoutClear()
                b.preferences.setUpdateNotification(true)
                // The stored user id is set to the string "0" after logoutClear.
                b.preferences.saveUserId("0")
                b.viewModel.clearSession()
                // isFOSLogin is read after logoutClear has run, so the choice between FOS and
                // customer logout depends on what logoutClear leaves in preferences.
                if (b.preferences.isFOSLogin) {
                    b.viewModel.logOutFOS()
                } else {
                    b.viewModel.logOutCustomer()
                }
                b.finish()
            }
            7 -> {
                var b = target as PlaceOrderActivityNewUx
                b.finish()
            }
            8 -> {
                var b = target as PlaceOrderActivityTrNewUx
                b.viewModel.navigateToHomeScreen()
            }
            9 -> {
                var b = target as ProductCardActivityNEWUX
                b.finish()
            }
            10 -> {
                var b = target as BlackoutLegalContentFragment
                // The listener, if set, is told the page name before the fragment is dismissed;
                // with no listener, only the dismissal and the tracking event happen.
                b.acceptListener?.onAcceptLater(b.pageName)
                b.dismissAllowingStateLoss()
                b.viewModel.trackEvent(
                    "consent_click",
                    "Terms and Conditions | Accept Later",
                    "Click"
                )
            }
            11 -> {
                var b = target as PHAddressRegistrationFragmentNewUx
                b.checkPermissionsAndPickImage()
            }
            12 -> {
                var b = target as SelectDocumentRegistrationFragmentTrNewUx
                b.requestStoragePermissions()
            }
            13 -> {
                var b = target as THAddressRegistrationFragmentNewUx
                var selectedSub = b.selectedSubDistrict
                // Validation runs in a fixed order: street, zip, then zip against the selected
                // sub-district's postcode, then district, then province. uploading becomes true
                // only when every check passes, and the first failing check stops the rest.
                if (b.binding.etStreetAddress.text.length == 0) {
                    b.uploading = false
                } else if (b.binding.etZipCode.text.length == 0) {
                    b.uploading = false
                } else {
                    // The comparison is case-sensitive because ignoreCase is false. With no
                    // selected sub-district the left side is null and the entered text is never
                    // null, so the zip field error is shown.
                    if (!selectedSub?.postcode.equals(
                            b.binding.etZipCode.text.toString(),
                            false
                        )
                    ) {
                        (b.activity as MobileRegistrationActivityNewUx).showFieldError(
                            b.binding.viewZipCode,
                            b.binding.etZipCode,
                            View.VISIBLE,
                            b.binding.zipCodeError
                        )
                        b.uploading = false
                    } else {
                        if (!selectedSub?.district.equals(
                                b.binding.spinnerDistrict.text.toString(),
                                false
                            )
                        ) {
                            (b.activity as MobileRegistrationActivityNewUx).showFieldError(
                                b.binding.viewDistrict,
                                b.binding.spinnerDistrict,
                                View.VISIBLE,
                                b.binding.districtError
                            )
                            b.uploading = false
                        } else {
                            if (!selectedSub?.province.equals(
                                    b.binding.spinnerMunicipality.text.toString(),
                                    false
                                )
                            ) {
                                (b.activity as MobileRegistrationActivityNewUx).showFieldError(
                                    b.binding.viewMunicipality,
                                    b.binding.spinnerMunicipality,
                                    View.VISIBLE,
                                    b.binding.municipalityError
                                )
                                b.uploading = false
                            } else b.uploading = true
                        }
                    }
                }
                if (b.uploading) {
                    if ("viup".equals(
                            "th",
                            ignoreCase = true
                        )
                    ) {
                        b.addressLines = arrayListOf(b.binding.etStreetAddress.text.toString())
                        if (!TextUtils.isEmpty(b.binding.etAddressLine2.text.toString())) {
                            b.addressLines.add(b.binding.etAddressLine2.text.toString())
                        }
                    }

                    // The address lines, sub-district, district and municipality are all
                    // comma-joined, e.g. lines ["12 Main"], sub-district "A", district "B",
                    // municipality "C" give "12 Main,A,B,C".
                    val address =
                        b.addressLines.joinToString(separator = ",") + "," + b.binding.etSubDistrict.text + "," + b.binding.spinnerDistrict.text + "," + b.binding.spinnerMunicipality.text
                    // A geo location already held by the view model lets the form be submitted at
                    // once; otherwise a location request is flagged and the joined address is
                    // geocoded instead of submitting.
                    if (b.viewModel.geoLocation.isNotEmpty()) {
                        b.submitBasicInfo()
                    } else {
                        b.viewModel.setLocationRequested(true)
                        b.viewModel.fetchGeoLocation(address)
                    }
                } else {
                    // This toast also follows the field errors above, because every failed check
                    // leaves uploading false.
                    b.showFragmentToast("Please fill all the details")
                }
            }
            14 -> {
                var b = target as ReviewOrderActivityNewUxPH
                // The button is disabled and restyled before placeOrder runs, so repeated taps
                // cannot start a second order; nothing in this branch enables it again.
                b.binding.placeOrderBtn.isEnabled = false
                b.binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_disabledbutton)
                b.setProgressVisible(true)
                b.viewModel.placeOrder()
            }
            15 -> {
                var b = target as SmartListHeaderActivity
                var factsList: ArrayList<HashMap<String, Any>> = ArrayList()
                for (rec in b.selectedItems) {
                    // itemData is the cart item id found for the record's sku, or null when
                    // cartDetails is null.
                    val itemData =
                        b.cartDetails?.let { it1 ->
                            SmartListUtils.getCartAddedItemID(
                                it1, rec.sku
                            )
                        }

                    val parameters = HashMap<String, Any>()
                    // Items are only sent when a seller is known
                    b.preferences.sellerID?.let { sellerID ->
                        val vendorID = sellerID.toInt()
                        // item_id is added only for a non-null, non-zero id. For example, id 57
                        // gives four keys, while null or 0 gives only sku, vendor and quantity.
                        // The sku sent comes from belvarenResponse, while the lookup used rec.sku.
                        if (itemData != null && itemData != 0) {
                            parameters.put("sku", rec.belvarenResponse.sku)
                            parameters.put("udropship_vendor", vendorID)
                            parameters.put("quantity", rec.qtySelected)
                            parameters.put("item_id", itemData)
                        } else {
                            parameters.put("sku", rec.belvarenResponse.sku)
                            parameters.put("udropship_vendor", vendorID)
                            parameters.put("quantity", rec.qtySelected)
                        }
                        // With no seller id, no map is added for any item, so factsList can reach
                        // the view model empty.
                        factsList.add(parameters)
                    }
                }

                // Progress is shown on every tap, but the add-to-cart request goes out only while
                // pendingFlag is false. Setting the flag afterwards turns later taps into
                // progress-only taps; a copy of selectedItems is passed along.
                b.setProgressVisible(true)
                if(!b.pendingFlag){
                    b.viewModel.addProductToCart(factsList, ArrayList(b.selectedItems), b.getString(R.string.smartlist_text))
                    b.pendingFlag = true
                }

            }
            16->{
                var b = target as MyBusinessProfileActivity
                // Each tap creates and shows a new bottom sheet instance.
                val bottomSheetDialog = BusinessDocumentUploadBottomsheet()
                bottomSheetDialog.show(b.supportFragmentManager, bottomSheetDialog.tag)
            }
            17 ->{
                var b = target as BusinessDocumentUploadBottomsheet
                // The listener receives false before the sheet closes; with no listener, the sheet
                // just closes.
                b.listener?.onViewSelected(false)
                b.dismiss()
            }
            18 -> {
                var b = target as AlertDialog
                b.dismiss()
            }
            19->{
                var b = target as ReturnActivity
                // A null dialog makes the non-null assertion throw.
                b.dialog!!.dismiss()
            }
            20->{
                var b = target as FOSAccountActivity
                b.closeDrawer()
                // FOS logout clears preferences and employee details before navigating to the FOS
                // login destination, and only then finishes this activity.
                b.preferences.logoutClear()
                b.preferences.clearEmployeeDetails()
                b.locationTrackViewModel.navigate(
                    b.locationTrackViewModel.coordinatorDestinations,
                    FosAccountCoordinatorDestinations.FOS_LOGIN
                )
                b.finish()
            }
            21 ->{
                var b = target as FOSTaskLandingFragment
                b.handleTaskAction()
            }
            22 ->{
                var b = target as NewProspectOutletDetailsPHFragment
                val bottomSheet = RegistrationBottomSheetDialogFragment()
                val manager = b.activity?.supportFragmentManager
                // The sheet uses the host activity's fragment manager, so a detached fragment
                // throws here. The listener is attached after show is called.
                bottomSheet.show(manager!!, "RegistrationBottomSheetDialogFragment")
                bottomSheet.setListener(NewProspectOutletDetailsPHSheetListener(b, bottomSheet))
            }
            23 ->{
                var b = target as OutletDetailsFragment
                b.viewModel.composeEmail(b.email)
            }
            24 ->{
                var b = target as FOSDonotDeliverActivity
                // Get the user input from EditText
                val name = b.binding.inputField.text.toString().trim()

                // Accept only a non-empty phone number of the expected length
                if(name.isNotEmpty() && Patterns.PHONE.matcher(b.binding.inputField.text.toString().trim()).matches() && b.binding.inputField.text.toString().trim().length.equals(b.phoneLength)) {
                    b.locationTrackViewModel.callingwebEngage(b.binding.inputField.text.toString().trim(),b.searchQuery)
                    b.finish()
                    // The title and input are joined with a space, so "Outlet" and "0912345678"
                    // give "Outlet 0912345678". The text is placed in the shared bundle field
                    // before navigate is called, so the destination can read it.
                    val searchText = b.binding.titleText.text.toString().trim() + " " + b.binding.inputField.text.toString().trim()
                    DonotDeliverCoordinatorDestinations.bundle = Bundle().apply { putString("search", searchText) }
                    b.locationTrackViewModel.navigate(b.locationTrackViewModel.coordinatorDestinations, DonotDeliverCoordinatorDestinations.SUBMIT_FOS)

                }
                else{
                    b.showShortToast(b.getString(R.string.phonenumber_invalid))
                }
            }
            25 ->{
                var b = target as FOSSpecialCategoryScreen
                b.requestStoragePermissions()
            }
            26 -> {
                var b = target as OutletLandingScreenActivity
                // The phone number shown in the outlet details is passed as displayed, with no
                // trimming or checks.
                b.callOutlet(b.binding.outletDetails.tvPhoneNumber.text.toString())
            }
            27 -> {
                (target as GuestUserLoginRequestActivity).initCustomerDetails()
            }
            else -> {
                // Every unmatched index opens a fixed web page through an ACTION_VIEW intent
                // started from the TermsActivity.
                var b = target as TermsActivity
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://online.gov.vn/Home/WebDetails/82506?AspxAutoDetectCookieSupport=1"))
                b.startActivity(browserIntent)
            }
        }
    }
}
