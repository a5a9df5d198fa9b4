/*
 * Routes a view click to one of many screen-specific actions, chosen by an integer action id fixed
 * at construction. A single listener class serves activities, fragments, bottom sheets and view
 * bindings; each id branch casts the stored target to the one type it expects and calls into that
 * object. Callers must pair each id with a target of the matching type, or the cast in onClick
 * throws a ClassCastException on the first click. Any id not listed (negative or above twenty-one)
 * falls to the chip-removal branch, which uses the clicked view itself.
 */
package com.mobile.gro247.newux.view

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.freshchat.consumer.sdk.Freshchat
import com.gro247.mobileapp.vn.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.mobile.gro247.coordinators.newux.DeliveryPaymentCoordinatorDestination
import com.mobile.gro247.coordinators.newux.MobileRegistrationCoordinatorDestinations
import com.mobile.gro247.newux.view.delivery_payment.VIDeliveryPaymentActivityNewUx
import com.mobile.gro247.newux.view.loyalty.LoyaltyRewardLevelActivity
import com.mobile.gro247.newux.view.loyalty.optOut.LoyaltyOptOutBottomSheetDialogFragment
import com.mobile.gro247.newux.view.offers.terms_conditions.CartPromotionsTermConditionBottomSheetFragments
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxVI
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragmentTr
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import com.mobile.gro247.newux.view.registration.ShopTypeRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.THPHSelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.utility.MaskedPasswordTransformation
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.components.FilterByCategoryComponent
import com.mobile.gro247.view.components.FilterByDateComponent
import com.mobile.gro247.view.fos.fragment.FOSVerifyOTPFragment
import com.mobile.gro247.view.fos.onboarding.FOSActivationSuccessActivity
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.order.DateFilterListener
import com.mobile.gro247.view.order.OrderVersion2Activity
import com.mobile.gro247.view.unboxProductList.UnBoxPLPFilterBottomSheetDialogFragment
import app.binding.MainScreenBinding
import app.binding.ResetPasswordBinding

/**
 * Holds the untyped target and the action id; neither changes after construction, so one instance
 * always performs the same action on the same object.
 */
class ViewClickHandler(
    private val target: Any,
    private val actionId: Int,
) : View.OnClickListener {

    /**
     * The when expression picks the branch by actionId alone; v is only read in the default
     * branch, so for every listed id a null view is harmless.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val activity = target as DashboardActivityNewUx
                // Navigation happens before the page-tracking call, so tracking runs even though
                // the new screen is already being opened.
                activity.navigator.openShopBySeller()
                activity.trackPage("ProductListPage", "ShopBySeller")
            }
            1 -> {
                val activity = target as PLPBaseActivityNewUx
                activity.handleViewClick()
            }
            2 -> {
                val activity = target as SmartlistBaseActivityNewUx
                activity.checkOrderBeforeNav()
            }
            3 -> {
                val activity = target as VNDashboardActivityNewUx
                activity.openMyAccount(HomeScreenEvent.BESTSELLER)
                activity.trackPage(
                    "UnBoxSmartListPage",
                    activity.getString(R.string.best_seller_product)
                )
            }
            4 -> {
                val activity = target as VIDeliveryPaymentActivityNewUx
                // Logout sequence: close any open dialog, revoke the token through the view model,
                // reset the Freshchat user, then clear stored preferences before deciding where to
                // go.
                activity.alertDialog?.dismiss()
                activity.viewModel.callRevokeCustomerToken()
                Freshchat.resetUser(activity)
                activity.preferences.logoutClear()
                activity.preferences.setUpdateNotification(true)
                // The user id is stored as the string "0" rather than removed.
                activity.preferences.saveUserId("0")
                // For a FOS login no navigation event is sent; two flags are saved instead so the
                // outlet landing page can react, and the activity simply finishes.
                if (activity.preferences.isFOSLogin) {
                    activity.preferences.saveLogoutFOS(true)
                    activity.preferences.saveRefreshOutletLandingPage(true)
                } else {
                    // Non-FOS users are sent to the post-logout home destination through the view
                    // model's navigation events, which are set before finish() is called.
                    val model = activity.viewModel
                    model.setEventValue(
                        model.navigationEvents,
                        DeliveryPaymentCoordinatorDestination.HOME_POST_LOGOUT
                    )
                }
                activity.finish()
            }
            5 -> {
                val activity = target as LoyaltyRewardLevelActivity
                activity.finish()
            }
            6 -> {
                val activity = target as LoyaltyOptOutBottomSheetDialogFragment

                activity.navigator.openVoucherPointsLoyalty()
                activity.dismiss()
            }
            7 -> {
                val binding = target as MainScreenBinding
                binding.nav2.setGone()
                binding.nav1.setVisible()
            }
            8 -> {
                val fragment = target as CartPromotionsTermConditionBottomSheetFragments
                fragment.listener?.onClose()
            }
            9 -> {
                val activity = target as PlaceOrderActivityNewUxVI
                // The placed-order flag is written before finishing so the next screen can read
                // it.
                activity.preferences.setPlacedorderScreen(true)
                activity.finish()
            }
            10 -> {
                val fragment = target as NewUXNpsFragmentTr
                // The listener is told about the dismissal first, then the NPS dialog closes
                // itself.
                fragment.listener.onFeedbackDismissed()
                fragment.dismiss()
            }
            11 -> {
                val activity = target as VNProductCardActivityNEWUX
                // Any exception from updating the cart quantity is caught and reported to the user
                // as a long toast instead of crashing the click.
                try {
                    activity.updateCartQuantity()
                } catch (ex: Exception) {
                    activity.showLongToast(activity.getString(R.string.error_open_url))
                }
            }
            12 -> {
                val activity = target as MobileRegistrationActivityNewUx
                val model = activity.viewModel
                model.setEventValue(model.navigationEvent, MobileRegistrationCoordinatorDestinations.SUPPORT_TO_FRESH_DESK)
            }
            13 -> {
                val fragment = target as ShopTypeRegistrationFragmentNewUx
                fragment.initViews()
            }
            14 -> {
                val fragment = target as THPHSelectDocumentRegistrationFragmentNewUx

                // Without the upload banner the number is treated as invalid straight away and
                // nothing is submitted.
                if (fragment.showUploadBanner) {
                    if (fragment.viewModel.bitmap != null) {
                        // With a bitmap the subtitle becomes the document title followed by the
                        // encoded image; with no bitmap it is set to an empty string.
                        fragment.documentSubtitle =
                            "${fragment.documentTitle}${
                                fragment.viewModel.encodeBitmap(
                                    fragment.viewModel.bitmap!!
                                )
                            }"
                    } else {
                        fragment.documentSubtitle = ""
                    }
                    // An empty subtitle skips the upload and goes straight to the success screen;
                    // otherwise a non-empty formatted number is required before submitting.
                    if (fragment.documentSubtitle.isNotEmpty()) {
                        if (fragment.formattedNumber.isNotEmpty()) {
                            // The selected index is sent as text, so index 2 goes out as "2", with
                            // the subtitle as key and the formatted number as value.
                            val encodedString = fragment.selectedDocumentIndex.toString()

                            val key = fragment.documentSubtitle
                            val value = fragment.formattedNumber

                            // Loading is switched on before the request starts so the UI shows
                            // progress until the view model finishes it.
                            fragment.viewModel.setLoading(true)
                            fragment.viewModel.performAddCustomerDocument(encodedString, key, value)
                        } else {
                            fragment.disableNextOnInvalidNumber()
                        }
                    } else {
                        fragment.navigateToSuccessScreen()
                    }
                } else {
                    fragment.disableNextOnInvalidNumber()
                }
            }
            15 -> {
                val fragment = target as BaseHomeScreen
                fragment.onCameraClick()
            }
            16 -> {
                val fragment = target as FilterByCategoryComponent
                fragment.dismiss()
            }
            17 -> {
                val binding = target as ResetPasswordBinding
                val textInputLayout = binding.confirmPasswordInputLayout
                // The edit text is force-unwrapped, so the confirm-password layout must hold an
                // EditText or this throws.
                val inputEditText = textInputLayout.editText!!
                // True when the field is currently masked by a PasswordTransformationMethod; in
                // that case the transformation is removed to show plain text, otherwise a
                // MaskedPasswordTransformation is applied.
                val isVisible =
                    textInputLayout.editText!!.transformationMethod is PasswordTransformationMethod
                inputEditText.transformationMethod = when (isVisible) {
                    true -> {
                        null
                    }
                    else -> {
                        MaskedPasswordTransformation()
                    }
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                binding.confirmPasswordEditText.setSelection(binding.confirmPasswordEditText.length())
            }
            18 -> {
                val activity = target as FOSVerifyOTPFragment
                // Uses the host activity's back handling; if the fragment is detached, activity is
                // null and nothing happens.
                activity.activity?.onBackPressed()
            }
            19 -> {
                val activity = target as FOSActivationSuccessActivity
                // The result code is set before finish() so the caller receives it.
                activity.setResult(1004)
                activity.finish()
            }
            20 -> {
                val activity = target as OutletLandingScreenActivity
                activity.onActionClicked()
            }
            21 -> {
                val activity = target as OrderVersion2Activity

                // The current date range from the activity is passed to the filter as arguments so
                // it opens with that range.
                val bundle = Bundle()
                bundle.putString("fromdate", activity.fromDate)
                // The "todate" argument carries the end date of the selected range.
                bundle.putString("todate", activity.toDate)
                val component = FilterByDateComponent()
                component.arguments = bundle
                // The listener is given both the dialog and the activity so the chosen dates can
                // be delivered back to the order screen.
                component.listener = DateFilterListener(component, activity)
                component.show(activity.supportFragmentManager, "filter")
            }
            else -> {
                val fragment = target as UnBoxPLPFilterBottomSheetDialogFragment
                // The clicked view must be a Chip whose parent is a ChipGroup; the chip is removed
                // from that group directly.
                val chip = v as Chip

                val chipGroup = chip.parent as ChipGroup
                chipGroup.removeView(chip)
            }
        }
    }
}
