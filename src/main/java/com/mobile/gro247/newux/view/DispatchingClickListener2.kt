/*
 * Routes a click to one of 28 numbered actions, chosen by the integer the listener was built with,
 * on whichever screen object was passed in as the target. Each branch first casts the target to
 * the one activity, fragment or bottom sheet type it expects, then calls that object's own
 * methods, view model or bindings. Several branches hand data to the next screen by filling a
 * Bundle, storing it on a coordinator destination object and only then sending the navigation
 * event. No state survives between clicks beyond what the branches write into the target or those
 * destination objects.
 */
package com.mobile.gro247.newux.view

import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Environment
import android.os.RemoteException
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.freshchat.consumer.sdk.Freshchat
import com.gro247.mobileapp.vn.R
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.RetailerCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.LoginPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.OtpCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.ProductCardCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.SmartlistCoachmarkCoordinatorDestinations
import com.mobile.gro247.newux.view.bottomsheet.AgeConsentBottomSheet
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXTR
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.cart.CartVICouponCallback
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX
import com.mobile.gro247.newux.view.home.YourGroActivityNewUx
import com.mobile.gro247.newux.view.loginpassword.NewUXLoginPasswordActivity
import com.mobile.gro247.newux.view.loyalty.LoyaltyScreenAgreementsActivity
import com.mobile.gro247.newux.view.loyalty.TermsAndConditionsBottomSheetFragment
import com.mobile.gro247.newux.view.offers.NewOfferActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.otp.NewUXOtpActivity
import com.mobile.gro247.newux.view.placeorder.fragment.SignaturePadFragment
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.BlackoutIntroFragment
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.ShopTypeRegistrationFragmentTrNewUx
import com.mobile.gro247.newux.view.registration.THPHSelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxVI
import com.mobile.gro247.newux.view.smartlist.view.SmartListCoachmarkActivity
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.fos.fragment.FOSNewProspectMapFragment
import com.mobile.gro247.view.fos.fragment.OutletDetailsFragment
import com.mobile.gro247.view.fos.onboarding.FOSDashBoardOutletsListActivity
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.fos.onboarding.RetailerActivity
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.resetpassword.ResetPasswordActivity
import com.mobile.gro247.view.team.MyTeamActivity
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.util.ImageCodecUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.OutputStreamWriter

/**
 * Holds the screen object and the action number; one instance is set as a view's click listener,
 * and a target whose type does not match the actionId's branch throws ClassCastException at the
 * cast.
 */
class DispatchingClickListener2(
  val target: Any,
  val actionId: Int
) : View.OnClickListener {
  /**
   * The clicked view is ignored; only actionId and target decide what happens.
   */
  override fun onClick(view: View?) {
    when (actionId) {
      0 -> {
        val activity = target as DashboardActivityNewUx
        activity.sendSmartListEvent(HomeScreenEvent.RECOMMENDED)
        val title = activity.getString(R.string.recommended)
        activity.trackPage("UnBoxSmartListPage", title)
      }
      1 -> PLPBaseActivityNewUx.handleViewClick(target as PLPBaseActivityNewUx)
      2 -> {
        val sheet = target as AgeConsentBottomSheet
        sheet.dismiss()
        // The sheet is dismissed before the listener is told, so the listener's reaction runs with
        // the sheet already closing.
        sheet.listener?.onConsent("major")
      }
      3 -> {
        val fragment = target as BaseCartViewFragmentNEWUXPH
        // Builds a one-entry filter map and an empty sort, so the product list opens filtered by
        // that single offer filter.
        val filters = hashMapOf(PRODUCTFILTER.UNBOX_OFFERS to FilterData(0))
        fragment.openProductList(ProductQueryType(PRODUCTSORT.EMPTY_SORT, filteredData = filters))
      }
      4 -> {
        val fragment = target as BaseCartViewFragmentNEWUXTR
        fragment.refreshCartLists(false)
      }
      5 -> {
        val fragment = target as BaseCartViewFragmentNEWUXVI
        val cartDetails = fragment.cartDetailsResponse
        // With no cart loaded yet the click does nothing, since the coupon sheet needs the cart
        // parcel under "cart_details".
        if (cartDetails != null) {
          val bundle = Bundle()
          bundle.putParcelable("cart_details", cartDetails)
          val couponsFragment = CouponsFragmentNEWUX()
          couponsFragment.arguments = bundle
          // The callback wraps the cart fragment so coupon results go back to it, and the sheet is
          // shown on the fragment's child manager, tying it to that fragment's lifecycle.
          couponsFragment.listener = CartVICouponCallback(fragment)
          couponsFragment.show(fragment.childFragmentManager, couponsFragment.tag)
        }
      }
      6 -> {
        val activity = target as YourGroActivityNewUx
        val nav2 = activity.findViewById<ConstraintLayout>(ViewIds.nav2)
        AppUtils2.hide(nav2)
        val nav1 = activity.findViewById<ConstraintLayout>(ViewIds.nav1)
        AppUtils2.show(nav1)
      }
      7 -> {
        val activity = target as NewUXLoginPasswordActivity
        val viewModel = activity.viewModel
        val mobileNumber = activity.mobileNumber
        val isNewUser = activity.isNewUser
        val bundle = Bundle()
        bundle.putString("search", mobileNumber)
        bundle.putBoolean("new", isNewUser)
        bundle.putBoolean("is_password_available", true)
        // The bundle must be stored on the destination object before the event is sent, because
        // the next screen reads it from there.
        MobileNumberLoginCoordinatorDestinations.bundle = bundle
        viewModel.sendEvent(viewModel.destinationEvents, LoginPasswordCoordinatorDestinations.MOBILE_OTPNUMBER)
      }
      8 -> {
        val activity = target as LoyaltyScreenAgreementsActivity
        // Acceptance is set first so that saveAgreements persists an accepted state.
        activity.viewModel.setTermsAccepted(true)
        activity.viewModel.saveAgreements()
      }
      9 -> {
        val sheet = target as TermsAndConditionsBottomSheetFragment
        sheet.dismiss()
      }
      10 -> {
        val activity = target as NewOfferActivity
        val filters = hashMapOf(PRODUCTFILTER.OFFERS_ENDING to FilterData(0))
        activity.openProductList(ProductQueryType(PRODUCTSORT.EMPTY_SORT, filteredData = filters))
      }
      11 -> {
        val activity = target as OffersBaseActivityNewUx
        // The popup is hidden before the offers reload.
        activity.binding.popupView.visibility = View.GONE
        activity.refreshOffers()
      }
      12 -> {
        val activity = target as NewUXOtpActivity
        val viewModel = activity.viewModel
        // the displayed number carries a prefix separated by a space
        val mobileNumber = activity.searchText.split(" ")[1]
        val bundle = Bundle()
        bundle.putString("mobile_number", mobileNumber)
        // As in action 7, the bundle is placed on the destination object before SET_PASSWORD is
        // sent.
        OtpCoordinatorDestinations.bundle = bundle
        viewModel.sendEvent(viewModel.destinationEvents, OtpCoordinatorDestinations.SET_PASSWORD)
      }
      13 -> {
        // Saves the drawn signature twice, first as a JPEG plus a base64 data string used for
        // policy consent, then as an SVG file, each in its own try block so an IOException in the
        // first does not stop the second.
        val fragment = target as SignaturePadFragment
        val signatureBitmap: Bitmap = fragment.binding.signaturePad.signatureBitmap
        try {
          val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
          val directory = File(picturesDir, "SignaturePad")
          directory.mkdirs()
          // The name carries the current time in milliseconds, giving a new file on each click.
          val fileName = String.format("Signature_%d.jpg", System.currentTimeMillis())
          val photo = File(directory, fileName)
          // The split gives "jpg", so the stored string starts with "data:image/jpg;base64,"
          // followed by the encoded bitmap.
          val extension = "MyStore.jpg".split(".")[1]
          val signatureData = "data:image/" + extension + ";base64," +
              ImageCodecUtils.bitmapToBase64(signatureBitmap, false)
          // The string is stored on the fragment first, and the consent call below reads it back
          // from there.
          fragment.signatureData = signatureData
          if (signatureData != null || signatureData != "") {
            val viewModel = fragment._viewModel
            val preferences: Preferences = fragment.preferences
            val version = preferences.getStoreConfigData()?.policyConsentAgreementVersion
            // When the store config or its agreement version is null, no consent is sent.
            if (version != null) {
              viewModel.addPolicyConsent(version, fragment.signatureData)
            }
          }
          // The bitmap is written and the file scanned only after the consent step, so a throw
          // from the save skips only the scan.
          fragment.saveSignatureBitmap(signatureBitmap, photo)
          fragment.scanMediaFile(photo)
        } catch (e: IOException) {
          e.printStackTrace()
        }
        val signatureSvg = fragment.binding.signaturePad.signatureSvg
        try {
          val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
          val directory = File(picturesDir, "SignaturePad")
          directory.mkdirs()
          // The timestamp is read again, so the SVG name can differ from the JPEG name.
          val fileName = String.format("Signature_%d.svg", System.currentTimeMillis())
          val svgFile = File(directory, fileName)
          val stream: OutputStream = FileOutputStream(svgFile)
          // use closes the stream even if write throws; the explicit close calls inside then close
          // already-closed objects, which Java streams accept.
          stream.use {
            val writer = OutputStreamWriter(stream)
            writer.write(signatureSvg)
            writer.close()
            stream.flush()
            stream.close()
          }
          fragment.scanMediaFile(svgFile)
        } catch (e: IOException) {
          e.printStackTrace()
        }
      }
      // Logout path: the dialog closes, the chat user is reset and a notification update flag is
      // set before routing.
      14 -> {
        val activity = target as VNProductCardActivityNEWUX
        activity.logoutDialog?.dismiss()
        Freshchat.resetUser(activity)
        activity.preferences.setUpdateNotification(true)
        // Sales-force logins go to the FOS landing destination; all other users go to login.
        if (activity.preferences.isFOSLogin()) {
          val viewModel = activity.viewModel
          viewModel.sendEvent(viewModel.navigationEvent, ProductCardCoordinatorDestinations.PDP_FOS_LANDING_PAGE)
        } else {
          activity.viewModel.navigateToLogin()
        }
        // Back is pressed after the navigation request so this product screen is also left.
        activity.onBackPressed()
      }
      15 -> {
        val fragment = target as AddressRegistrationFragmentTrNewUx
        fragment.submitAddress()
      }
      16 -> {
        val fragment = target as BlackoutIntroFragment
        fragment.listener?.onGotItClicked()
        // The listener runs before dismissal; dismissAllowingStateLoss lets the dismiss proceed
        // even after the host's state has been saved.
        fragment.dismissAllowingStateLoss()
      }
      17 -> SelectDocumentRegistrationFragmentTrNewUx.Companion.observeViewModel(target as
          SelectDocumentRegistrationFragmentTrNewUx)
      18 -> {
        val fragment = target as ShopTypeRegistrationFragmentTrNewUx
        val bundle = Bundle()
        bundle.putInt("finish_later_step_identifier", 2003)
        // The finish-later sheet receives step identifier 2003 and is shown on the hosting
        // activity's manager, not the fragment's child manager.
        val sheet: FinishLaterBottomSheetFragment = FinishLaterBottomSheetFragment().apply { arguments = bundle }
        sheet.show(fragment.requireActivity().supportFragmentManager, sheet.tag)
      }
      19 -> {
        val fragment = target as THPHSelectDocumentRegistrationFragmentNewUx
        fragment.openDocumentPicker()
      }
      20 -> {
        val activity = target as ReviewOrderActivityNewUxVI
        // Both geotagging branches disable and grey out the place-order button first, so repeat
        // taps are blocked while the order check or location lookup runs.
        if (AppUtils2.isTrue(activity.isGeoTaggingEnabled())) {
          activity.binding.placeOrderBtn.isEnabled = false
          activity.binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_disabledbutton)
          // This branch is taken only when neither location permission is granted; if either one
          // is granted the location is fetched directly.
          if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0 &&
              ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            // location client and settings request are set up before asking for permission
            val locationManager = activity.getSystemService("location") as? LocationManager
            val locationApi = com.google.android.gms.location.LocationServices.API
            val locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(activity)
            val locationRequest = LocationRequest.create()
            locationRequest.setPriority(100)
            locationRequest.setInterval(1000L)
            locationRequest.setFastestInterval(500L)
            val requests = ArrayList<LocationRequest>()
            requests.add(locationRequest)
            val settingsRequest = com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(requests).build()
            if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == -1 ||
                ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == -1) {
              // The request uses code 1006, so the activity's permission result callback receives
              // that code for these two permissions.
              ActivityCompat.requestPermissions(
                activity,
                arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
                1006
              )
            }
          } else {
            activity.fetchLocation()
          }
        } else {
          activity.binding.placeOrderBtn.isEnabled = false
          activity.binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_disabledbutton)
          // Without geotagging the cart SKUs are collected and checked for hot products; an empty
          // or missing cart leaves the button disabled and sends nothing.
          val items = activity.cartDetails?.data?.customerCart?.items
          if (!items.isNullOrEmpty()) {
            val cartItems = activity.cartDetails?.data?.customerCart?.items!!
            for (item in cartItems) {
              // Items or products with no SKU are skipped rather than failing the loop.
              val sku = item?.product?.sku ?: continue
              // SKUs are appended to the activity's existing list, which this code does not clear
              // first.
              activity.skuList.add(sku)
            }
            activity.showProgress(true)
            activity.viewModel.checkHotProductInfo(activity.skuList)
          }
        }
      }
      21 -> {
        val activity = target as SmartListCoachmarkActivity
        val onboardingShown = activity.preferences?.getSmartlistOnboardingShown()
        // A null preferences object or flag makes !! throw NullPointerException; otherwise false
        // opens onboarding and true opens the smart list.
        if (!onboardingShown!!) {
          activity.viewModel.navigateToOnboarding()
        } else {
          val viewModel = activity.viewModel
          viewModel.sendEvent(viewModel.navigationEvent, SmartlistCoachmarkCoordinatorDestinations.SMARTLIST_PAGE)
        }
      }
      22 -> {
        val fragment = target as FOSNewProspectMapFragment
        val viewModel = fragment.viewModel
        // The map must already be set, or !! throws.
        val map = fragment.googleMap!!
        val cameraPosition: CameraPosition = try {
          map.cameraPosition
        } catch (e: RemoteException) {
          // The checked RemoteException is rethrown as the unchecked map-library
          // RuntimeRemoteException, so it is not silently lost here.
          throw RuntimeRemoteException(e)
        }
        // The point under the camera's centre becomes the chosen location, stored on the view
        // model and then read back for both coordinates.
        viewModel.selectedLatLng = cameraPosition.target
        // The Location has an empty provider name and only latitude and longitude set.
        val location = Location("")
        val latitudeSource: LatLng = fragment.viewModel.selectedLatLng!!
        location.latitude = latitudeSource.latitude
        val longitudeSource: LatLng = fragment.viewModel.selectedLatLng!!
        location.longitude = longitudeSource.longitude
        fragment.viewModel.updateLocation(location)
        val supportFragmentManager = fragment.requireActivity().supportFragmentManager
        // Popping the back stack closes the map picker after the location has been pushed to the
        // view model.
        supportFragmentManager.popBackStack()
      }
      23 -> {
        val fragment = target as OutletDetailsFragment
        fragment.onEditClicked()
      }
      24 -> {
        val activity = target as FOSDashBoardOutletsListActivity
        activity.finish()
      }
      25 -> {
        val activity = target as OutletLandingScreenActivity
        val documentLayout = activity.binding.documentLayout.constraintDocument
        // Acts as a back step: an open document panel is closed and the main layout restored;
        // otherwise the activity finishes.
        if (documentLayout.visibility == View.VISIBLE) {
          AppUtils2.hide(activity.binding.documentLayout.constraintDocument)
          AppUtils2.show(activity.binding.constraintMainlayout)
        } else {
          activity.finish()
        }
      }
      26 -> {
        val activity = target as RetailerActivity
        val viewModel = activity.viewModel
        viewModel.sendEvent(viewModel.navigationEvent, RetailerCoordinatorDestinations.SEARCH)
      }
      27 -> {
        val activity = target as ResetPasswordActivity
        activity.viewModel.navigateToLogin()
      }
      else -> MyTeamActivity.showDeleteDialog(target as MyTeamActivity)
    }
  }
}
