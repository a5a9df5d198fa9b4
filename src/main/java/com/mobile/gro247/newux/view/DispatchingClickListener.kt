/*
 * Routes every click to one of many screen-specific handlers, picked by the integer action code
 * given at construction. Each handler casts the stored target to the one type that action expects
 * and then works only through that object's bindings, view models and dialogs. Codes 0 through 28
 * have their own branches, and any other code falls through to resetting filters on an unbox
 * filter bottom sheet. If the target is not the type its code expects, the cast throws
 * ClassCastException on the first click, so each creator must pair the target and the code
 * correctly.
 */
package com.mobile.gro247.newux.view

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.checkNotNull
import androidx.fragment.app.Fragment
import app.binding.ResetPasswordBinding
import app.listeners.TrackOrdersAdapter
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.newux.RewardsLoyaltyCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.VoucherPointsLoyaltyCoordinatorDestinations
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.delivery_payment.VIDeliveryPaymentActivityNewUx
import com.mobile.gro247.newux.view.loyalty.RedeemVoucherBottomSheetFragment
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.newux.view.loyalty.wallet.adapter.LoyaltyTargetGroupsSlabActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.cart.CartCouponsBottomsheetFragment
import com.mobile.gro247.newux.view.offers.terms_conditions.BannerTermConditionBottomSheetFragments
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragmentTr
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.SetPasswordFragmentNewUx
import com.mobile.gro247.newux.view.registration.ShopTypeRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.THPHBasicInfoRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.zoomingImage.ZoomingImageBottomSheetFragment
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.MaskedPasswordTransformation
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.components.FilterByCategoryComponent
import com.mobile.gro247.view.deliverycart.OrderDetailsActivity
import com.mobile.gro247.view.fos.onboarding.LocationSettingsResultCallback
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.team.InviteTeamMemberActivity
import com.mobile.gro247.view.unboxProductList.UnBoxPLPFilterBottomSheetDialogFragment

/**
 * Shared click listener: [action] selects which handler runs for [target].
 */
class DispatchingClickListener(@JvmField val target: Any, @JvmField val action: Int) :
    View.OnClickListener {
    /**
     * The when on action runs exactly one branch per click, and the clicked view v is never read,
     * so a single instance behaves the same whichever view it is attached to.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Codes 0, 2, 12 and 23 hand the target to a static helper on its own class rather
            // than calling an instance method.
            0 -> BaseHomeScreenNewUx.showNavTwo(target as BaseHomeScreenNewUx)
            1 -> {
                val activity = target as PLPBaseActivityNewUx
                // The info layout is hidden before onInfoLayoutClosed is called, so that callback
                // already sees the layout as gone.
                activity.binding.infoLayout.visibility = View.GONE
                activity.onInfoLayoutClosed()
            }
            2 -> SmartlistBaseActivityNewUx.openNavigationPanel(target as SmartlistBaseActivityNewUx)
            3 -> (target as VNDashboardActivityNewUx).viewModel.onActionClick()
            4 -> (target as TrackOrdersAdapter).listener.onHeadingClicked()
            5 -> {
                val fragment = target as BaseCartViewFragmentNEWUX
                val event = HomeScreenEvent.YOU_MAY_ALSO_LIKE
                // The fixed YOU_MAY_ALSO_LIKE event goes to the cart view model together with the
                // ids of the items currently in the cart.
                fragment.cartViewModel.openSmartListPlp(event, fragment.cartItemIds)
            }
            6 -> (target as AlertDialog).dismiss()
            7 -> {
                val fragment = target as BaseCartViewFragmentNEWUXVI
                // Posting to the scroll view defers CartDeferredAction with code 1 to a later pass
                // of the UI thread's message queue instead of running it inside this click.
                fragment.binding.cartScrollView.post(com.mobile.gro247.newux.view.cart.CartDeferredAction(fragment, 1))
            }
            8 -> {
                val activity = target as VIDeliveryPaymentActivityNewUx
                // The performance trace starts before any validation, so it is started even when a
                // check below ends the click early.
                activity.viewModel.startPerformanceTrace()
                activity.viewModel
                val cartDetailsResponse = activity.cartDetailsResponse
                // If there is no cart response or no cart id, the click does nothing and shows no
                // message.
                if (cartDetailsResponse != null) {
                    val cartId = cartDetailsResponse.data?.customerCart?.id
                    if (cartId != null) {
                        // A null payment code counts as "no payment method chosen" and leads to
                        // the error snackbar in the else branch below.
                        if (activity.selectedPaymentMethod?.code != null) {
                            val paymentCode = activity.selectedPaymentMethod?.code
                            if (paymentCode != null) {
                                if (paymentCode == "companycredit") {
                                    // Pay later is only allowed when the credit limit covers the cart total
                                    val availableLimit =
                                        java.lang.Double.parseDouble(activity.creditLimit!!.availableLimit)
                                    val grandTotal =
                                        activity.cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value
                                    // Places the order when availableLimit is at least
                                    // grandTotal, so a limit exactly equal to the
                                    // total is accepted. For example, a limit of 500.0 against a
                                    // total of 500.0 places the order. If the
                                    // creditLimit or grand_total value is null, the !! throws.
                                    if (availableLimit >= grandTotal!!) {
                                        // Progress is shown just before setPaymentMethod, and only
                                        // on a path that actually submits the payment method.
                                        activity.showProgress(true)
                                        activity.viewModel.setPaymentMethod(
                                            activity.cartDetailsResponse!!,
                                            cartId,
                                            paymentCode
                                        )
                                    } else {
                                        // When the available credit is below the grand total, for
                                        // example 400.0 against 500.0, only a snackbar is shown
                                        // and no payment method is set.
                                        val message = activity.getString(R.string.paylater_no_credit)
                                        AppUtils2.showSnackbar(activity, message)
                                    }
                                } else {
                                    // Any payment code other than companycredit is submitted
                                    // directly, with no limit check.
                                    activity.showProgress(true)
                                    activity.viewModel.setPaymentMethod(
                                        activity.cartDetailsResponse!!,
                                        cartId,
                                        paymentCode
                                    )
                                }
                            }
                        } else {
                            // With no payment method chosen, a missing or empty address list gets
                            // the address error first. The payment-method error is shown only when
                            // addresses exist.
                            if (activity.addresses.isNullOrEmpty()) {
                                val message = activity.getString(R.string.address_error_messages)
                                AppUtils2.showSnackbar(activity, message)
                            } else {
                                val message = activity.getString(R.string.payment_methods_error_text)
                                AppUtils2.showSnackbar(activity, message)
                            }
                        }
                    }
                }
            }
            9 -> {
                val fragment = target as RedeemVoucherBottomSheetFragment
                // Each click flips the terms description between visible and hidden, based on its
                // current visibility.
                if (fragment.binding.termsAndConditionsDescription.visibility == View.VISIBLE) {
                    AppUtils2.hide(fragment.binding.termsAndConditionsDescription)
                } else {
                    AppUtils2.show(fragment.binding.termsAndConditionsDescription)
                }
            }
            10 -> (target as VoucherPointsLoyaltyActivity).finish()
            11 -> {
                val activity = target as LoyaltyTargetGroupsSlabActivity
                val rewardsViewModel = activity.rewardsViewModel
                val bundle = Bundle()
                // A new empty Bundle is stored in the shared
                // VoucherPointsLoyaltyCoordinatorDestinations.bundle before navigating, replacing
                // whatever an earlier screen left there.
                VoucherPointsLoyaltyCoordinatorDestinations.bundle = bundle
                rewardsViewModel.navigate(
                    rewardsViewModel.navigationEvent,
                    RewardsLoyaltyCoordinatorDestinations.DASHBAORD
                )
                // The activity finishes after the navigation request, so it does not stay on the
                // back stack under the dashboard.
                activity.finish()
            }
            12 -> OffersBaseActivityNewUx.onBackClick(target as OffersBaseActivityNewUx)
            13 -> (target as CartCouponsBottomsheetFragment).dismiss()
            14 -> (target as BannerTermConditionBottomSheetFragments).dismiss()
            15 -> {
                val fragment = target as NewUXNpsFragmentTr
                // Nothing is submitted until a rating is picked. Without one, the only feedback is
                // a toast, and that toast is skipped if the fragment is no longer attached to a
                // context.
                if (fragment.isRatingSelected) {
                    fragment.listener.onSubmitClicked()
                    fragment.showLoading(true)
                    val comment =
                        fragment.binding?.etComments?.text?.toString()?.trim() ?: ""
                    fragment.viewModel.submitOrderRating(
                        fragment.orderId,
                        fragment.ratingAdapter!!.selectedRating.toFloat(),
                        comment
                    )
                } else {
                    val context = fragment.context
                    if (context != null) {
                        val message = fragment.getString(R.string.select_rating_error)
                        AppUtils2.showToast(context, message)
                    }
                }
            }
            16 -> {
                val activity = target as VNProductCardActivityNEWUX
                // isClickAllowed gates the zoom view, so a click it rejects opens nothing.
                if (AppUtils2.isClickAllowed()) {
                    val productItem = activity.currentItem
                    if (productItem != null) {
                        val mediaList = ArrayList<MediaGallery>()
                        // A ConfigurableProduct shows the gallery of the variant at variantIndex.
                        // Any other type shows the product's own gallery. A null gallery in either
                        // case gives an empty list.
                        if (productItem.__typename == "ConfigurableProduct") {
                            val variants = productItem.variants
                            // checkNotNull throws IllegalStateException when a configurable
                            // product has no variants. A variantIndex outside the list throws on
                            // the next line.
                            checkNotNull(variants)
                            val product =
                                variants[activity.variantIndex].product
                            val gallery = product?.media_gallery
                            mediaList.addAll(gallery ?: ArrayList())
                        } else {
                            mediaList.addAll(productItem.media_gallery ?: ArrayList())
                        }
                        val bundle = Bundle()
                        // The zoom sheet receives the gallery under the key "mediaarraylist".
                        bundle.putParcelableArrayList("mediaarraylist", mediaList)
                        val fragment = ZoomingImageBottomSheetFragment()
                        fragment.arguments = bundle
                        fragment.show(activity.supportFragmentManager, fragment.tag)
                    }
                }
            }
            17 -> (target as AddressRegistrationFragmentNewUx).validateAndProceed()
            18 -> {
                val registrationFragment = target as BasicInfoRegistrationFragmentTrNewUx
                // Loading is turned off before moving on to the set-password step. Code 21 does
                // the same navigation without this step.
                registrationFragment.registrationViewModel.setLoading(false)
                val fragment: Fragment = SetPasswordFragmentNewUx()
                val bundle = Bundle()
                // The set-password fragment gets USER_TYPE "Register User", the same value code 21
                // passes.
                bundle.putString("USER_TYPE", "Register User")
                fragment.arguments = bundle
                // The nullable cast gives null when the fragment has no activity, and then no
                // replacement happens. An attached activity of any other type makes the cast
                // throw.
                val activity = registrationFragment.activity as MobileRegistrationActivityNewUx?
                activity?.replaceFragment(fragment)
            }
            19 -> {
                val registrationFragment = target as SelectDocumentRegistrationFragmentNewUx
                val bundle = Bundle()
                // Codes 19 and 20 open the same finish-later sheet. The only difference is the
                // step identifier they pass, 2004 here and 2003 for the shop type screen.
                bundle.putInt("finish_later_step_identifier", 2004)
                val fragment: FinishLaterBottomSheetFragment = FinishLaterBottomSheetFragment().apply { arguments = bundle }
                // The sheet is shown on the activity's fragment manager, not the fragment's child
                // manager. requireActivity throws if the fragment is detached.
                fragment.show(registrationFragment.requireActivity().supportFragmentManager, fragment.tag)
            }
            20 -> {
                val registrationFragment = target as ShopTypeRegistrationFragmentNewUx
                val bundle = Bundle()
                bundle.putInt("finish_later_step_identifier", 2003)
                val fragment: FinishLaterBottomSheetFragment = FinishLaterBottomSheetFragment().apply { arguments = bundle }
                fragment.show(registrationFragment.requireActivity().supportFragmentManager, fragment.tag)
            }
            21 -> {
                val registrationFragment = target as THPHBasicInfoRegistrationFragmentNewUx
                val fragment: Fragment = SetPasswordFragmentNewUx()
                val bundle = Bundle()
                bundle.putString("USER_TYPE", "Register User")
                fragment.arguments = bundle
                val activity = registrationFragment.activity as MobileRegistrationActivityNewUx?
                activity?.replaceFragment(fragment)
            }
            22 -> (target as ZoomingImageBottomSheetFragment).dismiss()
            23 -> BaseHomeScreen.showSecondNav(target as BaseHomeScreen)
            24 -> {
                val component = target as FilterByCategoryComponent
                // Every category flag is cleared first, then the selection list is emptied, and
                // only then is the listener called, so it always receives an empty list.
                for (item in component.arrayListCategories) {
                    item.boolean = false
                }
                component.selectedCategories.clear()
                component.listener.onCategoriesSelected(component.selectedCategories)
            }
            25 -> {
                val activity = target as OrderDetailsActivity
                // The loader is hidden even when there is no dialog to dismiss.
                activity.setLoaderVisible(false)
                val dialog = activity.dialog
                dialog?.dismiss()
            }
            26 -> {
                val binding = target as ResetPasswordBinding
                val textInputLayout = binding.currentPasswordInputLayout
                val editText = textInputLayout.editText!!
                // Toggle between hidden and visible password text
                if (textInputLayout.editText!!.transformationMethod is PasswordTransformationMethod) {
                    editText.transformationMethod = null
                } else {
                    editText.transformationMethod = MaskedPasswordTransformation()
                }
                // After the toggle the cursor is set to the end of the current password text.
                binding.currentPasswordEditText.setSelection(binding.currentPasswordEditText.length())
            }
            27 -> {
                val activity = target as OutletLandingScreenActivity
                // The permission dialog is dismissed before the location settings check starts.
                activity.locationPermissionDialog.dismiss()
                val googleApiClient = GoogleApiClient.Builder(activity)
                    .addApi(LocationServices.API)
                    .build()
                // A new GoogleApiClient is built and connected on every click, and it is passed on
                // to the result callback.
                googleApiClient.connect()
                val locationRequest = LocationRequest.create()
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                // The request asks for high accuracy, with intervals of 10000 ms normally and 5000
                // ms at fastest, and stops after a single update.
                locationRequest.interval = 10000L
                locationRequest.fastestInterval = 5000L
                locationRequest.numUpdates = 1
                val locationRequests = ArrayList<LocationRequest>()
                locationRequests.add(locationRequest)
                val settingsRequest = LocationSettingsRequest.Builder()
                    .addAllLocationRequests(locationRequests)
                    .setAlwaysShow(true)
                    .build()
                // The result of checking the device settings against this request is delivered to
                // LocationSettingsResultCallback, together with the activity and the client.
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsRequest)
                    .setResultCallback(LocationSettingsResultCallback(activity, googleApiClient))
            }
            // Codes 10 and 28 only finish their activity. Code 11 also navigates before it
            // finishes.
            28 -> (target as InviteTeamMemberActivity).finish()
            else -> UnBoxPLPFilterBottomSheetDialogFragment.resetFilters(
                target as UnBoxPLPFilterBottomSheetDialogFragment
            )
        }
    }

}
