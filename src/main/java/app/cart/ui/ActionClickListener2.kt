/*
 * Routes one View.OnClickListener type to many screens: each instance holds a target object and an
 * integer action, and onClick casts the target to the screen type that action expects and runs
 * that screen's handler. Most actions hand off in a line or two, such as dismissing a dialog or
 * calling a view model. A few carry their own logic: action 5 screens the cart before checkout,
 * action 10 validates and geocodes a registration address, and action 16 trims past order lines to
 * ordering rules before reordering. Whoever builds the listener sets the pairing of action and
 * target type, and nothing checks it until the click.
 */
package app.cart.ui

import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.gro247.mobileapp.vn.R
import app.binding.ResetPasswordBinding2
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.order.ReItems
import com.mobile.gro247.model.products.product.Attributes
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.newux.view.SmartlistBaseActivityNewUx
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.delivery_payment.VIDeliveryPaymentActivityNewUx
import com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivityTR
import com.mobile.gro247.newux.view.otp.NewUXOtpActivity
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxVI
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.THPHSelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUx
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.MaskedPasswordTransformation
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.deliverycart.VIOrderDetailsActivity
import com.mobile.gro247.view.fos.fragment.FOSDashBoardOutletListFragment
import com.mobile.gro247.view.fos.fragment.OrderItemsBottomSheetFragment
import com.mobile.gro247.view.fos.onboarding.FOSConfirmDetailsActivity
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.team.MyTeamActivity
import listeners.ProductAdapter
import base.ListUtils as CommonUtils

// Shared click listener; [action] selects which handler runs on [target].
class ActionClickListener2(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        // Every branch casts target without a check, so a target of another type throws
        // ClassCastException when tapped rather than when the listener is built. Any action
        // outside 0 to 21 falls to the else branch, which treats target as MyTeamActivity.
        when(action) {
            0-> {
                val view =target as CartProductAdapter
                // The bottom sheet must already exist; a null bottomSheet throws here.
                view.bottomSheet!!.dismiss()
            }
            1-> {
                val view = target as ProductAdapter.ProductViewHolder
                view.onItemClicked()
            }
            2-> {
                val view = target as DashboardActivityNewUx
                view.baseBinding.overlayView.visibility = View.GONE
            }
            3-> {
                val view = target as PLPBaseActivityNewUx
                PLPBaseActivityNewUx.handleViewTap(view)
            }
            4-> {
                val view = target as SmartlistBaseActivityNewUx
                SmartlistBaseActivityNewUx.handleGuestStatusTap(view)
            }
            5-> {
                val view = target as BaseCartViewFragmentNEWUXVI
                // The two modes apply mirror-image rules. FOS sessions flag products marked
                // retailer-controlled and not FOS-controlled, other sessions flag the reverse, and
                // both flag any product outside the user's assortment group.
                val isFOS = view.preferences.isFOSLogin()
                val isDataAvailable: Boolean
                if (isFOS) {
                    val items = ArrayList<CartItems?>()
                    val pagedDataDetails = view.cartDetailsResponse?.data?.customerCart?.items
                     pagedDataDetails?.forEach { item ->
                        val sellerGroup = item?.product?.userGroup
                        val seller = sellerGroup?.split(",")
                        // Comma-separated groups are matched exactly against the user's assortment
                        // group. For example, "A,B" with group "B" finds a match, while "A, B"
                        // does not because the split keeps the space. A null product group also
                        // yields null, which counts as outside the assortment.
                        val userGroup = seller?.firstOrNull { it == view.preferences.getUserProductAssortmentGroup() }
                        val controlled_product = item?.product?.isRetailerControlledProduct
                        // Only the value 1 counts as set and only 0 as unset; null or any other
                        // value makes each flag false.
                        val isRetailerControlledProduct = if (controlled_product != null && controlled_product == 1) true else false
                        val isFosControlledProduct = item?.product?.isFosControlledProduct
                        val isFosControlled = if (isFosControlledProduct !=null && isFosControlledProduct == 0) true else false

                        // An item is collected when either rule holds, so a product inside the
                        // assortment can still be collected through its control flags.
                        if ((isRetailerControlledProduct && isFosControlled) || userGroup == null) {
                            items.add(item)
                        }
                    }
                    // Only whether a flagged item exists matters; the collected list is not passed
                    // on.
                    isDataAvailable = items.size>0
                } else {
                    val items = ArrayList<CartItems?>()
                    val pagedDataDetails = view.cartDetailsResponse?.data?.customerCart?.items

                    pagedDataDetails?.forEach { item ->
                        val sellerGroup = item?.product?.userGroup
                        val seller = sellerGroup?.split(",")
                        val userGroup = seller?.firstOrNull { it == view.preferences.getUserProductAssortmentGroup() }
                        val controlled_product = item?.product?.isFosControlledProduct
                        val isFosControlledProduct = if (controlled_product != null && controlled_product == 1) true else false
                        val isRetailerControlledProduct = item?.product?.isRetailerControlledProduct
                        val isRetailerControlled = if (isRetailerControlledProduct !=null && isRetailerControlledProduct == 0) true else false

                        // Same test as the FOS branch with the flags swapped: FOS-controlled must
                        // be 1 and retailer-controlled 0.
                        if ((isFosControlledProduct && isRetailerControlled) || userGroup == null) {
                            items.add(item)
                        }
                    }
                    isDataAvailable = items.size>0
                }

                // One flagged item blocks the whole checkout with a single message, and no SKU
                // check runs. An empty or missing cart flags nothing and falls to the else branch.
                if (isDataAvailable) {
                    val errMsg = view.getString(R.string.cart_checkout_error_products)
                    view.showMessage(errMsg)
                } else {
                    // A missing cart response or items list adds no SKUs and starts no checkout,
                    // as no cart is loaded to check out. skuList is emptied first, so only the
                    // cart's current SKUs are checked.
                    view.skuList.clear()
                    view.cartDetailsResponse?.data?.customerCart?.items?.forEach { it?.product?.sku?.let { it1 ->
                        view.skuList.add(
                            it1
                        )
                    } }
                    // The hot-product check receives every SKU in the cart, not just flagged ones;
                    // items without a SKU were skipped when the list was built.
                    if (view.cartDetailsResponse?.data?.customerCart?.items != null) view.viewModel.checkHotProductInfo(view.skuList)

                }
            }
            6-> {
                val view = target as VIDeliveryPaymentActivityNewUx
                // A null alertDialog is tolerated; the tap then does nothing.
                view.alertDialog?.dismiss()
            }
            7-> {
                val view = target as NewUX_MobileLoginActivityTR
                view.generateCaptcha()
                // The flag is set only after the new captcha is generated, so it is true once this
                // tap has produced one.
                view.isCaptchaRefreshed = true
            }
            8-> {
                val view = target as NewUXOtpActivity
                view.viewModel.resendOtp()
            }
            9-> {
                val view = target as PlaceOrderActivityNewUxVI
                // The placed-order flag is stored before the request is sent, so it is set
                // whatever the order call later returns.
                view.appPreferences.setPlacedorderScreen(true)
                view.viewModel.placeOrder(view.orderRequest)
            }
            10-> {
                val view = target as AddressRegistrationFragmentTrNewUx
                val isDataPassed: Boolean
                if ("viup".equals("tr", ignoreCase = true)) {
                    isDataPassed = view.binding.etStreetAddress.length() > 0 &&
                            view.binding.etBillingStreetAddress.length() > 0

                } else {
                    // Checks run in order and stop at the first failure, so at most one field
                    // error shows per tap: street, then zip, then district, then province. An
                    // empty street or zip fails without any field error.
                    if (view.binding.etStreetAddress.length() == 0) {
                        view.isAddressValid = false
                    } else if (view.binding.etZipCode.length() == 0) {
                        view.isAddressValid = false
                    } else if (!view.selectedSubDistrict?.postcode.equals(view.binding.etZipCode.text.toString(), ignoreCase = false)) {
                        (view.activity as MobileRegistrationActivityNewUx).showFieldError(view.binding.viewZipCode, view.binding.etZipCode, 0, view.binding.zipCodeError)
                        // The zip test is case-sensitive against the selected sub-district's
                        // postcode. With no sub-district selected, the nullable comparison is
                        // false, so the zip error shows even for a filled field.
                        view.isAddressValid = false
                    } else if (!view.selectedSubDistrict?.district.equals(view.binding.spinnerDistrict.text.toString(), ignoreCase = false)) {
                        (view.activity as MobileRegistrationActivityNewUx).showFieldError(view.binding.viewDistrict, view.binding.spinnerDistrict, 0, view.binding.districtError)
                        // District and province are matched the same way against the spinner text.
                        // A spinner value that differs from the selected sub-district's record
                        // fails, even if it differs only in case.
                        view.isAddressValid = false
                    } else if (!view.selectedSubDistrict?.province.equals(view.binding.spinnerCountry.text.toString(), ignoreCase = false)) {
                        (view.activity as MobileRegistrationActivityNewUx).showFieldError(view.binding.viewCountry, view.binding.spinnerCountry, 0, view.binding.municipalityError)
                        view.isAddressValid = false
                    } else {
                        view.isAddressValid = true
                    }

                    // isAddressValid stays on the fragment, so it still reflects this tap's result
                    // after the handler returns.
                    isDataPassed = view.isAddressValid
                }
                if (isDataPassed) {
                    if ("viup".equals("th", ignoreCase = true)) {
                        view.addressLines = CommonUtils.newArrayList(view.binding.etStreetAddress.text.toString())
                        if(!TextUtils.isEmpty(view.binding.etVillage.text.toString())){
                            view.addressLines .add(view.binding.etVillage.text.toString())
                        }
                    }

                    // Sub-district, district and province follow the joined address lines, each
                    // preceded by a comma.
                    val finalAddress = (view.addressLines.joinToString(",")+","+
                            view.binding.spinnerSubDistrict.text+","+view.binding.spinnerDistrict.text+","+view.binding.spinnerCountry.text)

                    if ("viup".equals("tr", ignoreCase = true)) {
                        view.submitAddress()
                    } else {
                        // Coordinates that are already present skip geocoding and submit at once.
                        // Otherwise the fetching flag is raised before finalAddress is looked up.
                        // For example, one address line "12 Main St" with spinner values "Ward 3",
                        // "District 1" and "City" gives "12 Main St,Ward 3,District 1,City". This
                        // handler does not call submitAddress on that path.
                        if(view.registrationViewModel.locationCoordinates.length>0){
                            view.submitAddress()
                        }
                        else{
                            view.registrationViewModel.setFetchingLocation(true)
                            view.registrationViewModel.fetchLocationFromAddress(finalAddress)
                        }

                    }

                } else {
                    // The toast text is a fixed English literal, not a string resource.
                    AppUtils.showFragmentToast(view, "Please fill all the details")
                }
            }
            11-> {
                val view = target as SelectDocumentRegistrationFragmentNewUx
                view.uploadDocument()
            }
            12-> {
                val view = target as THPHSelectDocumentRegistrationFragmentNewUx
                view.uploadDocument()
            }
            13-> {
                val view = target as ReviewOrderActivityNewUx
                // The button is disabled and redrawn as disabled before the loader and the order
                // call, so further taps on it are ignored. Nothing in this handler turns it back
                // on.
                view.binding.btnPlaceOrder.isEnabled = false
                view.binding.btnPlaceOrder.setBackgroundResource(R.drawable.rounded_disabledbutton)
                view.showLoader(true)
                view.viewModel.placeOrder()
            }
            14-> {
                val view = target as BaseHomeScreen
                BaseHomeScreen.onTransparentViewTapped(view)
            }
            15-> {
                val view = target as AlertDialog
                view.dismiss()
            }
            16-> {
                val view = target as VIOrderDetailsActivity
                // A null item list does nothing at all, not even the toast shown for the other
                // empty cases.
                if (view.salesOrder?.items != null) {
                    val items = view.salesOrder?.items
                    // CartUtils expands the past order's items into reorder lines, given the
                    // controlled-catalog flag (false when absent) and the preferences.
                    var expandedCartItems = CartUtils.getReorderItems(
                        items!!,
                        view.salesOrder?.controlled_catalog_enabled ?: false,
                        view.appPreferences
                    )
                    if (expandedCartItems.isNotEmpty()) {
                        // Every line needs at least one attribute entry, whose first element holds
                        // the ordering rules. Lines with a zero multiple are removed first,
                        // because the next filter and the rounding below divide by it.
                        expandedCartItems = expandedCartItems.filter { it.attributes[0].multiple_piece_per_order != 0 } as ArrayList<ReItems>
                        // Keeps quantities that sit on the step grid min + k*multiple. For
                        // example, min 2 and multiple 3 keeps 2, 5 and 8 and drops 6.
                        expandedCartItems = expandedCartItems.filter { ((it.qty - it.attributes[0].min_piece_per_order) % it.attributes[0].multiple_piece_per_order) == 0 } as ArrayList<ReItems>
                        if (expandedCartItems.isNotEmpty()) {
                            expandedCartItems.forEach {
                                // Positive seller stock joins the caps. A null or zero stock value
                                // falls to the branch that uses only order limits.
                                if (it.product.sellers?.firstOrNull()?.sellerOnlyXLeftInStock != null && it.product.sellers?.firstOrNull()?.sellerOnlyXLeftInStock!! > 0) {
                                    if (it.product.is_hot_product() && !it.getHotProductFrequency().isNullOrEmpty()) {
                                        // For hot products with a frequency, the cap is the
                                        // smallest of seller stock, max order quantity and capping
                                        // quantity. For example, stock 10, max 12 and capping 20
                                        // give 10.
                                        val cartDetailsSellerQty = minOf(
                                            it.product.sellers?.firstOrNull()?.sellerOnlyXLeftInStock!!.toInt(),
                                            minOf(
                                                CartUtils.getMaxOrderQty(it),
                                                it.getCappingAvailableQty()
                                            )
                                        )
                                        // An over-cap quantity rounds down to the largest grid
                                        // step not above the cap. floorDiv makes negative gaps
                                        // round downwards. For example, cap 10, min 2 and multiple
                                        // 3 give floorDiv(8, 3) = 2, so 2*3+2 = 8. Quantities at
                                        // or below the cap are kept as they are.
                                        if (it.qty > cartDetailsSellerQty) it.qty =
                                            (Math.floorDiv(cartDetailsSellerQty - it.attributes[0].min_piece_per_order, it.attributes[0].multiple_piece_per_order) * it.attributes[0].multiple_piece_per_order) + it.attributes[0].min_piece_per_order
                                    } else {
                                        // Non-hot products, and hot ones without a frequency,
                                        // ignore the capping quantity and use max order quantity
                                        // and stock.
                                        val cartDetailsSellerQty = minOf(
                                            CartUtils.getMaxOrderQty(it),
                                            it.product.sellers?.firstOrNull()?.sellerOnlyXLeftInStock!!.toInt()
                                        )
                                        if (it.qty > cartDetailsSellerQty) it.qty =
                                            (Math.floorDiv(cartDetailsSellerQty - it.attributes[0].min_piece_per_order, it.attributes[0].multiple_piece_per_order) * it.attributes[0].multiple_piece_per_order) + it.attributes[0].min_piece_per_order
                                    }
                                } else {

                                    if (it.product.is_hot_product() && !it.getHotProductFrequency().isNullOrEmpty()) {
                                        // Without stock data, the cap comes from order limits
                                        // only, with the capping quantity added for hot products
                                        // that have a frequency.
                                        val cartDetailsQty = minOf(
                                            CartUtils.getMaxOrderQty(it),
                                            it.getCappingAvailableQty()
                                        )
                                        if (it.qty > cartDetailsQty) it.qty =
                                            (Math.floorDiv(cartDetailsQty - it.attributes[0].min_piece_per_order, it.attributes[0].multiple_piece_per_order) * it.attributes[0].multiple_piece_per_order) + it.attributes[0].min_piece_per_order
                                    } else {
                                        val cartDetailsQty = CartUtils.getMaxOrderQty(it)
                                        if (it.qty > cartDetailsQty) it.qty =
                                            (Math.floorDiv(cartDetailsQty - it.attributes[0].min_piece_per_order, it.attributes[0].multiple_piece_per_order) * it.attributes[0].multiple_piece_per_order) + it.attributes[0].min_piece_per_order
                                    }
                                }
                            }
                            // Drops items whose rounded quantity fell below the minimum, e.g. cap
                            // 1 with min 2 and multiple 3 rounds down to -1 here, and cap 0 with
                            // min 4 and multiple 3 gives -2.
                            expandedCartItems = expandedCartItems.filter { it.qty >= it.attributes[0].min_piece_per_order } as ArrayList<ReItems>
                            // All surviving lines go to a single reorder call with the loader
                            // shown; a missing product user group id is sent as an empty string.
                            if (expandedCartItems.isNotEmpty()) {
                                view.showLoader(true)
                                view.viewModel.reorder(view.cartId, expandedCartItems, view.appPreferences.productUserGroupId ?: "")
                            } else {
                                AppUtils.showToast(
                                    view,
                                    view.getString(R.string.no_sku_add_msg)
                                )
                            }
                        } else {
                            // The same message shows when the grid filters leave no line.
                            AppUtils.showToast(
                                view,
                                view.getString(R.string.no_sku_add_msg)
                            )
                        }
                    } else {
                        // The same message shows again when expansion returns no lines.
                        AppUtils.showToast(
                            view,
                            view.getString(R.string.no_sku_add_msg)
                        )
                    }

                }
            }
            17-> {
                val view = target as FOSDashBoardOutletListFragment
                // Both views are nullable and each is handled on its own, so a missing icon still
                // lets the search text be cleared.
                view.clearSearchIcon?.let { it ->
                    AppUtils.hideView(
                        it
                    )
                }
                view.searchField?.let { it1 ->
                    AppUtils.clearText(
                        it1
                    )
                }
            }
            18-> {
                val view = target as OrderItemsBottomSheetFragment
                view.dismiss()
            }
            19-> {
                val view = target as FOSConfirmDetailsActivity

                view.finish()
            }
            20-> {
                val view = target as OutletLandingScreenActivity
                view.onProceedClicked()
            }
            21-> {
                val view = target as ResetPasswordBinding2
                view.textcurrentinputPassword.editText!!.apply {
                    // Toggles visibility. A PasswordTransformationMethod is removed so the text
                    // shows plainly, and any other state, including none, gets
                    // MaskedPasswordTransformation. The edit text must exist, or the !! throws.
                    transformationMethod = if (view.textcurrentinputPassword.editText!!.transformationMethod is PasswordTransformationMethod) {
                        null
                    } else {
                        MaskedPasswordTransformation()
                    }
                }
            }
            else-> {
                // Reached for every action value not matched above; tab index 0 is passed.
                val view = target as MyTeamActivity
                view.updateTabVisibility(0)
            }

        }
    }
}
