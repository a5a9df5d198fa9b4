/*
 * Routes a view click to one of many screen-specific actions, picked by an integer action id given
 * when the listener is built. Each instance keeps an untyped target and an id; onClick casts the
 * target to the screen type that id expects and then calls that screen's view model, preferences,
 * bindings or fragment manager. Because the cast happens only at click time, a wrong target and id
 * pair is not caught when the listener is built; it throws ClassCastException on the first click.
 * Ids 0 to 28 each have their own branch, and every other id falls through to the store-details
 * search toggle.
 */
package com.mobile.gro247.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.freshchat.consumer.sdk.Freshchat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.FOSForgotPasswordCoordinatorStatus
import com.mobile.gro247.coordinators.newux.ReviewOrderCoordinatorDestination
import com.mobile.gro247.coordinators.newux.ShoppingVoucherCoordinatorDestinations
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXTR
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.cart.CartCouponListener
import com.mobile.gro247.newux.view.delivery_payment.DeliveryPaymentActivityNewUx
import com.mobile.gro247.newux.view.delivery_payment.fragment.PaymentFragment
import com.mobile.gro247.newux.view.loginpassword.SetPasswordActivity
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.ShoppingVoucherLoyaltyActivity
import com.mobile.gro247.newux.view.offers.cart.CartCouponsBottomsheetFragment
import com.mobile.gro247.newux.view.offers.vnbanners.VNBannerSliderFragmentNewUx
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityTrNewUx
import com.mobile.gro247.newux.view.productcard.ProductCardActivityNEWUX
import com.mobile.gro247.newux.view.quantityeditor.QuantityEditorNEWUX
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterActivityNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import com.mobile.gro247.newux.view.registration.PHAddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.RegistrationSuccessfulFragmentNewUx
import com.mobile.gro247.newux.view.registration.SetPasswordFragmentNewUx
import com.mobile.gro247.newux.view.registration.THAddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.THPHShopTypeRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxPH
import com.mobile.gro247.newux.view.smartlist.view.SmartlistOnboardingActivity
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.accountmanagement.MyProfileActivity
import com.mobile.gro247.view.accountmanagement.documentupload.BusinessDocumentUploadBottomsheet
import com.mobile.gro247.view.deliverycart.ModifyDateActivity
import com.mobile.gro247.view.fos.FOSForgotPasswordActivity
import com.mobile.gro247.view.fos.fragment.AgentListFilterBottomSheetFragment
import com.mobile.gro247.view.fos.fragment.FOSTaskLandingFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment
import com.mobile.gro247.view.fos.fragment.RegistrationDialogListener
import com.mobile.gro247.view.fos.onboarding.FOSMapsDirectionActivity
import com.mobile.gro247.view.fos.onboarding.FOSStoreDetailsActivity
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import kotlin.jvm.internal.Ref

/**
 * target must be an instance of the class that actionId's branch casts to; actionId is fixed for
 * the listener's life, so one instance always runs the same branch.
 */
class ViewClickDispatcher2(private val target: Any, private val actionId: Int) : View.OnClickListener {
    /**
     * Only actionId decides the branch; the clicked view v is never read.
     */
    override fun onClick(v: View) {
        when (actionId) {

            0 -> {
                val host = (target as MaxQuantityUpdateBottomSheet)
                host.dismiss()
            }

            1 -> {
                // Only hands checkout building to the cart view model; any navigation or
                // validation after that happens there.
                val host = (target as BaseCartViewFragmentNEWUX)
                host.viewModel.checkoutBuilder()
            }

            2 -> {
                BaseCartViewFragmentNEWUXPH.onCheckoutClicked(target as BaseCartViewFragmentNEWUXPH)
            }

            3 -> {
                val host = (target as BaseCartViewFragmentNEWUXTR)
                host.viewModel.openSmartListPlp(HomeScreenEvent.YOU_MAY_ALSO_LIKE, host.productIds)
            }

            4 -> {
                val host = (target as BaseCartViewFragmentNEWUXVI)
                // The coupon text now in the input is passed on as applied_coupons_text, so the
                // bottom sheet starts from what the user sees; cart_details may be null if the
                // cart response has not arrived.
                val appliedCoupons = host.binding.couponLayout.couponCodeInput.text.toString()
                val cartDetails: CartDetailsResponse? = host.cartDetailsResponse
                val couponsFragment = CartCouponsBottomsheetFragment()
                val couponsBundle = Bundle()
                couponsBundle.putString("param1", "")
                couponsBundle.putString("applied_coupons_text", appliedCoupons)
                couponsBundle.putParcelable("cart_details", cartDetails)
                couponsFragment.arguments = couponsBundle
                // The listener wraps the cart fragment, so coupon results flow back to the same
                // screen that opened the sheet.
                couponsFragment.setListener(CartCouponListener(host))
                couponsFragment.show(host.requireActivity().supportFragmentManager, couponsFragment.tag)
            }

            5 -> {
                val host = (target as DeliveryPaymentActivityNewUx)
                host.alertDialog?.dismiss()
            }

            6 -> {
                val host = (target as PaymentFragment)
                // With no payment method selected, the block is skipped, the listener is not told
                // and the sheet stays open.
                host.selectedPaymentMethod?.let {
                    // awaitingUpdate is passed along with the method so the listener can tell
                    // whether an update was pending.
                    host.listener?.onPaymentMethodSelected(it, host.awaitingUpdate)
                    host.dismiss()
                }
            }

            7 -> {
                val host = (target as SetPasswordActivity)
                host.viewModel.addCustomerPasswordWithMobile(
                    host.mobileNumber,
                    host.binding.passwordEdit.text.toString()
                )
            }

            8 -> {
                val host = (target as ShoppingVoucherLoyaltyActivity)
                val viewModel = host.viewModel
                val bundle = Bundle()
                // The shared destination bundle is replaced with an empty one before the event
                // fires, so no extras from an earlier navigation reach the loyalty agreement
                // screen.
                ShoppingVoucherCoordinatorDestinations.bundle = bundle
                viewModel.setEventValue(
                    viewModel.navigationEvents,
                    ShoppingVoucherCoordinatorDestinations.LOYALTY_AGREEMENT
                )
            }

            9 -> {
                val host = (target as VNBannerSliderFragmentNewUx)
                host.listener?.onBannerSelected(host.banner, "plp")
            }

            10 -> {
                val host = (target as PlaceOrderActivityTrNewUx)
                // Works as a toggle: a visible breakdown is hidden and any other state, including
                // invisible, makes it visible.
                when (host.binding.orderBreakDownLayout.visibility == View.VISIBLE) {
                    true -> {
                        host.binding.orderBreakDownLayout.setGone()
                    }
                    else -> {
                        host.binding.orderBreakDownLayout.setVisible()
                    }
                }
            }

            11 -> {
                val host = (target as ProductCardActivityNEWUX)
                // Guests are sent to login and nothing else runs; the product item is only read
                // for signed-in users.
                if (host.userState == UserColdState.GUESTUSER) {
                    host.viewModel.navigateToLogin()
                }
                else {
                    // currentItem must be set by now; a null item throws here.
                    val item = host.currentItem!!
                    // Called before selectedVariantIndex is read, so the stock check below uses a
                    // freshly set index.
                    host.getSelectedVariantIndex()
                    if (ProductItemUtils.isInStock(
                            item,
                            host.cartCount,
                            host.selectedVariantIndex
                        )
                    ) {
                        val productId = host.getProductId()
                        // The notify request is skipped when there is no product id, but the
                        // analytics event below is still sent.
                        if (productId != null) {
                            host.viewModel.getNotifyTheProduct(productId.toInt())
                        }
                        host.viewModel.notifyMeAnalytics(
                            host.currentItem!!,
                            host.currentItem?.categories?.firstOrNull()?.name ?: ""
                        )
                    }
                }

            }

            12 -> {
                val host = (target as QuantityEditorNEWUX)
                // An empty field is first given 0 in grey, so the toInt call below does not see an
                // empty string.
                if(host.quantityText.text.toString().equals("")){
                    host.setNumber(0.toString(),false)
                    host.quantityText.setTextColor(Color.parseColor("#9496A0"))
                }
                val quantity = (host.quantityText.text.toString()).toInt()
                // Example: maxAllowed 10, currentQuantity 3 and text "7" give setNumber("4"); text
                // "10" equals maxAllowed and gives setNumber("0").
                if (host.maxAllowed != quantity) {
                    val i = quantity - host.currentQuantity
                    host.setNumber(i.toString(), false)
                }
                else {
                    val i = 0
                    host.setNumber(i.toString(), false)
                }
            }

            13 -> {
                val host = (target as BasicInfoRegistrationFragmentNewUx)
                val finishLaterBottomSheetFragment = FinishLaterBottomSheetFragment()
                val fragBundle = Bundle()
                // 2001 is the step value the finish-later sheet reads from
                // finish_later_step_identifier to know which registration step opened it.
                fragBundle.putInt("finish_later_step_identifier", 2001)
                finishLaterBottomSheetFragment.arguments = fragBundle
                finishLaterBottomSheetFragment.show(
                    host.requireActivity().supportFragmentManager,
                    finishLaterBottomSheetFragment.tag
                )
            }

            14 -> {
                val host = (target as FinishLaterActivityNewUx)
                host.finish()
            }

            15 -> {
                val host = (target as RegistrationSuccessfulFragmentNewUx)
                // Logout order: dismiss the dialog, log out in the view model, reset the chat
                // user, then clear preferences and store user id "0".
                host.dialog?.dismiss()
                host.viewModel.logout()
                Freshchat.resetUser(host.requireActivity())
                host.preferences.apply {
                    logoutClear()
                    setUpdateNotification(true)
                    saveUserId("0")
                }
                // isFOSLogin is read after logoutClear, so it reflects whatever that call leaves
                // behind; a field-agent session only sets flags for the FOS screens, while other
                // sessions go to home.
                if (host.preferences.isFOSLogin()) {
                    host.preferences.apply {
                        saveLogoutFOS(true)
                        saveRefreshOutletLandingPage(true)
                    }
                } else {
                    host.viewModel.navigateToHomePostLogout()
                }
                // The hosting activity is finished in both branches; when the fragment has no
                // activity this does nothing.
                host.activity?.finish()
            }

            16 -> {
                val host = (target as SetPasswordFragmentNewUx)
                host.requireActivity().supportFragmentManager.popBackStack()
            }

            17 -> {
                val host = (target as THAddressRegistrationFragmentNewUx)
                host.requestImagePermissions()
            }

            18 -> {
                val host = (target as THPHShopTypeRegistrationFragmentNewUx)
                // Looks up the code whose label equals the chosen shop type; if labels repeat, the
                // last match wins, and with no match shopTypeCode keeps its old value.
                for(outlet in host.outlets) {
                    if(host.viewModel.selectedShopType.equals(outlet.label)){
                        host.viewModel.shopTypeCode = outlet.code
                    }
                }
                val bundle = Bundle()
                bundle.putString("comingFrom", "RegistrationType")

                // The literal "viup" matches neither "th" nor "ph", so
                // AddressRegistrationFragmentNewUx is the one chosen.
                val fragment: Fragment = when {
                    "viup".equals("th", ignoreCase = true) -> THAddressRegistrationFragmentNewUx()
                    "viup".equals("ph", ignoreCase = true) -> PHAddressRegistrationFragmentNewUx()
                    else -> AddressRegistrationFragmentNewUx()
                }
                // comingFrom tells the address fragment it was opened from the registration type
                // step; the replace is skipped when the host activity is null.
                fragment.arguments = bundle
                (host.activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment)
            }

            19 -> {
                // Runs the same logout sequence as the registration success screen, but revokes
                // the customer token and navigates through the review-order flow.
                val host = (target as ReviewOrderActivityNewUxPH)
                host.sessionExpiredDialog?.dismiss()
                host.viewModel.callRevokeCustomerToken()
                Freshchat.resetUser(host)
                host.preferences.apply {
                    logoutClear()
                    setUpdateNotification(true)
                    saveUserId("0")
                }
                if (host.preferences.isFOSLogin()) {
                    host.preferences.apply {
                        saveLogoutFOS(true)
                        saveRefreshOutletLandingPage(true)
                    }
                } else {
                    // Only non-FOS users are sent home after logout; the activity is finished in
                    // both cases.
                    host.viewModel.setEventValue(
                        host.viewModel.navigationFlow,
                        ReviewOrderCoordinatorDestination.HOME_POST_LOGOUT
                    )
                }
                host.finish()
            }

            20 -> {
                val host = (target as SmartlistOnboardingActivity)
                // Pages 0 to 2 map to their English analytics titles; any other page sends an
                // empty title with the page index.
                val eng = when (host.currentPage) {
                    0 -> host.getString(R.string.smartlist_onboard_title_1_eng_analytics)
                    1 -> host.getString(R.string.smartlist_onboard_title_2_eng_analytics)
                    2 -> host.getString(R.string.smartlist_onboard_title_3_eng_analytics)
                    else -> {""}
                }
                host.viewModel.clickBannerAnalytics(
                    host.currentPage,
                    eng
                )
            }

            21 -> {
                val host = (target as MyProfileActivity)
                // The label starts as save and becomes edit only when a save is being made, as the
                // field's state is flipped below.
                var currentButtonText = host.getString(R.string.save)
                val binding = host.binding
                val editText = binding.emailInput
                // An enabled field means the user was editing: the name is sent only when it
                // differs from firstName, and the loader is shown just for that call.
                if (editText.isEnabled) {
                    val currentName = editText.text.toString()
                    if (currentName != host.firstName) {
                        host.setLoaderVisible(true)
                        host.viewModel.updateCustomerName(currentName)
                    }
                    currentButtonText = host.getString(R.string.edit)

                }
                // Flipping after the save check means one click either saves and locks the field
                // or unlocks it for editing.
                editText.isEnabled = !editText.isEnabled
                // Once unlocked, the cursor goes to the end of the text and the soft keyboard is
                // shown, so the user can type at once.
                if (editText.isEnabled) {
                    editText.requestFocus()
                    editText.setSelection(editText.text.length)
                    val imm =
                        host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, 0)
                }
                binding.editNameLabel.text = currentButtonText
                binding.editNameLabel.apply {
                    // Only the edit label is underlined; paintFlags 0 clears all paint flags, not
                    // just the underline.
                    if (currentButtonText.equals(host.getString(R.string.edit))) {
                        paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    } else {
                        paintFlags = 0
                    }
                }
                // firstName is saved as it is held in memory, which may not yet include a name
                // whose update was just sent.
                host.preferences.saveUserFirstName(host.firstName)
            }

            22 -> {
                val host = (target as BusinessDocumentUploadBottomsheet)
                host.checkPermissionsAndPickImage()
            }

            23 -> {
                val host = (target as ModifyDateActivity)
                // When a field or support agent acts for a retailer, a date change first needs an
                // OTP sent to that retailer's mobile, which must be non-null.
                if ((host.preferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer")
                    || (host.preferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer")) {
                    host.viewModel.otpGet(host.preferences.getFOSRetailerMobile()!!)
                } else {
                    host.setLoaderVisible(true)
                    // The order date is updated only when a date is selected, with an empty third
                    // argument.
                    host.selectedDate?.let { host.viewModel.updateOrderDate(host.orderId, it, "") }
                }
            }

            24 -> {
                val host = (target as FOSForgotPasswordActivity)
                val viewModel = host.locationTrackViewModel
                val value = host.binding.pinView.text.toString()
                // The entered text is stored on the view model before the status fires, so
                // observers of VALID_OTP can read it.
                viewModel.otp = value
                // Only length is checked here: "123456" gives VALID_OTP, and "12345" or an empty
                // field gives INVALID_OTP.
                if (value.length == 6) {
                    viewModel.setEventValue(
                        viewModel.status,
                        FOSForgotPasswordCoordinatorStatus.VALID_OTP
                    )
                } else {
                    viewModel.setEventValue(
                        viewModel.status,
                        FOSForgotPasswordCoordinatorStatus.INVALID_OTP
                    )
                }
            }

            25 -> {
                val host = (target as AgentListFilterBottomSheetFragment)
                host.dismiss()
            }

            26 -> {
                val host = (target as FOSTaskLandingFragment)
                // The filter is cleared before reloading, so loadTasks fetches tasks with no
                // filter.
                host.viewModel.taskFilter.value = null
                host.loadTasks()
            }

            27 -> {
                val host = (target as NewProspectOutletDetailsFragment)
                // Ref.ObjectRef holds the dialog so the listener gets the same instance and can
                // act on it later.
                val registrationDialog = Ref.ObjectRef<RegistrationBottomSheetDialogFragment>().apply {
                    element = RegistrationBottomSheetDialogFragment().apply {
                        arguments = Bundle().apply {
                            // show_gallery false asks the registration sheet to hide its gallery
                            // option.
                            this.putBoolean("show_gallery", false)
                        }
                    }
                }

                // Needs the fragment to be attached; a null activity throws here.
                registrationDialog.element.show(host.activity?.supportFragmentManager!!, "RegistrationBottomSheetDialogFragment")

                // The listener is set after show, so it is in place before the user can act on the
                // sheet.
                registrationDialog.element.setListener(RegistrationDialogListener(host, registrationDialog))

            }

            28 -> {
                val host = (target as FOSMapsDirectionActivity)
                // The navigator supplies the context; with a null context no intent is started.
                val navigator = host.navigator
                val latitude = host.outletLat
                val longitude = host.outletLong
                // the outlet name is read but not used in the directions link
                val label = host.intent.extras?.get("name").toString()
                try {
                    // The coordinates are placed in a Google Maps directions URL with driving
                    // mode; if neither the app nor a browser can handle it, the catch below
                    // swallows the error.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.google.com/maps/dir/?api=1&destination=$latitude,$longitude&travelmode=driving")
                    )
                    // NEW_TASK lets the intent start from a context that is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val context = navigator.context
                    if (context != null) {
                        var mapsInstalled = false
                        try {
                            // Probes for the Maps package; a NameNotFoundException leaves
                            // mapsInstalled false and the URL opens with any handler for it.
                            context.packageManager.getPackageInfo(
                                "com.google.android.apps.maps",
                                PackageManager.GET_META_DATA
                            )
                            mapsInstalled = true
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                        // open the Google Maps app directly when it is installed
                        if (mapsInstalled) {
                            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                            intent.setPackage("com.google.android.apps.maps")
                        }
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                }
            }

            else -> {
                // Every id outside 0 to 28 lands here, so the target must then be a
                // FOSStoreDetailsActivity; the search icon is hidden and the search input shown.
                val host = (target as FOSStoreDetailsActivity)
                host.binding.imgSearch.setGone()
                host.binding.searchInput.setVisible()
            }
        }
    }
}
