/*
 * Routes clicks from many screens through one View.OnClickListener: each instance holds an owner
 * object and an integer action id, and onClick switches on the id, casts owner to the type that id
 * expects and runs that screen's action on it. The owner and id must be paired correctly when the
 * listener is created, because each branch uses an unchecked `as` cast that throws
 * ClassCastException on a mismatch. Any id outside 0 to 27 falls to the else branch, which treats
 * owner as ResetPasswordSuccessDialogBinding. Some branches attach further listeners, so control
 * can pass on into CartClickListener and TaggedClickListener.
 */
package com.mobile.gro247.newux.view

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MainScreenBinding
import app.binding.ResetPasswordSuccessDialogBinding
import app.cart.ui.CartProductAdapter
import adapters.PaymentSelectionAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.newux.ProductCardCoordinatorDestinations
import com.mobile.gro247.model.fos.VisitFilterQuery
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXTR
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.cart.CartClickListener
import com.mobile.gro247.newux.view.delivery_payment.DeliveryPaymentActivityNewUx
import com.mobile.gro247.newux.view.delivery_payment.fragment.TimingFragment
import com.mobile.gro247.newux.view.loyalty.LoyaltyScreenAgreementsActivity
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUx
import com.mobile.gro247.newux.view.productcard.ProductCardActivityNEWUX
import com.mobile.gro247.newux.view.registration.BlackoutLegalContentFragment
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.PHAddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxVI
import com.mobile.gro247.newux.view.smartlist.view.SmartListHeaderActivity
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.view.accountmanagement.MyBusinessProfileActivity
import com.mobile.gro247.view.accountmanagement.documentupload.BusinessDocumentUploadBottomsheet
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.deliverycart.ReturnActivity
import com.mobile.gro247.view.fos.fragment.FOSNewProspectMapFragment
import com.mobile.gro247.view.fos.fragment.FOSTaskLandingFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHFragment
import com.mobile.gro247.view.fos.fragment.OutletDetailsFragment
import com.mobile.gro247.view.fos.onboarding.FOSDonotDeliverActivity
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.view.fos.onboarding.FOSSpecialCategoryScreen
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.guestuser.GuestUserLoginRequestActivity
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.base.TaggedClickListener

/**
 * Shared click listener; [actionId] selects which action runs on [owner].
 */
class ViewClickDispatcher2(
    val owner: Any,
    val actionId: Int
) : View.OnClickListener {

    /**
     * The clicked view v is never read, so the result depends only on actionId and owner, and one
     * instance serves exactly one action.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            // If no logout dialog is held, the ?. call skips the dismiss and the click has no
            // effect.
            0 -> (owner as BaseHomeScreenNewUx).run {
                logoutDialog?.dismiss()
            }

            1 -> (owner as DashboardActivityNewUx).run {
                viewModel.onActionClick()
            }

            // The account screen opens with the RECENTLY_PURCHASED event first, and the page-view
            // event is recorded afterwards with the localized screen title.
            2 -> (owner as VNDashboardActivityNewUx).run {
                openMyAccount(HomeScreenEvent.RECENTLY_PURCHASED)
                trackPage("ProductListPage", getString(R.string.recently_purchased))
            }

            3 -> (owner as BaseCartViewFragmentNEWUXPH).run {
                viewModel.onCheckoutClicked()
            }

            // When getModifyOnCart() returns true, a confirmation dialog is shown instead of
            // checkout; when it returns false, this behaves like action 3.
            4 -> (owner as BaseCartViewFragmentNEWUXTR).run {
                viewModel.getModifyOnCart()!!.let {
                    if (it) cancelOrderConfirmationDialogShow() else viewModel.onCheckoutClicked()
                }
            }

            // isRefreshing is cleared first in every case, but the rest runs only if the response,
            // customerCart and items are all non-null; otherwise the list and all five summary
            // sections keep their old content.
            5 -> (owner as BaseCartViewFragmentNEWUXVI).run {
                isRefreshing = false
                // toList() gives prepareCartItems a List, and the prepared list is the inner `it`
                // used for both the count and the adapter.
                cartDetailsResponse?.data?.customerCart?.items?.toList()?.let {
                    CartUtils.cartHelper.prepareCartItems(it).let {
                        itemCount = countCartItems(it)
                        binding.cartList.apply {
                            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                            // The header is bound before the layout manager and adapter are set.
                            bindCartHeader(cartDetailsResponse!!)
                            layoutManager = linearLayoutManager
                            // this@run is the fragment, not the RecyclerView receiver of apply,
                            // and it fills two parameter positions; itemCount comes from the
                            // prepared list counted just above.
                            adapter = CartProductAdapter(
                                context,
                                cartDetailsResponse!!,
                                this@run,
                                userColdState,
                                this@run, itemCount, it
                            )
                        }
                        // Once a list is bound, the empty state is hidden and the content and cart
                        // title are shown.
                        binding.emptyState.visibility = View.GONE
                        binding.contentView.visibility = View.VISIBLE
                        binding.cartTitle.text = getString(R.string.your_cart_text)
                    }
                    // These binders run after the list setup, each reading the same response.
                    bindPriceSummary(cartDetailsResponse!!)
                    bindSavings(cartDetailsResponse!!)
                    bindDeliveryDetails(cartDetailsResponse!!)
                    bindPromotions(cartDetailsResponse!!)
                    bindCheckoutButton(cartDetailsResponse!!)
                }
            }

            // distinctBy keeps the first entry for each title, so titles Mon, Mon, Tue become Mon,
            // Tue; the result is wrapped in ArrayList so putSerializable accepts it.
            6 -> (owner as DeliveryPaymentActivityNewUx).run {
                val args = Bundle()
                args.putSerializable("work_timing_list",
                    ArrayList(operationDays!!.distinctBy { operationDays -> operationDays.title }))
                TimingFragment().apply {
                    arguments = args
                }.let { it.show(supportFragmentManager, it.tag) }
            }

            // With a null listener the click does nothing.
            7 -> (owner as PaymentSelectionAdapter).run {
                listener?.onBackRequested()
            }

            // The flag is set before the agreement is marked checked and submitted, in that order.
            8 -> (owner as LoyaltyScreenAgreementsActivity).run {
                showPrivacyDialog = true
                viewModel.setAgreementChecked(true)
                viewModel.submitAgreements()
            }

            // Switches the bar shown: nav2 is hidden and nav1 is made visible.
            9 -> (owner as MainScreenBinding).run {
                nav2.setGone()
                nav1.setVisible()
            }

            // Both preference flags are written before the activity finishes.
            10 -> (owner as PlaceOrderActivityNewUx).run {
                preferences.setPlacedorderScreen(true)
                preferences.saveContinueShopping(true)
                finish()
            }

            // Navigation to the cart goes through a view model event rather than an activity start
            // made here.
            11 -> (owner as ProductCardActivityNEWUX).run {
                viewModel.setEventValue(viewModel.navigationEvent , ProductCardCoordinatorDestinations.CART_SCREEN)
            }

            // The listener receives pageName before the dialog closes; dismissAllowingStateLoss
            // lets the dismissal go ahead even after state has been saved, and the tracking event
            // is sent last.
            12 -> (owner as BlackoutLegalContentFragment).run {
                acceptListener?.onAccept(pageName)
                dismissAllowingStateLoss()
                viewModel.trackEvent("consent_click", "Terms and Conditions | Accept and Continue", "Click")
            }

            // The bottom sheet is shown on the activity's fragment manager, with 2002 passed under
            // the finish_later_step_identifier key.
            13 -> (owner as PHAddressRegistrationFragmentNewUx).run {
                val bundle = Bundle()
                bundle.putInt("finish_later_step_identifier", 2002)
                FinishLaterBottomSheetFragment().apply {
                    arguments = bundle
                }.let { it.show(requireActivity().supportFragmentManager, it.tag) }
            }

            14 -> (owner as SelectDocumentRegistrationFragmentTrNewUx).run {
                requestStoragePermissions()
            }

            // Toggles the label: if it currently equals the formatted count label, ignoring case
            // (for example with selectedItemCount 5), it switches to see-less and the adapter
            // shows all items; any other text restores the count label and sets showAll to false.
            15 -> (owner as ReviewOrderActivityNewUxVI).run {
                val compare = binding.tvSeeAll.text.toString().equals(
                    getString(R.string.see_all_items_count).format(selectedItemCount), ignoreCase = true)
                if (compare) {
                    binding.tvSeeAll.text = getString(R.string.see_less)
                    productsAdapter?.apply {
                        showAll = true
                        notifyDataSetChanged()
                    }
                } else {
                    binding.tvSeeAll.text = getString(R.string.see_all_items_count).format(selectedItemCount)
                    productsAdapter?.apply {
                        showAll = false
                        notifyDataSetChanged()
                    }
                }
            }

            16 -> (owner as SmartListHeaderActivity).run {
                finish()
            }

            // A new bottom sheet is made on each click; tag inside apply is the sheet's own tag,
            // which is null before it is added.
            17 -> (owner as MyBusinessProfileActivity).run {
                BusinessDocumentUploadBottomsheet().apply {
                    show(supportFragmentManager, tag)
                }
            }

            // The listener is told false before the sheet dismisses itself.
            18 -> (owner as BusinessDocumentUploadBottomsheet).run {
                listener?.onViewSelected(false)
                this.dismiss()
            }

            19 -> (owner as BaseHomeScreen).run {
                alertDialog?.dismiss()
            }

            // The comment is trimmed, so a comment made only of whitespace counts as empty and
            // shows the validation toast instead of the dialog.
            20 -> (owner as ReturnActivity).run {
                val returnComment = binding.inputFieldComments.text.trim()
                if (returnComment.isNotEmpty()) {
                    // The keyboard is hidden from whichever view has focus, if any.
                    currentFocus?.let {
                        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                    val contextThemeWrapper =
                        ContextThemeWrapper(this@run, R.style.AlertDialogMaterialTheme)
                    val builder = AlertDialog.Builder(contextThemeWrapper)
                    // The same root view is reused on each click, and a View may have only one
                    // parent, so it is detached from any earlier dialog before setView; otherwise
                    // showing the new dialog would fail.
                    if (layoutRefundDetailsBinding.rootLayout.parent != null) {
                        val parentViewGroup = layoutRefundDetailsBinding.rootLayout.parent as ViewGroup
                        parentViewGroup.removeView(layoutRefundDetailsBinding.rootLayout)
                    }
                    builder.setView(layoutRefundDetailsBinding.rootLayout)
                    dialog = builder.create()
                    dialog!!.show()
                    layoutRefundDetailsBinding.apply {
                        // The ids 19 and 22 belong to CartClickListener and TaggedClickListener,
                        // not to this dispatcher's table.
                        firstButton.setOnClickListener(CartClickListener(this@run, 19))
                        secondButton.setOnClickListener(TaggedClickListener(this@run, 22))
                    }
                } else {
                    showLongToast(getString(R.string.return_comments_validation))
                }
            }

            21 -> (owner as FOSTaskLandingFragment).run {
                handleTaskAction()
            }

            // Assumes the hosting activity is FOSNewProspectActivity and swaps in the map fragment
            // under its TAG.
            22 -> (owner as NewProspectOutletDetailsPHFragment).run {
                (activity as FOSNewProspectActivity).replaceFragment(
                    FOSNewProspectMapFragment(),
                    FOSNewProspectMapFragment.TAG
                )
            }

            23 -> (owner as OutletDetailsFragment).run {
                toggleCallFrequencyText()
            }

            24 -> (owner as FOSDonotDeliverActivity).run {
                locationTrackViewModel.startLocationTracking()
            }

            25 -> (owner as FOSSpecialCategoryScreen).run {
                requestStoragePermissions()
            }

            // If the extras or the "id" entry are missing, toString() on null yields the text
            // "null", which is then passed to both calls; the search uses an empty filter list.
            26 -> (owner as OutletLandingScreenActivity).run {
                viewModel.searchOutletList(
                    intent.extras?.get("id").toString(),
                    VisitFilterQuery(ArrayList())
                )

                loadOutletDetails(
                    intent.extras?.get("id").toString()
                )
            }

            27 -> (owner as GuestUserLoginRequestActivity).run {
                openLoginScreen()
            }

            else -> (owner as ResetPasswordSuccessDialogBinding).run {
                // callOnClick runs the login button's own listener, so this action repeats
                // whatever that button does.
                loginButton.callOnClick()
            }

        }
    }
}
