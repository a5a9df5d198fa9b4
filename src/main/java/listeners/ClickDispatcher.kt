/*
 * Routes a view click to one of many screen-specific actions. Each ClickDispatcher pairs a target
 * object with an integer kind, and onClick casts the target to the type that kind expects and
 * calls into it. Beyond those two values the dispatcher holds no state, so one class serves
 * product rows, dashboards, cart, coupons, registration, outlet onboarding and dialog buttons. The
 * kind given at construction must match the target's real type; a mismatch only shows up as a
 * ClassCastException when the click happens.
 */
package listeners

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import app.binding.ResetPasswordBinding2
import app.binding.SmartlistBinding
import com.freshchat.consumer.sdk.Freshchat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.newux.CartViewCoordinator
import com.mobile.gro247.coordinators.newux.MobileRegistrationStatusCoordinatorDestinations
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXTR
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.newux.view.otp.NewUXOtpActivity
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxVI
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.MobileRegistrationStatusActivityNewUx
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.THPHSelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUx
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.MaskedPasswordTransformation
import com.mobile.gro247.view.accountmanagement.AddAddressActivity
import com.mobile.gro247.view.accountmanagement.UpdateMobileNumberActivity
import com.mobile.gro247.view.fos.FOSResetPasswordActivity
import com.mobile.gro247.view.fos.fragment.OutletDetailsFragment
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.fos.onboarding.PrincipleTargetActivity
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.team.MyTeamActivity
import com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity

/**
 * kind selects the branch: values 0 to 26 each have their own branch, and every other value,
 * including negatives, falls to the final branch.
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> {
                val h = target as ProductAdapter.ProductViewHolder
                // The item click is forwarded only while image optimization is enabled; otherwise
                // the click does nothing.
                if (com.mobile.gro247.utility.AppUtils2.isImageOptimizationEnabled())
                    h.onItemClicked()
            }
            1 -> {
                val a = target as DashboardActivityNewUx
                a.viewModel.onActionClick()
            }
            2 -> {
                val a = target as PLPBaseActivityNewUx
                a.handleClick()
            }
            3 -> {
                val h = target as SmartlistBinding
                com.mobile.gro247.utility.AppUtils.setGone(h.nav2)
                com.mobile.gro247.utility.AppUtils.setVisible(h.nav1)
            }
            4 -> {
                val a = target as VNDashboardActivityNewUx
                a.openMyAccount(HomeScreenEvent.AVAILABLENOW)
                a.trackPage("ProductListPage", a.getString(R.string.available_now))
            }
            5 -> {
                val a = target as androidx.appcompat.app.AlertDialog
                a.dismiss()
            }
            6 -> {
                val a = target as BaseCartViewFragmentNEWUXTR
                // Logout runs in a set order: the dialog is closed, the chat user is reset and the
                // update-notification flag is set before navigation is requested, and the hosting
                // activity is finished last; if the fragment is already detached, finish is
                // skipped.
                a.alertDialog?.dismiss()
                Freshchat.resetUser(a.requireActivity())
                a.preferences.setUpdateNotification(true)
                // FOS logins go to the FOS login screen through the navigator; all other users get
                // the LOGIN destination emitted on the cart navigation events.
                if (a.preferences.isFOSLogin())
                    a.navigator.openFosLogin()
                else
                    a.viewModel.setEventValue(a.viewModel.cartViewNavigationEvents, CartViewCoordinator.CartViewCoordinatorDestinations.LOGIN)
                a.activity?.finish()
            }
            7 -> {
                val a = target as BaseCartViewFragmentNEWUXVI
                a.viewModel.onContinueClicked()
            }
            8 -> {
                val a = target as CouponsFragmentNEWUX
                // Pushes the current cart details back, if there are any, before the coupon sheet
                // is dismissed; with null cartDetails only the dismiss happens.
                a.cartDetails?.let { a.updateCartDetails(it) }
                a.dismiss()
            }
            9 -> {
                val a = target as VoucherPointsLoyaltyActivity
                a.viewModel.redeemPoints(a.groPoints, a.currentSlab)
            }
            10 -> {
                val a = target as NewUXOtpActivity
                if ("viup".equals("tr", ignoreCase = true)) {
                    val loginCount = a.preferences.getLoginCount() ?: 0
                    if (loginCount >= 4) a.onBackPressed()
                }
                // Progress is shown before the request starts.
                a.showProgress(true)
                // The token is the second space-separated word of searchText, so "A B" yields "B";
                // text without a space throws IndexOutOfBoundsException. New users go through the
                // availability check, and others go straight to the OTP request.
                val token = a.searchText.split(" ")[1]
                if (a.isNewUser)
                    a.viewModel.performMobileAvailability(token)
                else
                    a.viewModel.initRequestOTPApi(token)
            }
            11 -> {
                val a = target as PlaceOrderActivityNewUxVI
                val orderBreakDown = a.binding.orderBreakDownLayout
                // Toggles the breakdown; only VISIBLE counts as shown, so an INVISIBLE layout is
                // made visible.
                if (orderBreakDown.visibility == android.view.View.VISIBLE)
                    AppUtils.setGone(orderBreakDown)
                else
                    AppUtils.setVisible(orderBreakDown)
            }
            12 -> {
                val a = target as AddressRegistrationFragmentTrNewUx
                a.initObserver()
            }
            13 -> {
                val a = target as MobileRegistrationStatusActivityNewUx
                val bundle = Bundle()
                bundle.putString("SCREEN", "REJECTION")
                bundle.putBoolean("isFromEditDetails", true)
                // The rejection-edit arguments travel in a shared field on
                // MobileRegistrationStatusCoordinatorDestinations rather than with the event, and
                // they are assigned before the REGISTRATION event is set and the activity
                // finishes.
                MobileRegistrationStatusCoordinatorDestinations.bundle = bundle
                a.viewModel.setEventValue(a.viewModel.destinations, MobileRegistrationStatusCoordinatorDestinations.REGISTRATION)
                a.finish()
            }
            14 -> {
                val a = target as SelectDocumentRegistrationFragmentNewUx
                a.showDocumentOptions()
            }
            15 -> {
                val a = target as THPHSelectDocumentRegistrationFragmentNewUx
                a.showDocumentOptions()
            }
            16 -> {
                val a = target as ReviewOrderActivityNewUx
                a.finish()
            }
            17 -> {
                val a = target as AddAddressActivity
                val b = a.binding

                    // Submits only when address line 1, city, zip code and state are non-empty;
                    // lines 2 and 3 may be empty.
                    if (!b.addressLine1Input.text.isNullOrEmpty() && !b.cityInput.text.isNullOrEmpty()
                        && !b.zipCodeInput.text.isNullOrEmpty() && !b.stateInput.text.isNullOrEmpty()
                    ) {
                        a.viewModel.submitNewAddress(
                            b.addressLine1Input.text.toString(), b.addressLine2Input.text.toString(), b.addressLine3Input.text.toString(),
                            b.zipCodeInput.text.toString(), b.cityInput.text.toString(), b.stateInput.text.toString()
                        )
                    }

            }
            18 -> {
                val a = target as UpdateMobileNumberActivity
                a.finish()
            }
            19 -> {
                val a = target as FOSResetPasswordActivity
                a.finish()
            }
            20 -> {
                val a = target as com.mobile.gro247.view.fos.fragment.FosSpecialCategoryScreenFragment
                a.checkPermissionsAndShowPicker()
            }
            21 -> {
                val a = target as OutletDetailsFragment
                // Dials whatever text the contact layout's phone number view currently shows,
                // without checking it.
                a.dialPhone(a.binding.contactLayout.phoneNumber.text.toString())
            }
            22 -> {
                val a = target as com.mobile.gro247.view.fos.onboarding.FOSConfirmDetailsActivity
            // Values are trimmed, so input made only of whitespace counts as empty.
            val ownerName = a.binding.ownerNameInput?.text.toString().trim()
                val email = a.binding.emailInput?.text.toString().trim()
                val address = a.binding.outletDetailsLayout.streetAddressText?.text.toString().trim()

                // Checks run in order and stop at the first failure, each with its own toast:
                // owner name is required, email is optional but must match the pattern when given,
                // and street address is required.
                if (ownerName.isEmpty()) {
                    android.widget.Toast.makeText(a, R.string.owner_name_empty_error, android.widget.Toast.LENGTH_LONG).show();
                } else if (!email.matches("[A-Z0-9a-z]+([._-][A-Z0-9a-z]+)*@[A-Za-z0-9-]+(\\.{1}[A-Za-z]{2,})+".toRegex()) && (email.length > 0)) {
                    android.widget.Toast.makeText(a, R.string.email_empty_error, android.widget.Toast.LENGTH_LONG).show();
                } else if (address.isEmpty()) {
                    android.widget.Toast.makeText(a, R.string.outlet_address_empty_error, android.widget.Toast.LENGTH_LONG).show();
                } else {
                    val outletDetailsBundle = android.os.Bundle()
                    // The bundle stores the untrimmed street address and the city, district and
                    // outlet type texts alongside the type and subtype keys; owner name and email
                    // are not put in it.
                    outletDetailsBundle.putString("outlet_street_address",a.binding.outletDetailsLayout.streetAddressText.text.toString())
                    outletDetailsBundle.putString("outlet_city",a.binding.outletDetailsLayout.cityText.text.toString())
                    outletDetailsBundle.putString("outlet_district",a.binding.outletDetailsLayout.districtText.text.toString())

                    outletDetailsBundle.putString("outlet_type", a.binding.outletDetailsLayout.outletTypeText.text.toString())
                    outletDetailsBundle.putString("outlet_subtype", a.binding.outletDetailsLayout.outletSubtypeText.text.toString())

                    outletDetailsBundle.putString("outlet_type_key", a.outletTypeKey)
                    outletDetailsBundle.putString("outlet_subtype_key", a.outletSubtypeKey)
                    // If the intent has no extras or no postcode entry, Kotlin's null toString
                    // stores the text "null".
                    outletDetailsBundle.putString("postcode",a.intent.extras?.get("postcode").toString())

                    a.saveAndNavigate(outletDetailsBundle)
                }
            }
            23 -> {
                val a = target as OutletLandingScreenActivity
                a.onProceedClicked()
            }
            24 -> {
                val a = target as PrincipleTargetActivity
                a.finish()
            }
            25 -> {
                val h = target as ResetPasswordBinding2
                val currentTransformationMethod = h.textnewinputPassword
                val transformationMethod = currentTransformationMethod.editText!!
                // Toggles the new password's visibility: a PasswordTransformationMethod is removed
                // so the text shows plainly, and any other state gets a
                // MaskedPasswordTransformation. Both !! assertions throw if the input layout has
                // no EditText.
                if (h.textnewinputPassword.editText!!.transformationMethod is PasswordTransformationMethod) {
                    transformationMethod.transformationMethod = null
                } else {
                    transformationMethod.transformationMethod = MaskedPasswordTransformation()
                }
            }
            26 -> {
                val a = target as MyTeamActivity
                a.updateTabVisibility(1)
            }
            else -> {
                // Any kind not listed above lands here, so the target must then be an
                // UnboxProductListPageActivity or the cast throws.
                val a = target as UnboxProductListPageActivity
                a.viewModel.deletedProduct = null
                a.binding.undoDeletedProductLayout.visibility = android.view.View.GONE
            }
        }
    }
}
