/*
 * Clicks are dispatched by an integer kind. Each kind casts target to one fixed type and calls
 * into that object's view model, bindings, preferences or fragment manager. Kinds 0 to 28 each
 * expect their own type, and any other value falls to the last branch, which expects
 * OutletLandingScreenActivity. A target that does not match its kind fails its cast with
 * ClassCastException only when clicked, so target and clickKind must be chosen together. Nothing
 * is stored between clicks beyond the two constructor values.
 */
package com.mobile.gro247.newux.view

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.freshchat.consumer.sdk.Freshchat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.MyBusinessProfileCoordinatorDestinations
import com.mobile.gro247.coordinators.RetailerLoginCoordinatorStatus
import com.mobile.gro247.coordinators.newux.ProductCardCoordinatorDestinations
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXTR
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.home.YourGroActivityNewUx
import com.mobile.gro247.newux.view.loyalty.LoyaltyScreenAgreementsActivity
import com.mobile.gro247.newux.view.offers.NewOfferActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.coupons.VitenamCouponActivity
import com.mobile.gro247.newux.view.offers.terms_conditions.PromotionsTermConditionBottomSheetFragments
import com.mobile.gro247.newux.view.productcard.ProductCardActivityNEWUX
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.BlackoutLegalContentFragment
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.PHAddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.THPHSelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxVI
import com.mobile.gro247.newux.view.smartlist.view.SmartListHeaderActivity
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.view.accountmanagement.MyBusinessProfileActivity
import com.mobile.gro247.view.accountmanagement.documentupload.BusinessDocumentUploadBottomsheet
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.fos.AgentOutletSearchActivity
import com.mobile.gro247.view.fos.RetailerLoginActivity
import com.mobile.gro247.view.fos.fragment.FOSTaskLandingFragment
import com.mobile.gro247.view.fos.fragment.OutletDetailsFragment
import com.mobile.gro247.view.fos.onboarding.FOSDonotDeliverActivity
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import app.binding.NavigationViewBinding
import app.cart.ui.CartProductAdapter
import adapters.PaymentSelectionAdapter

// Click handler shared by several screens; clickKind selects the action to run on target.
class NewUxClickListener(val target: Any, val clickKind: Int) : View.OnClickListener {
    /**
     * No branch reads view, so it may be null; the result depends only on target and clickKind.
     */
    override fun onClick(view: View?) {
        when (clickKind) {
            0 -> {
                val self = target as DashboardActivityNewUx
                self.viewModel.onActionClick()
            }
            // Swaps the binding's two navigation panes, hiding nav2 and showing nav1.
            1 -> {
                val self = target as NavigationViewBinding
                AppUtils.setGone(self.nav2)
                AppUtils.setVisible(self.nav1)
            }
            2 -> {
                val activity = target as SmartlistBaseActivityNewUx
                // 8 is the platform value of View.GONE, so the voice search layout is hidden
                // before recognition starts.
                activity.voiceSearchBinding.voiceSearchLayout.setVisibility(8)
                activity.startVoiceRecognition()
            }
            3 -> {
                val fragment = target as BaseCartViewFragmentNEWUXPH
                // Opens the smart list PLP for the you-may-also-like event with the fragment's
                // current productIds.
                fragment.viewModel.openSmartListPlp(HomeScreenEvent.YOU_MAY_ALSO_LIKE, fragment.productIds)
            }
            4 -> {
                val fragment = target as BaseCartViewFragmentNEWUXTR
                // If the cart details, customer cart or items are null, this branch does nothing
                // and the current layout stays as it is.
                val cart = fragment.cartDetails?.data?.customerCart?.items
                if (cart != null) {
                    // The items are copied into a mutable list before
                    // CartUtils.filterItemsInStock, and that result becomes the adapter's item
                    // list.
                    val itemsList = CartUtils.filterItemsInStock(cart.toList().toMutableList())
                    // offersCount is refreshed before the adapter is built, because the adapter
                    // takes it as a constructor argument.
                    fragment.offersCount = fragment.updateOffersVisibility(fragment.cartDetails!!)
                    val mLinearLayoutManager = LinearLayoutManager(fragment.binding.recyclerViewCartProducts.context)
                    mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                    fragment.prepareRecyclerLayout(fragment.cartDetails!!)

                    fragment.binding.recyclerViewCartProducts.layoutManager = mLinearLayoutManager

                    // A new adapter replaces the old one on each click. The fragment fills two
                    // constructor slots, alongside its userColdState, the refreshed offersCount
                    // and the filtered items.
                    fragment.binding.recyclerViewCartProducts.adapter =
                        CartProductAdapter(
                            fragment.binding.recyclerViewCartProducts.context,
                            fragment.cartDetails!!,
                            fragment,
                            fragment.userColdState,
                            fragment,
                            fragment.offersCount,
                            itemsList
                        )
                    // Switches from the empty-cart view to the content card and resets the title
                    // text.
                    fragment.binding.emptyCartLayout.visibility = View.GONE
                    fragment.binding.contentCard.visibility = View.VISIBLE
                    fragment.binding.yourCartText.text = fragment.getString(R.string.your_cart_text)
                    // Both paths hide the two app bar action icons. Cart details and promo items
                    // are rendered again only when delivery charges are enabled.
                    if (com.mobile.gro247.utility.isDeliveryChargesEnabled()) {
                        fragment.binding.appBar.primaryActionIcon.visibility = View.GONE
                        fragment.binding.appBar.secondaryActionIcon.visibility = View.GONE
                        fragment.renderCartDetails(fragment.cartDetails!!)
                        fragment.renderPromoItems(fragment.cartDetails!!)
                    } else {
                        fragment.binding.appBar.primaryActionIcon.visibility = View.GONE
                        fragment.binding.appBar.secondaryActionIcon.visibility = View.GONE
                    }
                    // Out-of-stock items and the stock warning are refreshed on either path.
                    fragment.renderOutOfStockItems(fragment.cartDetails!!)
                    fragment.updateStockWarning()
                }
            }
            5 -> {
                val fragment = target as BaseCartViewFragmentNEWUXVI
                // Hides the cart message and flags the drawer as clicked. The drawer is then
                // updated with isFoc false, isCartDrawer true and the fragment's current
                // isCompletely value.
                AppUtils.setGoneAll(fragment.binding.cartMessageText)
                fragment.isCartDrawerClicked = true
                if (!fragment.isCompletely) {
                    fragment.isCompletely = false
                }
                fragment.updateCartDrawer(isFoc = false, isCartDrawer = true, isCompletely = fragment.isCompletely)
            }
            6 -> {
                val adapter = target as PaymentSelectionAdapter
                // Back navigation is handed to the adapter's listener.
                adapter.listener.onBackRequested()
            }
            7 -> {
                val self = target as YourGroActivityNewUx
                // Same pane swap as kind 1, but both panes are looked up by ViewIds on the
                // activity rather than taken from a binding.
                AppUtils.setGone(self.findViewById<ConstraintLayout>(ViewIds.nav2))
                AppUtils.setVisible(self.findViewById<ConstraintLayout>(ViewIds.nav1))
            }
            8 -> {
                val activity = target as LoyaltyScreenAgreementsActivity
                val loyaltyViewModel = activity.viewModel
                // joinLater runs only when the stored opt-in status is the string "0". The
                // activity finishes in every case.
                if (activity.sessionPreferences.loyaltyOptInStatus == "0") {
                    loyaltyViewModel.joinLater()
                }
                activity.finish()
            }
            9 -> {
                val activity = target as NewOfferActivity
                // Sends the favourite event with the activity's productIds.
                activity.viewModel.handleHomeScreenEvent(HomeScreenEvent.FAVOURITE, activity.productIds)
            }
            10 -> {
                val activity = target as OffersBaseActivityNewUx
                activity.viewModel.onCloseClicked()
            }
            11 -> {
                val self = target as VitenamCouponActivity
                self.finish()
            }
            12 -> {
                val fragment = target as PromotionsTermConditionBottomSheetFragments
                // Nothing happens when termsLinkListener is null. Otherwise it receives the
                // fragment's linkageUrl.
                fragment.termsLinkListener?.onLinkClicked(fragment.linkageUrl)
            }
            13 -> {
                val self = target as ProductCardActivityNEWUX
                // Dismisses any open dialog, resets the Freshchat user and sets the
                // update-notification flag before routing. FOS logins go to the PDP FOS landing
                // destination and all others to force login, and the activity finishes after
                // either route.
                self.dialog?.dismiss()
                Freshchat.resetUser(self)
                self.preferences24.setUpdateNotification(true)
                if (self.preferences24.isFOSLogin()) {
                    val viewModel = self.viewModel
                    viewModel.setEventValue(
                        viewModel.navigationEvent,
                        ProductCardCoordinatorDestinations.PDP_FOS_LANDING_PAGE
                    )
                } else {
                    self.viewModel.navigateToForceLogin()
                }
                self.finish()
            }
            14 -> {
                val fragment = target as AddressRegistrationFragmentTrNewUx
                // Shows the finish-later sheet with step identifier 2002 through the host
                // activity's support fragment manager. Kinds 17 and 18 use the same steps with
                // 2004 and a different fragment type.
                val finishLaterBottomSheetFragment = FinishLaterBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putInt("finish_later_step_identifier", 2002)
                    }
                }
                finishLaterBottomSheetFragment.show(
                    fragment.requireActivity().getSupportFragmentManager(),
                    finishLaterBottomSheetFragment.getTag()
                )
            }
            15 -> {
                val fragment = target as BlackoutLegalContentFragment
                // dismissAllowingStateLoss lets the dismissal go through even after the fragment's
                // state has been saved. The consent click is tracked after dismissal.
                fragment.dismissAllowingStateLoss()
                fragment.viewModel.trackEvent("consent_click", "Close Icon", "Click")
            }
            16 -> {
                val fragment = target as PHAddressRegistrationFragmentNewUx
                // The static helper receives the fragment itself and does the work for it.
                PHAddressRegistrationFragmentNewUx.observeAndRequestCallback(fragment)
            }
            17 -> {
                val fragment = target as SelectDocumentRegistrationFragmentTrNewUx
                // Same sheet as kind 14, but with step identifier 2004.
                val finishLaterBottomSheetFragment = FinishLaterBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putInt("finish_later_step_identifier", 2004)
                    }
                }
                finishLaterBottomSheetFragment.show(
                    fragment.requireActivity().getSupportFragmentManager(),
                    finishLaterBottomSheetFragment.getTag()
                )
            }
            18 -> {
                val fragment = target as THPHSelectDocumentRegistrationFragmentNewUx
                // Same as kind 17 for the THPH document fragment, also with step identifier 2004.
                val finishLaterBottomSheetFragment = FinishLaterBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putInt("finish_later_step_identifier", 2004)
                    }
                }
                finishLaterBottomSheetFragment.show(
                    fragment.requireActivity().getSupportFragmentManager(),
                    finishLaterBottomSheetFragment.getTag()
                )
            }
            19 -> {
                val activity = target as ReviewOrderActivityNewUxVI
                // Hands the place-order action to the view model.
                activity.viewModel.onPlaceOrderClicked()
            }
            20 -> {
                val activity = target as SmartListHeaderActivity
                try {
                    // A list with more than one entry is reduced to distinct items before it is
                    // saved. A single entry is saved as is, and a null or empty selection clears
                    // the stored smart list.
                    if (activity.selectedItems != null && activity.selectedItems!!.isNotEmpty()) {
                        if (activity.selectedItems!!.size > 1) {
                            // The distinct items are copied into a new ArrayList; any exception is
                            // swallowed, so the activity then stays
                            // open.
                            activity.preferences.setSmartlistData(ArrayList(activity.selectedItems!!.distinct()))
                        } else {
                            activity.preferences.setSmartlistData(activity.selectedItems!!)
                        }
                    } else {
                        activity.preferences.clearCheckedSmartList()
                    }
                    activity.finish()
                } catch (e: Exception) {
                }
            }
            21 -> {
                val activity = target as MyBusinessProfileActivity
                val viewModel = activity.viewModel
                // Posts the MANAGE_ADDRESSES destination to the view model's destinations event.
                viewModel.setEventValue(
                    viewModel.destinations,
                    MyBusinessProfileCoordinatorDestinations.MANAGE_ADDRESSES
                )
            }
            22 -> {
                val bottomSheet = target as BusinessDocumentUploadBottomsheet
                // The bottom sheet checks permissions before picking an image.
                bottomSheet.checkPermissionsAndPickImage()
            }
            23 -> {
                val homeScreen = target as BaseHomeScreen
                // Logout and its tracking are done by the static helper on the home screen passed
                // in.
                BaseHomeScreen.performLogoutAndTrack(homeScreen)
            }
            24 -> {
                val activity = target as AgentOutletSearchActivity
                // The button clears first and closes second. Non-empty search text is cleared and
                // the screen re-initialised, and only an empty field finishes the activity.
                val searchString = activity.binding.acSearchOutlet.text
                if (searchString.isNotEmpty()) {
                    activity.binding.acSearchOutlet.text.clear()
                    activity.init()
                } else {
                    activity.finish()
                }
            }
            25 -> {
                val activity = target as RetailerLoginActivity
                val viewModel = activity.locationTrackViewModel
                // The input is checked in order: empty, email, then phone-like, with anything else
                // an error. Only the first match posts its status, so an input that passes the
                // email pattern is never tested as a phone number.
                val inputText = activity.binding.inputField.text.toString()
                when {
                    // Only a truly empty string counts as EMPTY. Whitespace such as three spaces
                    // is not empty, fails both patterns and ends as ERROR.
                    inputText.isEmpty() -> {
                        viewModel.setEventValue(
                            viewModel.coordinatorStatusEvents,
                            RetailerLoginCoordinatorStatus.EMPTY
                        )
                    }

                    Patterns.EMAIL_ADDRESS.matcher(inputText).matches() -> {
                        viewModel.setEventValue(
                            viewModel.coordinatorStatusEvents,
                            RetailerLoginCoordinatorStatus.EMAIL_LOGIN
                        )
                    }

                    // Any input of 10 or more characters with no letters counts as a mobile login;
                    // other input must match the phone pattern.
                    (inputText.length >= 10 && inputText.none { it.isLetter() }) || Patterns.PHONE.matcher(inputText).matches() -> {
                        // For example, 0912345678 has ten characters and no letters, so it gives
                        // MOBILE_LOGIN even before Patterns.PHONE is checked.
                        viewModel.setEventValue(
                            viewModel.coordinatorStatusEvents,
                            RetailerLoginCoordinatorStatus.MOBILE_LOGIN
                        )
                    }

                    else -> {
                        // Input containing letters that is neither an email nor phone-shaped ends
                        // here. For example, abc has letters and no digits, so it fails both
                        // checks and posts ERROR.
                        viewModel.setEventValue(
                            viewModel.coordinatorStatusEvents,
                            RetailerLoginCoordinatorStatus.ERROR
                        )
                    }
                }
            }
            26 -> {
                val fragment = target as FOSTaskLandingFragment
                // If the fragment has no dialog, nothing happens. Otherwise the dialog handles the
                // click as a back press.
                fragment.dialog?.onBackPressed()
            }
            27 -> {
                val fragment = target as OutletDetailsFragment
                // The fragment toggles its own physical visit text.
                fragment.togglePhysicalVisitText()
            }
            28 -> {
                val activity = target as FOSDonotDeliverActivity
                // Closes the do-not-deliver screen without posting any event.
                activity.finish()
            }
            else -> {
                // Every clickKind outside 0 to 28 reaches this branch. It hides the document
                // layout and shows the main layout of the outlet landing screen.
                val activity = target as OutletLandingScreenActivity
                AppUtils.setGone(activity.binding.documentLayout.constraintDocument)
                AppUtils.setVisible(activity.binding.constraintMainlayout)
            }
        }
    }
}
