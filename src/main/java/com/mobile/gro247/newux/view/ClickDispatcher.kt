/*
 * Routes button and view clicks from many screens through one View.OnClickListener, picking the
 * behaviour from an integer action code given at construction. Each branch casts the stored target
 * to the screen, fragment, dialog or binding type that code expects, then calls into that object's
 * own view model, preferences, bindings or callbacks. Most branches either change local UI state
 * or emit a navigation event through a view model's setEventValue. Some hand data to the next
 * screen by writing a bundle into a shared destinations object first and only then triggering
 * navigation. The code and the target type must match, or the cast throws ClassCastException when
 * the click happens.
 */
package com.mobile.gro247.newux.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.freshchat.consumer.sdk.Freshchat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.FOSLoginCoordinatorDestinations
import com.mobile.gro247.coordinators.MyTeamCoordinatorDestinations
import com.mobile.gro247.coordinators.SelectRetailerCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.MobileRegistrationStatusCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.OtpCoordinatorDestinations
import com.mobile.gro247.model.device.DeviceDetails
import com.mobile.gro247.model.device.DeviceTrackingData
import com.mobile.gro247.model.device.SourceDetails
import com.mobile.gro247.model.registration.BusinessIdProofDataForTR
import com.mobile.gro247.newux.view.home.YourGroActivityNewUx
import com.mobile.gro247.newux.view.loginpassword.NewUXLoginPasswordActivity
import com.mobile.gro247.newux.view.loyalty.TermsAndConditionsBottomSheetFragment
import com.mobile.gro247.newux.view.loyalty.optOut.OptOutActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.cart.CartPromotionBottomsheetFragment
import com.mobile.gro247.newux.view.otp.NewUXOtpActivity
import com.mobile.gro247.newux.view.placeorder.fragment.SignaturePadFragment
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.BlackoutIntroFragment
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import com.mobile.gro247.newux.view.registration.MobileRegistrationStatusActivityNewUx
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.ShopTypeRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.THPHSelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUx
import com.mobile.gro247.newux.view.smartlist.view.SmartListCoachmarkActivity
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.view.accountmanagement.AddAddressActivity
import com.mobile.gro247.view.accountmanagement.DeliveryAddressesActivity
import com.mobile.gro247.view.accountmanagement.UpdateMobileNumberActivity
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.basehomescreen.binding
import com.mobile.gro247.view.fos.FOSResetPasswordActivity
import com.mobile.gro247.view.fos.fragment.FosSpecialCategoryScreenFragment
import com.mobile.gro247.view.fos.fragment.OutletDetailsFragment
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.productlist.SortBottomSheetDialogFragment
import com.mobile.gro247.view.resetpassword.ResetPasswordActivity
import com.mobile.gro247.view.team.MyTeamActivity
import com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity
import com.mobile.gro247.view.unboxProductList.UnboxSortStateListener
import com.mobile.gro247.widget.CustomDialogAlert
import app.binding.ResetPasswordSuccessDialogBinding

/**
 * Holds a reference to target for as long as a view keeps this listener. Any action value not
 * listed below, including negatives, falls to the last branch, so it must be paired with a
 * CustomDialogAlert.
 */
class ClickDispatcher(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Logout. The dialog is dismissed and the token revoke is requested before the chat
            // user and the local preferences are reset, and the activity finishes at the end
            // whichever branch runs.
            0 -> (target as BaseHomeScreenNewUx).run {
                logoutDialog?.dismiss()
                viewModel.callRevokeCustomerToken()
                Freshchat.resetUser(this@run)
                baseBinding.headerView.visibility = View.GONE
                preferences.logoutClear()
                // Runs after logoutClear, so the clear cannot erase the seller ID saved here. If
                // no store config is stored, no seller ID is saved.
                preferences.getStoreConfigData()?.let {
                    preferences.saveSellerID(it.default_seller_id)
                }
                preferences.setUpdateNotification(true)
                preferences.saveUserId("0")
                loadStoreConfig()
                viewModel.preferences.saveageConstent(false)
                // FOS sessions only set two flags for the outlet landing page to read. Other
                // sessions may send a tracking event and then emit HOME_POST_LOGOUT.
                if (preferences.isFOSLogin()) {
                    preferences.saveLogoutFOS(true)
                    preferences.saveRefreshOutletLandingPage(true)
                }
                else {
                    // The tracking event is sent only when tracking is enabled in preferences. It
                    // is built from the device identifier, the fixed platform string "Android",
                    // the app version name, the login type label and a logout action label (the
                    // true argument).
                    if (AppUtils2.isDeviceTrackingEnabled(preferences)) {
                        viewModel.deviceTracking(
                            DeviceTrackingData(
                                DeviceDetails(
                                    AppUtils2.getDeviceIdentifier(
                                        this@run
                                    ),
                                    "Android",
                                    AppUtils.getAppVersionName(this@run)
                                ),
                                SourceDetails(
                                    AppUtils2.getUserLoginTypeLabel(preferences),
                                    platform
                                ),
                                AppUtils2.getLoginActionLabel(preferences, true),
                                savedText, pendingLocation
                            )
                        )
                    }
                    viewModel.apply {
                        setEventValue(
                            navigationEvents,
                            BaseHomeScreenCoordinatorDestinations.HOME_POST_LOGOUT
                        )
                    }
                }
                finish()
            }

            1 -> (target as PLPBaseActivityNewUx).handleClick()

            // Shows nav2 and hides nav1. It pushes the stored store config, if there is one, into
            // the screen.
            2 -> (target as YourGroActivityNewUx).run {
                AppUtils2.setVisible(findViewById<ConstraintLayout>(ViewIds.nav2))
                AppUtils2.setGone(findViewById<ConstraintLayout>(ViewIds.nav1))
                if(preference.getStoreConfigData()!=null) {
                    updateStoreConfig(preference.getStoreConfigData())
                }
                // Sets a new NewUxClickListener with code 7 on each click, replacing whatever
                // listener ivlist had before.
                findViewById<AppCompatImageView>(ViewIds.ivlist).setOnClickListener(NewUxClickListener(this,7))
            }

            3 -> (target as NewUXLoginPasswordActivity).finish()

            // The callback, if set, is told true before the view model records acceptance. A null
            // callback is skipped and acceptance still runs.
            4 ->(target as TermsAndConditionsBottomSheetFragment).run {
                onPrivacySendClicked?.invoke(true)
                viewModel.acceptTerms()
            }

            5 -> (target as OptOutActivity).showOptOutSheet()
            6 -> (target as OffersBaseActivityNewUx).onActionClick()
            7 -> (target as CartPromotionBottomsheetFragment).dismiss()
            // The bundle is written into the shared
            // MobileNumberLoginCoordinatorDestinations.bundle before the navigation event fires,
            // so it is already in place when MOBILE_LOGIN_PASSWORD is handled. It carries the
            // current search text and new=false.
            8-> (target as NewUXOtpActivity).run {
                val bundle = Bundle()
                bundle.putString("search", searchText)
                bundle.putBoolean("new", false)
                MobileNumberLoginCoordinatorDestinations.bundle = bundle
                viewModel.setEventValue(viewModel.destinationEvents, OtpCoordinatorDestinations.MOBILE_LOGIN_PASSWORD)
            }
            9 ->(target as SignaturePadFragment).binding.signaturePad.run {
                clear()
                // hasSign is set to false right after the pad is cleared.
                hasSign = false
            }

            10->(target as AddressRegistrationFragmentTrNewUx).submitAddress()
            // The listener's onSkip runs first. dismissAllowingStateLoss then closes the fragment
            // without throwing if its state has already been saved.
            11->(target as BlackoutIntroFragment).run {
                readAndAcceptClickListener?.onSkip()
                dismissAllowingStateLoss()
            }
            // Stores "2" as the user ID before choosing where to go. The activity finishes in both
            // branches.
            12->(target as MobileRegistrationStatusActivityNewUx).run {
                viewModel.sharedPreferences.saveUserId("2")
                // Agents and FOS users acting for a retailer continue shopping instead of going home
                if (preferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer"
                    || preferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer"
                ) {
                    preferences.saveContinueShopping(true)
                } else {
                    viewModel.setEventValue(
                        viewModel.destinations,
                        MobileRegistrationStatusCoordinatorDestinations.HOMEPAGE
                    )
                }
                finish()
            }

            13-> (target as SelectDocumentRegistrationFragmentTrNewUx).run {
                if ("viup".equals("tr", true)) {
                    if (isTaxOfficeRequired && binding.layoutDocumentItem1.officeName.text.toString().isEmpty()) {
                        (activity as MobileRegistrationActivityNewUx).showFieldError(
                            binding.layoutDocumentItem1.inputLayoutOffice,
                            binding.layoutDocumentItem1.officeName,
                            0,
                            binding.layoutDocumentItem1.officeNameError
                        )
                    } else if (binding.layoutDocumentItem1.officeName.text.equals("Other")
                        && binding.layoutDocumentItem1.otherTaxOfficeName.text.isEmpty()
                    ) {
                        (activity as MobileRegistrationActivityNewUx).showFieldError(
                            binding.layoutDocumentItem1.layoutOtherTaxOffice,
                            binding.layoutDocumentItem1.otherTaxOfficeName,
                            0,
                            binding.layoutDocumentItem1.otherOfficeNameError
                        )
                    } else if (binding.layoutDocumentItem1.legalName.text.isEmpty()) {
                        (activity as MobileRegistrationActivityNewUx).showFieldError(
                            binding.layoutDocumentItem1.inputLayoutLegalName,
                            binding.layoutDocumentItem1.legalName,
                            0,
                            binding.layoutDocumentItem1.legalNameError
                        )
                    } else {
                        base64EncodedFile = if (viewModel.documentBitmap != null) {
                            imagePrefix + viewModel.encodeToBase64(viewModel.documentBitmap!!)
                        } else {
                            ""
                        }
                        viewModel.businessIdProofDataForTR = BusinessIdProofDataForTR(
                            documentId.toString(),
                            base64EncodedFile,
                            binding.layoutDocumentItem1.taxNumber.text.toString(),
                            binding.layoutDocumentItem1.officeName.text.toString(),
                            binding.layoutDocumentItem1.legalName.text.toString()
                        )
                        viewModel.submitBusinessIdProof()
                    }
                } else if (isDocumentRequired) {
                    // The document image is prefixed with imagePrefix and Base64 encoded. Without
                    // a bitmap the result is an empty string.
                    base64EncodedFile = if (viewModel.documentBitmap != null) {
                        imagePrefix + viewModel.encodeToBase64(viewModel.documentBitmap!!)
                    } else {
                        ""
                    }
                    // An empty encoding means no document was picked, so an error is shown and
                    // nothing is uploaded. With a document but an empty registration number,
                    // upload is skipped and the flow moves to the next screen.
                    if (base64EncodedFile.isNotEmpty()) {
                        if (registrationNumber.isNotEmpty()) {
                            // The loader is shown before the upload starts. Moving on after the
                            // upload is left to whatever observes its result.
                            viewModel.showLoader(true)
                            viewModel.uploadBusinessIdProof(documentId.toString(), base64EncodedFile, registrationNumber)
                        } else {
                            navigateToNextScreen()
                        }
                    } else {
                        showDocumentError()
                    }
                } else {
                    // When no document is required, the flow moves on without encoding or
                    // uploading anything.
                    navigateToNextScreen()
                }
            }
            14 ->(target as ShopTypeRegistrationFragmentTrNewUx).run {
                // The loop does not break, so if several outlets share the selected label, the
                // last one's code wins. With no match, shopTypeCode keeps its previous value.
                for (outlet in outletList) {
                    if (viewModel.selectedShopType.equals(outlet.label)) {
                        viewModel.shopTypeCode = outlet.code
                    }
                }
                // Tags the next fragment with comingFrom=RegistrationType.
                val bundle = Bundle().apply { putString("comingFrom", "RegistrationType") }
                val fragment: Fragment = if ("viup".equals("tr", true)) {
                    AddressRegistrationFragmentTrNewUx()
                } else {
                    AddressRegistrationFragmentNewUx()
                }
                // Arguments are set before the fragment is handed over. The safe cast means
                // nothing is replaced when the fragment has no activity.
                fragment.arguments = bundle
                (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment)
            }
            15 -> (target as THPHSelectDocumentRegistrationFragmentNewUx).observeViewModel()
            // Toggles between the collapsed and expanded item lists by comparing the label with
            // the formatted see_All string, ignoring case. With itemCount 5, a label equal to
            // see_All formatted with 5 switches to see_less and shows all items. Any other label
            // restores the see_All text for 5 and collapses the list.
            16 -> (target as ReviewOrderActivityNewUx).run {
                if (binding.tvSeeAll.text.toString()
                        .equals(String.format(getString(R.string.see_All), itemCount), true)
                ) {
                    binding.tvSeeAll.text = getString(R.string.see_less)
                    // The content description is switched together with the text, so screen
                    // readers announce the current action.
                    binding.tvSeeAll.contentDescription = getString(R.string.see_less_button)
                    itemsAdapter?.setShowAll(true)
                } else {
                    binding.tvSeeAll.text =
                        String.format(getString(R.string.see_All), itemCount)
                    itemsAdapter?.setShowAll(false)
                    binding.tvSeeAll.contentDescription = getString(R.string.see_all_button)
                }
            }

            17 ->(target as SmartListCoachmarkActivity).viewModel.dismissCoachmark()
            18-> (target as DeliveryAddressesActivity).run {
                startActivity(Intent(this, AddAddressActivity::class.java))
            }
            19 -> (target as UpdateMobileNumberActivity).run {
                if (binding.mobileNumberInput.text.isNullOrEmpty()) {
                } else {
                    // Non-empty input hides the error and gets a leading zero before the OTP
                    // request. For example, input 912345678 is sent as 0912345678 and also kept in
                    // the otp field.
                    binding.mobileNumberError.visibility = View.GONE
                    otp = binding.mobileNumberInput.text.toString()
                    otp = "0$otp"
                    viewModel.requestForOtp(otp)
                }
            }

            20-> (target as BaseHomeScreen).run {
                // An empty search box acts as back. The clear below runs in both cases, so a
                // non-empty query is wiped without leaving the screen.
                if (binding.headerLayout.searchLayout.searchInput.text.isNullOrEmpty()) {
                    onBackPressed()
                }
                binding.headerLayout.searchLayout.searchInput.text.clear()
            }

            // Reuses the login button's own click listener by clicking it in code, so its
            // behaviour stays in one place.
            21 -> (target as ResetPasswordSuccessDialogBinding).loginButton.callOnClick()
            22-> (target as FosSpecialCategoryScreenFragment).checkPermissionsAndShowPicker()
            23-> (target as OutletDetailsFragment).run {
                // Stores the outlet bundle from the fragment's companion in the retailer
                // destinations before the cart navigation.
                SelectRetailerCoordinatorDestinations.navigateToCartScreen(OutletDetailsFragment.outletBundle)
                navigator.navigateToCart()
            }
            24->(target as OutletLandingScreenActivity).run {
                // Clears the cart ID and user token, and sets the entity ID from the intent's "id"
                // extra, or an empty string when there are no extras or no such key. It resets the
                // place-order flag and only then emits OFFER.
                preferences.saveCartId("")
                preferences.saveUserToken("")
                preferences.setEntityId(intent.extras?.getString("id", "") ?: "")
                preferences.saveIsPlaceOrderClicked(false)
                viewModel.setEventValue(viewModel.navigationEvents, FOSLoginCoordinatorDestinations.OFFER)
            }

            25-> (target as ResetPasswordActivity).finish()
            26-> (target as MyTeamActivity).run {
                viewModel.setEventValue(viewModel.myTeamNavigationEvents,MyTeamCoordinatorDestinations.INVITE_TEAM_MEMBER)
            }

            27-> (target as UnboxProductListPageActivity).run {
                val sortDialogFragment = SortBottomSheetDialogFragment()
                sortDialogFragment.show(supportFragmentManager,"SortBottomSheetDialogFragment")
                // The sort listener is attached right after show(). The fragment transaction
                // behind show() commits asynchronously, so the listener is usually in place before
                // the sheet appears.
                sortDialogFragment.sortListener = UnboxSortStateListener(this)
            }


            else -> (target as CustomDialogAlert).run {
                // Closes the dialog first, then reports -1 to its callback, the value this
                // listener passes for this click.
                dismiss()
                callback.invoke(-1)
            }
        }

    }

}
