/*
 * Routes clicks through one listener whose behaviour is chosen by an integer action code, acting
 * on a host passed in as an untyped object. Each code casts the host to one specific activity,
 * fragment, editor or holder and then calls into it: it dismisses dialogs, forwards to view
 * models, builds argument bundles for new screens, validates registration input or steps a
 * quantity. The class keeps no state beyond its two constructor values, so the caller must pair
 * each code with a host of the matching type, or the cast throws ClassCastException on click.
 * Codes 0 to 27 are explicit, and any other value falls to the smart-list add-to-cart branch.
 */
package com.mobile.gro247.base

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.FosDashBoardCoordinatorDestinations
import com.mobile.gro247.coordinators.MyProfileCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.LauncherScreenLoyaltyDestinations
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.newux.view.SmartlistBaseActivityNewUx
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH
import com.mobile.gro247.newux.view.delivery_payment.DeliveryPaymentActivityNewUxTR
import com.mobile.gro247.newux.view.delivery_payment.fragment.PaymentFragment
import com.mobile.gro247.newux.view.loyalty.LauncherScreenLoyalty
import com.mobile.gro247.newux.view.offers.vnbanners.VNBannerSliderFragmentNewUx
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxPH
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFinalFragment
import com.mobile.gro247.newux.view.quantityeditor.VNQuantityEditorNEWUX
import com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.SetPasswordFragmentNewUx
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.showToast
import com.mobile.gro247.utility.visible
import com.mobile.gro247.view.accountmanagement.MyProfileActivity
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.deliverycart.SelectModifyActivity
import com.mobile.gro247.view.fos.FOSLoginActivity
import com.mobile.gro247.view.fos.fragment.AgentPerformanceFragment
import com.mobile.gro247.view.fos.fragment.FOSTaskLandingFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHTHFragment
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.offers.DismissOnClickListener
import com.mobile.gro247.view.offers.OffersActivity
import com.mobile.gro247.view.offers.SortDialogListener
import com.mobile.gro247.view.unboxProductList.UnBoxNoResultPageActivity
import com.mobile.gro247.view.unboxProductList.UnboxSmartListPageActivity
import kotlin.jvm.internal.Ref

class ClickHandler(
    @JvmField val host: Any,
    @JvmField val actionId: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored; everything the action needs is read from the host at click
     * time, so it reflects the host's current state rather than its state at construction.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> (host as RegistrationBottomSheetDialogFragment).listener.onClose()
            1 -> (host as DashboardActivityNewUx).viewModel.onActionClick()
            2 -> (host as PLPBaseActivityNewUx).dialog?.dismiss()
            3 -> (host as SmartlistBaseActivityNewUx).viewModel.onActionClick()
            4 -> (host as BaseCartViewFragmentNEWUX).viewModel.onEditCartItemsClick()
            5 -> (host as BaseCartViewFragmentNEWUXPH).refreshCartLists(false)
            // Here the host is a Ref.ObjectRef holding the dialog, and its element is read only
            // when clicked, so the dialog can be stored in the holder after this listener is
            // created.
            6 -> ((host as Ref.ObjectRef<*>).element as AlertDialog).dismiss()
            7 -> {
                val activity = host as DeliveryPaymentActivityNewUxTR
                val bundle = Bundle()
                // The activity's cart, credit-check, overdue-balance and selected-payment values
                // go into the arguments before show, so they are attached to the fragment when it
                // is added.
                bundle.putParcelable("cart_details", activity.cartDetails)
                bundle.putParcelable("credit_check", activity.creditLimitResponse)
                bundle.putParcelable("over_due_balance", activity.overDueBalance)
                bundle.putParcelable("payment", activity.selectedPaymentMethod)
                val fragment = PaymentFragment()
                fragment.arguments = bundle
                fragment.show(activity.supportFragmentManager, fragment.tag)
            }
            8 -> {
                val activity = host as LauncherScreenLoyalty
                val loyalty = activity.viewModel
                val bundle = bundleOf("search" to "")
                // The static destination bundle, with an empty search value, is set before
                // navigate; the visited flag is recorded only after navigation has been requested.
                LauncherScreenLoyaltyDestinations.bundle = bundle
                loyalty.navigate(loyalty.navigationEvent, LauncherScreenLoyaltyDestinations.LOYALTY_AGREEMENT)
                activity.preferences.isLoyaltyScreenVisited(true)
            }
            9 -> {
                val fragment = host as VNBannerSliderFragmentNewUx
                val listener = fragment.listener
                // With no listener attached the click does nothing, and no tracking is sent
                // either.
                if (listener != null) {
                    listener.onBannerSelected(fragment.bannerData, "plp_slab")
                    val model = fragment.viewModel
                    // If bannerData is null, toString on the null id yields the text "null", while
                    // the title falls back to an empty string.
                    val showOnId = fragment.bannerData?.show_on_id.toString()
                    val title = fragment.bannerData?.title ?: ""
                    // The carousel label embeds the position; for position 2 it sends
                    // "Offer_page_carousel_2" and "2".
                    model.trackBannerClick(
                        showOnId,
                        title,
                        "Offer_page_carousel_${fragment.position}",
                        fragment.position.toString()
                    )
                }
            }
            10 -> (host as PlaceOrderActivityNewUxPH).finish()
            11 -> {
                val fragment = host as NewUXNpsFinalFragment
                fragment.dismiss()
                // The fragment is dismissed first, and the review request is skipped when no
                // listener is set.
                fragment.npsListener?.onRequestReview()
            }
            12 -> {
                val editor = host as VNQuantityEditorNEWUX
                // An empty field is set to "0" and greyed out before parsing, so Integer.valueOf
                // receives digits; any other non-numeric text would throw NumberFormatException.
                if (editor.quantityTextView.text.toString() == "") {
                    editor.setNumber("0", false)
                    editor.quantityTextView.setTextColor(Color.parseColor("#9496A0"))
                }
                val intValue = Integer.valueOf(editor.quantityTextView.text.toString())
                // Stepping down from the minimum quantity clears the value
                if (editor.minPieceQty != intValue) {
                    // With minPieceQty 6 and stepQty 6, a value of 18 becomes 12, while a value of
                    // 6 takes the else branch and becomes 0.
                    editor.setNumber((intValue - editor.stepQty).toString(), false)
                } else {
                    editor.setNumber(0.toString(), false)
                }
            }
            13 -> {
                val registrationFragment = host as BasicInfoRegistrationFragmentNewUx
                val fragment: Fragment = SetPasswordFragmentNewUx()
                val bundle = Bundle()
                // The new password screen receives USER_TYPE set to "Register User" as its
                // argument.
                bundle.putString("USER_TYPE", "Register User")
                fragment.arguments = bundle
                // The nullable cast yields null when the fragment is not attached, and the safe
                // call then skips the replacement.
                val activity = registrationFragment.activity as MobileRegistrationActivityNewUx?
                activity?.replaceFragment(fragment)
            }
            14 -> (host as FinishLaterBottomSheetFragment).dismiss()
            15 -> {
                val fragment = host as SelectDocumentRegistrationFragmentNewUx
                // Checks run in order: a document is chosen, the encoded file is non-empty, then
                // the registration number is non-empty; the first failure shows its own error and
                // nothing is sent.
                if (fragment.isDocumentSelected) {
                    if (fragment.viewModel.bitmap != null) {
                        val prefix = fragment.base64Prefix
                        val model = fragment.viewModel
                        val bitmap = fragment.viewModel.bitmap!!
                        // The prefix is prepended to the encoded bitmap; with no bitmap the file
                        // stays empty and the document error is shown.
                        fragment.base64EncodedFile = prefix + model.encodeBitmap(bitmap)
                    } else {
                        fragment.base64EncodedFile = ""
                    }
                    if (fragment.base64EncodedFile.length > 0) {
                        if (fragment.registrationNumber.length > 0) {
                            val documentTypeId = fragment.documentTypeId
                            val encodedFile = fragment.base64EncodedFile
                            val registrationNumber = fragment.registrationNumber
                            // Loading is switched on before the upload request is made.
                            fragment.viewModel.setLoading(true)
                            fragment.viewModel.performAddCustomerDocument(documentTypeId.toString(), encodedFile, registrationNumber)
                        } else {
                            fragment.showValidationError()
                        }
                    } else {
                        fragment.showDocumentError()
                    }
                } else {
                    fragment.showValidationError()
                }
            }
            16 -> {
                val fragment = host as SetPasswordFragmentNewUx
                // Each click flips the requirements panel between visible and gone.
                if (fragment.binding.viewPasswordRequirements.visibility == View.VISIBLE) {
                    fragment.binding.viewPasswordRequirements.gone()
                } else {
                    fragment.binding.viewPasswordRequirements.visible()
                }
            }
            17 -> {
                val model = (host as MyProfileActivity).viewModel
                model.setEventValue(model.destinations, MyProfileCoordinatorDestinations.RESET_PASSWORD)
            }
            18 -> BaseHomeScreen.handleGuestStatusClick(host as BaseHomeScreen)
            19 -> {
                val activity = host as SelectModifyActivity
                // The modify request is issued first, then the loader is shown while the request
                // is in progress.
                activity.viewModel.modifyOrderDetails(activity.orderId)
                activity.setLoaderVisible(true)
            }
            20 -> FOSLoginActivity.toggleInfoRememberMe(host as FOSLoginActivity)
            21 -> {
                val model = (host as AgentPerformanceFragment).viewModel
                model.navigate(model.navigationEvent, FosDashBoardCoordinatorDestinations.RETAILER_LIST)
            }
            22 -> {
                val fragment = host as FOSTaskLandingFragment
                // The inner bottom sheet is dismissed before the fragment itself.
                fragment.dialogBottomSheet.dismiss()
                fragment.dismiss()
            }
            23 -> {
                val fragment = host as NewProspectOutletDetailsPHTHFragment
                // The stored address is cleared before going back, so the previous screen does not
                // receive the old value.
                fragment.viewModel.addressLiveData.value = null
                fragment.onBackAddressClick()
            }
            24 -> (host as FOSNewProspectActivity).onBackPressed()
            25 -> (host as OutletLandingScreenActivity).scratchCard()
            26 -> {
                val activity = host as OffersActivity
                val stringArray = activity.resources.getStringArray(R.array.all_offers_array)
                val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogMaterialTheme2))
                builder.setTitle(activity.getString(R.string.offer))
                // Cancel only closes the dialog; choosing an item is handled by SortDialogListener
                // with the same array.
                builder.setNegativeButton(activity.getString(R.string.cancel), DismissOnClickListener.INSTANCE)
                builder.setSingleChoiceItems(
                    stringArray,
                    stringArray.indexOf(activity.sortLabel),
                    SortDialogListener(activity, stringArray)
                )
                val dialog: Dialog = builder.create()
                dialog.show()
            }
            27 -> {
                val activity = host as UnBoxNoResultPageActivity
                val event = HomeScreenEvent.RECOMMENDED
                // The recommended smart list opens first, and then the click is logged with the
                // page name and the localized label.
                activity.viewModel.openSmartListNew(event, activity.smartListData)
                val string = activity.getString(R.string.recommended)
                activity.logClickEvent("UnBoxSmartListPage", string)
            }
            else -> {
                val activity = host as UnboxSmartListPageActivity
                // Guest users get no cart action from this click.
                if (activity.isGuestUser) {
                    UserColdState.GUESTUSER
                } else if (activity.cartItemsList.size <= 0) {
                    val baseContext = activity.baseContext
                    val string = activity.getString(R.string.select_shopping_products_text)
                    baseContext.showToast(string)
                } else {
                    activity.setLoaderVisible(true)
                    activity.viewModel.addProductsToCart(activity.cartItemsList)
                }
            }
        }
    }
}
