/*
 * Runs the order review screen. On creation it loads cart details and store settings through the
 * view model, sends navigation events to the destination handler, and, when device tracking is on,
 * either asks for location permission or starts location handling. The place-order button goes
 * through placeOrderWithOtp, which picks the modify-order or the new-order call by checkoutStep.
 * Observers hide the progress overlay and, once an order is placed, clear the cached cart and the
 * consent state. A local session-expiry receiver shows a logout dialog; it is registered in
 * onCreate and onRestart and removed in onStop and onDestroy.
 */
package com.mobile.gro247.newux.view.revieworder

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.gro247.mobileapp.vn.R
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.gson.Gson
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.newux.view.placeorder.fragment.SignaturePadFragment
import com.mobile.gro247.newux.view.registration.LegalContentFragmentNew
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import app.navigation.ReviewOrderDestinationHandler
import app.binding.LogoutDialogBinding
import app.binding.ReviewOrderBinding
import app.cart.CartItemsAdapter
import javax.inject.Inject

class ReviewOrderActivityNewUxPH : BaseActivity(), LegalContentFragmentNew.AcceptListener {
    lateinit var binding: ReviewOrderBinding
    var promoCode = ""
    var couponCode = ""
    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Created on first use, so the injected factory has to be set before the first read, which
     * happens in onCreate.
     */
    val viewModel: ReviewOrderViewModelNewUx by lazy {
        ViewModelProvider(this, factory)[ReviewOrderViewModelNewUx::class.java]
    }
    @Inject
    lateinit var reviewOrderCoordinator: ReviewOrderDestinationHandler

    @Inject
    lateinit var navigator: Navigator
    var cartDetails: CartDetailsResponse? = null
    var deliveryDateText = ""
    var paymentMethodText = ""
    var deliveryModeText = ""
    private var pushDeeplinkEvent = ""
    var availableDeliveryDates: AvailableDeliveryDates? = null
    var availablePaymentMethods: AvailablePaymentMethods? = null
    var customerDetails: CustomerDetails? = null
    /**
     * A value of 1 sends placeOrderWithOtp down the modify-order path; any other value places a
     * new order.
     */
    var checkoutStep = 0
    var paymentHelper: CartItemsAdapter? = null
    var isPermissionRequested = false
    var isLocationEnabled = false

    @Inject
    lateinit var preferences: Preferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReviewOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Navigation events emitted by the view model are handled by the injected destination
        // handler.
        observeWith(viewModel.navigationFlow, reviewOrderCoordinator)
        navigator.registerActivityObserver(this)
        viewModel.getCartDetailsInfo()
        viewModel.getStoreConfigInfo()
        // Set to true while this screen is open; the place-order response observer sets it back to
        // false.
        preferences.savePlaceOrderTrigger(true)
        if (preferences.getisOrderNoteEnabled()) {
            AppUtils.setVisible(binding.deliveryNotesSection)
        } else {
            AppUtils.setGone(binding.deliveryNotesSection)
        }

        if (AppUtils.isDeviceTrackingEnabled(preferences)) {
            // PERMISSION_GRANTED is 0, so this branch runs only when neither fine nor coarse
            // location has been granted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != 0
                && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != 0
            ) {
                getSystemService(LOCATION_SERVICE) as? LocationManager
                LocationServices.API
                LocationServices.getFusedLocationProviderClient(this)
                val locationRequest = LocationRequest.create()
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                locationRequest.setInterval(1000L)
                locationRequest.setFastestInterval(500L)
                val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
                builder.build()
                // Given the outer check, at least one permission is denied here, so both are
                // requested together.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    // Request code 1006 asks for both location permissions together. The answer
                    // comes back to onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), 1006
                    )
                }

            } else {
                // At least one location permission is held here. If the GPS provider is on,
                // location updates start; otherwise the view model is asked to prompt for enabling
                // GPS.
                try {
                    val locationManager =
                        getSystemService(LOCATION_SERVICE) as LocationManager
                    val gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    if (gpsStatus) {
                        viewModel.locationUpdate(this@ReviewOrderActivityNewUxPH)

                    } else{
                        viewModel.enableGps(this@ReviewOrderActivityNewUxPH)
                    }
                }catch (e:Exception){

                    // An exception from the provider lookup is caught here, so the click listeners
                    // and observers below are still set up.
                    e.toString()
                }
            }
        }
        binding.placeOrderBtn.setOnClickListener {
            // The button always sends an empty OTP code, which placeOrderWithOtp passes on
            // unchanged.
            placeOrderWithOtp("")
        }

        binding.headerLayout.backBtn.setOnClickListener {
            viewModel.navigateToCart()
        }

        binding.editItemsTVw.setOnClickListener {
            viewModel.navigateToCart()
        }

        binding.tvSeeAll.setOnClickListener {
            viewModel.navigateToCart()
        }

        // Observing Api Response
        observe(viewModel.cartDetails) {
            // Each result stops the overlay and keeps the cart, whose id placeOrderWithOtp reads
            // later. A null cart makes that id an empty string.
            setProgressVisible(false)
            cartDetails = it
        }
        observe(viewModel.errorMessage) {
            setProgressVisible(false)
        }
        observe(viewModel.placeOrderError) {
            setProgressVisible(false)
        }
        observe(viewModel.placeOrderResponse) {
            // After an order is placed, the cached cart is dropped, so a later tap sends an empty
            // cart id. The trigger and consent flags set in onCreate and onAccepted are also
            // reset.
            cartDetails = null
            viewModel.trackConfirmCartCancel()
            preferences.savePlaceOrderTrigger(false)
            preferences.setConsentAccepted(false)
        }
        observe(viewModel.otpResponse) {
            setProgressVisible(false)
        }
        observe(viewModel.cmsBlockResponse) {
            it?.let { response -> handleCmsBlockResponse(this, response) }
        }
        observe(viewModel.customerDetails) {
            customerDetails = it
        }
        observe(viewModel.geoLocation) {
            // Each geo location received is handed to the helper that adds it as a request header.
            AppUtils.addGeoLocationHeader(it)
        }

        // The action string must match the sender's exactly, including its spelling. This receiver
        // is unregistered in onStop and registered again in onRestart, so a session-expiry
        // broadcast sent while the screen is stopped is not received here.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(authBroadcastReceiver, IntentFilter("auth_braodcast"))
    }

    /**
     * Registered as a field initializer, because the result API requires registration before the
     * activity is started. Whatever result the launched screen returns, this activity finishes.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

    private var reviewOrderActivity: ReviewOrderActivityNewUxPH = this
    var selectedDeliveryDate = ""
    var selectedPaymentMethod = ""
    var deliveryNotes = ""

    private val authBroadcastReceiver = object : BroadcastReceiver() {
        // Builds a fresh dialog from the logout layout on every broadcast and replaces the title
        // with the session-expired message before showing it.
        override fun onReceive(context: Context?, intent: Intent?) {
            // Session expired: show the logout dialog
            val logoutbinding = LogoutDialogBinding.inflate(layoutInflater)
            mDialogView = logoutbinding.root
            val builder = AlertDialog.Builder(this@ReviewOrderActivityNewUxPH)
                .setView(mDialogView)
            sessionExpiredDialog = builder.create()
            mDialogView.findViewById<TextView>(ViewIds.logout_title).text = getString(R.string.session_expired_message)
            sessionExpiredDialog?.show()
            // The auto-logout event is tracked only while the visibility flag is true, and the
            // flag is then cleared. Repeated broadcasts therefore track it once until the flag is
            // set again.
            if (preferences.getSessionExpiryVisibility()) {
                viewModel.trackAutoLogout()
                preferences.saveSessionExpiryVisibility(false)
            }
            // Confirming closes the dialog and finishes the activity.
            mDialogView.findViewById<AppCompatButton>(ViewIds.btn_yes).setOnClickListener {
                sessionExpiredDialog?.dismiss()
                finish()
            }
            // The no button is hidden, so only the confirm button is offered; the listener below
            // would still dismiss the dialog if the button were shown.
            AppUtils.setGoneAll(
                mDialogView.findViewById<AppCompatButton>(ViewIds.btn_no),
            )
            mDialogView.findViewById<AppCompatButton>(ViewIds.btn_no).setOnClickListener {
                sessionExpiredDialog?.dismiss()
            }
        }
    }

    fun setProgressVisible(isShow: Boolean) {
        if (isShow) {
            // bringToFront draws the overlay above its sibling views before it becomes visible.
            binding.progressLayout.progressContainer.bringToFront()
            binding.progressLayout.progressContainer.visibility = View.VISIBLE
        } else {
            binding.progressLayout.progressContainer.visibility = View.GONE
        }
    }

    fun placeOrderWithOtp(otpCode: String) {
        val gson = Gson()

        if (checkoutStep == 1) {
            // The modify path sends only the cart id and OTP code; delivery notes, date and
            // payment method are not passed.
            viewModel.callModifyPlaceOrderApi(cartDetails?.data?.customerCart?.id.orEmpty(),otpCode)
        } else {
            val cartId = cartDetails?.data?.customerCart?.id.orEmpty()
            // This local shadows the deliveryNotes field, so the field is not changed by this
            // method.
            var deliveryNotes = ""
            if (preferences.getisOrderNoteEnabled()) {
                // Notes are sent only when the feature is enabled and the text is not blank. For
                // example, "   " trims to length 0 and sends an empty string, while " hi " is sent
                // untrimmed.
                if (!binding.editTextDeliveryNotes.text.isNullOrEmpty()
                    && binding.editTextDeliveryNotes.text.trim().length > 0
                ) {
                    deliveryNotes = binding.editTextDeliveryNotes.text.toString()
                }
            }
            // selectedDeliveryDate and selectedPaymentMethod are sent as they stand, which is
            // empty if nothing has assigned them. The login type is passed as the number the
            // helper derives from preferences.
            viewModel.callPlaceOrderApi(cartId,
                otpCode, deliveryNotes,
                false,
                AppUtils.getDeviceDetailsJson(this@ReviewOrderActivityNewUxPH),
                selectedDeliveryDate,
                selectedPaymentMethod,
                AppUtils.getUserLoginTypeNumber(
                    preferences
                ),
            )
         }

    }

    companion object {
        /**
         * Held on the companion, so one value is shared by every instance for the life of the
         * process.
         */
        var sharedBundle: Bundle? = null
    }

    lateinit var mDialogView: View
    var alertDialog: View? = null
    lateinit var alertBox: androidx.appcompat.app.AlertDialog
    var sessionExpiredDialog: AlertDialog? = null
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(authBroadcastReceiver)
    }

    override fun onStop() {
        super.onStop()
        // Removed while the screen is stopped; onRestart registers it again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(authBroadcastReceiver)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1006 matches the request made in onCreate. One granted entry is enough, so
        // approving only coarse location also starts location handling.
        if (requestCode == 1006 && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            // The nullable cast and the == true check treat a null LocationManager like GPS being
            // off, which leads to enableGps.
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager?
            if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true)
                viewModel.locationUpdate(this@ReviewOrderActivityNewUxPH)
            else viewModel.enableGps(this@ReviewOrderActivityNewUxPH)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Restores the receiver removed in onStop. The action string must match the one used in
        // onCreate.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(authBroadcastReceiver, IntentFilter("auth_braodcast"))
    }

    override fun onAccepted(isConsentGiven: Boolean, pageName: String) {
        // Called when the legal content is accepted. It opens the signature pad dialog and stores
        // consent as accepted, which the place-order response observer later clears.
        val signaturePadDialog = SignaturePadFragment()
        signaturePadDialog.show(supportFragmentManager, signaturePadDialog.tag)
        preferences.setConsentAccepted(true)
    }
}
