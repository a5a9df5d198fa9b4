/*
 * Runs the location step of onboarding: it gets a device position, checks whether that position
 * lies in a serviceable area, and sends the user to registration or an apply screen. A tap on the
 * button calls requestLocation, which asks for permission if needed and then either starts
 * location updates or asks to turn GPS on through LocationViewModel. The view model's
 * geoLocationResult feeds the coordinates back into fetchServiceableArea, and
 * serviceableAreaResult picks the next destination. Navigation happens by setting an event on
 * viewModel.destinations, which LocationCoordinator observes. Shared preferences and the static
 * ZipcodeCoordinatorDestinations.bundle carry state to the next screen.
 */
package com.mobile.gro247.newux.view.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.ItemCardBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.LocationConstrainst
import com.mobile.gro247.coordinators.newux.LocationCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.newux.viewmodel.location.LocationViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.showShortToast
import javax.inject.Inject
import app.navigation.LocationCoordinator

/**
 * Being open, subclasses can reuse the same permission, geocoding and routing flow.
 */
open class NewUXLocationActivity : BaseActivity() {
    @Inject
    lateinit var preferences: Preferences
    private lateinit var binding: ItemCardBinding
    /**
     * Lazy so that factory, which is injected, is read only on first access; the first access is
     * in onCreate, after injection has run.
     */
    val viewModel by lazy {
        ViewModelProvider(this, factory)[LocationViewModel::class.java]
    }
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var locationCoordinator: LocationCoordinator
    /**
     * Filled from the locality of the geocoding result and forwarded as the "search" entry of the
     * bundle for the APPLY and APPLY_ERROR destinations; it stays empty if nothing set it.
     */
    var serachTxt = ""
    /**
     * requestLocation can run many times, from each button tap and after a permission grant, so
     * this flag makes the loadingState observer register only once.
     */
    private var loadingObserved = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ItemCardBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Every later setEventValue on destinations is turned into navigation by the coordinator
        // registered here.
        observeWith(viewModel.destinations, locationCoordinator)
        navigator.registerActivityObserver(this)

        if ("viup".equals("tr", ignoreCase = true)){
            binding.descriptionText.text = SpannableString(getString(R.string.text_municipality))
            binding.descriptionText.visibility = View.VISIBLE
            binding.descriptionText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        } else {
            binding.descriptionText.visibility = View.GONE
        }

        val text1 = getString(R.string.location_title)
        // The part of the title before the first line break gets the primary color; for
        // "Find\nstore", indexOf gives 4 and characters 0 to 3 are colored. The string needs a
        // line break, because -1 is not a valid span end.
        val indexColor = text1.indexOf("\n")
        val olivageRtxt = SpannableString(text1)
        val color = ContextCompat.getColor(
            this,
            R.color.new_colorPrimary
        )

        // Applying the color to the specified range
        olivageRtxt.setSpan(ForegroundColorSpan(color), 0, indexColor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleText.text = olivageRtxt
        binding.image.setOnClickListener {
            finish()
        }
        binding.button.setOnClickListener {
                requestLocation()
            }
        binding.descriptionText.setOnClickListener {
        }

        with(viewModel) {
            // The true value comes from the loadingState observer set up in requestLocation, so
            // the progress overlay appears once location loading starts.
            observe(gpsEnabled) {
                setProgressVisible(it)
            }
            observe(errorMessage) {
                setProgressVisible(false)
                showShortToast(it)
            }

            // Every branch below saves the "service" check. A serviceable area goes to
            // MOBILE_REGISTRATION if a login type or an earlier serviceable check is stored, and
            // to APPLY otherwise. A non-serviceable area goes to APPLY_ERROR.
            observe(serviceableAreaResult) {
                setProgressVisible(false)
                // A null result also passes this test: errors is null, the serviceable check below
                // is false, and the flow ends in APPLY_ERROR.
                if (it?.errors.isNullOrEmpty()) {
                    if (it?.data?.isserviceableArea == true) {

                        val loginType=  preferences.loginType
                        if (!loginType.isNullOrEmpty()) {
                            preferences.saveServiableCheck("service")

                            viewModel.setEventValue(
                                viewModel.destinations,
                                LocationCoordinatorDestinations.MOBILE_REGISTRATION )
                        }
                        else{
                            val userRole=  preferences?.serviableCheck
                            if (!userRole.isNullOrEmpty() ) {
                                preferences.saveServiableCheck("service")

                                viewModel.setEventValue(
                                    viewModel.destinations,
                                    LocationCoordinatorDestinations.MOBILE_REGISTRATION
                                )
                            }
                            else {
                                preferences.saveServiableCheck("service")
                                val bundle = Bundle()
                                bundle.putString("search",
                                    serachTxt
                                )
                                // The bundle goes through a static field and is set before the
                                // event is emitted, so the destination can read it when navigation
                                // starts.
                                ZipcodeCoordinatorDestinations.bundle = bundle

                                viewModel.setEventValue(
                                    viewModel.destinations,
                                    LocationCoordinatorDestinations.APPLY
                                )
                            }
                        }
                    } else {
                        preferences.saveServiableCheck("service")
                        val bundle = Bundle()
                        bundle.putString("search",
                            serachTxt
                        )
                        ZipcodeCoordinatorDestinations.bundle = bundle
                        viewModel.setEventValue(
                            viewModel.destinations,
                            LocationCoordinatorDestinations.APPLY_ERROR
                        )
                    }

                } else {
                    // One toast per error; an error with a null msg shows an empty toast.
                    it?.errors?.forEach {
                        showShortToast(it?.msg.orEmpty())
                    }
                }


            }
            // Geocoding reply. Only "OK" moves the flow on; "ZERO_RESULTS" shows a toast, and any
            // other status only hides the progress overlay.
            observe(geoLocationResult) {
                setProgressVisible(false)
                if (it.locatonAddress.status == "OK") {
                    preferences.saveLatitude(it.locatonAddress.result.firstOrNull()!!.geometry.location.lat)
                     preferences.saveLongitude(it.locatonAddress.result.firstOrNull()!!.geometry.location.long)
                    // The coordinates are joined as text, for example "10.7" and "106.6" become
                    // "10.7,106.6". Passing them to fetchServiceableArea with an empty second
                    // argument leads to the serviceableAreaResult observer above.
                    viewModel.geoCoordinates =
                        it.locatonAddress.result.firstOrNull()!!.geometry.location.lat + "," + it.locatonAddress.result.firstOrNull()!!.geometry.location.long
                    viewModel.fetchServiceableArea(viewModel.geoCoordinates, "")

                }else if(it.locatonAddress.status == "ZERO_RESULTS"){
                    showShortToast(getString(R.string.no_result))
                }

                // Use the locality's long_name as the search text
                if ("viup".equals("tr", ignoreCase = true)){
                    // This reads the first result even when the status is not "OK"; with no
                    // results it is skipped.
                    if (it.locatonAddress.result.firstOrNull()?.address_components?.isNotEmpty() == true){
                        for (i in it.locatonAddress.result.first().address_components){
                            if (i.types.contains("locality")){
                                serachTxt= i.long_name
                            }
                        }
                    }
                }

            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = this.getColor(R.color.ux_status_bar_white)
        }

    }


    /**
     * Called after the system permission dialog is closed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1002 is the request code that requestLocation passes when it asks for the two location
        // permissions.
        if (requestCode == 1002) {
            // Either the fine or the coarse grant is enough. An empty array counts as denied.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                // Runs the flow again; this time the permission check in requestLocation passes.
                requestLocation()
            } else {
                // Handle the case when the user denies the location permissions
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }



    /**
     * Either fine or coarse permission is enough to continue. With a grant, the GPS provider state
     * decides whether updates start at once or the view model first asks to enable GPS. Without
     * one, both permissions are requested and onRequestPermissionsResult resumes the flow.
     */
    fun requestLocation() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            try {
                val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Only the GPS provider is checked, so a device with just network location on
                // takes the enableGps path.
                val isLocationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (isLocationEnabled) {

                    // GPS is enabled
                    viewModel.startLocationUpdates(this)

                } else {

                    // GPS is disabled
                    viewModel.enableGps(this)

                }
                if (!loadingObserved) {
                loadingObserved = true
                // Only PROGRESS_BAR is acted on: it sets gpsEnabled to true, which the observer in
                // onCreate turns into a visible progress overlay. Other states are ignored here.
                observe(viewModel.loadingState) {
                    when (it) {
                        LocationConstrainst.PROGRESS_BAR -> {
                            viewModel.setEventValue(viewModel.gpsEnabled, true)
                        }
                        else -> {

                        }
                    }
                }
                }
            } catch (e: Exception) {
                e.toString()
            }
        }
        else {
            // Request all permissions
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_DENIED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_DENIED
            )
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), 1002
                )
        }
    }

    /**
     * bringToFront makes the overlay draw above sibling views; GONE removes it from layout. The
     * error, serviceable-area and geocoding observers hide it when a response arrives.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            binding.progress.container.bringToFront()
            binding.progress.container.visibility = View.VISIBLE
        }
        else {
            binding.progress.container.visibility = View.GONE
        }
    }

    companion object
}
