/*
 * Routes each click to one branch, chosen by a case index fixed at construction. Each branch casts
 * the stored target to the screen type it expects and then calls that screen's own methods, view
 * model or bindings. Branches share no state; each reads and writes only its own target, and the
 * listener keeps nothing beyond its two constructor values. Several branches check form input and
 * then either turn on a loading state and start a view-model request, or show an error. Others
 * post navigation events, open bottom sheets or close the screen.
 */
package com.mobile.gro247.newux.view

import app.cart.ui.CartProductAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.RewardsLoyaltyCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.VoucherPointsLoyaltyCoordinatorDestinations
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.delivery_payment.VIDeliveryPaymentActivityNewUx
import com.mobile.gro247.newux.view.delivery_payment.fragment.PaymentFragment
import com.mobile.gro247.newux.view.loyalty.RedeemVoucherBottomSheetFragment
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.newux.view.loyalty.wallet.adapter.LoyaltyTargetGroupsSlabActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragmentTr
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.LegalContentFragmentNew
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.ShopTypeRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.THPHBasicInfoRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.social_media.SocialMediaRegistrationFragmentNewUx
import com.mobile.gro247.utility.AddressUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.MarketConfigUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.accountmanagement.AccountActivity
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.fos.fragment.VisitsFragment
import com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity
import com.mobile.gro247.view.fos.onboarding.socialmedia.FosSociaMediaActivity
import com.mobile.gro247.view.home.MyReportsActivity
import com.mobile.gro247.view.team.InviteTeamMemberActivity
import com.mobile.gro247.view.unboxProductList.UnBoxPLPFilterBottomSheetDialogFragment

/**
 * Each instance binds one target to one case, so a screen that wires several buttons creates one
 * listener per case. The index and the target type must agree, because every branch casts target
 * without checking and throws ClassCastException on a mismatch.
 */
class ClickDispatcher3(private val target: Any, private val caseIndex: Int) : View.OnClickListener {
    /**
     * The clicked view is never read. Only caseIndex and target decide what happens.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> BaseHomeScreenNewUx.showLogoutDialog(target as BaseHomeScreenNewUx)
            1 -> {
                val activity = target as PLPBaseActivityNewUx
                activity.onActionClick()
            }

            2 -> SmartlistBaseActivityNewUx.showLogoutDialog(target as SmartlistBaseActivityNewUx)
            3 -> {
                val activity = target as VNDashboardActivityNewUx
                val viewModel = activity.viewModel
                // Puts the LOGIN destination onto the view model's homeNavigation event, so the
                // screen's navigation observer handles the move.
                viewModel.setEventValue(viewModel.homeNavigation, HomeScreenCoordinatorDestinations.LOGIN)
            }

            5 -> {
                // Rebuilds the whole cart list from the response the fragment already holds,
                // without fetching again. If the response, its data, customerCart or items is
                // null, the click does nothing.
                val fragment = target as BaseCartViewFragmentNEWUX
                val cartDetails = fragment.cartDetailsResponse
                if (cartDetails != null) {
                    val data = cartDetails.data
                    val customerCart = data?.customerCart
                    if (customerCart != null) {
                        customerCart.items?.let { stackData ->
                            val stackList = stackData.toList()
                            // Only items that CartUtils keeps as in stock reach the count and the
                            // adapter. The original response is still passed to the adapter and
                            // price methods alongside this list.
                            val groupedList = CartUtils.filterItemsInStock(
                                stackList
                            )
                            // The count must be set before the adapter is built, because
                            // cartItemCount is passed to its constructor.
                            fragment.cartItemCount = fragment.updateCartItemVisibility(groupedList)
                            val linearLayoutManager = LinearLayoutManager(
                                fragment.binding.cartRecyclerView.context,
                                RecyclerView.VERTICAL,
                                false
                            )
                            // Called before the adapter is set. The non-null assertions below rely
                            // on the null check above, because cartDetailsResponse is not changed
                            // in between.
                            fragment.configureRecyclerLayout(fragment.cartDetailsResponse!!)
                            fragment.binding.cartRecyclerView.apply {
                                layoutManager = linearLayoutManager
                                val adapterContext = context
                                val x2 = fragment.cartDetailsResponse!!
                                // A new adapter replaces any earlier one on every click. The
                                // fragment is passed twice, presumably for two callback roles it
                                // fills.
                                adapter = CartProductAdapter(
                                    adapterContext,
                                    x2,
                                    fragment,
                                    fragment.userColdState,
                                    fragment,
                                    fragment.cartItemCount,
                                    groupedList
                                )
                            }
                            // The list has just been filled, so the empty-cart layout is hidden
                            // and the items layout shown, even when the in-stock list is empty.
                            fragment.binding.emptyCartLayout.visibility = View.GONE
                            fragment.binding.cartItemsLayout.visibility = View.VISIBLE
                            fragment.binding.cartTitle.text = fragment.getString(R.string.your_cart_text)
                            if (AppUtils2.isDeliveryChargesEnabled()) {
                                val x3 = fragment.cartDetailsResponse
                                // For example, a shipping value of 15 makes both labels visible,
                                // while 0 or null leaves them as they were.
                                val value =
                                    x3?.data?.customerCart?.prices?.shipping_amount?.value
                                // With delivery charges enabled, a missing shipping amount counts
                                // as zero. The labels are only made visible, never hidden on this
                                // path, so a zero amount keeps whatever visibility they already
                                // had.
                                if (value != null && value.toDouble() > 0.0) {
                                    val cartBinding = fragment.binding
                                    cartBinding.header.shippingText.visibility = View.VISIBLE
                                    cartBinding.header.shippingPrice.visibility = View.VISIBLE
                                }
                                // Runs whenever delivery charges are enabled, whatever the
                                // shipping amount, after the label visibility is settled.
                                fragment.showDeliveryCharges(fragment.cartDetailsResponse!!)
                                fragment.showDeliveryThreshold(fragment.cartDetailsResponse!!)
                            } else {
                                // With delivery charges disabled, both shipping labels are hidden
                                // and no delivery charge or threshold is shown.
                                val cartBinding = fragment.binding
                                cartBinding.header.shippingText.visibility = View.GONE
                                cartBinding.header.shippingPrice.visibility = View.GONE
                            }
                            // Price details and checkout state update last, after the list and the
                            // shipping section, on both the enabled and disabled paths.
                            fragment.updatePriceDetails(fragment.cartDetailsResponse!!)
                            fragment.updateCheckoutState()
                        }
                    }
                }
            }

            6 -> {
                val fragment = target as BaseCartViewFragmentNEWUXVI
                // The view model decides what proceeding means; this branch only forwards the
                // click.
                fragment.viewModel.onProceedClicked()
            }

            7 -> {
                val activity = target as VIDeliveryPaymentActivityNewUx
                // If no method is selected, j?.title is null, and a null String's equals returns
                // false against the non-null label. So the sheet still opens with a null payment
                // argument. The case-sensitive comparison blocks only an exact match of the
                // no_options_available text.
                val j = activity.selectedPaymentMethod
                if (!j?.title.equals(
                        activity.getString(R.string.no_options_available),
                        false
                    )
                ) {
                    val bundle = Bundle()
                    // The payment sheet gets the cart, credit check, overdue balance and chosen
                    // method as parcelables under these fixed keys, so its reader must use the
                    // same keys.
                    bundle.putParcelable("cart_details", activity.cartDetailsResponse)
                    bundle.putParcelable("credit_check", activity.creditLimitResponse)
                    bundle.putParcelable("over_due_balance", activity.overDueBalance)
                    bundle.putParcelable("payment", activity.selectedPaymentMethod)
                    val paymentFragment = PaymentFragment()
                    paymentFragment.arguments = bundle
                    // A new PaymentFragment is created on each click, so repeated taps can stack
                    // several sheets.
                    paymentFragment.show(activity.supportFragmentManager, paymentFragment.tag)
                }
            }

            9 -> {
                val bottomSheet = target as RedeemVoucherBottomSheetFragment
                val viewModel = bottomSheet.viewModel
                // Loading is switched on before the request starts, so the indicator covers the
                // whole redeem call. Turning it off is left to the view model's result handling.
                viewModel.setLoading(true)
                viewModel.redeemNow(bottomSheet.selectedVoucher)
            }

            10 -> {
                val activity = target as VoucherPointsLoyaltyActivity
                val viewModel = activity.viewModel
                viewModel.setEventValue(
                    viewModel.navigationEvents,
                    VoucherPointsLoyaltyCoordinatorDestinations.AGREEMENT
                )
                // The event is posted before finish(), so the coordinator still receives it while
                // the activity is closing.
                activity.finish()
            }

            11 -> {
                val activity = target as LoyaltyTargetGroupsSlabActivity
                val viewModel = activity.viewModel
                val bundle = Bundle()
                // Puts a fresh empty Bundle on the shared destination holder before raising the
                // event, so no extras are attached when VOUCHER_POINTS is posted.
                RewardsLoyaltyCoordinatorDestinations.bundle = bundle
                viewModel.setEventValue(
                    viewModel.navigationEvents,
                    RewardsLoyaltyCoordinatorDestinations.VOUCHER_POINTS
                )
                activity.finish()
            }

            12 -> OffersBaseActivityNewUx.handleClick(target as OffersBaseActivityNewUx)
            14 -> {
                val npsFragment = target as NewUXNpsFragmentTr
                // Only closes the NPS sheet; nothing is saved or sent.
                npsFragment.dismiss()
            }

            15 -> {
                val activity = target as VNProductCardActivityNEWUX
                // Hiding the overlay is all this branch does. The overlay is not removed, so it
                // can be shown again later.
                activity.binding.overlayLayout.visibility = View.GONE
            }

            16 -> {
                val fragment = target as AddressRegistrationFragmentNewUx
                // The fragment's own permission check decides whether to ask for storage access or
                // go on.
                fragment.checkStoragePermissions()
            }

            17 -> {
                val fragment = target as BasicInfoRegistrationFragmentTrNewUx
                // The form is valid only when the name is non-empty, one of owner or manager is
                // checked, and the shop name is non-empty. Email is not checked. For example, name
                // "An", manager checked and an empty shop gives false.
                fragment.isFormValid = if (fragment.binding.inputName.text.length == 0) {
                    false
                } else if (!fragment.binding.rbOwner.isChecked && !fragment.binding.rbManager.isChecked) {
                    false
                } else {
                    fragment.binding.inputShop.text.length != 0
                }
                if (fragment.isFormValid) {
                    fragment.viewModel.companyName = fragment.binding.inputShop.text.toString()
                    fragment.viewModel.saveStoreName(fragment.binding.inputShop.text.toString())
                    // Any stored user token is replaced with an empty string before the basic-info
                    // request, so the call does not run with an earlier session's token.
                    if (!fragment.preferences.userToken.isNullOrEmpty()) {
                        fragment.preferences.saveUserToken("")
                    }
                    fragment.viewModel.setLoading(true)
                    // The mobile number comes from preferences, not from the form, and is turned
                    // into a string by the template. A null number becomes the text "null".
                    fragment.viewModel.performBasicInfoOperation(
                        fragment.binding.inputName.text.toString(),
                        "${fragment.preferences.mobileNumber}",
                        fragment.binding.inputEmail.text.toString(),
                        fragment.binding.inputShop.text.toString()
                    )
                    // Returning here skips the toast below, which is reached only when validation
                    // fails.
                    return
                }
                AppUtils2.showFragmentToast(fragment, "Please fill all the details before proceeding")
            }

            18 -> {
                val fragment = target as LegalContentFragmentNew
                // Both listeners are optional; a null listener is skipped. Acceptance is reported
                // before the page change, and both happen before the dialog closes.
                fragment.acceptListener?.onAccepted(true, fragment.pageName)
                fragment.pageListener?.onPageChanged(fragment.pageName)
                // dismissAllowingStateLoss does not throw if the host has already saved its state,
                // unlike dismiss.
                fragment.dismissAllowingStateLoss()
            }

            19 -> {
                val documentFragment = target as SelectDocumentRegistrationFragmentNewUx
                // A new finish-later sheet is made on each click, tagged with this step's
                // identifier and shown on the hosting activity's manager. requireActivity throws
                // if the fragment is detached.
                FinishLaterBottomSheetFragment().let { bottomSheetFragment ->
                    bottomSheetFragment.arguments = Bundle().apply {
                        putInt("finish_later_step_identifier", 2004)
                    }
                    bottomSheetFragment.show(
                        documentFragment.requireActivity().supportFragmentManager,
                        bottomSheetFragment.tag
                    )
                }
            }

            20 -> {
                val shopTypeFragment = target as ShopTypeRegistrationFragmentNewUx

                // Every outlet is checked, so if several labels match, the last one's code wins.
                // If none match, shopTypeCode keeps its previous value.
                shopTypeFragment.outlets.forEach {
                    if (shopTypeFragment.viewModel.selectedShopType == it.label) {
                        shopTypeFragment.viewModel.shopTypeCode = it.code
                    }
                }

                val bundle = Bundle()
                bundle.putString("comingFrom", "RegistrationType")

                // The market code decides which address registration form is shown.
                val fragment : Fragment
                if ("viup".equals("tr", true)) {
                    fragment = AddressRegistrationFragmentTrNewUx()
                } else {
                    fragment = AddressRegistrationFragmentNewUx()
                }
                // If the fragment is detached, activity is null and no replacement happens. An
                // activity of another type makes the cast throw.
                fragment.arguments = bundle
                (shopTypeFragment.activity as MobileRegistrationActivityNewUx?)?.replaceFragment(fragment)

            }
            21 -> {
                val fragment = target as THPHBasicInfoRegistrationFragmentNewUx
                // The first name is saved to preferences before validation, so it is stored even
                // when the form is then rejected.
                fragment.placeholder = fragment.binding.inputName.text.toString()
                fragment.preferences.saveUserFirstName(fragment.placeholder)
                // Rejects the form if the name contains a special character, the name or shop is
                // empty, or the owner option is unchecked. Unlike case 17, choosing manager alone
                // does not pass.
                if (!(AddressUtils.specialCharPattern.matcher(fragment.binding.inputName.text)
                        .find() || fragment.binding.inputName.text.length == 0 || !fragment.binding.rbOwner.isChecked
                            || fragment.binding.inputShop.text.length == 0)
                ) {
                    fragment.viewModel.companyName = fragment.binding.inputShop.text.toString()
                    fragment.viewModel.saveStoreName(fragment.binding.inputShop.text.toString())
                    if (!fragment.preferences.userToken.isNullOrEmpty()) {
                        fragment.preferences.saveUserToken("")
                    }
                    fragment.viewModel.setLoading(true)
                    // Sends the saved placeholder name, the same text just read from inputName.
                    fragment.viewModel.performBasicInfoOperation(
                        fragment.placeholder,
                        "${fragment.preferences.mobileNumber}",
                        fragment.binding.inputEmail.text.toString(),
                        fragment.binding.inputShop.text.toString()
                    )
                } else {
                    AppUtils2.showFragmentToast(fragment, "Please fill all the details before proceeding")
                }
            }

            22 -> {
                val socialMediaFragment = target as SocialMediaRegistrationFragmentNewUx
                FinishLaterBottomSheetFragment().let { bottomSheetFragment ->
                    bottomSheetFragment.arguments = Bundle().apply {
                        // Same flow as case 19, but with this step's identifier.
                        putInt("finish_later_step_identifier", 2005)
                    }
                    bottomSheetFragment.show(
                        socialMediaFragment.requireActivity().supportFragmentManager,
                        bottomSheetFragment.tag
                    )
                }
            }

            23 -> {
                val activity = target as AccountActivity
                // Throws NullPointerException if the deactivate dialog was never created, because
                // of the non-null assertion.
                activity.deactivateAccountDialog!!.dismiss()
            }

            24 -> BaseHomeScreen.onLogoutClick(target as BaseHomeScreen)
            25 -> {
                val activity = target as AgentLandingPageActivity
                // The content description is set before the styles change, so accessibility
                // services announce the schedule tab.
                activity.binding.tvSchedule.contentDescription = activity.getString(R.string.schedule_text)
                activity.applySelectedTabStyle(activity.binding.tvSchedule)
                activity.applyUnselectedTabStyle(activity.binding.tvPerformance)
                // A new VisitsFragment is created on each tap, even if the schedule tab is already
                // showing.
                activity.showFragment(VisitsFragment.newInstance(1, "schedule"))
            }

            26 -> {
                val activity = target as FosSociaMediaActivity
                activity.finish()
            }

            27 -> {
                val activity = target as MyReportsActivity
                activity.finish()
            }

            28 -> {
                val activity = target as InviteTeamMemberActivity
                // Any earlier error is cleared first, so only the message from this attempt stays
                // visible.
                activity.binding.tvError.visibility = View.GONE
                // If both fields are empty, only the empty-mobile message is shown, because that
                // check comes first.
                if (activity.binding.etName.text.isNullOrEmpty() || activity.binding.etMobile.text.isNullOrEmpty()) {
                    if (activity.binding.etMobile.text.isNullOrEmpty()) {
                        activity.binding.tvError.visibility = View.VISIBLE
                        activity.binding.tvError.text = activity.getString(R.string.empty_mobile_number)
                    } else if (activity.binding.etName.text.isNullOrEmpty()) {
                        activity.binding.tvError.visibility = View.VISIBLE
                        activity.binding.tvError.text = activity.getString(R.string.please_enter_name)
                    }
                } else {
                    activity.mobile = activity.binding.etMobile.text.toString()
                    val digitsValue = activity.mobile.length
                    // If there is no accounts config, the number is always rejected. Otherwise its
                    // length must equal mobileNumberDigits exactly and match the platform phone
                    // pattern.
                    val accounts = MarketConfigUtils.getMarketConfig(activity, "viup")?.config?.accounts
                    if (accounts == null || digitsValue != accounts.mobileNumberDigits || !Patterns.PHONE.matcher(
                            activity.mobile
                        ).matches()
                    ) {
                        activity.binding.tvError.visibility = View.VISIBLE
                        activity.binding.tvError.text = activity.getString(R.string.input_correct_mobile)
                    } else {
                        val value = activity.binding.etName.text.toString()
                        // A valid name has no digit and none of the listed symbols. For example,
                        // "Mai Anh" passes, while "Mai2" and "Mai-Anh" are rejected.
                        if (value.isNotEmpty() && !value.matches(Regex(".*\\d.*")) && !value.matches(
                                Regex(".*[!@#\$%^&*+=?-].*")
                            )
                        ) {
                            // Mobile number must start with one of the configured telco prefixes.
                            val mobileNumberStartingList: MutableList<String?> =
                                ArrayList<String?>()
                            // Any exception while reading the store config is swallowed. A null
                            // storeConfigData then leaves the prefix list empty, and every number
                            // fails the prefix check below.
                            try {
                                Preferences(activity).run {
                                    this.storeConfigData!!.telcoMaster?.let {
                                        for (telco in it) {
                                            mobileNumberStartingList.add(telco.telcoDigit)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }
                            // The first two characters of the typed number must equal one
                            // configured telco digit string. For example, the prefix of
                            // "912345678" is "91".
                            if (mobileNumberStartingList.contains(
                                    activity.binding.etMobile.text.toString().substring(0, 2)
                                )
                            ) {
                                // A leading zero is added only after all checks pass. The stored
                                // mobile value then has one more digit than the length that was
                                // checked.
                                activity.mobile = "0" + activity.mobile
                                // The progress indicator is shown before the API calls start, and
                                // the name is read from the field again.
                                activity.showProgress(true)
                                activity.viewModel.initApis(
                                    activity.mobile,
                                    activity.binding.etName.text.toString()
                                )
                            } else {
                                activity.binding.tvError.visibility = View.VISIBLE
                                activity.binding.tvError.text = activity.getString(R.string.vi_two_digit_validation)
                            }
                        } else {
                            activity.binding.tvError.visibility = View.VISIBLE
                            activity.binding.tvError.text = activity.getString(R.string.please_enter_valid_name)
                        }
                    }
                }
            }

            else -> UnBoxPLPFilterBottomSheetDialogFragment.handleClick(target as UnBoxPLPFilterBottomSheetDialogFragment)
        }
    }

}
