/*
 * Turns view clicks into screen-specific actions, so a single listener type can serve many screens
 * in the app. Each instance holds a target object and an integer action code, and onClick picks
 * the branch for that code and casts the target to the type that branch expects. Codes 0 to 28
 * have their own branches, and any other code falls through to the unboxed no-result page. The
 * listener keeps no state of its own: each branch reads and changes only its target and the static
 * destination bundles it writes to.
 */
package com.mobile.gro247.newux.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import com.mobile.gro247.coordinators.MyProfileCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.LoyaltyWalletCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.ShoppingVoucherCoordinatorDestinations
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXTR
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.cart.PromoCouponCallback
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX
import com.mobile.gro247.newux.view.delivery_payment.DeliveryPaymentActivityNewUxTR
import com.mobile.gro247.newux.view.delivery_payment.fragment.TimingFragment
import com.mobile.gro247.newux.view.loyalty.PayWithGroActivity
import com.mobile.gro247.newux.view.loyalty.VoucherAddToWalletBottomFragment
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.ShoppingVoucherLoyaltyActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.vnbanners.VNBannerSliderFragmentNewUx
import com.mobile.gro247.newux.view.quantityeditor.QuantityEditorSmartListNEWUX
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.RegistrationSuccessfulFragmentNewUx
import com.mobile.gro247.newux.view.registration.THAddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.THPHShopTypeRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.seeyouseen.NewUXTelnoTraActivity
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.view.accountmanagement.MyProfileActivity
import com.mobile.gro247.view.accountmanagement.documentupload.BusinessDocumentUploadBottomsheet
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.fos.adapter.VisitAreaFilterAdapter
import com.mobile.gro247.view.fos.fragment.AgentListFilterBottomSheetFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHTHFragment
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHTHSheetListener
import com.mobile.gro247.view.fos.fragment.VisitAreaSelectionListener
import com.mobile.gro247.view.fos.onboarding.FOSVerifyNumber
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.productlist.SortBottomSheetDialogFragment
import com.mobile.gro247.view.unboxProductList.UnBoxNoResultPageActivity
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

/**
 * The caller must pair each action code with a target of the matching type. A wrong pairing fails
 * with a ClassCastException when the view is clicked, not when the listener is built.
 */
class ViewClickDispatcher3(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Reuses the home screen's own static user-status check rather than duplicating that
            // logic here.
            0 -> BaseHomeScreenNewUx.checkUserStatus(target as BaseHomeScreenNewUx)
            1 -> {
                val b = target as DashboardActivityNewUx
                b.openMyAccountEvent(HomeScreenEvent.AVAILABLENOW)
                // Tracking runs after the event is opened, and the localized "available now" label
                // is used as the page name argument.
                b.trackPage("ProductListPage", b.getString(R.string.available_now))
            }
            2 -> {
                val b = target as VNDashboardActivityNewUx
                // Requests products with no sort order and a single UNBOX_OFFERS filter. Case 5
                // builds the same query for the TR cart.
                b.fetchProducts(
                    ProductQueryType(
                        PRODUCTSORT.EMPTY_SORT,
                        filteredData = hashMapOf(PRODUCTFILTER.UNBOX_OFFERS to FilterData(0))
                    )
                )
                b.trackPage("ProductListPage", b.getString(R.string.todays_deal))
            }
            3 -> {
                val b = target as BaseCartViewFragmentNEWUX
                // Reloads the cart through the fragment's view model; the click itself carries no
                // data.
                b.viewModel.refreshCart()
            }
            4 -> {
                val b = target as BaseCartViewFragmentNEWUXPH
                val cartDetails = b.cartDetailsResponse
                // With no cart response loaded yet, the click does nothing, because the coupon
                // sheet needs the cart details parcel.
                if (cartDetails != null) {
                    val bundle = Bundle()
                    bundle.putParcelable("cart_details", cartDetails)
                    val couponsUX = CouponsFragmentNEWUX()
                    couponsUX.arguments = bundle
                    // The callback wraps the cart fragment so a chosen coupon can reach it. The
                    // sheet is shown on the child fragment manager, which ties it to the cart
                    // fragment's lifecycle.
                    couponsUX.listener = PromoCouponCallback(b)
                    couponsUX.show(b.childFragmentManager, couponsUX.tag)
                }
            }
            5 -> {
                val b = target as BaseCartViewFragmentNEWUXTR
                b.loadProducts(
                    ProductQueryType(
                        PRODUCTSORT.EMPTY_SORT,
                        filteredData = hashMapOf(PRODUCTFILTER.UNBOX_OFFERS to FilterData(0))
                    )
                )
            }
            6 -> {
                val b = target as BaseCartViewFragmentNEWUXVI
                // Opens the recommended smart-list page using the product ids the cart fragment
                // currently holds.
                b.viewModel.openSmartListPlp(HomeScreenEvent.RECOMMENDED, b.productIds)
            }
            7 -> {
                val b = target as DeliveryPaymentActivityNewUxTR
                b.finish()
            }
            8 -> {
                val b = target as TimingFragment
                b.dismiss()
            }
            9 -> {
                val b = target as PayWithGroActivity
                b.finish()
            }
            10 -> {
                val b = target as VoucherAddToWalletBottomFragment
                val viewModel = b.viewModel
                val bundle = Bundle()
                bundle.putBoolean("show_wallet", true)
                // The bundle goes into the static destinations object before navigate runs, so the
                // wallet page can read "show_wallet" when it opens. The sheet is dismissed only
                // after navigation has been requested.
                LoyaltyWalletCoordinatorDestinations.bundle = bundle
                viewModel.navigate(viewModel.navigationEvent, LoyaltyWalletCoordinatorDestinations.WALLET_PAGE)
                b.dismiss()
            }
            11 -> {
                val b = target as ShoppingVoucherLoyaltyActivity
                val viewModel = b.viewModel
                val bundle = Bundle()
                // An empty bundle replaces whatever bundle an earlier navigation left in the
                // shared destinations object.
                ShoppingVoucherCoordinatorDestinations.bundle = bundle
                viewModel.navigate(viewModel.navigationEvent, ShoppingVoucherCoordinatorDestinations.LOYALTY_GROREWARDS)
            }
            12 -> {
                val b = target as OffersBaseActivityNewUx
                // If no dialog is currently set, the safe call makes this a no-op.
                b.dialog?.dismiss()
            }
            13 -> {
                val b = target as VNBannerSliderFragmentNewUx
                // Both the selection callback and the click tracking run only when a listener is
                // attached. The tracking label joins "Offer_page_carousel_" with the banner
                // position, so position 2 gives "Offer_page_carousel_2".
                b.listener?.let {
                    it.onBannerSelected(b.banner, "plp_normal")
                    b.viewModel.trackBannerClick(
                        b.banner?.show_on_id.toString(),
                        b.banner?.title ?: "",
                        "Offer_page_carousel_" + b.bannerPosition,
                        b.bannerPosition.toString()
                    )
                }
            }
            14 -> {
                val b = target as QuantityEditorSmartListNEWUX
                // An empty field is first set to "0" so the number parse below has digits to read.
                if (b.quantityTextView.text.toString() == "") {
                    b.setNumber("0", false)
                    b.quantityTextView.setTextColor(Color.parseColor("#9496A0"))
                }
                b.errorTextView.visibility = View.GONE
                // Decrements by stepQty but keeps the result at or above minPieceQty. For example,
                // with quantity 10, stepQty 2 and minPieceQty 4, x is 8 and the field shows 8.
                // With quantity 5 and the same settings, x is 3, which is below 4, so the field
                // stays 5 and the error reads the minimum text followed by "4". With quantity 2
                // and stepQty 2, x is 0 and nothing changes.
                val quantity = Integer.valueOf(b.quantityTextView.text.toString())
                if (quantity > 1) {
                    val x = quantity - b.stepQty
                    if (x != 0) {
                        if (x < b.minPieceQty) {
                            b.setNumber(quantity.toString(), false)
                            b.errorTextView.text =
                                b.context.getString(R.string.min_error_txt) + " " + b.minPieceQty
                            b.errorTextView.visibility = View.VISIBLE
                        } else {
                            if (b.minPieceQty != quantity) {
                                b.setNumber(x.toString(), false)
                            } else {
                                b.setNumber(0.toString(), false)
                            }
                        }
                    }
                } else {
                    // Quantities of 1 or less only reveal the error view, and its text is left as
                    // it was.
                    b.errorTextView.visibility = View.VISIBLE
                }
                // The cursor is hidden on every path, including the error ones.
                b.quantityTextView.isCursorVisible = false
            }
            15 -> RegistrationSuccessfulFragmentNewUx.observeView(target as RegistrationSuccessfulFragmentNewUx)
            16 -> {
                val b = target as THAddressRegistrationFragmentNewUx
                val bundle = Bundle()
                // Cases 16 and 17 differ only in this step identifier, which tells the
                // finish-later sheet which registration step launched it. Both sheets are shown on
                // the activity's fragment manager rather than the fragment's child manager.
                bundle.putInt("finish_later_step_identifier", 2002)
                val finishLaterFragment = FinishLaterBottomSheetFragment().apply { arguments = bundle }
                finishLaterFragment.show(
                    b.requireActivity().supportFragmentManager,
                    finishLaterFragment.tag
                )
            }
            17 -> {
                val b = target as THPHShopTypeRegistrationFragmentNewUx
                val bundle = Bundle()
                bundle.putInt("finish_later_step_identifier", 2003)
                val finishLaterFragment = FinishLaterBottomSheetFragment().apply { arguments = bundle }
                finishLaterFragment.show(
                    b.requireActivity().supportFragmentManager,
                    finishLaterFragment.tag
                )
            }
            18 -> {
                val b = target as NewUXTelnoTraActivity
                b.finish()
            }
            19 -> {
                val b = target as MyProfileActivity
                if (b.currentEmail.isNotEmpty() && !b.currentEmail.contains("autogenerated", true)) {
                    val viewModel = b.viewModel
                    val bundle = Bundle()
                    bundle.putString("UpdateEmailActivity.email_id", b.currentEmail)
                    MyProfileCoordinatorDestinations.bundle = bundle
                    viewModel.setEventValue(viewModel.destinations, MyProfileCoordinatorDestinations.UPDATE_EMAIL_ID)
                } else {
                    val viewModel = b.viewModel
                    viewModel.setEventValue(viewModel.destinations, MyProfileCoordinatorDestinations.SET_EMAIL_ID)
                }
            }
            20 -> {
                val b = target as BusinessDocumentUploadBottomsheet
                b.checkPermissionsAndPickImage()
            }
            21 -> BaseHomeScreen.onNavMenuClick(target as BaseHomeScreen)
            22 -> {
                val b = target as AgentListFilterBottomSheetFragment
                // The style arguments are passed as given, with the regular and bold fonts and
                // four colors read from resources at click time.
                b.applyStyles(
                    8,
                    0,
                    ResourcesCompat.getFont(b.requireContext(), R.font.noto_sans_regular),
                    ResourcesCompat.getFont(b.requireContext(), R.font.noto_sans_bold),
                    b.resources.getColor(R.color.darkest_black),
                    b.resources.getColor(R.color.darkest_blue),
                    b.resources.getColor(R.color.light_grey_background_cardview),
                    b.resources.getColor(R.color.white)
                )
                // A fresh listener has to be assigned before the adapter is built, because the
                // adapter reads visitAreaListener when it is constructed.
                b.visitAreaListener = VisitAreaSelectionListener(b)
                b.updateVisitStatus()
                // Puts the visit-area filter back into a clean state: the empty-state views are
                // hidden, the search text is cleared and the list is rebuilt from getVisitAreaMap.
                with(b.binding) {
                    if (noMarketFound.visibility == View.VISIBLE || noSearchResults.visibility == View.VISIBLE) {
                        AppUtils2.setGone(noMarketFound)
                        AppUtils2.setGone(noSearchResults)
                    }
                    searchInput.text.clear()
                    b.visitAdapter = VisitAreaFilterAdapter(
                        b.visitAreaListener,
                        b.visitStatusLabels,
                        b.getVisitAreaMap()
                    )
                    visitRecyclerview.layoutManager = LinearLayoutManager(b.context, LinearLayoutManager.VERTICAL, false)
                    visitRecyclerview.adapter = b.visitAdapter
                }
            }
            23 -> {
                val b = target as BottomSheetDialog
                b.dismiss()
            }
            24 -> {
                val b = target as NewProspectOutletDetailsFragment
                // Clears the stored prospect image path first, so the icon tint update that
                // follows sees no image.
                b.viewModel._prospectImagePath.value = null
                b.updateCameraIconTint()
            }
            25 -> {
                val b = target as NewProspectOutletDetailsPHTHFragment
                // The return value is ignored; the call throws if the fragment is not attached,
                // which stops the branch before any sheet is created.
                b.requireContext()
                val registrationBottomSheetDialogFragment = RegistrationBottomSheetDialogFragment()
                registrationBottomSheetDialogFragment.show(
                    b.activity?.supportFragmentManager!!,
                    "RegistrationBottomSheetDialogFragment"
                )
                // The listener is set after show has been called, and it receives both the
                // fragment and the sheet it belongs to.
                registrationBottomSheetDialogFragment.setListener(
                    NewProspectOutletDetailsPHTHSheetListener(b, registrationBottomSheetDialogFragment))
            }
            26 -> {
                val b = target as FOSVerifyNumber
                b.finish()
            }
            27 -> {
                val b = target as OutletLandingScreenActivity
                // Sends the outlet email the activity currently holds to the view model's
                // requestEmail call.
                b.viewModel.requestEmail(b.outletEmail)
            }
            28 -> {
                val b = target as SortBottomSheetDialogFragment
                b.dismiss()
            }
            else -> {
                // Every action code not matched above ends up here, so the target must be an
                // UnBoxNoResultPageActivity.
                val b = target as UnBoxNoResultPageActivity
                b.viewModel.navigateToCart()
            }
        }
    }
}
