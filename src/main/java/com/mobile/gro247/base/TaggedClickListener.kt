/*
 * Turns a single integer tag into one of many click actions on cart, payment, loyalty, offer,
 * product card, registration, order, account and outlet screens. The listener holds no state
 * beyond the target and tag given at construction. Each branch casts the target to one concrete
 * screen type and then works on that screen's binding, view model, preferences or dialogs. The
 * target and tag must therefore be paired correctly, because a mismatched target throws
 * ClassCastException only when the view is clicked. A tag outside 0 to 28 runs the final location
 * permission branch, which sets up further listeners on the buttons of the dialog it builds.
 */
package com.mobile.gro247.base

import adapters.PaymentSelectionAdapter
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import kotlin.checkNotNull
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.newux.view.cart.ScrollToResendRunnable
import com.mobile.gro247.newux.view.delivery_payment.fragment.PaymentFragment
import com.mobile.gro247.newux.view.registration.THAddressRegistrationFragmentNewUx
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.view.fos.fragment.OnClickRouter
import com.mobile.gro247.view.fos.fragment.getTaskEntityId
import com.mobile.gro247.view.fos.fragment.getTaskResponseType
import com.mobile.gro247.view.fos.fragment.getTaskType
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

/**
 * Click listener shared by several screens: [tag] selects the action to run
 * and [target] is the screen or component the action works on.
 */
class TaggedClickListener(val target: Any, val tag: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each case is chosen only by the tag value, so the same View can be rebound to another
        // action just by building a new listener with a different tag.
        when (tag) {
            // The dialog must still be attached when the view is clicked, because !! throws if the
            // fragment's dialog is null.
            0 -> (target as com.mobile.gro247.base.CategoryBottomSheetDialogFragment).dialog!!.dismiss()
            // The cart's current item ids go with the RECOMMENDED event, so the smart list opens
            // for what is in the cart now.
            1 -> (target as com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX).run { viewModel.openSmartListPlp(HomeScreenEvent.RECOMMENDED, cartItemIds) }
            2 -> (target as com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH).also { b ->
                b.binding.scrollView.post(ScrollToResendRunnable(b))
            }
            // The progress indicator is shown before cart information is requested, then five
            // separate update flags in preferences are set to true in one go; changing the set of
            // flags changes which of them later read true.
            3 -> (target as com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXTR).run { showProgress(true); viewModel.getCartInformation(); preferences.saveToUpdateCartInfo(true); preferences.saveToUpdateHomeCartInfo(true); preferences.saveToUpdateProductCartInfo(true); preferences.saveToUpdateNoResultCartInfo(true); preferences.saveToUpdateAlternateCartInfo(true) }
            // Same pattern as tag 1, but it sends productIds under the YOU_MAY_ALSO_LIKE event.
            4 -> (target as com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI).run { viewModel.openSmartListPlp(HomeScreenEvent.YOU_MAY_ALSO_LIKE, productIds) }
            5 -> (target as com.mobile.gro247.newux.view.delivery_payment.DeliveryPaymentActivityNewUx).also { a ->
                val fragment = PaymentFragment()
                // The four parcelables are copied from the activity at click time under string
                // literal keys, so any reader of these arguments must use the same spelling; a
                // null field is stored as null.
                fragment.arguments = Bundle().apply {
                    putParcelable("cart_details", a.cartDetailsResponse)
                    putParcelable("credit_check", a.creditLimitResponse)
                    putParcelable("over_due_balance", a.overDueBalance)
                    putParcelable("payment", a.availablePaymentMethods)
                }
                // The fragment's own tag is used as the transaction tag, and a fresh
                // PaymentFragment is built on every click.
                fragment.show(a.supportFragmentManager, fragment.tag)
            }
            6 -> (target as PaymentSelectionAdapter).listener.onBackRequested()
            7 -> (target as com.mobile.gro247.newux.view.loginpassword.SetPasswordActivity).finish()
            8 -> (target as com.mobile.gro247.newux.view.loyalty.LoyaltyScreenAgreementsActivity).let { a ->
                if (a.binding.rewardLevelList.visibility == View.VISIBLE) {
                    // The icon turns from 180 back to 0 degrees on collapse and from 0 to 180 on
                    // expand, so its angle follows the list state.
                    a.rotateView(a.binding.levelDropdownIcon, 180f, 0f)
                    a.binding.rewardLevelList.visibility = View.GONE
                    a.binding.levelOneText.visibility = View.GONE
                    a.binding.levelTwoText.visibility = View.INVISIBLE
                } else {
                    a.rotateView(a.binding.levelDropdownIcon, 0f, 180f)
                    a.binding.rewardLevelList.visibility = View.VISIBLE
                    a.binding.levelOneText.visibility = View.VISIBLE
                    a.binding.levelTwoText.visibility = View.VISIBLE
                }
            }
            9 -> (target as com.mobile.gro247.newux.view.loyalty.paymentInvoice.PaymentMethodFragment).let { a ->
                a.isPrimaryOptionSelected = true
                a.binding.groPointsLayout.visibility = View.VISIBLE
                a.binding.cardsLayout.visibility = View.GONE
                a.binding.titleText.text = a.getString(com.gro247.mobileapp.vn.R.string.pay_with_gro_points)
                a.binding.descriptionText.text = a.getString(com.gro247.mobileapp.vn.R.string.redeem_gro_point_description)
                a.binding.primaryOptionLayout.visibility = View.GONE
                a.binding.groPointsDivider.visibility = View.VISIBLE
                a.binding.groPointsOption.visibility = View.VISIBLE
                a.binding.footerView.visibility = View.VISIBLE
            }
            10 -> (target as com.mobile.gro247.newux.view.offers.NewOfferActivity).run {
                // Any earlier sort and filters are replaced, not merged: sort goes to EMPTY_SORT
                // and the filter map holds only All_OFFERS with FilterData(0).
                applyProductQuery(ProductQueryType(PRODUCTSORT.EMPTY_SORT, filteredData = hashMapOf(PRODUCTFILTER.All_OFFERS to FilterData(0))))
            }
            // A null dialog is skipped by the safe call, so this tag does nothing when no dialog
            // is held.
            11 -> (target as com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx).dialog?.dismiss()
            12 -> (target as com.mobile.gro247.newux.view.offers.vnbanners.VNBannerSliderFragmentNewUx).let { a ->
                a.listener?.let { listener ->
                    listener.onBannerSelected(a.banner, "plp_progress")
                    // A null banner sends the string "null" as the id and an empty title; for
                    // bannerPosition 2 the label is "Offer_page_carousel_2" and the position
                    // argument is "2".
                    a.viewModel.trackBannerClick(
                        a.banner?.show_on_id.toString(), a.banner?.title ?: "",
                        "Offer_page_carousel_" + a.bannerPosition, a.bannerPosition.toString()
                    )
                }
            }
            13 -> (target as com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUx).run {
                // The continue shopping flag is cleared before the order request starts, so it
                // already reads false while placeOrder runs.
                preferences.saveContinueShopping(false)
                viewModel.placeOrder(orderId)
            }
            14 -> (target as com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityTrNewUx).finish()
            15 -> (target as com.mobile.gro247.newux.view.productcard.ProductCardActivityNEWUX).also { a ->
                if (AppUtils2.isImageOptimizationEnabled()) {
                    a.currentItem?.let { currentItem ->
                        if (currentItem.__typename == "ConfigurableProduct") {
                            val items = currentItem.variants
                            // A configurable product with null variants throws
                            // IllegalStateException here rather than showing an empty gallery.
                            checkNotNull(items)
                            // For a configurable product, the image comes from the selected
                            // variant. An index outside the item list throws. A variant with no product shows an
                            // empty gallery.
                            val product = items[a.selectedVariantIndex].product
                            a.showZoomableImages(
                                product?.media_gallery ?: ArrayList(),
                                product?.media_gallery?.firstOrNull()
                            )
                        } else {
                            // A missing gallery becomes an empty list, and the first image, or
                            // null, is passed as the one shown first.
                            a.showZoomableImages(currentItem.media_gallery ?: ArrayList(), currentItem.media_gallery?.firstOrNull())
                        }
                    }
                }
            }
            16 -> (target as com.mobile.gro247.newux.view.registration.PHAddressRegistrationFragmentNewUx).checkPermissionsAndPickImage()
            17 -> (target as com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentTrNewUx).requestStoragePermissions()
            // The fragment is handed to a static setup call on its class instead of having a
            // method called on the instance.
            18 -> THAddressRegistrationFragmentNewUx.setupCallbackObservers(target as com.mobile.gro247.newux.view.registration.THAddressRegistrationFragmentNewUx)
            19 -> (target as com.mobile.gro247.newux.view.registration.THPHSelectDocumentRegistrationFragmentNewUx).requestStoragePermissions()
            20 -> (target as com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxPH).finish()
            21 -> (target as com.mobile.gro247.view.accountmanagement.MyBusinessProfileActivity).also { a ->
                a.dialog?.dismiss()
                a.finish()
            }
            22 -> (target as com.mobile.gro247.view.deliverycart.ReturnActivity).run {
                // Order matters here: the confirmation dialog must exist (!! throws otherwise),
                // progress is shown, then refund and return creation are requested one after the
                // other with the same reason code.
                dialog!!.dismiss()
                AppUtils2.setVisible(binding.progressLayout.progressView)
                viewModel.refund(orderDetails.items, returnReasonCode)
                // The comment text is read from the input at click time, and a null order_id
                // becomes the string "null".
                viewModel.createOrderReturn(orderDetails.order_id.toString(), binding.inputFieldComments.text.toString(), returnReasonCode)
            }
            23 -> (target as com.mobile.gro247.view.fos.FOSAccountActivity).run {
                with(locationTrackViewModel) {
                    // The reset password destination is emitted through the location tracking view
                    // model rather than a coordinator held by the activity.
                    setEventValue(coordinatorDestinations, com.mobile.gro247.coordinators.FosAccountCoordinatorDestinations.FOS_RESET_PASSWORD)
                }
            }
            24 -> (target as com.mobile.gro247.view.fos.fragment.FOSPrincipalCategoryPagesFragment).also { f ->
                AppUtils2.setGone(f.searchIcon)
                AppUtils2.setVisible(f.searchInput)
            }
            25 -> (target as com.mobile.gro247.view.fos.fragment.FOSTaskLandingFragment).run {
                // Submission is blocked while any image upload is still pending; the user only
                // gets a toast and nothing is sent.
                if (viewModel.pendingUploadCount > 0) {
                    AppUtils2.showFragmentToast(this, getString(com.gro247.mobileapp.vn.R.string.image_upload_under_process))
                } else {
                    // Only task types "0" and "1" do anything; a null taskDetails or any other
                    // type value leaves the click with no effect.
                    when (taskDetails?.getTaskType()) {
                        "0" -> viewModel.submitSurvey(
                            taskDetails?.getTaskEntityId() ?: "", outletDetails.getOutletID() ?: "", binding.commentInput.text.toString(),
                            outletDetails.getFOSUserId() ?: "", locationInfo
                        )
                        "1" -> {
                            // Every missing id or type is sent as an empty string instead of null.
                            val taskEntityId = taskDetails?.getTaskEntityId() ?: ""
                            val outletId = outletDetails.getOutletID() ?: ""
                            val taskResponseType = taskDetails?.getTaskResponseType() ?: ""
                            val responseText = binding.responseInput.text.toString()
                            val commentText = binding.commentInput.text.toString()
                            val fosUserId = outletDetails.getFOSUserId() ?: ""

                            // Pick up to three images not yet attached to a submission and mark them as attached
                            val images = ArrayList<FosNewProspectViewModel.UploadedImage>()
                            // Each pass takes the first slot whose image is set and not yet
                            // attached, then marks it attached. Three passes therefore pick each
                            // slot at most once and skip empty slots. The marks are cleared first,
                            // so every submission sends all of its images.
                            viewModel.firstImage.value?.isAttached = false
                            viewModel.secondImage.value?.isAttached = false
                            viewModel.thirdImage.value?.isAttached = false
                            repeat(3) {
                                val image = when {
                                    // The attached flag is set on the object held by the view
                                    // model. It stops the same image being picked twice within
                                    // these three passes.
                                    viewModel.firstImage.value != null && !viewModel.firstImage.value!!.isAttached -> {
                                        viewModel.firstImage.value!!.isAttached = true
                                        viewModel.firstImage.value
                                    }
                                    viewModel.secondImage.value != null && !viewModel.secondImage.value!!.isAttached -> {
                                        viewModel.secondImage.value!!.isAttached = true
                                        viewModel.secondImage.value
                                    }
                                    viewModel.thirdImage.value != null && !viewModel.thirdImage.value!!.isAttached -> {
                                        viewModel.thirdImage.value!!.isAttached = true
                                        viewModel.thirdImage.value
                                    }
                                    else -> null
                                }
                                // A slot with no image gives null on its pass. For example, with
                                // only the second and third images set, pass one picks the second,
                                // pass two the third, and pass three adds nothing, so two images
                                // are sent.
                                if (image != null) {
                                    images.add(image)
                                }
                            }

                            // Comma-separated file names of the images, relative to the FOS image endpoint
                            var imageNames = ""
                            for (image in images) {
                                val builder = StringBuilder(imageNames)
                                val url = image.imageUrl.toString()
                                // The map must hold the fosImageEndPoint key, since !! throws if
                                // it is absent.
                                val endpoint = BuildConfigConstants.BUILD_CONFIG_MAP["fosImageEndPoint"]!!
                                // If the URL does not contain the endpoint, the whole URL is kept;
                                // after that only the text past the first "/" is kept, and a path
                                // with no "/" stays whole.
                                val path = url.substringAfter(endpoint, url)
                                // A comma follows every name, so names "a.jpg" and "b.jpg" build
                                // "a.jpg,b.jpg,".
                                imageNames = builder.append(path.substringAfter("/", path)).append(',').toString()
                            }

                            // substringBeforeLast drops only the final comma, turning
                            // "a.jpg,b.jpg," into "a.jpg,b.jpg"; with no images the string stays
                            // empty, because the fallback value is the string itself.
                            viewModel.submitTask(
                                taskEntityId, outletId, taskResponseType, outletType, responseText,
                                commentText, fosUserId, imageNames.substringBeforeLast(",", imageNames)
                            )
                        }
                    }
                }
            }
            26 -> (target as com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHFragment).let { f ->
                f.viewModel.primaryImage.value = null
                f.refreshOutletDetails()
            }
            27 -> (target as com.mobile.gro247.view.fos.onboarding.FOSSpecialCategoryScreen).finish()
            28 -> (target as com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity).also { a ->
                com.mobile.gro247.coordinators.SelectRetailerCoordinatorDestinations.bundle = a.intent.extras!!
                with(a.viewModel) {
                    setEventValue(destinationsFlow, com.mobile.gro247.coordinators.FOSLoginCoordinatorDestinations.FOS_MAPS_DIRECTION)
                }
            }
            else -> (target as com.mobile.gro247.view.fos.onboarding.RetailerActivity).also { a ->
                if (ContextCompat.checkSelfPermission(a, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(a, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Either fine or coarse location permission is enough to proceed.
                    a.checkLocationAndProceed()
                } else {
                    // A new bottom sheet replaces any earlier one held in dialogBottomsheet on
                    // every click without permission.
                    a.dialogBottomsheet = BottomSheetDialog(a, R.style.EndVisitDialogTheme)
                    val view = a.layoutInflater.inflate(R.layout.dialog_location_new_prospect, null)
                    val btnStart = view.findViewById<Button>(R.id.btn_start)
                    val txtCancel = view.findViewById<TextView>(R.id.txt_cancel)
                    val textDialogMessage = view.findViewById<TextView>(R.id.text_dialog_message)
                    btnStart.setText(R.string.turn_on_location)
                    textDialogMessage.setText(R.string.location_msg_new_prospect)
                    // Each dialog button gets its own listener class built with this activity and
                    // its own tag.
                    btnStart.setOnClickListener(ViewClickDispatcher3(a, 24))
                    txtCancel.setOnClickListener(OnClickRouter(a, 3))
                    // With cancelling off, a back press or an outside tap does not dismiss the
                    // sheet, so it closes only through its buttons' handlers.
                    a.dialogBottomsheet.setCancelable(false)
                    a.dialogBottomsheet.setContentView(view)
                    a.dialogBottomsheet.show()
                }
            }
        }
    }
}
