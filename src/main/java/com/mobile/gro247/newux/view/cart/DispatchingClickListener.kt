/*
 * Routes one View.OnClickListener to one of many screen-specific click actions. The constructor
 * stores a target object and an integer index, and onClick casts the target to the class paired
 * with that index, then runs that screen's action on it. Each index is paired with exactly one
 * target type. A listener built with a mismatched pair therefore fails with a ClassCastException
 * when clicked, not when constructed. Indices 0 to 27 name specific screens; every other value
 * falls through to dismissing the sort bottom sheet.
 */
package com.mobile.gro247.newux.view.cart

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.freshchat.consumer.sdk.Freshchat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.FOSForgotPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.FOSLoginCoordinatorDestinations
import com.mobile.gro247.coordinators.MyProfileCoordinatorDestinations
import com.mobile.gro247.coordinators.SetUpPasswordCoordinatorDestinations
import com.mobile.gro247.newux.view.loyalty.PayWithGroActivity
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.ShoppingVoucherLoyaltyActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.newoffers.VietnamOfferActivity
import com.mobile.gro247.newux.view.productcard.ProductCardActivityNEWUX
import com.mobile.gro247.newux.view.quantityeditor.QuantityEditorNEWUX
import com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterActivityNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.RegistrationSuccessfulFragmentNewUx
import com.mobile.gro247.newux.view.registration.THAddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.THPHShopTypeRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxPH
import com.mobile.gro247.newux.view.smartlist.view.SmartlistOnboardingActivity
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.view.accountmanagement.MyProfileActivity
import com.mobile.gro247.view.accountmanagement.documentupload.BusinessDocumentUploadBottomsheet
import com.mobile.gro247.view.deliverycart.SelectModifyActivity
import com.mobile.gro247.view.fos.FOSForgotPasswordActivity
import com.mobile.gro247.view.fos.fragment.AgentListFilterBottomSheetFragment
import com.mobile.gro247.view.fos.fragment.FOSNewProspectMapFragment
import com.mobile.gro247.view.fos.fragment.FOSTaskLandingFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHTHFragment
import com.mobile.gro247.view.fos.fragment.OutletTaskFragment
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.fos.onboarding.RetailerActivity
import com.mobile.gro247.view.fos.onboarding.RetailerFilterListener
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.productlist.SortBottomSheetDialogFragment
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

/**
 * Click listener shared by several screens; [actionIndex] selects which handler runs on [target].
 */
class DispatchingClickListener(val target: Any, val actionIndex: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored; only target and actionIndex decide the behaviour. with(target
     * as X) makes the target's members usable unqualified, so names such as preferences, binding
     * and viewModel inside a branch belong to that screen.
     */
    override fun onClick(view: View) {
        when(actionIndex) {
            // Index 0 empties the cart. It sets textChange, asks the cart view model to remove
            // every item and wipes the saved cart details. It then sets five save-to-update flags,
            // one each for cart, home, product, no-result and alternate cart info.
            0 -> with(target as BaseCartViewFragmentNEWUX) {
                textChange = true
                cartViewModel.removeAllItemsFromCart()
                preferences.clearSaveCartDetails()
                preferences.saveToUpdateCartInfo(true)
                preferences.saveToUpdateHomeCartInfo(true)
                preferences.saveToUpdateProductCartInfo(true)
                preferences.saveToUpdateNoResultCartInfo(true)
                preferences.saveToUpdateAlternateCartInfo(true)
            }
            // Indices 1 and 2 only forward the click to the target's view model; index 2 passes
            // the RECOMMENDED event together with the fragment's productIds.
            1 -> with(target as BaseCartViewFragmentNEWUXPH) {
                viewModel.notifyActionClicked()
            }
            2 -> with(target as BaseCartViewFragmentNEWUXTR) {
                viewModel.openSmartListPlp(HomeScreenEvent.RECOMMENDED, productIds)
            }
            3 -> with(target as BaseCartViewFragmentNEWUXVI) {
                val viewModel = cartViewModel
                // The apply button also serves as the remove button, and its label is compared
                // with the apply string to choose the action. A label equal to apply with an empty
                // field shows a toast and makes no request. A label equal to apply with a code
                // entered shows progress and applies that code. Any other label shows progress and
                // removes the coupon named by the field text.
                if (binding.couponLayout.applyButton.getText().equals(getString(R.string.apply))) {
                    if (binding.couponLayout.couponEditText.getText().toString().isEmpty()) {
                        val empty_couponcode = this.getString(R.string.empty_couponcode)
                        AppUtils.showFragmentToast(this, empty_couponcode)
                    } else {
                        showProgress(true)
                        viewModel.applyCoupons(binding.couponLayout.couponEditText.getText().toString())
                    }
                } else {
                    showProgress(true)
                    viewModel.removeCoupons(binding.couponLayout.couponEditText.getText().toString())
                }
            }
            4 -> with(target as PayWithGroActivity) {
                // Redemption is attempted only when the entered points do not exceed the balance
                // in preferences. For example, 500 against a balance of 800 starts the redeemable
                // check with loading shown. 900 against 800 disables the button and shows the
                // error text instead. Both values go through toInt, and each !! throws if its
                // value is null.
                if (pointsValue!!.toInt() <= preferences!!.yourGroPoints!!.toInt()) {
                    viewModel.setLoading(true)
                    viewModel.isRedeemable(pointsValue!!.toInt())
                    // The balance as it stood when the request was made is kept as text in
                    // availableGroPoints.
                    availableGroPoints = preferences?.yourGroPoints.toString()
                } else {
                    binding.redeemButton.isEnabled = false
                    binding.errorText.visibility = View.VISIBLE

                    binding.redeemButton.setBackgroundColor(R.color.background_grey)
                    binding.redeemButton.background = AppCompatResources.getDrawable(this, R.drawable.dark_grey_round_button_small)
                }
            }
            // Indices 5 and 11 simply close their activity.
            5 -> with(target as ShoppingVoucherLoyaltyActivity) {
                finish()
            }
            6 -> with(target as OffersBaseActivityNewUx) {
                // The logout order is: dismiss the dialog, log out through the view model, reset
                // the Freshchat user, clear preferences, flag notifications for update, store user
                // id "0", then clear the session. isFOSLogin is read after logoutClear, so the
                // choice of login screen depends on what logoutClear leaves in preferences. finish
                // closes this screen last.
                logoutDialog?.dismiss()
                viewModel.logout()
                Freshchat.resetUser(this)
                preferences.logoutClear()
                preferences.setUpdateNotification(true)
                preferences.saveUserId("0")
                viewModel.clearSession()
                if(preferences.isFOSLogin()){
                    viewModel.navigateToFOSLogin()
                } else{
                    viewModel.navigateToLogin()
                }
                finish()
            }
            7 -> with(target as VietnamOfferActivity) {
                viewModel.onBackClicked()
            }
            8 -> with(target as ProductCardActivityNEWUX) {
                // An Exception thrown while adding to the cart does not escape the click. It is
                // caught and reported with a long toast using the open-URL error string.
                try {
                    onAddToCartClicked()

                } catch (exception: Exception) {
                    AppUtils.showLongToast(this, getString(R.string.error_open_url))
                }
            }
            9 -> with(target as QuantityEditorNEWUX) {
                // An empty field is set to "0" and shown in grey before the text is parsed below.
                if(quantityText.text.toString() == ""){
                    setNumber("0",false)
                    quantityText.setTextColor(Color.parseColor("#9496A0"))
                }
                // toInt throws NumberFormatException if the field holds anything other than an
                // integer.
                val number = quantityText.text.toString().toInt()

                // Each of the three cases writes a total that includes currentQuantity. With
                // maxAllowed 10 and currentQuantity 4, an entry of 12 sets 16. An entry of 5 sets
                // 14, which is maxAllowed plus currentQuantity. An entry of 0 sets 4.
                if (number > maxAllowed) {
                    setNumber((number+currentQuantity).toString(),false)

                } else if (number > 0) {
                    setNumber((maxAllowed + currentQuantity).toString(),false)
                } else {
                    setNumber((number+currentQuantity).toString(),false)
                }
                }
            10 -> with(target as BasicInfoRegistrationFragmentNewUx) {
                // The finish-later sheet gets finish_later_step_identifier 2001 in its arguments.
                // Case 14 builds the same sheet with 2003, and that value is the only difference
                // between the two branches.
                val bundle = Bundle()
                bundle.putInt(
                    "finish_later_step_identifier",
                    2001
                )
                val fragment = FinishLaterBottomSheetFragment().apply {
                    arguments = bundle
                }
                // fragment.tag is read before the sheet has been added, so it is null here. The
                // sheet is therefore shown without a tag, on the hosting activity's fragment
                // manager.
                fragment.show(requireActivity().supportFragmentManager, fragment.tag)
            }
            11 -> with(target as FinishLaterActivityNewUx) {
                finish()
            }
            12 -> with(target as RegistrationSuccessfulFragmentNewUx) {
                // Indices 12 and 15 only dismiss a dialog; the safe call makes the click do
                // nothing when the dialog is null.
                dialog?.dismiss()
            }
            13 -> with(target as THAddressRegistrationFragmentNewUx) {
                requestImagePermissions()
            }
            14 -> with(target as THPHShopTypeRegistrationFragmentNewUx) {
                val bundle = Bundle()
                bundle.putInt(
                    "finish_later_step_identifier",
                    2003
                )
                val fragment = FinishLaterBottomSheetFragment().apply {
                    arguments = bundle
                }
                fragment.show(requireActivity().supportFragmentManager, fragment.tag)
            }
            15 -> with(target as ReviewOrderActivityNewUxPH) {
                sessionExpiredDialog?.dismiss()
            }
            16 -> with(target as SmartlistOnboardingActivity) {
                // currentPage values 0, 1 and 2 each map to their own analytics title. Any other
                // page sends an empty string along with the page index.
                val pageType = when(currentPage) {
                    0 -> {
                        getString(R.string.smartlist_onboard_title_1_eng_analytics)
                    }
                    1 -> {
                        getString(R.string.smartlist_onboard_title_2_eng_analytics)
                    }
                    2 -> {
                        getString(R.string.smartlist_onboard_title_3_eng_analytics)
                    }
                    else -> ""
                }
                viewModel.clickBannerAnalytics(
                    currentPage,
                    pageType
                )
            }

            17 -> with(target as MyProfileActivity) {
                val countryCode = binding.phoneText.text.toString()
                val currentMobileNumber = binding.phoneInput.text.toString()
                // The phone fields travel through the static bundle on
                // MyProfileCoordinatorDestinations. It is set before UPDATE_MOBILE_NUMBER is
                // emitted, so it is already in place when the event goes out.
                MyProfileCoordinatorDestinations.bundle = bundleOf(
                    "countryCode" to countryCode,
                    "mobileNumber" to currentMobileNumber
                )
                viewModel.setEventValue(
                    viewModel.destinations,
                    MyProfileCoordinatorDestinations.UPDATE_MOBILE_NUMBER
                )
            }

            18 -> with(target as BusinessDocumentUploadBottomsheet) {
                checkPermissionsAndPickImage()
            }

            // Indices 19 and 26 both hand the click to their activity's onBackPressed.
            19 -> with(target as SelectModifyActivity) {
                onBackPressed()
            }

            20 -> with(target as FOSForgotPasswordActivity) {
                // Password reset proceeds only once otpValidated is true; otherwise a toast asks
                // the user to enter and validate the number. Login status and mobile number are
                // stored as serializables in SetUpPasswordCoordinatorDestinations.bundle before
                // FOS_REST_PASSWORD is emitted.
                when {
                    otpValidated -> {
                        val bundle = Bundle().apply {
                            putSerializable(
                                "comingFrom",
                                locationTrackViewModel.preferences.userLoggedAsStatus
                            )
                            putSerializable(
                                "mobile number",
                                locationTrackViewModel.mobile
                            )
                        }
                        SetUpPasswordCoordinatorDestinations.bundle = bundle
                        locationTrackViewModel.setEventValue(
                            locationTrackViewModel.destinations,
                            FOSForgotPasswordCoordinatorDestinations.FOS_REST_PASSWORD
                        )
                    }
                    else -> {
                        AppUtils.showLongToast(
                            this,
                            getString(R.string.please_input_and_validate_your_mobile_number)
                        )
                    }
                }
            }

            21 -> with(target as AgentListFilterBottomSheetFragment) {
                applyStyles(
                    0,
                    View.GONE,
                    ResourcesCompat.getFont(requireContext(), R.font.noto_sans_bold),
                    ResourcesCompat.getFont(requireContext(), R.font.noto_sans_regular),
                    resources.getColor(R.color.darkest_blue),
                    resources.getColor(R.color.darkest_black),
                    resources.getColor(R.color.white),
                    resources.getColor(R.color.light_grey_background_cardview)
                )
                // After styling, market areas are shown only when sortedMarketAreaList exists and
                // holds at least one entry. A null or empty list shows the empty state instead.
                if (sortedMarketAreaList != null && sortedMarketAreaList!!.data.size > 0) {
                    showMarketAreas()
                } else {
                    showEmptyState()
                }
            }

            22 -> with(target as FOSTaskLandingFragment) {
                // The selection is cleared before the list is shown, so the list opens with no
                // task selected.
                viewModel.selectedTask.value = null
                showTaskList()
            }

            23 -> with(target as NewProspectOutletDetailsFragment) {
                // The outlet image is cleared first, and the camera icon tint is updated
                // afterwards so it reflects the cleared value.
                viewModel.outletImage.value = null
                updateCameraIconTint()
            }

            // The cast requires this fragment to be hosted by FOSNewProspectActivity. A null
            // activity or any other host makes the cast throw.
            24 -> with(target as NewProspectOutletDetailsPHTHFragment) {
                (activity as FOSNewProspectActivity).replaceFragment(FOSNewProspectMapFragment(), FOSNewProspectMapFragment.TAG)
            }

            25 -> with(target as OutletTaskFragment) {
                // Builds a product query with no sort and a single SKU filter holding focusSkus.
                // The query and the focus SKUs title go into
                // FOSLoginCoordinatorDestinations.bundle before PRODUCTLISTPAGE is emitted on
                // destinationsFlow.
                val type = ProductQueryType(
                    sortType = PRODUCTSORT.EMPTY_SORT,
                    filteredData = hashMapOf(
                        Pair(
                            PRODUCTFILTER.SKU,
                            FilterData(idValue = focusSkus),
                        )
                    ),
                )
                val offerTitle = getString(R.string.focus_skus)
                val bundle = Bundle().apply {
                    putSerializable("product_filter_key", type)
                    putSerializable("brand_id", type)
                    putSerializable("is_from", false)
                    putSerializable("offer_title", offerTitle)
                }
                FOSLoginCoordinatorDestinations.bundle = bundle
                viewModel.setEventValue(
                    viewModel.destinationsFlow,
                    FOSLoginCoordinatorDestinations.PRODUCTLISTPAGE
                )
            }

            26 -> with(target as OutletLandingScreenActivity) {
                onBackPressed()
            }

            27 -> with(target as RetailerActivity) {
                // The filter sheet is made non-cancelable and preloaded with the selected days and
                // week from the view model. Its listener is assigned after show;
                // DialogFragment.show only commits a fragment transaction, so the sheet's view
                // does not yet exist at that point.
                val dialogFragment = AgentListFilterBottomSheetFragment()
                dialogFragment.isCancelable = false
                dialogFragment.selectedDay = locationTrackViewModel.getSelectedDays()
                dialogFragment.selectedWeek = locationTrackViewModel.getSelectedWeek()
                dialogFragment.show(supportFragmentManager, "FilterBottomSheetDialogFragment")
                dialogFragment.filterListener = RetailerFilterListener(this)
            }

            else -> with(target as SortBottomSheetDialogFragment) {
                // Every index outside 0 to 27 ends here, negatives included, and dismisses the
                // sort sheet.
                dismiss()
            }
        }
    }
}
