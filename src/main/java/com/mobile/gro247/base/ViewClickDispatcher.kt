/*
 * Routes one click to one of many screen actions: each instance pairs a host object `target` with
 * an integer `kind`, and `onClick` uses `kind` to choose a branch, casts `target` to the screen
 * type that branch expects and calls into that screen. The branches cover session logout, cart
 * changes, payment selection, offer and wallet navigation, registration sheets and field-sales
 * outlet flows. The dispatcher keeps no state beyond its two fields, but several branches write
 * shared state: the host's preferences, the class-level `OutletPerformanceFragment.args` bundle
 * and `SelectRetailerCoordinatorDestinations.bundle`. The caller must build each instance with a
 * `kind` that matches the type of `target`.
 */
package com.mobile.gro247.base

import android.os.Bundle
import android.view.View
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.coordinators.FOSLoginCoordinatorDestinations
import com.mobile.gro247.coordinators.SelectRetailerCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.LoyaltyWalletCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.VietnamOfferCoordinator
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.newux.view.SmartlistBaseActivityNewUx
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXTR
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.delivery_payment.DeliveryPaymentActivityNewUx
import com.mobile.gro247.newux.view.loyalty.TopUpGoToWalletBottomFragment
import com.mobile.gro247.newux.view.offers.newoffers.VietnamOfferActivity
import com.mobile.gro247.newux.view.offers.vnbanners.VNBannerSliderFragmentNewUx
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityTrNewUx
import com.mobile.gro247.newux.view.productcard.ProductCardActivityNEWUX
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.PHAddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.THAddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.THPHSelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.TaxOfficeSelectionListener
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.fos.fragment.AgentListFilterBottomSheetFragment
import com.mobile.gro247.view.fos.fragment.FOSTaskLandingFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHFragment
import com.mobile.gro247.view.fos.fragment.OutletDetailsDialogDismissListener
import com.mobile.gro247.view.fos.fragment.OutletDetailsDismissListener
import com.mobile.gro247.view.fos.fragment.OutletLocationNotesRadioListener
import com.mobile.gro247.view.fos.fragment.OutletLocationNotesTrRadioListener
import com.mobile.gro247.view.fos.fragment.OutletPerformanceFragment
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.guestuser.GuestUserLoginRequestActivity
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.binding.LocationNotesSheetBinding
import adapters.PaymentSelectionAdapter2

/** Click listener that runs one of several screen actions, chosen by [kind], on [target]. */
class ViewClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    /**
     * The clicked view `v` is ignored; the outcome depends only on `kind` and `target`, which are
     * fixed when the listener is created.
     */
    override fun onClick(v: View?) {
        // Each branch uses an unchecked `as` cast, so a mismatched pair fails with
        // ClassCastException only at click time. For example, kind 4 with a
        // BaseCartViewFragmentNEWUXTR toggles its checkout sheet, while kind 99, or any negative
        // kind, falls to the final branch and needs a GuestUserLoginRequestActivity.
        when (kind) {
            0 -> {
                val host = target as CategoryBottomSheetDialogFragment
                // `dialog!!` requires the bottom sheet to have a live dialog when the click
                // arrives; otherwise this throws.
                host.dialog!!.dismiss()
            }
            // Session-expiry logout for the product list screen; branch 2 repeats the same
            // sequence step for step for the smart list screen.
            1 -> {
                val host = target as PLPBaseActivityNewUx
                // The safe call skips the dismiss when no expiry dialog is showing, so the logout
                // still runs.
                host.sessionExpiryDialog?.dismiss()
                host.getViewModel().logout()
                Freshchat.resetUser(host)
                // Preferences are cleared first, and the seller id from the stored config is then
                // written back, so it is set after the clear rather than before it; when
                // `storeConfigData` is null, no seller id is saved.
                host.preferences.logoutClear()
                host.preferences.storeConfigData?.let {
                    host.preferences.saveSellerID(it.default_seller_id)
                }
                host.preferences.setUpdateNotification(true)
                // The user id is reset to the string "0" rather than removed.
                host.preferences.saveUserId("0")
                host.getViewModel().clearLocalData()
                host.saveCityPreferences()
                host.getViewModel().resetSession()
                // `isFOSLogin` is read after `logoutClear`, so it reflects whatever the
                // preferences hold after the clear, and that value picks field-sales login or the
                // normal login screen.
                if (host.preferences.isFOSLogin) {
                    host.getViewModel().navigateToFOSLogin()
                } else {
                    host.getViewModel().navigateToLogin()
                }
                // The activity finishes only after navigation has been requested, so the login
                // destination is started while this screen is still alive.
                host.finish()
            }
            2 -> {
                val host = target as SmartlistBaseActivityNewUx
                host.sessionExpiryDialog?.dismiss()
                host.getViewModel().logout()
                Freshchat.resetUser(host)
                host.preferences.logoutClear()
                host.preferences.storeConfigData?.let {
                    host.preferences.saveSellerID(it.default_seller_id)
                }
                host.preferences.setUpdateNotification(true)
                host.preferences.saveUserId("0")
                host.getViewModel().clearLocalData()
                host.saveCityPreferences()
                host.getViewModel().resetSession()
                if (host.preferences.isFOSLogin) {
                    host.getViewModel().navigateToFOSLogin()
                } else {
                    host.getViewModel().navigateToLogin()
                }
                host.finish()
            }
            // Empties the PH cart: the progress indicator is shown before the removal call, then
            // the locally saved cart details are cleared and a flag asks for the cart info to be
            // refreshed.
            3 -> {
                val host = target as BaseCartViewFragmentNEWUXPH
                host.showProgress(true)
                host.viewModel.removeAllItemsFromCart()
                host.preferences.clearSaveCartDetails()
                host.preferences.saveToUpdateCartInfo(true)
            }
            4 -> {
                val host = target as BaseCartViewFragmentNEWUXTR
                host.toggleCheckoutSheet()
            }
            5 -> {
                val host = target as BaseCartViewFragmentNEWUXVI
                // Opens the product list with no sort and a single filter, UNBOX_OFFERS mapped to
                // FilterData(0).
                host.openProductList(ProductQueryType(sortType = PRODUCTSORT.EMPTY_SORT, filteredData = hashMapOf(PRODUCTFILTER.UNBOX_OFFERS to FilterData(0))))
            }
            6 -> {
                val host = target as DeliveryPaymentActivityNewUx
                host.viewModel.startPerformanceTrace()
                host.viewModel
                // With no cart id the click does nothing at all: no progress, no toast.
                val cvp = host.cartDetailsResponse?.data?.customerCart?.id
                if (cvp != null) {
                    if (host.availablePaymentMethods?.code != null) {
                        val tempId = host.availablePaymentMethods?.code
                        if (tempId != null) {
                            // Company credit is applied only when the available limit is strictly
                            // above the cart grand total; with a limit of 500.0 and a total of
                            // 499.5 the method is set, but with equal values the "no credit" toast
                            // is shown.
                            if (tempId == "companycredit") {
                                if (host.creditLimit!!.availableLimit.toDouble()
                                    > host.cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value!!
                                ) {
                                    host.setProgressVisible(true)
                                    host.viewModel
                                        .setPaymentMethod(host.cartDetailsResponse!!, cvp, tempId)
                                } else {
                                    AppUtils2.showShortToast(
                                        host,
                                        host.getString(R.string.paylater_no_credit)
                                    )
                                }
                            } else {
                                // Any payment code other than "companycredit" is sent straight to
                                // `setPaymentMethod` with no limit check.
                                host.setProgressVisible(true)
                                host.viewModel
                                    .setPaymentMethod(host.cartDetailsResponse!!, cvp, tempId)
                            }
                        }
                    } else {
                        // `isEmpty() != false` is true both for a null address list and for an
                        // empty one, so either case shows the address error; only a non-empty list
                        // leads to the payment-method error.
                        if (host.customerAddresses?.isEmpty() != false) {
                            AppUtils2.showShortToast(
                                host,
                                host.getString(R.string.address_error_messages)
                            )
                        } else {
                            AppUtils2.showShortToast(
                                host,
                                host.getString(R.string.payment_methods_error_text)
                            )
                        }
                    }
                }
            }
            7 -> {
                // The adapter only forwards the click to its listener as a back request.
                val host = target as PaymentSelectionAdapter2
                host.listener.onBackRequested()
            }
            8 -> {
                val host = target as TopUpGoToWalletBottomFragment
                // Navigation to the wallet page is requested before the sheet dismisses itself.
                host.viewModel.navigate(host.viewModel.navigationEvent, LoyaltyWalletCoordinatorDestinations.WALLET_PAGE)
                host.dismiss()
            }
            9 -> {
                val host = target as VietnamOfferActivity
                val viewModel = host.getViewModel()
                // Posts the view-all-coupons destination on the view model's navigation event.
                viewModel.setDestination(
                    viewModel.navigationEvent,
                    VietnamOfferCoordinator.VietnamOfferCoordinatorDestinations.VIEW_ALL_COUPON
                )
            }
            10 -> {
                val host = target as VNBannerSliderFragmentNewUx
                // Without a listener the click is silently ignored.
                if (host.listener != null) {
                    // A null banner also makes `promotion_tnc` null, so this branch shows the
                    // toast; the `banner!!` below is therefore only reached with a non-null banner
                    // that has non-empty terms.
                    if (host.banner?.promotion_tnc.isNullOrEmpty()) {
                        AppUtils2.showFragmentToast(
                            host,
                            UniLeverApp.context
                                .getString(R.string.tnc_error_msg, UniLeverApp.context.getString(R.string.new_banners))
                        )
                    } else {
                        // The selection is reported with the fixed source tag "progress_more".
                        host.listener?.onBannerSelected(host.banner!!, "progress_more")
                    }
                }
            }
            11 -> {
                val host = target as PlaceOrderActivityTrNewUx
                // Navigates to the order summary for the activity's current `orderId`.
                host.viewModel.navigateToOrderSummary(host.orderId)
            }
            12 -> {
                val host = target as ProductCardActivityNEWUX
                // Any exception thrown while adding to cart is caught and shown as a long toast,
                // so the click never crashes the screen.
                try {
                    host.onAddToCartClicked()
                } catch (e: Exception) {
                    AppUtils2.showLongToast(host, host.getString(R.string.error_open_url))
                }
            }
            13 -> {
                val host = target as PHAddressRegistrationFragmentNewUx
                host.checkPermissionsAndPickImage()
            }
            14 -> {
                val host = target as SelectDocumentRegistrationFragmentTrNewUx
                // A new tax office sheet is built on every click from the host's current
                // `taxItems` and is stored on the host, replacing the earlier one.
                host.dialog =
                    TaxOfficeBottomSheetDialogFragment(taxOfficeList = host.taxItems)
                // Requires the fragment to be attached; a null activity makes `!!` throw.
                host.dialog.show(host.activity?.supportFragmentManager!!, "TaxOfficeBottomSheetDialogFragment")
                // The selection listener is attached after `show`, so the sheet reports picks back
                // to the host through TaxOfficeSelectionListener.
                host.dialog.setTaxOfficeSelectionListener(TaxOfficeSelectionListener(host))
            }
            15 -> {
                val host = target as THAddressRegistrationFragmentNewUx
                // The finish-later sheet receives its step identifier through fragment arguments
                // under the key "finish_later_step_identifier".
                val bottomSheet = FinishLaterBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putInt("finish_later_step_identifier", 2002)
                    }
                }
                bottomSheet.show(host.requireActivity().supportFragmentManager, bottomSheet.tag)
            }
            16 -> {
                val host = target as THPHSelectDocumentRegistrationFragmentNewUx
                host.requestStoragePermissions()
            }
            17 -> {
                val host = target as BaseHomeScreen
                // Logout here is left entirely to the home screen's own `performLogout`.
                host.performLogout()
            }
            18 -> {
                val host = target as AgentListFilterBottomSheetFragment
                // The market-visit filter is cleared before the listener is told, so
                // `onFilterChanged` sees the cleared state, and the sheet is dismissed last.
                host.preferences.clearMarketVisit()
                host.filterListener?.onFilterChanged()
                host.dismiss()
            }
            19 -> {
                val host = target as FOSTaskLandingFragment
                host.selectTab(-1)
            }
            20 -> {
                val host = target as NewProspectOutletDetailsFragment
                if ("viup".equals("tr", ignoreCase = true)) {
                    host.dialogBottomSheet =
                        BottomSheetDialog(host.requireContext(), R.style.EndVisitDialogTheme)
                    val sheetBinding = LocationNotesSheetBinding.inflate(host.layoutInflater)
                    sheetBinding.radioOne.text = host.getString(R.string.location_notes_1TR)
                    sheetBinding.radioTwo.text = host.getString(R.string.location_notes_2TR)
                    sheetBinding.radioThree.text = host.getString(R.string.location_notes_3TR)
                    sheetBinding.radioFour.visibility = View.GONE
                    sheetBinding.radioFive.visibility = View.GONE
                    sheetBinding.closeButton.setOnClickListener {
                        host.dialogBottomSheet.dismiss()
                    }
                    host.binding!!.locationNotesInputLayout?.hint =
                        ""
                    sheetBinding.notesGroup.setOnCheckedChangeListener(
                        OutletLocationNotesTrRadioListener(
                            host
                        )
                    )
                    val remarks = host.viewModel.selectedLocationNote

                    when (remarks) {
                        host.getString(R.string.location_notes_1TR) -> sheetBinding.radioOne.isChecked =
                            true
                        host.getString(R.string.location_notes_2TR) -> sheetBinding.radioTwo.isChecked =
                            true
                        host.getString(R.string.location_notes_3TR) -> sheetBinding.radioThree.isChecked =
                            true
                    }

                    host.dialogBottomSheet.setOnDismissListener(
                        OutletDetailsDialogDismissListener(
                            host
                        )
                    )
                    host.dialogBottomSheet.setCancelable(false)
                    host.dialogBottomSheet.setContentView(sheetBinding.root)
                    host.dialogBottomSheet.show()
                    host.binding?.locationNotesArrow!!.setImageDrawable(
                        host.requireContext().getDrawable(
                            R.drawable.ic_dropdown_arrow_up
                        )
                    )
                } else {
                    // A new non-TR location-notes sheet is built on every click and stored on the
                    // host, replacing the earlier dialog reference.
                    host.dialogBottomSheet =
                        BottomSheetDialog(host.requireContext(), R.style.EndVisitDialogTheme)
                    val sheetBinding = LocationNotesSheetBinding.inflate(host.layoutInflater)

                    // The close button only dismisses; the selected note is then handled by the
                    // dismiss listener set below.
                    sheetBinding.closeButton.setOnClickListener {
                        host.dialogBottomSheet.dismiss()
                    }

                    // The change listener is attached before the preselection, so checking a radio
                    // button below also reaches OutletLocationNotesRadioListener.
                    sheetBinding.notesGroup.setOnCheckedChangeListener(
                        OutletLocationNotesRadioListener(
                            host
                        )
                    )
                    val remarks = host.viewModel.selectedLocationNote
                    // The saved note is matched by its display text; if it equals the
                    // `location_notes_3` string, the third radio is checked, and a note matching
                    // none of the five strings leaves all radios unchecked.
                    when (remarks) {
                        host.getString(R.string.location_notes_1) -> sheetBinding.radioOne.isChecked =
                            true
                        host.getString(R.string.location_notes_2) -> sheetBinding.radioTwo.isChecked =
                            true
                        host.getString(R.string.location_notes_3) -> sheetBinding.radioThree.isChecked =
                            true
                        host.getString(R.string.location_notes_4) -> sheetBinding.radioFour.isChecked =
                            true
                        host.getString(R.string.location_notes_5) -> sheetBinding.radioFive.isChecked =
                            true
                    }
                    host.dialogBottomSheet.setOnDismissListener(
                        OutletDetailsDismissListener(
                            host
                        )
                    )
                    // With cancel disabled, a back press or an outside tap does not close the
                    // sheet; only the close button or code does.
                    host.dialogBottomSheet.setCancelable(false)

                    host.dialogBottomSheet.setContentView(sheetBinding.root)
                    host.dialogBottomSheet.show()
                    // Both `binding` and its arrow view must be present, or `!!` throws; the arrow
                    // turns upward to show that the sheet is open.
                    host.binding?.locationNotesArrow!!.setImageDrawable(
                        host.requireContext().getDrawable(
                            R.drawable.ic_dropdown_arrow_up
                        )
                    )
                }
            }
            21 -> {
                val host = target as NewProspectOutletDetailsPHFragment
                // Clears the current location note before opening the notes picker, so the picker
                // starts with no note selected.
                host.getViewModel().locationNote.value = null
                host.openLocationNotes()
            }
            22 -> {
                val host = target as OutletPerformanceFragment
                // `isFirstLoad` is set to true before it is stored, so the
                // "unique_principal_or_category_selected" entry always receives true from this
                // click.
                host.isFirstLoad = true
                // These values are written into a bundle held on the OutletPerformanceFragment
                // class, not on this instance, so they overwrite what any earlier click wrote.
                OutletPerformanceFragment.args.putSerializable(
                    "visit_started",
                    host.visitStarted
                )
                OutletPerformanceFragment.args.putSerializable(
                    "unique_principal_or_category_selected",
                    host.isFirstLoad
                )
                OutletPerformanceFragment.args.putSerializable(
                    "unique_principals_shopped_list",
                    host.activePrincipalCodes
                )
                OutletPerformanceFragment.args.putBoolean(
                    "fos_order_place_enabled",
                    OutletPerformanceFragment.orderPlaceEnabled
                )
                // The same Bundle object is handed to the retailer-selection destination, so later
                // writes to `args` are visible there too; it must be assigned before the
                // navigation call below.
                SelectRetailerCoordinatorDestinations.bundle = OutletPerformanceFragment.args


                host.navigator.navigateToSelectRetailer()
            }
            23 -> {
                val host = target as OutletLandingScreenActivity
                // The activity's intent extras are passed on as the retailer-selection bundle; an
                // intent with no extras makes `!!` throw.
                SelectRetailerCoordinatorDestinations.bundle = host.intent?.extras!!
                val viewModel = host.viewModel
                // After the bundle is set, navigation moves to the FOS confirm-details
                // destination.
                viewModel.setDestination(viewModel.navigationEvent, FOSLoginCoordinatorDestinations.FOS_CONFIRM_DETAILS)
            }
            else -> {
                // Any `kind` above 23, or below 0, ends up here and opens the login screen from
                // the guest-user request activity.
                val host = target as GuestUserLoginRequestActivity
                host.openLoginScreen()
            }
        }
    }
}
